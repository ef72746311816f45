package emoji;

import android.widget.EditText;

/**
 * emoji2 EmojiEditTextHelper: impl is its per-version helper (a helpers.WindowInsetsHelper).
 */
public final class EditTextHelper {
    public Object impl;

    public EditTextHelper(EditText editText) {
    }
}
