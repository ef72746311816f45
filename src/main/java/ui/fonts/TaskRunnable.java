/*
 * Runs one of many small jobs picked by taskId, using three untyped slots (payload, argument and
 * owner) that each job casts to the types it expects. The jobs include applying a typeface,
 * passing a value to a ResultConsumer, and running a Callable whose result is posted back through
 * a Handler. Others start work, consume a purchase or report a consume timeout, animate views, and
 * send crash reports with a rate-based delay. The rest forward collected signals or queue
 * follow-up tasks. Some jobs chain: task 2 posts a task 1, and task 7 schedules a new task 7 500
 * ms later.
 */
package ui.fonts;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.RoundWinnerListAdapter;
import app.ui.ViewActionRunnable;

import work.StartToken;
import work.WorkProcessor;

import org.json.JSONObject;

import app.ui2.DialogHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Runs one of several small tasks, selected by {@link #taskId}.
 */
public final class TaskRunnable implements Runnable {

    public Object payload;
    public int taskId;
    public Object argument;
    public Object owner;

    /**
     * The generic constructor takes the slots in the order owner, payload, argument. The other
     * constructors fix taskId and the slot layout for tasks 3, 4 and 11.
     */
    public TaskRunnable(int taskId, Object owner, Object payload, Object argument) {
        this.taskId = taskId;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * For task 3, the processor goes in payload, the start token in argument and the extras in
     * owner. A null processor is rejected with an exception at construction time.
     */
    public TaskRunnable(WorkProcessor processor, StartToken startToken, app.task.ExtraParams extras) {
        this.taskId = 3;
        Intrinsics.checkNotNullParameter(processor, "processor");
        this.payload = processor;
        this.argument = startToken;
        this.owner = extras;
    }

    /**
     * For task 4, keeps the client, listener and consume request, which are used only to report a
     * timeout.
     */
    public TaskRunnable(BillingClient client, ConsumeResponseListener listener, ConsumeParams request) {
        this.taskId = 4;
        this.payload = client;
        this.argument = listener;
        this.owner = request;
    }

    /**
     * For task 11, goes through the generic constructor, so the queue becomes owner, the report
     * becomes payload and the completion source becomes argument.
     */
    public TaskRunnable(reports.ReportQueue queue, crash.CrashReport report, TaskCompletionSource source) {
        this(11, queue, report, source);
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                res.FontCallbackHolder holder = (res.FontCallbackHolder) payload;
                Typeface typeface = (Typeface) argument;
                // Task 0 applies the typeface only while the holder still has a target; with a
                // null target it does nothing.
                billing.TypefaceTarget obj = (billing.TypefaceTarget) holder.target;
                if (obj != null) {
                    obj.applyTypeface(typeface);
                    return;
                }
                return;
            case 1:
                ((util.ResultConsumer) payload).accept(argument);
                break;
            case 2:
                Object result;
                try {
                    // Task 2 runs the Callable on the current thread. Any Exception becomes a null
                    // result, so the consumer is still called.
                    result = ((Callable) payload).call();
                } catch (Exception e) {
                    result = null;
                }

                util.ResultConsumer consumer = (util.ResultConsumer) argument;
                ((Handler) owner).post(new TaskRunnable(1, this, consumer, result));
                return;
            case 3:
                WorkProcessor processor = (WorkProcessor) payload;
                StartToken startToken = (StartToken) argument;
                app.task.ExtraParams extras = (app.task.ExtraParams) owner;
                processor.start(startToken, extras);
                break;
            case 4:
                BillingClient client = (BillingClient) payload;
                ConsumeResponseListener onConsumeResponseListener = (ConsumeResponseListener) argument;
                ConsumeParams request = (ConsumeParams) owner;
                client.getClass();
                // Task 4 does not call the client for a consume. It tells the listener the consume
                // timed out, passing SERVICE_TIMEOUT and the request's purchase token.
                BillingResult timedOut = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                onConsumeResponseListener.onConsumeResponse(timedOut, request.getPurchaseToken());
                return;
            case 5:
                ((network.ApiRequest) payload).deliverError((errors.NetworkError) argument);
                ((network.ApiRequest) payload).finish();
                return;
            case 6:
                ((ImageView) payload).setVisibility(0);
                ((app.ui2.FrameAnimation) argument).start();
                return;
            case 7:
                ((RoundWinnerListAdapter) owner).winner.lastAnimationTime = SystemClock.elapsedRealtime();
                DialogHelper dialogHelper = ((RoundWinnerListAdapter) owner).winner.dialogHelper;
                ImageView imageView = (ImageView) payload;
                dialogHelper.getClass();
                imageView.setVisibility(0);
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 2.0F, 1.0F), PropertyValuesHolder.ofFloat("scaleY", 2.0F, 1.0F), PropertyValuesHolder.ofFloat("alpha", 1.0F));
                ofPropertyValuesHolder.setDuration(500L);
                ofPropertyValuesHolder.setInterpolator(new AccelerateDecelerateInterpolator());
                ofPropertyValuesHolder.start();
                // When the 500 ms animation ends, posts on the main thread a new task 7 for the
                // same image and argument. It is wrapped in a ViewActionRunnable with code 10, and
                // its owner is a StatsAdapter built from the same winner.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(new TaskRunnable(7, new app.ui.StatsAdapter(((RoundWinnerListAdapter) owner).winner), payload, argument), 10), 500L);
                return;
            case 8:
                String purchaseToken = (String) payload;
                // Task 8 needs a purchase token; a null token throws IllegalArgumentException
                // before any billing call is made.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeRequest = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                BillingClient billingClient = ((app.ui2.BillingManager) owner).billingClient;
                ConsumeResponseListener consumeListener = (ConsumeResponseListener) argument;
                // The client reports the result, or NOT_READY or a timeout, to the listener.
                billingClient.consumeAsync(consumeRequest, consumeListener);
                break;
            case 9:
                ((Activity) payload).getWindow().setSoftInputMode((Integer) argument);
                break;
            case 10:
                View view = (View) argument;
                if (view != null) {
                    ((scroll.ScrollTracker) owner).getClass();
                    return;
                }
                return;
            case 11:
                reports.ReportQueue queue = (reports.ReportQueue) owner;
                // Task 11 sends the report, then resets the limiter's count to zero before working
                // out how long to wait.
                queue.send((crash.CrashReport) payload, (TaskCompletionSource) argument);
                ((AtomicInteger) queue.limiter.count).set(0);
                reports.ReportQueue reportQueue = (reports.ReportQueue) owner;
                // The delay is 60000 / ratePerMinute ms, multiplied by backoffBase raised to
                // retryStep(), and capped at 3,600,000 ms. For example, a rate of 10, a base of 2
                // and a step of 3 give 6000 × 8 = 48000 ms, logged as 48.00 s.
                double baseDelay = 60000.0d / reportQueue.ratePerMinute;
                double min = Math.min(3.6E06, Math.pow(reportQueue.backoffBase, reportQueue.retryStep()) * baseDelay);
                String message = app.text.StringUtils.builder("Delay for: ")
                        .append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)))
                        .append(" s for report: ").append(((crash.CrashReport) payload).reportId).toString();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks this thread for the whole delay; an interrupt only ends the wait
                    // early.
                    Thread.sleep((long) min);
                } catch (InterruptedException ignored) {
                }
                break;
            case 12:
                signals.SignalsResult signalsResult = (signals.SignalsResult) argument;
                HashMap hashMap = signalsResult.values;
                // Task 12 sends non-empty values as a JSON object string. With no values, it sends
                // an empty string if there is no error, and otherwise reports the error as a
                // failure.
                if (hashMap.size() > 0) {
                    ((collector.SignalsListener) payload).onSignalsCollected(new JSONObject(hashMap).toString());
                    break;
                } else {
                    String error = signalsResult.error;
                    if (error == null) {
                        ((collector.SignalsListener) payload).onSignalsCollected("");
                        break;
                    } else {
                        ((collector.SignalsListener) payload).onSignalsCollectionFailed(error);
                        return;
                    }
                }
            case 13:
                ((adloader.AdLoader) payload).enqueue(new actions.ActionTask(this, 19));
                break;
            case 14:
                ((adloader.AdLoader) payload).enqueue(new callbacks.CallbackTask(this, 20));
                break;
            case 15:
                ((adqueue.AdQueue) payload).enqueue(new callbacks.CallbackTask(this, 21));
                break;
            case 16:
                ((adqueue.AdQueue) payload).enqueue(new actions.ActionTask(this, 21));
                break;
            case 17:
                ((adrunner.AdRunner) payload).enqueue(new actions.ActionTask(this, 22));
                return;
            // Any taskId not matched above, including a negative one, ends up here and casts
            // payload to AdRunner.
            default:
                ((adrunner.AdRunner) payload).enqueue(new callbacks.CallbackTask(this, 23));
                return;
        }
    }
}
