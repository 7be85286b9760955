/* Stand-in for cn.jiguang.jmlinksdk.api.JMLinkAPI (JiGuang JMLink SDK, not served by any
 * registry): keeps its init state; no deep links are ever routed. */
package cn.jiguang.jmlinksdk.api;

import android.content.Context;

public class JMLinkAPI {

    private static JMLinkAPI instance;

    private boolean debugMode;
    private boolean initialized;
    private boolean registered;

    public static synchronized JMLinkAPI getInstance() {
        if (instance == null) {
            instance = new JMLinkAPI();
        }
        return instance;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void init(Context context) {
        initialized = true;
    }

    public void registerWithAnnotation() {
        registered = true;
    }
}
