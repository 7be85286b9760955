/*
 * Declares the server endpoints as a Retrofit service interface: Retrofit.create builds the
 * implementation, and each call turns its annotations into one request whose path is resolved
 * against the base URL of that Retrofit instance. @Path fills a placeholder in the path, @Query
 * appends to the query string and @Field adds to a url-encoded form body. Methods returning
 * Observable need an RxJava call adapter on that instance and send their request only when
 * subscribed, and the configured converter turns each response body into the declared bean.
 * uploadImage instead returns a Call that the caller must execute or enqueue.
 */
package com.pelmevex.app189411.inter.api.http;

import com.pelmevex.app189411.bean.AlyBean;
import com.pelmevex.app189411.bean.BBSBaseBean;
import com.pelmevex.app189411.bean.BBSBean;
import com.pelmevex.app189411.bean.BSBaseBean;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.BgjBean;
import com.pelmevex.app189411.bean.BgjItemBean;
import com.pelmevex.app189411.bean.GBLMBean;
import com.pelmevex.app189411.bean.GbHomeBean;
import com.pelmevex.app189411.bean.HotBean;
import com.pelmevex.app189411.bean.ImagesDetailBean;
import com.pelmevex.app189411.bean.LiveBean;
import com.pelmevex.app189411.bean.MessageBean;
import com.pelmevex.app189411.bean.MyBaseBean;
import com.pelmevex.app189411.bean.NewsDetailBean;
import com.pelmevex.app189411.bean.OtherBaseBean;
import com.pelmevex.app189411.bean.PlBaseBean;
import com.pelmevex.app189411.bean.RetcodeBaseBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.RtHomeBean2;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.SpDetailBean;
import com.pelmevex.app189411.bean.SpHomeBean;
import com.pelmevex.app189411.bean.TotalsBean;
import com.pelmevex.app189411.bean.TpHomeBean;
import com.pelmevex.app189411.bean.TvBean;
import com.pelmevex.app189411.bean.TvDetailBean;
import com.pelmevex.app189411.bean.TypeTagBean;
import com.pelmevex.app189411.bean.UserBean;
import com.pelmevex.app189411.bean.VersionBean;
import com.pelmevex.app189411.bean.ZbHomeBean;
import com.pelmevex.app189411.bean.ZbInfoBean;
import com.pelmevex.app189411.bean.ZtBean;
import com.pelmevex.app189411.bean.ZyBean;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The legacy ("generation b") HTTP API, called through util/ApiUtil on the root the caller picks
 * (UrlConfig.ROOT_API by default, ApiUtil.getApiV2 and the others for the rest).
 * <p>
 * Each response type is the bean whose dispatcher hooks the callers override (CoreDispatcher
 * routes it by type): lists come in BaseBean (with slides, channels, cursor), BBS lists in
 * BSBaseBean, totals lists in TotalsBean, user results in MyBaseBean, comments in PlBaseBean.
 * <p>
 * Paths: those the rest of the app also calls are taken from there (visit/{type}/{id} from the
 * radio visit count, passport/..., widgets/smscode, news/index/search, news/index/channel,
 * news/index/video, user/store/..., comments_news/...). The others are not in the code; they are
 * derived from the method name as "module/index/action", and marked "derived".
 */
public interface Api {

    /**
     * Both values become percent-encoded path segments: visit("news", "42") requests visit/news/42
     * relative to the base URL, and a space in id would be sent as %20. A null argument makes
     * Retrofit throw when the request is built, because path parameters cannot be left out the way
     * query and form values can.
     */
    @GET("visit/{type}/{id}")
    Observable<RetcodeBaseBean> visit(@Path("type") String type, @Path("id") String id);

    // derived
    @GET("version/index/android")
    Observable<VersionBean> getVersion();

    // derived
    @GET("version/index/android2")
    Observable<VersionBean> getVersion2();

    // derived
    @GET("about/index")
    Observable<BaseBean<Object>> about();

    // derived
    @GET("news/index/hot")
    Observable<BaseBean<HotBean>> getHomeHot();

    /**
     * The keyword goes out as kword and the page as page, so getHomeSearch("river", 2) requests
     * news/index/search?kword=river&page=2. page is an int and is always sent, while a null
     * keyword leaves kword out of the query instead of sending an empty value. The result is
     * parsed into the same BaseBean<RtHomeBean1> as the news list calls.
     */
    @GET("news/index/search")
    Observable<BaseBean<RtHomeBean1>> getHomeSearch(@Query("kword") String keyWord,
                                                    @Query("page") int page);

    // derived
    @GET("bbs/index/search")
    Observable<BSBaseBean<BBSBean>> getBBSSearch(@Query("kword") String keyWord,
                                                 @Query("page") int page);

