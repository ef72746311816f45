/*
 * Bundles one deferred action into a Runnable. kind picks a branch of run; target holds the object
 * acted on and argument the extra value, and each is cast to the types that branch expects, so
 * callers must pair a kind with matching objects. Branches range from store purchase taps and
 * dialog updates to token rebuilding, event queueing and flushing, and timed view indexing. Others
 * handle one-shot and set-valued providers, thread setup before a delegate, and completing task
 * sources with a result or an exception. Many branches first consult h5.a_2.b and report any
 * Throwable to h5.a_2.a.
 */
package app.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.welritia.ginrummyoffline.VipStoreActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.promo.BadgeItem;
import app.promo.CardItem;
import app.task.CallbackDispatcher;
import app.ui2.DialogHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Kinds 6, 21 and 25, and any value with no case of its own, run
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes the String payload first and the kind last; it stores the String as argument, not
     * target, the reverse of what the argument order might suggest.
     */
    public TaskRunnable(String str, Object obj, int i) {
        this.kind = i;
        this.argument = str;
        this.target = obj;
    }

    /**
     * Takes the kind first, then target, then argument, stored in that order.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VipStoreActivity vipStoreActivity = (VipStoreActivity) this.target;
                String message = (String) this.argument;
                // When the activity has no progress dialog, the message is dropped and nothing is
                // shown.
                ProgressDialog progressDialog = vipStoreActivity.progressDialog;
                if (progressDialog != null) {
                    // Concatenating with the empty string turns a null message into the text null
                    // instead of throwing.
                    progressDialog.messageText.setText("" + message);
                    DialogHelper.showFullscreenDialog(progressDialog.activity, progressDialog);
                    return;
                }
                return;
            case 1:
                ((VipStoreTouchListener) this.target).activity.onClickAction((View) this.argument);
                return;
            case 2:
                VipStoreAdapter vipStoreAdapter = (VipStoreAdapter) this.target;
                BadgeViewHolder badgeViewHolder = (BadgeViewHolder) this.argument;
                vipStoreAdapter.getClass();
                // A button whose text is exactly Purchased, compared case-sensitively, marks the
                // card as owned, so the tap does nothing.
                if (!badgeViewHolder.holderBinding.buyButton.getText().equals("Purchased")) {
                    CardItem cardItem = (CardItem) vipStoreAdapter.items.get(badgeViewHolder.getAdapterPosition());
                    // The Integer price is narrowed to int and then widened to long, so a price of
                    // 250 is passed as 250L. The dialog also gets the 0 value and a
                    // CallbackDispatcher with code 11 that carries the adapter, holder and card.
                    VipStoreActivity.showVipDialog(vipStoreAdapter.activity, "Card", (long) cardItem.price.intValue(), cardItem.img, cardItem.id, 0, new CallbackDispatcher(11, vipStoreAdapter, badgeViewHolder, cardItem));
                    return;
                }
                return;
            case 3:
                VipStoreAdapter2 vipStoreAdapter2 = (VipStoreAdapter2) this.target;
                ChipsViewHolder chipsViewHolder = (ChipsViewHolder) this.argument;
                vipStoreAdapter2.getClass();
                // Same ownership test as the card branch, but it reads the price label, not a buy
                // button.
                if (!chipsViewHolder.adapter.priceValue.getText().equals("Purchased")) {
                    BadgeItem badgeItem = (BadgeItem) vipStoreAdapter2.items.get(chipsViewHolder.getAdapterPosition());
                    // A category equal to horoscope in any letter case picks the Badge_h tag and
                    // callback mode 0. Any other category picks Badge_o and mode 1, including one
                    // that differs only by spaces.
                    if (badgeItem.category.equalsIgnoreCase("horoscope")) {
                        // The price is a String here: Long.parseLong turns 1200 written as text
                        // into 1200, and throws NumberFormatException on text that is not a whole
                        // number.
                        VipStoreActivity.showVipDialog(vipStoreAdapter2.activity, "Badge_h", Long.parseLong(badgeItem.price), badgeItem.img, badgeItem.id, -1, new BadgePurchaseCallback(vipStoreAdapter2, chipsViewHolder, badgeItem, 0));
                        return;
                    } else {
                        VipStoreActivity.showVipDialog(vipStoreAdapter2.activity, "Badge_o", Long.parseLong(badgeItem.price), badgeItem.img, badgeItem.id, -1, new BadgePurchaseCallback(vipStoreAdapter2, chipsViewHolder, badgeItem, 1));
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                o4.h_2 tokenRefresher = (o4.h_2) this.target;
                o4.a_2 refreshCallback = (o4.a_2) this.argument;
                // The companion value read here is not used; the work is delegated to the target's
                // method a with the callback.
                y3.h_2 refresherCompanion = o4.h_2.f;
                Intrinsics.checkNotNullParameter(tokenRefresher, "this$0");
                tokenRefresher.a(refreshCallback);
                return;
            case 5:
                ArrayList callbacks = (ArrayList) this.target;
                o4.i0_2 requests = (o4.i0_2) this.argument;
                Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");
                // Every stored callback receives its paired response in list order, before any
                // request below is completed.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    o4.a0 callback = (o4.a0) pair.first;
                    o4.j0_2 response = (o4.j0_2) pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                    callback.a(response);
                }
                // Each request is then completed from its refresh result. The finally block always
                // resets owner.d to false, even when rebuilding throws.
                for (o4.h0_2 request : (ArrayList<o4.h0_2>) requests.f) {
                    o4.f completion = (o4.f) request;
                    m0.e_2 refreshResult = completion.a;
                    o4.b_2 currentToken = completion.b;
                    AtomicBoolean permissionsCallSucceeded = completion.c;
                    Set permissions = completion.d;
                    Set declinedPermissions = completion.e;
                    Set expiredPermissions = completion.f;
                    o4.h_2 owner = completion.g;
                    Intrinsics.checkNotNullParameter(refreshResult, "$refreshResult");
                    Intrinsics.checkNotNullParameter(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    Intrinsics.checkNotNullParameter(permissions, "$permissions");
                    Intrinsics.checkNotNullParameter(declinedPermissions, "$declinedPermissions");
                    Intrinsics.checkNotNullParameter(expiredPermissions, "$expiredPermissions");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Values from the refresh result; a null in any of them means the current
                    // token's value is kept further down.
                    String refreshedToken = (String) refreshResult.b;
                    int expiration = refreshResult.c;
                    Long dataAccessExpiration = (Long) refreshResult.e;
                    String domain = (String) refreshResult.f;
                    try {
                        y3.h_2 tokenManagerCompanion = o4.h_2.f;
                        // A new token is built only when three things hold. A token is stored, its
                        // k matches the current token's k, and something changed: the permission
                        // call succeeded, a new token string arrived, or c is non-zero.
                        if (tokenManagerCompanion.t().c != null) {
                            o4.b_2 storedToken = tokenManagerCompanion.t().c;
                            if (Intrinsics.areEqual(storedToken == null ? null : storedToken.k, currentToken.k) && (permissionsCallSucceeded.get() || refreshedToken != null || expiration != 0)) {
                                Date date = currentToken.b;
                                // c is an absolute time in seconds, so c = 1000 gives a Date
                                // 1,000,000 ms after the epoch. Otherwise d counts seconds from
                                // now, so d = 3600 gives now plus one hour. With both zero, the
                                // current token's date is kept.
                                if (refreshResult.c != 0) {
                                    date = new Date(((long) refreshResult.c) * 1000);
                                } else if (refreshResult.d != 0) {
                                    date = new Date((((long) refreshResult.d) * 1000) + new Date().getTime());
                                }
                                // A missing new token string keeps the current one.
                                if (refreshedToken == null) {
                                    refreshedToken = currentToken.g;
                                }
                                String tokenValue = refreshedToken;
                                Set oldPermissions = currentToken.c;
                                Set oldDeclinedPermissions = currentToken.d;
                                // If the permission call did not succeed, all three permission
                                // sets fall back to the current token's sets together, so old and
                                // new sets are never mixed.
                                if (!permissionsCallSucceeded.get()) {
                                    permissions = oldPermissions;
                                }
                                if (!permissionsCallSucceeded.get()) {
                                    declinedPermissions = oldDeclinedPermissions;
                                }
                                if (!permissionsCallSucceeded.get()) {
                                    expiredPermissions = currentToken.f;
                                }
                                Set resultDeclinedPermissions = declinedPermissions;
                                Set resultExpiredPermissions = expiredPermissions;
                                // Fields the result does not carry are copied from the current
                                // token. The refresh time is now, the data-access expiry is
                                // converted from seconds to milliseconds, and a null domain keeps
                                // the old domain.
                                o4.b_2 refreshedAccessToken = new o4.b_2(tokenValue, currentToken.j, currentToken.k, permissions, resultDeclinedPermissions, resultExpiredPermissions, currentToken.h, date, new Date(), dataAccessExpiration != null ? new Date(dataAccessExpiration.longValue() * 1000) : currentToken.l, domain == null ? currentToken.m : domain);
                                tokenManagerCompanion.t().c(refreshedAccessToken, true);
                            }
                        }
                    } finally {
                        owner.d.set(false);
                    }
                }
                return;
            case 6:
            case 21:
            case 25:
            default:
                // The built metric is sent to appStartTrace.c tagged FOREGROUND_BACKGROUND.
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                v9.n0_2 metricBuilder = (v9.n0_2) this.argument;
                appStartTrace.c.c((v9.q0_2) metricBuilder.build(), v9.l_2.FOREGROUND_BACKGROUND);
                return;
            case 7:
                com.facebook.appevents.b_2 accessTokenAppId = (com.facebook.appevents.b_2) this.target;
                com.facebook.appevents.e_2 appEvent = (com.facebook.appevents.e_2) this.argument;
                e4.a_2 eventCollection = com.facebook.appevents.h_2.a;
                // When h5.a_2.b returns true for this class, nothing runs. Any Throwable raised
                // inside is handed to h5.a_2.a with the same class.
                if (!h5.a_2.b(com.facebook.appevents.h_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                        // The event is added while holding the shared collection's lock, so
                        // concurrent adds do not interleave. A null state for the app id drops the
                        // event.
                        synchronized (com.facebook.appevents.h_2.a) {
                            com.facebook.appevents.u_2 eventState = com.facebook.appevents.h_2.a.j(accessTokenAppId);
                            if (eventState != null) {
                                eventState.a(appEvent);
                            }
                        }
                        y3.h_2 loggerCompanion = com.facebook.appevents.k_2.b;
                        // Unless the flush mode is EXPLICIT_ONLY, more than 100 pending events
                        // (for example 101) flush at once with reason EVENT_THRESHOLD. Otherwise
                        // one flush is scheduled 15 seconds out; a non-null c means one is already
                        // pending, so no second is added.
                        if (com.facebook.appevents.l_2.c.q() != com.facebook.appevents.j_2.EXPLICIT_ONLY && com.facebook.appevents.h_2.a.i() > 100) {
                            com.facebook.appevents.h_2.d(com.facebook.appevents.p_2.EVENT_THRESHOLD);
                            return;
                        } else if (com.facebook.appevents.h_2.c == null) {
                            com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(com.facebook.appevents.h_2.d, 15, TimeUnit.SECONDS);
                            return;
                        } else {
                            return;
                        }
                    } catch (Throwable throwable) {
                        h5.a_2.a(com.facebook.appevents.h_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                com.facebook.appevents.b_2 flushAppId = (com.facebook.appevents.b_2) this.target;
                com.facebook.appevents.u_2 pendingEvents = (com.facebook.appevents.u_2) this.argument;
                e4.a_2 flushCollection = com.facebook.appevents.h_2.a;
                if (!h5.a_2.b(com.facebook.appevents.h_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(flushAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(pendingEvents, "$appEvents");
                        // Hands the app id and its pending events to i_2.w, under the same guard
                        // and error reporting as the branch above.
                        com.facebook.appevents.i_2.w(flushAppId, pendingEvents);
                        return;
                    } catch (Throwable throwable) {
                        h5.a_2.a(com.facebook.appevents.h_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                Context context = (Context) this.target;
                com.facebook.appevents.l_2 logger = (com.facebook.appevents.l_2) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(logger, "$logger");
                Bundle bundle = new Bundle();
                // The two arrays are parallel. When the class name at index i can be loaded,
                // paramKeys[i] is set to 1 in the bundle and bit i is set in the mask.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] paramKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                for (int index = 0; index < 11; index++) {
                    try {
                        Class.forName(classNames[index]);
                        bundle.putInt(paramKeys[index], 1);
                        // Example: if only the first and tenth names load, bitmask = 1 | 512 =
                        // 513.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The initialize event is logged only when the mask differs from the stored one
                // (default 0), so it fires once per change in which classes are present. A mask of
                // 0 with nothing stored logs nothing.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.f("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            case 10:
                View view = (View) this.target;
                q4.d_2 viewListener = (q4.d_2) this.argument;
                y3.n_2 listenerCompanion = q4.d_2.g;
                if (!h5.a_2.b(q4.d_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(viewListener, "this$0");
                        // Only EditText views are passed to b; any other view is ignored.
                        if (view instanceof EditText) {
                            viewListener.b(view);
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        h5.a_2.a(q4.d_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                Integer eventCode = (Integer) this.target;
                List processedEvents = (List) this.argument;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Failed events are requeued only when R is false for table a and true for table
                // b, given this code.
                if (!ud.m_2.R(r4.l_2.a, eventCode) && ud.m_2.R(r4.l_2.b, eventCode)) {
                    int retryCount = r4.l_2.e;
                    // e counts retries. With e at 4 the events go back to the front and e becomes
                    // 5; the next qualifying failure finds 5, clears the whole queue and resets e
                    // to 0 instead of requeueing.
                    if (retryCount >= 5) {
                        r4.l_2.b().clear();
                        r4.l_2.e = 0;
                        return;
                    }
                    // Inserting at index 0 keeps the returned events ahead of any queued after
                    // them.
                    r4.l_2.b().addAll(0, processedEvents);
                    r4.l_2.e = retryCount + 1;
                    return;
                }
                return;
            case 12:
                String eventName = (String) this.argument;
                Bundle parameters = (Bundle) this.target;
                if (!h5.a_2.b(s4.c_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        // A fresh logger is built for each call from the context returned by
                        // o4.w_2.a. Note that d takes the parameters before the name.
                        Context appContext = o4.w_2.a();
                        y3.h_2 eventLoggerCompanion = com.facebook.appevents.k_2.b;
                        new com.facebook.appevents.k_2(appContext).a.d(parameters, eventName);
                        return;
                    } catch (Throwable throwable) {
                        h5.a_2.a(s4.c_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                s4.k_2 indexer = (s4.k_2) this.target;
                TimerTask indexingTask = (TimerTask) this.argument;
                String indexerTag = s4.k_2.e;
                if (!h5.a_2.b(s4.k_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(indexingTask, "$indexingTask");
                        try {
                            // The old timer is cancelled before a new one starts, so only one
                            // timer per indexer drives the task.
                            Timer timer = indexer.c;
                            if (timer != null) {
                                timer.cancel();
                            }
                            // Clearing d forgets the last sent hash, so the next tree checked in
                            // the hashing branch is sent even if unchanged.
                            indexer.d = null;
                            Timer newTimer = new Timer();
                            // The task runs immediately and then every 1000 ms.
                            newTimer.scheduleAtFixedRate(indexingTask, 0, 1000);
                            indexer.c = newTimer;
                            return;
                        } catch (Exception e) {
                            // Scheduling errors are only logged, not rethrown.
                            Log.e(s4.k_2.e, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable throwable) {
                        h5.a_2.a(s4.k_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                String tree = (String) this.argument;
                s4.k_2 treeIndexer = (s4.k_2) this.target;
                String treeIndexerTag = s4.k_2.e;
                if (!h5.a_2.b(s4.k_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(treeIndexer, "this$0");
                        // The tree is encoded with the charset in me.a_2.a before hashing, so the
                        // hash depends on that encoding.
                        byte[] bytes = tree.getBytes(me.a_2.a);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String treeHash = com.facebook.internal.n0_2.K("MD5", bytes);
                        Date defaultDate = o4.b_2.n;
                        o4.b_2 accessToken = y3.h_2.s();
                        // Only re-send the view tree when its hash changed
                        if (treeHash == null || !Intrinsics.areEqual(treeHash, treeIndexer.d)) {
                            // A null hash counts as changed, so the tree is sent each time hashing
                            // returns null. b receives the built payload and the hash.
                            treeIndexer.b(y3.n_2.m(tree, accessToken, o4.w_2.b()), treeHash);
                        }
                        return;
                    } catch (Throwable throwable) {
                        h5.a_2.a(s4.k_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                v4.g_2 billingLogger = (v4.g_2) this.target;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.argument;
                y3.h_2 billingCompanion = v4.g_2.s;
                if (!h5.a_2.b(v4.g_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(billingLogger, "this$0");
                        Intrinsics.checkNotNullParameter(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                        // A copy of r is passed, so the callee iterates a snapshot that later
                        // changes to r cannot alter.
                        billingLogger.d(new ArrayList<>(billingLogger.r), queryPurchaseHistoryRunnable);
                        return;
                    } catch (Throwable throwable) {
                        h5.a_2.a(v4.g_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                String applicationId = (String) this.argument;
                com.facebook.appevents.e_2 event = (com.facebook.appevents.e_2) this.target;
                z4.b_2 gatewayHolder = z4.b_2.a;
                if (!h5.a_2.b(z4.b_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        z4.g_2 gatewayClient = z4.g_2.a;
                        // The single event is turned into a list for the call below.
                        List events = com.bumptech.glide.d_2.z(event);
                        // A second guard covers the inner class with its own handler, so a failure
                        // there is reported against z4.g_2 rather than z4.b_2.
                        if (!h5.a_2.b(z4.g_2.class)) {
                            try {
                                z4.g_2.a.c(z4.d_2.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable throwable) {
                                h5.a_2.a(z4.g_2.class, throwable);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable throwable) {
                        h5.a_2.a(z4.b_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                com.facebook.appevents.n_2 featureInitializer = (com.facebook.appevents.n_2) this.target;
                com.facebook.internal.z_2 settingsHolder = com.facebook.internal.z_2.a;
                featureInitializer.getClass();
                com.facebook.internal.u_2 featureHolder = com.facebook.internal.u_2.a;
                com.facebook.internal.s_2 aamFeature = com.facebook.internal.s_2.AAM;
                m0.h_2 aamCallback = new m0.h_2(28);
                // Six features are registered in turn, each paired with its own callback instance
                // through v_2.c. The integers passed to m0.h_2 and m_2 give each instance a
                // distinct value.
                com.facebook.internal.v_2.c(new com.facebook.internal.t(aamCallback, aamFeature));
                com.facebook.internal.s_2 filteringFeature = com.facebook.internal.s_2.RestrictiveDataFiltering;
                m0.h_2 filteringCallback = new m0.h_2(29);
                com.facebook.internal.v_2.c(new com.facebook.internal.t(filteringCallback, filteringFeature));
                com.facebook.internal.s_2 privacyFeature = com.facebook.internal.s_2.PrivacyProtection;
                com.facebook.appevents.m_2 privacyCallback = new com.facebook.appevents.m_2(0);
                com.facebook.internal.v_2.c(new com.facebook.internal.t(privacyCallback, privacyFeature));
                com.facebook.internal.s_2 deactivationFeature = com.facebook.internal.s_2.EventDeactivation;
                com.facebook.appevents.m_2 deactivationCallback = new com.facebook.appevents.m_2(1);
                com.facebook.internal.v_2.c(new com.facebook.internal.t(deactivationCallback, deactivationFeature));
                com.facebook.internal.s_2 iapFeature = com.facebook.internal.s_2.IapLogging;
                com.facebook.appevents.m_2 iapCallback = new com.facebook.appevents.m_2(2);
                com.facebook.internal.v_2.c(new com.facebook.internal.t(iapCallback, iapFeature));
                com.facebook.internal.s_2 cloudBridgeFeature = com.facebook.internal.s_2.CloudBridge;
                com.facebook.appevents.m_2 cloudBridgeCallback = new com.facebook.appevents.m_2(3);
                com.facebook.internal.v_2.c(new com.facebook.internal.t(cloudBridgeCallback, cloudBridgeFeature));
                return;
            case 18:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false to jobFinished tells JobScheduler the job is done and should not
                // be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 19:
                y7.r_2 provider = (y7.r_2) this.target;
                z8.c_2 provided = (z8.c_2) this.argument;
                // b equal to the sentinel r_2.d means nothing has been provided yet. Any later
                // call finds a different b and throws.
                if (provider.b == y7.r_2.d) {
                    z8.a_2 pendingHandler;
                    // Taking a out and storing the new value happen together under the lock. The
                    // handler is then called outside the lock with the provided value.
                    synchronized (provider) {
                        pendingHandler = provider.a;
                        provider.a = null;
                        provider.b = provided;
                    }
                    pendingHandler.f(provided);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 20:
                y7.p_2 setProvider = (y7.p_2) this.target;
                z8.c_2 elementProvider = (z8.c_2) this.argument;
                synchronized (setProvider) {
                    // While b is null, providers are queued in a. Once b exists, each provider's
                    // value from get is added to it directly.
                    if (setProvider.b == null) {
                        setProvider.a.add(elementProvider);
                    } else {
                        setProvider.b.add(elementProvider.get());
                    }
                }
                return;
            case 22:
                z7.a_2 threadFactory = (z7.a_2) this.target;
                Runnable delegate = (Runnable) this.argument;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the delegate runs, so the delegate runs under both.
                android.os.Process.setThreadPriority(threadFactory.d);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.f;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                delegate.run();
                return;
            case 23:
                Callable callable = (Callable) this.target;
                e4.a_2 futureHolder = (e4.a_2) this.argument;
                // The callable's value completes the holder's c through h, and an Exception
                // completes it through i. An Error is not caught and propagates.
                try {
                    Object result = callable.call();
                    ((z7.g_2) futureHolder.c).h(result);
                    return;
                } catch (Exception e) {
                    ((z7.g_2) futureHolder.c).i(e);
                    return;
                }
            case 24:
                l8.c_2 sender = (l8.c_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                sender.getClass();
                try {
                    c6.r_2 transport = sender.h;
                    z5.d_2 priority = z5.d_2.HIGHEST;
                    // transport is already typed c6.r_2, so the else branch is reached only when
                    // it is null. Otherwise a HIGHEST priority context is handed to the shared
                    // c6.t instance with 1. The warning is written only when level 5, WARN, is
                    // loggable for the tag.
                    if (transport instanceof c6.r_2) {
                        c6.l_2 transportContext = transport.a.c(priority);
                        c6.t.a().d.a(transportContext, 1);
                    } else {
                        String tag = com.facebook.internal.n0_2.J("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport}));
                        }
                    }
                } catch (Exception ignored) {
                }
                // countDown runs after the try whatever happened, so a thread waiting on the latch
                // is released even when sending fails.
                latch.countDown();
                return;
            case 26:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                g9.h_2 messagingCompanion = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                try {
                    // The task source is completed with a's return value, or with the Exception it
                    // threw, so waiters see exactly one outcome.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 27:
                g9.s_2 tokenFetcher = (g9.s_2) this.target;
                TaskCompletionSource fetchCompletionSource = (TaskCompletionSource) this.argument;
                tokenFetcher.getClass();
                try {
                    // Same pattern as the branch above, with the fetcher's a supplying the result.
                    fetchCompletionSource.setResult(tokenFetcher.a());
                    return;
                } catch (Exception e) {
                    fetchCompletionSource.setException(e);
                    return;
                }
            case 28:
                k9.w_2 prefsHolder = (k9.w_2) this.target;
                Context prefsContext = (Context) this.argument;
                // The preferences are opened once. A null context leaves a null, so a later call
                // that has a context can still set it.
                if (prefsHolder.a == null && prefsContext != null) {
                    prefsHolder.a = prefsContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
        }
    }
}
