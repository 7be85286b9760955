/*
 * Persists the app's settings and cached server data in one private SharedPreferences file, with
 * GsonUtil turning beans and lists into JSON strings and back. Getters parse the stored JSON into
 * beans such as ChannelBean, VersionBean or lists of NewsListBean.DataBean.ListBean, and fall back
 * to JSON embedded here when nothing is stored. The channel setters that take a Context overwrite
 * a stored channel JSON only when its data.identifier changes. The liked-item and footprint lists
 * are read, changed in memory and written back whole on every add. Methods without a Context
 * parameter reach the file through APP.getmContext(), so that must return a usable Context before
 * they are called.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.beans.AliJsonData;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.ImageProcessBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.beans.VersionBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only constants and static methods, with no instance state; each call fetches the
 * SharedPreferences again and every write goes through commit().
 */
public class PrefUtils {

    /**
     * Name of the preferences file opened by every method here except the getString/setString
     * overloads that take a file name; renaming it leaves all earlier stored values unreachable.
     */
    public static final String PREF_NAME = "config_v2";
    /**
     * Key for the image-processing JSON that setOssImageProcess stores unchecked and
     * getOssImageProcess parses into ImageProcessBean.
     */
    public static final String OSSIMAGEPROCESS = "ossImageProcess";
    /**
     * Default home channel JSON that getHomeChannel parses when NEWS_INDEX_CHANNEL has never been
     * written; it has the ChannelBean shape of code, message and data with an identifier and a
     * categories array of cateName, cid, outLink and type, and the cid 1 entry has no outLink.
     */
    public static final String HOME_JSON = "{\n" +
                    "\t\"code\": 0,\n" +
                    "\t\"message\": \"OK\",\n" +
                    "\t\"data\": {\n" +
                    "\t\t\"identifier\": \"20200821\",\n" +
                    "\t\t\"categories\": [{\n" +
                    "\t\t\t\t\"cateName\": \"热推\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 1\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"视频\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 2\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"直播\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 3\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"政要\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 4\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"教育\",\n" +
                    "\t\t\t\t\"cid\": 10,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 8\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"人事\",\n" +
                    "\t\t\t\t\"cid\": 183,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"部门\",\n" +
                    "\t\t\t\t\"cid\": 184,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"美图\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 5\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"文旅\",\n" +
                    "\t\t\t\t\"cid\": 96,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"时事\",\n" +
                    "\t\t\t\t\"cid\": 93,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"省内\",\n" +
                    "\t\t\t\t\"cid\": 95,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"美食\",\n" +
                    "\t\t\t\t\"cid\": 97,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 6\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"健康\",\n" +
                    "\t\t\t\t\"cid\": 98,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"本地\",\n" +
                    "\t\t\t\t\"cid\": 116,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 9\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"专题\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 7\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"每日一方\",\n" +
                    "\t\t\t\t\"cid\": 1,\n" +
                    "\t\t\t\t\"type\": 8\n" +
                    "\t\t\t},\n" +
                    "\t\t\t{\n" +
                    "\t\t\t\t\"cateName\": \"读报\",\n" +
                    "\t\t\t\t\"cid\": 0,\n" +
                    "\t\t\t\t\"outLink\": \"\",\n" +
                    "\t\t\t\t\"type\": 10\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t]\n" +
                    "\t}\n" +
                    "}";

    /**
     * Key shared by setChannel (identifier-gated write), setHomeChannel (unconditional write),
     * getHomeChannel and getChannel, so whichever setter ran last decides what both getters
     * return.
     */
    public static final String NEWS_INDEX_CHANNEL = "news/index/channel";

    /**
     * Key for the raw JSON that setCheck stores and getCheck parses into CheckBean.
     */
    public static final String CHECK = "check";
    /**
     * Key for the raw version-check JSON; getVersionCheck parses it, and isAppH5Remote reads its
     * flag.
     */
    public static final String VERSION_CHECK = "version_check2";

