package com.pelmevex.app189411.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmevex.app189411.activity.api.SearchActivityApi;
import com.pelmevex.app189411.fragment.api.RefreshFragmentApi;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.util.ClassMainApiUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ContextClzHelper {
    /**
     * The info keys carry the title string; the private CLASS_API and CLASS_FRAGMENT_API keys
     * carry the class name lists.
     */
    public static final String CLASS_INFO = "classInfo";
    public static final String CLASS_FRAGMENT_INFO = "classFragmentInfo";
    private static final String CLASS_API = "classApi";
    private static final String CLASS_FRAGMENT_API = "classFragmentApi";
    private ArrayList<String> data;

    /**
     * Any object that is neither an ApiActivity nor an ApiFragment is ignored.
     */
    public final void initClz(Object object) {
        if (object instanceof ApiActivity) {
            initActivityClz((ApiActivity) object);
        } else if (object instanceof ApiFragment) {
            initFragmentClz((ApiFragment) object);
        }
    }

    private UriHelper uriHelper;

    /**
     * Built once with the first context given; contexts passed on later calls are not used.
     */
    public UriHelper getUriHelper(@NonNull Context context) {
        if (uriHelper == null) {
            uriHelper = new UriHelper(context);
        }
        return uriHelper;
    }

    /**
     * A true result means the URI was handled, and startActivity then launches nothing.
     */
    private boolean checkInfoUrl(@NonNull Context context, String info) {
        LogUtil.e(this, "info: " + info);
        if (!TextUtils.isEmpty(info) && info.startsWith("syiptv://")) {
            getUriHelper(context).initUri(Uri.parse(info));
            return true;
        }
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an application
     * context.
     */
    public final void startActivity(@NonNull Context context, String info, ArrayList<String> data, Class<? extends ApiActivity> clz) {
        if (!checkInfoUrl(context, info)) {
            Intent intent = new Intent(context, clz);
            intent.putExtra(CLASS_INFO, info);
            intent.putExtra(CLASS_API, data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final void startActivity(@NonNull Context context, Class<? extends Activity> clz) {
        // Quietly does nothing when the context or class is null.
        if (context==null||clz==null)return;
        Intent intent = new Intent(context, clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The varargs overloads turn the API classes into their names and default the host to
     * ApiActivity when none is given.
     */
    public final void startActivity(@NonNull Context context, Class<? extends ActivityApi>... item) {
        startActivity(context, null, getClzList(item), ApiActivity.class);
    }

    public final void startActivity(@NonNull Context context, String info, Class<? extends ActivityApi>... item) {
        startActivity(context, info, getClzList(item), ApiActivity.class);
    }

    public final void startActivity(@NonNull Context context, Class<? extends ApiActivity> clz, Class<? extends ActivityApi>... item) {
        startActivity(context, null, getClzList(item), clz);
    }

    public final void startActivity(@NonNull Context context, String info, Class<? extends ApiActivity> clz, Class<? extends ActivityApi>... item) {
        startActivity(context, info, getClzList(item), clz);
    }

    public final void startSearch(@NonNull Activity context, View view, String title) {
        // Uses the shared element transition name "search" for the given view.
        startActivity(context, view, title, "search", SearchActivityApi.class);
    }

    /**
     * Starts with a scene transition that shares the view under transitionName; it needs an
     * Activity, so no NEW_TASK flag is set and the syiptv check is skipped.
     */
    public final void startActivity(@NonNull Activity context, View view, String title, String transitionName, ArrayList<String> data) {
        Intent intent = new Intent(context, ApiActivity.class);
        intent.putExtra(CLASS_INFO, title);
        intent.putExtra(CLASS_API, data);
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, transitionName);
        ActivityCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
    }

    public final void startActivity(@NonNull Activity context, View view, String title, String transitionName, Class<? extends ActivityApi>... item) {
        startActivity(context, view, title, transitionName, getClzList(item));
    }

    public final void startActivityList(@NonNull Activity context, View view, String title, String transitionName, ArrayList<Class<? extends ActivityApi>> item) {
        startActivity(context, view, title, transitionName, getClzList(item));
    }

    /**
     * Only builds the fragment with its arguments; the APIs are created later when that fragment
     * calls initClz.
     */
    public final Fragment getStartFragment(String title, ArrayList<String> data) {
        ApiFragment fragment = new ApiFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CLASS_FRAGMENT_INFO, title);
        bundle.putStringArrayList(CLASS_FRAGMENT_API, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final Fragment getStartFragmentList(String info, ArrayList<Class<? extends FragmentApi>> item) {
        return getStartFragment(info, getClzList(item));
    }

    public final Fragment getStartFragmentList(ArrayList<Class<? extends FragmentApi>> item) {
        return getStartFragmentList(null, item);
    }

    public final Fragment getStartFragment(String title, Class<? extends FragmentApi>... item) {
        return getStartFragment(title, getClzList(item));
    }

    public final Fragment getStartFragment(Class<? extends FragmentApi>... item) {
        return getStartFragment(null, item);
    }

    /**
     * Each stored name is instantiated in list order; a name that yields null is skipped, and the
     * rest are bound to the activity.
     */
    private void initActivityClz(@NonNull ApiActivity context) {
        data = context.getIntent().getStringArrayListExtra(CLASS_API);
        if (data != null) {
            ActivityApi thisApi;
            for (String item : data) {
                thisApi = ClassMainApiUtil.getObject(item, ActivityApi.class, ApiActivity.class, context);
                if (thisApi != null) {
                    context.bind(thisApi);
                }
            }
        }
    }

    /**
     * Besides binding, each API is registered for user-visible-hint changes; the method returns
     * null in every case.
     */
    private FragmentApi initFragmentClz(ApiFragment fragment) {
        if (fragment.getArguments() != null) {
            data = fragment.getArguments().getStringArrayList(CLASS_FRAGMENT_API);
            if (data != null) {
                FragmentApi object = null;
                for (String item : data) {
                    object = ClassMainApiUtil.getObject(
                            item, FragmentApi.class, ApiFragment.class, fragment);
                    if (object != null) {
                        onFragmentApi(object);
                        fragment.bind(object);
                        fragment.addISetUserVisibleHint(object);
                    }
                }
            }
        }
        return null;
    }

    private void onFragmentApi(FragmentApi api){
        if (api instanceof RefreshFragmentApi){
        }
    }

    /**
     * A null array gives null, and null entries are skipped; for (A.class, null, B.class) the
     * result is [A's name, B's name]. The list also replaces the data field.
     */
    private <T> ArrayList<String> getClzList(Class<? extends T>... item) {
        if (item == null) return null;
        data = new ArrayList<>();
        for (Class<? extends T> get : item) {
            if (get != null) {
                data.add(get.getName());
            }
        }
        return data;
    }

    /**
     * Same conversion for a List: null gives null, null elements are dropped, and the result also
     * replaces data.
     */
    private <T> ArrayList<String> getClzList(List<Class<? extends T>> item) {
        if (item == null) return null;
        data = new ArrayList<>();
        for (Class<? extends T> get : item) {
            if (get != null) {
                data.add(get.getName());
            }
        }
        return data;
    }

}
