/* Stand-in for cn.sharesdk.sina.weibo.SinaWeibo (ShareSDK, not served by any registry): the platform's name. */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
