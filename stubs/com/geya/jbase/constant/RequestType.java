/*
 * Stand-in for com.geya.jbase.constant.RequestType (not served by any registry): the library's
 * settings, filled once by the app (APP.initBase) and read by the presenter (success field and
 * code, message field), the list bases (page parameter), TopTitleButton (bar colours, back icon),
 * the list bases' empty state (image) and ToastUtil (context).
 */
package com.geya.jbase.constant;

import android.content.Context;

public class RequestType {

    private static final RequestType INSTANCE = new RequestType();

    private Context context;
    private String pageIndex;
    private String pageSize;
    private boolean isString;
    private int intCodes;
    private String isSuccess;
    private String message;
    private String listDatas;
    private String againLogin;
    private int mainColor;
    private int topBarColor;
    private int titleColor;
    private int subheadingColor;
    private int imgDrawable;
    private int imgBack;
    private String address;

    public static RequestType getInstance() {
        return INSTANCE;
    }

    public RequestType init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public Context getContext() {
        return context;
    }

    /** Name of the page-number parameter the list bases send. */
    public RequestType setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public RequestType setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RequestType setIsString(boolean isString) {
        this.isString = isString;
        return this;
    }

    /** The value of the success field that means success. */
    public RequestType setIntCodes(int intCodes) {
        this.intCodes = intCodes;
        return this;
    }

    public int getIntCodes() {
        return intCodes;
    }

    /** Name of the response field that carries the success code. */
    public RequestType setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    /** Name of the response field that carries the message. */
    public RequestType setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public RequestType setListDatas(String listDatas) {
        this.listDatas = listDatas;
        return this;
    }

    public RequestType setAgainLogin(String againLogin) {
        this.againLogin = againLogin;
        return this;
    }

    /** Status bar colour resource of the base activities. */
    public RequestType setMainColor(int mainColor) {
        this.mainColor = mainColor;
        return this;
    }

    public int getMainColor() {
        return mainColor;
    }

    public RequestType setTopBarColor(int topBarColor) {
        this.topBarColor = topBarColor;
        return this;
    }

    public int getTopBarColor() {
        return topBarColor;
    }

    public RequestType setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public RequestType setSubheadingColor(int subheadingColor) {
        this.subheadingColor = subheadingColor;
        return this;
    }

    public int getSubheadingColor() {
        return subheadingColor;
    }

    /** Image resource of the empty/error state. */
    public RequestType setImgDrawable(int imgDrawable) {
        this.imgDrawable = imgDrawable;
        return this;
    }

    public int getImgDrawable() {
        return imgDrawable;
    }

    /** Back icon resource of TopTitleButton. */
    public RequestType setImgBack(int imgBack) {
        this.imgBack = imgBack;
        return this;
    }

    public int getImgBack() {
        return imgBack;
    }

    public RequestType setAddress(String address) {
        this.address = address;
        return this;
    }
}
