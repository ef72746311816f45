/*
 * Runs the game's lobby screen. onCreate binds the profile view model and wires the lobby buttons
 * to onClick, which routes taps to game setup (startGame), store, quest, help, profile and
 * settings screens. State is shared through preferences read via My_Prefrence_Data and through the
 * DialogHelper singleton held as gameManager, which carries values between this screen and the
 * game: chipDelta, outOfChipsPending, timerRunning and coinsTarget. On each resume the remote
 * configuration is fetched until applyRemoteConfig succeeds, and that call copies ad
 * probabilities, quest tables, reward tables and festival flags into preferences. A reward
 * countdown (startTimer, then showClaimReady), a magic-box timer dialog, promotion and community
 * popups, a won/lost chips popup and two notification alarms hang off these entry points.
 */
package com.welritia.ginrummyoffline;

import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.app.ActivityCompat;

import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.welritia.utils.NotifyUserdailybonus;
import com.welritia.utils.NotifyUserfinal;
import com.bumptech.glide.Glide;
import com.ironsource.sr;

import androidx.core.content.res.ResourcesCompat;

import app.feedback.FeedbackHelper;

import model.FeedbackModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import app.ui.DrawableStarter;
import app.ui.DashBoardAction;
import app.ui.DialogDismissListener;
import app.ui.GameCountDownTimer;
import app.ui.AnimatorStarter;
import app.ui.DashBoardClickListener2;
import app.ui.DashboardRunnable;
import app.ui.LinkClickListener;
import app.ui.DashboardDialogClickListener;
import app.ui.DashboardDismissListener;
import app.ui.DashBoardTaskListener;
import app.ui.ViewTouchListener;
import app.ui.DashBoardClickListener4;

import app.databinding.ProfileBaseBinding;

import app.promo.PromoConfig;
import app.promo.Banner;

import app.sound.SoundManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import rubikstudio.library.LuckyWheelView;

import app.workspec.ValueHolder;
import app.workspec.QuestReward;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

import platform.PlatformApp;

import adapters.BannerPagerAdapter;
import adapters.TabClickListener;

import callbacks.TabPageCallback;

import app.clicks.ViewClicks;

import app.analytics.Analytics;

import androidx.core.content.pm.PackageInfoCompat;

import display.WindowInsetsHelper;

/**
 * Most lobby buttons are registered through ViewClicks in onCreate with this activity as listener,
 * so onClick compares the tapped view against binding fields to pick the action.
 */
