/*
 * Checks the generated data-binding layer. One test inflates the splash layout and checks its
 * binding class, its typed view fields and the link from root view back to binding. The other
 * walks every field of R.layout and keeps the layouts the mapper returns for the key
 * layout/<name>_0. It inflates each one and checks its class name and every public view field.
 */
package com.pelmevex.app189411.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.pelmevex.app189411.DataBinderMapperImpl;
import com.pelmevex.app189411.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {

    @Test
    public void splashLayoutInflatesToItsBindingWithTypedViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        JUiSplashBinding binding = DataBindingUtil.inflate(inflater, R.layout.j_ui_splash, null, false);

        assertEquals(JUiSplashBindingImpl.class, binding.getClass());
        assertNotNull(binding.img);
        assertNotNull(binding.time);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** Every layout the mapper knows inflates to its own BindingImpl, with each view field found. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // A layout whose own id is not what the mapper returns for that key is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != f.getInt(null)) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
            assertNotNull(name, binding);
            // The binding class is the layout name in camel case plus BindingImpl; for example,
            // j_ui_splash gives JUiSplashBindingImpl.
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields are declared on the superclass, the abstract binding, not on
            // the Impl itself.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // The count is pinned, so a layout that leaves or joins the mapper fails the test.
        assertEquals(105, bound);
    }

    private static String camel(String layout) {
        StringBuilder b = new StringBuilder();
        // Each underscore-separated part gets its first letter upper-cased; an empty part, from a
        // leading or doubled underscore, would make charAt(0) throw.
        for (String part : layout.split("_")) {
            b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.toString();
    }
}
