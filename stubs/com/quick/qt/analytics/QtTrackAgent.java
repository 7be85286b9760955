/* Stand-in for com.quick.qt.analytics.QtTrackAgent (QuickTracking analytics SDK, not served by
 * any registry): accepts the calls; nothing is tracked. */
package com.quick.qt.analytics;

public class QtTrackAgent {

    public static void disableActivityPageCollection() {
    }

    public static void enableSDK() {
    }
}