    /**
     * Key for the BBS channel JSON, written by both setBbsChannel overloads and read by both
     * getBbsChannel overloads.
     */
    public static final String BBS_CHANNEL = "bbs_channel";
    /**
     * Key for a single category object, not a channel list; getXSChannel parses it as one
     * CategoriesBean.
     */
    public static final String XS_CHANNEL = "xianshi";
    /**
     * Key for a full ChannelBean JSON, written by setXSListChannel only when its identifier
     * changes and read by getXSListChannel.
     */
    public static final String XS_CHANNEL_LIST = "xianshi_list";
    /**
     * Key for raw JSON that getAli parses into AliJsonData, returning null when the value is
     * absent or empty.
     */
    public static final String ALI_JSON = "ali_json";
    /**
     * Key for a JSON array of at most 10 strings, oldest first; the value "" marks a list cleared
     * by removeHistory.
     */
    public static final String HISTORY = "history";
    public static final String CONFIG = "config";
    public static final String FONTSIZE = "fontSize";
    /**
     * Key for a JSON array of ListBean items, newest first, kept by addFootprint.
     */
    public static final String FOOTPRINT = "Footprint";
    /**
     * Key for a plain location string, not JSON.
     */
    public static final String IM_LOCATION = "im_location";
    /**
     * Key for a JSON array of liked ListBean items, newest first, deduplicated by contentID on
     * each add.
     */
    public static final String ZAN_LIST ="ZAN_LIST";

    /**
     * Fallback for getBbsChannel() when BBS_CHANNEL is absent, and for getBbsChannel(Context)
     * when it is absent or "".
     */
    public static final String BBS_JSON = "{\n" +
            "    \"code\": 0,\n" +
            "    \"message\": \"OK\",\n" +
            "    \"data\": {\n" +
            "        \"identifier\": \"20200821\",\n" +
            "        \"categories\": [\n" +
            "            {\n" +
            "                \"cateName\": \"精华\",\n" +
            "                \"cid\": 0,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 11\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"滚动\",\n" +
            "                \"cid\": 0,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"话题\",\n" +
            "                \"cid\": 2,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"拍客\",\n" +
            "                \"cid\": 6,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"新闻110\",\n" +
            "                \"cid\": 123,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"美食\",\n" +
            "                \"cid\": 152,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"户外旅游\",\n" +
            "                \"cid\": 86,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"运动健身\",\n" +
            "                \"cid\": 201,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"影音世界\",\n" +
            "                \"cid\": 167,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"缘聚今生\",\n" +
            "                \"cid\": 357,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"车友会\",\n" +
            "                \"cid\": 154,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"房产家居\",\n" +
            "                \"cid\": 189,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"公益慈善\",\n" +
            "                \"cid\": 165,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"女性\",\n" +
            "                \"cid\": 28,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"教育\",\n" +
            "                \"cid\": 151,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"文学\",\n" +
            "                \"cid\": 130,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"书画\",\n" +
            "                \"cid\": 149,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"收藏\",\n" +
            "                \"cid\": 150,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"传统文化\",\n" +
            "                \"cid\": 120,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"健康养生\",\n" +
            "                \"cid\": 231,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"法律咨询\",\n" +
            "                \"cid\": 207,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            },\n" +
            "            {\n" +
            "                \"cateName\": \"站内服务\",\n" +
            "                \"cid\": 118,\n" +
            "                \"outLink\": \"\",\n" +
            "                \"type\": 12\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";

