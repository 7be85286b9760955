/*
 * Links a RadioGroup of bottom buttons to fragments shown in a content FrameLayout, driving a
 * FragmentPagerAdapter directly with no ViewPager. initView builds the adapter and a
 * checked-change listener; a checked id is turned into a position by getPosition, and
 * onCheckRadioGroup then places that position's fragment in the content layout, makes it primary
 * and records it in index. Fragments are built lazily per position and cached, so selecting a tab
 * again reuses the same instance.
 */
package com.pelmevex.app189411.impl.api.activity.a;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.fragment.VisibleFragmentApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.activity.IRadioFragmentActivityApi;

import java.util.ArrayList;

public abstract class ARadioFragmentActivityApi<T extends ARadioFragmentActivityApi, A extends ApiActivity>
        extends InitActivityApi<T, A> implements IRadioFragmentActivityApi<T, Fragment> {

    /**
     * Fragment cache keyed by position, filled by create, so getItem hands back the same fragment
     * each time a position is requested.
     */
    private SparseArray<Fragment> sa;
    private FragmentPagerAdapter adapter;
    private int index;

    public int getIndex() {
        return index;
    }

    public ARadioFragmentActivityApi(A activity) {
        super(activity);
        sa = new SparseArray<>();
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new FragmentPagerAdapter(getAttach().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return create(position);
            }

            @Override
            public int getCount() {
                // The page count follows the button id array, and a null array gives zero pages.
                return getRadioButtonResId() == null ? 0 : getRadioButtonResId().length;
            }
        };
        // An id missing from the array maps to -1, which onCheckRadioGroup ignores.
        getBottomGroup().setOnCheckedChangeListener((group, checkedId) -> onCheckRadioGroup(getPosition(checkedId)));
    }

    private Fragment create(int position) {
        Fragment fragment = sa.get(position);
        if (fragment == null) {
            // Each call starts from a fresh empty list that getFragmentApiClz fills; by default it
            // holds only VisibleFragmentApi.
            fragment = getHelper().getStartFragmentList(getFragmentApiClz(new ArrayList<>(), position));
            sa.put(position, fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(@NonNull ArrayList<Class<? extends FragmentApi>> list, int position) {
        list.add(VisibleFragmentApi.class);
        return list;
    }

    @Override
    public void onCheckRadioGroup(int position) {
        // Before initView the adapter is null, so calls do nothing, and a negative position such
        // as -1 from getPosition is dropped.
        if (this.adapter != null && position >= 0) {
            if (position < getRadioButtonResId().length) {
                getBottomGroup().check(getRadioButtonResId()[position]);
            }
            // instantiateItem adds or reattaches the fragment in the content layout,
            // setPrimaryItem marks it as the visible one, and finishUpdate commits the pending
            // fragment transaction, so this order is needed for the switch to take effect.
            this.adapter.setPrimaryItem(null, 0, this.adapter.instantiateItem(getContentLayout(), position));
            this.adapter.finishUpdate(null);
            index = position;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getPosition(int resId) {
        // A linear search where the first match wins; for ids {a, b, c} and resId b it returns 1,
        // and an unknown id or null array gives -1.
        int[] arr = getRadioButtonResId();
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                if (arr[i] == resId) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public abstract FrameLayout getContentLayout();

    @Override
    public abstract RadioGroup getBottomGroup();

    @Override
    public abstract int[] getRadioButtonResId();

}
