/*
 * Gives screens one call per server endpoint and routes every call through the same path. Each
 * public endpoint method asks an Api proxy for an Observable. The proxy comes from ApiFactory's
 * default setup or from RetrofitFactory for one of several fixed base URLs. The method then hands
 * the Observable to subscribe together with the caller's dispatcher, which later receives the
 * result or error. Paged endpoints read the page from that dispatcher when the method is called.
 * The image upload and file download methods skip the dispatcher: they build Retrofit or Rx calls
 * directly and report to a Callback or an Action1.
 */
package com.pelmevex.app189411.util;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.factory.ApiFactory;
import com.pelmevex.app189411.factory.RetrofitFactory;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.other.Dispatcher;
import com.pelmevex.app189411.inter.api.http.Api;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.other.RetrofitSubscriber;
import com.pelmevex.app189411.other.Transformer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;

import rx.Observable;
import rx.functions.Action1;

public class ApiUtil {

    /**
     * Builds a proxy from the Retrofit instance that RetrofitFactory returns for this base URL.
     * The numbered getters below and both upload methods all go through here, while getApi() uses
     * ApiFactory's configuration instead.
     */
    public static Api getApi(String url) {
        return RetrofitFactory.getInstance().getRetrofit(url).create(Api.class);
    }

    /**
     * Only getApi() uses this generic variant. It delegates entirely to ApiFactory, so the base
     * URL and client settings are whatever that factory holds.
     */
    private static <T> T getApi(@NonNull Class<T> clz) {
        return ApiFactory.getInstance().create(clz);
    }

    public static Api getApi() {
        return getApi(Api.class);
    }

    /**
     * Each of these getters pins one base URL. Endpoint wrappers pick a host by which getter they
     * call, so moving an endpoint to another server means changing that call, not the Api
     * interface.
     */
    public static Api getApiV2() {
        return getApi("http://api.tvstation.example/api/v2/");
    }

    public static Api getApi1() {
        return getApi("http://203.0.113.10:8888/api/v1/");
    }

    public static Api getApi2() {
        return getApi("http://api.tvstation.example/wap/");
    }

    public static Api getApi3() {
        return getApi("http://203.0.113.10:8888/");
    }

    public static Api getApi4() {
        return getApi("http://192.168.200.104:8096/api/v1/");
    }


    /**
     * 需要传入dispatch,让用户针对访问这个api,最终一个回调
     */
    private static <T, D extends Dispatcher> D subscribe(Observable<T> observable, D dispatcher) {

        // When the network check fails, nothing is subscribed and the dispatcher never gets a
        // callback. It is still returned as though the request had started.
        if (NetUtils.isAvailable()) {
            // The RunApi lambda casts the object back to the Observable, applies Transformer and
            // subscribes a RetrofitSubscriber that wraps the dispatcher. Results and errors
            // therefore reach callers only through that dispatcher.
            RunUtil.executeNon(observable, (RunApi) obj -> ((Observable<T>) obj).compose(new Transformer<>()).subscribe(new RetrofitSubscriber(dispatcher)));
        }

        // The same dispatcher is returned so callers can keep or chain it. The response arrives
        // later, so this return value carries no data.
        return dispatcher;
    }


    /**
     * 一个接口对应一个方法
     *
     */

    public static CoreDispatcher visit(String type, String id, @NonNull CoreDispatcher dispatcher) {
        // Every wrapper below has the same shape: pick a host getter, call the matching Api method
        // with the arguments, and pass the resulting Observable and the dispatcher to subscribe.
        return subscribe(getApi().visit(type, id), dispatcher);
    }

