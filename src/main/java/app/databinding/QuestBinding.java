/*
 * Holds final references to the quest screen's close button and title text, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.l_2;

import com.welritia.utils.MagicTextView;

public abstract class QuestBinding extends l_2 {

    public final Button closeButton;
    public final MagicTextView titleText;
    public QuestBinding(View _root, Button closeButton, MagicTextView titleText) {
        super(1, _root, null);
            this.closeButton = closeButton;
            this.titleText = titleText;
    }
}
