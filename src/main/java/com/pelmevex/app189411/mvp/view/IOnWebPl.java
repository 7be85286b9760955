/*
 * Like IOnWebClick, but onPl also passes the AgentWeb instance, and onReply takes a ReplyEvent.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.event.ReplyEvent;
import com.just.library.AgentWeb;

public interface IOnWebPl {
    void onPl(String url,AgentWeb mAgentWeb);
    void onReply(String url, ReplyEvent data);
}
