/*
 * Shows the player's profile: won and played counts and a derived score for one of three game
 * modes, the chip balance, an optional badge image, the avatar and an editable user name. Values
 * are written into the shared PlayerProfile singleton and pushed to the data-bound layout through
 * notifyPropertyChanged with numeric field ids. onCreate shows the gin counts; three buttons in
 * onClick swap in another mode's stored counts, and two more open VipStoreActivity or switch name
 * editing on and off. A click that comes less than 500 ms after the last accepted one is dropped.
 * Leaving through finish resets the name-editing state on the singleton.
 */
package com.welritia.ginrummyoffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileBinding;

import app.task.DispatchRunnable;

import app.ui.ActionTask;
import app.ui.DispatchTask;
import app.ui.ImageLoadCallback;
import app.ui.MessageHandler;
import app.ui.ProfileEditorActionListener;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;
import com.bumptech.glide.Glide;

import app.feedback.FeedbackHelper;

import app.clicks.ViewClicks;

import app.sound.SoundManager;

public class Activity_Profile extends BaseActivity implements View.OnClickListener {


    public SoundManager adManager;

    public ProfileBinding binding;

    public PlayerProfile gameState = PlayerProfile.getInstance();

    public DialogHelper settings = DialogHelper.getInstance();

    /**
     * Static, so it outlives this instance; onDestroy clears its pending messages and sets it back
     * to null.
     */
    public static Handler handler;

