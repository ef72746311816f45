/*
 * Declares an abstract binding for a game-table screen that holds final references to thirty-one
 * views and two models, a PlayerProfile and a StoreViewModel. The views arrive once through the
 * constructor and never change. Either model can be replaced at any time through its setter, which
 * stores it, registers it with l_2 under its own local field id and calls h when f reports a
 * change for field id 0. The constructor passes 2 to l_2, and the setters use local field ids 1
 * and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;

import app.promo.StoreViewModel;
import app.ui2.PlayerProfile;

public abstract class TableBindingBase extends l_2 {
	/**
	 * Written only by setViewModel in this class; assigning the field directly skips the observer
	 * registration the setter performs.
	 */
	public PlayerProfile viewModel;
	/**
	 * Same rule as viewModel: set it through setEventListener so that local field 0 gets
	 * registered.
	 */
	public StoreViewModel eventListener;

	public final ImageView ringView;
	public final ImageView highlightView;
	public final ImageView targetHighlightView;
	public final Button dropButton;
	public final Button startButton;
	public final Button showButton;
	public final MagicTextView closeButton;
	public final MagicTextView chipsText;
	public final FrameLayout coinFrame;
	public final FrameLayout userCardsFrame;
	public final FrameLayout tutorialBackground;
	public final ConstraintLayout rootLayout;
	public final ImageView indicatorArrow;
	public final ImageView flyingCard;
	public final ImageView openCard;
	public final RelativeLayout deckView;
	public final ImageView pointerView;
	public final CircleImageView bottomProfileImage;
	public final CircleImageView profileImage;
	public final CircleImageView rightProfileImage;
	public final FrameLayout timerFrame;
	public final MagicTextView notificationText;
	public final ImageView slotOne;
	public final ImageView slotTwo;
	public final ToggleButton autoSortToggle;
	public final ToggleButton sortOptionToggle;
	public final MagicTextView autoSortLabel;
	public final MagicTextView continueButton;
	public final MagicTextView deadwoodScoreText;
	public final MagicTextView tutorialText;
	public final FrameLayout zoomView;


	/**
	 * Each view parameter is stored in the field at the same position in the list, not in the
	 * field with the same name. For example, sortingFrame becomes userCardsFrame, userCardsFrame
	 * becomes tutorialBackground and leftProfileImage becomes profileImage, so callers must pass
	 * views in parameter order.
	 */
	public TableBindingBase(View rootView, ImageView bottomUserRing,
			ImageView leftUserRing, ImageView rightUserRing, Button discardButton,
			Button drawNewButton, Button faceUpButton, MagicTextView bootValueText,
			MagicTextView chipsText, FrameLayout coinFrame, FrameLayout sortingFrame,
			FrameLayout userCardsFrame, ConstraintLayout rootLayout,
			ImageView userThreeCardView, ImageView userThreeBootChipView,
			ImageView userThreeSkipView, RelativeLayout adsLayout,
			ImageView profileImageView, CircleImageView bottomProfileImage,
			CircleImageView leftProfileImage, CircleImageView rightProfileImage,
			FrameLayout timerFrame, MagicTextView notificationText,
			ImageView pickCardView, ImageView closeCardView,
			ToggleButton autoSortToggle, ToggleButton sortToggle,
			MagicTextView pointsText, MagicTextView scoreText,
			MagicTextView deadwoodScoreText, MagicTextView deadwoodLabelText,
			FrameLayout ginPresentationFrame) {
		super(2, rootView, null);
		this.ringView = bottomUserRing;
		this.highlightView = leftUserRing;
		this.targetHighlightView = rightUserRing;
		this.dropButton = discardButton;
		this.startButton = drawNewButton;
		this.showButton = faceUpButton;
		this.closeButton = bootValueText;
		this.chipsText = chipsText;
		this.coinFrame = coinFrame;
		this.userCardsFrame = sortingFrame;
		this.tutorialBackground = userCardsFrame;
		this.rootLayout = rootLayout;
		this.indicatorArrow = userThreeCardView;
		this.flyingCard = userThreeBootChipView;
		this.openCard = userThreeSkipView;
		this.deckView = adsLayout;
		this.pointerView = profileImageView;
		this.bottomProfileImage = bottomProfileImage;
		this.profileImage = leftProfileImage;
		this.rightProfileImage = rightProfileImage;
		this.timerFrame = timerFrame;
		this.notificationText = notificationText;
		this.slotOne = pickCardView;
		this.slotTwo = closeCardView;
		this.autoSortToggle = autoSortToggle;
		this.sortOptionToggle = sortToggle;
		this.autoSortLabel = pointsText;
		this.continueButton = scoreText;
		this.deadwoodScoreText = deadwoodScoreText;
		this.tutorialText = deadwoodLabelText;
		this.zoomView = ginPresentationFrame;
	}

	/**
	 * Observes the model as local field 1; field id 0 marks its bound values dirty and the views
	 * are rebound on the next frame.
	 */
	public void setViewModel(PlayerProfile viewModel) {
		this.viewModel = viewModel;
		// The field is assigned before registration and before f, so anything those calls trigger
		// reads the new model rather than the old one.
		updateRegistration(1, viewModel);
		if (f(1, 0, viewModel)) {
			h();
		}
	}

	/**
	 * Observes the listener model as local field 0, the same way.
	 */
	public void setEventListener(StoreViewModel eventListener) {
		this.eventListener = eventListener;
		updateRegistration(0, eventListener);
		// This setter uses local field 0, while setViewModel uses 1; swapping the ids would
		// register each model under the other's slot.
		if (f(0, 0, eventListener)) {
			h();
		}
	}

}
