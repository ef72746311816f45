/*
 * Flips one of five settings switches, chosen by type: notifications (0), magic spin (1), music
 * (2), sound (3) and vibration (any other value). Each click flips the screen's off flag, plays
 * the click sound, animates the row's container, moves and recolors the knob, and stores the new
 * state in preferences. The knob is moved by changing horizontalBias on the LayoutParams passed in
 * and reapplying them. A bias of 1.0 puts it at the right end on green; 0.0 puts it at the left on
 * red.
 */
package app.ui;

import android.view.View;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Setting_Screen;
import com.welritia.utils.My_Prefrence_Data;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.sound.SoundManager;

public final class SettingToggleClickListener implements View.OnClickListener {
    public final int type;
    public final Setting_Screen settingsScreen;
    /**
     * Changed on each click and then applied with setLayoutParams, so the same object carries the
     * latest bias from one click to the next.
     */
    public final ConstraintLayout.LayoutParams layoutParams;

    public SettingToggleClickListener(Setting_Screen setting_Screen, ConstraintLayout.LayoutParams constraintParams, int i2) {
        this.type = i2;
        this.settingsScreen = setting_Screen;
        this.layoutParams = constraintParams;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Setting_Screen setting_Screen = this.settingsScreen;
                ConstraintLayout.LayoutParams constraintParams = this.layoutParams;
                // The flag is flipped first, so the branch below reads the new state: off true
                // gives red and stores Notification false.
                setting_Screen.notificationOff = !setting_Screen.notificationOff;
                setting_Screen.helper.getClass();
                SoundManager.playClickSound();
                // clickAnimation is a single animation object on the screen, reused by every row's
                // container.
                setting_Screen.notificationContainer.startAnimation(setting_Screen.clickAnimation);
                if (!setting_Screen.notificationOff) {
                    constraintParams.horizontalBias = 1.0f;
                    setting_Screen.notificationToggle.setBackgroundResource(R.drawable.btn_green);
                    // Notification is written through the shared editor with apply(), which
                    // commits asynchronously.
                    My_Prefrence_Data.editor.putBoolean("Notification", true).apply();
                } else {
                    constraintParams.horizontalBias = 0.0f;
                    setting_Screen.notificationToggle.setBackgroundResource(R.drawable.btn_red);
                    My_Prefrence_Data.editor.putBoolean("Notification", false).apply();
                }
                // setLayoutParams requests a new layout; changing the bias field alone would not
                // move the knob.
                setting_Screen.notificationToggle.setLayoutParams(constraintParams);
                return;
            case 1:
                Setting_Screen setting_Screen2 = this.settingsScreen;
                ConstraintLayout.LayoutParams constraintParams2 = this.layoutParams;
                setting_Screen2.helper.getClass();
                SoundManager.playClickSound();
                setting_Screen2.spinContainer.startAnimation(setting_Screen2.clickAnimation);
                // Here the new state is stored into spinOff before it is tested, with the same
                // effect as the other cases.
                boolean z = !setting_Screen2.spinOff;
                setting_Screen2.spinOff = z;
                if (!z) {
                    constraintParams2.horizontalBias = 1.0f;
                    setting_Screen2.spinToggle.setBackgroundResource(R.drawable.btn_green);
                    // MagicSpinShow is written equal to the new spinOff value: green stores false,
                    // red stores true.
                    My_Prefrence_Data.prefs.edit().putBoolean("MagicSpinShow", false).apply();
                } else {
                    constraintParams2.horizontalBias = 0.0f;
                    setting_Screen2.spinToggle.setBackgroundResource(R.drawable.btn_red);
                    My_Prefrence_Data.prefs.edit().putBoolean("MagicSpinShow", true).apply();
                }
                setting_Screen2.spinToggle.setLayoutParams(constraintParams2);
                return;
            case 2:
                Setting_Screen setting_Screen3 = this.settingsScreen;
                ConstraintLayout.LayoutParams constraintParams3 = this.layoutParams;
                setting_Screen3.musicOff = !setting_Screen3.musicOff;
                setting_Screen3.helper.getClass();
                SoundManager.playClickSound();
                setting_Screen3.musicContainer.startAnimation(setting_Screen3.clickAnimation);
                if (!setting_Screen3.musicOff) {
                    constraintParams3.horizontalBias = 1.0f;
                    setting_Screen3.musicToggle.setBackgroundResource(R.drawable.btn_green);
                    // Music is stored through My_Prefrence_Data.setMusicEnabled rather than the
                    // editor directly, with true meaning the switch is green.
                    My_Prefrence_Data.setMusicEnabled(true);
                } else {
                    constraintParams3.horizontalBias = 0.0f;
                    setting_Screen3.musicToggle.setBackgroundResource(R.drawable.btn_red);
                    My_Prefrence_Data.setMusicEnabled(false);
                }
                setting_Screen3.musicToggle.setLayoutParams(constraintParams3);
                return;
            case 3:
                Setting_Screen setting_Screen4 = this.settingsScreen;
                ConstraintLayout.LayoutParams constraintParams4 = this.layoutParams;
                setting_Screen4.helper.getClass();
                SoundManager.playClickSound();
                setting_Screen4.soundContainer.startAnimation(setting_Screen4.clickAnimation);
                boolean z2 = !setting_Screen4.soundOff;
                setting_Screen4.soundOff = z2;
                if (!z2) {
                    constraintParams4.horizontalBias = 1.0f;
                    setting_Screen4.soundToggle.setBackgroundResource(R.drawable.btn_green);
                    // Mute is written as the opposite of soundOff: green stores true, red stores
                    // false.
                    My_Prefrence_Data.editor.putBoolean("Mute", true).apply();
                } else {
                    constraintParams4.horizontalBias = 0.0f;
                    setting_Screen4.soundToggle.setBackgroundResource(R.drawable.btn_red);
                    My_Prefrence_Data.editor.putBoolean("Mute", false).apply();
                }
                setting_Screen4.soundToggle.setLayoutParams(constraintParams4);
                return;
            default:
                Setting_Screen setting_Screen5 = this.settingsScreen;
                ConstraintLayout.LayoutParams constraintParams5 = this.layoutParams;
                setting_Screen5.vibrateOff = !setting_Screen5.vibrateOff;
                setting_Screen5.helper.getClass();
                SoundManager.playClickSound();
                setting_Screen5.vibrateContainer.startAnimation(setting_Screen5.clickAnimation);
                if (!setting_Screen5.vibrateOff) {
                    constraintParams5.horizontalBias = 1.0f;
                    setting_Screen5.vibrateToggle.setBackgroundResource(R.drawable.btn_green);
                    // Vibrate follows the same rule as Notification: green stores true.
                    My_Prefrence_Data.editor.putBoolean("Vibrate", true).apply();
                } else {
                    constraintParams5.horizontalBias = 0.0f;
                    setting_Screen5.vibrateToggle.setBackgroundResource(R.drawable.btn_red);
                    My_Prefrence_Data.editor.putBoolean("Vibrate", false).apply();
                }
                setting_Screen5.vibrateToggle.setLayoutParams(constraintParams5);
                return;
        }
    }
}
