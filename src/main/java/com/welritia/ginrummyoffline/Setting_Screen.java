/*
 * Settings screen that shows sound, music, vibrate, notification and spin switches and a row of
 * action buttons for help, feedback, sharing, rating and account deletion. onCreate binds every
 * view, paints each switch from stored preferences, and subscribes to clicks. Action buttons route
 * to onClick; switch containers go to SettingToggleClickListener instances that each get this
 * activity, the switch's layout params and a numeric code. onClick drops taps that arrive within
 * 700 ms of the last accepted one, then starts an intent or opens a dialog. Failures fall back to
 * alerts built by DialogHelper with SettingsDialogAction callbacks. Leaving goes through
 * onBackPressed, which may show an ad first unless exitRequested is set.
 */
package com.welritia.ginrummyoffline;

import app.common.ScoreBoardClickListener;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.AccountDeleteClickListener;
import app.ui.DispatchTask;
import app.ui.SettingToggleClickListener;
import app.ui.SettingsDialogAction;
import app.ui2.DialogHelper;

import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import java.net.URLEncoder;

import app.sound.SoundManager;


import app.clicks.ViewClicks;

public class Setting_Screen extends BaseActivity implements View.OnClickListener {

    /**
     * Switch knobs and action buttons. onClick matches the clicked view against these references
     * by identity, so each must hold the exact instance bound in onCreate.
     */
    public ImageView soundToggle, musicToggle, vibrateToggle, notificationToggle, closeButton, feedbackButton,
            whatsappButton, howToPlayButton, facebookButton, twitterButton, shareButton, rateButton, deleteButton, spinToggle;

    /**
     * Sound player obtained in onCreate; each action branch of onClick plays its click sound
     * before doing anything else.
     */
    public SoundManager helper;

    /**
     * Installed version string, read at the end of onCreate and put into the feedback mail
     * subject; it stays null if the package lookup fails.
     */
    public String versionName;

    public MagicTextView versionText;

    /**
     * Containers whose clicks flip the switches. Each gets its own LayoutTransition so the knob
     * inside animates when its position changes.
     */
    public ConstraintLayout soundContainer, musicContainer, vibrateContainer, notificationContainer, spinContainer;
    /**
     * The delete confirmation currently held; showDeleteDialog dismisses and replaces any dialog
     * that is still showing.
     */
    public Dialog dialog;
    public DialogHelper utils = DialogHelper.getInstance();
    /**
     * Elapsed-realtime milliseconds of the last click onClick accepted; it starts at zero and
     * drives the 700 ms debounce.
     */
    public long lastClickTime = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Off flags set in onCreate from preferences: true when the switch is drawn red with its knob
     * at the left end.
     */
    public boolean soundOff = false;
    public boolean musicOff = false;

    public boolean vibrateOff = false;
    public boolean notificationOff = false;

    /**
     * Unlike the other flags, spinOff is true when the stored MagicSpinShow preference is true.
     */
    public boolean spinOff = false;

    /**
     * When true, onBackPressed finishes at once without the ad check and then clears the flag.
     */
    public boolean exitRequested = false;

    public ProgressBar progressBar;
    // Set once the server has deleted the account (ResponseHandler).
    public boolean accountDeleted = false;
    public MagicTextView contentText;
    public ImageView dialogBack;

    /**
     * Fade from full to half opacity, started on each button as it is clicked.
     */
    public AlphaAnimation clickAnimation = new AlphaAnimation(1F, 0.5F);

