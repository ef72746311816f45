package app.ui2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.welritia.ginrummyoffline.Buy_Chips;
import com.welritia.utils.My_Prefrence_Data;
import com.google.android.gms.internal.play_billing.zzb;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import app.ui.BuyChipsCallback;
import app.workspec.QuestReward;
import billing.AcknowledgeCall;
import billing.AcknowledgeParams;
import billing.BillingClientCore;
import billing.BillingLogs;
import billing.BillingReceiver;
import billing.BillingServiceConnection;
import billing.BroadcastManager;
import billing.PendingPurchaseParams;
import billing.PurchaseUpdateListener;
import billing.ResultCodes;
import billing.ResultInfo;
import callbacks.ShowCallback;
import feedback.FeedbackHelper;
import results.ResultCallback;
import ui.fonts.TaskRunnable;

public final class BillingManager implements PurchaseUpdateListener {
    public final Activity activity;
    public final BillingUpdatesListener listener;
    public BillingClientCore billingClient;
    public boolean isReady;
    public HashSet<String> consumedTokens;
    public String removeAdsSku;

    public BillingManager(Activity activity, BillingUpdatesListener listener) {
        new ArrayList<Purchase>();
        removeAdsSku = "";
        Log.e("BillingManager", "Creating Billing client.");
        this.activity = activity;
        this.listener = listener;
        removeAdsSku = "ginrummyofflineremoveads";

        PendingPurchaseParams params = new PendingPurchaseParams(false);
        if (activity == null) throw new IllegalArgumentException("Please provide a valid Context.");

        if (!params.enabled)
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");

        billingClient = new BillingClientCore(params, activity, this);

            Log.e("BillingManager", "Starting setup.");

            // Start setup. This is asynchronous and the specified listener will be called
            // once setup completes.
            executeOnConnected(new androidx.activity.h_2(this, 11));
    }

