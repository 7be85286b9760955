/*
 * Declares the pieces of a screen built from a FrameLayout content area, a bottom RadioGroup and
 * radio button resource ids. It adds hooks that turn a checked id into a position and supply
 * FragmentApi classes.
 */
package com.pelmevex.app189411.inter.api.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.inter.api.view.INotifyDataSetChangedApi;

import java.util.ArrayList;

public interface IRadioFragmentActivityApi<T extends IRadioFragmentActivityApi,F extends Fragment> extends INotifyDataSetChangedApi<T>{

    FrameLayout getContentLayout();

    RadioGroup getBottomGroup();

    int[] getRadioButtonResId();

    void onCheckRadioGroup(int checkedId);

    /**
     * Both the list passed in and the list returned must be non-null.
     */
    @NonNull
    ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(@NonNull ArrayList<Class<? extends FragmentApi>> fragmentApiClz, int position);

    int getPosition(int checkedId);
}
