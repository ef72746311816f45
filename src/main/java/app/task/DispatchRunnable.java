/*
 * Holds an int selector and two untyped payloads, and when run casts the payloads to the types
 * that selector's case expects and performs one small deferred action. Among the actions are
 * advancing a serial task queue, passing a typeface to its receiver, posting a delayed main-thread
 * task, notifying table observers and constraint listeners, and passing cancellation or results
 * between work futures. Others forward to ad SDK helpers, show the soft keyboard for a profile
 * field, fill chip price labels from billing details, and route a game message to an interstitial
 * or a pending slot. Whoever creates an instance must pair each kind with payloads of exactly the
 * cast types, because a mismatch only shows up at run time as a ClassCastException. No case falls
 * through into the next.
 */
package app.task;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.SkuDetails;
import com.applovin.impl.kt;
import com.applovin.impl.n9_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.welritia.ginrummyoffline.Activity_Profile;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;

import app.analytics.Analytics;
import app.concurrent.PendingFuture;
import app.constraints.ConstraintTracker;
import app.delayed.StopTimer;
import app.fonts.TypefaceReceiver;
import app.futures.CancelledState;
import app.futures.SettableResult;
import app.handlers.HandlerCompat28;
import app.listeners.ConstraintListener;
import app.room.InvalidationClient;
import app.room.ObserverEntry;
import app.room.TableObserver;
import app.room.TableTracker;
import app.text.StringUtils;
import app.ui.ResponseHandler;
import app.ui.TableTimer;
import app.util.AdGate;
import app.work.RetryResult;
import app.worker.WorkLauncher;
import app.worker.WorkToken;
import app.worker.WorkerRunner;
import app.workutils.ForegroundTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * A single class serves many call sites, so the selector picks the behaviour instead of a separate
 * Runnable class per action.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 through 28 each have their own case. Any other value runs the default branch, which
     * treats the payloads as a TableTimer and a JSONObject.
     */
    public final int kind;
    /**
     * Its type depends on kind. In most cases it is the object acted on, but in case 7 it is the
     * listener list and in case 2 it is not read at all.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values unchecked, so a wrong payload type is only detected when run is called.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SerialTaskQueue queue = (SerialTaskQueue) this.first;
                    Runnable task = (Runnable) this.second;
                    try {
                        // The try/finally makes the queue move on to its next task even when this
                        // task throws, so one failing task cannot stall the queue.
                        task.run();
                    } finally {
                        queue.scheduleNext();
                    }
                    return;
                }
            case 1:
                ((TypefaceReceiver) this.first).onTypeface((Typeface) this.second);
                return;
            case 2:
                {
                    Context context = (Context) this.second;
                    // On API 28 and above the handler comes from HandlerCompat28.createAsync, and
                    // below that it is a plain Handler. Both are bound to the main looper, so the
                    // posted runnable runs on the main thread.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat28.createAsync(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so extraDelay falls in 0..999 and the post delay
                    // is 5000..5999 ms, for example 5000 + 437 = 5437.
                    int extraDelay = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new ContextRunnable(context, 1), extraDelay + 5000);
                    return;
                }
            case 3:
                {
                    InvalidationClient client = (InvalidationClient) this.first;
                    String[] tables = (String[]) this.second;
                    TableTracker tracker = client.tracker;
                    // Arrays.copyOf gives the observers their own array, separate from the
                    // caller's.
                    String[] tableNames = Arrays.copyOf(tables, tables.length);
                    // The loop holds the map's monitor, so code that also synchronizes on
                    // observerMap cannot change it while the iterator walks it.
                    synchronized (tracker.observerMap) {
                        Iterator iterator = tracker.observerMap.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            TableObserver observer = (TableObserver) entry.getKey();
                            ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                            wrapper.notifyByTableNames(observer, tableNames);
                        }
                    }
                    return;
                }
            case 4:
                {
                    Runnable command = (Runnable) this.second;
                    kt.q(this.first);
                    throw null;
                }
            case 5:
                {
                    WorkerRunner runner = (WorkerRunner) this.first;
                    Future future = (PendingFuture) this.second;
                    // The pending future is cancelled with interruption only when the runner's
                    // result holds a CancelledState, and otherwise it is left alone.
                    if (runner.resultFuture.value instanceof CancelledState) {
                        future.cancel(true);
                    }
                    return;
                }
            case 6:
                {
                    StopTimer timer = (StopTimer) this.first;
                    WorkToken token = (WorkToken) this.second;
                    ((WorkLauncher) timer.launcher).stopWork(token, 3);
                    return;
                }
            case 7:
                {
                    Iterable listeners = (List) this.first;
                    ConstraintTracker tracker = (ConstraintTracker) this.second;
                    // tracker.currentState is read again for each listener, so every listener in
                    // the list gets the state current at its own call.
                    for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                        listener.onConstraintChanged(tracker.currentState);
                    }
                    return;
                }
            case 8:
                {
                    ForegroundTask task = (ForegroundTask) this.first;
                    SettableResult result = (SettableResult) this.second;
                    // Cancellation of the task's future is passed on to the result. If it is not
                    // cancelled, the result is tied to the worker's foreground-info future and
                    // completes when that one does.
                    if (!(task.future.value instanceof CancelledState)) {
                        result.setFuture(task.worker.getForegroundInfoAsync());
                    } else {
                        result.cancel(true);
                    }
                    return;
                }
            case 9:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                    PendingFuture innerFuture = (PendingFuture) this.second;
                    // Reading worker.d and setting worker.f under the worker.c lock keeps the
                    // check and the completion together, so no other code holding that lock can
                    // change worker.d between them.
                    synchronized (worker.c) {
                        if (worker.d) {
                            SettableResult future = worker.f;
                            // With worker.d set, the inner future is ignored and the result is
                            // completed at once with a RetryResult.
                            future.set(new RetryResult());
                        } else {
                            worker.f.setFuture(innerFuture);
                        }
                    }
                    return;
                }
            // Cases 10 through 26 only cast both payloads to the parameter types of the named
            // static method and forward them, with no work of their own.
            case 10:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.first, (AppLovinAd) this.second);
                return;
            case 11:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                return;
            case 12:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 13:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.first, (n9_2) this.second);
                return;
            case 14:
                com.applovin.impl.sdk.g_2.a((com.applovin.impl.sdk.g_2) this.first, (View) this.second);
                return;
            case 15:
                com.applovin.impl.sdk.j_2.c((com.applovin.impl.sdk.j_2) this.first, (String) this.second);
                return;
            case 16:
                com.applovin.impl.sdk.j_2.d((com.applovin.impl.sdk.j_2) this.first, (Activity) this.second);
                return;
            case 17:
                com.applovin.impl.sdk.k_2.l((com.applovin.impl.sdk.k_2) this.first,
                        (AppLovinSdkInitializationConfiguration) this.second);
                return;
            case 18:
                com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2) this.first,
                        (AppLovinBidTokenCollectionListener) this.second);
                return;
            case 19:
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) this.first,
                        (AppLovinBidTokenCollectionListener) this.second);
                return;
            case 20:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.first,
                        (AppLovinNativeAdImpl) this.second);
                return;
            case 21:
                com.applovin.impl.sdk.q_2.a((com.applovin.impl.sdk.q_2) this.first, (Long) this.second);
                return;
            case 22:
                com.applovin.impl.sdk.w_2.c((com.applovin.impl.sdk.w_2) this.first, (GetTopicsRequest) this.second);
                return;
            case 23:
                com.applovin.impl.sdk.w_2.e((com.applovin.impl.sdk.w_2) this.first, (String) this.second);
                return;
            case 24:
                com.applovin.impl.sdk.w_2.d((com.applovin.impl.sdk.w_2) this.first, (List) this.second);
                return;
            case 25:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 26:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a(
                        (NimbusMediationAdapter.NimbusAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 27:
                {
                    Context activity = (Activity_Profile) this.first;
                    View field = (EditText) this.second;
                    // Focus is requested and the field made focusable, touch mode included, before
                    // the keyboard is toggled, so the keyboard attaches to this field's window.
                    field.requestFocus();
                    field.setFocusable(true);
                    field.setFocusableInTouchMode(true);
                    // "input_method" is the InputMethodManager service name, and getSystemService
                    // may return null, hence the check below.
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                    if (inputManager != null) {
                        // Flag 2 is InputMethodManager.SHOW_FORCED and 0 means no hide flags, so
                        // the keyboard is forced open for the field's window token.
                        inputManager.toggleSoftInputFromWindow(field.getWindowToken(), 2, 0);
                    }
                    return;
                }
            case 28:
                {
                    Buy_Chips screen = (Buy_Chips) this.first;
                    List details = (List) this.second;
                    // chipTextViews must be at least as long as productIds, since both are indexed
                    // by the same i.
                    for (int i = 0; i < screen.productIds.length; i++) {
                        ArrayList list = new ArrayList<>(details);
                        // skuDetailsList on the screen ends up as a copy of the details list.
                        screen.skuDetailsList = list;
                        String productId = screen.productIds[i];
                        int index = 0;
                        String shown;
                        String price;
                        // look up the price of this product, empty when it is not listed
                        while (true) {
                            int size = list.size();
                            shown = "";
                            if (index >= size) {
                                price = "";
                                break;
                            }
                            // The match ignores case, so product id "chips_100" matches SKU
                            // "CHIPS_100". The first match in list order wins.
                            if (productId.equalsIgnoreCase(((SkuDetails) list.get(index)).getSku())) {
                                price = ((SkuDetails) list.get(index)).getPrice();
                                break;
                            }
                            index++;
                        }
                        TextView view = screen.chipTextViews[i];
                        if (!price.equals("")) {
                            shown = price;
                        }
                        // For ids {"a", "b"} and details holding only SKU "A" at "$0.99", view 0
                        // shows "$0.99" and view 1 is cleared to "", so stale text never stays on
                        // an unmatched view.
                        view.setText(shown);
                    }
                    return;
                }
            default:
                {
                    TableTimer timer = (TableTimer) this.first;
                    JSONObject message = (JSONObject) this.second;
                    String tag = timer.screen.logTag;
                    StringBuilder builder = StringUtils.builder("interopen 123/....:GameisOn ");
                    // Logs the current isGameOn flag under the screen's log tag, whatever branch
                    // follows.
                    Log.e(tag, builder.append(My_Prefrence_Data.isGameOn).toString());
                    // With the game on, the message goes to an interstitial's ResponseHandler when
                    // ads are ready and allowed and the interstitial has loaded. Otherwise it goes
                    // straight to handleMessage.
                    if (My_Prefrence_Data.isGameOn) {
                        if (AdGate.isReady(timer.screen) && My_Prefrence_Data.isAddEnabled()) {
                            // Analytics.prepare runs whenever ads are ready and enabled, even if
                            // no interstitial has loaded and the message ends up going straight to
                            // handleMessage.
                            Analytics.prepare();
                            if (AdGate.isLoaded()) {
                                GoogleAdsManager.getInstance().showInterstitial(timer.screen,
                                        new ResponseHandler(0, timer, message));
                            } else {
                                // handleMessage receives the JSON as text, not as the JSONObject.
                                timer.screen.handleMessage(message.toString());
                            }
                        } else {
                            timer.screen.handleMessage(message.toString());
                        }
                    } else {
                        // keep the message until the game is on again
                        PlayScreen2 screen = timer.screen;
                        // Only one message is held. A later message that arrives while the game is
                        // off replaces the earlier one, and the flag tells other code that one is
                        // waiting.
                        screen.hasPendingMessage = true;
                        screen.pendingMessage = message.toString();
                    }
                    return;
                }
        }
    }
}
