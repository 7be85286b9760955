/* Stand-in for com.mobile.auth.gatewayauth.AuthUIConfig (Aliyun one-key login SDK, not served by
 * any registry): the look of the auth page, kept as set. */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Keeps the auth page's look exactly as it was set. The SDK styles its page from these values, but
 * nothing here reads them back, because this stub shows no page.
 */
public class AuthUIConfig {

    private String logBtnText;
    private int logBtnTextColor;
    private Drawable logBtnBackgroundDrawable;
    private boolean logoHidden;
    private Drawable logoImgDrawable;
    private int navColor;
    private String navText;
    private int navTextColor;
    private int numberColor;
    private int numberSize;
    private boolean dialogBottom;
    private int dialogWidth;
    private int dialogHeight;

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            config.logBtnBackgroundDrawable = drawable;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            config.logoHidden = hidden;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            config.logoImgDrawable = drawable;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            config.numberSize = size;
            return this;
        }

        public Builder setDialogBottom(boolean bottom) {
            config.dialogBottom = bottom;
            return this;
        }

        public Builder setDialogWidth(int width) {
            config.dialogWidth = width;
            return this;
        }

        public Builder setDialogHeight(int height) {
            config.dialogHeight = height;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
