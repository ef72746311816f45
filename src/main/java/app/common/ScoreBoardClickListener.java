package app.common;

import android.app.Activity;
import android.view.View;

import app.sound.SoundManager;
import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.Setting_Screen;

/**
 * Close/back button, by kind: 2 Activity_Point_Select, 3 Buy_Chips, 4 PrivateTable, 5 Score_Board,
 * 7 VipStoreActivity leave through the screen's own back path (which may show an interstitial
 * first); 6 is the Cancel/No button of Setting_Screen's delete-account dialog and closes it.
 */
public final class ScoreBoardClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScoreBoardClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        switch (kind) {
            case 6:
                DialogHelper.dismissDialogSafely(((Setting_Screen) owner).dialog);
                return;
            default:
                ((Activity) owner).onBackPressed();
        }
    }
}
