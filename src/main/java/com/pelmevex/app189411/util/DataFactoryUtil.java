/*
 * Wraps named key-value tables from the DataFactory singleton and offers save/get pairs for app
 * settings, user profile fields, cached beans and three groups of channel tags (home, county,
 * forum). Every accessor resolves its table again on each call through getSingleApi, so no table
 * handle is kept between calls. For each tag group, the save method writes title-to-id entries and
 * an ordered "list" of titles. It then rebuilds the visible and hidden title lists from what was
 * stored before and what the caller passes. The update method only re-splits the stored titles
 * into visible and hidden. Most string getters pass stored values through getOutString, which
 * unwraps quoted values and maps "null" to null.
 */
package com.pelmevex.app189411.util;

import com.pelmevex.app189411.bean.AndroidBean;
import com.pelmevex.app189411.bean.HotBean;
import com.pelmevex.app189411.bean.PopBean;
import com.pelmevex.app189411.bean.StationBean;
import com.pelmevex.app189411.bean.TypeTagBean;
import com.pelmevex.app189411.helper.DataFactory;
import com.pelmevex.app189411.impl.api.other.SingleDataStoredImplApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 缓存存储辅助类.
 */

public class DataFactoryUtil {

    public static SingleDataStoredImplApi
    getSingleApi(String name) {
        // Asks the DataFactory singleton's store to switch to the table with this name and returns
        // that handle; the string passed here decides which table a group of keys lives in.
        return DataFactory.getInstance().getApi().switchTable(name);
    }

    public static SingleDataStoredImplApi getAppApi() {
        // App-wide settings and cached beans (ad popup, launch image, ads URL, font size, toggles)
        // share this table.
        return getSingleApi("appApi");
    }

    public static SingleDataStoredImplApi getUserApi() {
        // User values such as uid, token, profile fields, hot-search data and the splash flag
        // share this table.
        return getSingleApi("userInfoData");
    }


    /**
     * 获取首页顶部导航获取Api.
     */
    private static SingleDataStoredImplApi getHomeTagApi() {
        // One table holds the home group's title-to-cid entries, its "list" key and both visible
        // and hidden title lists.
        return getSingleApi("homeTag");
    }

    /**
     * 获取首页县市标签Api.
     */
    private static SingleDataStoredImplApi getCountyTagApi() {
        return getSingleApi("countyTag");
    }

    /**
     * 得到论坛标签Api.
     */
    private static SingleDataStoredImplApi getBBSTagApi() {
        return getSingleApi("BBSTag");
    }

    /**
     * 测试标签.
     */
    private static SingleDataStoredImplApi getTestTagApi() {
        return getSingleApi("testTag");
    }

    /**
     * Every log line from this class goes out under the fixed tag DataFactoryUtil.
     */
    public static void e(Object text) {
        LogUtil.e("DataFactoryUtil", text);
    }

    /**
     * Logs "text: text1" when both are non-blank and only the non-blank one otherwise; when both
     * are blank it logs nothing.
     */
    public static void ee(String text, String text1) {
        if (!TextUtils.isTrimEmpty(text)) {
            if (!TextUtils.isTrimEmpty(text1)) {
                e(text + ": " + text1);
            } else {
                e(text);
            }
        } else {
            if (!TextUtils.isTrimEmpty(text1)) {
                e(text1);
            }
        }
    }

    public static void ee(String text, Object obj) {
        // Serialises obj to JSON with GsonDecodeUtil first; a call with two String arguments binds
        // to the other overload, since it is the more specific match.
        ee(text, GsonDecodeUtil.encode(obj));
    }

