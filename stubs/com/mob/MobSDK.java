/* Stand-in for com.mob.MobSDK (MobTech SDK, not served by any registry): keeps the user's privacy
 * policy answer; there is no service to submit it to. */
package com.mob;

public class MobSDK {

    private static boolean policyGranted;

    /**
     * The app passes null as the callback; with no service there is nothing to call it with.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
