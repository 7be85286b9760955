/*
 * Base support Fragment that relays each lifecycle and visibility callback to the FragmentApi
 * objects bound through a shared BindApi, calling super before forwarding. onAttach first runs
 * onBind, which by default lets ContextClzHelper initialise this fragment, and only then forwards
 * onAttach. Bindings made in onBind are therefore in place before any forwarded callback.
 * onCreateView works differently from the other callbacks: it asks every bound FragmentApi for a
 * view in order and returns the last non-null one, falling back to the superclass view.
 */
package com.pelmevex.app189411.impl.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.impl.api.main.BindApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.inter.api.main.IBindApi;
import com.pelmevex.app189411.inter.other.ISetUserVisibleHint;

import java.util.ArrayList;
import java.util.List;

public class ApiFragment<T extends ApiFragment, F extends FragmentApi> extends Fragment implements IBindApi<T, F> {

    /**
     * Created lazily on the first non-null hint, so it stays null until one is added; null hints
     * are ignored.
     */
    private List<ISetUserVisibleHint> hints;
    private BindApi<T, F> api = new BindApi<>(this);

    public void addISetUserVisibleHint(ISetUserVisibleHint hint) {
        if (hint != null) {
            if (hints == null) {
                hints = new ArrayList<>();
            }
            hints.add(hint);
        }
    }

    @NonNull
    @Override
    public List<F> getBindData() {
        return api.getBindData();
    }

    @Override
    public T bind(@NonNull F bind) {
        return api.bind(bind);
    }

    @Override
    public T unBind(F bind) {
        return api.unBind(bind);
    }

    @Override
    public T getThis() {
        return api.getThis();
    }

    @Override
    public void onBind() {
        // An override that skips super loses this ContextClzHelper call; it runs again on every
        // onAttach, since onAttach calls onBind.
        new ContextClzHelper().initClz(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        onBind();
        api.execute(value -> value.onAttach(context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api.execute(value -> value.onCreate(savedInstanceState));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable
    final Bundle savedInstanceState) {
        // Later FragmentApi views replace earlier ones: if three bound objects return A, null and
        // C, the fragment shows C; if all return null, the superclass view is kept.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        for (int i = 0; i < getBindData().size(); i++) {
            View v = getBindData().get(i).onCreateView(inflater, container, savedInstanceState);
            if (v != null) {
                view = v;
            }
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        api.execute(value -> value.onActivityCreated(savedInstanceState));
    }

    @Override
    public void onStart() {
        super.onStart();
        api.execute(FragmentApi::onStart);
    }

    @Override
    public void onResume() {
        super.onResume();
        api.execute(FragmentApi::onResume);
    }

    @Override
    public void onPause() {
        super.onPause();
        api.execute(FragmentApi::onPause);
    }

    @Override
    public void onStop() {
        super.onStop();
        api.execute(FragmentApi::onStop);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.execute(FragmentApi::onDestroyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        api.execute(FragmentApi::onDestroy);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        api.execute(FragmentApi::onDetach);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisibleToUser is effectively final, so the lambda can capture it without a final
        // modifier.
        api.execute(value -> value.setUserVisibleHint(isVisibleToUser));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        api.execute(value -> value.setMenuVisibility(menuVisible));
    }

}
