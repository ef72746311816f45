/*
 * Holds a quest row's views (two buttons, a subtitle, a progress SeekBar, a title and a status
 * text) plus the ItemDetails to show in mItem. The constructor stores each view and passes the
 * root to the base with 0 and null.
 */
package app.databinding;

import android.view.View;

import app.promo.ItemDetails;

public abstract class QuestBaseBinding extends androidx.databinding.l_2 {
    // views
    public final com.welritia.utils.MagicTextView button1;
    public final com.welritia.utils.MagicTextView button2;
    public final com.welritia.utils.MagicTextView subtitleText;
    public final android.widget.SeekBar progressBar;
    public final com.welritia.utils.MagicTextView titleText;
    public final com.welritia.utils.MagicTextView statusText;
    // variables
    public ItemDetails mItem;

    public QuestBaseBinding(
            View _root,
            com.welritia.utils.MagicTextView button1,
            com.welritia.utils.MagicTextView button2,
            com.welritia.utils.MagicTextView subtitleText,
            android.widget.SeekBar progressBar,
            com.welritia.utils.MagicTextView titleText,
            com.welritia.utils.MagicTextView statusText
    ) {
        super(0, _root, null);
        this.button1 = button1;
        this.button2 = button2;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
