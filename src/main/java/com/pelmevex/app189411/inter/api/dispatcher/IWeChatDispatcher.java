/*
 * Callback contract that hands a WeChatBean to its implementer via onWeChat.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.WeChatBean;

public interface IWeChatDispatcher {

    void onWeChat(WeChatBean weChatBean);
}
