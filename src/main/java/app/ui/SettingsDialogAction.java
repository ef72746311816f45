/*
 * Positive-button action for dialogs opened from the settings screen, such as the no-internet
 * notice in AccountDeleteClickListener, which passes type 3. Every type, 0 to 4 and any other
 * value, does the same thing: it dismisses the screen's utils.currentDialog through
 * DialogHelper.dismissDialogSafely.
 */
package app.ui;

import app.task.BaseAction;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Setting_Screen;

public final class SettingsDialogAction extends BaseAction {
    /**
     * Stored per instance but has no effect on the outcome, since all branches match.
     */
    public final int type;
    public final Setting_Screen settingsScreen;

    public SettingsDialogAction(Setting_Screen setting_Screen, int i2) {
        this.type = i2;
        this.settingsScreen = setting_Screen;
    }

    @Override
    public final void onPositive() {
        switch (this.type) {
            case 0:
                DialogHelper.dismissDialogSafely(this.settingsScreen.utils.currentDialog);
                return;
            case 1:
                DialogHelper.dismissDialogSafely(this.settingsScreen.utils.currentDialog);
                return;
            case 2:
                DialogHelper.dismissDialogSafely(this.settingsScreen.utils.currentDialog);
                return;
            case 3:
                DialogHelper.dismissDialogSafely(this.settingsScreen.utils.currentDialog);
                return;
            case 4:
                DialogHelper.dismissDialogSafely(this.settingsScreen.utils.currentDialog);
                return;
            default:
                DialogHelper.dismissDialogSafely(this.settingsScreen.utils.currentDialog);
                return;
        }
    }
}
