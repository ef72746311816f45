package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

/**
 * Typed references to the six views of an avatar row. AvatarItemBindingImpl fills them by
 * position, so this constructor's argument order must match the casts it makes.
 */
public abstract class AvatarItemBinding extends l_2 {

    public final ImageView avatarFrame;
    public final ImageView avatarImage;
    public final ImageView imgCoin;
    public final ConstraintLayout rootLayout;
    public final TextView priceValue;
    public final TextView timer;
    /**
     * The super call gets 0. AvatarItemBindingImpl.f() handles no localFieldId at all.
     */
    public AvatarItemBinding(View _root, ImageView avatarFrame, ImageView avatarImage, ImageView imgCoin, ConstraintLayout rootLayout, TextView priceValue, TextView timer) {
        super(0, _root, null);
            this.avatarFrame = avatarFrame;
            this.avatarImage = avatarImage;
            this.imgCoin = imgCoin;
            this.rootLayout = rootLayout;
            this.priceValue = priceValue;
            this.timer = timer;
    }
}