    public static final String XS_JSON = "{\\n\" +\n" +
            "                    \"    \\\"code\\\": 0,\\n\" +\n" +
            "                    \"    \\\"message\\\": \\\"OK\\\",\\n\" +\n" +
            "                    \"    \\\"data\\\": {\\n\" +\n" +
            "                    \"        \\\"identifier\\\": \\\"20200821\\\",\\n\" +\n" +
            "                    \"        \\\"categories\\\": [\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420300\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"十堰\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 11,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420302\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"茅箭\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 12,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420303\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"张湾\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 13,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420381\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"武当山\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 14,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420304\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"郧阳\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 15,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420381\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"丹江口\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 16,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420322\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"郧西\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 17,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420325\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"房县\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 18,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420323\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"竹山\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 19,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420324\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"竹溪\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 20,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            },\\n\" +\n" +
            "                    \"            {\\n\" +\n" +
            "                    \"                \\\"areaCode\\\": \\\"420300\\\",\\n\" +\n" +
            "                    \"                \\\"cateName\\\": \\\"开发区\\\",\\n\" +\n" +
            "                    \"                \\\"cid\\\": 105,\\n\" +\n" +
            "                    \"                \\\"outLink\\\": \\\"\\\",\\n\" +\n" +
            "                    \"                \\\"type\\\": 13\\n\" +\n" +
            "                    \"            }\\n\" +\n" +
            "                    \"        ]\\n\" +\n" +
            "                    \"    }\\n\" +\n" +
            "                    \"}";

    /**
     * Returns defValue only when the key is absent; if the key holds a value of another type,
     * SharedPreferences throws ClassCastException instead.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * commit() writes to disk on the calling thread and returns whether it succeeded; that result
     * is ignored here and in every other setter in this class.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Returns defValue, which may be null, only when the key is absent; a stored "" comes back as
     * "".
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Opens the file given by name instead of PREF_NAME, so values read and written here are kept
     * apart from all the other methods.
     */
    public static String getString(Context context, String name, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * Writes into the file given by name; getString(context, key, def) without a name will not see
     * the value.
     */
    public static void setString(Context context, String name, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Appends non-empty text to the stored history, keeping at most 10 entries with the oldest
     * first. For example, with ten stored entries a to j and new text k, a is removed and k is
     * appended, leaving b to k.
     */
    public static void addHistory(Context context, String text) {
        // null and "" are both ignored, so neither ever reaches the stored list.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // "" covers both a key that was never written and a history cleared by removeHistory;
        // either way a new one-element list is started.
        String json = sharedPreferences.getString(HISTORY, "");
        List<String> list;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
            list.add(text);
        } else {
            list = GsonUtil.GsonToList(json, String.class);
            // The presence test runs on the parsed entries. Only text equal to a stored entry
            // counts as present and is not added; for example, "app" is still added while "apple"
            // is stored.
            if (list.contains(text)) {
                return;
            }
            // Only one entry is dropped, and only at exactly 10. This keeps the cap because each
            // call grows the list by at most one; index 0 is the oldest, since new text goes to
            // the end.
            if (list.size() == 10) {
                list.remove(0);
            }
            list.add(text);
        }
        // The whole list is serialized again and replaces the stored value in one commit.
        sharedPreferences.edit().putString(HISTORY, GsonUtil.GsonString(list)).commit();
    }

    /**
     * Returns entries oldest first, or null (not an empty list) when nothing is stored or after
     * removeHistory, so callers must check for null.
     */
    public static List<String> getHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(HISTORY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.GsonToList(json, String.class);
    }


    /**
     * Stores "" instead of removing the key; getHistory then returns null and the next addHistory
     * starts a fresh list.
     */
    public static void removeHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(HISTORY, "").commit();
    }

    /**
     * The default "[]" lets GsonToList parse an empty array when nothing has been liked yet.
     */
    public static String getZanList(){
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(ZAN_LIST, "[]");
    }