    // derived
    @GET("tv/index/search")
    Observable<BaseBean<SpBean>> getTvSearch(@Query("kword") String keyWord,
                                             @Query("page") int page);

    // derived
    @GET("news/index/detail")
    Observable<NewsDetailBean> getNewsDetail(@Query("id") String id);

    // derived
    @GET("news/index/images")
    Observable<ImagesDetailBean> getImagesDetail(@Query("id") String id);

    // derived
    @GET("news/index/rt")
    Observable<BaseBean<RtHomeBean1>> getHomeRt(@Query("page") int page);

    // derived
    @GET("news/index/zylist")
    Observable<TotalsBean<ZyBean>> getZy(@Query("sort") String sort);

    // derived
    @GET("news/index/sp")
    Observable<BaseBean<SpHomeBean>> getHomeSp(@Query("cid") String cid, @Query("page") int page);

    // derived
    @GET("news/index/tp")
    Observable<BaseBean<TpHomeBean>> getHomeTp(@Query("cid") String cid, @Query("page") int page);

    // derived
    @GET("news/index/gb")
    Observable<GbHomeBean> getHomeGb();

    // derived
    @GET("news/index/gblm")
    Observable<BaseBean<GBLMBean>> getHomeGBLM(@Query("tid") String tid, @Query("page") int page);

    // derived
    @GET("news/index/zb")
    Observable<BaseBean<ZbHomeBean>> getHomeZb(@Query("page") int page);

    // derived
    @GET("news/index/zbcate")
    Observable<BaseBean<ZbHomeBean>> getHomeZbCate(@Query("id") String id, @Query("page") int page);

    // derived
    @GET("news/index/zy")
    Observable<BaseBean<RtHomeBean1>> getHomeZy(@Query("page") int page);

    // derived
    @GET("news/index/ly")
    Observable<BaseBean<RtHomeBean1>> getHomeLy(@Query("page") int page);

    // derived
    @GET("news/index/sn")
    Observable<BaseBean<RtHomeBean1>> getHomeSn(@Query("page") int page);

    // derived
    @GET("news/index/rd")
    Observable<BaseBean<RtHomeBean1>> getHomeRd(@Query("page") int page);

    // derived
    @GET("news/index/ms")
    Observable<BaseBean<RtHomeBean1>> getHomeMs(@Query("page") int page);

    // derived
    @GET("news/index/jk")
    Observable<BaseBean<RtHomeBean1>> getHomeJk(@Query("page") int page);

    // derived
    @GET("news/index/list")
    Observable<BaseBean<RtHomeBean1>> getHomeOther(@Query("cid") String cid, @Query("page") int page);

    // derived
    @GET("news/index/zt")
    Observable<TotalsBean<ZtBean>> getZtList(@Query("pagesize") int pageSize, @Query("page") int page);

    /**
     * The raw JSON text, read by JSONDispatcher. derived
     */
    @GET("news/index/ztdetail")
    Observable<String> getZtDetail(@Query("id") String id);

    // derived
    @GET("tv/index/news")
    Observable<BaseBean<TvBean>> getTvNews(@Query("page") int page);

    // derived
    @GET("tv/index/public")
    Observable<BaseBean<TvBean>> getTvPublic(@Query("page") int page);

    // derived
    @GET("tv/index/tourismeconomy")
    Observable<BaseBean<TvBean>> getTvTourismEconomy(@Query("page") int page);

    // derived
    @GET("tv/index/wqlist")
    Observable<BaseBean<TvBean>> getTvWQList(@Query("tid") String tid, @Query("page") int page);

    /**
     * One show (data) with its episodes (list). derived
     */
    @GET("tv/index/show")
    Observable<OtherBaseBean<TvDetailBean, SpBean>> getTvShow(@Query("id") String id,
                                                             @Query("page") int page);

    /**
     * Fetches one video by id from news/index/video?id=…. The body is parsed straight into
     * SpDetailBean, unlike the list calls, which wrap their items in a BaseBean.
     */
    @GET("news/index/video")
    Observable<SpDetailBean> getVideoDetail(@Query("id") String id);

    /**
     * Takes no parameters, so the request is always the bare news/index/channel path. Its result
     * type, BaseBean<TypeTagBean>, is shared with the county and bbs channel calls, so one handler
     * for TypeTagBean lists can serve all three.
     */
    @GET("news/index/channel")
    Observable<BaseBean<TypeTagBean>> getHomeType();

    // derived
    @GET("county/index/rt")
    Observable<BaseBean<RtHomeBean2>> getCountyRt(@Query("page") int page);

