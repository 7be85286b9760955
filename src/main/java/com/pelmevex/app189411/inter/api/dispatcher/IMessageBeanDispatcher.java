/*
 * Callback contract delivering a MessageBean to its implementer via onMessageBean.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.MessageBean;

public interface IMessageBeanDispatcher {

    void onMessageBean(MessageBean messageBean);
}
