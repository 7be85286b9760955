/*
 * Stand-in for com.geya.jbase.mvp.presenter.BasePresenter (not served by any registry): sends a
 * request through OkGo and parses the answer with Gson into the bean class the caller names.
 *
 * method: GET / GET_CACHE (query params; the body is also cached by OkGo under base + path),
 * POST (form params), POST_JSON / POST_JSON_AES (POST), PUT_AES (PUT), Delete_AES (DELETE) with
 * the params as a JSON body. The *_AES callers pack their params themselves (ParameterPackUtil),
 * so they are sent as given.
 *
 * Answer: a JSON object whose success field (RequestType.setIsSuccess, "retcode") is present must
 * equal RequestType.setIntCodes (200); without it, a "code" field must be 0. Then the bean goes to
 * the callback if one is given, else to serverResponseObj. Otherwise the view gets
 * showServerError(code, message). HTTP failures and unparsable bodies go to showNetworkError.
 */
package com.geya.jbase.mvp.presenter;

import com.geya.jbase.constant.RequestType;
import com.geya.jbase.mvp.view.IMvpView;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePresenter<V extends IMvpView> {

    private static final Gson GSON = new Gson();
    private static final String NETWORK_ERROR = "当前网络不给力,请稍后重试";

    private final V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    public V getView() {
        return mView;
    }

    /** Gets each parsed bean of a request sent without a callback. */
    public abstract void serverResponseObj(Object obj);

    public void accessServers(String method, String baseUrl, String path, Class<?> cls, Map<String, ?> params) {
        request(method, baseUrl + path, cls, params, null);
    }

    public void accessServers(String method, String baseUrl, String path, Class<?> cls, Map<String, ?> params,
                              IokgoCallback callback) {
        request(method, baseUrl + path, cls, params, callback);
    }

    public void accessServersObj(String method, String baseUrl, String path, Class<?> cls, Map<String, ?> params) {
        request(method, baseUrl + path, cls, params, null);
    }

    public void accessServersObj(String method, String baseUrl, String path, Class<?> cls, Map<String, ?> params,
                                 IokgoCallback callback) {
        request(method, baseUrl + path, cls, params, callback);
    }

    private void request(String method, final String url, final Class<?> cls, Map<String, ?> params,
                         final IokgoCallback callback) {
        Request<String, ?> request;
        if ("POST".equals(method)) {
            request = OkGo.<String>post(url).params(toStrings(params));
        } else if ("POST_JSON".equals(method) || "POST_JSON_AES".equals(method)) {
            request = OkGo.<String>post(url).upJson(GSON.toJson(params));
        } else if ("PUT_AES".equals(method)) {
            request = OkGo.<String>put(url).upJson(GSON.toJson(params));
        } else if ("Delete_AES".equals(method)) {
            request = OkGo.<String>delete(url).upJson(GSON.toJson(params));
        } else {
            request = OkGo.<String>get(url).params(toStrings(params))
                    .cacheKey(url).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                onBody(response.body(), url, cls, callback);
            }

            @Override
            public void onError(Response<String> response) {
                mView.showNetworkError(response.code(), NETWORK_ERROR, url);
            }
        });
    }

    private void onBody(String body, String url, Class<?> cls, IokgoCallback callback) {
        RequestType settings = RequestType.getInstance();
        boolean success = true;
        int code = 0;
        String message = null;
        Object bean;
        try {
            JsonElement root = new JsonParser().parse(body);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                String successKey = settings.getIsSuccess();
                if (successKey != null && object.has(successKey) && !object.get(successKey).isJsonNull()) {
                    code = object.get(successKey).getAsInt();
                    success = code == settings.getIntCodes();
                } else if (object.has("code") && !object.get("code").isJsonNull()) {
                    code = object.get("code").getAsInt();
                    success = code == 0;
                }
                String messageKey = settings.getMessage();
                if (messageKey != null && object.has(messageKey) && object.get(messageKey).isJsonPrimitive()) {
                    message = object.get(messageKey).getAsString();
                }
            }
            bean = success ? GSON.fromJson(root, cls) : null;
        } catch (RuntimeException e) {
            mView.showNetworkError(-1, NETWORK_ERROR, url);
            return;
        }
        if (!success) {
            mView.showServerError(code, message);
        } else if (callback != null) {
            callback.onSucceed(bean);
        } else {
            serverResponseObj(bean);
        }
    }

    private static Map<String, String> toStrings(Map<String, ?> params) {
        Map<String, String> strings = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    strings.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return strings;
    }
}
