/*
 * Text view that renders inline tokens of the form [img src=name/] as square images sized to the
 * line height, resolving each name among the app's drawable resources.
 */
package com.welritia.ginrummyoffline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welritia.utils.MagicTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewWithImages extends MagicTextView {

    public TextViewWithImages(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    /**
     * Example: "Win [img src=coin/]" resolves the drawable "coin" and spans the whole token. An
     * unknown name makes getIdentifier return 0, getDrawable throws, and the token stays as plain
     * text.
     */
    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        final Context context = this.getContext();
        final float lineHeight = this.getLineHeight();
        Spannable str = spannableFactory.newSpannable(text);
        Pattern pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            boolean remove = true;
            // Old image spans lying wholly inside the token are removed. A span reaching outside
            // it stops the loop and blocks a new span for this token.
            ImageSpan[] spans = str.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            for (ImageSpan span : spans) {
                if (!(str.getSpanStart(span) >= matcher.start() && str.getSpanEnd(span) <= matcher.end())) {
                    remove = false;
                    break;
                } else {
                    str.removeSpan(span);
                }
            }
            CharSequence subSequence = str.subSequence(matcher.start(1), matcher.end(1));
            try {
                String imageKey = subSequence.toString().trim();
                int resource = context.getResources().getIdentifier(imageKey, "drawable", context.getPackageName());
                Drawable drawable = context.getResources().getDrawable(resource);
                drawable.setBounds(0, 0, (int) lineHeight, (int) lineHeight);
                if (remove)
                    str.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                continue;
            }
        }
        super.setText(str, TextView.BufferType.SPANNABLE);

    }

    /**
     * Static, so it exists before the superclass constructor may call setText.
     */
    public static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();
}