    /**
     * Shows a non-cancelable alert for account deletion. isYesNoDialog only switches the button
     * labels between yes/no and delete/cancel, and it is passed on to AccountDeleteClickListener,
     * which handles the accept tap; the cancel tap goes to ScoreBoardClickListener with code 6.
     */
    public final void showDeleteDialog(String description, final boolean isYesNoDialog) {
        // Dismissing and nulling first means the activity holds at most one of these dialogs at a
        // time.
        if (dialog != null && dialog.isShowing()) {
            DialogHelper.dismissDialogSafely(dialog);
            dialog = null;
        }
        dialog = new Dialog(this, R.style.Theme_TransparentBuddies);
        dialog.setContentView(R.layout.delete_screen);
        // The back key and outside taps cannot close it; only the two buttons can.
        dialog.setCancelable(false);
        // The window starts non-focusable, and the flag is cleared again below before the dialog
        // is shown, so the buttons can take input once it appears.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // While the dialog is up it keeps the screen on, turns the screen on, shows above the lock
        // screen and dismisses the keyguard.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        dialog.getWindow().getDecorView().setSystemUiVisibility(dialog.getWindow().getDecorView().getSystemUiVisibility());
        // Clears the WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        MagicTextView accept = dialog.findViewById(R.id.accsept);
        MagicTextView cancel = dialog.findViewById(R.id.declain);
        MagicTextView description_text = dialog.findViewById(R.id.dialog_message);
        MagicTextView dialog_title = dialog.findViewById(R.id.dialog_title);

        dialog_title.setText(getString(R.string.Alert_text));
        description_text.setText(description);
        if (!isYesNoDialog) {
            accept.setText(getString(R.string.delete));
            cancel.setText(getString(R.string.Cancel));
        } else {
            accept.setText(getString(R.string.yes));
            cancel.setText(getString(R.string.no));
        }
        // The accept listener gets the same isYesNoDialog flag, so it can tell which of the two
        // prompts was confirmed.
        ViewClicks.of(accept).subscribe(new AccountDeleteClickListener(this, isYesNoDialog));

        ViewClicks.of(cancel).subscribe(new ScoreBoardClickListener(this, 6));

        Log.e("TAG", "DeleteDialog: " + dialog.isShowing());
        // The dialog was created just above and is not yet showing, so this branch runs and the
        // helper shows it fullscreen.
        if (!dialog.isShowing()) {
            DialogHelper.showFullscreenDialog(Setting_Screen.this, dialog);
        }
    }

    /**
     * Generic failure alert used by the feedback, page-link and tweet fallbacks, with callback
     * code 4. It is skipped once the activity is finishing, so no dialog is attached to a screen
     * that is closing.
     */
    public final void showErrorAlert() {
        if (!isFinishing()) {
            utils.showChoiceDialog(this, "Alert", "Oops, There Is Something Problem.", "OK", "", false,
                    new SettingsDialogAction(this, 4));
        }
    }

    /**
     * Back handling, also reached from the close button.
     */
    @Override
    public final void onBackPressed() {
        if (!exitRequested) {
            // With no exit request, an ad check keyed by "setting_screen" decides whether an ad
            // comes first. In that case a DispatchTask with code 12 is passed as the ad callback,
            // and finish is not called here.
            if (DialogHelper.shouldShowScreenAd("setting_screen")) {
                GoogleAdsManager.getInstance().showAd(this, new DispatchTask(this, 12));
            } else {
                finish();
            }
        } else {
            // The flag is reset after finish, so a later back press on this instance goes through
            // the ad check again.
            finish();
            exitRequested = false;
        }
    }//OnBackPressed Finish

