/*
 * Declares the score board dialog's view fields and the PlayerInfo it shows. setPlayerInfo stores
 * the model, then calls f(0, 0, model); the subclass answers field id 0 by setting bit 0x1 and
 * returning true, so h() is called. The subclass's b() later reads the stored viewModel field, so
 * that field must be set before the pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.PlayerInfo;

import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;

public abstract class ScoreBoardDialogBinding extends l_2 {

    public final MagicTextView pointsText;
    public final MagicTextView descriptionText;
    public final CircleImageView userAvatar;
    public final ImageView verticalLine;
    public final MagicTextView rankText;
    public final MagicTextView valueText;
    public final CircleImageView secondUserAvatar;
    public final RecyclerView scoreList;
    public final MagicTextView thirdText;
    public final MagicTextView fourthText;
    public final CircleImageView thirdUserAvatar;
    public final ConstraintLayout rootLayout;
    public final MagicTextView bottomText;
    public final ImageView dividerIcon;
    /**
     * Read by ScoreBoardDialogBindingImpl.b(). While null, the strings handed to the text views
     * are null, and both avatar parses throw inside their try blocks, so loadResourceAvatar is not
     * called.
     */
    public PlayerInfo viewModel;
    /**
     * The subclass fills verticalLine from slot 10, mapped to R.id.btnClose, dividerIcon from slot
     * 14, mapped to R.id.verticalline3, and userAvatar from slot 15, mapped to R.id.bottomuserpic.
     */
    public ScoreBoardDialogBinding(View _root, MagicTextView pointsText, MagicTextView descriptionText, CircleImageView userAvatar, ImageView verticalLine, MagicTextView rankText, MagicTextView valueText, CircleImageView secondUserAvatar, RecyclerView scoreList, MagicTextView thirdText, MagicTextView fourthText, CircleImageView thirdUserAvatar, ConstraintLayout rootLayout, MagicTextView bottomText, ImageView dividerIcon) {
        super(2, _root, null);
            this.pointsText = pointsText;
            this.descriptionText = descriptionText;
            this.userAvatar = userAvatar;
            this.verticalLine = verticalLine;
            this.rankText = rankText;
            this.valueText = valueText;
            this.secondUserAvatar = secondUserAvatar;
            this.scoreList = scoreList;
            this.thirdText = thirdText;
            this.fourthText = fourthText;
            this.thirdUserAvatar = thirdUserAvatar;
            this.rootLayout = rootLayout;
            this.bottomText = bottomText;
            this.dividerIcon = dividerIcon;
    }

    /**
     * Observes the model as local field 0; field id 0 marks every bound value dirty and the views
     * are rebound on the next frame.
     */
    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.viewModel = playerInfo;
        updateRegistration(0, playerInfo);
        if (f(0, 0, playerInfo)) {
            h();
        }
    }
}
