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

/**
 * Holds the views of the game table layout as public final fields, plus two mutable slots for the
 * model and listener.
 */
public abstract class TableBindingBase extends l_2 {
	/**
	 * Not set by the constructor. Both fields stay null until assigned from outside, so any reader
	 * must allow for null.
	 */
	public PlayerProfile viewModel;
	public StoreViewModel eventListener;

	/**
	 * Each view field is assigned once in the constructor and cannot change afterwards. A null
	 * argument leaves its field null for the life of the binding.
	 */
	public final ImageView bottomUserRing;
	public final ImageView leftUserRing;
	public final ImageView rightUserRing;
	public final Button discardButton;
	public final Button drawNewButton;
	public final Button faceUpButton;
	public final MagicTextView bootValueText;
	public final MagicTextView chipsText;
	public final FrameLayout coinFrame;
	public final FrameLayout sortingFrame;
	public final FrameLayout userCardsFrame;
	public final ConstraintLayout rootLayout;
	public final ImageView userThreeCardView;
	public final ImageView userThreeBootChipView;
	public final ImageView userThreeSkipView;
	public final RelativeLayout adsLayout;
	public final ImageView profileImageView;
	public final CircleImageView bottomProfileImage;
	public final CircleImageView leftProfileImage;
	public final CircleImageView rightProfileImage;
	public final FrameLayout timerFrame;
	public final MagicTextView notificationText;
	public final ImageView pickCardView;
	public final ImageView closeCardView;
	public final ToggleButton autoSortToggle;
	public final ToggleButton sortToggle;
	public final MagicTextView pointsText;
	public final MagicTextView scoreText;
	public final MagicTextView deadwoodScoreText;
	public final MagicTextView deadwoodLabelText;
	public final FrameLayout ginPresentationFrame;


	/**
	 * Thirty-one views are taken by position, and several share a class, such as ImageView,
	 * MagicTextView and FrameLayout. A subclass passing two views of one class in the wrong order
	 * compiles and silently swaps the fields.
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
		this.bottomUserRing = bottomUserRing;
		this.leftUserRing = leftUserRing;
		this.rightUserRing = rightUserRing;
		this.discardButton = discardButton;
		this.drawNewButton = drawNewButton;
		this.faceUpButton = faceUpButton;
		this.bootValueText = bootValueText;
		this.chipsText = chipsText;
		this.coinFrame = coinFrame;
		this.sortingFrame = sortingFrame;
		this.userCardsFrame = userCardsFrame;
		this.rootLayout = rootLayout;
		this.userThreeCardView = userThreeCardView;
		this.userThreeBootChipView = userThreeBootChipView;
		this.userThreeSkipView = userThreeSkipView;
		this.adsLayout = adsLayout;
		this.profileImageView = profileImageView;
		this.bottomProfileImage = bottomProfileImage;
		this.leftProfileImage = leftProfileImage;
		this.rightProfileImage = rightProfileImage;
		this.timerFrame = timerFrame;
		this.notificationText = notificationText;
		this.pickCardView = pickCardView;
		this.closeCardView = closeCardView;
		this.autoSortToggle = autoSortToggle;
		this.sortToggle = sortToggle;
		this.pointsText = pointsText;
		this.scoreText = scoreText;
		this.deadwoodScoreText = deadwoodScoreText;
		this.deadwoodLabelText = deadwoodLabelText;
		this.ginPresentationFrame = ginPresentationFrame;
	}

}