    /**
     * Puts data at the head of the liked list unless an entry with the same hotPushID is already
     * stored, then keeps one item per contentID and commits. Size trace: at 21 stored, the last is
     * dropped to 20 and the new item makes 21, so once the list reaches 21 it stays there.
     */
    public static void addZan2List ( NewsListBean.DataBean.ListBean data){
        // The stored list is parsed before the null check; when data is null the method returns
        // without writing anything.
        List<NewsListBean.DataBean.ListBean> list = GsonUtil.GsonToList(getZanList(), NewsListBean.DataBean.ListBean.class);
        if (data==null){
            return;
        }
        // New items go to index 0, so the last element is the oldest and is the one dropped.
        if (list.size() >20) {//超过20条时
            list.remove(list.size() - 1);// 移除最后一个元素
        }
        boolean isExist = false;
        for (NewsListBean.DataBean.ListBean item : list) {
            // When a match is found the existing entry keeps its place; it is not moved to the
            // head.
            if (item.getHotPushID()==(data.getHotPushID())) {// 标记是否找到相同元素
                isExist = true;
                break;
            }
        }
        // Index 0 keeps the list newest first, which is also the entry that deduplicateById keeps
        // when contentIDs collide.
        if (!isExist) {
            list.add(0, data);//添加元素到列表头部
        }
        // 去重
        List<NewsListBean.DataBean.ListBean> distinctList = deduplicateById(list);
        // The deduplicated list is stored, not the list built above, so an item whose hotPushID
        // was new but whose contentID was already present drops the older copy further down.
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
         sharedPreferences.edit().putString(ZAN_LIST,GsonUtil.GsonString(distinctList)).commit();
    }

    /**
     * Builds a new list keeping the first item for each contentID, in the input order. A null list
     * gives an empty list and null items are skipped. For example, contentIDs [5, 3, 5] give the
     * first 5 and then 3.
     */
    public static List<NewsListBean.DataBean.ListBean> deduplicateById(List<NewsListBean.DataBean.ListBean> list) {
        List<NewsListBean.DataBean.ListBean> resultList = new ArrayList<>();
        // Holds the contentIDs already added to resultList, so each later duplicate is found with
        // one set lookup.
        Set<Integer> idSet = new HashSet<>();

        if (list == null) return resultList;


        for (NewsListBean.DataBean.ListBean item : list) {
            if (item == null) continue;
            // Any exception from reading an item's contentID is rethrown as RuntimeException,
            // which ends the whole pass; inside addZan2List this means nothing is written.
            try {
                // 使用 contentID 作为唯一标识符
                int id = item.getContentID();
                if (!idSet.contains(id)) {
                    idSet.add(id);
                    resultList.add(item);
                }
            } catch (Exception e) {
                throw new RuntimeException("对象缺少 int 类型 id 字段", e);
            }
        }

        return resultList;
    }


    /**
     * The default "[]" gives an empty list when no footprint has been stored.
     */
    public static String getFootprint(){
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(FOOTPRINT, "[]");
    }

