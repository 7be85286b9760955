/* Stand-in for cn.sharesdk.framework.Platform (ShareSDK, not served by any registry). Sign-in and
 * sharing services are not rebuilt: every action reports onError (service not available) unless a
 * test handed a result in for this platform through handInResult. */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final Map<String, HashMap<String, Object>> handedResults = new HashMap<>();

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;
    private boolean authValid;
    private boolean ssoDisabled;

    /**
     * Test hook: from now on the actions of the named platform complete with res (null takes it
     * back). Each entry of res is also stored, as text, in the platform's db, whose getters read
     * the keys "token", "userID", "nickname", "gender", "icon", "expiresIn" and "expiresTime".
     */
    public static void handInResult(String platformName, HashMap<String, Object> res) {
        synchronized (handedResults) {
            if (res == null) {
                handedResults.remove(platformName);
            } else {
                handedResults.put(platformName, res);
            }
        }
    }

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.clear();
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        act(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        act(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        act(ACTION_SHARE);
    }

    private void act(int action) {
        HashMap<String, Object> res;
        synchronized (handedResults) {
            res = handedResults.get(name);
        }
        if (res == null) {
            if (listener != null) {
                listener.onError(this, action, new IllegalStateException(name + " service not available"));
            }
            return;
        }
        for (Map.Entry<String, Object> entry : res.entrySet()) {
            db.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        authValid = true;
        if (listener != null) {
            listener.onComplete(this, action, res);
        }
    }

    /**
     * What to share; it only holds the values set on it.
     */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String imagePath;
        private String url;
        private String site;
        private String siteUrl;
        private String wxUserName;
        private String wxPath;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
