/*
 * Provides dialog button callbacks for the VIP store, with mode choosing the behaviour. The
 * neutral button acts only in mode 1, playing a click and closing the current dialog. The positive
 * button closes the current dialog in mode 0, and in any other mode also opens the Buy_Chips
 * screen. The System.gc calls only suggest a collection to the runtime.
 */
package app.ui;

import android.content.Intent;

import app.sound.SoundManager;
import app.task.BaseAction;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.VipStoreActivity;

public final class  VipStoreDialogCallback extends BaseAction {

    public final VipStoreActivity activity;
    public final int mode ;

     public VipStoreDialogCallback (VipStoreActivity activity , int mode) {
        super();
        this.mode = mode ;

        this.activity = activity;
    }

    @Override
    public final void onNeutral() {

        switch (mode) {
            case 1 -> {

          
                    activity.sdkHelper.getClass();
                    SoundManager.playClick();
                    DialogHelper.dismissDialogSafely(activity.config.currentDialog);
                    System.gc();
                
            }
            default -> {
            }

        }
    }

    @Override
    public final void onPositive() {

        switch (mode) {
            case 0 -> {
                DialogHelper.dismissDialogSafely(activity.config.currentDialog);
        }
            default -> {

        
            DialogHelper.dismissDialogSafely(activity.config.currentDialog);

            Intent intent = new Intent(activity, Buy_Chips.class);
            activity.startActivity(intent);

            System.gc();
        
    }

        }
    }
}
