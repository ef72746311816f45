package app.databinding;

import android.view.View;

import app.ui2.PlayerProfile;

/**
 * base for the profile screen, holding 33 views and the PlayerProfile variable mUser. it passes 1
 * to super, as OfferPopupBaseBinding does, whose subclass handles local field 0 as a PlayerProfile
 * in f.
 */
public abstract class ProfileBaseBinding extends androidx.databinding.l_2 {
    // views
    public final android.widget.ImageView avatarBack;
    public final android.widget.ImageView avatarBadge;
    public final android.widget.ImageView avatarBadge2;
    public final android.widget.ImageView avatarBorder;
    public final androidx.appcompat.widget.AppCompatTextView avatarName;
    public final com.welritia.ginrummyoffline.TextViewWithImages avtarMsg;
    public final com.welritia.utils.MagicTextView coinTxt;
    public final android.widget.ImageView imgCoin;
    public final android.widget.ImageView imgGold;
    public final com.welritia.utils.MagicTextView nameTxt;
    public final android.widget.ImageView profileCountryFlag;
    public final com.welritia.utils.MagicTextView profileCountryName;
    public final android.widget.ImageView profileCrown;
    public final com.welritia.utils.MagicTextView profileFriendsCount;
    public final android.widget.ImageView profileFriendsIcon;
    public final com.welritia.utils.MagicTextView profileFriendsLabel;
    public final com.welritia.utils.MagicTextView profileGamesCount;
    public final android.widget.ImageView profileGiftIcon;
    public final android.widget.ImageView profileGiftImage;
    public final com.welritia.utils.MagicTextView profileGoldCount;
    public final com.welritia.utils.CircleImageView profileImage;
    public final android.widget.ImageView profileOnlineIndicator;
    public final android.widget.LinearLayout profileRightIcons;
    public final android.widget.ImageView profileVipBadge;
    public final android.widget.ImageView profileVipIcon;
    public final com.welritia.ginrummyoffline.TextViewWithImages rankName;
    public final android.widget.RelativeLayout rankView;
    public final android.widget.ImageView rankviewLeftImage1;
    public final android.widget.ImageView rankviewLeftImage2;
    public final com.welritia.utils.MagicTextView rankviewOr;
    public final android.widget.ImageView rankviewStar;
    public final com.welritia.utils.MagicTextView rankviewText;
    public final android.widget.ImageView thumbsdown;
    // variables
    public PlayerProfile mUser;

    /**
     * the parameters follow the field order, which is ASCII name order. rankView comes before
     * rankviewLeftImage1 because uppercase sorts first. a subclass must pass each view in this
     * exact position, so adding or renaming a field shifts every argument after it.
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
        super(1, _root, null);
        this.avatarBack = avatarBack;
        this.avatarBadge = avatarBadge;
        this.avatarBadge2 = avatarBadge2;
        this.avatarBorder = avatarBorder;
        this.avatarName = avatarName;
        this.avtarMsg = avtarMsg;
        this.coinTxt = coinTxt;
        this.imgCoin = imgCoin;
        this.imgGold = imgGold;
        this.nameTxt = nameTxt;
        this.profileCountryFlag = profileCountryFlag;
        this.profileCountryName = profileCountryName;
        this.profileCrown = profileCrown;
        this.profileFriendsCount = profileFriendsCount;
        this.profileFriendsIcon = profileFriendsIcon;
        this.profileFriendsLabel = profileFriendsLabel;
        this.profileGamesCount = profileGamesCount;
        this.profileGiftIcon = profileGiftIcon;
        this.profileGiftImage = profileGiftImage;
        this.profileGoldCount = profileGoldCount;
        this.profileImage = profileImage;
        this.profileOnlineIndicator = profileOnlineIndicator;
        this.profileRightIcons = profileRightIcons;
        this.profileVipBadge = profileVipBadge;
        this.profileVipIcon = profileVipIcon;
        this.rankName = rankName;
        this.rankView = rankView;
        this.rankviewLeftImage1 = rankviewLeftImage1;
        this.rankviewLeftImage2 = rankviewLeftImage2;
        this.rankviewOr = rankviewOr;
        this.rankviewStar = rankviewStar;
        this.rankviewText = rankviewText;
        this.thumbsdown = thumbsdown;
    }
}
