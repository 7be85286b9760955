/* Stand-in for cn.sharesdk.tencent.qq.QQ (ShareSDK, not served by any registry): the platform's name. */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
