/*
 * Inflates every layout XML under src/main/res/layout with the app theme applied. Each file name,
 * minus .xml, is looked up as a layout resource id. The test fails, naming the layout, if
 * inflation returns null.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // the app's own layouts (R.layout also holds the libraries')
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // getIdentifier returns 0 when no layout of that name exists in the app package.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            assertNotNull(name, inflater.inflate(id, new FrameLayout(context), false));
        }
    }
}
