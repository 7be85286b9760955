/* Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK, not served by any registry): the platform's name. */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
