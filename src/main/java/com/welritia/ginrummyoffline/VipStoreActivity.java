/*
 * Runs the VIP store screen, which lists avatars, badges, cards, tables and backgrounds in a
 * single RecyclerView with one tab per category. When a network is available, onCreate works out
 * how many rental hours each category's item has left from its stored start time and clears the
 * expired ones. It then either shows store data already held in DialogHelper.adHolder or requests
 * it from the server. onClickAction swaps the layout manager and adapter for each tab,
 * showVipDialog builds the purchase dialog, and requestStoreData runs a background Single whose
 * result reaches AssetDownloadHandler on the main thread. The isLoading flag, set by
 * requestStoreData, makes onBackPressed finish the activity directly instead of offering an ad.
 */
package com.welritia.ginrummyoffline;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import network.ActionCallback;
import network.ApiRequest;

import com.applovin.impl.kt;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.common.ScoreBoardClickListener;

import app.databinding.VipStoreBinding;
import app.databinding.VipStoreDialogBinding;

import app.promo.VipStoreResponse;

import app.ui.AssetDownloadHandler;
import app.ui.AssetDownloadCallback;
import app.ui.ProgressDialog;
import ui.RefreshTask;
import app.ui.TaskRunnable;
import ui.VipStoreAdListener;
import app.ui.VipStoreAdapter;
import app.ui.VipStoreAdapter2;
import app.ui.VipStoreClickListener;
import app.ui.VipStoreClickListener2;
import app.ui.VipStoreDialogCallback;
import app.ui.VipStoreTouchListener;

import app.ui2.ConcurrentStateHolder;
import app.ui2.DialogHelper;
import helper.StateSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.sound.SoundManager;



import app.callback.ShowCallback;

public class VipStoreActivity extends BaseActivity {

    public SoundManager soundManager;
    /**
     * Never read or written in this class.
     */
    public final boolean[] flagHolder = {false};
    public final Rect[] rectHolder = new Rect[1];
    public boolean isLoading = false;
    /**
     * Remaining rental hours per category; they stay at 24 when no rental start time is stored.
     */
    public int cardHours = 24, tableHours = 24, avatarHours = 24, badgeHours = 24, themeHours = 24;
    public PagerSnapHelper recyclerHelper = new PagerSnapHelper();
    public VipStoreBinding binding;
    public VipStoreResponse storeData;
    public Dialog dialog;
    public VipStoreDialogBinding dialogBinding;
    public int currentTab = 0;
    public long timestamp = 0;
    public String prevKey = "0";
    public String nextKey = "0";
    /**
     * Never read or written in this class.
     */
    public AssetDownloadCallback selectedItem = null;
    public static final int DEFAULT_MODE = 0;
    /**
     * Background entries saved under the "watch_background" preference; loaded in onCreate and
     * written back in onBackPressed with the same separator string.
     */
    public ArrayList<String> watchedBackgrounds = new ArrayList<>();
    public ProgressDialog progressDialog;
    public DialogHelper config = DialogHelper.getInstance();
    /**
     * Time of the last accepted tab click, on the elapsedRealtime clock; onClickAction uses it to
     * drop repeat taps.
     */
    public long lastClickTime = 0;
    public VipStoreTouchListener touchListener = new VipStoreTouchListener(this);
    // The same objects under the names the store listeners use.
    public SoundManager sdkHelper, soundPlayer;
    public DialogHelper dialogHelper = config, helper = config;
    public Dialog vipDialog;
    // Tokens of purchases still being downloaded.
    public ArrayList<String> pendingPurchases = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // soundManager is assigned in onCreate before the network check, so it is already set when
        // onCreate calls this method without a connection.
        soundManager.release();
        Random rand = new Random();
        int randInt = rand.nextInt(100);
        Log.e("==<>><><<><><><><>=======><><>><<><><>===><><><==", "onBackPressed: " + (true));

        // Joined with the same separator that onCreate splits on, so the list survives the round
        // trip through preferences.
        String[] stringArray = watchedBackgrounds.toArray(new String[watchedBackgrounds.size()]);

        My_Prefrence_Data.prefs.edit().putString("watch_background", TextUtils.join("‚‗‚", stringArray)).apply();

