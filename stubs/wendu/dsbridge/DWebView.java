/* Stand-in for wendu.dsbridge.DWebView (DSBridge, not served by any registry): a WebView with JavaScript on that lets a
   page call the methods of added Java objects through window._dsbridge.call(name, argJson), where name is "method" or
   "namespace.method" and argJson is {"data": arg, "_dscbstub": callbackName}. Only @JavascriptInterface methods taking
   (Object) or (Object, CompletionHandler) are called. A synchronous call returns {"code":0,"data":value}, an unknown one
   {"code":-1,...}; an asynchronous method's result goes to window[callbackName] in the page. callHandler calls a handler
   the page registered, through window._handleMessageFromNative. */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> mJavaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mCallId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only JavaScript is switched on here; the library's DWebView also sets up its own built-in
     * "_dsb" namespace methods, which this stub lacks.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
    }

    /**
     * A null namespace is the default one, whose methods the page calls without a prefix.
     */
    public void addJavascriptObject(Object object, String namespace) {
        mJavaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, Object[] args) {
        try {
            JSONObject callInfo = new JSONObject();
            callInfo.put("method", method);
            callInfo.put("callbackId", ++mCallId);
            callInfo.put("data", new JSONArray(Arrays.asList(args)).toString());
            // The call goes to the page at once; the library queues such calls until the page's
            // bridge has initialised.
            evaluate("window._handleMessageFromNative(" + callInfo + ")");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * What the page's window._dsbridge.call runs.
     */
    String call(String methodName, String argStr) {
        String namespace = "";
        int dot = methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            methodName = methodName.substring(dot + 1);
        }
        Object jsb = mJavaScriptNamespaceInterfaces.get(namespace);
        try {
            JSONObject args = new JSONObject(argStr);
            Object arg = args.isNull("data") ? null : args.get("data");
            String callback = args.isNull("_dscbstub") ? null : args.getString("_dscbstub");
            if (jsb == null) {
                return result(-1, "no object for namespace \"" + namespace + "\"");
            }
            Method method = findMethod(jsb, methodName);
            if (method == null || !method.isAnnotationPresent(JavascriptInterface.class)) {
                return result(-1, "no method " + methodName);
            }
            if (method.getParameterTypes().length == 2) {
                method.invoke(jsb, arg, new PageCompletionHandler(callback));
                return result(0, null);
            }
            return result(0, method.invoke(jsb, arg));
        } catch (Exception e) {
            return result(-1, String.valueOf(e));
        }
    }

    private static Method findMethod(Object jsb, String name) {
        // When both the one- and two-argument forms exist, getMethods order decides here; the
        // library tries the (Object, CompletionHandler) form first.
        for (Method method : jsb.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && types.length > 0 && types[0] == Object.class
                    && (types.length == 1 || (types.length == 2 && types[1] == CompletionHandler.class))) {
                return method;
            }
        }
        return null;
    }

    private static String result(int code, Object data) {
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", code);
            ret.put("data", data == null ? "" : data);
            return ret.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void evaluate(final String script) {
        // Always posted, even on the main thread; the library evaluates at once when already on
        // it.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private class PageCompletionHandler implements CompletionHandler<Object> {
        private final String mCallback;

        PageCompletionHandler(String callback) {
            mCallback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        /**
         * The last value also removes the page's callback.
         */
        private void send(Object value, boolean last) {
            if (mCallback == null) {
                return;
            }
            String script = mCallback + "(" + result(0, value) + ".data);";
            if (last) {
                script += "delete window." + mCallback + ";";
            }
            evaluate(script);
        }
    }
}
