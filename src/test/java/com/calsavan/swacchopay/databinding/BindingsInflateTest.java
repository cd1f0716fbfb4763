/*
 * Checks that every view-binding class in the databinding source folder inflates its layout under
 * the app theme. It expects exactly 60 such files, calls each one's static
 * inflate(LayoutInflater), and requires a root view, which must have id main for Activity
 * bindings. It then checks the offer fragment's tab count, the ids in four directly inflated
 * layouts, and that two raw Lottie files parse without error.
 */
package com.calsavan.swacchopay.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.calsavan.swacchopay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ArahTelecom));
        // The path is relative to the working directory, so the test must run from the module
        // root; each file name becomes a class name once ".java" is dropped.
        String[] names = new File("src/main/java/com/calsavan/swacchopay/databinding").list();
        // This count has to match the number of files in the folder, so adding or removing a
        // binding changes it.
        assertEquals(60, names.length);
        for (String name : names) {
            Class<?> c = Class.forName("com.calsavan.swacchopay.databinding." + name.replace(".java", ""));
            ViewBinding b;
            try {
                b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure names the binding and shows the
                // inflation error itself.
                throw new AssertionError(name, e.getCause());
            }
            View root = b.getRoot();
            assertNotNull(name, root);
            if (name.startsWith("Activity")) {
                assertEquals(name, R.id.main, root.getId());
            }
        }
        assertEquals(6, FragmentOfferBinding.inflate(inflater).tabLayout.getTabCount());
        // Each row is a layout followed by ids that must exist in it; index 0 is the layout, so
        // the inner loop starts at 1.
        int[][] direct = {{R.layout.notification, R.id.yes, R.id.no},
                {R.layout.language_list, R.id.imageenglish, R.id.imagebangla, R.id.English, R.id.Bangla, R.id.Cancel},
                {R.layout.loanextension_dailod, R.id.Okay},
                {R.layout.notice_dailog, R.id.Tvtitle, R.id.Image, R.id.Canceled, R.id.Okay}};
        for (int[] d : direct) {
            View v = inflater.inflate(d[0], null);
            for (int i = 1; i < d.length; i++) {
                assertNotNull(v.findViewById(d[i]));
            }
        }
        for (int raw : new int[] {R.raw.loding, R.raw.lodins}) {
            assertNull(LottieCompositionFactory.fromRawResSync(inflater.getContext(), raw).getException());
        }
    }
}
