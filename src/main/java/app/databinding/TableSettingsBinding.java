package app.databinding;

import android.view.View;

import com.welritia.utils.MagicTextView;

/**
 * base for the private-table screen: back button, chips amount, the three option groups, the
 * amount seek bar and the two outlined texts. it passes 1 to super, as TableSettingsBindingImpl.f
 * handles local field 0.
 */
public abstract class TableSettingsBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.ImageView closeButton;
    public final MagicTextView amountText;
    public final MagicTextView subtitleText;
    public final android.widget.RadioGroup option1;
    public final android.widget.RadioGroup option2;
    public final android.widget.RadioGroup option3;
    public final android.widget.SeekBar seekBar;
    public final MagicTextView titleText;

    public TableSettingsBinding(
            View _root,
            android.widget.ImageView closeButton,
            MagicTextView amountText,
            MagicTextView subtitleText,
            android.widget.RadioGroup option1,
            android.widget.RadioGroup option2,
            android.widget.RadioGroup option3,
            android.widget.SeekBar seekBar,
            MagicTextView titleText
    ) {
        super(1, _root, null);
        this.closeButton = closeButton;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }
}
