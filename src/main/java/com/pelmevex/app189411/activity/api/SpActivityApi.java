/*
 * Adds nothing to InitActivityApi. The constructor only hands the activity up, so every behavior
 * is inherited.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;

public class SpActivityApi<T extends SpActivityApi, A extends ApiActivity>
        extends InitActivityApi<T, A> {

    public SpActivityApi(A activity) {
        super(activity);

    }
}
