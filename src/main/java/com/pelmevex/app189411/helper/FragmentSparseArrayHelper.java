/*
 * Creates a Fragment from a class through ClassUtil and hands it, keyed by an int position, to the
 * inherited SparseArrayCreateApi create, returning that result.
 */
package com.pelmevex.app189411.helper;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pelmevex.app189411.impl.api.other.SparseArrayCreateApi;
import com.leo.corelibrary.impl.main.ClassUtil;

public class FragmentSparseArrayHelper extends SparseArrayCreateApi<FragmentSparseArrayHelper, Fragment> {

    /**
     * position both indexes the array and serves as the key, so it must lie within clz; position 2
     * builds clz[2] and stores it at 2.
     */
    public Fragment create(int position, @NonNull Class<? extends Fragment>[] clz) {
        return create(position, ClassUtil.getObject(clz[position]));
    }

    public Fragment create(int position, @NonNull Class<? extends Fragment> clz) {
        return create(position, ClassUtil.getObject(clz));
    }
}
