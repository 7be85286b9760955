/* Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK, not served by any registry): the platform's name. */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
