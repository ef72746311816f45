/*
 * Settings screen for starting a private table, built on the TableSettingsBinding of the
 * private_table layout. onCreate fixes the game to 2 players, 50 target points and game type 0. It
 * then sizes a seek bar in 500-coin steps from the player's coinsTarget, capped at 1,000,000. It
 * also attaches listeners to the three radio options, the close button and the subtitle text.
 */
package com.welritia.ginrummyoffline;

import app.common.ScoreBoardClickListener;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.welritia.utils.My_Prefrence_Data;

import app.ui.PlayScreenClickListener;
import app.ui.RadioOptionListener;
import app.ui.ThumbPreDrawListener;
import app.ui.TableSeekBarListener;

import app.databinding.TableSettingsBinding;

import app.sound.SoundManager;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import app.clicks.ViewClicks;

public class PrivateTable  extends BaseActivity {

    // Ensures the player profile instance is created.
    {
        // Instance initializers run in source order, so this call happens before the gameData
        // field below is initialized.
        PlayerProfile.getInstance();
    }
    public DialogHelper gameData = DialogHelper.getInstance();
    public TableSettingsBinding binding;
    public SoundManager adHelper;
    /**
     * Coin amount represented by one seek-bar step; the initial amount text shows exactly one
     * step.
     */
    public int stepSize = 500;
    public int sliderMax;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TableSettingsBinding) DataBindingUtil.setContentView(this, R.layout.private_table);

        adHelper = SoundManager.getInstance(this);
        My_Prefrence_Data.setPlayers(2);
        gameData.targetPoints=50;
        gameData.gameType=0;
        if(gameData.coinsTarget>1000000){
            // The slider range is coinsTarget divided by the step, truncated. Any target above
            // 1,000,000 gives 2000 steps, and a target of 7,300 gives 14.
            sliderMax = (int) (1000000 / stepSize);
        }else {
            sliderMax = (int) (gameData.coinsTarget / stepSize);
        }

        // Both seek-bar setups are skipped when the binding holds no seek bar; the amount text
        // below is still set.
        if(binding.seekBar != null){
            ViewTreeObserver vto = binding.seekBar.getViewTreeObserver();
            if (vto != null) {
                vto.addOnPreDrawListener(new ThumbPreDrawListener(this));
            }
        }

        if(binding.seekBar != null){
            binding.seekBar.setOnSeekBarChangeListener(new  TableSeekBarListener(this));
        }

        // Targets of 500 or less get a one-step bar whose text shows the whole target; larger
        // targets start at progress 1 with the text showing one 500-coin step.
        if(gameData.coinsTarget>500) {
            if (binding.seekBar != null) {
                binding.seekBar.setMax(sliderMax);
                binding.seekBar.setProgress(1);
            }
            binding.amountText.setText(DialogHelper.formatAmount(stepSize));
        }else{
            if (binding.seekBar != null) {
                binding.seekBar.setMax(1);
                binding.seekBar.setProgress(1);
            }
            binding.amountText.setText(DialogHelper.formatAmount(gameData.coinsTarget));
        }

        // The three radio buttons share one listener class, told apart by the indices 0, 1 and 2.
        binding.option1.setOnCheckedChangeListener(new  RadioOptionListener(this, 0));
        binding.option2.setOnCheckedChangeListener(new  RadioOptionListener(this, 1));
        binding.option3.setOnCheckedChangeListener(new  RadioOptionListener(this, 2));

        ViewClicks.from(binding.closeButton).subscribe(new ScoreBoardClickListener(this, 4));

        ViewClicks.from(binding.subtitleText).subscribe(new  PlayScreenClickListener(this, 1));
    }

}