    /**
     * Single handler for the nine action buttons subscribed in onCreate; the switch containers use
     * their own listeners.
     */
    @Override
    public void onClick(View view) {
        // Debounce: with lastClickTime at 5000, a tap at 5600 is dropped (5600 < 5700), while a
        // tap at 5700 is accepted and becomes the new reference.
        if (SystemClock.elapsedRealtime() < lastClickTime + 700)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (view == closeButton) {
            helper.playClickSound();
            Setting_Screen.this.closeButton.startAnimation(clickAnimation);
            // Close reuses back handling, so it is subject to the same ad check.
            onBackPressed();
        } else if (view == howToPlayButton) {
            helper.playClickSound();
            Setting_Screen.this.howToPlayButton.startAnimation(clickAnimation);
            startActivity(new Intent(getApplication(), Activity_Help.class));
        } else if (view == feedbackButton) {
            helper.playClickSound();
            Setting_Screen.this.feedbackButton.startAnimation(clickAnimation);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // SENDTO with a mailto URI limits the choice to mail apps. The subject and the empty
            // body are percent-encoded with Uri.encode; if versionName is null, the subject ends
            // in "null".
            try {
                String emailBody = "";
                String emailSubject = "GinRummy Offline Feedback Game Version - " + versionName;
                String emailUri = "mailto:support@feedback.example?cc=&subject=" +
                        Uri.encode(emailSubject) +
                        "&body=" + Uri.encode(emailBody);
                Intent shareFeedback = new Intent(Intent.ACTION_SENDTO);
                shareFeedback.setData(Uri.parse(emailUri));
                startActivity(shareFeedback);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                showErrorAlert();
            }
        } else if (view == facebookButton) {
            helper.playClickSound();
            this.facebookButton.startAnimation(clickAnimation);
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://fanpage.example/")));
            } catch (ActivityNotFoundException e) {
                showErrorAlert();
                e.printStackTrace();
            }
        } else if (view == whatsappButton) {
            helper.playClickSound();
            this.whatsappButton.startAnimation(clickAnimation);
            // Invite text with a store link built from this app's own package name.
            String str = "Join me on World's First Classic Gin Rummy Offline https://play.google.com/store/apps/details?id=" + getPackageName();

            try {

                // The intent is pinned to the WhatsApp package. If that app is missing,
                // startActivity throws and the catch shows a not-installed alert with code 5.
                Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                whatsAppIntent.setType("text/plain");
                whatsAppIntent.setPackage("com.whatsapp");
                whatsAppIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);

                startActivity(whatsAppIntent);
            } catch (Exception e) {
                utils.showChoiceDialog(this, "Alert", "Whatsapp have not been installed.", "OK", "", false,
                        new SettingsDialogAction(this, 5));
            }
        } else if (view == twitterButton) {
            helper.playClickSound();
            this.twitterButton.startAnimation(clickAnimation);
            String str = "Join me on World's First Classic Gin Rummy Offline https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent positiveIntent = new Intent(android.content.Intent.ACTION_SEND);
            Intent negativeIntent = new Intent(Intent.ACTION_VIEW);
            try {
                // Stays false if the package lookup throws because the app is not installed, or if
                // the app is disabled; either case sends the user to the web tweet page instead.
                boolean twitEnabled = false;
                PackageManager pkManager = getPackageManager();
                try {
                    // Throws NameNotFoundException when the package is absent; the inner catch
                    // keeps that from reaching the outer fallback.
                    pkManager.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
                    ApplicationInfo twitterApp = pkManager.getApplicationInfo("com.twitter.android", 0);
                    twitEnabled = twitterApp.enabled;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // App path: a send intent pinned to the twitter package, carrying the invite text
                // as an extra.
                if (twitEnabled) {
                    positiveIntent.setType("text/plain");
                    positiveIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
                    positiveIntent.setPackage("com.twitter.android");

                    positiveIntent.setType("image/jpeg");
                    positiveIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    positiveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(positiveIntent);


                } else {
                    // Browser fallback: the invite text is URL-encoded as UTF-8 into the tweet
                    // page's text parameter.
                    negativeIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(str, "UTF-8")));
                    negativeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(negativeIntent);
                    } catch (Exception ex) {
                        showErrorAlert();
                    }
                }
            } catch (Exception e) {
                try {
                    negativeIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(str, "UTF-8")));
                    negativeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(negativeIntent);
                } catch (Exception ex) {
                    showErrorAlert();
                }

            }
        } else if (view == shareButton) {
            helper.playClickSound();
            this.shareButton.startAnimation(clickAnimation);
            // Shares only when DialogHelper reports connectivity; offline, the user gets an alert
            // with code 0.
            if (DialogHelper.isInternetAvailable(this)) {
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", "Join me on World's First Classic Gin Rummy Offline https://play.google.com/store/apps/details?id=com.welritia.ginrummyoffline");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            } else {
                utils.showChoiceDialog(this, "No Internet Available", "Please check your Internet Connection.", "OK", "", false,
                        new SettingsDialogAction(this, 0));
            }
        } else if (view == deleteButton) {
            helper.playClickSound();
            this.deleteButton.startAnimation(clickAnimation);
            // The deletion prompt is offered only with connectivity; offline, the user gets an
            // alert with code 1.
            if (DialogHelper.isInternetAvailable(this)) {
                // Passing false selects the delete/cancel labels.
                showDeleteDialog("" + getString(R.string.description_delete), false);
            } else {
                utils.showChoiceDialog(this, "No Internet Available", "Please check your Internet Connection.", "OK", "", false,
                        new SettingsDialogAction(this, 1));
            }
        } else if (view == rateButton) {
            helper.playClickSound();
            this.rateButton.startAnimation(clickAnimation);

            try {
                // Opens the store listing. Any failure shows the generic alert with code 2,
                // skipped while the activity is finishing.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.ginrummyoffline")));
            } catch (Exception e) {
                e.printStackTrace();
                if (!isFinishing()) {
                    utils.showChoiceDialog(this, "Alert", "Oops, There Is Something Problem.", "OK", "", false,
                            new SettingsDialogAction(this, 2));
                }
            }
        }
    }

    /**
     * Builds the screen in order: binds views, shows the version, subscribes the action buttons,
     * sets the title stroke, paints the switches from stored preferences, then attaches animated
     * toggle listeners to the containers. The switches are painted before their listeners are
     * created, so each listener starts from the drawn state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        this.soundToggle = this.findViewById(R.id.sound);
        this.dialogBack = this.findViewById(R.id.dialogback);
        this.progressBar = this.findViewById(R.id.p1);
        this.contentText = this.findViewById(R.id.Text);

        this.musicToggle = this.findViewById(R.id.music);
        this.vibrateToggle = this.findViewById(R.id.vibrate);
        this.notificationToggle = this.findViewById(R.id.notification);
        this.spinToggle = this.findViewById(R.id.spin);

        this.soundContainer = this.findViewById(R.id.mainbtnsound);
        this.musicContainer = this.findViewById(R.id.mainbtnmusic);
        this.vibrateContainer = this.findViewById(R.id.mainbtnvibrate);
        this.notificationContainer = this.findViewById(R.id.mainbtnnoti);
        this.spinContainer = this.findViewById(R.id.mainbtnspin);

        this.closeButton = findViewById(R.id.imgclose);
        this.feedbackButton = findViewById(R.id.feedback);
        this.whatsappButton = findViewById(R.id.whatsapp);
        this.howToPlayButton = findViewById(R.id.how_to_play);
        this.facebookButton = findViewById(R.id.fblike);
        this.twitterButton = findViewById(R.id.twitter);
        this.shareButton = findViewById(R.id.share_bg);
        this.rateButton = findViewById(R.id.rate_bg);
        this.deleteButton = findViewById(R.id.delete);

        this.versionText = findViewById(R.id.version);
        try {
            // The label is "v" followed by the installed version name; if the lookup fails, the
            // layout's default text stays.
            String versionLabel = "v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText(versionLabel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // All nine action buttons share this activity as their listener through ViewClicks.
        ViewClicks.of(closeButton).subscribe(this);

        ViewClicks.of(howToPlayButton).subscribe(this);

        ViewClicks.of(feedbackButton).subscribe(this);

        ViewClicks.of(facebookButton).subscribe(this);

        ViewClicks.of(whatsappButton).subscribe(this);

        ViewClicks.of(twitterButton).subscribe(this);

        ViewClicks.of(shareButton).subscribe(this);

        ViewClicks.of(rateButton).subscribe(this);

        ViewClicks.of(deleteButton).subscribe(this);

        MagicTextView settingtitle = findViewById(R.id.settingtitle);
        // Stroke width scales DialogHelper's cardWidth against a 720 base: a cardWidth of 720
        // gives 0.4 and 1440 gives 0.8.
        float textsize = (float) ((DialogHelper.getInstance().cardWidth * 0.4) / 720);
        settingtitle.setStroke(textsize, Color.parseColor("#000000"));


        helper = SoundManager.getInstance(Setting_Screen.this);

        // Pattern for each switch: "on" puts the knob at horizontal bias 1 (right end) with a
        // green background and the off flag false; "off" uses bias 0, red and flag true.
        // setLayoutParams reapplies the changed bias.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.soundToggle.getLayoutParams();
        My_Prefrence_Data.isSoundOn();
        if (My_Prefrence_Data.isSoundOn()) {
            params.horizontalBias = 1f;
            this.soundToggle.setBackgroundResource(R.drawable.btn_green);
            this.soundOff = false;
        } else {
            params.horizontalBias = 0f;
            this.soundToggle.setBackgroundResource(R.drawable.btn_red);
            this.soundOff = true;
        }

        this.soundToggle.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) this.musicToggle.getLayoutParams();
        My_Prefrence_Data.isMusicEnabled();
        if (My_Prefrence_Data.isMusicEnabled()) {
            params.horizontalBias = 1f;
            this.musicToggle.setBackgroundResource(R.drawable.btn_green);
            this.musicOff = false;
        } else {
            params.horizontalBias = 0f;
            this.musicToggle.setBackgroundResource(R.drawable.btn_red);
            this.musicOff = true;
        }

        this.musicToggle.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) vibrateToggle.getLayoutParams();
        My_Prefrence_Data.isVibrateEnabled();
        if (My_Prefrence_Data.isVibrateEnabled()) {
            params.horizontalBias = 1f;
            this.vibrateToggle.setBackgroundResource(R.drawable.btn_green);
            this.vibrateOff = false;
        } else {
            params.horizontalBias = 0f;
            this.vibrateToggle.setBackgroundResource(R.drawable.btn_red);
            this.vibrateOff = true;
        }

        this.vibrateToggle.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) this.notificationToggle.getLayoutParams();
        My_Prefrence_Data.isNotificationEnabled();
        if (My_Prefrence_Data.isNotificationEnabled()) {
            params.horizontalBias = 1f;
            this.notificationToggle.setBackgroundResource(R.drawable.btn_green);
            notificationOff = false;
        } else {
            params.horizontalBias = 0f;
            this.notificationToggle.setBackgroundResource(R.drawable.btn_red);
            notificationOff = true;
        }

        this.notificationToggle.setLayoutParams(params);

        // Spin is inverted: a stored MagicSpinShow of true draws the switch off (left, red), and a
        // missing key defaults to false and draws it on (right, green).
        params = (ConstraintLayout.LayoutParams) spinToggle.getLayoutParams();
        My_Prefrence_Data.isSoundOn();
        if (My_Prefrence_Data.prefs.getBoolean("MagicSpinShow", false)) {
            params.horizontalBias = 0f;
            this.spinToggle.setBackgroundResource(R.drawable.btn_red);
            spinOff = true;
        } else {
            params.horizontalBias = 1f;
            this.spinToggle.setBackgroundResource(R.drawable.btn_green);
            spinOff = false;
        }

        this.spinToggle.setLayoutParams(params);

        // Only CHANGING animations run, for 200 ms with deceleration; the appear and disappear
        // animators are null, so only bias changes inside the container are animated.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(200);
        transition.setAnimator(LayoutTransition.APPEARING, null);
        transition.setAnimator(LayoutTransition.DISAPPEARING, null);
        transition.enableTransitionType(LayoutTransition.CHANGING);
        transition.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());
        this.soundContainer.setLayoutTransition(transition);

        // Params are fetched again from the toggle view; this is the object handed to the listener
        // for the container's clicks.
        params = (ConstraintLayout.LayoutParams) this.soundToggle.getLayoutParams();
        My_Prefrence_Data.isSoundOn();

        // Code 3 goes with sound; music uses 2, vibrate 4, notification 0 and spin 1, one distinct
        // code per switch.
        ViewClicks.of(soundContainer).subscribe(new SettingToggleClickListener(this, params, 3));

        LayoutTransition transitionMusic = new LayoutTransition();
        transitionMusic.setDuration(200);
        transitionMusic.setAnimator(LayoutTransition.APPEARING, null);
        transitionMusic.setAnimator(LayoutTransition.DISAPPEARING, null);
        transitionMusic.enableTransitionType(LayoutTransition.CHANGING);
        transitionMusic.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());
        this.musicContainer.setLayoutTransition(transitionMusic);

        params = (ConstraintLayout.LayoutParams) this.musicToggle.getLayoutParams();
        My_Prefrence_Data.isMusicEnabled();

        ViewClicks.of(musicContainer).subscribe(new SettingToggleClickListener(this, params, 2));

        LayoutTransition transitionVibrate = new LayoutTransition();
        transitionVibrate.setDuration(200);
        transitionVibrate.setAnimator(LayoutTransition.APPEARING, null);
        transitionVibrate.setAnimator(LayoutTransition.DISAPPEARING, null);
        transitionVibrate.enableTransitionType(LayoutTransition.CHANGING);
        transitionVibrate.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());

        params = (ConstraintLayout.LayoutParams) vibrateToggle.getLayoutParams();
        this.vibrateContainer.setLayoutTransition(transitionVibrate);
        My_Prefrence_Data.isVibrateEnabled();

        ViewClicks.of(vibrateContainer).subscribe(new SettingToggleClickListener(this, params, 4));

        LayoutTransition transitionNoti = new LayoutTransition();
        transitionNoti.setDuration(200);
        transitionNoti.setAnimator(LayoutTransition.APPEARING, null);
        transitionNoti.setAnimator(LayoutTransition.DISAPPEARING, null);
        transitionNoti.enableTransitionType(LayoutTransition.CHANGING);
        transitionNoti.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());

        params = (ConstraintLayout.LayoutParams) this.notificationToggle.getLayoutParams();
        this.notificationContainer.setLayoutTransition(transitionNoti);
        My_Prefrence_Data.isNotificationEnabled();

        ViewClicks.of(notificationContainer).subscribe(new SettingToggleClickListener(this, params, 0));

        LayoutTransition transitionSpin = new LayoutTransition();
        transitionSpin.setDuration(200);
        transitionSpin.setAnimator(LayoutTransition.APPEARING, null);
        transitionSpin.setAnimator(LayoutTransition.DISAPPEARING, null);
        transitionSpin.enableTransitionType(LayoutTransition.CHANGING);
        transitionSpin.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());

        params = (ConstraintLayout.LayoutParams) this.spinToggle.getLayoutParams();
        this.spinContainer.setLayoutTransition(transitionSpin);
        My_Prefrence_Data.isSoundOn();

        ViewClicks.of(spinContainer).subscribe(new SettingToggleClickListener(this, params, 1));

        // versionName is read here at the end of onCreate; the feedback subject depends on it.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }//On Create Finish

    /**
     * Only delegates to the superclass. Switch state is not re-read here, so it reflects the
     * preferences as of onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
