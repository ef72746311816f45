/*
 * Drives the chip store activity under Robolectric by clicking its pack slots, remove-ads, restore
 * and festival video views, then checks the dialog title, chip balance, coinsTarget and ad flag
 * that each click leaves. Every test starts from cleared preferences with 15000 chips and ads on,
 * a null currentDialog and a null BillingClient.testPurchaseResult. A test sets that field to hand
 * the store a purchase, and tear-down nulls it again. fromLobby and open build the store in two
 * ways, and each click is followed by an idle long enough for the store's delayed work before the
 * dialog is read.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.dialogTitle;
import static com.welritia.ginrummyoffline.AppTestBase.idle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.welritia.utils.My_Prefrence_Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.function.Function;

import app.ui2.DialogHelper;

/** Chip store: packs and remove-ads on the billing stand-in, restore, festival video. */
@RunWith(RobolectricTestRunner.class)
public class BuyChipsTest {

    @Before
    public void setUp() {
        // clear() drops every key an earlier test stored, so quest counters, flags or purchases
        // can't leak in; isFirstTime false keeps the lobby's first-run path out of fromLobby.
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", true).commit();
        My_Prefrence_Data.setChips(15000);
        // coinsTarget starts equal to the balance so a test can check that both move together, for
        // example 15000 to 40000 after pack1.
        DialogHelper.getInstance().coinsTarget = 15000;
        // dialogTitle reads currentDialog, so clearing it here keeps a dialog left from an earlier
        // test from being read as this one's.
        DialogHelper.getInstance().currentDialog = null;
        // testPurchaseResult is static and outlives a single test in the same JVM, so it is reset
        // before and after each test.
        BillingClient.testPurchaseResult = null;
    }

    @After
    public void tearDown() {
        BillingClient.testPurchaseResult = null;
    }

    // Opens the screen as the lobby does: the lobby button's click, then the activity it started.
    static <T extends Activity> T fromLobby(Class<T> screen, Function<DashBoard, View> button) {
        // setup() takes the lobby through create, start and resume; the 1000 ms idle runs the
        // start work it posts.
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class).setup().get();
        idle(1000);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The empty loop drains every activity the lobby's start queued, so the read after the
        // click sees only what the button started.
        while (app.getNextStartedActivity() != null) {
        }
        button.apply(lobby).performClick();
        Intent next = app.getNextStartedActivity();
        // The class name of the started intent must be the requested screen; if nothing started,
        // this line throws instead.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the screen from the lobby's intent passes on its extras, and the 1100 ms idle
        // then runs the screen's delayed start.
        T started = Robolectric.buildActivity(screen, next).setup().get();
        idle(1100);
        return started;
    }

    Buy_Chips open() {
        // Opens the store with a default intent and no lobby; 2000 ms covers its delayed loading.
        Buy_Chips store = Robolectric.buildActivity(Buy_Chips.class).setup().get();
        idle(2000);
        return store;
    }

    // Every pack and remove-ads is answered unpaid by the billing stand-in: nothing is credited, ads stay on.
    @Test
    public void purchaseAnsweredUnpaidCreditsNothing() {
        Buy_Chips store = fromLobby(Buy_Chips.class, lobby -> lobby.binding.rankIcon);
        assertEquals(5, store.skuDetailsList.size());
        for (View view : new View[]{store.binding.slot1, store.binding.slot2,
                store.binding.slot3, store.binding.slot4, store.binding.removeAdsText}) {
            // Clearing the dialog before each click means the title read afterwards belongs to
            // that click alone.
            DialogHelper.getInstance().currentDialog = null;
            view.performClick();
            idle(1600);
            assertEquals("Purchase Failed", dialogTitle());
        }
        assertEquals(15000, My_Prefrence_Data.getChips());
        assertEquals(15000, DialogHelper.getInstance().coinsTarget);
        assertTrue(My_Prefrence_Data.isAddEnabled());
    }

    // A purchase the test alone marks paid: pack1 credits 25000 on top of the balance.
    @Test
    public void paidPack1CreditsChips() throws Exception {
        // The purchase list is in place before the store opens, so it is already there when the
        // slot's purchase flow runs.
        BillingClient.testPurchaseResult = Collections.singletonList(
                new Purchase("{\"productId\":\"ginrummyofflinechipspack1\",\"purchaseToken\":\"t1\"}", ""));
        Buy_Chips store = open();
        store.binding.slot4.performClick();
        idle(100);
        assertEquals("Purchase Chips", dialogTitle());
        // Worked: 15000 + 25000 = 40000, and coinsTarget follows the balance.
        assertEquals(40000, My_Prefrence_Data.getChips());
        assertEquals(40000, DialogHelper.getInstance().coinsTarget);
        assertTrue(My_Prefrence_Data.isAddEnabled());
    }

    // Restore turns ads off only online; with ads off remove-ads says "Already Purchase".
    @Test
    public void restoreNeedsNetworkAndRemoveAdsIsThenAlreadyBought() {
        Buy_Chips store = open();
        // With no network change made, restore succeeds and ads go off.
        store.binding.restoreButton.performClick();
        idle(1600);
        assertEquals("Restore", dialogTitle());
        assertFalse(My_Prefrence_Data.isAddEnabled());

        store.binding.removeAdsText.performClick();
        idle(1600);
        assertEquals("Already Purchase", dialogTitle());

        // After offline, the same button stops at the connectivity check and shows its own title.
        offline(store);
        store.binding.restoreButton.performClick();
        idle(1600);
        assertEquals("No Internet Available", dialogTitle());
    }

    static void offline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi and mobile are both replaced by disconnected infos, so either type the store looks
        // at reports no connection.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    // The festival video; every second watched video pays three times video_chips.
    @Test
    public void festivalVideoEverySecondPaysThreeVideos() {
        // Worked: the second video pays 3 × 500 = 1500, so the balance goes from 15000 to 16500
        // while the count shows 2, then 1, then 2.
        My_Prefrence_Data.editor.putInt("chipstore_halloween", 1).putInt("video_chips", 500).commit();
        Buy_Chips store = open();
        assertEquals(View.VISIBLE, store.binding.halloweenGroup.getVisibility());
        assertEquals("2", store.binding.countText.getText().toString());

        store.binding.sevenImage.performClick();
        idle(1600);
        assertEquals("1", store.binding.countText.getText().toString());
        assertEquals(15000, My_Prefrence_Data.getChips());

        store.binding.sevenImage.performClick();
        idle(1600);
        assertEquals("2", store.binding.countText.getText().toString());
        assertEquals(16500, My_Prefrence_Data.getChips());
        assertEquals(store.getString(R.string.halloween_rewards), dialogTitle());
    }
}
