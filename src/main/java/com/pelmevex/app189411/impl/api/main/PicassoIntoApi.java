/*
 * Loads an image from a URL string, resource id, Uri or File into an ImageView with Picasso,
 * applying a placeholder, an error image and one of four size transforms chosen by a tag. into
 * decides whether to load right away or to show only the placeholder and wait for a long press,
 * depending on wifiOut and AppConfig.isWifiImg(). getLoad builds the Picasso request from the
 * source type, getRC adds the defaults and transform, and load runs it and reports the result.
 * Several settings are single-use and get cleared once a request uses them.
 */
package com.pelmevex.app189411.impl.api.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.DimenRes;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.inter.api.other.IIntoApi;
import com.pelmevex.app189411.inter.other.Callback;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * 图片载接口管理,根据id,url,来获取图片资源加载在imageview控件中
 */
public class PicassoIntoApi<T extends PicassoIntoApi> extends ThisApi<T> implements IIntoApi<T> {

    /**
     * getRC reads these tags to pick the transform; any other value, including the initial 0, gets
     * the default x750 by x460 centerInside resize.
     */
    public final static int TAG_CENTER_INSIDE = 0x00010010;
    public final static int TAG_RESIZE = 0x00010011;
    public final static int TAG_FIT = 0x00010012;
    public final static int TAG_CROP = 0x00010013;

    /**
     * Both flags are cleared once a load uses them, so each applies to a single request.
     */
    private boolean noDefault;
    private boolean wifiOut;
    /**
     * Built from the first context passed to getPicasso and reused for every later load.
     */
    private Picasso picasso;
    private int tag;
    private int width;
    private int height;
    /**
     * set and getRC accept a custom size only when both sides exceed these bounds.
     */
    private final static int MIN_WIDTH = 10;
    private final static int MIN_HEIGHT = 10;
    /**
     * Single-use placeholder and error resource ids; 0 means the shared R.mipmap.wudang_image is
     * used.
     */
    private int defualt;
    private int error;

    @Override
    public T setNoDefault(boolean noDefault) {
        this.noDefault = noDefault;
        return getThis();
    }

    @Override
    public T setWifiOut(boolean wifiOut) {
        this.wifiOut = wifiOut;
        return getThis();
    }

    @Override
    public T setTag(int tag) {
        this.tag = tag;
        return getThis();
    }

    @Override
    public T setDefaultError(int defualt, int error) {
        this.defualt = defualt;
        this.error = error;
        return getThis();
    }

    /**
     * For example, set(8, 200) is ignored because 8 is not above 10, while set(300, 200) stores
     * the size and switches tag to TAG_RESIZE.
     */
    @Override
    public T set(int width, int height) {
        if (width > MIN_WIDTH && height > MIN_HEIGHT) {
            this.width = width;
            this.height = height;
            this.tag = TAG_RESIZE;
        }
        return getThis();
    }

    @Override
    public T into(final Object path, final ImageView iv, final View thisl) {
        return into(path, iv, thisl, null);
    }

    @Override
    public T into(final Object r, final ImageView iv, final View thisl, final Callback<Object> callback) {
        // When wifiOut is set or AppConfig.isWifiImg() is false, the image loads now and any
        // pending long-press loader is removed. Otherwise only the placeholder is shown, and a
        // long press starts the real load.
        if (iv != null) {
            if (wifiOut || !AppConfig.isWifiImg()) {
                iv.setOnLongClickListener(null);
                load(r, iv, callback);
                wifiOut = false;
            } else {
                iv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        load(r, iv, callback);
                        return true;
                    }
                });
                // A null source makes getLoad build a request with no image, so only the
                // placeholder appears. That first pass also clears the custom placeholder and
                // error ids, so a later long-press load falls back to the shared image.
                load(null, iv, callback);
            }
            // Forwards taps on the image to thisl, unless TextUtils.equals treats the two views as
            // the same.
            if (thisl != null && !TextUtils.equals(iv, thisl)) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thisl.performClick();
                    }
                });
            }
        }
        return this.getThis();
    }

    private void load(final Object r, final ImageView iv, final Callback<Object> callback) {
        if (iv != null) {
            RequestCreator creator = getRC(getLoad(r, iv.getContext()));
            if (!TextUtils.isNull(creator)) {
                // On success the long-press loader is removed, and the callback gets code 200. On
                // error it gets -1, and the long-press loader stays in place for a retry. Both
                // outcomes receive the original source r.
                creator.into(iv, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        iv.setOnLongClickListener(null);
                        if (callback != null) {
                            callback.onCall(200, r);
                        }
                    }

                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.onCall(-1, r);
                        }
                    }
                });
            }
        }
    }

    /**
     * URL strings, non-zero ids, Uris and Files load directly; anything else becomes a null String
     * request that shows only the placeholder or error image.
     */
    private RequestCreator getLoad(Object r, Context context) {
        Picasso pc = getPicasso(context);
        RequestCreator creator;
        if (r instanceof String) {
            // Strings that TextUtils.isHttpUrl rejects are loaded as null instead of as a path.
            String s = (r != null && TextUtils.isHttpUrl((String) r)) ? (String) r : null;
            creator = pc.load(s);
        } else if (r instanceof Integer) {
            if ((int) r != 0) {
                return pc.load((int) r);
            }
            creator = pc.load((String) null);
        } else if (r instanceof Uri) {
            return pc.load((Uri) r);
        } else if (r instanceof File) {
            return pc.load((File) r);
        } else {
            creator = pc.load((String) null);
        }
        return creator;
    }

    private Picasso getPicasso(Context context) {
        if (this.picasso == null) {
            this.picasso = Picasso.with(context);
        }
        return this.picasso;
    }

    private RequestCreator getDefaualt(RequestCreator c) {
        if (c != null) {
            // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, with no alpha channel.
            c.config(Bitmap.Config.RGB_565);
            if (defualt != 0) {
                c.placeholder(defualt);
                defualt = 0;
            } else {
                c.placeholder(R.mipmap.wudang_image);
            }
            if (error != 0) {
                c.error(error);
                error = 0;
            } else {
                c.error(R.mipmap.wudang_image);
            }
        }
        return c;
    }

    /**
     * Skips both placeholder and error images, then clears noDefault so the next request gets the
     * defaults again.
     */
    private RequestCreator getNoDefaualt(RequestCreator c) {
        if (c != null) {
            c.config(Bitmap.Config.RGB_565);
            noDefault = false;
        }
        return c;
    }

    private RequestCreator getRC(RequestCreator creator) {
        // Unlike noDefault, tag is never cleared, so the chosen transform carries over to later
        // loads.
        creator = noDefault ? getNoDefaualt(creator) : getDefaualt(creator);
        if (creator != null) {
            switch (tag) {
                case TAG_CENTER_INSIDE:
                    creator.resize(getSize(R.dimen.x750), getSize(R.dimen.x460)).centerInside();
                    break;
                case TAG_RESIZE:
                    // The size is checked again, since setTag(TAG_RESIZE) can select this case
                    // without a valid width and height.
                    if (width > MIN_WIDTH && height > MIN_HEIGHT) {
                        creator.resize(width, height).centerInside();
                    }
                    break;
                case TAG_FIT:
                    creator.fit();
                    break;
                case TAG_CROP:
                    creator.centerCrop();
                    break;
                default:
                    creator.resize(getSize(R.dimen.x750), getSize(R.dimen.x460)).centerInside();
                    break;
            }
        }
        return creator;
    }


    private int getSize(@DimenRes int size) {
        return ResUtil.getDimenInt(size);
    }
}
