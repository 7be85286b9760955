/*
 * Part of the com.geya.jbase stand-in (not served by any registry): the lazy life cycle of the base
 * fragments. onLazyInit runs once the view exists and the fragment is visible to the user (at
 * once outside a ViewPager, when its page is selected inside one). After it, onFragmentStartLazy /
 * onFragmentStopLazy follow visibility (page selection, start/stop), onResumeLazy / onPauseLazy
 * follow resume/pause while visible, and onDestroyViewLazy runs when the view goes. The bases keep
 * their view while the fragment lives, so onLazyInit runs once per fragment.
 */
package com.geya.jbase.basefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class LazyFragment extends Fragment {

    private boolean isInit;

    protected abstract void onLazyInit();

    private void tryInit() {
        if (!isInit && getView() != null && getUserVisibleHint()) {
            isInit = true;
            onLazyInit();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tryInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!isInit) {
            tryInit();
            if (isInit && isResumed()) {
                onFragmentStartLazy();
                onResumeLazy();
            }
        } else if (changed && isResumed()) {
            if (isVisibleToUser) {
                onFragmentStartLazy();
                onResumeLazy();
            } else {
                onPauseLazy();
                onFragmentStopLazy();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isInit && getUserVisibleHint()) {
            onFragmentStartLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && getUserVisibleHint()) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit && getUserVisibleHint()) {
            onPauseLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isInit && getUserVisibleHint()) {
            onFragmentStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInit = false;
    }

    protected void onFragmentStartLazy() {
    }

    protected void onFragmentStopLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onDestroyViewLazy() {
    }
}