        // Sends message code 11045 to PlayScreen2's handler, but only when that handler exists.
        if (PlayScreen2.handler != null) {
            Message msg = new Message();
            msg.what = 11045;
            PlayScreen2.handler.sendMessage(msg);
        }
        // The activity finishes at once while a purchase request is running, or when a PlayScreen2
        // or Activity_Profile handler exists. Only otherwise can a screen ad be shown before
        // leaving.
        if (isLoading || PlayScreen2.handler != null || Activity_Profile.handler != null) {
            finish();
        } else {
            if (config.shouldShowScreenAd("vip_store")) {
                // The activity is not finished on this path; the ad is shown with a
                // VipStoreAdListener.
                GoogleAdsManager.getInstance().showAd(this, new VipStoreAdListener(this, 0));
            } else {
                finish();
            }
        }
    }

    /**
     * Stays true until the first onResume, which runs right after onCreate has built the adapter.
     */
    public boolean isFirstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        binding.coinsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
        // Only on later resumes, and only when isAddEnabled() is true, the visible tab's items are
        // rebound so they show state that changed while the user was away.
        if (My_Prefrence_Data.isAddEnabled() && !isFirstResume) {
            if (binding.recyclerView.getAdapter() != null)
                binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        isFirstResume = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.vip_store);

        // Cleared here; requestStoreData sets it to true.
        isLoading = false;

        soundManager = SoundManager.getInstance(getApplicationContext());
        sdkHelper = soundPlayer = soundManager;


        // An empty preference splits into an empty list.
        watchedBackgrounds = new ArrayList<>(Arrays.asList(TextUtils.split(My_Prefrence_Data.prefs.getString("watch_background", ""), "‚‗‚")));

        app.clicks.ViewClicks.e(binding.backButton).d(new ScoreBoardClickListener(this, 7));

        if (DialogHelper.isInternetAvailable(this)) {

            // Created only on this branch, so refreshStore, which checks this field, does nothing
            // when there was no network.
            progressDialog = new ProgressDialog(this);
            String string = getResources().getString(R.string.PleaseWait);
            try {
                runOnUiThread(new TaskRunnable(0, this, string));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clear rented store items whose hours have run out
            long avataDate = My_Prefrence_Data.prefs.getLong("VIP_STORE_AVATAR_DATE", -1L);
            // A stored date of -1 means no rental, and the hours field keeps its default of 24.
            if (avataDate != -1) {
                // Hours elapsed are the whole hours between the stored time and now; the long
                // division truncates before the int cast. Example: AVATAR_HOUR 24 and a start 30.5
                // hours ago gives -30, abs 30, so 24 - 30 = -6 and the avatar is cleared. A
                // missing AVATAR_HOUR reads as 0, so any stored date clears at once.
                avatarHours = My_Prefrence_Data.prefs.getInt("AVATAR_HOUR", 0) - Math.abs((int) ((avataDate - System.currentTimeMillis()) / (1000 * 60 * 60)));

                if (avatarHours <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_AVATAR_DATE", -1L).apply();
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_AVATAR", "");
                }
            }

            long badgeDate = My_Prefrence_Data.prefs.getLong("VIP_STORE_BADGE_DATE", -1L);
            if (badgeDate != -1) {
                // Same hour arithmetic as the avatar, but the reset goes through the
                // My_Prefrence_Data setters.
                badgeHours = My_Prefrence_Data.prefs.getInt("BADGE_HOUR", 0) - Math.abs((int) ((badgeDate - System.currentTimeMillis()) / (1000 * 60 * 60)));

                if (badgeHours <= 0) {
                    My_Prefrence_Data.setVipStoreBadgeDate(-1L);
                    My_Prefrence_Data.setVipStoreBadge("");
                }
            }

            long cardDate = My_Prefrence_Data.prefs.getLong("VIP_STORE_CARDS_DATE", -1L);
            if (cardDate != -1) {
                // Same hour arithmetic; on expiry the cards reset also nulls
                // config.avatarDrawable.
                cardHours = My_Prefrence_Data.prefs.getInt("CARD_HOUR", 0) - Math.abs((int) ((cardDate - System.currentTimeMillis()) / (1000 * 60 * 60)));

                if (cardHours <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_CARDS_DATE", -1L).apply();
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_CARDS", "");
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_CARDS_LOAD_URL", "");
                    config.avatarDrawable = null;
                }
            }

            long tableDate = My_Prefrence_Data.prefs.getLong("VIP_STORE_TABLE_DATE", -1L);
            if (tableDate != -1) {
                // Same hour arithmetic for tables; the table key and its load URL are cleared on
                // expiry.
                tableHours = My_Prefrence_Data.prefs.getInt("TABLE_HOUR", 0) - Math.abs((int) ((tableDate - System.currentTimeMillis()) / (1000 * 60 * 60)));

                if (tableHours <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_TABLE_DATE", -1L).apply();
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_TABLE", "");
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_TABLE_LOAD_URL", "");
                }
            }

            long themeDate = My_Prefrence_Data.prefs.getLong("VIP_STORE_THEME_DATE", -1L);
            if (themeDate != -1) {
                // Same hour arithmetic for themes; the theme key and its load URL are cleared on
                // expiry.
                themeHours = My_Prefrence_Data.prefs.getInt("THEME_HOUR", 0) - Math.abs((int) ((themeDate - System.currentTimeMillis()) / (1000 * 60 * 60)));

                if (themeHours <= 0) {
                    My_Prefrence_Data.prefs.edit().putLong("VIP_STORE_THEME_DATE", -1L).apply();
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_THEME", "");
                    kt.m(My_Prefrence_Data.prefs, "VIP_STORE_THEME_LOAD_URL", "");
                }
            }


            // Every tab uses the same touch listener instance, which receives this activity.
            binding.avatarTab.setOnTouchListener(touchListener);
            binding.badgeTab.setOnTouchListener(touchListener);
            binding.cardTab.setOnTouchListener(touchListener);
            binding.tableTab.setOnTouchListener(touchListener);
            binding.backgroundTab.setOnTouchListener(touchListener);

            try {
                VipStoreResponse model = null;
                if (config.adHolder != null) {
                    model = config.adHolder;
                }
                // Held data is used only when it has a non-null data body. The screen then works
                // on model.clone() rather than on the held object itself.
                if (model != null && model.data != null) {
                    storeData = model.clone();
                    if (config.adHolder.data != null && config.adHolder.data.s3Url != null) {
                        // Stores the s3Url that comes with the held data in the "s3BASEURL"
                        // preference.
                        My_Prefrence_Data.prefs.edit().putString("s3BASEURL", config.adHolder.data.s3Url).apply();
                    }
                    getApplicationContext();
                    // The avatar tab opens first: a grid with 5 columns and adapter mode 0, the
                    // same setup onClickAction uses for that tab.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    List avatars = storeData.data.avatars;
                    // Null lists become empty lists here and in every tab branch, so the adapters
                    // never receive null.
                    if (avatars == null)
                        avatars = new ArrayList<>();


                    VipStoreAdapter adapter = new VipStoreAdapter(this, avatars, 0);
                    binding.recyclerView.setAdapter(adapter);
                    // Posts RefreshTask, because progressDialog was set earlier on this branch.
                    refreshStore();
                } else {

                    sr storeCallback = new sr(this, 6);
                    try {
                        // The "game.server" system property replaces the default host; the path is
                        // appended either way.
                        String url = System.getProperty("game.server", "https://api.cardstore.example:3501") + "/ginVipStoreData";

                        ActionCallback request = new ActionCallback(url);
                        // The request is configured with up to 3 retries.
                        request.retryCount = 3;
                        request.modelClass = "modelclass";
                        new ApiRequest(request).subscribe(new ShowCallback(storeCallback, 17));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any exception while building the store, including one from the held-data path,
                // ends in the same "No Internet Available" dialog.
                e.printStackTrace();
                config.showChoiceDialog(this, "No Internet Available", "No Network is Available. Please Check Your Network Connections.", "OK", "", false, new VipStoreDialogCallback(this, 0));
            }

        } else {
            // With no network nothing else is set up; onBackPressed then either finishes at once
            // or shows a screen ad.
            onBackPressed();
        }

    }


    /**
     * The _1sdp dimension is cast to int before the multiply. If it were 2.6px, the int is 2 and
     * factor 50 gives 100px, not 130px.
     */
    public int scaleDimen(int factor) {
        return (int) getResources().getDimension(R.dimen._1sdp) * factor;
    }


    /**
     * All five tabs are reset to the unselected drawable first, so exactly one tab ends up looking
     * selected.
     */
    public void selectTab(TextView selectedTab) {
        binding.avatarTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.badgeTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.cardTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.tableTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.backgroundTab.setBackgroundResource(R.drawable.tab_unselection);

        selectedTab.setBackgroundResource(R.drawable.tab_selection);
    }


    /**
     * Builds a new dialog on every call and stores it in both dialog and vipDialog.
     */
    private void showVipDialog(String type, long amount, String purchaseType, String cardImage, int id, AssetDownloadCallback item) {
        dialog = new Dialog(this, R.style.Theme_Transparent);
        vipDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.vip_store_dialog, null, false);
        dialog.setContentView(dialogBinding.root);

        dialog.setCancelable(true);

        ConstraintLayout cl1 = dialog.findViewById(R.id.constraint_1);
        ConstraintLayout cl2 = dialog.findViewById(R.id.constraint_2);
        View v2 = dialog.findViewById(R.id.ver_line);

        // The "vip_store_get_items" preference, default 2, picks the option blocks: 0 shows only
        // constraint_1, 1 shows only constraint_2, and any other value shows both plus the
        // vertical divider.
        if (My_Prefrence_Data.prefs.getInt("vip_store_get_items", 2) == 0) {
            cl1.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
        } else if (My_Prefrence_Data.prefs.getInt("vip_store_get_items", 2) == 1) {
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);
        } else {
            cl1.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }

        if (dialog.getWindow() != null)
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogBinding.messageView.setVisibility(View.GONE);
        // The type values "Badge_h" and "Badge_o" are both titled "Badge"; other types appear as
        // given.
        if (type.equalsIgnoreCase("Badge_h") || type.equalsIgnoreCase("Badge_o")) {
            dialogBinding.titleText.setText(String.format("Set This %s For", "Badge"));
        } else {
            dialogBinding.titleText.setText(String.format("Set This %s For", type));
        }
        // Both price labels show the same amount.
        dialogBinding.firstPriceText.setText(DialogHelper.formatAmount(amount));
        dialogBinding.secondPriceText.setText(DialogHelper.formatAmount(amount));
        app.clicks.ViewClicks.e(dialogBinding.selectButton).d(new VipStoreClickListener(this, item, purchaseType));
        app.clicks.ViewClicks.e(dialogBinding.firstBuyButton).d(new VipStoreClickListener2(this, type, id, amount, purchaseType, item, cardImage));
        app.clicks.ViewClicks.e(dialogBinding.secondBuyButton).d(new VipStoreClickListener2(this, type, amount, id, purchaseType, item, cardImage));

        DialogHelper.showFullscreenDialog(this, dialog);

    }

    /**
     * Static entry point that reaches the private instance method through a given activity.
     */
    public static void showVipDialog(VipStoreActivity activity, String type, long amount, String purchaseType, String cardImage, int id, AssetDownloadCallback item) {
        activity.showVipDialog(type, amount, purchaseType, cardImage, id, item);
    }

    public void onClickAction(View view) {
        // Taps less than 800 ms after the last accepted one are dropped without moving
        // lastClickTime. Example: accepted at 1000 ms, a tap at 1500 is dropped, and one at 1850
        // is accepted because 850 ms have passed since 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
            return;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            // Resets the padding to 2sdp on the sides and bottom and 4sdp on top, with clipping
            // on. This undoes the background tab's wide padding before any other tab is shown.
            binding.recyclerView.setPadding(scaleDimen(2), scaleDimen(2) * 2, scaleDimen(2), scaleDimen(2));
            binding.recyclerView.setClipToPadding(true);
            if (view.equals(binding.avatarTab)) {
                selectTab(binding.avatarTab);

                if (storeData != null) {
                    binding.recyclerView.removeAllViews();
                    // The snap helper is detached before the layout manager changes, so grid and
                    // vertical tabs do not snap like pages.
                    recyclerHelper.attachToRecyclerView(null);
                    getApplicationContext();
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    List avatars = storeData.data.avatars;
                    if (avatars == null)
                        avatars = new ArrayList<>();

                    VipStoreAdapter adapter = new VipStoreAdapter(this, avatars, 0);
                    binding.recyclerView.setAdapter(adapter);
                }

            } else if (view.equals(binding.badgeTab)) {
                selectTab(binding.badgeTab);
                if (storeData != null) {
                    binding.recyclerView.removeAllViews();
                    recyclerHelper.attachToRecyclerView(null);
                    // Badges use a vertical list with their own adapter class; the other tabs
                    // share VipStoreAdapter with a mode number.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    List badges = storeData.data.badges;
                    if (badges == null)
                        badges = new ArrayList<>();

                    VipStoreAdapter2 adapter = new VipStoreAdapter2(this, badges);
                    binding.recyclerView.setAdapter(adapter);
                }
            } else if (view.equals(binding.cardTab)) {
                selectTab(binding.cardTab);
                if (storeData != null) {
                    binding.recyclerView.removeAllViews();
                    recyclerHelper.attachToRecyclerView(null);
                    getApplicationContext();
                    // Cards use a 6-column grid with adapter mode 1.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    List cards = storeData.data.cards;
                    if (cards == null)
                        cards = new ArrayList<>();


                    VipStoreAdapter adapter = new VipStoreAdapter(this, cards, 1);
                    binding.recyclerView.setAdapter(adapter);
                }
            } else if (view.equals(binding.tableTab)) {
                selectTab(binding.tableTab);
                if (storeData != null) {
                    binding.recyclerView.removeAllViews();
                    recyclerHelper.attachToRecyclerView(null);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    // Tables page horizontally: the snap helper is re-attached after the
                    // horizontal layout manager is set, and the adapter uses mode 2.
                    recyclerHelper.attachToRecyclerView(binding.recyclerView);
                    List tables = storeData.data.tables;
                    if (tables == null)
                        tables = new ArrayList<>();


                    VipStoreAdapter adapter = new VipStoreAdapter(this, tables, 2);
                    binding.recyclerView.setAdapter(adapter);
                }
            } else if (view.equals(binding.backgroundTab)) {
                selectTab(binding.backgroundTab);
                if (storeData != null) {
                    binding.recyclerView.removeAllViews();
                    recyclerHelper.attachToRecyclerView(null);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    recyclerHelper.attachToRecyclerView(binding.recyclerView);
                    // Backgrounds also snap horizontally, with 50sdp side padding and clipping
                    // off, so the neighbouring pages stay visible at the edges; adapter mode 3.
                    binding.recyclerView.setPadding(scaleDimen(50), 0, scaleDimen(50), 0);
                    binding.recyclerView.setClipToPadding(false);
                    List backgrounds = storeData.data.backgrounds;
                    if (backgrounds == null)
                        backgrounds = new ArrayList<>();

                    VipStoreAdapter adapter = new VipStoreAdapter(this, backgrounds, 3);
                    binding.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Forwards to refreshStore.
     */
    public void updateStore() {
        refreshStore();
    }

    public void refreshStore() {
        try {
            // RefreshTask is posted only after onCreate has created progressDialog, that is, only
            // after the network check passed.
            if (progressDialog != null)
                runOnUiThread(new RefreshTask(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All arguments are handed to AssetDownloadHandler, which receives the result of the
     * background Single.
     */
    public void requestStoreData(boolean check, int itemId, long amount, String actionType, AssetDownloadCallback item, String imageUrl, boolean isUnlocked) {
        String string = getResources().getString(R.string.PleaseWait);
        try {
            runOnUiThread(new TaskRunnable(0, this, string));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before the request starts, so a back press while it runs finishes the activity
        // without an ad. This method never clears the flag.
        isLoading = true;
        int state = ConcurrentStateHolder.DEFAULT_STATE;

        StateSource onSubscribe = new StateSource(0);
        Single source = Single.create(onSubscribe);
        // The StateSource work runs on the io scheduler, and the result is delivered on the main
        // thread so the handler can touch views.
        Single subOn = source.subscribeOn(Schedulers.io());

        subOn.observeOn(AndroidSchedulers.mainThread()).subscribe(new AssetDownloadHandler(itemId, amount, item, this, actionType, imageUrl, check, isUnlocked));
    }

}