    /**
     * 保存基础的需要保存的实体类.
     */
    private static void saveTypeTagBeanData(final SingleDataStoredImplApi api,
                                            List<TypeTagBean> data) {
        // A null api means nothing is written, not even the list.
        if (!TextUtils.isNull(api)) {
            // Titles are collected in the order the callback sees them, so "list" mirrors the
            // saved entries; a tag with an empty title gets neither an entry nor a place in the
            // list.
            final List<String> ts = new ArrayList<>();
            RunUtil.execute(data, (o) -> {
                TypeTagBean obj = o;
                String title = obj.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // Each title becomes a key holding the tag's id; a repeated title overwrites
                    // the earlier id but is added to ts again.
                    api.saveData(title, obj.getId());
                    ts.add(title);
                }
            });
            // The whole stored title list is replaced; this code removes no earlier title keys, so
            // titles missing from this batch only drop out of "list".
            api.saveData("list", ts);
        }
    }

    /**
     * Same as saveTypeTagBeanData, except each title stores the tag's cid, which getChannelHomeCid
     * reads back.
     */
    private static void saveCTypeTagBeanData(final SingleDataStoredImplApi api,
                                             List<TypeTagBean> data) {
        if (!TextUtils.isNull(api)) {
            final List<String> ts = new ArrayList<>();
            RunUtil.execute(data, (o) -> {
                TypeTagBean obj = o;
                String title = obj.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    api.saveData(title, obj.getCid());
                    ts.add(title);
                }
            });
            api.saveData("list", ts);
        }
    }

    /**
     * 获取所有的列表标签.
     */
    public static List<String> getAllListData(String... names) {
        // Concatenates the "list" titles of each named table in argument order, skips empty names
        // and keeps duplicates; it returns null rather than an empty list when no names were given
        // or nothing was found.
        if (!TextUtils.isEmpty(names)) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if (!TextUtils.isEmpty(name)) {
                    List<String> list1 = getSingleApi(name).getStringData("list");
                    if (!TextUtils.isEmpty(list1)) {
                        list.addAll(list1);
                    }
                }
            }
            if (!TextUtils.isEmpty(list)) {
                return list;
            }
        }
        return null;
    }

    /**
     * 得到所有的相等数据.
     */
    private static <D> D getEq(List<D> data, D obj) {
        // Yields obj when data is empty or lacks it, and null when data contains it; a null obj
        // always yields null, so callers cannot tell it apart from a found item.
        return (TextUtils.isEmpty(data)
                // 不存在
                || !data.contains(obj))
                // 是我们的数据
                ? obj : null;
    }

    /**
     * 得到所有的不相等的数据.
     */
    private static <D> List<D> getNEqData(List<D> data, List<D> eq) {
        // Returns the items of data not found in eq, in data's order, or all of data when eq is
        // empty; null items are dropped when eq is non-empty because getEq returns null for them.
        // Example: data [A,B,C] and eq [B] give [A,C].
        List<D> nb = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            if (!TextUtils.isEmpty(eq)) {
                for (D item : data) {
                    if (!TextUtils.isNull(getEq(eq, item))) {
                        nb.add(item);
                    }
                }
            } else {
                nb.addAll(data);
            }
        }
        return nb;
    }


    /**
     * 得到所有的相等的数据.
     */
    private static <D> List<D> getEqData(List<D> data, List<D> all) {
        // Keeps the items of data that also occur in all, in data's order and with data's
        // duplicates; if either list is empty the result is an empty list, never null. Example:
        // data [A,B,C] and all [C,A] give [A,C].
        List<D> nb = new ArrayList<>();
        if (!TextUtils.isEmpty(all)) {
            if (!TextUtils.isEmpty(data)) {
                for (D item : data) {
                    if (all.contains(item)) {
                        nb.add(item);
                    }
                }
            }
        }
        return nb;
    }

    /**
     * 得到集合数据
     */
    private static <D> List<D> getListData(D... args) {
        List<D> data = new ArrayList<>();
        if (!TextUtils.isEmpty(args)) {
            Collections.addAll(data, args);
        }
        if (TextUtils.isEmpty(data)) {
            data = null;
        }
        return data;
    }

    /**
     * old加上data中不在eq里的数据的集合.
     */
    private static <D> List<D> getEQ(List<D> data, List<D> eq, List<D> old) {
        // The result is old followed by the items of data that are not in eq, so existing order is
        // kept and only new items are appended; it is always a fresh list.
        List<D> news = new ArrayList<>();
        if (!TextUtils.isEmpty(old)) {
            news.addAll(old);
        }
        List<D> nb = getNEqData(data, eq);
        if (!TextUtils.isEmpty(nb)) {
            news.addAll(nb);
        }
        return news;
    }

    private static <D> List<D> getSaveData(List<D> data, List<D> old, List<D> all1, List<D> all) {
        // Keeps the stored titles (old) that the caller still supplies (all1), then appends the
        // caller's titles (data) that were stored nowhere before (all). Example: old [A,B], all1
        // holding A and D, data [A,D], all holding A and B: kept is [A], D is new, result [A,D]; B
        // is dropped because the caller no longer lists it.
        List<D> nb = getEqData(old, all1);
        return getEQ(data, all, nb);
    }

    /**
     * 去除相同的数据.
     */
    private static <D> List<D> getSetData(List<D> list) {
        // Removes duplicates, keeping the first occurrence and the original order; a null or empty
        // input gives an empty list, so the title getters below never return null.
        List<D> data = new ArrayList<>();
        if (!TextUtils.isEmpty(list)) {
            for (D obj : list) {
                if (!data.contains(obj)) {
                    data.add(obj);
                }
            }
        }
        return data;
    }

    /**
     * 保存首页导航的tag信息.
     */
    public static void saveHomeTag(List<TypeTagBean> data,
                                   List<String> visible,
                                   List<String> invisible) {
        SingleDataStoredImplApi api = getHomeTagApi();
        // Writes title-to-cid entries and the "list" key; the lists rebuilt next are read from
        // their own keys, so they are not affected by this write.
        saveCTypeTagBeanData(api, data);
        // 获取所有的现有数据的标签
        List<String> one = getChannelHomeTitleData();
        List<String> two = getNewChannelHomeTitleData();
        // all is every title already stored as visible or hidden; all1 is every title the caller
        // supplies now; getSaveData uses all1 to drop stale titles and all to spot new ones.
        List<String> all = TextUtils.getAllData(one, two);
        List<String> all1 = TextUtils.getAllData(visible, invisible);
        // The two sides are rebuilt separately: a stored title stays on its old side while the
        // caller still lists it anywhere, and a new title goes to the side it was passed on; a new
        // title passed on both sides lands in both lists.
        one = getSaveData(visible, one, all1, all);
        two = getSaveData(invisible, two, all1, all);
        api.saveData("homeTitleChannel", one);
        api.saveData("homeTitleNewChannel", two);
    }

    /**
     * 只更新顶部的显示的，不做其他处理.
     */
    public static void updateHomeTag(List<String> visible) {
        // A null or empty visible list makes this a no-op, so it never empties the visible list.
        if (!TextUtils.isEmpty(visible)) {
            SingleDataStoredImplApi api = getHomeTagApi();
            List<String> one = getChannelHomeTitleData();
            List<String> two = getNewChannelHomeTitleData();
            List<String> all = TextUtils.getAllData(one, two);
            // one1 becomes the known titles of visible in the caller's order; two1 starts as every
            // known title and loses each one moved to one1; titles not already stored are ignored.
            // Example: all holding A, B and C and visible [C,X,A] give visible [C,A] and hidden
            // [B].
            List<String> one1 = new ArrayList<>();
            List<String> two1 = new ArrayList<>();
            two1.addAll(all);
            for (String item : visible) {
                if (all.contains(item)) {
                    one1.add(item);
                }
                if (all.contains(item)) {
                    // remove(Object) drops only the first occurrence, so a title that appears
                    // twice in all keeps one copy in the hidden list.
                    two1.remove(item);
                }
            }
            api.saveData("homeTitleChannel", one1);
            api.saveData("homeTitleNewChannel", two1);
        }
    }

    /**
     * 获取可显示的导航信息.
     */
    public static List<String> getChannelHomeTitleData() {
        // Reads the visible home titles as a List of String and removes duplicates; a null result
        // from the store becomes an empty list.
        return getSetData(getHomeTagApi().getBeanData("homeTitleChannel", List.class,
                String.class));
    }

    /**
     * 获取可选择的导航信息.
     */
    public static List<String> getNewChannelHomeTitleData() {
        return getSetData(getHomeTagApi().getBeanData("homeTitleNewChannel", List.class,
                String.class));
    }


    /**
     * 获取全部的数据信息.
     */
    private static List<String> getAllChannelHomeTitleData() {
        return getSetData(getHomeTagApi().getBeanData("list", List.class, String.class));
    }

    public static String getChannelHomeCid(String title) {
        // Returns the cid that saveHomeTag stored under this title.
        return getHomeTagApi().getString(title);
    }


    /**
     * 保存首页县市标签.
     */
    public static void saveCountyTag(List<TypeTagBean> data,
                                     List<String> visible,
                                     List<String> invisible) {
        SingleDataStoredImplApi api = getCountyTagApi();
        // Unlike the home group, each county title maps to the tag's id rather than its cid.
        saveTypeTagBeanData(api, data);
        // 获取所有的现有数据的标签
        List<String> one = getChannelCountyTitleData();
        List<String> two = getNewChannelCountyTitleData();
        List<String> all = TextUtils.getAllData(one, two);
        List<String> all1 = TextUtils.getAllData(visible, invisible);
        // Same rebuild as in saveHomeTag, with county keys.
        one = getSaveData(visible, one, all1, all);
        two = getSaveData(invisible, two, all1, all);
        api.saveData("countyTitleChannel", one);
        api.saveData("countyTitleNewChannel", two);
    }

    /**
     * 更新县市标签.
     */
    public static void updateCountyTag(List<String> visible) {
        if (!TextUtils.isEmpty(visible)) {
            SingleDataStoredImplApi api = getCountyTagApi();
            List<String> one = getChannelCountyTitleData();
            List<String> two = getNewChannelCountyTitleData();
            List<String> all = TextUtils.getAllData(one, two);
            List<String> one1 = new ArrayList<>();
            List<String> two1 = new ArrayList<>();
            two1.addAll(all);
            for (String item : visible) {
                // Same re-split as in updateHomeTag; unknown titles in visible are ignored.
                if (all.contains(item)) {
                    one1.add(item);
                }
                if (all.contains(item)) {
                    two1.remove(item);
                }
            }
            LogUtil.e("更新县市标签", GsonDecodeUtil.encode(one1));
            LogUtil.e("更新县市标签", GsonDecodeUtil.encode(two1));
            api.saveData("countyTitleChannel", one1);
            api.saveData("countyTitleNewChannel", two1);
        }
    }

    /**
     * 已经获取的县市标签.
     */
    public static List<String> getChannelCountyTitleData() {
        return getSetData(getCountyTagApi().getBeanData("countyTitleChannel", List.class,
                String.class));
    }

    /**
     * 获取新加入的县市标签.
     */
    public static List<String> getNewChannelCountyTitleData() {
        return getSetData(getCountyTagApi().getBeanData("countyTitleNewChannel", List.class,
                String.class));
    }


    /**
     * 获取全部的数据信息.
     */
    private static List<String> getAllChannelCountyTitleData() {
        return getSetData(getCountyTagApi().getBeanData("list", List.class, String.class));
    }

    public static String getChannelCountyCid(String title) {
        // Returns the id that saveCountyTag stored under this title.
        return getCountyTagApi().getString(title);
    }

    /**
     * 保存论坛标签.
     */
    public static void saveBBSTag(List<TypeTagBean> data,
                                  List<String> visible,
                                  List<String> invisible) {
        // 移除互斥的数据
        if (!TextUtils.isEmpty(visible) && !TextUtils.isEmpty(invisible)) {
            // Removes, in place, any title in the caller's invisible list that is also in visible,
            // so a title listed on both sides counts only as visible; the caller's list is changed
            // by this.
            for (String item : visible) {
                if (invisible.contains(item)) {
                    invisible.remove(item);
                }
            }
        }
        SingleDataStoredImplApi api = getBBSTagApi();
        saveTypeTagBeanData(api, data);
        // 获取所有的现有数据的标签
        List<String> one = getChannelBBSTitleData();
        List<String> two = getNewChannelBBSTitleData();
        List<String> all = TextUtils.getAllData(one, two);
        // all1 is computed after that pruning; a title stored as hidden that the caller now lists
        // only as visible still stays hidden, because getSaveData keeps stored titles on their old
        // side.
        List<String> all1 = TextUtils.getAllData(visible, invisible);
        one = getSaveData(visible, one, all1, all);
        two = getSaveData(invisible, two, all1, all);
        api.saveData("BBSTitleChannel", one);
        api.saveData("BBSTitleNewChannel", two);
    }

    /**
     * 更新论坛标签.
     */
    public static void updateBBSTag(List<String> visible) {
        if (!TextUtils.isEmpty(visible)) {
            SingleDataStoredImplApi api = getBBSTagApi();
            List<String> one = getChannelBBSTitleData();
            List<String> two = getNewChannelBBSTitleData();
            List<String> all = TextUtils.getAllData(one, two);
            List<String> one1 = new ArrayList<>();
            List<String> two1 = new ArrayList<>();
            two1.addAll(all);
            for (String item : visible) {
                if (all.contains(item)) {
                    one1.add(item);
                }
                if (all.contains(item)) {
                    two1.remove(item);
                }
            }
            api.saveData("BBSTitleChannel", one1);
            api.saveData("BBSTitleNewChannel", two1);
        }
    }

    /**
     * 已经获取的论坛标签.
     */
    public static List<String> getChannelBBSTitleData() {
        return getSetData(getBBSTagApi().getBeanData("BBSTitleChannel", List.class,
                String.class));
    }

    /**
     * 获取新加入的论坛标签.
     */
    public static List<String> getNewChannelBBSTitleData() {
        return getSetData(getBBSTagApi().getBeanData("BBSTitleNewChannel", List.class,
                String.class));
    }


    /**
     * 获取全部的数据信息.
     */
    public static List<String> getAllChannelBBSTitleData() {
        // Returns the deduplicated "list" key written by the last saveBBSTag batch.
        return getSetData(getBBSTagApi().getBeanData("list", List.class, String.class));
    }

    public static String getChannelBBSCid(String title) {
        // Returns the id that saveBBSTag stored under this title.
        return getBBSTagApi().getString(title);
    }

    /**
     * 保存电视台的信息.
     */
    public static void saveTvStatio(StationBean bean) {
        // Stores the bean as a JSON string keyed by its own id in the tvStation table; a null bean
        // or an empty id is ignored.
        if (bean != null) {
            SingleDataStoredImplApi api = getSingleApi("tvStation");
            if (!TextUtils.isEmpty(bean.getId())) {
                api.saveData(bean.getId(), GsonDecodeUtil.encode(bean));
            }
        }
    }

    /**
     * 获取电视台的信息.
     */
    public static StationBean getStationBean(String id) {
        // An empty id returns null without touching the store; otherwise the station is looked up
        // by the same id key that saveTvStatio uses.
        if (!TextUtils.isEmpty(id)) {
            SingleDataStoredImplApi api = getSingleApi("tvStation");
            return api.getBean(id, StationBean.class);
        }
        return null;
    }

    /**
     * 保存AndroidBean.
     */
    public static void saveAndroidBean(AndroidBean bean) {
        // Stored as an object under AndroidBean and read back by getAndroidBean.
        getAppApi().saveData("AndroidBean", bean);
    }

    /**
     * 保存广告弹层.
     */
    public static void savePopBean(PopBean bean) {
        getAppApi().saveData("PopBean", bean);
    }

    /**
     * 获取广告弹层.
     */
    public static PopBean getPopBean() {
        return getAppApi().getBean("PopBean", PopBean.class);
    }


    /**
     * 保存启动图.
     */
    public static void saveLoadImg(String imgUrl) {
        getAppApi().saveData("loadingImg", imgUrl);
    }

    /**
     * 保存广告URL链接.
     */
    public static void saveAdsUrl(String url) {
        getAppApi().saveData("adsUrl", url);
    }

    /**
     * 保存首次推向欢迎页.
     */
    public static void saveFirstSplash() {
        // isFirstSplash returns true only while this key holds "splash".
        getUserApi().saveData("splash", "splash");
    }

    /**
     * 清除首次推向欢迎页的标记.
     */
    public static void clearFirstSplash() {
        // Storing an empty string is enough to clear the flag, since isFirstSplash compares
        // against "splash".
        getUserApi().saveData("splash", "");
    }

    /**
     * 存储用户Uid.
     */
    public static void saveUserId(String uid) {
        // getUserId reads this back through getOutString.
        getUserApi().saveData("uid", uid);
    }

    /**
     * 存储用户token.
     */
    public static void saveUserToken(String token) {
        getUserApi().saveData("token", token);
    }

    public static void saveUserName(String username) {
        getUserApi().saveData("username", username);
    }

    public static void saveNickName(String nickname) {
        getUserApi().saveData("nickname", nickname);
    }

    public static void saveUserAvatar(String avatar) {
        getUserApi().saveData("avatar", avatar);
    }

    public static void saveUserPhone(String phone) {
        getUserApi().saveData("phone", phone);
    }

    public static void saveHotData(List<HotBean> data) {
        // hot_json keeps the list of HotBean objects; it is separate from the single string saved
        // under "hot".
        getUserApi().saveData("hot_json", data);
    }


    /**
     * 添加热词搜索字段.
     */
    public static void saveHot(String hot) {
        getUserApi().saveData("hot", hot);
    }

    /**
     * 热词搜索数据获取.
     */
    public static List<HotBean> getHotData() {
        return getUserApi().getBeanData("hot_json", List.class, HotBean.class);
    }

    /**
     * 获取热词搜索字段.
     */
    public static String getHot() {
        return getOutString(getUserApi().getString("hot"));
    }

    /**
     * 保存字体尺寸.
     */
    public static void saveFontSize(int size) {
        getAppApi().saveData("fontSize", size);
    }

    /**
     * 获取字体尺寸.
     */
    public static Integer getFontSize() {
        // The boxed Integer lets a missing value come back as null; the boolean getters below
        // instead map null to false.
        return getAppApi().getBean("fontSize", Integer.class);
    }


    /**
     * 保存是否启用wifi显示图片.
     */
    public static void saveEnableWifiImage(boolean enable) {
        getAppApi().saveData("wifiImage", enable);
    }

    public static boolean getEnableWifiImage() {
        Boolean is = getAppApi().getBean("wifiImage", Boolean.class);
        // A null from the store counts as false.
        return (is != null) ? is : false;
    }

    /**
     * 保存是否开启推送.
     */
    public static void saveEnablePush(boolean enable) {
        getAppApi().saveData("push", enable);
    }

    public static boolean getEnablePush() {
        Boolean is = getAppApi().getBean("push", Boolean.class);
        // A null from the store counts as false, so push is off until it is saved as enabled.
        return (is != null) ? is : false;
    }

    /**
     * 去除双引号.
     */
    private static String getOutString(String text) {
        // Maps the literal string "null" to null; otherwise, when the text holds two or more
        // double quotes, it drops the first and last characters, so a stored "abc" with its quotes
        // comes back as abc; text with fewer than two quotes is returned unchanged.
        if (TextUtils.equals(text, "null")) {
            text = null;
        } else if (!TextUtils.isEmpty(text)) {
            int start = text.indexOf("\"");
            int end = text.lastIndexOf("\"");
            if (start >= 0 && end >= 0 && start != end) {
                text = text.substring(1, text.length() - 1);
            }
        }
        return text;
    }


    /**
     * 获取启动图.
     */
    public static String getLoadImg() {
        return getOutString(getAppApi().getString("loadingImg"));
    }

    /**
     * 获取启广告URL链接.
     */
    public static String getAdsUrl() {
        return getOutString(getAppApi().getString("adsUrl"));
    }


    /**
     * 获取AndroidBean.
     */
    public static AndroidBean getAndroidBean() {
        return getAppApi().getBean("AndroidBean", AndroidBean.class);
    }

    /**
     * 判断是否首次安装.
     */
    public static boolean isFirstSplash() {
        String s = getOutString(getUserApi().getString("splash"));
        // True only when the unwrapped value equals splash; an empty or missing value gives false.
        return TextUtils.equals(s, "splash") ? true : false;
    }

    /**
     * 获取用户Uid.
     */
    public static String getUserId() {
        return getOutString(getUserApi().getString("uid"));
    }

    /**
     * 获取用户Token.
     */
    public static String getUserToken() {
        return getOutString(getUserApi().getString("token"));
    }

    public static String getUserName() {
        return getOutString(getUserApi().getString("username"));
    }

    public static String getNickName() {
        return getOutString(getUserApi().getString("nickname"));
    }

    public static String getUserAvatar() {
        return getOutString(getUserApi().getString("avatar"));
    }

    public static String getUserPhone() {
        return getOutString(getUserApi().getString("phone"));
    }

    /**
     * 保存测试标签.
     */
    public static void saveTestUrl(String url) {
        getTestTagApi().saveData("testUrl", url);
    }

    /**
     * 获取测试标签.
     */
    public static String getTestUrl() {
        // Returns the raw stored string; unlike the other string getters it is not passed through
        // getOutString.
        return getTestTagApi().getString("testUrl");
    }
}
