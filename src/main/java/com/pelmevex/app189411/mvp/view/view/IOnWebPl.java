/*
 * Two callbacks each take a URL. One pairs it with the AgentWeb instance, the other with a
 * ReplyEvent.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.event.ReplyEvent;
import com.just.library.AgentWeb;

public interface IOnWebPl {
    void onPl(String url, AgentWeb mAgentWeb);
    void onReply( String url ,ReplyEvent mEvent);
}