    /**
     * Works the same way as addZan2List but skips the contentID pass, so the hotPushID check alone
     * keeps an item from being stored twice.
     */
    public static void addFootprint( NewsListBean.DataBean.ListBean data){
        List<NewsListBean.DataBean.ListBean> list = GsonUtil.GsonToList(getFootprint(), NewsListBean.DataBean.ListBean.class);
if (data==null){
    return;
}
        // Drops the oldest entry, which is the last one because new items are inserted at index 0;
        // at most 21 entries are stored once that size is reached.
        if (list.size() >20) {//足迹超过20条时
            list.remove(list.size() - 1);// 移除最后一个元素
        }
        boolean isExist = false;
        for (NewsListBean.DataBean.ListBean item : list) {
            // An item seen before keeps its old place instead of moving to the front, so
            // revisiting does not reorder the footprint list.
            if (item.getHotPushID()==(data.getHotPushID())) {// 标记是否找到相同元素
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            list.add(0, data);//添加元素到列表头部
        }
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                   sharedPreferences.edit().putString(FOOTPRINT,GsonUtil.GsonString(list)).commit();
    }

    /**
     * Stores data exactly as given; nothing is parsed until getOssImageProcess reads it back.
     */
    public static void setOssImageProcess(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(OSSIMAGEPROCESS, data).commit();
    }

    /**
     * Parses the stored JSON, or the built-in default when the key is absent; a stored "" is
     * passed to GsonToBean as it is and does not bring in the default.
     */
    public static ImageProcessBean getOssImageProcess(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Maps block keys to image-processing URL query suffixes; blocks with "" get no processing
        // suffix.
        String defValue = "{\n" +
                "    \"code\": 0,\n" +
                "    \"message\": \"OK\",\n" +
                "    \"data\": {\n" +
                "        \"identifier\": \"20200219\",\n" +
                "        \"blocks\": {\n" +
                "            \"t_1\": \"?x-oss-process=image/resize,m_fill,w_460,h_256\",\n" +
                "            \"t_17\": \"\",\n" +
                "            \"t_2\": \"\",\n" +
                "            \"t_4\": \"?x-oss-process=image/resize,m_fill,w_444,h_252\",\n" +
                "            \"t_5\": \"\",\n" +
                "            \"t_6\": \"\",\n" +
                "            \"t_8\": \"?x-oss-process=image/resize,m_fill,w_450,h_270\",\n" +
                "            \"t_share\": \"?x-oss-process=image/resize,m_fill,w_300,h_300\"\n" +
                "        }\n" +
                "    }\n" +
                "}";
        String value = sharedPreferences.getString(OSSIMAGEPROCESS, defValue);

        return GsonUtil.GsonToBean(value, ImageProcessBean.class);
    }

    /**
     * Stores an int under any key in PREF_NAME; reading the same key with getString or getBoolean
     * would throw ClassCastException.
     */
    public static void setIntValue(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * Returns 0 when the key is absent, so a stored 0 and a missing key look the same to callers.
     */
    public static int getIntValue(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Stores the version-check JSON as given; isAppH5Remote reads it later.
     */
    public static void setVersionCheck(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(VERSION_CHECK, data).commit();
    }

    public static VersionBean getVersionCheck(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // When nothing was ever stored, "" is passed to GsonToBean, with no fallback JSON like the
        // channel getters have.
        String value = sharedPreferences.getString(VERSION_CHECK, "");
        return GsonUtil.GsonToBean(value, VersionBean.class);
    }
/**
 * Returns false when no VersionBean is parsed or it has no data; only a parsed data object decides
 * the result through isAppH5Remote().
 */
public static boolean isAppH5Remote(){
    VersionBean versionBean = getVersionCheck(APP.getmContext());
    if (versionBean==null){
        return false;
    }else {
        if (versionBean.getData()==null){
            return false;
        }else {
            return versionBean.getData().isAppH5Remote();
        }

    }

}

    /**
     * Stores the check JSON as given, with no identifier gate.
     */
    public static void setCheck(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(CHECK, data).commit();
    }

    /**
     * "" is the default when CHECK was never written and goes straight to GsonToBean.
     */
    public static CheckBean getCheck(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(CHECK, "");
        return GsonUtil.GsonToBean(value, CheckBean.class);
    }

    /**
     * Writes data under NEWS_INDEX_CHANNEL only when nothing is stored yet, or when both the new
     * and the stored JSON parse and their identifiers differ. For example, with stored identifier
     * A, new data with identifier A is dropped even if its categories changed, while identifier B
     * replaces it.
     */
    public static void setChannel(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // Parsed only for the identifier comparison; on the first write the raw data is stored
        // whether or not it parses.
        ChannelBean categoriesBeans = GsonUtil.GsonToBean(data, ChannelBean.class);

        String json = sharedPreferences.getString(NEWS_INDEX_CHANNEL, "");
        // Covers both an absent key and a stored "", so either lets the new data in without a
        // comparison.
        if (TextUtils.isEmpty(json)) {
            sharedPreferences.edit().putString(NEWS_INDEX_CHANNEL, data).commit();
        } else {
            ChannelBean categoriesBeansOld = GsonUtil.GsonToBean(json, ChannelBean.class);
            // If either side fails to parse, the stored value is kept and data is silently
            // dropped.
            if (categoriesBeans != null && categoriesBeansOld != null) {
                if (!categoriesBeans.getData().getIdentifier().equals(categoriesBeansOld.getData().getIdentifier())) {
                    sharedPreferences.edit().putString(NEWS_INDEX_CHANNEL, data).commit();
                }
            }
        }
    }

    /**
     * Writes the same key as setChannel but with no identifier check, so this always replaces the
     * home channel JSON.
     */
    public static void setHomeChannel( String data) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(NEWS_INDEX_CHANNEL, data).commit();
    }

    /**
     * HOME_JSON is used only when the key is absent; a stored "" is handed to GsonToBean as it is,
     * unlike in getChannel.
     */
    public static ChannelBean getHomeChannel( ) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        String json = sharedPreferences.getString(NEWS_INDEX_CHANNEL,HOME_JSON);
        return GsonUtil.GsonToBean(json, ChannelBean.class);
    }

    public static void setBbsChannel( String data) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(BBS_CHANNEL, data).commit();
    }

