/*
 * Stores the game name text and icon views from slots 3 and 1 in final fields, passed in by
 * GameItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GameItemBindingBase extends androidx.databinding.l_2 {

    public final TextView gameNameText;

    public final ImageView gameIcon;

    public GameItemBindingBase(View root,
                                  TextView gameNameText,
                                  ImageView gameIcon) {
        super(0, root, null);
        this.gameNameText = gameNameText;
        this.gameIcon = gameIcon;
    }
}
