// Compile-only stand-in for an unidentified outside library's touch handler (not served).
package touch;

import android.view.MotionEvent;
import android.view.View;

public abstract class GestureHandler {
    public static boolean handleTouch(GestureHandler handler, View view, MotionEvent event) {
        return false;
    }
}
