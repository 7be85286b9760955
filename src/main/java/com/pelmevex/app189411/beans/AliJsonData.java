/*
 * Holds a URL with a start time, an end time, an on/off flag and share fields, and derives two
 * results from them. isOpenUrl decides whether the URL applies at the current moment, and
 * getShareBean packs the share fields into a ShareBean. Both results are recomputed from the
 * current field values on each call, and isOpenUrl also writes the static ToastUtil.openToast
 * flag.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;
import com.pelmevex.app189411.utils.TimeUtils;
import com.geya.jbase.uiview.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AliJsonData {
    private String url;

    private String starttime;

    private String endtime;

    private boolean opentag;
    private String shareTitle;
    private String shareDescription;
    private String shareThumb;
    private String sharePosterThumb;
    private String shareUrl;
    private ShareBean shareBean;
    /**
     * When sharePosterThumb is null or empty, it is derived from shareThumb through
     * StringsUtlis.initPosterThumb and kept in the field, so later calls and getShareBean reuse it
     * until the setter replaces it.
     */
    public String getSharePosterThumb() {
        if (TextUtils.isEmpty(sharePosterThumb)) {
            sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
        }
        return sharePosterThumb;
    }

    public void setSharePosterThumb(String sharePosterThumb) {
        this.sharePosterThumb = sharePosterThumb;
    }
    /**
     * Builds a new ShareBean on each call when shareUrl is non-empty; otherwise it returns the
     * bean stored by an earlier call, or null if none was built.
     */
    public ShareBean getShareBean() {
        if (!TextUtils.isEmpty(shareUrl)) {
            shareBean = new ShareBean(shareTitle, shareDescription, shareThumb, shareUrl, getSharePosterThumb());
        }
        return shareBean;
    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public boolean isOpentag() {
        return opentag;
    }

    public void setOpentag(boolean opentag) {
        this.opentag = opentag;
    }


    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns true only when opentag is set and TimeUtils.isEffectiveDate places the current time
     * within starttime..endtime. Both bounds must use the yyyy-MM-dd HH:mm:ss pattern, and a
     * ParseException yields false. ToastUtil.openToast becomes true when opentag is off and false
     * otherwise.
     */
    public boolean isOpenUrl(){
        if (!opentag){
            ToastUtil.openToast = true;
            return false;
        }
        ToastUtil.openToast = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date dateNow = null;
        try {
            // Gets the current time as text in the same pattern and parses it, so the current time
            // and both bounds go through one date format.
            dateNow = dateFormat.parse(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date dateStart = null;
        try {
            dateStart = simpleDateFormat.parse(starttime);
            Date dateEnd = simpleDateFormat.parse(endtime);
            boolean tag = TimeUtils.isEffectiveDate(dateNow, dateStart,dateEnd);
            if (tag){
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

}
