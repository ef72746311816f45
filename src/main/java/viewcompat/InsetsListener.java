/*
 * Receives a view and its insets, and returns the insets to pass on.
 */
package viewcompat;

import android.view.View;

/**
 * core OnApplyWindowInsetsListener.
 */
public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insetsCompat);
}
