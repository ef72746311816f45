/*
 * Declares the named view fields of the free-chip layout and fills them once from the views that
 * FreeChipBinding pulls out of its bindings array. The subclass passes them in a fixed order, and
 * every field is final, so each keeps the same view for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.ginrummyoffline.TextViewWithImages;
import com.welritia.utils.MagicTextView;

public abstract class FreeChipBindingBase extends androidx.databinding.l_2 {

    /**
     * Set from slot 18, the free_chip_btn_video_watch view.
     */
    public final ImageView watchVideoButton;

    public final ImageView closeButton;

    /**
     * Set from slot 1; FreeChipBinding.b() applies the 0.4 outline to this view.
     */
    public final TextViewWithImages freeChipLabel;

    public final MagicTextView rs100Text;

    public final MagicTextView rs200Text;

    public final MagicTextView rs400Text;

    public final MagicTextView rs600Text;

    public final MagicTextView rs800Text;

    public final SeekBar seekBar;

    public final TextView watchAgainText;

    public final MagicTextView videoCountText;

    public FreeChipBindingBase(View root,
                                  ImageView watchVideoButton,
                                  ImageView closeButton,
                                  TextViewWithImages freeChipLabel,
                                  MagicTextView rs100Text,
                                  MagicTextView rs200Text,
                                  MagicTextView rs400Text,
                                  MagicTextView rs600Text,
                                  MagicTextView rs800Text,
                                  SeekBar seekBar,
                                  TextView watchAgainText,
                                  MagicTextView videoCountText) {
        // Views passed as null, or cast to the wrong type, would fail earlier in the subclass
        // constructor, not here.
        super(0, root, null);
        this.watchVideoButton = watchVideoButton;
        this.closeButton = closeButton;
        this.freeChipLabel = freeChipLabel;
        this.rs100Text = rs100Text;
        this.rs200Text = rs200Text;
        this.rs400Text = rs400Text;
        this.rs600Text = rs600Text;
        this.rs800Text = rs800Text;
        this.seekBar = seekBar;
        this.watchAgainText = watchAgainText;
        this.videoCountText = videoCountText;
    }
}
