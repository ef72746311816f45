/*
 * Abstract hook of an edit-text helper: subclasses turn the feature on or off and wrap the input
 * connection and key listener they are given.
 */
package helpers;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * emoji2 EmojiEditTextHelper.HelperInternal19 (not the window-insets helpers of other packages).
 */
public abstract class WindowInsetsHelper {
    public abstract void setEnabled(boolean enabled);

    public abstract InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo);

    public abstract KeyListener getKeyListener(KeyListener keyListener);
}