public class DashBoard extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by every instance of the activity. onResume creates it only when it is null, and
     * finish clears it, so a later lobby instance builds a new one.
     */
    public static sr ironSourceAd;
    /**
     * Static, so the promotion popup opened from checkPopups appears at most once per process, not
     * once per activity.
     */
    public static boolean tryMoreGamesPending = true;
    /**
     * Handler created when the class loads; onPause posts its runnable here.
     */
    public static Handler handler = new Handler();
    /**
     * Static flag consumed by loadBannerAd. First launch clears it in onCreate, so the community
     * popup does not open on top of the tutorial dialog.
     */
    public static boolean socialPopupPending = true;
    public Dialog magicBoxDialog;
    public Dialog fullScreenDialog;
    public Dialog bonusTimerDialog;
    public MagicTextView magicCollectText;
    public MagicTextView magicText;
    public CheckBox checkBox;
    public TextView rewardText;
    public ImageButton imageButton;
    public TextView infoText;
    public MagicTextView bonusChipsText;
    public ImageView closeButton;
    public ImageView chipsContainerImage;
    public FrameLayout chipIconLayout;
    public FrameLayout chipTargetLayout;
    /**
     * Holds whichever GameCountDownTimer was started last. startTimer and startCountdown both
     * write here, and startCountdown cancels the previous timer first, so the lobby reward
     * countdown stops while the promotion countdown runs.
     */
    public CountDownTimer countDownTimer;
    public TextView collectText;
    public Banner currentAd;
    public RemoteConfig remoteConfig;
    public Dialog popupDialog;
    public ViewPager2 bannerPager;
    /**
     * Raw list of dashboard banners, assigned inside the condition in loadBannerAd. It stays null
     * until that call finds a non-empty list, which is why onResume checks for null before
     * isEmpty.
     */
    public ArrayList crossPromoList;
    public ValueHolder dailyQuests;
    public QuestReward lifetimeQuests;
    public ProfileBaseBinding binding;
    public DialogHelper gameManager;
    public SoundManager adManager;
    public ConstraintLayout rootLayout;
    public Dialog outOfChipsDialog;
    public Dialog secondaryDialog;
    /**
     * Fifteen slots, also reachable as frameImages and views.
     */
    public final ImageView[] flyingChips = new ImageView[15];
    /**
     * One alpha animation shared by every tapped button, fading from full opacity to half.
     */
    public final AlphaAnimation clickAnimation = new AlphaAnimation(1.0F, 0.5F);
    /**
     * The ten views that animateChips posts its flight animators on. Each of the ten entries must
     * be set before that call.
     */
    public final ImageView[] flyingChipViews = new ImageView[10];
    /**
     * timerFrames, onlineTimerTexts and timerCollectTexts are parallel arrays indexed by magic-box
     * slot 0 to 2, all filled by showMagicBoxTimerDialog.
     */
    public final ImageView[] timerFrames = new ImageView[3];
    public LuckyWheelView luckyWheelView = null;
    public ArrayList itemList = new ArrayList<>();
    public String logTag = "DashBoard";
    public PlayerProfile viewModel = PlayerProfile.getInstance();
    /**
     * Set only at the end of a fully parsed applyRemoteConfig. Until then, each onResume starts a
     * new fetch.
     */
    public boolean configApplied = false;
    /**
     * Elapsed-realtime stamp of the last accepted tap, used for the 800 ms debounce in onClick.
     */
    public long lastClickTime = 0L;
    public long lastClaimTime = 0L;
    public int businessBoxPending = 0;
    /**
     * When true, the next onResume clears it and either resumes the reward countdown or shows the
     * claim state.
     */
    public boolean needsTimerRestart = false;
    public boolean timerRunning = false;
    public int selectedIndex = -1;
    public long[] timerDurations = {500L, 1500L, 750L, 2000L, 1000L, 1250L};
    public boolean pendingFlag = false;
    /**
     * True from showClaimReady until the next startTimer.
     */
    public boolean claimable = false;
    public MagicTextView[] timerCollectTexts = new MagicTextView[3];
    public MagicTextView[] onlineTimerTexts = new MagicTextView[3];
    // Names the lobby listeners use: the same timer texts and chip views, one helper.
    public MagicTextView[] timerTexts = onlineTimerTexts;
    public final ImageView[] frameImages = flyingChips, views = flyingChips;
    public DialogHelper dialogHelper = DialogHelper.getInstance();
    public boolean collectInProgress = false;
    public int index = 0;
    public FrameLayout frameLayout;
    public TextView chipsAmountText;
    public TextView textView;
    public int pendingCount = 0;
    public boolean flag2 = false;
    public int[] location = new int[2];
    public int[] position = new int[2];
    public int specialBtnState = 0;

    /**
     * Builds the lobby once. The view model is filled from preferences and the daily counters are
     * reset on a new day. The magic-box timer dialog is built before startTimer uses its labels.
     * First launch then takes its own branch, while later launches check VIP item expiry and the
     * retention-bonus dialog.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i;
        int i2;
        // finish() only marks the activity to close; the rest of onCreate still runs in this call.
        if (!isTaskRoot()) {
            finish();
        }

        // The binding must exist before any binding access below and before the view model is
        // attached to it.
        binding = DataBindingUtil.setContentView(this, R.layout.dash_board1);
        binding.setViewModel(viewModel);

        gameManager = DialogHelper.getInstance();
        // Read before the first-launch block further down writes isFirstTime as false, so this
        // event is logged only on that first open.
        if (My_Prefrence_Data.isFirstTime()) {
            gameManager.logAnalyticsEvent("Open First Time.");
        }
        Log.e(logTag, "Dashboard onCreate: ");

        new WindowInsetsHelper(this);

        this.adManager = SoundManager.init(this);

        My_Prefrence_Data.getChips();

        // Chips, name, stored id and three point totals (indices 0, 1 and 3) go into the view
        // model bound to the layout. Each point line is the point label, a colon, then the number.
        this.viewModel.setChips(My_Prefrence_Data.getChips());
        this.viewModel.setPlayerName(My_Prefrence_Data.getUserName());
        this.viewModel.setNote(My_Prefrence_Data.prefs.getString("ANDROID_ID", "IDGUEST0001"));
        this.viewModel.setEmail(getResources().getString(R.string.point)+" : "+My_Prefrence_Data.getPlayerPoint(0));
        this.viewModel.setAvatarUrl(getResources().getString(R.string.point)+" : "+My_Prefrence_Data.getPlayerPoint(1));
        this.viewModel.setPhotoUrl(getResources().getString(R.string.point)+" : "+My_Prefrence_Data.getPlayerPoint(3));

        // Screen metrics are refreshed before the dialogs below, which scale their text strokes
        // from cardWidth.
        gameManager.updateScreenMetrics(this);
        // Only the day of the month is compared with the stored DATE. On a mismatch the new day is
        // saved, and the five daily quest counters and claim flags (indices 0 to 4) are set to
        // zero.
        if (DialogHelper.getInstance().dayOfMonth != My_Prefrence_Data.prefs.getInt("DATE", 0)) {
            i = DialogHelper.getInstance().dayOfMonth;
            My_Prefrence_Data.editor.putInt("DATE", i).apply();
            for (i2 = 0; i2 < 5; i2++) {
                My_Prefrence_Data.setQuestDailyCount(i2, 0);
                My_Prefrence_Data.editor.putInt("QuestDailyClaim" + i2, 0).apply();
            }
        }

        // Must run before startTimer, because the countdown and showClaimReady write into
        // onlineTimerTexts, which this call fills.
        showMagicBoxTimerDialog();
        ViewClicks.of(binding.closeIcon).onClick(new DashBoardClickListener2(this, 0));
        // When a forced update is flagged, the stored rate-given flag is cleared.
        if (My_Prefrence_Data.prefs.getInt("Force_Update", 0) == 1) {
            My_Prefrence_Data.setRateGiven(false);
        }
        binding.crownIcon.setBackgroundResource(0);
        ViewClicks.of(binding.winsText).onClick(this);
        ViewClicks.of(binding.pointsButton).onClick(this);
        ViewClicks.of(binding.trophyText).onClick(this);
        ViewClicks.of(binding.coinIcon).onClick(this);
        ViewClicks.of(binding.chipIcon).onClick(this);
        ViewClicks.of(binding.starIconA).onClick(this);
        ViewClicks.of(binding.starIconB).onClick(this);
        ViewClicks.of(binding.giftIconA).onClick(this);
        ViewClicks.of(binding.giftIconB).onClick(this);
        ViewClicks.of(binding.onlineIcon).onClick(this);
        ViewClicks.of(binding.titleRow).onClick(this);
        ViewClicks.of(binding.crownIcon).onClick(this);
        ViewClicks.of(binding.avatarBadge).onClick(this);
        ViewClicks.of(binding.frameIcon).onClick(this);
        ViewClicks.of(binding.flagIcon).onClick(this);
        ViewClicks.of(binding.vipIconB).onClick(this);
        ViewClicks.of(binding.badgeRow).onClick(this);
        ViewClicks.of(binding.avatarImage).onClick(this);
        ViewClicks.of(binding.nameText).onClick(this);
        ViewClicks.of(binding.lockIcon).onClick(this);
        ViewClicks.of(binding.levelIcon).onClick(this);
        ViewClicks.of(binding.rankIcon).onClick(this);
        ViewClicks.of(binding.rankText).onClick(this);
        // The two quest badge counters and vipIconA start hidden; applyRemoteConfig shows the
        // badges once the quest counts are known.
        binding.statTextB.setVisibility(8);
        binding.statTextA.setVisibility(8);
        binding.vipIconA.setVisibility(8);
        binding.contentView.post(new DashboardRunnable(this, 0));
        ViewClicks.of(binding.coinsText).onClick(new DashBoardClickListener2(this, 3));
        // Resumes from the saved remaining time while the countdown runs. Otherwise it starts the
        // full timeout for the current timerIndex.
        if (gameManager.timerRunning) {
            startTimer(gameManager.lastRewardTime);
        } else {
            startTimer(DialogHelper.timeouts[gameManager.magicBonusIndex]);
        }
        // Each free_chips string has its ### replaced: first by the video reward amount, then by
        // showSocialCommunityText, which also hides titleRow when nothing is left to claim.
        binding.nameBadges.setText(getResources().getString(R.string.free_chips).replace("###", "" + My_Prefrence_Data.getVideoChips()));
        binding.titleBadges.setText(getResources().getString(R.string.free_chips).replace("###", showSocialCommunityText()));
        // First launch stores tomorrow's date as the daily bonus date in yyyy-MM-dd form, clears
        // isFirstTime and suppresses the community popup. It then shows a tutorial choice dialog
        // and runs the update check.
        if (My_Prefrence_Data.isFirstTime()) {
            Calendar calender = Calendar.getInstance();
            calender.add(Calendar.DAY_OF_MONTH, 1);
            My_Prefrence_Data.setDailyBonusDate(new SimpleDateFormat("yyyy-MM-dd").format(calender.getTime()));
            My_Prefrence_Data.editor.putBoolean("isFirstTime", false);
            My_Prefrence_Data.editor.apply();
            socialPopupPending = false;
            gameManager.showChoiceDialog(this, "Tutorial", "Would you like to check How to Play?", "Yes, Sure!", "Skip and Play", false, new DashBoardAction(this, 6));
            checkForUpdate();
        } else {
            // On later launches, a stored daily bonus date equal to today posts runnable 1 after
            // 100 ms; otherwise only the update check runs here.
            if (My_Prefrence_Data.prefs.getString("Daily_Bonus_Date", "").equals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()))) {
                new Handler().postDelayed(new DashboardRunnable(this, 1), 100);
            } else {
                checkForUpdate();
            }
            if (My_Prefrence_Data.prefs.getLong("VIP_STORE_AVATAR_DATE", -1) != -1) {
                // Hours since the stored timestamp are |stored − now| / 3,600,000, truncated. The
                // avatar expires once that reaches AVATAR_HOUR. With AVATAR_HOUR 24 and a purchase
                // 30 hours ago, 24 − 30 = −6 ≤ 0, so it is cleared.
                if (My_Prefrence_Data.prefs.getInt("AVATAR_HOUR", 0) - Math.abs((int) ((My_Prefrence_Data.prefs.getLong("VIP_STORE_AVATAR_DATE", -1) - System.currentTimeMillis()) / (1000 * 60 * 60))) <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_AVATAR_DATE", -1).apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_AVATAR", "").apply();
                    gameManager.loadProfileAvatar(binding.avatarImage);
                    scheduleRefresh();
                }
            }
            // Badge, cards, table and theme follow the same expiry rule with their own hour keys.
            // Each expiry clears the stored item and calls scheduleRefresh, so several expiries
            // post several refreshes.
            if (My_Prefrence_Data.prefs.getLong("VIP_STORE_BADGE_DATE", -1) != -1) {
                if (My_Prefrence_Data.prefs.getInt("BADGE_HOUR", 0) - Math.abs((int) ((My_Prefrence_Data.prefs.getLong("VIP_STORE_BADGE_DATE", -1) - System.currentTimeMillis()) / (1000 * 60 * 60))) <= 0) {
                    My_Prefrence_Data.setVipStoreBadgeDate(-1);
                    My_Prefrence_Data.setVipStoreBadge("");
                    scheduleRefresh();
                }
            }
            if (My_Prefrence_Data.prefs.getLong("VIP_STORE_CARDS_DATE", -1) != -1) {
                if (My_Prefrence_Data.prefs.getInt("CARD_HOUR", 0) - Math.abs((int) ((My_Prefrence_Data.prefs.getLong("VIP_STORE_CARDS_DATE", -1) - System.currentTimeMillis()) / (1000 * 60 * 60))) <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_CARDS_DATE", -1).apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_CARDS", "").apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_CARDS_LOAD_URL", "").apply();
                    // The cached drawable on gameManager is dropped along with the stored card
                    // keys.
                    gameManager.avatarDrawable = null;
                    scheduleRefresh();
                }
            }
            if (My_Prefrence_Data.prefs.getLong("VIP_STORE_TABLE_DATE", -1) != -1) {
                if (My_Prefrence_Data.prefs.getInt("TABLE_HOUR", 0) - Math.abs((int) ((My_Prefrence_Data.prefs.getLong("VIP_STORE_TABLE_DATE", -1) - System.currentTimeMillis()) / (1000 * 60 * 60))) <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_TABLE_DATE", -1).apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_TABLE", "").apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_TABLE_LOAD_URL", "").apply();
                    scheduleRefresh();
                }
            }
            if (My_Prefrence_Data.prefs.getLong("VIP_STORE_THEME_DATE", -1) != -1) {
                if (My_Prefrence_Data.prefs.getInt("THEME_HOUR", 0) - Math.abs((int) ((My_Prefrence_Data.prefs.getLong("VIP_STORE_THEME_DATE", -1) - System.currentTimeMillis()) / (1000 * 60 * 60))) <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_THEME_DATE", -1).apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_THEME", "").apply();
                    My_Prefrence_Data.prefs.edit().putString("VIP_STORE_THEME_LOAD_URL", "").apply();
                    scheduleRefresh();
                }
            }
            // The bouncetimer flag opens the retention bonus dialog. Any earlier instance is
            // dismissed and released first, so two never stack.
            if (My_Prefrence_Data.prefs.getBoolean("bouncetimer", false)) {
                if (bonusTimerDialog != null) {
                    if (bonusTimerDialog.isShowing()) {
                        DialogHelper.dismissDialogSafely(bonusTimerDialog);
                    }
                    bonusTimerDialog = null;
                }
                bonusTimerDialog = new Dialog(this, R.style.Theme_OutOfChips);
                bonusTimerDialog.requestWindowFeature(1);
                bonusTimerDialog.setContentView(R.layout.bonus_timer_screen);
                if (bonusTimerDialog.getWindow() != null) {
                    bonusTimerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                }
                bonusTimerDialog.setCancelable(true);
                MagicTextView txt_magic_bonus = bonusTimerDialog.findViewById(R.id.txt_magic_bonus);
                // Stroke width scales with card width: a 720-pixel card gives 0.4 pixels, and a
                // 1440-pixel card gives 0.8.
                txt_magic_bonus.setStroke((float) (DialogHelper.getInstance().cardWidth * 0.4 / 720.0), Color.parseColor("#000000"));
                // rootLayout is assigned only here. animateChips reads its width and height for
                // the flight path, so that call needs this dialog built first.
                rootLayout = bonusTimerDialog.findViewById(R.id.clRoot);
                bonusChipsText = bonusTimerDialog.findViewById(R.id.chips_text_magic_popup);
                bonusChipsText.setStroke((float) (DialogHelper.getInstance().cardWidth * 0.4 / 720.0), Color.parseColor("#000000"));
                bonusChipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                closeButton = bonusTimerDialog.findViewById(R.id.close_btn);
                chipsContainerImage = bonusTimerDialog.findViewById(R.id.chips_container);
                collectText = bonusTimerDialog.findViewById(R.id.collect_text);
                collectText.setEnabled(true);
                // The label uses the stored bonus_chips_firebase value written by
                // applyRemoteConfig, or 25000 before any config has been stored.
                collectText.setText("Collect " + My_Prefrence_Data.prefs.getLong("bonus_chips_firebase", 25000));
                chipIconLayout = bonusTimerDialog.findViewById(R.id.chip_icon);
                ViewClicks.of(closeButton).onClick(new DashBoardClickListener2(this, 1));
                ViewClicks.of(collectText).onClick(new DashBoardClickListener2(this, 2));
                bonusTimerDialog.setOnDismissListener(new DialogDismissListener(this, 0));
                DialogHelper.showFullscreenDialog(DashBoard.this, bonusTimerDialog);
            }
            // Requests the notification permission with request code 112. Any exception from the
            // request is swallowed.
            if (!shouldShowRequestPermissionRationale("112")) {
                try {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 112);
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Shows crownIcon only when promo data has dashboard banners, and as a side effect copies
     * those banners into crossPromoList for the popups. It may open the community popup once per
     * process, then loads a randomly chosen dashboard button image into crownIcon.
     */
    public final void loadBannerAd() {

        try {
            // Hidden first, so a failure anywhere below leaves the button hidden.
            binding.crownIcon.setVisibility(View.GONE);
            FeedbackModel feedbackModel = FeedbackHelper.data;
            // The assignment inside the condition runs only when both earlier checks pass;
            // otherwise crossPromoList keeps its previous value.
            if (feedbackModel != null && ((PromoConfig) feedbackModel.promoConfig) != null && !(crossPromoList = ((PromoConfig) feedbackModel.promoConfig).dashBanners).isEmpty()) {
                binding.crownIcon.setVisibility(View.VISIBLE);
                if (socialPopupPending) {
                    // The popup opens only when none of the communities with ids 0 to 3 has state
                    // 1.
                    int[] iArr = {0, 1, 2, 3};
                    boolean flag = true;
                    for (int id : iArr) {
                        if (My_Prefrence_Data.getSocialCommunity(id) == 1) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        socialPopupPending = false;
                        showSocialCommunityPopup();
                    }
                }
                try {
                    ArrayList banners = ((PromoConfig) FeedbackHelper.data.promoConfig).dashButtons;
                    if (banners.isEmpty()) {
                        binding.crownIcon.setVisibility(View.GONE);
                    } else {
                        // nextInt(size) gives an index from 0 to size − 1, so with three buttons
                        // each has a one-in-three chance.
                        currentAd = (Banner) banners.get(new Random().nextInt(banners.size()));
                        // The image address is the feedback base URL followed by the banner's
                        // image path; the loader drawable shows until the image arrives.
                        Glide.with(this).load((String) FeedbackHelper.data.baseUrl + currentAd.imagePath).placeholder(R.drawable.progress_loader_anim_new).into(binding.crownIcon);
                    }
                    FeedbackHelper.logBannerImpression(currentAd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the remote Version string with the installed version name after stripping the dots.
     * For example, 1.2.3 becomes 123 and a remote 1.3.0 becomes 130, which is larger, so the
     * dialog shows. The installed name and code are read once and cached on gameManager.
     */
    public final void checkForUpdate() {
        if (gameManager.currentTag.isEmpty()) {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                gameManager.currentTag = packageInfo.versionName;
                // API 28 and up uses the long version code; older devices use the int versionCode.
                gameManager.timestamp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageInfoCompat.getLongVersionCode(packageInfo) : packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Before any remote config is stored, the default 1.0 gives 10.
        int latestVersion = Integer.parseInt((My_Prefrence_Data.prefs.getString("Version", "1.0").replace(".", "")));
        // Skipped on first launch, even when a newer version is known.
        if (!My_Prefrence_Data.isFirstTime()) {
            if (latestVersion > Integer.parseInt(gameManager.currentTag.replace(".", ""))) {
                // Force_Update 0 gives the optional wording with a Cancel button; any other value
                // gives the mandatory wording and an empty negative label.
                gameManager.showChoiceDialog(this, My_Prefrence_Data.prefs.getInt("Force_Update", 0) == 0 ? "Update Available" : "Mandatory Update", My_Prefrence_Data.prefs.getInt("Force_Update", 0) == 0 ? "An updated version of this app is available.\n Would you like to update?" : "A mandatory update is available.\n Please download new version to continue.", "Update", My_Prefrence_Data.prefs.getInt("Force_Update", 0) == 0 ? "Cancel" : "", false, new DashBoardAction(this, 1));
            }
        }
    }

    /**
     * Runs on every return to the lobby and handles what the previous screen left on gameManager:
     * a pending out-of-chips prompt, a chip change from a game, and a countdown that may need
     * restarting. It also retries the remote config fetch and refreshes promo data when online.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (fullScreenDialog != null) {
            fullScreenDialog.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        // Initialize remote config if not already fetched
        if (!configApplied) {
            Log.d(logTag, "remoteConfigSetting: called");
            remoteConfig = ((RemoteConfigProvider) PlatformApp.getInstance().get(RemoteConfigProvider.class)).get("firebase");
            // Setting defaults and fetching are started together; their two task listeners get
            // kinds 1 and 2.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(this, new DashBoardTaskListener(this, 1));
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new DashBoardTaskListener(this, 2));
        }

        if (popupDialog == null || !popupDialog.isShowing()) {
            // Runnable 2 is posted 1.2 s later, but only when popupDialog is absent or not
            // showing.
            new Handler().postDelayed(new DashboardRunnable(this, 2), 1200L);
        }

        // Show promo banner if available
        if (crossPromoList != null && !crossPromoList.isEmpty() && My_Prefrence_Data.isAddEnabled()) {
            binding.crownIcon.setVisibility(View.VISIBLE);
        } else {
            binding.crownIcon.setVisibility(View.GONE);
        }

        // Initialize ironSourceAd if null
        if (ironSourceAd == null) {
            // Built with this activity and 4, then kept in the static field across later resumes.
            ironSourceAd = new sr(this, 4);
        }

        // Load or refresh avatar
        gameManager.loadProfileAvatar(binding.avatarImage);
        new Handler().postDelayed(new DashboardRunnable(this, 3), 300L);

        // Every notification the app has posted is cleared when the lobby comes to the front; a
        // failure here is only logged.
        try {
            ((NotificationManager) getSystemService("notification")).cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Show a pending out-of-chips prompt
        if (gameManager.outOfChipsPending) {
            // Cleared before the dialog opens, so the prompt appears once even if onResume runs
            // again.
            gameManager.outOfChipsPending = false;
            gameManager.showChoiceDialog(this, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new DashBoardAction(this, 0));
        }

        // Back from a game: its won/lost popup, once.
        if (gameManager.chipDelta != 0) {
            checkPopups();
            gameManager.chipDelta = 0;
        }

        // Refresh chip count from preferences
        gameManager.coinsTarget = My_Prefrence_Data.getChips();

        // Check for app updates
        checkForUpdate();

        // Start or reset timer if needed
        if (needsTimerRestart) {
            // The flag is cleared first. A countdown that gameManager reports as running resumes
            // from lastRewardTime; otherwise the button goes straight to the claim state.
            needsTimerRestart = false;
            if (gameManager.timerRunning) {
                startTimer(gameManager.lastRewardTime);
            } else {
                showClaimReady();
            }
        }
        if (DialogHelper.isNetworkConnected(this)) {
            // Feedback and promo data are refreshed only while a network is connected.
            FeedbackHelper.refresh();
        }
    }

    /**
     * Copies remote values into preferences for other screens to read, then updates the lobby
     * labels, alarms, festival frame and quest badges from them. Parsing stops at the first
     * JSONException. Keys written before that point stay stored, and configApplied stays false, so
     * the next onResume fetches and applies again.
     */
    public final void applyRemoteConfig() {
        try {
            boolean MagicBox_Video = remoteConfig.getBoolean("Magic_Box_Video");
            My_Prefrence_Data.editor.putBoolean("Magic_Box_Video", MagicBox_Video).apply();
            boolean DailyBonus_Video = remoteConfig.getBoolean("Daily_Bonus_Video");
            My_Prefrence_Data.editor.putBoolean("Daily_Bonus_Video", DailyBonus_Video).apply();
            boolean DashboardWatchVideo = remoteConfig.getBoolean("Dashboard_Watch_Video");
            My_Prefrence_Data.editor.putBoolean("Dashboard_Watch_Video", DashboardWatchVideo).apply();

            // Numeric settings arrive as strings and are parsed before storing, so a value of "40"
            // is saved as the int 40.
            int Background_Foreground_Ad_Prob = Integer.parseInt(remoteConfig.getString("app_open_ads_prob"));
            My_Prefrence_Data.prefs.edit().putInt("background_foreground_ad", Background_Foreground_Ad_Prob).apply();

            int NewSpinWheel_Prob = Integer.parseInt(remoteConfig.getString("new_spin_wheel_back_to_lobby_prob"));
            My_Prefrence_Data.prefs.edit().putInt("new_spin_wheel_back_to_lobby_prob", NewSpinWheel_Prob).apply();

            int SocialCommunity_IF = Integer.parseInt(remoteConfig.getString("social_community_pop_up"));
            My_Prefrence_Data.prefs.edit().putInt("social_community_pop_up", SocialCommunity_IF).apply();
            // Refreshed right after the flag is stored, because showSocialCommunityText reads that
            // flag and may hide titleRow.
            binding.titleBadges.setText(getResources().getString(R.string.free_chips).replace("###", showSocialCommunityText()));

            int Round_and_Game_End = Integer.parseInt(remoteConfig.getString("round_and_game_end_interstitials_ads_probability"));
            My_Prefrence_Data.editor.putInt("round_and_game_end_interstitials_ads_probability", Round_and_Game_End).apply();
            int App_Open_Ads_on_launch = Integer.parseInt(remoteConfig.getString("app_open_ads_on_launch_probability"));
            My_Prefrence_Data.editor.putInt("app_open_ads_on_launch_probability", App_Open_Ads_on_launch).apply();
            int Back_To_Lobby = Integer.parseInt(remoteConfig.getString("back_to_lobby_ads_probability"));
            My_Prefrence_Data.editor.putInt("back_to_lobby_ads_probability", Back_To_Lobby).apply();
            int Daily_Bonus_Normal_Collect = Integer.parseInt(remoteConfig.getString("daily_bonus_normal_collect_ads_probability"));
            My_Prefrence_Data.editor.putInt("daily_bonus_normal_collect_ads_probability", Daily_Bonus_Normal_Collect).apply();
            int MagicBox_Normal_Collect = Integer.parseInt(remoteConfig.getString("magic_box_normal_collect_ads_probability"));
            My_Prefrence_Data.editor.putInt("magic_box_normal_collect_ads_probability", MagicBox_Normal_Collect).apply();
            int Active_Internet = Integer.parseInt(remoteConfig.getString("active_internet"));
            My_Prefrence_Data.editor.putInt("active_internet", Active_Internet).apply();
            int Back_To_Lobby_Banner_Ads = Integer.parseInt(remoteConfig.getString("back_to_lobby_banner_ads"));
            My_Prefrence_Data.editor.putInt("back_to_lobby_banner_ads", Back_To_Lobby_Banner_Ads).apply();
            int Playing_And_Game_Exit_Popup_Ads = Integer.parseInt(remoteConfig.getString("playing_and_game_exit_popup_ads"));
            My_Prefrence_Data.editor.putInt("playing_and_game_exit_popup_ads", Playing_And_Game_Exit_Popup_Ads).apply();
            int vip_store_get_items = Integer.parseInt(remoteConfig.getString("vip_store_get_items"));
            My_Prefrence_Data.editor.putInt("vip_store_get_items", vip_store_get_items).apply();
            int videoPRefrenceChips = Integer.parseInt(remoteConfig.getString("Video_Reward_Chip"));
            My_Prefrence_Data.editor.putInt("video_chips", videoPRefrenceChips).apply();
            // ADS_Timer is always written as 1 here, whatever the config holds.
            My_Prefrence_Data.editor.putInt("ADS_Timer", 1).apply();
            binding.nameBadges.setText(getResources().getString(R.string.free_chips).replace("###", "" + My_Prefrence_Data.getVideoChips()));
            String Version = remoteConfig.getString("Normal_Update");
            // Stored for checkForUpdate, which compares it with the installed version name.
            My_Prefrence_Data.editor.putString("Version", Version).apply();
            int ForceUpdate = Integer.parseInt(remoteConfig.getString("Force_Update"));
            My_Prefrence_Data.editor.putInt("Force_Update", ForceUpdate).apply();
            // Below 25000 chips, and only the first time in this gameManager's lifetime, the
            // retention alarm is scheduled and the check flag is set. Every other case schedules
            // the daily bonus alarm.
            if (My_Prefrence_Data.getChips() < 25000 && !gameManager.bootChecked) {
                gameManager.bootChecked = true;
                scheduleSpecialBonusAlarm();
            } else {
                scheduleDailyBonusAlarm();
            }
            // Missing festival keys read as 0 through optInt, so an empty object turns every store
            // festival off.
            JSONObject halloween_fest_chipstore_JSON = new JSONObject(remoteConfig.getString("fest_chipstore"));
            int Halloween_Fest_Chipstore = halloween_fest_chipstore_JSON.optInt("halloween", 0);
            My_Prefrence_Data.prefs.edit().putInt("chipstore_halloween", Halloween_Fest_Chipstore).apply();
            int Christmas_Fest_Chipstore = halloween_fest_chipstore_JSON.optInt("christmas", 0);
            My_Prefrence_Data.prefs.edit().putInt("chipstore_christmas", Christmas_Fest_Chipstore).apply();
            int SpecialBonus_Fest_Chipstore = halloween_fest_chipstore_JSON.optInt("newyear", 0);
            My_Prefrence_Data.prefs.edit().putInt("chipstore_newyear", SpecialBonus_Fest_Chipstore).apply();
            JSONObject halloween_chipstore_JSON = new JSONObject(remoteConfig.getString("fest_dash_img"));
            // At most one festival frame is built: halloween is checked first, then christmas,
            // then newyear. Each uses frames 1 to 10 at 200 ms each, a 2-second loop that repeats
            // because one-shot is off.
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.setOneShot(false);
            if (halloween_chipstore_JSON.optInt("halloween", 0) == 1) {
                binding.lockIcon.setVisibility(View.VISIBLE);
                binding.avatarFrame.setVisibility(View.VISIBLE);
                for (int i = 1; i <= 10; i++) {
                    // Frames are looked up by resource name at run time, here halloween_1 through
                    // halloween_10.
                    int resourceId = getResources().getIdentifier("halloween_" + i, "drawable", getPackageName());
                    frameAnimation.addFrame(ResourcesCompat.getDrawable(getResources(), resourceId, getTheme()), 200);
                }
                binding.avatarFrame.setBackground(frameAnimation);
                // The animation is started from a runnable posted to the view's queue rather than
                // inline.
                binding.avatarFrame.post(new DrawableStarter(frameAnimation, 0));
            } else if (halloween_chipstore_JSON.optInt("christmas", 0) == 1) {
                binding.lockIcon.setVisibility(View.VISIBLE);
                binding.avatarFrame.setVisibility(View.VISIBLE);
                for (int i = 1; i <= 10; i++) {
                    int resourceId = getResources().getIdentifier("christmas_" + i, "drawable", getPackageName());
                    frameAnimation.addFrame(ResourcesCompat.getDrawable(getResources(), resourceId, getTheme()), 200);
                }
                binding.avatarFrame.setBackground(frameAnimation);
                binding.avatarFrame.post(new DrawableStarter(frameAnimation, 1));
            } else if (halloween_chipstore_JSON.optInt("newyear", 0) == 1) {
                binding.lockIcon.setVisibility(View.VISIBLE);
                binding.avatarFrame.setVisibility(View.VISIBLE);
                for (int i = 1; i <= 10; i++) {
                    int resourceId = getResources().getIdentifier("happynew_year" + i, "drawable", getPackageName());
                    frameAnimation.addFrame(ResourcesCompat.getDrawable(getResources(), resourceId, getTheme()), 200);
                }
                binding.avatarFrame.setBackground(frameAnimation);
                binding.avatarFrame.post(new DrawableStarter(frameAnimation, 2));
            }
            // Each entry stores its probability under Screen_probability_ followed by its
            // placement. An entry with placement lobby and probability 30 writes
            // Screen_probability_lobby = 30. A missing field throws and ends the whole apply.
            JSONArray jsonArrayPlacement = new JSONArray(remoteConfig.getString("new_interstitial_ads_placement_probability"));
            for (int i = 0; i < jsonArrayPlacement.length(); i++) {
                JSONObject intersitalPlacementObj = jsonArrayPlacement.getJSONObject(i);
                String placement = intersitalPlacementObj.getString("placement");
                int placementProbabilityInt = intersitalPlacementObj.getInt("probability");
                My_Prefrence_Data.editor.putInt("Screen_probability_" + placement, placementProbabilityInt).apply();
            }
            JSONObject retentionTimes_JSON = new JSONObject(remoteConfig.getString("retention_bonus_after_days"));
            // days and bonus_chips arrive as strings inside the JSON; bonus_chips is parsed as an
            // int and widened to long for storage.
            int retentionTimes = Integer.parseInt(retentionTimes_JSON.getString("days"));
            My_Prefrence_Data.editor.putInt("retention_bonus_after_days", retentionTimes).apply();
            long bonusChips = Integer.parseInt(retentionTimes_JSON.getString("bonus_chips"));
            My_Prefrence_Data.prefs.edit().putLong("bonus_chips_firebase", bonusChips).apply();
            //Daily Quest Rewards
            JSONObject questDaily = new JSONObject(remoteConfig.getString("daily_quest"));
            JSONArray questDailyJsonArray = questDaily.getJSONArray("array");
            // The quest, magic bonus and daily bonus arrays are stored as raw JSON text for other
            // screens to parse.
            My_Prefrence_Data.prefs.edit().putString("quest_daily_array", questDailyJsonArray.toString()).apply();
            //Lifetime Quest Rewards
            JSONObject questLifetime = new JSONObject(remoteConfig.getString("achievements"));
            JSONArray questLifetime_JsonArray = questLifetime.getJSONArray("array");
            My_Prefrence_Data.prefs.edit().putString("quest_lifetime_array", questLifetime_JsonArray.toString()).apply();
            //Magic Bonus Coins Rewards
            JSONObject magicBox_Bonus_JsonObject = new JSONObject(remoteConfig.getString("MagicBox_Chips"));
            JSONArray magicBox_Bonus_JsonArray = magicBox_Bonus_JsonObject.getJSONArray("Chips_Value");
            My_Prefrence_Data.prefs.edit().putString("magic_bonus_chips", magicBox_Bonus_JsonArray.toString()).apply();
            //Daily Bonus Coins Rewards
            JSONObject dailyBonus_Object = new JSONObject(remoteConfig.getString("DailyBonus_Chips"));
            JSONArray dailyBonus_JsonArray = dailyBonus_Object.getJSONArray("Chips_Value");
            My_Prefrence_Data.prefs.edit().putString("Daily_bonus_chips", dailyBonus_JsonArray.toString()).apply();
            //Daily Quest Claim Icon
            if (countDailyQuests() != 0) {
                if (binding.frameIcon.getAnimation() == null) {
                    binding.statTextB.setVisibility(View.VISIBLE);
                    binding.statTextB.setText(String.valueOf(countDailyQuests()));
                }
            } else {
                if (binding.frameIcon.getAnimation() != null) {
                    binding.statTextB.setVisibility(View.GONE);
                }
            }
            //Lifetime Quest Claim Icon - Animation
            if (countLifetimeQuests() != 0) {
                if (binding.avatarBadge.getAnimation() == null) {
                    binding.statTextA.setVisibility(View.VISIBLE);
                    binding.statTextA.setText(String.valueOf(countLifetimeQuests()));
                }
            } else {
                if (binding.avatarBadge.getAnimation() != null) {
                    binding.statTextA.setVisibility(View.GONE);
                }
            }
            //Google
            JSONObject google_JSONObject = new JSONObject(remoteConfig.getString("GoogleAdDetails"));
            // Ad unit ids for interstitial, rewarded, app-open and native formats are read from
            // the object under the Google key and saved under their own keys. A missing field ends
            // the apply before configApplied is set.
            JSONObject google_ad_string = google_JSONObject.getJSONObject("Google");
            String interstitial_id = google_ad_string.getString("GoogleInterstitialId");
            My_Prefrence_Data.prefs.edit().putString("GoogleInterstitialId", interstitial_id).apply();
            String reward_id = google_ad_string.getString("GoogleRewardId");
            My_Prefrence_Data.prefs.edit().putString("GoogleRewardId", reward_id).apply();
            String appOpen_id = google_ad_string.getString("GoogleAppOpen");
            My_Prefrence_Data.prefs.edit().putString("GoogleAppOpenId", appOpen_id).apply();
            String google_nativ_id = google_ad_string.getString("GoogleNative");
            My_Prefrence_Data.prefs.edit().putString("GoogleNativeId", google_nativ_id).apply();

            configApplied = true;
        } catch (JSONException e) {
            Log.d("========<>><><>><<>=====<>>>><><><>><<><>", "setRemoteConfigData: failed to fetch: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Handles every button registered with this listener. A tap within 800 ms of the last accepted
     * one is dropped: with the last tap at 5000 ms, a tap at 5600 ms is ignored and one at 5800 ms
     * is handled. Accepted taps stop the sound manager first, then the view is matched against the
     * binding fields in order.
     */
    @Override
    public void onClick(View view) {

        if (SystemClock.elapsedRealtime() < lastClickTime + 800) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        adManager.stop();

        // Store screens open only with a network connection; otherwise a dialog with its own
        // DashBoardAction kind appears.
        if (view == binding.rankText) {
            binding.rankText.startAnimation(clickAnimation);
            if (DialogHelper.isNetworkConnected(this)) {
                startActivity(new Intent(this, VipStoreActivity.class));
            } else {
                gameManager.showChoiceDialog(this, "No Internet Available", "Please check your Internet Connection.", "OK", "", false, new DashBoardAction(this, 9));
            }
        } else if (view == binding.rankIcon) {
            binding.rankIcon.startAnimation(clickAnimation);
            if (DialogHelper.isNetworkConnected(this)) {
                startActivity(new Intent(getApplication(), Buy_Chips.class));
            } else {
                gameManager.showChoiceDialog(this, "No Internet Available", "Please check your Internet Connection.", "OK", "", false, new DashBoardAction(this, 10));
            }
        } else if (view == binding.winsText) {
            binding.winsText.startAnimation(clickAnimation);
            // gameType is set on the shared gameManager before the point-select screen starts: 0
            // here, 1 for pointsButton and 3 for trophyText.
            gameManager.gameType = 0;
            startActivity(new Intent(this, Activity_Point_Select.class));
        } else if (view == binding.pointsButton) {
            binding.pointsButton.startAnimation(clickAnimation);
            gameManager.gameType = 1;
            startActivity(new Intent(this, Activity_Point_Select.class));
        } else if (view == binding.trophyText) {
            binding.trophyText.startAnimation(clickAnimation);
            gameManager.gameType = 3;
            startActivity(new Intent(this, Activity_Point_Select.class));
        } else if (view == binding.coinIcon) {
            // Each quick-play button first checks for internet, then passes a player count and
            // mode to startGame: coinIcon 2 and 0, chipIcon 3 and 0, starIconA 2 and 1, starIconB
            // 3 and 1, giftIconA 2 and 3, giftIconB 3 and 3.
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                binding.coinIcon.startAnimation(clickAnimation);
                startGame(2, 0);
            }
        } else if (view == binding.chipIcon) {
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                binding.chipIcon.startAnimation(clickAnimation);
                startGame(3, 0);
            }
        } else if (view == binding.starIconA) {
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                binding.starIconA.startAnimation(clickAnimation);
                startGame(2, 1);
            }
        } else if (view == binding.starIconB) {
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                binding.starIconB.startAnimation(clickAnimation);
                startGame(3, 1);
            }
        } else if (view == binding.giftIconA) {
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                binding.giftIconA.startAnimation(clickAnimation);
                startGame(2, 3);
            }
        } else if (view == binding.giftIconB) {
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                binding.giftIconB.startAnimation(clickAnimation);
                startGame(3, 3);
            }
        } else if (view == binding.onlineIcon) {
            if (!DialogHelper.isInternetAvailable(this)) {
                gameManager.showMessageDialog(this, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            } else {
                // A private table needs at least 500 chips by the last stored coinsTarget; below
                // that, the buy-chips prompt appears.
                if (gameManager.coinsTarget >= 500) {
                    binding.onlineIcon.startAnimation(clickAnimation);
                    startActivity(new Intent(this, PrivateTable.class));
                } else {
                    gameManager.showChoiceDialog(this, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new DashBoardAction(this, 11));
                }
            }
        } else if (view == binding.titleRow) {
            showSocialCommunityPopup();
        } else if (view == binding.crownIcon) {
            binding.crownIcon.startAnimation(clickAnimation);
            if (DialogHelper.isNetworkConnected(this)) {
                // The click is logged against the banner chosen in loadBannerAd before the popup
                // opens.
                if (!crossPromoList.isEmpty()) {
                    try {
                        FeedbackHelper.logBannerClick(currentAd);
                        showTryMoreGamesPopup();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                gameManager.showChoiceDialog(this, "No Internet Available", "Please check your Internet Connection.", "OK", "", false, new DashBoardAction(this, 12));
            }
        } else if (view == binding.avatarBadge) {
            try {
                // The cached lifetime quest holder is dropped and the quest screen opens with
                // quest=false. The frameIcon branch below does the same with dailyQuests and
                // quest=true.
                if (lifetimeQuests != null) {
                    lifetimeQuests = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent questIntent = new Intent(getApplication(), Activity_Quest.class);
            questIntent.putExtra("quest", false);
            startActivity(questIntent);
        } else if (view == binding.frameIcon) {
            try {
                if (dailyQuests != null) {
                    dailyQuests = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent questIntent = new Intent(getApplication(), Activity_Quest.class);
            questIntent.putExtra("quest", true);
            startActivity(questIntent);
        } else if (view == binding.flagIcon) {
            binding.flagIcon.startAnimation(clickAnimation);
            startActivity(new Intent(getApplication(), Activity_Help.class));
        } else if (view == binding.vipIconB) {
            binding.vipIconB.startAnimation(clickAnimation);
            startActivity(new Intent(getApplicationContext(), Setting_Screen.class));
        } else if (view == binding.badgeRow || view == binding.avatarImage || view == binding.countryText) {
            binding.badgeRow.startAnimation(clickAnimation);
            startActivity(new Intent(getApplication(), Activity_Profile.class));
        } else if (view == binding.nameText || view == binding.lockIcon) {
            // nameText animates for both nameText and lockIcon taps.
            binding.nameText.startAnimation(clickAnimation);
            if (DialogHelper.isNetworkConnected(this)) {
                startActivity(new Intent(getApplication(), Buy_Chips.class));
            } else {
                gameManager.showChoiceDialog(this, "No Internet Available", "Please check your Internet Connection.", "OK", "", false, new DashBoardAction(this, 13));
            }
        }
    }

    /**
     * Starts the lobby reward countdown from j milliseconds with 1-second ticks as
     * GameCountDownTimer kind 0, and leaves the claim state: claimable goes false, and a running
     * glow animation is replaced by the plain timer background.
     */
    public final void startTimer(long j) {
        claimable = false;
        if (binding.coinsText.getAnimation() != null) {
            binding.coinsText.setBackgroundResource(R.drawable.btn_timer);
            binding.coinsText.clearAnimation();
        }
        countDownTimer = new GameCountDownTimer(this, j, 1000, 0).start();
    }

    /**
     * Puts the button into the claim state: the current slot's label shows 00:00, the text reads
     * Claim, the glow background and freechipanim animation start, and claimable becomes true.
     * startTimer undoes all of these except the text.
     */
    public final void showClaimReady() {
        // Indexed by gameManager.magicBonusIndex, which must be 0 to 2 for this three-slot array.
        onlineTimerTexts[gameManager.magicBonusIndex].setText("" + formatTime(0));
        binding.coinsText.setText("Claim");
        binding.coinsText.setBackgroundResource(R.drawable.btn_timer_glow);
        binding.coinsText.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.freechipanim));
        claimable = true;
    }

    /**
     * Rebuilds the magic-box timer dialog without showing it, dismissing any earlier one. It fills
     * the three slot arrays and writes each slot's full timeout as its starting label.
     */
    public final void showMagicBoxTimerDialog() { // Show 3 box timing image

        if (magicBoxDialog != null) {
            if (magicBoxDialog.isShowing()) {
                DialogHelper.dismissDialogSafely(magicBoxDialog);
            }
            magicBoxDialog = null;
        }
        magicBoxDialog = new Dialog(this, R.style.Theme_Transparent);
        magicBoxDialog.requestWindowFeature(1);
        magicBoxDialog.setContentView(R.layout.magic_box_timer_new);
        if (magicBoxDialog.getWindow() != null) {
            magicBoxDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        magicBoxDialog.setCancelable(true);
        magicBoxDialog.setCanceledOnTouchOutside(true);

        ScrollView view = magicBoxDialog.findViewById(R.id.m_parent);

        Window window = magicBoxDialog.getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the activity behind
        // it; the decor view's touch listener receives touches on the dialog window itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        View decorView = window.getDecorView();
        decorView.setOnTouchListener(new ViewTouchListener(this, 0));

        for (int i = 0; i < timerFrames.length; i++) {
            // Ids are resolved by name, so slot i uses frm_time_i, tv_timer_i and collecti. A
            // label that is not found is skipped by the null check below.
            timerFrames[i] = magicBoxDialog.findViewById(getResources().getIdentifier("frm_time_" + i, "id", getPackageName()));
            onlineTimerTexts[i] = magicBoxDialog.findViewById(getResources().getIdentifier("tv_timer_" + i, "id", getPackageName()));
            timerCollectTexts[i] = magicBoxDialog.findViewById(getResources().getIdentifier("collect" + i, "id", getPackageName()));
            try {
                if (onlineTimerTexts[i] != null) {
                    // Timeouts are in milliseconds, so 120000 shows as 02:00. Any exception while
                    // filling a label is ignored.
                    onlineTimerTexts[i].setText("" + formatTime(DialogHelper.timeouts[i]));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Turns milliseconds into mm:ss, truncating: 125999 ms is 125 s and shows as 02:05. Minutes
     * are not wrapped into hours, so 3,600,000 ms gives 60:00.
     */
    public static String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;

        return padTimeUnit(minutes) + ":" + padTimeUnit(remainingSeconds);
    }

    /**
     * Pads single digits only: 7 gives 07, and 12 stays 12.
     */
    public static String padTimeUnit(long unit) {
        return (unit < 10) ? "0" + unit : "" + unit;
    }

    /**
     * Sets the player count and point mode, picks a boot value from the chip band the balance
     * falls in, then opens the game screen if at least 500 chips remain. The bands are 500 to
     * 15000 inclusive, then 15001 to 34999, 35000 to 74999, and so on. Below 500, no boot value is
     * written and the buy-chips prompt appears.
     */
    public final void startGame(int playerCount, int mode) {
        My_Prefrence_Data.setPlayers(playerCount);
        gameManager.pointMode = mode;
        gameManager.coinsTarget = My_Prefrence_Data.getChips();
        if (gameManager.coinsTarget >= 500 && gameManager.coinsTarget <= 15000) {
            // pickChipAmount chooses within the band: 12000 chips picks 2000, since 2000 × 5 =
            // 10000 is below 12000.
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{500, 1000, 1500, 2000}));
        } else if (gameManager.coinsTarget > 15000 && gameManager.coinsTarget < 35000) {
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{3000, 4000, 5000, 6000}));
        } else if (gameManager.coinsTarget >= 35000 && gameManager.coinsTarget < 75000) {
            // With 50000 chips, 14500 × 5 and 12000 × 5 both exceed the balance, but 9500 × 5 =
            // 47500 does not, so the boot value is 9500.
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{7000, 9500, 12000, 14500}));
        } else if (gameManager.coinsTarget >= 75000 && gameManager.coinsTarget < 200000) {
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{15000, 20000, 25000, 30000}));
        } else if (gameManager.coinsTarget >= 200000 && gameManager.coinsTarget < 375000) {
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{40000, 50000, 60000, 70000}));
        } else if (gameManager.coinsTarget >= 375000 && gameManager.coinsTarget < 1000000) {
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{75000, 100000, 125000, 150000}));
        } else if (gameManager.coinsTarget >= 1000000 && gameManager.coinsTarget < 2000000) {
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{200000, 250000, 300000, 350000}));
        } else if (gameManager.coinsTarget >= 2000000) {
            My_Prefrence_Data.setBootValue(pickChipAmount(new int[]{400000, 500000, 600000, 700000}));
        }

        if (gameManager.coinsTarget >= 500) {
            startActivity(new Intent(getApplicationContext(), PlayScreen2.class));
        } else {
            gameManager.showChoiceDialog(this, "Out Of Chips", "You don't have enough chips! Buy Now..!", "Buy Chips", "", true, new DashBoardAction(this, 14));
        }
    }

    /**
     * Chooses one popup after returning from a game. A non-zero chipDelta, or a non-zero
     * chipPending, opens the won/lost dialog with chipDelta. Otherwise the promotion popup may
     * open, at most once per process through tryMoreGamesPending.
     */
    public final void checkPopups() {
        if (gameManager.chipDelta < 0) {
            showOutOfChipsDialog(gameManager.chipDelta);
        } else if (gameManager.chipDelta > 0) {
            showOutOfChipsDialog(gameManager.chipDelta);
        } else if (gameManager.chipPending != 0) {
            showOutOfChipsDialog(gameManager.chipDelta);
        } else {
            if (tryMoreGamesPending) {
                FeedbackModel feedBackModel = FeedbackHelper.data;
                if (feedBackModel != null) {
                    PromoConfig promoConfig = (PromoConfig) feedBackModel.promoConfig;
                    // Needs promo buttons, a network and a non-empty crossPromoList. The flag
                    // clears only after the popup call returns without throwing.
                    if (promoConfig != null && !promoConfig.dashButtons.isEmpty() && DialogHelper.isNetworkConnected(this) && !crossPromoList.isEmpty()) {
                        try {
                            showTryMoreGamesPopup();
                            tryMoreGamesPending = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds the cross-promotion pager from crossPromoList. z stays true when the list is empty or
     * reading it throws, and then nothing happens. TabPageCallback is given the tab list so the
     * indicators can follow the pager.
     */
    public final void showTryMoreGamesPopup() {
        boolean z = true;
        try {
            if (crossPromoList.size() != 0) {
                z = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!z) {
            Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.try_more_games_popup);
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            bannerPager = dialog.findViewById(R.id.banner_pager);
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(crossPromoList, this);
            bannerPager.setAdapter(pagerAdapter);
            LinearLayoutCompat pager_layout = dialog.findViewById(R.id.pager_tab);
            ArrayList<AppCompatImageView> tabs = new ArrayList<>();
            // With a single banner no tabs are added, so the tab list passed on stays empty.
            if (crossPromoList.size() > 1) {
                for (int i = 0; i < crossPromoList.size(); i++) {
                    AppCompatImageView iv = new AppCompatImageView(this, null);
                    iv.setId(View.generateViewId());
                    // Each tab is 16sdp wide, fills the strip's height and has 3sdp of padding on
                    // every side. Its tag holds its page index, and the first tab starts selected.
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams((int) getResources().getDimension(R.dimen._16sdp), -1);
                    iv.setLayoutParams(layoutParams);
                    iv.setImageResource(R.drawable.tab_selector);
                    iv.setTag(i);
                    int padding = (int) getResources().getDimension(R.dimen._3sdp);
                    iv.setPadding(padding, padding, padding, padding);
                    iv.setOnClickListener(new TabClickListener(2, this, iv));
                    pager_layout.addView(iv);
                    tabs.add(iv);
                }
                tabs.get(0).setSelected(true);
            }
            bannerPager.registerOnPageChangeCallback(new TabPageCallback(this, tabs));
            ViewClicks closeClicks = ViewClicks.of((AppCompatImageView) dialog.findViewById(R.id.close_button));
            // The close button gets its own press effect: mode 1, scale 5, a 50 ms press and a 125
            // ms release, both with the default interpolator.
            closeClicks.mode = 1;
            closeClicks.scale = 5.0F;
            closeClicks.pushDuration = 50L;
            closeClicks.releaseDuration = 125L;
            closeClicks.releaseInterpolator = closeClicks.pushInterpolator = ViewClicks.DEFAULT_INTERPOLATOR;
            closeClicks.onClick(new DashboardDialogClickListener(this, dialog, 1));
            // The dialog is shown only if dashboard buttons exist, but startCountdown runs either
            // way.
            if (!((PromoConfig) FeedbackHelper.data.promoConfig).dashButtons.isEmpty()) {
                DialogHelper.showFullscreenDialog(DashBoard.this, dialog);
                dialog.setOnDismissListener(new DashboardDismissListener(this, 0));
            }
            startCountdown();
        }
    }

    /**
     * Cancels whichever timer is in countDownTimer, including the lobby reward countdown. It then
     * starts a 5000 ms timer ticking every 100 ms (50 ticks) as GameCountDownTimer kind 1.
     */
    public final void startCountdown() { // 5-second countdown while the try-more-games popup is open
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer = null;
        }
        countDownTimer = new GameCountDownTimer(this, 5000, 100, 1).start();
    }

    /**
     * Opens only while social_community_pop_up is 1, which is also the default. Slot i is set up
     * from four parallel arrays. State 0 shows the joinable look and gets a LinkClickListener with
     * that slot's link and event name; any other state shows the collected look with no click
     * handler.
     */
    public final void showSocialCommunityPopup() { //Join with the communities
        if (My_Prefrence_Data.prefs.getInt("social_community_pop_up", 1) == 1) {
            Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.social_community_popup);
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            gameManager.logAnalyticsEvent("social_media_dashborad_button");
            RelativeLayout[] relativeLayouts = new RelativeLayout[4];
            ImageView[] icon_comm = new ImageView[4];
            MagicTextView[] chips = new MagicTextView[4];
            ImageView[] chip_status = new ImageView[4];
            relativeLayouts[0] = dialog.findViewById(R.id.joincommview1);
            relativeLayouts[1] = dialog.findViewById(R.id.joincommview2);
            relativeLayouts[2] = dialog.findViewById(R.id.joincommview3);
            relativeLayouts[3] = dialog.findViewById(R.id.joincommview4);
            icon_comm[0] = dialog.findViewById(R.id.imgjoincom1);
            icon_comm[1] = dialog.findViewById(R.id.imgjoincom2);
            icon_comm[2] = dialog.findViewById(R.id.imgjoincom3);
            icon_comm[3] = dialog.findViewById(R.id.imgjoincom4);
            chips[0] = dialog.findViewById(R.id.chips_container1);
            chips[1] = dialog.findViewById(R.id.chips_container2);
            chips[2] = dialog.findViewById(R.id.chips_container3);
            chips[3] = dialog.findViewById(R.id.chips_container4);
            chip_status[0] = dialog.findViewById(R.id.collect_join_comm1);
            chip_status[1] = dialog.findViewById(R.id.collect_join_comm2);
            chip_status[2] = dialog.findViewById(R.id.collect_join_comm3);
            chip_status[3] = dialog.findViewById(R.id.collect_join_comm4);
            int[] drawables = {R.drawable.youtube_icon, R.drawable.insta_icon, R.drawable.twiter_icon, R.drawable.fb_icon};
            int[] collectDrawables = {R.drawable.collect_youtube_icon, R.drawable.collect_insta_icon, R.drawable.collect_twiter_icon, R.drawable.collect_fb_icon};
            String[] links = {"https://www.youtube.com/@examplestudio/community", "https://www.instagram.com/examplestudio/", "https://twitter.com/ExampleStudio/", "https://www.facebook.com/examplestudio/"};
            String[] firebases = {"social_media_popup_youtube_button", "social_media_popup_instagram_button", "social_media_popup_twitter_button", "social_media_popup_facebook_button"};
            for (int in = 0; in < 4; in++) {
                // Every slot shows the same amount, with the first 0000 turned into 0,000, so
                // 10000 reads 10,000.
                chips[in].setText(getResources().getString(R.string.join_communities_amount).replace("0000", "0,000"));
                if (My_Prefrence_Data.getSocialCommunity(in) == 0) {
                    relativeLayouts[in].setBackgroundResource(R.drawable.box);
                    icon_comm[in].setImageResource(drawables[in]);
                    chips[in].setBackgroundResource(R.drawable.playing_chip_new);
                    chip_status[in].setVisibility(View.GONE);
                    ViewClicks.of(relativeLayouts[in]).onClick(new LinkClickListener(this, links, in, dialog, firebases));
                } else {
                    relativeLayouts[in].setBackgroundResource(R.drawable.collect_box);
                    icon_comm[in].setImageResource(collectDrawables[in]);
                    chips[in].setBackgroundResource(R.drawable.collect_playing_chip_new);
                    chip_status[in].setVisibility(View.VISIBLE);
                }
            }
            ViewClicks.of(dialog.findViewById(R.id.close_button)).onClick(new DashboardDialogClickListener(this, dialog, 0));
            DialogHelper.showFullscreenDialog(DashBoard.this, dialog);
        }
    }

    /**
     * Adds the join amount once for each community whose state is 0. With an amount of 10000 and
     * three communities not yet joined, 30000 shows as 30,000. titleRow is hidden when the popup
     * is turned off or the total is 0, and shown otherwise.
     */
    public final String showSocialCommunityText() { // Total unclaimed community reward as text, "0" when none
        if (My_Prefrence_Data.prefs.getInt("social_community_pop_up", 1) == 0) {
            binding.titleRow.setVisibility(View.GONE);
            return "0";
        }
        int coinValue = 0;
        for (int i = 0; i < 4; i++) {
            if (My_Prefrence_Data.getSocialCommunity(i) == 0) {
                coinValue += Integer.parseInt(getResources().getString(R.string.join_communities_amount));
            }
        }
        if (coinValue == 0) {
            binding.titleRow.setVisibility(View.GONE);
            return "0";
        }
        binding.titleRow.setVisibility(View.VISIBLE);
        return String.valueOf(coinValue).replace("0000", "0,000");
    }

    // Chips won or lost popup
    public final void showOutOfChipsDialog(long j) {
        // Any earlier instance is dismissed if showing and dropped, so only one of these dialogs
        // exists at a time.
        if (outOfChipsDialog != null) {
            if (outOfChipsDialog.isShowing()) {
                DialogHelper.dismissDialogSafely(outOfChipsDialog);
            }
            outOfChipsDialog = null;
        }
        outOfChipsDialog = new Dialog(this, R.style.Theme_OutOfChips);
        outOfChipsDialog.requestWindowFeature(1);
        outOfChipsDialog.setContentView(R.layout.out_of_chips_full);
        outOfChipsDialog.setCancelable(true);
        MagicTextView title = outOfChipsDialog.findViewById(R.id.title_txt);
        ImageView img_close = outOfChipsDialog.findViewById(R.id.close_img1);
        MagicTextView chips_txt = outOfChipsDialog.findViewById(R.id.chip_txt2);
        ImageView spinBtn = outOfChipsDialog.findViewById(R.id.spin_now12);
        TextViewWithImages watchvideo = outOfChipsDialog.findViewById(R.id.txt_watch_video);
        // The video reward label has ### replaced by the stored video chip amount.
        watchvideo.setText(getResources().getString(R.string.watch_video_ad_to_receive_250).replace("###", "" + My_Prefrence_Data.getVideoChips()));
        title.setText(R.string.outofchips);
        // The title set just above is always overwritten: a negative j shows youwanchips, and any
        // other value shows youlostchips. The amount is the absolute value, so −3000 and 3000 both
        // display 3000 through formatAmount.
        if (j < 0) {
            chips_txt.setText(String.valueOf(DialogHelper.formatAmount(Math.abs(-j))));
            title.setText(R.string.youwanchips);
        } else {
            chips_txt.setText(String.valueOf(DialogHelper.formatAmount(Math.abs(j))));
            title.setText(R.string.youlostchips);
        }
        ViewClicks.of(spinBtn).onClick(new DashBoardClickListener4(this, spinBtn, 0));
        ViewClicks.of(img_close).onClick(new DashBoardClickListener4(this, img_close, 1));
        DialogHelper.showFullscreenDialog(DashBoard.this, outOfChipsDialog);
        // The dismiss listener (kind 3) is attached after the dialog is shown.
        outOfChipsDialog.setOnDismissListener(new DashboardDismissListener(this, 3));
    }

    /**
     * Posts runnable 5 after 500 ms on a new handler; each expired VIP item found in onCreate
     * posts its own.
     */
    public final void scheduleRefresh() { //VIP Store Avatar/Badge/Card/Table/Theme
        new Handler().postDelayed(new DashboardRunnable(this, 5), 500);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Flies ten chip views along a four-point path from (startX, startY) to (endX, endY), passing
     * the right edge at one third of rootLayout's height and the left edge at two thirds. The
     * collect buttons are disabled first so the reward cannot be claimed twice while the chips
     * fly, and sound is paused.
     */
    public final void animateChips(long j, boolean isBig, int startX, int startY, int endX, int endY) {
        collectText.setClickable(false);
        collectText.setEnabled(false);
        if (magicCollectText != null) {
            magicCollectText.setClickable(false);
            magicCollectText.setEnabled(false);
        }
        adManager.pause();
        PointF[] pointFS = new PointF[4];
        pointFS[0] = new PointF((float) startX, (float) startY);
        pointFS[1] = new PointF((float) rootLayout.getWidth(), (float) (rootLayout.getHeight() / 3));
        pointFS[2] = new PointF(0.0f, (float) ((rootLayout.getHeight() * 2) / 3));
        pointFS[3] = new PointF((float) endX, (float) endY);
        // Each animator runs from 0 to 1 over 1200 ms, delayed 70 ms per chip, so chip 9 starts at
        // 630 ms and lands at 1830 ms. Each start is posted to its chip's view.
        for (int i = 0; i < 10; i++) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            valueAnimator.setDuration(1200);
            valueAnimator.setStartDelay((long) (i * 70));
            flyingChipViews[i].post(new AnimatorStarter(this, valueAnimator, i, j, pointFS, isBig, 2));
        }
    }

    /**
     * Scans from the largest option down and returns the first one whose five-fold is below the
     * current chips, falling back to the first option. With {500, 1000, 1500, 2000} and 6000
     * chips, 10000 and 7500 are too big and 5000 is below 6000, so 1000 is returned. With 2000
     * chips none qualify, so 500 is returned.
     */
    public static int pickChipAmount(int[] iArr) {
        int result = iArr[0];
        for (int i = iArr.length - 1; i >= 0; i--) {
            if (My_Prefrence_Data.getChips() > ((long) (iArr[i] * 5))) {
                return iArr[i];
            }
        }
        return result;
    }

    /**
     * Fires once, retention_bonus_after_days days from now (default 7, which is 604,800,000 ms),
     * with request code 7. An earlier alarm for the same intent is cancelled first. Type 0 is
     * RTC_WAKEUP.
     */
    public final void scheduleSpecialBonusAlarm() { // Retention bonus notification after the configured number of days
        Intent alarmIntent;
        PendingIntent alarmPendingIntent;
        AlarmManager alarmMgr = (AlarmManager) getSystemService("alarm");
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long afterDay = My_Prefrence_Data.prefs.getInt("retention_bonus_after_days", 7) * 86400000L;

        alarmIntent = new Intent(this, NotifyUserfinal.class);
        alarmIntent.putExtra("from", "Special_Bonus");
        alarmPendingIntent = PendingIntent.getBroadcast(this, 7, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        if (PendingIntent.getBroadcast(this, 7, alarmIntent, PendingIntent.FLAG_IMMUTABLE) != null) {
            alarmMgr.cancel(alarmPendingIntent);
        }
        alarmMgr.set(0, currentTimeMillis + afterDay, PendingIntent.getBroadcast(this, 7, alarmIntent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Repeats about once a day, inexactly, starting today at hour 11. Request code 21 with
     * FLAG_NO_CREATE finds an existing alarm, which is cancelled before the new one is set, so
     * rescheduling does not stack two alarms.
     */
    public final void scheduleDailyBonusAlarm() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only the hour changes, so at 15:42:10 the first trigger time is 11:42:10 today.
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        Intent alarmIntent = new Intent(this, NotifyUserdailybonus.class);
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(this, 21, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (PendingIntent.getBroadcast(this, 21, alarmIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            alarmMgr.cancel(alarmPendingIntent);
        }
        alarmPendingIntent = PendingIntent.getBroadcast(this, 21, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                alarmPendingIntent);
    }

    /**
     * Counts daily quests whose reward ValueHolder.hasReward reports. It reads the stored
     * quest_daily_array, or a built-in default of five tasks with six thresholds each. Each call
     * replaces dailyQuests, and a stored string that is not a JSON array throws RuntimeException.
     */
    public final int countDailyQuests() {
        JSONArray Number_Jarray;
        int rewardCount = 0;
        try {
            Number_Jarray = new JSONArray(My_Prefrence_Data.prefs.getString("quest_daily_array", "[\n        {\n        \"task_id\": \"0\",\n        \"task_name\": \"Big Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame0\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"1\",\n        \"task_name\": \"Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame1\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"2\",\n        \"task_name\": \"Knock(Normal Mode)\",\n        \"task_sort_name\": \"WonGame2\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"3\",\n        \"task_name\": \"Won Straight Mode\",\n        \"task_sort_name\": \"WonGame3\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"4\",\n        \"task_name\": \"Won Oklahoma Mode\",\n        \"task_sort_name\": \"WonGame4\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        }\n        ]"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        dailyQuests = new ValueHolder(8, this, Number_Jarray);
        // One hasReward check per task index in the holder's target array.
        for (int i = 0; i < ((JSONArray) dailyQuests.target).length(); i++) {
            if (dailyQuests.hasReward(i)) {
                rewardCount += 1;
            }
        }
        return rewardCount;
    }

    /**
     * Same counting for lifetime quests through QuestReward, with a default of five tasks and
     * eleven thresholds each. Each call replaces lifetimeQuests, and unparsable stored text throws
     * RuntimeException.
     */
    public final int countLifetimeQuests() {
        JSONArray Number_Jarray;
        int rewardCount = 0;

        try {
            Number_Jarray = new JSONArray(My_Prefrence_Data.prefs.getString("quest_lifetime_array", "[\n        {\n        \"task_id\": \"0\",\n        \"task_name\": \"Big Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"1\",\n        \"task_name\": \"Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"2\",\n        \"task_name\": \"Knock(Normal Mode)\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"3\",\n        \"task_name\": \"Won Straight Mode\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"4\",\n        \"task_name\": \"Won Oklahoma Mode\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        }\n        ]"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        lifetimeQuests = new QuestReward(this, Number_Jarray, 8);

        for (int i = 0; i < ((JSONArray) lifetimeQuests.tasks).length(); i++) {
            if (lifetimeQuests.hasReward(i)) {
                rewardCount += 1;
            }
        }
        return rewardCount;
    }

    /**
     * Releases the two static sound objects held on Analytics and nulls each one after release.
     * Exceptions are only logged.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (Analytics.backgroundMusic != null) {
                Log.e(">>", "MUSIC >>> studio >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> release >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                Analytics.backgroundMusic.release();
                Analytics.backgroundMusic = null;
            }
            if (Analytics.roundStartSound != null) {
                Log.e(">>", "MUSIC >>> studio >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> release roundStartSoundLeaving>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                Analytics.roundStartSound.release();
                Analytics.roundStartSound = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back does not close the lobby directly; it shows the exit choice dialog and leaves the
     * outcome to DashBoardAction kind 5.
     */
    @Override
    public final void onBackPressed() {
        gameManager.showChoiceDialog(this, getResources().getString(R.string.exit_to_lobby), getResources().getString(R.string.quite_game), getResources().getString(R.string.yes), getResources().getString(R.string.no), false, new DashBoardAction(this, 5));
    }

    /**
     * Clears the static ad object before finishing, so the next onResume creates a new one.
     */
    @Override
    public final void finish() {
        try {
            if (ironSourceAd != null) ironSourceAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Posts runnable 4 on the static class handler instead of running it inline, so it runs after
     * onPause returns.
     */
    @Override
    public final void onPause() {
        super.onPause();
        handler.post(new DashboardRunnable(this, 4));
    }
}
