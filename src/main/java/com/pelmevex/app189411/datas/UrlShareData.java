/*
 * Bundles the four strings of a share (title, url, thumb image and content text), set by the
 * constructor and each replaceable by its own setter, with no checks on null or empty values.
 */
package com.pelmevex.app189411.datas;

public class UrlShareData {
    private String sharetitle;
    private String shareurl;
    private String sharethumb;
    private String sharecontent;

    /**
     * Order is title, url, thumb, content; all four are Strings, so swapped arguments still
     * compile.
     */
    public UrlShareData(String sharetitle, String shareurl, String sharethumb, String sharecontent) {
        this.sharetitle = sharetitle;
        this.shareurl = shareurl;
        this.sharethumb = sharethumb;
        this.sharecontent = sharecontent;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getSharethumb() {
        return sharethumb;
    }

    public void setSharethumb(String sharethumb) {
        this.sharethumb = sharethumb;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }
}
