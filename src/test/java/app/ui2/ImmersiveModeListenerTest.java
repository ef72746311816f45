/*
 * Checks when the immersive-mode listener rewrites a decor view's system UI flags, driving it with
 * visibility values directly.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImmersiveModeListenerTest {
    @Test
    public void barsShownAgainReapplyImmersiveModeOnlyWhenFullscreenBitIsOff() {
        View decor = new View(RuntimeEnvironment.getApplication());
        ImmersiveModeListener listener = new ImmersiveModeListener(decor);
        // Visibility 4 carries the fullscreen bit, so the listener leaves the new view's flags at
        // 0.
        listener.onSystemUiVisibilityChange(4);
        assertEquals(0, decor.getSystemUiVisibility());
        // With the bit cleared the bars are back, and the listener writes 5894 to the decor view.
        listener.onSystemUiVisibilityChange(0);
        assertEquals(5894, decor.getSystemUiVisibility());
    }
}
