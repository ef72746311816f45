/*
 * Declares the view fields of the player profile screen and the PlayerProfile it shows.
 * setViewModel stores the model and then calls f(0, 0, model), which the subclass answers by
 * setting its whole-model dirty bit; when that returns true, h() is called. The subclass's b()
 * later reads the stored viewModel field rather than any argument, so the field must hold the
 * model before that pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import app.ui2.PlayerProfile;

import com.welritia.ginrummyoffline.Typewriter;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ProfileBinding extends l_2 {

    public final CircleImageView avatar;
    public final MagicTextView nameText;
    public final ImageView closeIcon;
    public final MagicTextView gameWonText;
    public final MagicTextView gameLostText;
    public final MagicTextView chipsText;
    public final MagicTextView dividerText;
    public final MagicTextView winsText;
    public final MagicTextView lossesText;
    public final EditText nameInput;
    public final ImageView chipsIcon;
    public final ConstraintLayout rootLayout;
    public final TemplateView templateAd;
    public final MagicTextView uidText;
    public final View profileView;
    public final MagicTextView ginText;
    public final MagicTextView straightText;
    public final Typewriter typewriterText;
    public final MagicTextView oklahomaText;
    /**
     * Read by ProfileBindingImpl.b(). While null, the values passed to the views are null strings
     * and 0 visibilities, except typewriterText's visibility, which becomes View.GONE because a
     * null note counts as empty.
     */
    public PlayerProfile viewModel;
    /**
     * The subclass fills these from its lookup array; for example avatar comes from slot 11,
     * nameText from slot 4, ginText from slot 25 and rootLayout from slot 0.
     */
    public ProfileBinding(View _root, CircleImageView avatar, MagicTextView nameText, ImageView closeIcon, MagicTextView gameWonText, MagicTextView gameLostText, MagicTextView chipsText, MagicTextView dividerText, MagicTextView winsText, MagicTextView lossesText, EditText nameInput, ImageView chipsIcon, ConstraintLayout rootLayout, TemplateView templateAd, MagicTextView uidText, View profileView, MagicTextView ginText, MagicTextView straightText, Typewriter typewriterText, MagicTextView oklahomaText) {
        super(1, _root, null);
            this.avatar = avatar;
            this.nameText = nameText;
            this.closeIcon = closeIcon;
            this.gameWonText = gameWonText;
            this.gameLostText = gameLostText;
            this.chipsText = chipsText;
            this.dividerText = dividerText;
            this.winsText = winsText;
            this.lossesText = lossesText;
            this.nameInput = nameInput;
            this.chipsIcon = chipsIcon;
            this.rootLayout = rootLayout;
            this.templateAd = templateAd;
            this.uidText = uidText;
            this.profileView = profileView;
            this.ginText = ginText;
            this.straightText = straightText;
            this.typewriterText = typewriterText;
            this.oklahomaText = oklahomaText;
    }

    /**
     * Observes the model as local field 0; field id 0 marks every bound value dirty and the views
     * are rebound on the next frame.
     */
    public void setViewModel(PlayerProfile viewModel) {
        this.viewModel = viewModel;
        updateRegistration(0, viewModel);
        // In ProfileBindingImpl, field id 0 always sets bit 0x1 and returns true, so h() runs on
        // every call, including when the model is null.
        if (f(0, 0, viewModel)) {
            h();
        }
    }
}