    /**
     * Time of the last accepted click; it starts at 0, so the first click always passes the 500 ms
     * check.
     */
    public long lastClickTime = 0L;
    public AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0.5f);
    public boolean isFromPlaying = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ProfileBinding) DataBindingUtil.setContentView(this,R.layout.activity_profile1);
        binding.setViewModel(gameState);
        adManager = SoundManager.getInstance(this);

        handler = new Handler(new MessageHandler(this, 0));

        isFromPlaying = getIntent().getBooleanExtra("isFromPlaying",false);

        binding.nameInput.setOnEditorActionListener(new ProfileEditorActionListener(this));
        // The status value shown in the layout differs depending on whether the screen was opened
        // from a game (4) or not (0).
        if(isFromPlaying){
            gameState.status = 4;
            gameState.notifyPropertyChanged(9);
        }else{
            gameState.status = 0;
            gameState.notifyPropertyChanged(9);
        }
        loadProfileImage();
        // Gin stats are shown first: level holds games won and coins holds games played.
        gameState.level = My_Prefrence_Data.getGinWon();
        gameState.notifyPropertyChanged(37);
        gameState.coins = My_Prefrence_Data.getGinPlayed();
        gameState.notifyPropertyChanged(34);

        // The score is played minus won, so 10 played and 4 won gives 6.
        gameState.setScore(My_Prefrence_Data.getGinPlayed() - My_Prefrence_Data.getGinWon());
        // When opened from a game with tab 0 selected, one more is taken off, so 10 played and 4
        // won gives 5.
        if(isFromPlaying && settings.selectedTab == 0){
            gameState.setScore((My_Prefrence_Data.getGinPlayed() - My_Prefrence_Data.getGinWon()) - 1);
        }
        binding.ginText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        ViewClicks.with(binding.closeIcon).setOnClickListener(this);
        ViewClicks.with(binding.dividerText).setOnClickListener(this);
        ViewClicks.with(binding.lossesText).setOnClickListener(this);
        ViewClicks.with(binding.winsText).setOnClickListener(this);
        ViewClicks.with(binding.nameText).setOnClickListener(this);
        ViewClicks.with(binding.uidText).setOnClickListener(this);

        settings.loadProfileAvatar(binding.avatar);
        // The native ad is loaded only when the stored flag allows ads.
        if(My_Prefrence_Data.isAddEnabled()) GoogleAdsManager.getInstance().loadNativeAd(this,
                binding.templateAd);

        adManager.getClass();
    }

    /**
     * PlayerProfile is a shared singleton, so without this reset the next profile screen would
     * open with name editing still on.
     */
    @Override
    public final void finish() {
        if(gameState != null) {
            gameState.notifyPropertyChanged(10);
            gameState.editNameLabel = "Edit Name" ;
            gameState.notifyPropertyChanged(11);
            // 4 matches View.INVISIBLE's value, which hides the name input again.
            gameState.nameVisiblility = 4;
        }
        super.finish();
    }

    /**
     * An empty badge hides the icon; otherwise the image URL is the stored "s3BASEURL" prefix
     * followed by the badge value, and the loader image shows until it arrives.
     */
    public final void loadProfileImage(){
        if(My_Prefrence_Data.getVipStoreBadge().isEmpty()){
            binding.chipsIcon.setVisibility(View.GONE);
        }else {
            Glide.with(this).load(My_Prefrence_Data.prefs.getString("s3BASEURL", "") + My_Prefrence_Data.getVipStoreBadge()).placeholder(R.drawable.progress_loader_anim_new).listener(new ImageLoadCallback(this, 2))
                    .into(binding.chipsIcon);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the badge on each return to the screen, for example after visiting
        // VipStoreActivity; the null check skips this if the binding was never set.
        if(binding != null) loadProfileImage();
    }

    @Override
    public final void onDestroy() {
        // Drops delayed work before the activity goes away and clears the static reference.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // When the "profile" screen ad is due, the interstitial is shown with a DispatchTask
        // callback; otherwise the screen closes at once.
        if(DialogHelper.shouldShowScreenAd("profile")) GoogleAdsManager.getInstance().showInterstitial(this, new DispatchTask(this,4));
        else finish();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View v) {

        // Debounce: with the last accepted click at 1000 ms, a click at 1300 ms is ignored and one
        // at 1500 ms is handled.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();


        if(v == binding.closeIcon) {
            adManager.getClass();
            SoundManager.playClickSound();
            binding.closeIcon.startAnimation(fadeAnimation);
            onBackPressed();
        } else if (v == binding.dividerText) {
            adManager.getClass();
            SoundManager.playClickSound();
            binding.dividerText.startAnimation(fadeAnimation);
            binding.dividerText.setBackground(getResources().getDrawable(R.drawable.btn));
            binding.winsText.setBackground(getResources().getDrawable(R.drawable.btn_disable_profile));
            binding.lossesText.setBackground(getResources().getDrawable(R.drawable.btn_disable_profile));
            gameState.level = My_Prefrence_Data.getGinWon();
            gameState.notifyPropertyChanged(37);
            gameState.coins = My_Prefrence_Data.getGinPlayed();
            gameState.notifyPropertyChanged(34);

            gameState.setScore(My_Prefrence_Data.getGinPlayed() - My_Prefrence_Data.getGinWon());
            if(isFromPlaying && settings.selectedTab == 0){
                gameState.setScore((My_Prefrence_Data.getGinPlayed() - My_Prefrence_Data.getGinWon()) - 1);
            }
        } else if (v == binding.lossesText) {
            adManager.getClass();
            SoundManager.playClickSound();
            binding.lossesText.startAnimation(fadeAnimation);
            binding.lossesText.setBackground(getResources().getDrawable(R.drawable.btn));
            binding.dividerText.setBackground(getResources().getDrawable(R.drawable.btn_disable_profile));
            binding.winsText.setBackground(getResources().getDrawable(R.drawable.btn_disable_profile));
            gameState.level = My_Prefrence_Data.getStraightWon();
            gameState.notifyPropertyChanged(37);
            gameState.coins = My_Prefrence_Data.getStraightPlayed();
            gameState.notifyPropertyChanged(34);
            gameState.setScore(My_Prefrence_Data.getStraightPlayed() - My_Prefrence_Data.getStraightWon());
            if(isFromPlaying && settings.selectedTab == 1){
                gameState.setScore(My_Prefrence_Data.getStraightPlayed() - My_Prefrence_Data.getStraightWon() - 1);
            }
        } else if (v == binding.winsText) {
            adManager.getClass();
            SoundManager.playClickSound();
            binding.winsText.startAnimation(fadeAnimation);
            binding.winsText.setBackground(getResources().getDrawable(R.drawable.btn));
            binding.dividerText.setBackground(getResources().getDrawable(R.drawable.btn_disable_profile));
            binding.lossesText.setBackground(getResources().getDrawable(R.drawable.btn_disable_profile));
            gameState.level = My_Prefrence_Data.getOklahomaWon();
            gameState.notifyPropertyChanged(37);
            gameState.coins = My_Prefrence_Data.getOklahomaPlayed();
            gameState.notifyPropertyChanged(34);
            gameState.setScore(My_Prefrence_Data.getOklahomaPlayed() - My_Prefrence_Data.getOklahomaWon());
            if(isFromPlaying && settings.selectedTab == 3){
                gameState.setScore(My_Prefrence_Data.getOklahomaPlayed() - My_Prefrence_Data.getOklahomaWon() - 1);
            }
        } else if (v == binding.nameText) {
            adManager.getClass();
            SoundManager.playClickSound();
            binding.nameText.startAnimation(fadeAnimation);
            // Without a network connection a one-button dialog is shown instead of opening the
            // store.
            if(!DialogHelper.isNetworkConnected(this))
                settings.showChoiceDialog(this, "No Internet Available",
                        "No network is available. Please check your\nnetwork connections.", "OK", "",
                        false, new ActionTask(this, 0));
            else startActivity(new Intent(Activity_Profile.this,VipStoreActivity.class));
        } else if (v == binding.uidText) {
            adManager.getClass();
            SoundManager.playClickSound();
            binding.uidText.startAnimation(fadeAnimation);
            // The label doubles as the edit state: "Done" means the name input is open, so this
            // branch opens it.
            if(!gameState.editNameLabel.equalsIgnoreCase("Done")) {
                gameState.notifyPropertyChanged(10);
                gameState.editNameLabel = "Done" ;
                gameState.notifyPropertyChanged(11);
                gameState.nameVisiblility = 0;
                // Pre-fills the stored name and puts the cursor at its end.
                binding.nameInput.setText(My_Prefrence_Data.getUserName());
                binding.nameInput.setSelection(binding.nameInput.getText().length());
                EditText editText = binding.nameInput;
                (new Handler()).postDelayed(new DispatchRunnable(27, this, editText), 500L);
            }else{
                gameState.notifyPropertyChanged(10);
                gameState.editNameLabel = "Edit Name" ;
                gameState.notifyPropertyChanged(11);
                gameState.nameVisiblility = 4;
                // A blank or whitespace-only name is rejected with a short toast, and the input is
                // made visible again even though the label has gone back to "Edit Name".
                if (binding.nameInput.getText().toString().trim().trim().length() == 0) {
                    Toast.makeText(this, "Enter username" , 0).show();
                    gameState.notifyPropertyChanged(11);
                    gameState.nameVisiblility = 0;
                } else {
                    // The name is saved untrimmed, both to the wallet state and to preferences
                    // under the key "un".
                    String name = binding.nameInput.getText().toString();
                    My_Prefrence_Data.walletState.playerName = name;
                    My_Prefrence_Data.walletState.notifyPropertyChanged(18);
                    My_Prefrence_Data.editor.putString("un",name).apply();
                    // The profile update runs only when online; offline, the name is saved on the
                    // device alone.
                    if(DialogHelper.isNetworkConnected(this)) FeedbackHelper.updateProfile();
                }
            }
        }
    }

}