    // derived
    @GET("county/index/channel")
    Observable<BaseBean<TypeTagBean>> getCountyType();

    // derived
    @GET("county/index/list")
    Observable<BaseBean<RtHomeBean2>> getCountyList(@Query("cid") int cid, @Query("page") int page);

    // derived
    @GET("bbs/index/channel")
    Observable<BaseBean<TypeTagBean>> getBBSType();

    // derived
    @FormUrlEncoded
    @POST("bbs/index/push")
    Observable<BaseBean<Object>> pushBBS(@Field("uid") String uid, @Field("fid") String fid,
                                         @Field("token") String token, @Field("title") String title,
                                         @Field("content") String content,
                                         @Field("attach") String attach);

    // derived
    @GET("bbs/index/rt")
    Observable<BSBaseBean<BBSBean>> getBBSRt(@Query("page") int page);

    // derived
    @GET("bbs/index/gd")
    Observable<BSBaseBean<BBSBean>> getBBSGd(@Query("page") int page);

    // derived
    @GET("bbs/index/ht")
    Observable<BSBaseBean<BBSBean>> getBBSHt(@Query("page") int page);

    // derived
    @GET("bbs/index/pk")
    Observable<BSBaseBean<BBSBean>> getBBSPk(@Query("page") int page);

    // derived
    @GET("bbs/index/hd")
    Observable<BSBaseBean<BBSBean>> getBBSHd(@Query("page") int page);

    // derived
    @GET("bbs/index/cate")
    Observable<BSBaseBean<BBSBean>> getBBSCate(@Query("cid") String cid, @Query("page") int page);

    // derived
    @GET("bbs/index/my")
    Observable<BBSBaseBean> getBBSMy(@Query("uid") String uid, @Query("token") String token,
                                     @Query("pagesize") int pageSize, @Query("page") int page);

    @FormUrlEncoded
    @POST("passport/login")
    Observable<MyBaseBean<UserBean>> getMyLogin(@Field("username") String account,
                                                @Field("password") String pwd);

    /**
     * Posts the five profile values under the server's field names openid, unionid, nickname, sex
     * and icon. sex travels as text, so callers pass it already converted to a String. A null
     * value, for example a missing unionid, drops that field from the body rather than sending it
     * empty.
     */
    @FormUrlEncoded
    @POST("passport/login/weixin")
    Observable<MyBaseBean<UserBean>> weChatLogin(@Field("openid") String openid,
                                                 @Field("unionid") String unionid,
                                                 @Field("nickname") String nickname,
                                                 @Field("sex") String sex,
                                                 @Field("icon") String icon);

    /**
     * Uses the same form fields as the weixin call, except that token takes the place of unionid;
     * the path differs only in its last segment, login/qq instead of login/weixin. All five
     * parameters are Strings, so swapped arguments compile without complaint, and call sites must
     * keep the order openid, token, nickname, sex, icon.
     */
    @FormUrlEncoded
    @POST("passport/login/qq")
    Observable<MyBaseBean<UserBean>> QQLogin(@Field("openid") String openid,
                                             @Field("token") String token,
                                             @Field("nickname") String nickname,
                                             @Field("sex") String sex,
                                             @Field("icon") String icon);

    /**
     * Sends the SMS code to phone; state is the number's MMD5.
     */
    @FormUrlEncoded
    @POST("widgets/smscode")
    Observable<MyBaseBean<UserBean>> getMyMobile(@Field("phone") String phone,
                                                 @Field("state") String state);

    /**
     * Posts phone, smscode, username and password in one form body and returns the same
     * MyBaseBean<UserBean> as the login calls. The four are all Strings, so swapping two of them
     * at a call site still compiles and sends the values under the wrong field names.
     */
    @FormUrlEncoded
    @POST("passport/reg")
    Observable<MyBaseBean<UserBean>> getMyRegister(@Field("phone") String phone,
                                                   @Field("smscode") String smscode,
                                                   @Field("username") String username,
                                                   @Field("password") String password);

    // derived
    @GET("user/index/message")
    Observable<BaseBean<MessageBean>> getMessage(@Query("uid") String uid,
                                                 @Query("token") String token);

    // derived
    @FormUrlEncoded
    @POST("user/index/feedback")
    Observable<BaseBean<Object>> getHelp(@Field("title") String title,
                                         @Field("content") String content,
                                         @Field("catename") String cateName,
                                         @Field("nickname") String nickName,
                                         @Field("mobile") String mobile);

    // derived
    @GET("bbs/index/detail")
    Observable<BSBaseBean<BBSBean>> getBBSDetail(@Query("uid") String uid,
                                                 @Query("pagesize") int pageSize,
                                                 @Query("page") int page);

