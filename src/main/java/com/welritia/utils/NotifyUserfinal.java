package com.welritia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.welritia.ginrummyoffline.R;

import app.ui2.BonusNotificationCallback;

/**
 * Special (retention) bonus alarm set by DashBoard.scheduleSpecialBonusAlarm. It loads the
 * notification picture and BonusNotificationCallback posts the notification, whose tap opens
 * Login with "addchips".
 */
public class NotifyUserfinal extends BroadcastReceiver {
    public static int notificationId = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        Context mContext = context.getApplicationContext();
        Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new BonusNotificationCallback(this, mContext));
    }
}
