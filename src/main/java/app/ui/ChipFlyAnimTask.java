/*
 * Runs one of three deferred jobs picked by mode, casting the Object fields to the types that mode
 * needs. Mode 0, also set by the four-argument constructor, flies a chip image from near the rank
 * label to near the chips label. It hands the end to ChipAnimationListener3 mode 2, which writes
 * index into the chips text. Mode 1 runs one sync step: it executes an sr task on the store, then
 * either reschedules the request with index + 1 inside a database transaction when there is no
 * network, or processes it, and onDone runs in the finally block. Any other mode forwards the four
 * fields to v_2.h.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.welritia.ginrummyoffline.Round_Tut;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.sr;

import java.util.Objects;

import app.queue.QueueException;
import app.queue.QueueHandle;
import c6.l_2;
import app.sound.SoundManager;
import app.store.EventSource;
import app.store.SqliteStore;
import app.sync.RetryHandler;
import app.sync.SyncTask;
import app.time.Clock;

public final class ChipFlyAnimTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object source;
    public final int index;
    public final Object view;

    public ChipFlyAnimTask(Object target, Object source, int index, Object view, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.index = index;
        this.view = view;
    }

    public ChipFlyAnimTask(RoundWinnerAdapter target, ProfileViews source, ImageView view, int index) {
        this.mode = 0;
        this.target = target;
        this.source = source;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                RoundWinnerAdapter adapter = (RoundWinnerAdapter) this.target;
                ProfileViews holder = (ProfileViews) this.source;
                View view = (ImageView) this.view;
                int index = this.index;
                adapter.getClass();
                int[] chipsLocation = new int[2];
                holder.chipsText.getLocationOnScreen(chipsLocation);
                int chipsX = chipsLocation[0];
                int chipsY = chipsLocation[1];
                int[] rankLocation = new int[2];
                holder.rankText.getLocationOnScreen(rankLocation);
                int rankX = rankLocation[0];
                int rankY = rankLocation[1];
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                int viewX = viewLocation[0];
                int viewY = viewLocation[1];
                holder.rankText.bringToFront();
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the chip grows from nothing about
                // its own centre over the first second.
                Animation scaleIn = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
                scaleIn.setDuration(1000L);
                scaleIn.setFillAfter(true);
                Round_Tut round;
                // Starts displaced so the chip sits at the rank label's screen position, shifted
                // up and left by 100/1280 of the screen width and 100/720 of its height (150 px
                // each way on a 1920x1080 screen). It then slides to its own layout position.
                Animation moveToTarget = new TranslateAnimation(rankX - viewX - (round = adapter.activity).screenWidth * 100 / 1280, 0.0F, rankY - viewY - round.screenHeight * 100 / 720, 0.0F);
                moveToTarget.setDuration(1000L);
                moveToTarget.setFillAfter(true);
                // Leaves the layout position for the chips label and ends 400/1280 of the screen
                // width to its left, which is 600 px on a 1920-wide screen. The 1500 ms start
                // offset holds the chip still for half a second after it arrives.
                Animation moveBack = new TranslateAnimation(0.0F, chipsX - viewX - adapter.activity.screenWidth * 400 / 1280, 0.0F, chipsY - viewY);
                moveBack.setDuration(500L);
                moveBack.setFillAfter(false);
                moveBack.setStartOffset(1500L);
                // Shrinks in step with moveBack about a point 85% across and 40% down the chip, so
                // it vanishes as it reaches the target.
                Animation scaleOut = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, 1, 0.85F, 1, 0.4F);
                scaleOut.setDuration(500L);
                scaleOut.setFillAfter(false);
                scaleOut.setStartOffset(1500L);
                // The set shares one interpolator and lasts 2000 ms in total, so the listener's
                // end callback fires once both phases finish.
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(scaleIn);
                animationSet.addAnimation(scaleOut);
                animationSet.addAnimation(moveToTarget);
                animationSet.addAnimation(moveBack);
                animationSet.setAnimationListener(new ChipAnimationListener3(adapter, holder, index, 2));
                view.startAnimation(animationSet);
                adapter.activity.getClass();
                if (My_Prefrence_Data.initialized) {
                    adapter.activity.sessionHelper.getClass();
                    SoundManager.playChipSound();
                }
                break;
            }
            case 1: {
                SyncTask syncTask = (SyncTask) this.target;
                l_2 request = (l_2) this.source;
                int index = this.index;
                Runnable onDone = (Runnable) this.view;
                syncTask.getClass();
                try {
                    QueueHandle queue = syncTask.queueHandle;
                    EventSource eventSource = syncTask.eventSource;
                    Objects.requireNonNull(eventSource);
                    sr task = new sr(eventSource, 15);
                    ((SqliteStore) queue).execute(task);
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) syncTask.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network, which also takes the
                    // offline path.
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        SqliteStore store = (SqliteStore) syncTask.queueHandle;
                        SQLiteDatabase database = store.getDatabase();
                        com.facebook.appevents.m_2 logger = new com.facebook.appevents.m_2(13);
                        long startTime = ((Clock) store.clock).getTime();
                        // Retry while the database is locked, until the configured lock timeout has passed
                        while (true) {
                            try {
                                database.beginTransaction();
                                break;
                            } catch (SQLiteDatabaseLockedException lockedException) {
                                // A lockTimeoutMs of 1000 allows roughly 20 retries, 50 ms apart.
                                if (((Clock) store.clock).getTime() < store.config.lockTimeoutMs + startTime) {
                                    SystemClock.sleep(50L);
                                } else {
                                    logger.apply(lockedException);
                                    break;
                                }
                            }
                        }
                        try {
                            ((RetryHandler) syncTask.retryHandler).schedule(request, index + 1, false);
                            database.setTransactionSuccessful();
                            return;
                        } finally {
                            database.endTransaction();
                        }
                    }
                    syncTask.process(request, index);
                    return;
                } catch (QueueException queueException) {
                    ((RetryHandler) syncTask.retryHandler).schedule(request, index + 1, false);
                    return;
                } finally {
                    // Runs on every exit from the try, normal or exceptional, including both
                    // returns and the QueueException path.
                    onDone.run();
                }
            }
            default:
                com.ironsource.v_2.h((com.ironsource.v_2) this.target, (AdapterErrorType) this.source, this.index, (String) this.view);
                break;
        }
    }
}