    /**
     * Sends uid, fav_id, type and views as form fields, with the Java parameter favId mapped to
     * fav_id. Both this call and getUnFavorite return BaseBean<Object>, so the payload inside the
     * wrapper has no declared type and callers can rely only on the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("user/store/favorite")
    Observable<BaseBean<Object>> getFavorite(@Field("uid") String uid, @Field("fav_id") String favId,
                                             @Field("type") String type,
                                             @Field("views") String views);

    /**
     * Mirrors the uid, fav_id and type fields of getFavorite but sends no views. Renaming the Java
     * parameters is harmless, because the annotation strings alone fix the names sent on the wire.
     */
    @FormUrlEncoded
    @POST("user/store/unfavorite")
    Observable<BaseBean<Object>> getUnFavorite(@Field("uid") String uid,
                                               @Field("fav_id") String favId,
                                               @Field("type") String type);

    // derived
    @GET("user/store/list")
    Observable<BaseBean<RtHomeBean1>> getFavoriteData(@Query("uid") String uid,
                                                      @Query("token") String token,
                                                      @Query("page") int page);

    /**
     * Posts a reply with ten form fields named after the server's keys rather than the Java names:
     * relateType goes as relat_type, cmtId as cmtid and username as nickname. replz is an int and
     * is therefore always present, for example as replz=0, while any null String among the others,
     * such as a null cmtId, is left out of the body.
     */
    @FormUrlEncoded
    @POST("comments_news/reply")
    Observable<PlBaseBean> replyPl(@Field("relat_type") String relateType,
                                   @Field("relat_mark") String relateMark,
                                   @Field("content") String content,
                                   @Field("cmtid") String cmtId,
                                   @Field("replz") int replz,
                                   @Field("target_id") String targetId,
                                   @Field("uid") String uid,
                                   @Field("token") String token,
                                   @Field("nickname") String username,
                                   @Field("avatar") String avatar);

    /**
     * Takes the relat_type, relat_mark, content, uid, token, nickname and avatar fields of
     * replyPl, without cmtid, replz and target_id; the parameter userId maps to the same uid
     * field. It returns the same PlBaseBean as replyPl and getPlList, so all comment results share
     * one response type.
     */
    @FormUrlEncoded
    @POST("comments_news/newpost")
    Observable<PlBaseBean> getNewPost(@Field("relat_type") String relateType,
                                      @Field("relat_mark") String relateMark,
                                      @Field("content") String content,
                                      @Field("uid") String userId,
                                      @Field("token") String token,
                                      @Field("nickname") String username,
                                      @Field("avatar") String avatar);

    // derived
    @GET("comments_news/list")
    Observable<PlBaseBean> getPlList(@Query("relat_type") String relateType,
                                     @Query("relat_mark") String relateMark,
                                     @Query("page") int page,
                                     @Query("pagesize") int pageSize);

    /**
     * A like (点赞) on item id of model. derived
     */
    @GET("nice/like")
    Observable<BaseBean<Object>> getDz(@Query("id") String id, @Query("model") String model);

    // derived
    @FormUrlEncoded
    @POST("bbs/index/reply")
    Observable<BaseBean<Object>> reply(@Field("uid") String uid, @Field("token") String token,
                                       @Field("tid") String tid, @Field("title") String title,
                                       @Field("content") String content,
                                       @Field("attach") String attach);

    // derived
    @GET("live/index/detail")
    Observable<LiveBean> getLiveDetail(@Query("id") String id);

    /**
     * next is the cursor of the previous page, null for the first. derived
     */
    @GET("live/index/info")
    Observable<BaseBean<ZbInfoBean>> getLiveInfo(@Query("id") String id, @Query("next") String next);

    // derived
    @GET("bgj/index/detail")
    Observable<BgjBean> getBgjDetail(@Query("leader") String leader);

    /**
     * On the wap root (ApiUtil.getApi2): catid, output format ("json") and mode ("only"). derived
     */
    @GET("bgj/index/lists")
    Observable<BaseBean<BgjItemBean>> getBgjData(@Query("catid") String cate,
                                                 @Query("format") String format,
                                                 @Query("mode") String mode,
                                                 @Query("page") int page);

    /**
     * OSS form-upload policy for folder dir. derived
     */
    @GET("aly/index/policy")
    Observable<AlyBean> getAly(@Query("dir") String dir);

    /**
     * Multipart form upload to an OSS host.
     */
    @POST
    Call<ResponseBody> uploadImage(@Url String url, @Body MultipartBody body);

    /**
     * The file at url (relative to the root), streamed.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