    public final void executeOnConnected(Runnable runnable) {
        final BillingClientCore client = this.billingClient;
        final QuestReward questReward = new QuestReward(this, runnable, 7);
            ResultInfo result;
            if(client.isReady()){
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.logSuccess(BillingLogs.success(6));
                questReward.onSetupFinished(ResultCodes.ok);
                return;
            }
            if (client.connectionState == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                result = ResultCodes.alreadyConnecting;
                client.logFailure(BillingLogs.failure(37, 6, result));
                questReward.onSetupFinished(result);
                return;
            }
            if (client.connectionState == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = ResultCodes.disconnected;
                client.logFailure(BillingLogs.failure(38, 6, result));
                questReward.onSetupFinished(result);
                return;
            }
            int errorCode;
            client.connectionState = 1;
            zzb.zzj("BillingClient", "Starting in-app billing setup.");
            client.serviceConnection = new BillingServiceConnection(client, questReward);
            final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            final List<ResolveInfo> queryIntentServices = client.context.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                final ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    final String packageName = serviceInfo.packageName;
                    final String name = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        final ComponentName componentName = new ComponentName(packageName, name);
                        final Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", client.libraryVersion);
                        if (client.context.bindService(intent2, client.serviceConnection, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                        errorCode = 40;
                    }
                } else {
                    errorCode = 1;
                }
            } else {
                errorCode = 41;
            }
            client.connectionState = 0;
            zzb.zzj("BillingClient", "Billing service unavailable on device.");
            ResultInfo unavailable = ResultCodes.unavailable;
            client.logFailure(BillingLogs.failure(errorCode, 6, unavailable));
            questReward.onSetupFinished(unavailable);
    }


    public final void onPurchasesUpdated2(final ResultInfo billingResult, final List<Purchase> purchases) {
        if (purchases != null && billingResult.responseCode == 0) {

            for (final Purchase purchase : purchases) {
                Log.e("BillingManager", "Got a verified purchase: " + purchase);

                final JSONObject json = purchase.c;
                final String token = json.optString("token", json.optString("purchaseToken"));
                scheduleConsume: {
                    if (this.consumedTokens == null) {
                        this.consumedTokens = new HashSet<String>();
                    } else if (this.consumedTokens.contains(token)) {
                        Log.i("BillingManager", "Token was already scheduled to be consumed - skipping...");
                        break scheduleConsume;
                    }

                    this.consumedTokens.add(token);

                    final ShowCallback showCallback = new ShowCallback(this, 18);
                    final TaskRunnable taskRunnable = new TaskRunnable(8, this, token, showCallback);

                    if (this.isReady) {
                        taskRunnable.run();
                    } else {
                        executeOnConnected(taskRunnable);
                    }
                }


                if (((String) purchase.a().get(0)).equalsIgnoreCase(this.removeAdsSku)) {

                    boolean purchased = false;

                    final int purchaseState = purchase.c.optInt("purchaseState", 1);
                    if (purchaseState != 4) {
                        purchased = true;
                    }

                    if (purchased && !purchase.c.optBoolean("acknowledged", true)) {

                        final JSONObject ackJson = purchase.c;
                        final String ackToken = ackJson.optString("token", ackJson.optString("purchaseToken"));
                        if (ackToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }


                        final AcknowledgeParams ackParams = new AcknowledgeParams(0);
                        ackParams.token = ackToken;
                        final BillingClientCore client = this.billingClient;
                        final ResultCallback ackCallback = new ResultCallback(21);
                        ResultInfo ackResult;
                        if (!client.isReady()) {
                            ackResult = ResultCodes.disconnected;
                            client.logFailure(BillingLogs.failure(2, 3, ackResult));
                            ResultCallback.handleResult(ackResult);
                        } else if (TextUtils.isEmpty((CharSequence) ackParams.getToken())) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                            ackResult = ResultCodes.emptyToken;
                            client.logFailure(BillingLogs.failure(26, 3, ackResult));
                            ResultCallback.handleResult(ackResult);
                        } else if (!client.acknowledgeSupported) {
                            ackResult = ResultCodes.notSupported;
                            client.logFailure(BillingLogs.failure(27, 3, ackResult));
                            ResultCallback.handleResult(ackResult);
                        } else {
                            if (client.executeAsync(new AcknowledgeCall(client, ackParams, ackCallback, 3), 30000L, new androidx.appcompat.widget.j_2(client, ackCallback, 16), client.mainHandler()) == null) {
                                ackResult = client.connectionErrorResult();
                                client.logFailure(BillingLogs.failure(25, 3, ackResult));
                                ResultCallback.handleResult(ackResult);

                            }


                        }

                    }

                }
            }

            final BillingUpdatesListener listener = this.listener;
            final Buy_Chips buy_Chips = (Buy_Chips) listener;
            final Purchase purchases3 = purchases.get(purchases.size() - 1);
            for (int i = 0; i < buy_Chips.productIds.length; ++i) {
                if (((String) purchases3.a().get(0)).equalsIgnoreCase("ginrummyofflineremoveads")) {


                    if (!buy_Chips.isFinishing()) {
                        buy_Chips.dialogManager.showChoiceDialog(buy_Chips, "Restore", "Remove Ads Successfully", "OK", "", false,
                                new BuyChipsCallback(buy_Chips, 0));
                    }
                    My_Prefrence_Data.editor.putBoolean("Add", false).apply();
                } else if (((String) purchases3.a().get(0)).equalsIgnoreCase(buy_Chips.productIds[i])) {
                    final long amount = buy_Chips.chipAmounts[i];

                    if(i == 0){
                        My_Prefrence_Data.editor.putBoolean("Add", false).apply();

                    }

                    final DialogHelper dialogManager = buy_Chips.dialogManager;
                    dialogManager.coinsTarget += amount;
                    My_Prefrence_Data.setChips(dialogManager.coinsTarget);

                    if (DialogHelper.isNetworkConnected(buy_Chips)) {
                        FeedbackHelper.syncData();
                    }

                    if (!buy_Chips.isFinishing()) {
                        buy_Chips.dialogManager.showChoiceDialog(buy_Chips, "Purchase Chips", DialogHelper.formatCoins(amount) + " Chips Credited in your account", "OK", "", false,
                                new BuyChipsCallback(buy_Chips, 1));
                    }

                }
            }
            final DialogHelper dialogManager2 = buy_Chips.dialogManager;
            DecimalFormat decimalFormat = DialogHelper.numberFormat;
            dialogManager2.logAnalyticsEvent("InApp Purchased " + buy_Chips.productIds);
        } else {
            Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode + "   purchases " + purchases);
            final Buy_Chips buy_Chips2 = (Buy_Chips) this.listener;
            buy_Chips2.dialogManager.showChoiceDialog(buy_Chips2, "Purchase Failed", "There is some problem to initialize Billing process.", "OK", "", false,
                    new BuyChipsCallback(buy_Chips2, 2));
        }
    }


    public final void launchPurchaseFlow(final SkuDetails skuDetails) {
        final Runnable runnable = new androidx.appcompat.widget.j_2(19, this, skuDetails);

        if (isReady) {
            runnable.run();
        } else {
            executeOnConnected(runnable);
        }
    }

    public final void destroy() {
        Log.e("BillingManager", "Destroying the manager.");
        final BillingClientCore billingClient = this.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            final BillingClientCore client = this.billingClient;
            client.logSuccess(BillingLogs.success(12));
            try {
                if (client.broadcastManager != null) {
                    final BroadcastManager manager = client.broadcastManager;
                    final BillingReceiver mainReceiver = manager.mainReceiver;
                    final Context mainContext = manager.context;
                    synchronized (mainReceiver) {
                        if (mainReceiver.registered) {
                            mainContext.unregisterReceiver(mainReceiver);
                            mainReceiver.registered = false;
                        } else {
                            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                        }
                    }
                    final BillingReceiver extraReceiver = manager.extraReceiver;
                    final Context extraContext = manager.context;
                    synchronized (extraReceiver) {
                        if (extraReceiver.registered) {
                            extraContext.unregisterReceiver(extraReceiver);
                            extraReceiver.registered = false;
                        } else {
                            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                        }
                    }
                }
                if (client.serviceConnection != null) {
                    final BillingServiceConnection connection = client.serviceConnection;
                    final Object lock = connection.lock;
                    synchronized (lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                if (client.serviceConnection != null && client.service != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    client.context.unbindService(client.serviceConnection);
                    client.serviceConnection = null;
                }
                client.service = null;
                final ExecutorService executor = client.executor;
                if (executor != null) {
                    executor.shutdownNow();
                    client.executor = null;
                }
            } catch (Exception e) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.connectionState = 3;
            }
            this.billingClient = null;
        }
    }
}
