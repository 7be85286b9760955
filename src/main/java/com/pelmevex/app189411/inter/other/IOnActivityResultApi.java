/*
 * Lets a component receive an activity result: request code, result code and intent.
 */
package com.pelmevex.app189411.inter.other;

import android.content.Intent;

public interface IOnActivityResultApi {

    /**
     * 结果请求
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
