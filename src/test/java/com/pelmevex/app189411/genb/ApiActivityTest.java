/*
 * Checks how ApiActivity, ApiFragment and ApiApplication host Api objects and pass their lifecycle
 * and input callbacks on to them. FirstApi, SecondApi, PageApi and AppPart record each callback,
 * sometimes with its info string or name, in the static calls list. setUp clears that list before
 * every test, and the assertions compare it with the expected order. ContextClzHelper starts an
 * activity or builds a fragment from an info string and Api classes, and syiptv links are checked
 * both for being rewritten and for opening nothing.
 */
package com.pelmevex.app189411.genb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.activity.api.NewsDetailWebActivityApi;
import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.api.main.ApplicationApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.ApiApplication;
import com.pelmevex.app189411.impl.main.ApiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older generation's plumbing: ApiActivity/ApiFragment/ApiApplication bind the Api classes named in the intent or arguments and forward their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ApiActivityTest extends HostBase {
    /**
     * Static so that Api instances, which the host classes create rather than the test, can append
     * to it; clearing it in setUp keeps entries from carrying across tests.
     */
    static final List<String> calls = new ArrayList<>();

    public static class FirstApi extends ActivityApi<FirstApi, ApiActivity> {
        public FirstApi(ApiActivity activity) {
            super(activity);
        }

        /**
         * Records the info string given to startActivity, read through getInfo, so the test can
         * check that it reached the bound api.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            calls.add("first create " + getInfo());
        }

        @Override
        public void onResume() {
            super.onResume();
            calls.add("first resume");
        }

        /**
         * Returns true, yet the test expects SecondApi to be called as well, so the activity does
         * not stop at the first api that handles the key.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            calls.add("first key");
            return true;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            calls.add("first permission " + requestCode);
        }
    }

    public static class SecondApi extends ActivityApi<SecondApi, ApiActivity> {
        public SecondApi(ApiActivity activity) {
            super(activity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            calls.add("second create");
        }

        @Override
        public void onResume() {
            super.onResume();
            calls.add("second resume");
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            calls.add("second key");
            // Returns false, unlike FirstApi; the test expects both apis to be called in binding
            // order either way.
            return false;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            calls.add("second permission " + requestCode);
        }
    }

    public static class PageApi extends FragmentApi<PageApi, ApiFragment> {
        public PageApi(ApiFragment fragment) {
            super(fragment);
        }

        /**
         * Records the fragment's info, which is the title passed to getStartFragment.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            calls.add("page attach " + getInfo());
        }

        @Override
        public void onResume() {
            super.onResume();
            calls.add("page resume");
        }
    }

    @Before
    public void setUp() throws Exception {
        calls.clear();
    }

    @Test
    public void startsApiActivityWithTheNamedApisAndForwardsCallbacksInBindingOrder() {
        // Passes the info "42" and two Api classes; the activity is expected to create them in the
        // order given.
        new ContextClzHelper().startActivity(app, "42", FirstApi.class, SecondApi.class);
        host.run(100);

        Activity activity = host.front();
        assertEquals(ApiActivity.class, activity.getClass());
        // Every create runs before any resume, and within each step FirstApi comes before
        // SecondApi.
        assertEquals(Arrays.asList("first create 42", "second create", "first resume", "second resume"), calls);

        calls.clear();
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // An empty permissions array is enough, because only request code 7 is recorded.
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertEquals(Arrays.asList("first key", "second key", "first permission 7", "second permission 7"), calls);

        // A key listener that takes the key keeps it from the apis.
        calls.clear();
        ((ApiActivity) activity).addOnKeyDownListener((keyCode, event) -> true);
        // With a listener that returns true, onKeyDown returns true and neither api is reached.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void buildsFragmentsFromTheNamedFragmentApis() {
        new ContextClzHelper().startActivity(app, "x", FirstApi.class);
        host.run(100);
        ApiActivity activity = (ApiActivity) host.front();
        calls.clear();

        Fragment fragment = new ContextClzHelper().getStartFragment("体育", PageApi.class);
        // commitNow attaches the fragment synchronously, so attach and resume are recorded before
        // the assertion without a host.run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(Arrays.asList("page attach 体育", "page resume"), calls);
    }

    @Test
    public void aSyiptvInfoGoesThroughUriHelper() {
        // No host.run follows: the started intent is read straight from the shadow application, so
        // it shows exactly what startActivity issued.
        new ContextClzHelper().startActivity(app, "syiptv://news/show/12", FirstApi.class);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApiActivity.class.getName(), started.getComponent().getClassName());
        // The id 12 from the show link becomes the info extra, and the api list is replaced by
        // NewsDetailWebActivityApi alone instead of FirstApi.
        assertEquals("12", started.getStringExtra(ContextClzHelper.CLASS_INFO));
        assertEquals(Arrays.asList(NewsDetailWebActivityApi.class.getName()), started.getStringArrayListExtra("classApi"));
    }

    @Test
    public void aLinkOtherThanShowOpensNothing() {
        new ContextClzHelper().startActivity(app, "syiptv://news/list/12", FirstApi.class);

        // A list link leads to no started activity at all.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    /**
     * Application-side counterpart that records the create and trim-memory callbacks, tagged with
     * a name so the order between parts can be seen.
     */
    public static class AppPart extends ApplicationApi<AppPart, Application> {
        private final String name;

        AppPart(Application application, String name) {
            super(application);
            this.name = name;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            calls.add(name + " create");
        }

        @Override
        public void onTrimMemory(int level) {
            super.onTrimMemory(level);
            calls.add(name + " trim " + level);
        }
    }

    @Test
    public void apiApplicationForwardsToThePartsItBinds() {
        // An anonymous subclass binds two parts in onBind; bind returns the application, so the
        // calls chain.
        ApiApplication<ApiApplication, AppPart> application = new ApiApplication<ApiApplication, AppPart>() {
            @Override
            public void onBind() {
                bind(new AppPart(this, "a")).bind(new AppPart(this, "b"));
            }
        };
        // These calls go straight to the object rather than through an Android lifecycle, and
        // nothing else calls onBind here, so binding has to have happened by the time onCreate
        // forwards.
        application.onCreate();
        application.onTrimMemory(20);

        // Level 20 reaches each part unchanged, in bind order.
        assertEquals(Arrays.asList("a create", "b create", "a trim 20", "b trim 20"), calls);
    }
}
