/* Stand-in for com.just.library.ChromeClientCallbackManager (AgentWeb, not served by any registry): the page callbacks an
   AgentWeb reports. */
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