    /**
     * Returns the whole ChannelBean, while getBbsChannel(Context) returns only its categories
     * list.
     */
    public static ChannelBean getBbsChannel( ) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(BBS_CHANNEL,BBS_JSON);
        return GsonUtil.GsonToBean(json, ChannelBean.class);
    }

    /**
     * Returns the categories of the stored home channel, or an empty list when parsing gives null.
     * Its default differs from HOME_JSON: one entry has type 16 instead of 4 and the cid 97 entry
     * is missing, so on a fresh install this and getHomeChannel give different categories.
     */
    public static List<ChannelBean.DataBean.CategoriesBean> getChannel(Context context) {
        // Returned only when GsonToBean yields null, so callers never get null from that branch.
        List<ChannelBean.DataBean.CategoriesBean> nList = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String defValue = "{\n" +
                "\t\"code\": 0,\n" +
                "\t\"message\": \"OK\",\n" +
                "\t\"data\": {\n" +
                "\t\t\"identifier\": \"20200821\",\n" +
                "\t\t\"categories\": [{\n" +
                "\t\t\t\t\"cateName\": \"热推\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 1\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"视频\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 2\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"直播\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 3\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"政要\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 16\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"教育\",\n" +
                "\t\t\t\t\"cid\": 10,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 8\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"人事\",\n" +
                "\t\t\t\t\"cid\": 183,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"部门\",\n" +
                "\t\t\t\t\"cid\": 184,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"美图\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 5\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"文旅\",\n" +
                "\t\t\t\t\"cid\": 96,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"时事\",\n" +
                "\t\t\t\t\"cid\": 93,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"省内\",\n" +
                "\t\t\t\t\"cid\": 95,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"健康\",\n" +
                "\t\t\t\t\"cid\": 98,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"本地\",\n" +
                "\t\t\t\t\"cid\": 116,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 9\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"专题\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 7\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"每日一方\",\n" +
                "\t\t\t\t\"cid\": 1,\n" +
                "\t\t\t\t\"type\": 8\n" +
                "\t\t\t},\n" +
                "\t\t\t{\n" +
                "\t\t\t\t\"cateName\": \"读报\",\n" +
                "\t\t\t\t\"cid\": 0,\n" +
                "\t\t\t\t\"outLink\": \"\",\n" +
                "\t\t\t\t\"type\": 10\n" +
                "\t\t\t}\n" +
                "\n" +
                "\t\t]\n" +
                "\t}\n" +
                "}";
        String json = sharedPreferences.getString(NEWS_INDEX_CHANNEL, "");
        // Both an absent key and a stored "" fall back to defValue here.
        ChannelBean categoriesBeans = GsonUtil.GsonToBean(TextUtils.isEmpty(json) ? defValue : json, ChannelBean.class);
        if (categoriesBeans != null) {
            return categoriesBeans.getData().getCategories();
        } else {
            return nList;
        }
    }

    /**
     * Applies the same identifier gate as setChannel, but to XS_CHANNEL_LIST: the first write
     * always goes through, later ones only when both sides parse and the identifier changes.
     */
    public static void setXSListChannel(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Parsed only for the identifier comparison; an unparseable data string is still stored
        // when nothing was stored before.
        ChannelBean categoriesBeans = GsonUtil.GsonToBean(data, ChannelBean.class);
        String json = sharedPreferences.getString(XS_CHANNEL_LIST, "");
        if (TextUtils.isEmpty(json)) {
            sharedPreferences.edit().putString(XS_CHANNEL_LIST, data).commit();
        } else {
            ChannelBean categoriesBeansOld = GsonUtil.GsonToBean(json, ChannelBean.class);
            // A parse failure on either side leaves the stored list unchanged.
            if (categoriesBeans != null && categoriesBeansOld != null) {
                if (!categoriesBeans.getData().getIdentifier().equals(categoriesBeansOld.getData().getIdentifier())) {
                    sharedPreferences.edit().putString(XS_CHANNEL_LIST, data).commit();
                }
            }
        }
    }

    /**
     * Returns the categories of the stored XS list, falling back to eleven built-in entries of
     * type 13 when the key is absent or "", and to an empty list when parsing gives null.
     */
    public static List<ChannelBean.DataBean.CategoriesBean> getXSListChannel(Context context) {
        List<ChannelBean.DataBean.CategoriesBean> nList = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String defValue = "{\n" +
                "    \"code\": 0,\n" +
                "    \"message\": \"OK\",\n" +
                "    \"data\": {\n" +
                "        \"identifier\": \"20200821\",\n" +
                "        \"categories\": [\n" +
                "            {\n" +
                "                \"areaCode\": \"420300\",\n" +
                "                \"cateName\": \"十堰\",\n" +
                "                \"cid\": 11,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420302\",\n" +
                "                \"cateName\": \"茅箭\",\n" +
                "                \"cid\": 12,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420303\",\n" +
                "                \"cateName\": \"张湾\",\n" +
                "                \"cid\": 13,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420381\",\n" +
                "                \"cateName\": \"武当山\",\n" +
                "                \"cid\": 14,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420304\",\n" +
                "                \"cateName\": \"郧阳\",\n" +
                "                \"cid\": 15,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420381\",\n" +
                "                \"cateName\": \"丹江口\",\n" +
                "                \"cid\": 16,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420322\",\n" +
                "                \"cateName\": \"郧西\",\n" +
                "                \"cid\": 17,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420325\",\n" +
                "                \"cateName\": \"房县\",\n" +
                "                \"cid\": 18,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420323\",\n" +
                "                \"cateName\": \"竹山\",\n" +
                "                \"cid\": 19,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420324\",\n" +
                "                \"cateName\": \"竹溪\",\n" +
                "                \"cid\": 20,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            },\n" +
                "            {\n" +
                "                \"areaCode\": \"420300\",\n" +
                "                \"cateName\": \"开发区\",\n" +
                "                \"cid\": 105,\n" +
                "                \"outLink\": \"\",\n" +
                "                \"type\": 13\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "}";
        String json = sharedPreferences.getString(XS_CHANNEL_LIST, "");
        // Both an absent key and "" select defValue before parsing.
        ChannelBean categoriesBeans = GsonUtil.GsonToBean(TextUtils.isEmpty(json) ? defValue : json, ChannelBean.class);
        if (categoriesBeans != null) {
            return categoriesBeans.getData().getCategories();
        } else {
            return nList;
        }
    }

    /**
     * Identifier-gated like setChannel, unlike setBbsChannel(String), which always overwrites
     * BBS_CHANNEL.
     */
    public static void setBbsChannel(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        ChannelBean categoriesBeans = GsonUtil.GsonToBean(data, ChannelBean.class);

        // "" marks nothing stored, so the first call stores data without parsing the old value.
        String json = sharedPreferences.getString(BBS_CHANNEL, "");
        if (TextUtils.isEmpty(json)) {
            sharedPreferences.edit().putString(BBS_CHANNEL, data).commit();
        } else {
            ChannelBean categoriesBeansOld = GsonUtil.GsonToBean(json, ChannelBean.class);
            // If either JSON fails to parse, the stored BBS channel is kept.
            if (categoriesBeans != null && categoriesBeansOld != null) {
                if (!categoriesBeans.getData().getIdentifier().equals(categoriesBeansOld.getData().getIdentifier())) {
                    sharedPreferences.edit().putString(BBS_CHANNEL, data).commit();
                }
            }
        }
    }

    /**
     * Stores one category object as given; getXSChannel parses it as a CategoriesBean, not as a
     * ChannelBean.
     */
    public static void setXSChannel(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(XS_CHANNEL, data).commit();
    }

    /**
     * Returns the selected category, or a built-in one that matches the cid 13 entry of
     * getXSListChannel's default list when nothing or "" is stored.
     */
    public static ChannelBean.DataBean.CategoriesBean getXSChannel(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // This default has only areaCode, cateName and cid; type and outLink are left unset in the
        // parsed bean.
        String defValue = "  {\n" +
                "            \"areaCode\": \"420303\",\n" +
                "            \"cateName\": \"张湾\",\n" +
                "            \"cid\": 13\n" +
                "        }";
        String json = sharedPreferences.getString(XS_CHANNEL, "");
        return GsonUtil.GsonToBean(TextUtils.isEmpty(json) ? defValue : json, ChannelBean.DataBean.CategoriesBean.class);
    }

    /**
     * Stores the location as a plain string; "" is stored as given.
     */
    public static void setLOCATION(Context context, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(IM_LOCATION, data).commit();
    }

    /**
     * The default is returned only when the key is absent; a stored "" comes back as "".
     */
    public static String getLOCATION(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String defValue = "张湾区";
        return sharedPreferences.getString(IM_LOCATION, defValue);
    }

    /**
     * Returns the BBS categories, or an empty list when parsing gives null.
     */
    public static List<ChannelBean.DataBean.CategoriesBean> getBbsChannel(Context context) {
        List<ChannelBean.DataBean.CategoriesBean> nList = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String defValue = BBS_JSON;
        String json = sharedPreferences.getString(BBS_CHANNEL, "");
        ChannelBean categoriesBeans = GsonUtil.GsonToBean(TextUtils.isEmpty(json) ? defValue : json, ChannelBean.class);
        if (categoriesBeans != null) {
            return categoriesBeans.getData().getCategories();
        } else {
            return nList;
        }
    }

    /**
     * Appends type without checking for duplicates, so adding the same type twice stores it twice;
     * the literal key "collection_type" is not among the constants above.
     */
    public static void setNewsCollectionType(String type) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // The default "[]" gives an empty list to append to on first use.
        List<String> list = GsonUtil.GsonToList(sharedPreferences.getString("collection_type", "[]"), String.class);
        list.add(type);
        sharedPreferences.edit().putString("collection_type", GsonUtil.GsonString(list)).commit();

    }

    /**
     * List.remove(Object) removes only the first equal entry; after two adds of one type and one
     * removal, one copy is left.
     */
    public static void removeNewsCollectionType(String type) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        List<String> list = GsonUtil.GsonToList(sharedPreferences.getString("collection_type", "[]"), String.class);
        // Removing a type that is not stored leaves the list unchanged, but it is still written
        // back.
        list.remove(type);
        sharedPreferences.edit().putString("collection_type", GsonUtil.GsonString(list)).commit();

    }

    /**
     * Returns an empty list, not null, when nothing is stored, because of the "[]" default.
     */
    public static List<String> getNewsCollectionType() {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return GsonUtil.GsonToList(sharedPreferences.getString("collection_type", "[]"), String.class);
    }

    /**
     * Stores the JSON as given; setting "" makes getAli return null afterwards.
     */
    public static void setAli(Context context, String json) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(ALI_JSON, json).commit();
    }

    /**
     * Reads through APP.getmContext() and returns null when the value is absent or "", otherwise
     * whatever GsonToBean yields.
     */
    public static AliJsonData getAli( ) {
        SharedPreferences sharedPreferences = APP.getmContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(ALI_JSON, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return GsonUtil.GsonToBean(json, AliJsonData.class);
        }
    }

}
