package com.pelmevex.app189411.inter.other;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.impl.api.main.FragmentApi;

import java.util.ArrayList;

/**
 * 获取 fragment api 集合
 */

public interface IGetFragmentApiClz {

    /**
     * 获取 fragment api
     */
    @NonNull ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(final String tag);
}
