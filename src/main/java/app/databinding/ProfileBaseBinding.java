/*
 * Holds a player profile layout's views as final fields and the PlayerProfile model in mUser. The
 * constructor only stores arguments, one per field, in order. setViewModel stores the model,
 * registers it under index 0 through updateRegistration, and asks f whether local field 0 with
 * field id 0 counts as a change before calling h().
 */
package app.databinding;

import android.view.View;

import app.ui2.PlayerProfile;

public abstract class ProfileBaseBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.ImageView avatarFrame;
    public final android.widget.ImageView avatarBadge;
    /**
     * flagIcon is filled from the avatarBadge2 argument.
     */
    public final android.widget.ImageView flagIcon;
    public final android.widget.ImageView frameIcon;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final com.welritia.ginrummyoffline.TextViewWithImages nameBadges;
    public final com.welritia.utils.MagicTextView coinsText;
    public final android.widget.ImageView coinIcon;
    public final android.widget.ImageView chipIcon;
    public final com.welritia.utils.MagicTextView winsText;
    public final android.widget.ImageView rankIcon;
    /**
     * levelIcon is a MagicTextView text view, filled from profileCountryName; rankIcon above is
     * filled from profileCountryFlag.
     */
    public final com.welritia.utils.MagicTextView levelIcon;
    public final android.widget.ImageView crownIcon;
    public final com.welritia.utils.MagicTextView countryText;
    public final android.widget.ImageView vipIconA;
    public final com.welritia.utils.MagicTextView statTextA;
    public final com.welritia.utils.MagicTextView statTextB;
    public final android.widget.ImageView giftIconA;
    public final android.widget.ImageView giftIconB;
    public final com.welritia.utils.MagicTextView trophyText;
    public final com.welritia.utils.CircleImageView avatarImage;
    public final android.widget.ImageView onlineIcon;
    public final android.widget.LinearLayout badgeRow;
    /**
     * contentView is an ImageView filled from profileVipBadge, and vipIconB below from
     * profileVipIcon.
     */
    public final android.widget.ImageView contentView;
    public final android.widget.ImageView vipIconB;
    public final com.welritia.ginrummyoffline.TextViewWithImages titleBadges;
    public final android.widget.RelativeLayout titleRow;
    public final android.widget.ImageView starIconA;
    public final android.widget.ImageView starIconB;
    /**
     * pointsButton is a MagicTextView filled from rankviewOr, and lockIcon below from
     * rankviewStar.
     */
    public final com.welritia.utils.MagicTextView pointsButton;
    public final android.widget.ImageView lockIcon;
    public final com.welritia.utils.MagicTextView rankText;
    public final android.widget.ImageView closeIcon;
    // variables
    public PlayerProfile mUser;

    /**
     * Each field takes the argument at the same position, and many field names differ from their
     * parameters: winsText gets nameTxt, countryText gets profileFriendsCount, statTextB gets
     * profileGamesCount, trophyText gets profileGoldCount, titleBadges gets rankName and closeIcon
     * gets thumbsdown. To find a layout view, go by the parameter it was passed as.
     */
    public ProfileBaseBinding(
            View _root,
            android.widget.ImageView avatarBack,
            android.widget.ImageView avatarBadge,
            android.widget.ImageView avatarBadge2,
            android.widget.ImageView avatarBorder,
            androidx.appcompat.widget.AppCompatTextView avatarName,
            com.welritia.ginrummyoffline.TextViewWithImages avtarMsg,
            com.welritia.utils.MagicTextView coinTxt,
            android.widget.ImageView imgCoin,
            android.widget.ImageView imgGold,
            com.welritia.utils.MagicTextView nameTxt,
            android.widget.ImageView profileCountryFlag,
            com.welritia.utils.MagicTextView profileCountryName,
            android.widget.ImageView profileCrown,
            com.welritia.utils.MagicTextView profileFriendsCount,
            android.widget.ImageView profileFriendsIcon,
            com.welritia.utils.MagicTextView profileFriendsLabel,
            com.welritia.utils.MagicTextView profileGamesCount,
            android.widget.ImageView profileGiftIcon,
            android.widget.ImageView profileGiftImage,
            com.welritia.utils.MagicTextView profileGoldCount,
            com.welritia.utils.CircleImageView profileImage,
            android.widget.ImageView profileOnlineIndicator,
            android.widget.LinearLayout profileRightIcons,
            android.widget.ImageView profileVipBadge,
            android.widget.ImageView profileVipIcon,
            com.welritia.ginrummyoffline.TextViewWithImages rankName,
            android.widget.RelativeLayout rankView,
            android.widget.ImageView rankviewLeftImage1,
            android.widget.ImageView rankviewLeftImage2,
            com.welritia.utils.MagicTextView rankviewOr,
            android.widget.ImageView rankviewStar,
            com.welritia.utils.MagicTextView rankviewText,
            android.widget.ImageView thumbsdown
    ) {
        // Passes 1 where BannerBaseBinding, QuestBaseBinding and TableBaseBinding pass 0;
        // setViewModel below uses index 0 for the model.
        super(1, _root, null);
        this.avatarFrame = avatarBack;
        this.avatarBadge = avatarBadge;
        this.flagIcon = avatarBadge2;
        this.frameIcon = avatarBorder;
        this.nameText = avatarName;
        this.nameBadges = avtarMsg;
        this.coinsText = coinTxt;
        this.coinIcon = imgCoin;
        this.chipIcon = imgGold;
        this.winsText = nameTxt;
        this.rankIcon = profileCountryFlag;
        this.levelIcon = profileCountryName;
        this.crownIcon = profileCrown;
        this.countryText = profileFriendsCount;
        this.vipIconA = profileFriendsIcon;
        this.statTextA = profileFriendsLabel;
        this.statTextB = profileGamesCount;
        this.giftIconA = profileGiftIcon;
        this.giftIconB = profileGiftImage;
        this.trophyText = profileGoldCount;
        this.avatarImage = profileImage;
        this.onlineIcon = profileOnlineIndicator;
        this.badgeRow = profileRightIcons;
        this.contentView = profileVipBadge;
        this.vipIconB = profileVipIcon;
        this.titleBadges = rankName;
        this.titleRow = rankView;
        this.starIconA = rankviewLeftImage1;
        this.starIconB = rankviewLeftImage2;
        this.pointsButton = rankviewOr;
        this.lockIcon = rankviewStar;
        this.rankText = rankviewText;
        this.closeIcon = thumbsdown;
    }

    /**
     * Observes the model as local field 0; field id 0 marks every bound value dirty and the views
     * are rebound on the next frame.
     */
    public void setViewModel(PlayerProfile viewModel) {
        this.mUser = viewModel;
        updateRegistration(0, viewModel);
        // h() is reached only if the concrete binding's f returns true for local field 0 and field
        // id 0. An f that always returns false, like those of BannerBinding or TableBinding, skips
        // it even though the model was stored and registered.
        if (f(0, 0, viewModel)) {
            h();
        }
    }
}