    public static CoreDispatcher getVersion(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getVersion(), dispatcher);
    }

    public static CoreDispatcher getVersion2(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getVersion2(), dispatcher);
    }

    public static CoreDispatcher about(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().about(), dispatcher);
    }

    public static CoreDispatcher getHomeHot(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHomeHot(), dispatcher);
    }

    public static CoreDispatcher getHomeSearch(String keyWord, @NonNull CoreDispatcher dispatcher) {
        // Paged endpoints read dispatcher.getPager() at the moment of the call. The caller must
        // advance or reset the page first; calling twice without changing it requests the same
        // page again.
        return subscribe(getApi().getHomeSearch(keyWord, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSSearch(String keyWord, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSSearch(keyWord, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getTvSearch(String keyWord, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getTvSearch(keyWord, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getNewsDetail(String id, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getNewsDetail(id), dispatcher);
    }

    public static CoreDispatcher getImagesDetail(String id, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getImagesDetail(id), dispatcher);
    }



    public static CoreDispatcher getHomeRt(@NonNull CoreDispatcher dispatcher) {
        // This list goes to the v2 host from getApiV2, unlike the search and detail calls above,
        // which use the default proxy.
        return subscribe(getApiV2().getHomeRt(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getZy(String sort, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getZy(sort), dispatcher);
    }

    public static CoreDispatcher getHomeSp(@NonNull String cid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHomeSp(cid, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeTp(@NonNull String cid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHomeTp(cid, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeGb(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHomeGb(), dispatcher);
    }

    public static CoreDispatcher getHomeGBLM(@NonNull String tid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHomeGBLM(tid, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeZb(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHomeZb(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeZbCate(@NonNull String id, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeZbCate(id, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeZy(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeZy(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeLy(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeLy(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeSn(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeSn(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeRd(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeRd(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeMs(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeMs(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeJk(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeJk(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getHomeOther(String cid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeOther(cid, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getZtList(@NonNull CoreDispatcher dispatcher) {
        // Sends the fixed CoreDispatcher.PAGE_SIZE before the page number, so the page size is not
        // controlled by the caller here.
        return subscribe(getApi().getZtList(CoreDispatcher.PAGE_SIZE, dispatcher.getPager()), dispatcher);
    }

    public static Dispatcher getZtDetail(@NonNull String id, @NonNull Dispatcher dispatcher) {
        // Takes a plain Dispatcher rather than a CoreDispatcher and uses the getApi1 host. The
        // generic subscribe returns the caller's own dispatcher type unchanged.
        return subscribe(getApi1().getZtDetail(id), dispatcher);
    }

    public static CoreDispatcher getTvNews(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getTvNews(dispatcher.getPager()), dispatcher);
    }

    //获取公益
    public static CoreDispatcher getTvPublic(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getTvPublic(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getTvTourismEconomy(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getTvTourismEconomy(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getTvWQList(@NonNull String tid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getTvWQList(tid, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getTvShow(@NonNull String id, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getTvShow(id, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getVideoDetail(@NonNull String id, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getVideoDetail(id), dispatcher);
    }

    public static CoreDispatcher getHomeType(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApiV2().getHomeType(), dispatcher);
    }

    public static CoreDispatcher getCountyRt(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getCountyRt(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getCountyType(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getCountyType(), dispatcher);
    }

    public static CoreDispatcher getCountyList(String cid, @NonNull CoreDispatcher dispatcher) {
        // The text cid is converted with JavaTypeUtil.getInt before sending. What a non-numeric
        // cid becomes depends on that helper.
        return subscribe(getApi().getCountyList(JavaTypeUtil.getInt(cid), dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSType(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSType(), dispatcher);
    }

    public static CoreDispatcher pushBBS(@NonNull String uid, @NonNull String fid, @NonNull String title, @NonNull String content, String attach, @NonNull CoreDispatcher dispatcher) {
        // The user token is not a parameter; it is read from DataFactoryUtil when this method
        // runs, so the stored login state at that moment is what the server sees.
        return subscribe(getApi().pushBBS(uid, fid, DataFactoryUtil.getUserToken(), title, content, attach), dispatcher);
    }

    public static CoreDispatcher getBBSRt(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSRt(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSGd(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSGd(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSHt(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSHt(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSPk(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSPk(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSHd(@NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSHd(dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSCate(@NonNull String cid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSCate(cid, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getBBSMy(@NonNull String uid, @NonNull CoreDispatcher dispatcher) {
        // Both the stored token and the fixed PAGE_SIZE are added here, so callers supply only the
        // uid and the paging dispatcher.
        return subscribe(getApi().getBBSMy(uid, DataFactoryUtil.getUserToken(), CoreDispatcher.PAGE_SIZE, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getMyLogin(@NonNull String account, @NonNull String pwd, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getMyLogin(account, pwd), dispatcher);
    }

    public static CoreDispatcher weChatLogin(@NonNull String openid, @NonNull String unionid, @NonNull String nickname, @NonNull String sex, @NonNull String icon, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().weChatLogin(openid, unionid, nickname, sex, icon), dispatcher);
    }

    public static CoreDispatcher QQLogin(@NonNull String openid, @NonNull String token, @NonNull String nickname, @NonNull String sex, @NonNull String icon, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().QQLogin(openid, token, nickname, sex, icon), dispatcher);
    }

    public static CoreDispatcher getMyMobile(@NonNull String phone, @NonNull String state, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getMyMobile(phone, state), dispatcher);
    }

    public static CoreDispatcher getMyRegister(@NonNull String phone, @NonNull String smscode, @NonNull String username, @NonNull String password, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getMyRegister(phone, smscode, username, password), dispatcher);
    }

    public static CoreDispatcher getMessage(@NonNull String uid, @NonNull String token, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getMessage(uid, token), dispatcher);
    }

    public static CoreDispatcher getHelp(@NonNull String title, @NonNull String content, String cateName, String nickName, String mobile, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getHelp(title, content, cateName, nickName, mobile), dispatcher);
    }

    public static CoreDispatcher getBBSDetail(@NonNull String uid, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBBSDetail(uid, CoreDispatcher.PAGE_SIZE, dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher getFavorite(@NonNull String uid, @NonNull String favId, @NonNull String type, @NonNull String views, @NonNull CoreDispatcher dispatcher) {
        // Adding a favourite goes to the v2 host, while removing one below uses the default host.
        // Moving either endpoint means checking both wrappers.
        return subscribe(getApiV2().getFavorite(uid, favId, type, views), dispatcher);
    }

    public static CoreDispatcher getUnFavorite(@NonNull String uid, @NonNull String favId, @NonNull String type, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getUnFavorite(uid, favId, type), dispatcher);
    }

    public static CoreDispatcher getFavoriteData(@NonNull String uid, @NonNull CoreDispatcher dispatcher) {
        // Sends the stored token together with the dispatcher's current page; only the uid comes
        // from the caller.
        return subscribe(getApiV2().getFavoriteData(uid, DataFactoryUtil.getUserToken(), dispatcher.getPager()), dispatcher);
    }

    public static CoreDispatcher replyPl(@NonNull String relateType, @NonNull String relateMark, @NonNull String content, String cmtId, int replz, String targetId, String uid, @NonNull CoreDispatcher dispatcher) {
        // The token, user name and avatar are all read from DataFactoryUtil at call time and
        // appended after the caller's fields. replz is passed through unchanged as an int.
        return subscribe(getApi().replyPl(relateType, relateMark, content, cmtId, replz, targetId, uid, DataFactoryUtil.getUserToken(), DataFactoryUtil.getUserName(), DataFactoryUtil.getUserAvatar()), dispatcher);
    }

    public static CoreDispatcher getNewPost(@NonNull String userId, @NonNull String relateType, @NonNull String relateMark, @NonNull String content, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getNewPost(relateType, relateMark, content, userId, DataFactoryUtil.getUserToken(), DataFactoryUtil.getUserName(), DataFactoryUtil.getUserAvatar()), dispatcher);
    }

    public static CoreDispatcher getPlList(@NonNull String relateType, @NonNull String relateMark, int pageSize, @NonNull CoreDispatcher dispatcher) {
        // The page number is passed before pageSize here, which is the reverse of the order
        // getZtList uses. Keep this order in step with the Api method's parameters.
        return subscribe(getApi().getPlList(relateType, relateMark, dispatcher.getPager(), pageSize), dispatcher);
    }

    public static CoreDispatcher getDz(@NonNull String id, @NonNull String model, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getDz(id, model), dispatcher);
    }

    public static CoreDispatcher reply(@NonNull String uid, @NonNull String tid, String title, @NonNull String content, @NonNull String attach, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().reply(uid, DataFactoryUtil.getUserToken(), tid, title, content, attach), dispatcher);
    }


    public static CoreDispatcher getLiveDetail(@NonNull String id, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getLiveDetail(id), dispatcher);
    }

    public static CoreDispatcher getLiveInfo(@NonNull String id, @NonNull CoreDispatcher dispatcher) {
        // Uses dispatcher.getNext() instead of getPager(), so this call's position comes from a
        // different dispatcher value than the paged lists.
        return subscribe(getApi().getLiveInfo(id, dispatcher.getNext()), dispatcher);
    }

    /**
     * 部管家
     */
    public static CoreDispatcher getBgjDetail(@NonNull String leader, @NonNull CoreDispatcher dispatcher) {
        return subscribe(getApi().getBgjDetail(leader), dispatcher);
    }

    public static CoreDispatcher getBgjData(String cate, @NonNull CoreDispatcher dispatcher) {
        // Goes to the getApi2 host with the fixed arguments "json" and "only" before the page;
        // only cate and the page vary.
        return subscribe(getApi2().getBgjData(cate, "json", "only", dispatcher.getPager()), dispatcher);
    }


    public static CoreDispatcher getAly(@NonNull CoreDispatcher dispatcher) {
        // Sends the fixed value "bbs" to the getApi3 host; the dispatcher supplies no parameters.
        return subscribe(getApi3().getAly("bbs"), dispatcher);
    }


    /**
     * 以表单方式上传多张图片到 OSS
     */
    public static void uploadImage(@NonNull String url, String key, String policy, String OSSAccessKeyId, String signature, List<File> fileData, @NonNull Callback<ResponseBody> callback) {
        // Builds the credential fields of a multipart form. success_action_status is sent as "200"
        // so that a successful upload is answered with a plain 200 status.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", policy)
                .addFormDataPart("OSSAccessKeyId", OSSAccessKeyId)
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("signature", signature);

        // When the list is empty, the form is still sent with only the credential fields and no
        // file part.
        if (!TextUtils.isEmpty(fileData)) {
            for (File file : fileData) {
                // Null entries are skipped. Every file is added under the same part name "file",
                // so the server receives repeated parts in list order.
                if (file != null) {
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }

        // The url serves both as the base for the proxy and as the target passed to uploadImage.
        // enqueue runs the call asynchronously, and the callback receives the raw ResponseBody.
        getApi(url)
                .uploadImage(url, builder.build())
                .enqueue(callback);
    }

    /**
     * 以表单方式上传单张图片到 OSS
     */
    public static void uploadImage(@NonNull String url, String key, String policy, String OSSAccessKeyId, String signature, File file, @NonNull Callback<ResponseBody> callback) {
        // Single-file variant. file.getName() is called directly, so unlike the list version a
        // null file is not skipped.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", policy)
                .addFormDataPart("OSSAccessKeyId", OSSAccessKeyId)
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        getApi(url).uploadImage(url, multipartBody).enqueue(callback);

    }

    /**
     * 注,用最简单的避免繁琐的封装，只是返回一个ResponseBody
     */
    public static void downloadFile(@NonNull String url, @NonNull Action1<? super ResponseBody> action) {
        // TextUtils.getSeparateUrl splits the URL into a base (index 0), used to build the proxy,
        // and the remaining path (index 1), passed to downloadFile.
        String[] separate = TextUtils.getSeparateUrl(url);
        // If the split yields nothing, no request is made and the action is never invoked.
        if (!TextUtils.isEmpty(separate)) {
            // There is no network check here, unlike subscribe. Errors are only printed, so the
            // action sees successful bodies only.
            getApi(separate[0])
                    .downloadFile(separate[1])
                    .compose(new Transformer<>())
                    .subscribe(action, Throwable::printStackTrace);
        }
    }


}
