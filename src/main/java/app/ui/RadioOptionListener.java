/*
 * Handles the choices on a private table setup screen, with one instance per radio group selected
 * by groupType. Each change first plays the click sound, then maps the checked button id to a
 * value: the game type code and the target points go into the table's gameData, while the player
 * count goes to My_Prefrence_Data. An id that matches no button leaves the stored value unchanged.
 */
package app.ui;

import android.widget.RadioGroup;

import com.welritia.ginrummyoffline.PrivateTable;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;

import app.sound.SoundManager;

public final class RadioOptionListener implements RadioGroup.OnCheckedChangeListener {

    // 0: game type group, 1: player count group, otherwise: target points group
    public final int groupType;

    public final PrivateTable table;

    /**
     * One class serves all three groups, so groupType must match the group it is attached to;
     * otherwise no checked id matches and nothing is stored.
     */
    public RadioOptionListener(PrivateTable privateTable, int groupType) {
        this.groupType = groupType;
        this.table = privateTable;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.groupType) {
            case 0:
                PrivateTable privateTable = this.table;
                privateTable.adHelper.getClass();
                SoundManager.playClickSound();
                // The game type codes are not in button order: gincheck gives 0, straightcheck 1
                // and oklahomacheck 3.
                if (checkedId == R.id.gincheck) {
                    privateTable.gameData.gameType = 0;
                    return;
                } else if (checkedId == R.id.oklahomacheck) {
                    privateTable.gameData.gameType = 3;
                    return;
                } else {
                    if (checkedId == R.id.straightcheck) {
                        privateTable.gameData.gameType = 1;
                        return;
                    }
                    return;
                }
            case 1:
                this.table.adHelper.getClass();
                SoundManager.playClickSound();
                // Only 2 and 3 players are offered, and the count is saved in preferences rather
                // than on gameData.
                if (checkedId == R.id.player2) {
                    My_Prefrence_Data.setPlayers(2);
                    return;
                } else {
                    if (checkedId == R.id.player3) {
                        My_Prefrence_Data.setPlayers(3);
                        return;
                    }
                    return;
                }
            default:
                PrivateTable pointsTable = this.table;
                pointsTable.adHelper.getClass();
                SoundManager.playClickSound();
                // Each point button stores its own value, from 50 to 250 in steps of 50.
                if (checkedId == R.id.point50) {
                    pointsTable.gameData.targetPoints = 50;
                    return;
                }
                if (checkedId == R.id.point100) {
                    pointsTable.gameData.targetPoints = 100;
                    return;
                }
                if (checkedId == R.id.point150) {
                    pointsTable.gameData.targetPoints = 150;
                    return;
                } else if (checkedId == R.id.point200) {
                    pointsTable.gameData.targetPoints = 200;
                    return;
                } else {
                    if (checkedId == R.id.point250) {
                        pointsTable.gameData.targetPoints = 250;
                        return;
                    }
                    return;
                }
        }
    }
}
