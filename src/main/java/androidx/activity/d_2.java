/*
 * Runs one of many unrelated deferred actions against the object c, chosen by the integer b given
 * at construction. Each case casts c to the type it expects, so a mismatched pair throws
 * ClassCastException only when run is called. The actions cover options-menu refresh and activity
 * recreation, lifecycle event dispatch, table observer reset, constraint-gated worker delegation,
 * forwarding to ad view helpers, and game and tutorial screen updates. Case 8 builds a further d_2
 * of kind 9 to run when the worker's future completes. Value 3 and any value not listed fall to
 * the default branch.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.k0_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.clicks.ViewClicks;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.welritia.ginrummyoffline.DailyBonus3;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.Login;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;

import compat.ActivityRelaunchHelper;
import compat.RelaunchLifecycleCallbacks;

import concurrent.ListenableFuture;

import constraint.WorkConstraintsTracker;

import coroutines.CoroutineDispatcher;
import coroutines.DealAnimationListener;
import coroutines.TrackingJob;

import db.ObservedTableStates;
import db.TableChangeTracker;

import futures.CancelledValue;
import futures.ResultFuture;

import app.ui2.DialogHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.constraintlayout.widget.ConstraintLayout;

import listening.ConstraintsTracking;

import model.WorkSpec;
import model.WorkSpecDao;

import org.json.JSONException;
import org.json.JSONObject;

import app.feedback.FeedbackHelper;
import kotlin.jvm.internal.Intrinsics;

import app.ui.AnimatorStarter;
import app.ui.CardDealAnimationListener;
import app.ui.DashBoardClickListener;
import app.ui.DispatchTask;
import app.ui.HowPlayAnimListener;
import app.ui.ProfileViews;
import app.ui.PlayScreenAnimListener;
import app.ui.TutorialButtonListener;
import app.ui.TutorialRunnable;
import app.ui.HowPlayAnimationListener;

import app.sound.SoundManager;

import taskexec.WorkTaskExecutor;

import tasks.SyncExecutor;
import app.task.DispatchRunnable;

import trackers.Trackers;

import tracking.ConstraintTrackingLog;

import app.promo.StoreViewModel;

import work.BaseWorker;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

import workimpl.WorkManagerImpl;

public final class d_2 implements Runnable {
    /**
     * Selects the branch in run; 3 and every unlisted value reach the default branch.
     */
    public final int b;
    /**
     * Target of the action; each case casts it to its own type, so passing an object of another
     * type fails only when run executes.
     */
    public final Object c;

    public d_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Becomes true in case 4 once the reflective relaunch path completes, and in case 17 when
        // the taken slot says to show the ad; other cases never read it.
        boolean z = false;
        switch (this.b) {
            case 0:
                ((ComponentActivity) this.c).invalidateOptionsMenu();
                break;
            case 1:
                // Runs the holder's field c if it is set, then clears it, so a second run of this
                // task does nothing until c is assigned again.
                l_2 runnableHolder = (l_2) this.c;
                Runnable runnable = runnableHolder.c;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.c = null;
                    break;
                }
                break;
            case 2:
                m_2.d((m_2) this.c);
                break;
            case 4:
                Activity activity = (Activity) this.c;
                // A finishing activity is left alone and is never recreated.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly and the reflective path
                    // is skipped.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        z = true;
                    } else if (!((sdkInt == 26 || sdkInt == 27) && ActivityRelaunchHelper.relaunchMethod == null)
                            && (ActivityRelaunchHelper.stopActivityFallbackMethod != null || ActivityRelaunchHelper.stopActivityMethod != null)) {
                        // On API 26/27 the activity is relaunched through the activity thread by reflection
                        try {
                            // The token and the activity thread are read reflectively; if either
                            // is null, z stays false and the plain recreate below runs. Any
                            // Throwable along the way is swallowed with the same result.
                            Object token = ActivityRelaunchHelper.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRelaunchHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The lifecycle callbacks are registered, and a task holding
                                    // them and the token is posted to the main handler, before the
                                    // relaunch happens.
                                    RelaunchLifecycleCallbacks callbacks = new RelaunchLifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRelaunchHelper.mainHandler;
                                    handler.post(new j_2(callbacks, token, 2));
                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            Method method = ActivityRelaunchHelper.relaunchMethod;
                                            // On API 26 or 27 the relaunch method is invoked on
                                            // the activity thread with the token and the remaining
                                            // arguments null, zero or false; other API levels that
                                            // reach here call recreate inside the same callback
                                            // setup.
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally so that the task holding the
                                        // application and the callbacks is queued even when the
                                        // reflective invoke throws.
                                        handler.post(new j_2(application, callbacks, 3));
                                    }
                                    z = true;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Fallback whenever the reflective path was skipped or did not complete; for
                    // example, API 26 with relaunchMethod null comes straight here.
                    if (!z) {
                        activity.recreate();
                        break;
                    }
                }
                break;
            case 5:
                k0_2 lifecycleOwner = (k0_2) this.c;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // ON_STOP below needs d to be true. On a run where c is zero, the pause is
                // dispatched first, and the stop can follow in the same run. If c is nonzero,
                // ON_STOP still fires only when d was set on an earlier run.
                if (lifecycleOwner.c == 0) {
                    lifecycleOwner.d = true;
                    lifecycleOwner.h.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (lifecycleOwner.b == 0 && lifecycleOwner.d) {
                    lifecycleOwner.h.e(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleOwner.f = true;
                    break;
                }
                break;
            case 6:
                TableChangeTracker tableChangeTracker = (TableChangeTracker) this.c;
                // The tracker lock is taken before the observed-table monitor, so code holding the
                // tracker lock sees initialized false, every trigger state false and needsSync
                // true together.
                synchronized (tableChangeTracker.lock) {
                    tableChangeTracker.initialized = false;
                    ObservedTableStates observedTableStates = tableChangeTracker.observedTables;
                    synchronized (observedTableStates) {
                        Arrays.fill(observedTableStates.triggerStates, false);
                        observedTableStates.needsSync = true;
                    }
                }
                break;
            case 7:
                CoroutineWorker.a((CoroutineWorker) this.c);
                break;
            case 8:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.c;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Nothing happens when the future already holds a cancelled value. Every other
                // path below either sets the future or hands off to the delegate's own future.
                if (!(constraintTrackingWorker.future.value instanceof CancelledValue)) {
                    String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    WorkLogger logger = WorkLogger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A null or empty class name fails the work at once, before any delegate is
                    // created.
                    if (className == null || className.length() == 0) {
                        logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.");
                        ResultFuture future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new FailureResult());
                        break;
                    } else {
                        // The delegate is built from the stored class name by the worker factory
                        // and is stored on the worker before the null check, so a null result is
                        // stored as well.
                        BaseWorker delegateWorker = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.b);
                        constraintTrackingWorker.delegate = delegateWorker;
                        if (delegateWorker != null) {
                            WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                            WorkSpecDao workSpecDao = workManagerImpl.c.u();
                            String uuid = constraintTrackingWorker.getId().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                            // The WorkSpec is looked up by this worker's id string; if none is
                            // found, the work fails without tracking any constraints.
                            WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                            if (workSpec == null) {
                                ResultFuture future2 = constraintTrackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future2, "future");
                                String str = ConstraintTrackingLog.TAG;
                                future2.set(new FailureResult());
                                break;
                            } else {
                                Trackers trackers = workManagerImpl.trackers;
                                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(trackers);
                                CoroutineDispatcher dispatcher = ((WorkTaskExecutor) workManagerImpl.workTaskExecutor).taskCoroutineDispatcher;
                                Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
                                // A constraint-listening job is started, and a d_2 of kind 9
                                // holding that job is registered on the future, so it runs when
                                // the future completes, whatever the outcome.
                                TrackingJob job = ConstraintsTracking.listen(workConstraintsTracker, workSpec, dispatcher, constraintTrackingWorker);
                                constraintTrackingWorker.future.addListener(new d_2(job, 9), new SyncExecutor(1));
                                // Constraints are checked once, here. If they are met, the
                                // delegate starts now; otherwise the work asks for a retry instead
                                // of waiting.
                                if (workConstraintsTracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate " + className);
                                    try {
                                        BaseWorker worker = constraintTrackingWorker.delegate;
                                        Intrinsics.checkNotNull(worker);
                                        ListenableFuture startWork = worker.startWork();
                                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                                        // DispatchRunnable kind 9 watches the delegate's future on
                                        // the background executor; this path sets nothing on this
                                        // worker's future itself.
                                        startWork.addListener(new DispatchRunnable(9, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                                        break;
                                    } catch (Throwable th) {
                                        String tag = ConstraintTrackingLog.TAG;
                                        String message = "Delegated worker " + className + " threw exception in startWork.";
                                        // 3 is Log.DEBUG, so the exception is logged only at debug
                                        // or verbose logging levels.
                                        if (logger.loggingLevel <= 3) {
                                            Log.d(tag, message, th);
                                        }
                                        // Under lock object c, flag d chooses the result: d set
                                        // gives RetryResult, d clear gives FailureResult.
                                        synchronized (constraintTrackingWorker.c) {
                                            if (constraintTrackingWorker.d) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                                ResultFuture future3 = constraintTrackingWorker.future;
                                                Intrinsics.checkNotNullExpressionValue(future3, "future");
                                                future3.set(new RetryResult());
                                                break;
                                            } else {
                                                ResultFuture future4 = constraintTrackingWorker.future;
                                                Intrinsics.checkNotNullExpressionValue(future4, "future");
                                                future4.set(new FailureResult());
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                                    ResultFuture future5 = constraintTrackingWorker.future;
                                    Intrinsics.checkNotNullExpressionValue(future5, "future");
                                    future5.set(new RetryResult());
                                    break;
                                }
                            }
                        } else {
                            // A null delegate from the factory fails the work and is logged at
                            // debug level, unlike the empty-name case above, which logs an error.
                            logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.");
                            ResultFuture future6 = constraintTrackingWorker.future;
                            Intrinsics.checkNotNullExpressionValue(future6, "future");
                            future6.set(new FailureResult());
                            break;
                        }
                    }
                }
                break;
            case 9:
                // Runs as the completion listener registered in case 8; the target is cast to
                // DealAnimationListener and cancelled with a null cause.
                DealAnimationListener dealAnimationListener = (DealAnimationListener) this.c;
                Intrinsics.checkNotNullParameter(dealAnimationListener, "$job");
                dealAnimationListener.cancel(null);
                break;
            case 10:
                // Cases 10 to 14 only pass the target to a static method of its own class.
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.c);
                break;
            case 11:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) this.c);
                break;
            case 12:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.c);
                break;
            case 13:
                MaxNativeAdView.c((MaxNativeAdView) this.c);
                break;
            case 14:
                MaxAdPlacer.b((MaxAdPlacer) this.c);
                break;
            case 15:
                ((DailyBonus3) ((DispatchTask) this.c).target).adListener.getClass();
                SoundManager.play();
                ((DailyBonus3) ((DispatchTask) this.c).target).animating = true;
                // The icon's animation is cleared and the icon hidden (8 is View.GONE) only when
                // an animation is attached.
                if (((DailyBonus3) ((DispatchTask) this.c).target).tvIcon.getAnimation() != null) {
                    ((DailyBonus3) ((DispatchTask) this.c).target).tvIcon.clearAnimation();
                    ((DailyBonus3) ((DispatchTask) this.c).target).tvIcon.setVisibility(8);
                }
                ((DailyBonus3) ((DispatchTask) this.c).target).showDustEffect();
                // Fills each slot of flyingChips with a new ImageView, sized by the _18sdp
                // dimension and given the blue chip background, and adds it to mainLayout hidden.
                // The array's earlier references are overwritten, and the array's length fixes how
                // many chips fly.
                for (int i4 = 0; i4 < ((DailyBonus3) ((DispatchTask) this.c).target).flyingChips.length; i4++) {
                    ((DailyBonus3) ((DispatchTask) this.c).target).flyingChips[i4] = new ImageView((DailyBonus3) ((DispatchTask) this.c).target);
                    ((DailyBonus3) ((DispatchTask) this.c).target).flyingChips[i4].setLayoutParams(new ViewGroup.LayoutParams((int) ((DailyBonus3) ((DispatchTask) this.c).target).getResources().getDimension(R.dimen._18sdp), (int) ((DailyBonus3) ((DispatchTask) this.c).target).getResources().getDimension(R.dimen._18sdp)));
                    ((DailyBonus3) ((DispatchTask) this.c).target).flyingChips[i4].setBackgroundResource(R.drawable.chip_blue);
                    ((DailyBonus3) ((DispatchTask) this.c).target).mainLayout.addView(((DailyBonus3) ((DispatchTask) this.c).target).flyingChips[i4]);
                    ((DailyBonus3) ((DispatchTask) this.c).target).flyingChips[i4].setVisibility(8);
                }
                // The doubled reward is animated: a todayReward of 500 gives 1000 chips, flying
                // from the 2x icon's on-screen position to the chip icon's x and y.
                long chips = ((DailyBonus3) ((DispatchTask) this.c).target).todayReward * 2L;
                int[] location = new int[2];
                ((DailyBonus3) ((DispatchTask) this.c).target).collect2xChipIcon.getLocationOnScreen(location);
                Arrays.toString(location);
                ((DailyBonus3) ((DispatchTask) this.c).target).animateChips(chips, true, location[0], location[1], (int) ((DailyBonus3) ((DispatchTask) this.c).target).chipIcon.getX(), (int) ((DailyBonus3) ((DispatchTask) this.c).target).chipIcon.getY());
                // DB_COUNT goes up by one before the analytics event is logged, so the event name
                // uses the new count: a stored 2 becomes 3 and logs Day 3 Video Collect.
                int count = My_Prefrence_Data.getDbCount() + 1;
                My_Prefrence_Data.editor.putInt("DB_COUNT", count).apply();
                ((DailyBonus3) ((DispatchTask) this.c).target).appState.logAnalyticsEvent("Day " + My_Prefrence_Data.getDbCount() + " Video Collect");
                // A feedback request is made only when a network connection is reported.
                if (DialogHelper.isNetworkConnected((DailyBonus3) ((DispatchTask) this.c).target)) {
                    FeedbackHelper.request();
                }
                break;
            case 16:
                ((DashBoardClickListener) ((DispatchTask) this.c).target).board.binding.nameText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                break;
            case 17:
                Login login = (Login) this.c;
                // A positive addchips extra sets bouncetimer to true; missing extras, or a value
                // of zero or less, leave that preference unchanged.
                if (login.getIntent().getExtras() != null && login.getIntent().getExtras().getLong("addchips") > 0) {
                    My_Prefrence_Data.editor.putBoolean("bouncetimer", true).apply();
                }
                // The ad path runs only when ads are enabled and the launch probability, which
                // defaults to 100, is nonzero; otherwise z stays false and the dashboard opens
                // directly.
                if (My_Prefrence_Data.isAddEnabled() && My_Prefrence_Data.prefs.getInt("app_open_ads_on_launch_probability", 100) != 0) {
                    // Take the next slot of the stored show/skip sequence and save the rest
                    ArrayList arrayList = new ArrayList();
                    // Split_String holds the remaining slots as comma-separated integers; an entry
                    // that is not an integer throws NumberFormatException out of run.
                    if (!My_Prefrence_Data.prefs.getString("Split_String", "").isEmpty()) {
                        for (String part : My_Prefrence_Data.prefs.getString("Split_String", "").split(",")) {
                            arrayList.add(Integer.valueOf(Integer.parseInt(part)));
                        }
                    }
                    // An empty stored sequence is refilled from the launch probability by
                    // DialogHelper.fillProbabilityQueue before a slot is taken.
                    if (arrayList.isEmpty()) {
                        DialogHelper.fillProbabilityQueue(arrayList, My_Prefrence_Data.prefs.getInt("app_open_ads_on_launch_probability", 100));
                    }
                    // The first slot is taken and the rest are rejoined with commas: stored 1,0,1
                    // takes 1 and saves 0,1. When the last slot is taken, an empty string is
                    // saved, so the next launch refills the sequence.
                    int intValue = (Integer) arrayList.remove(0);
                    StringBuilder sb = new StringBuilder();
                    for (Integer integer : (ArrayList<Integer>) arrayList) {
                        if (sb.length() == 0) {
                            sb = new StringBuilder("" + integer);
                        } else {
                            sb.append(",");
                            sb.append(integer);
                        }
                    }
                    My_Prefrence_Data.editor.putString("Split_String", sb.toString()).apply();
                    // Only a slot value of 1 shows the ad; any other value skips it.
                    if (intValue == 1) {
                        z = true;
                    }
                }
                if (z) {
                    // The ad is shown with DispatchTask kind 10 on this login as its callback;
                    // this branch neither starts DashBoard nor finishes the activity itself.
                    GoogleAdsManager.getInstance().showAppOpenAd(login, new DispatchTask(login, 10));
                } else {
                    login.startActivity(new Intent(login, (Class<?>) DashBoard.class));
                    login.finish();
                }
                break;
            case 18:
                ((PlayScreen2) ((DispatchTask) this.c).target).tvStrokeChips.setStroke((float) ((My_Prefrence_Data.getHeightm() * 0.4d) / 720.0d), Color.parseColor("#000000"));
                ((PlayScreen2) ((DispatchTask) this.c).target).tvStrokeChips.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                break;
            case 19:
                PlayScreenAnimListener playScreenAnimListener = (PlayScreenAnimListener) this.c;
                PlayScreen2 playScreen2 = playScreenAnimListener.screen;
                // With no card selected (selectedIndex negative), the discard view is left as it
                // is, but the moving card is still hidden and the event is still sent.
                if (playScreen2.selectedIndex >= 0) {
                    // 0 is View.VISIBLE; the tag is set to the selected entry of cards.
                    playScreen2.discardView.setVisibility(0);
                    PlayScreen2 playScreen22 = playScreenAnimListener.screen;
                    playScreen22.discardView.setBackground(playScreen22.getCardDrawable(playScreen22.cardValue));
                    PlayScreen2 playScreen23 = playScreenAnimListener.screen;
                    playScreen23.discardView.setTag(playScreen23.cards[playScreen23.selectedIndex]);
                }
                // 4 is View.INVISIBLE, so the moving card keeps its layout space while hidden.
                playScreenAnimListener.screen.movingCard.setVisibility(4);
                // Sends {"data":{"c":cardValue,"si":0}} as a string. A JSONException is only
                // logged, and the status reset and actionSent flag below run either way.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("c", playScreenAnimListener.screen.cardValue);
                    playScreenAnimListener.screen.getClass();
                    jSONObject.put("si", 0);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("data", jSONObject);
                    playScreenAnimListener.screen.sendEvent(jSONObject2.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.w("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbsssdgdfnbdbds: " + e);
                }
                playScreenAnimListener.screen.updateStatus("");
                playScreenAnimListener.screen.actionSent = true;
                break;
            case 20:
                PlayScreenAnimListener playScreenAnimListener2 = (PlayScreenAnimListener) this.c;
                // Cases 20 to 22 clear a running animation only when one is attached, and leave
                // the view's visibility as it is.
                if (playScreenAnimListener2.screen.pulseView.getAnimation() != null) {
                    playScreenAnimListener2.screen.pulseView.clearAnimation();
                    break;
                }
                break;
            case 21:
                PlayScreenAnimListener playScreenAnimListener3 = (PlayScreenAnimListener) this.c;
                if (playScreenAnimListener3.screen.pulseView.getAnimation() != null) {
                    playScreenAnimListener3.screen.pulseView.clearAnimation();
                    break;
                }
                break;
            case 22:
                CardDealAnimationListener cardDealAnimationListener = (CardDealAnimationListener) this.c;
                if (cardDealAnimationListener.screen.dealView.getAnimation() != null) {
                    cardDealAnimationListener.screen.dealView.clearAnimation();
                    break;
                }
                break;
            case 23:
                AnimatorStarter animatorStarter = (AnimatorStarter) this.c;
                ((PlayScreen2) animatorStarter.host).tvChips.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                DialogHelper.fadeOutView(((PlayScreen2) animatorStarter.host).chipsIcon);
                ((PlayScreen2) animatorStarter.host).tvStrokeChips.setStroke((float) ((My_Prefrence_Data.getHeightm() * 0.4d) / 720.0d), Color.parseColor("#000000"));
                ((PlayScreen2) animatorStarter.host).tvStrokeChips.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                break;
            case 24:
                HowPlayAnimationListener tutorialStepHandler = (HowPlayAnimationListener) this.c;
                Real_HowPlay1 howPlay = tutorialStepHandler.play;
                howPlay.showTutorialText();
                howPlay.binding.tutorialText.setText(howPlay.getResources().getString(R.string.tip_10));
                // Height and top margin scale cardHeight against a 720 base: a cardHeight of 360
                // gives a height of 50 and a margin of 35, with integer division. -2 is
                // WRAP_CONTENT for the width.
                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(-2, (howPlay.dialogHelper.cardHeight * 100) / 720);
                constraintParams.topToTop = R.id.frmtable;
                constraintParams.rightToRight = R.id.frmMain;
                constraintParams.leftToLeft = R.id.frmMain;
                constraintParams.topMargin = (howPlay.dialogHelper.cardHeight * 70) / 720;
                howPlay.binding.tutorialText.setLayoutParams(constraintParams);
                // 1 is Gravity.CENTER_HORIZONTAL; the padding is 15, 40 and 15 through scaleWidth,
                // with no bottom padding.
                howPlay.binding.tutorialText.setGravity(1);
                howPlay.binding.tutorialText.setPadding(howPlay.scaleWidth(15), howPlay.scaleWidth(40), howPlay.scaleWidth(15), 0);
                StoreViewModel stepModel = tutorialStepHandler.play.storeViewModel;
                stepModel.title = "15 / 10";
                stepModel.notifyPropertyChanged(30);
                break;
            case 25:
                HowPlayAnimListener howPlayAnimListener2 = (HowPlayAnimListener) this.c;
                Real_HowPlay1 real_HowPlay1 = howPlayAnimListener2.play;
                real_HowPlay1.getClass();
                // The pointer moves by the gap between the target and the extra target: a target X
                // of 500 and an extra X of 300 slide it 200 pixels right. The move takes 200 ms
                // and does not keep its end position; HowPlayAnimListener kind 1 handles its end.
                float f = real_HowPlay1.targetScreenX - real_HowPlay1.extraTargetX;
                float f2 = real_HowPlay1.targetScreenY - real_HowPlay1.extraTargetY;
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, f, 0.0f, f2);
                translateAnimation.setDuration(200L);
                translateAnimation.setFillAfter(false);
                real_HowPlay1.binding.pointerView.setVisibility(0);
                real_HowPlay1.binding.pointerView.startAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new HowPlayAnimListener(real_HowPlay1, 1));
                break;
            case 26:
                Real_HowPlay1 tipHowPlay = ((HowPlayAnimListener) this.c).play;
                tipHowPlay.binding.tutorialText.setText(tipHowPlay.getResources().getString(R.string.tip_11));
                // Height is cardHeight * 80 / 720 with no top margin, so a cardHeight of 360 gives
                // 40. Then 8 hides the tutorial background (View.GONE) and 0 shows the start
                // button.
                ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams(-2, (tipHowPlay.dialogHelper.cardHeight * 80) / 720);
                constraintParams2.topToTop = R.id.frmtable;
                constraintParams2.rightToRight = R.id.frmMain;
                constraintParams2.leftToLeft = R.id.frmMain;
                tipHowPlay.binding.tutorialText.setLayoutParams(constraintParams2);
                tipHowPlay.showTutorialText();
                tipHowPlay.binding.tutorialBackground.setVisibility(8);
                tipHowPlay.binding.startButton.setVisibility(0);
                // Clicks on startButton go to TutorialButtonListener kind 3.
                ViewClicks.with(tipHowPlay.binding.startButton).start(new TutorialButtonListener(tipHowPlay, 3));
                break;
            case 27:
                HowPlayAnimListener howPlayAnimListener3 = (HowPlayAnimListener) this.c;
                Real_HowPlay1 real_HowPlay12 = howPlayAnimListener3.play;
                real_HowPlay12.getClass();
                // Same 200 ms move as case 25, but for openCard from its open position to the
                // target. bringToFront keeps the card above its siblings while it moves, and kind
                // 3 handles its end.
                float f5 = real_HowPlay12.targetScreenX - real_HowPlay12.openX;
                float f6 = real_HowPlay12.targetScreenY - real_HowPlay12.openY;
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, f5, 0.0f, f6);
                translateAnimation2.setDuration(200L);
                translateAnimation2.setFillAfter(false);
                real_HowPlay12.binding.openCard.setVisibility(0);
                real_HowPlay12.binding.openCard.startAnimation(translateAnimation2);
                real_HowPlay12.binding.openCard.bringToFront();
                translateAnimation2.setAnimationListener(new HowPlayAnimListener(real_HowPlay12, 3));
                break;
            case 28:
                HowPlayAnimListener howPlayAnimListener4 = (HowPlayAnimListener) this.c;
                Real_HowPlay1 real_HowPlay13 = howPlayAnimListener4.play;
                // Starts the ring highlight and stops the arrow before the deck moves.
                real_HowPlay13.binding.ringView.startAnimation(real_HowPlay13.highlightAnimation);
                real_HowPlay13.binding.indicatorArrow.clearAnimation();
                float f7 = real_HowPlay13.extraTargetX;
                float f8 = real_HowPlay13.pointerStartX;
                float f9 = real_HowPlay13.extraTargetY;
                float f10 = real_HowPlay13.pointerStartY;
                // The deck offset is the extra target minus the pointer start: 300 - 100 gives 200
                // on X.
                Float valueOf = Float.valueOf(f7 - f8);
                Float valueOf2 = Float.valueOf(f9 - f10);
                TranslateAnimation translateAnimation3 = new TranslateAnimation(0.0f, valueOf.floatValue(), 0.0f, valueOf2.floatValue());
                translateAnimation3.setDuration(200L);
                translateAnimation3.setFillAfter(false);
                real_HowPlay13.binding.deckView.bringToFront();
                real_HowPlay13.binding.deckView.setVisibility(0);
                real_HowPlay13.binding.deckView.startAnimation(translateAnimation3);
                translateAnimation3.setAnimationListener(new HowPlayAnimListener(real_HowPlay13, 0));
                Handler handler2 = real_HowPlay13.handler;
                // TutorialRunnable kind 5 is posted 200 ms later, matching the deck animation's
                // length; with a null handler it is never scheduled.
                if (handler2 != null) {
                    handler2.postDelayed(new TutorialRunnable(real_HowPlay13, 5), 200L);
                    break;
                }
                break;
            default:
                // Reached for 3 and every unlisted value; the target must be ProfileViews, whose
                // ivWinners is made visible (0).
                ProfileViews listItemViews = (ProfileViews) this.c;
                listItemViews.ivWinners.setVisibility(0);
                break;
        }
    }
}
