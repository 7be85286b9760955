/*
 * Static facade over the image-loading API bound to PicassoIntoApi. Each method fetches that API
 * from ClassBindUtil, configures it through chained setters and ends with into, passing along the
 * source, the target ImageView and the root View. The variants differ only in the setters called
 * before into and in whether a Callback is handed over.
 */
package com.pelmevex.app189411.util;

import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.impl.api.main.PicassoIntoApi;
import com.pelmevex.app189411.inter.api.other.IIntoApi;
import com.pelmevex.app189411.inter.other.Callback;

public class PicassoUtil {

    private static IIntoApi getApi() {
        return ClassBindUtil.getApi(PicassoIntoApi.class);
    }

    /**
     * def and error reach set unchanged, unlike intoRes, which resolves them first.
     */
    public static void into(int def, int error, Object res, ImageView targetView,
                            View rootView) {
        getApi().set(def, error).into(res, targetView, rootView);
    }

    /**
     * Both ids go through ResUtil.getDimenInt before reaching set; the overload below also hands a
     * callback to into.
     */
    public static void intoRes(int defRes, int errorRes, Object res, ImageView targetView,
                               View rootView) {
        getApi().set(ResUtil.getDimenInt(defRes), ResUtil.getDimenInt(errorRes)).into(res,
                targetView, rootView);
    }

    public static void intoRes(int defRes, int errorRes, Object res, ImageView targetView,
                               View rootView, Callback<Object> desCall) {
        getApi().set(ResUtil.getDimenInt(defRes), ResUtil.getDimenInt(errorRes)).into(res,
                targetView, rootView, desCall);
    }

    /**
     * Zeroes the set values and passes the two ids to setDefaultError instead.
     */
    public static void intoDE(int defDef, int defError, Object res, ImageView targetView,
                              View rootView) {
        getApi().set(0, 0).setDefaultError(defDef, defError).into(res, targetView, rootView);
    }

    /**
     * Both set values are zero and no other setter is applied.
     */
    public static void into(Object res, ImageView targetView, View rootView) {
        getApi().set(0, 0).into(res, targetView, rootView);
    }

    public static void into(Object res, ImageView targetView, View rootView,
                            Callback<Object> desCall) {
        getApi().set(0, 0).into(res, targetView, rootView, desCall);
    }


    public static void intoWifiOut(Object res, ImageView targetView, View rootView) {
        getApi().set(0, 0).setWifiOut(true).into(res, targetView, rootView);
    }

    /**
     * Adds setNoDefault(true) after the zeroed set; intoNoWifiOut combines it with
     * setWifiOut(true).
     */
    public static void intoNo(Object res, ImageView targetView, View rootView) {
        getApi().set(0, 0).setNoDefault(true).into(res, targetView, rootView);
    }


    public static void intoNoWifiOut(Object res, ImageView targetView, View rootView) {
        getApi().set(0, 0).setNoDefault(true).setWifiOut(true).into(res, targetView, rootView);
    }

    public static void intoNo(Object res, ImageView targetView, View rootView, Callback<Object> desCall) {
        getApi().set(0, 0).setNoDefault(true).into(res, targetView, rootView, desCall);
    }
}
