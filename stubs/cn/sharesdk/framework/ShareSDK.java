/* Stand-in for cn.sharesdk.framework.ShareSDK (ShareSDK, not served by any registry): hands out
 * one Platform per known platform name. */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {

    private static final List<String> NAMES = Arrays.asList(Wechat.NAME, WechatMoments.NAME, QQ.NAME, SinaWeibo.NAME);
    private static final Map<String, Platform> platforms = new HashMap<>();

    /**
     * The platform of that name, or null for a name no platform has.
     */
    public static synchronized Platform getPlatform(String name) {
        if (!NAMES.contains(name)) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * Drops the platforms and what they stored; getPlatform makes fresh ones.
     */
    public static synchronized void deleteCache() {
        platforms.clear();
    }
}
