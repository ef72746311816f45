/*
 * Groups the views and numbers for one player's row on the profile and round-result screens; its
 * users fill in the fields one by one. The two 11-slot arrays are shared, not copied, by their
 * alias fields, so a write through any alias is seen by all of them. link() must run after the tv*
 * views and point counters are set, because it copies their current values into the generic names
 * and does not follow later changes to the originals.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.UserCardView;

public final class ProfileViews {
    public View rootView;
    public UserCardView[] playerCardViews=new UserCardView[11];
    public MagicTextView[] playerScoreViews=new MagicTextView[11];
    // The round result rows name the same slots cards/ivCards and cardPoints/tvCardPoints.
    public UserCardView[] cards=playerCardViews, ivCards=playerCardViews;
    public MagicTextView[] cardPoints=playerScoreViews, tvCardPoints=playerScoreViews;
    public CircleImageView ivUserProfile;
    public ImageView ivWinCrown, ivWinCircle, ivWinners, ivYouTag, ivKnock, ivGin, ivUndercut, ivIndicator, tvGinPointsIv;
    public View konfettiView, ginPointsIcon;
    public MagicTextView tvUserName, tvPoints, tvTotalPoints, tvPointsAnim, tvPointsAnimLast, tvPointsAnimLast2, tvGinPointText, tvGinPoints,
            tvKnockPenaltyText, tvKnockPenalty, tvWinPointsText, tvWinPoints;
    public int previousPoints, previousScore, deadwoodPoints, cardPointsTotal, winnerIndex, roundPoints;
    public View panel;
    public CircleImageView profileAvatar;
    public MagicTextView levelText;
    public ImageView badgeIcon1;
    public ImageView badgeIcon2;
    public ImageView badgeIcon3;
    public MagicTextView coinsText;
    public MagicTextView gemsText;
    public MagicTextView timerText;
    public int rowIndex;
    /**
     * Starts at -1 and is overwritten with winnerIndex when link() runs.
     */
    public int selectedPosition=-1;
    public int scrollOffset=0;
    public ImageView topLeftImage;
    public ImageView topRightImage;
    public ImageView bottomLeftImage;
    public ImageView bottomRightImage;
    public MagicTextView nameText;
    public MagicTextView chipsText;
    public MagicTextView scoreText;
    public MagicTextView pointsText;
    public MagicTextView winsText;
    public MagicTextView lossesText;
    public MagicTextView rankText;

    public ProfileViews(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    // The round-result animations (CardMoveAnimator and its listeners) read the row under these
    // names: the deadwood label and count, the running total and previous score, the winner row,
    // the two landing labels and the gin, knock and win amounts.
    public void link() {
        scoreText = tvPointsAnim;
        // link() replaces the rowIndex given to the constructor with cardPointsTotal.
        rowIndex = cardPointsTotal;
        chipsText = tvPoints;
        // Ints are copied by value, so later changes to previousScore do not reach scrollOffset
        // unless link() runs again.
        scrollOffset = previousScore;
        selectedPosition = winnerIndex;
        winsText = tvPointsAnimLast;
        pointsText = tvPointsAnimLast2;
        rankText = tvGinPoints;
        timerText = tvKnockPenalty;
        gemsText = tvKnockPenaltyText;
        coinsText = tvWinPoints;
    }

    /**
     * The no-argument form leaves rowIndex at 0 until link() or a caller sets it.
     */
    public ProfileViews() {
    }
}
