/*
 * Glide target that waits for the bonus image to load as a Bitmap, then posts a big-picture
 * notification announcing the bonus chip amount stored in preferences. It creates the notification
 * channel before each post and posts only when the user's notification preference is on. Tapping
 * the notification opens Login with the bonus amount passed as the addchips extra.
 */
package app.ui2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.My_Prefrence_Data;
import com.welritia.utils.NotifyUserfinal;
import app.text.StringUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BonusNotificationCallback extends CustomTarget {
    public final NotifyUserfinal notifier;
    public final Context context;

    public BonusNotificationCallback(NotifyUserfinal notifyUserfinal, Context context) {
        this.notifier = notifyUserfinal;
        this.context = context;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The message joins the prefix, the stored bonus amount and the suffix. The amount falls
        // back to 25000 when the preference is unset.
        String message = StringUtils.build(StringUtils.newBuilder("Congratulations! You got special bonus of "), My_Prefrence_Data.prefs.getLong("bonus_chips_firebase", 25000L), " chips. Claim in one hour! Hurry!");
        Context context = this.context;
        int notificationId = NotifyUserfinal.notificationId;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        Notification.Builder builder = new Notification.Builder(context, "Gin Rummy bonus");
        // Creating a channel whose id already exists does not add a second channel, so running
        // this on every load does not pile up channels.
        notificationManager.createNotificationChannel(new NotificationChannel("Gin Rummy bonus", "Gin Rummy", 4));
        builder.setChannelId("Gin Rummy bonus");
        if (My_Prefrence_Data.isNotificationEnabled()) {
            Intent intent = new Intent(context, Login.class);
            // The extra reads the preference again, so it matches the amount in the message unless
            // the value changes in between.
            intent.putExtra("addchips", My_Prefrence_Data.prefs.getLong("bonus_chips_firebase", 25000L));
            intent.addFlags(268435456);
            PendingIntent activity = PendingIntent.getActivity(context, 3, intent, 201326592);
            String string = context.getResources().getString(R.string.app_name);
            builder.setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_notification).setContentTitle(string).setContentText(message).setStyle(new Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(message)).setContentIntent(activity);
            Notification build = builder.build();
            build.defaults |= 1 | 2;
            build.flags |= 16;
            // The id is fixed at 3, so a new bonus notification replaces any earlier one still
            // shown.
            notificationManager.notify(3, build);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
