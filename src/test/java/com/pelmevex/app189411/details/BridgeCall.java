package com.pelmevex.app189411.details;

import android.webkit.WebView;

import java.lang.reflect.Method;

/** Calls a page's bridges as its script would. */
final class BridgeCall {
    private BridgeCall() {
    }

    /** What window._dsbridge.call(name, argJson) runs: data is the JSON text of the argument. */
    static String dsBridge(WebView web, String name, String data) {
        try {
            Method call = Class.forName("wendu.dsbridge.DWebView").getDeclaredMethod("call", String.class, String.class);
            call.setAccessible(true);
            return (String) call.invoke(web, name, "{\"data\":" + data + "}");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
