/*
 * Activity base that switches fragments inside a content layout from a bottom RadioGroup, using
 * FragmentPagerAdapter's instantiation and caching without a ViewPager. initView is not a
 * lifecycle callback. Until it runs, adapter is null and onCheckRadioGroup does nothing. It
 * creates the adapter, attaches the checked-change listener and shows the fragment at index. A
 * checked radio id is mapped to its position in getRadioButtonResId, that fragment is made the
 * primary item, and the group is re-checked to match.
 */
package com.pelmevex.app189411.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

public abstract class BaseRadioFragmentMainActivity<T extends Fragment> extends BaseMainActivity {
    public void initView() {
        initFragment();
        initRadioGroup();
        onCheckRadioGroup(index);
    }

    private FragmentPagerAdapter adapter;
    private int index;

    @NonNull
    protected abstract Class<T>[] getFragmentClass();

    @NonNull
    protected abstract int[] getRadioButtonResId();

    @NonNull
    protected abstract FrameLayout getContentLayout();

    @NonNull
    protected abstract RadioGroup getBottomGroup();



    private void initFragment() {
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions beyond the class array return null. A class that cannot be created
                // through its no-argument constructor also returns null, after logging the stack
                // trace.
                if (getFragmentClass().length > position) {
                    try {
                        return getFragmentClass()[position].newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public int getCount() {
                return getFragmentClass().length;
            }
        };
    }

    protected void onCheckRadioGroup(int input) {
        if(adapter != null && input >= 0) {
            // instantiateItem reuses a fragment already added for this container and position, or
            // creates one through getItem. finishUpdate commits the pending transaction.
            adapter.setPrimaryItem(null, 0, adapter.instantiateItem(getContentLayout(), input));
            adapter.finishUpdate(null);
            index = input;
            notifyDataSetChanged();
        }
    }

    protected void notifyDataSetChanged() {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // RadioGroup.check returns early for the id that is already checked, so re-checking here
        // does not trigger the listener again.
        if (index >= 0 && index < getRadioButtonResId().length) {
            getBottomGroup().check(getRadioButtonResId()[index]);
        }
    }

    private int getPosition(int[] array, int value) {
        if (array != null) {
            for(int i = 0; i < array.length; ++i) {
                if (array[i] == value) {
                    return i;
                }
            }
        }
        // An unknown id gives -1, and onCheckRadioGroup ignores that value.
        return -1;
    }

    private void initRadioGroup() {
        getBottomGroup().setOnCheckedChangeListener((group, checkedId) -> onCheckRadioGroup(getPosition(getRadioButtonResId(), checkedId)));
    }
}
