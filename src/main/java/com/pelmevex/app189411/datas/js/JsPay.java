package com.pelmevex.app189411.datas.js;

/**
 * Payment result handed back to the page's script as JSON.
 */
public class JsPay {
    private int code;
    private String errmsg;
    private String errInfo;

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }
}
