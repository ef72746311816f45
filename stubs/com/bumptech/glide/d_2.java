// Stands in for an R8 static-method host of outside code: H is the data-binding adapters'
// TextViewBindingAdapter.setText (androidx.databinding:databinding-adapters), z is Kotlin's listOf(element).
package com.bumptech.glide;

import android.text.Spanned;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public final class d_2 {
    // setText: writes the text only when it differs from what the view shows
    public static void H(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static <T> List<T> z(T element) {
        return Collections.singletonList(element);
    }
}
