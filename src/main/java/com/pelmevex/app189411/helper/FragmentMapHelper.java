/*
 * Creates a Fragment from its class through ClassUtil and passes it, keyed by its title, to the
 * inherited MapCreateApi create(key, value), returning that result.
 */
package com.pelmevex.app189411.helper;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pelmevex.app189411.impl.api.other.MapCreateApi;
import com.leo.corelibrary.impl.main.ClassUtil;

public class FragmentMapHelper extends MapCreateApi<FragmentMapHelper, String, Fragment> {
    public Fragment create(@NonNull String title, @NonNull Class<? extends Fragment> clz) {
        return create(title, ClassUtil.getObject(clz));
    }
}
