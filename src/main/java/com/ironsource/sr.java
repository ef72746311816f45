package com.ironsource;

import android.util.Log;
import android.view.View;

import org.json.JSONObject;

import app.promo.VipStoreResponse;
import app.ui.VipStoreDialogCallback;
import app.ui2.DialogHelper;
import callbacks.NetworkCallback;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;
import errors.NetworkError;

/**
 * The game's event and answer callback, told apart by kind: 3 daily bonus, 4 lobby events
 * (i(code, value)), 5 the unique-id answer (Login), 6 the VIP-store catalogue answer; 15 is a
 * library task kept only by name.
 */
public final class sr implements NetworkCallback {
    public final Object owner;
    public final int kind;

    public sr(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // A game event: 11040/11041 daily/lifetime quest progress, 11044 new avatar, others (chips
    // rewards, table left, ad closed) change the chips.
    public final void i(int code, String value) {
        if (kind != 4) {
            return;
        }
        DashBoard board = (DashBoard) owner;
        switch (code) {
            case 11040: {
                int count = board.countDailyQuests();
                board.binding.statTextB.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
                board.binding.statTextB.setText(String.valueOf(count));
                return;
            }
            case 11041: {
                int count = board.countLifetimeQuests();
                board.binding.statTextA.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
                board.binding.statTextA.setText(String.valueOf(count));
                return;
            }
            case 11044:
                board.gameManager.loadProfileAvatar(board.binding.avatarImage);
                return;
            default:
                board.binding.nameText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        }
    }

    @Override
    public final void onResponse(String response) {
        switch (kind) {
            case 5:
                try {
                    String id = new JSONObject(response).getJSONObject("data").optString("unique_id", "");
                    My_Prefrence_Data.prefs.edit().putString("unique_id", id).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6: {
                // The catalogue is kept for the session; the store is rebuilt from it.
                VipStoreActivity activity = (VipStoreActivity) owner;
                activity.config.adHolder = new VipStoreResponse(response);
                if (!activity.isFinishing()) {
                    activity.recreate();
                }
                return;
            }
            default:
        }
    }

    @Override
    public final void onError(NetworkError error) {
        Log.e("sr", "onError: " + error.getMessage());
        if (kind == 6) {
            VipStoreActivity activity = (VipStoreActivity) owner;
            if (!activity.isFinishing()) {
                activity.config.showChoiceDialog(activity, "No Internet Available", "No Network is Available. Please Check Your Network Connections.", "OK", "", false, new VipStoreDialogCallback(activity, 0));
            }
        }
    }
}
