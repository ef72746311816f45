/*
 * Exercises VipStoreActivity with cleared prefs and 15000 chips. The catalogue is preset in
 * DialogHelper.adHolder with one avatar priced 100, and the static PlayScreen2.handler is cleared
 * before and after each test. A buy button is pressed with touch events and shows vipDialog;
 * secondBuyButton pays with chips, while firstBuyButton is the video choice. A rental stores the
 * item's image, start time and 24 hours in prefs. Opening the store clears rentals whose hours
 * have passed. One test fetches the catalogue from a local server and waits while each item is
 * downloaded before it is stored.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welritia.ginrummyoffline.AppTestBase.idle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.promo.VipStoreResponse;
import app.ui.BadgeViewHolder;
import app.ui.ChipsViewHolder;
import app.ui.PlayerHolder;
import app.ui.RecyclerRowHolder;
import app.ui.RowViewHolder;
import app.ui2.DialogHelper;
import server.GameServerStub;

/** VIP store: the catalogue, renting items for 24 h with chips or a video, expiry, the table screen told. */
@RunWith(RobolectricTestRunner.class)
public class VipStoreTest {
    /**
     * One hour in milliseconds, as a long, so rental start times can be set back from the current
     * time.
     */
    static final long HOUR = 60 * 60 * 1000L;

    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false)
                .putInt("Screen_probability_vip_store", 0).commit();
        My_Prefrence_Data.setChips(15000);
        DialogHelper.getInstance().coinsTarget = 15000;
        DialogHelper.getInstance().currentDialog = null;
        DialogHelper.getInstance().adHolder = new VipStoreResponse(
                "{\"data\":{\"S3_URL\":\"u/\",\"avatar\":[{\"_id\":\"a\",\"img\":\"x.png\",\"price\":100}]}}");
        PlayScreen2.handler = null;
    }

    @After
    public void tearDown() {
        PlayScreen2.handler = null;
        DialogHelper.getInstance().adHolder = null;
    }

    /**
     * Sends a down and an up touch event instead of performClick, then runs 1100 ms of looper time
     * before the next step.
     */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(1100);
    }

    static VipStoreActivity open() {
        VipStoreActivity store = Robolectric.buildActivity(VipStoreActivity.class).setup().get();
        idle(1100);
        return store;
    }

    // Tap an avatar, pay with chips: the balance drops by the price and the avatar is rented for 24 h.
    @Test
    public void rentAvatarWithChips() {
        // fromLobby reaches the store through the lobby's rankText, so the lobby's own navigation
        // is used.
        VipStoreActivity store = BuyChipsTest.fromLobby(VipStoreActivity.class, lobby -> lobby.binding.rankText);
        assertEquals("u/", My_Prefrence_Data.prefs.getString("s3BASEURL", ""));
        PlayerHolder holder = (PlayerHolder) store.binding.recyclerView.findViewHolderForAdapterPosition(0);
        tap(holder.binding.buyButton);
        assertTrue(store.vipDialog.isShowing());
        store.dialogBinding.secondBuyButton.performClick();
        idle(100);
        // 15000 chips minus the avatar's price of 100.
        assertEquals(14900, My_Prefrence_Data.getChips());
        assertEquals("x.png", My_Prefrence_Data.prefs.getString("VIP_STORE_AVATAR", ""));
        assertEquals(24, My_Prefrence_Data.prefs.getInt("AVATAR_HOUR", 0));
        assertEquals("Purchased", holder.binding.buyButton.getText().toString());
    }

    // Chips must exceed the price: an equal balance is refused with "Out Of Chips", whose button opens the chip store.
    @Test
    public void priceNotExceededIsRefused() {
        // A balance equal to the price of 100 is refused, so chips stay at 100 and no avatar is
        // stored.
        My_Prefrence_Data.setChips(100);
        VipStoreActivity store = open();
        tap(((PlayerHolder) store.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.buyButton);
        store.dialogBinding.secondBuyButton.performClick();
        idle(100);
        assertEquals("Out Of Chips", ((TextView) DialogHelper.getInstance().currentDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(100, My_Prefrence_Data.getChips());
        assertEquals("", My_Prefrence_Data.prefs.getString("VIP_STORE_AVATAR", ""));
        DialogHelper.getInstance().currentDialog.findViewById(R.id.button1).performClick();
        assertEquals(Buy_Chips.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // Opening the store clears rentals whose hours have run out and keeps the others with their hours left.
    @Test
    public void expiredRentalsClearedOnOpen() {
        // Against 24-hour rentals, the avatar at 30 h and the theme just past 24 h are cleared.
        // The card, 5 hours and a second old, stays with 19 hours left.
        long now = System.currentTimeMillis();
        My_Prefrence_Data.editor.putString("VIP_STORE_AVATAR", "x.png").putLong("VIP_STORE_AVATAR_DATE", now - 30 * HOUR).putInt("AVATAR_HOUR", 24)
                .putString("VIP_STORE_CARDS", "c.png").putLong("VIP_STORE_CARDS_DATE", now - 5 * HOUR - 1000).putInt("CARD_HOUR", 24)
                .putString("VIP_STORE_THEME", "t.png").putString("VIP_STORE_THEME_LOAD_URL", "/f").putLong("VIP_STORE_THEME_DATE", now - 24 * HOUR - 1000).putInt("THEME_HOUR", 24)
                .commit();
        VipStoreActivity store = open();
        assertEquals("", My_Prefrence_Data.prefs.getString("VIP_STORE_AVATAR", ""));
        // A cleared start time is stored as -1.
        assertEquals(-1L, My_Prefrence_Data.prefs.getLong("VIP_STORE_AVATAR_DATE", 0));
        assertEquals("", My_Prefrence_Data.prefs.getString("VIP_STORE_THEME", ""));
        assertEquals("", My_Prefrence_Data.prefs.getString("VIP_STORE_THEME_LOAD_URL", ""));
        assertEquals("c.png", My_Prefrence_Data.prefs.getString("VIP_STORE_CARDS", ""));
        assertEquals(19, store.cardHours);
    }

    // The catalogue comes from the game server when none is held; a card is bought with chips and a table
    // after a video, each downloaded from the server first; a badge is settled at once.
    @Test
    public void catalogueFromServerAndDownloadedRentals() throws Exception {
        // adHolder is nulled so the store has to ask the server for its catalogue.
        DialogHelper.getInstance().adHolder = null;
        GameServerStub server = GameServerStub.start();
        try {
            // the answer is kept in DialogHelper.adHolder and the store rebuilt from it
            Robolectric.buildActivity(VipStoreActivity.class).setup();
            waitFor(() -> DialogHelper.getInstance().adHolder != null);
            VipStoreActivity store = open();
            // s3BASEURL takes the files address from the server's answer.
            assertEquals(server.baseUrl + "/files/", My_Prefrence_Data.prefs.getString("s3BASEURL", ""));
            assertEquals(2, store.binding.recyclerView.getAdapter().getItemCount());
            tap(store.binding.cardTab);
            idle(500);
            BadgeViewHolder card = (BadgeViewHolder) store.binding.recyclerView.findViewHolderForAdapterPosition(0);
            tap(card.holderBinding.buyButton);
            store.dialogBinding.secondBuyButton.performClick();
            waitFor(() -> !My_Prefrence_Data.prefs.getString("VIP_STORE_CARDS", "").isEmpty());
            assertEquals("card1.png", My_Prefrence_Data.prefs.getString("VIP_STORE_CARDS", ""));
            // The card takes the balance from 15000 to 12000, a price of 3000.
            assertEquals(12000, My_Prefrence_Data.getChips());
            assertTrue(new File(store.getFilesDir(), "card.png").isFile());

            idle(1100);
            tap(store.binding.tableTab);
            idle(500);
            RowViewHolder table = (RowViewHolder) store.binding.recyclerView.findViewHolderForAdapterPosition(0);
            tap(table.row.buyButton);
            store.dialogBinding.firstBuyButton.performClick();
            waitFor(() -> !My_Prefrence_Data.prefs.getString("VIP_STORE_TABLE", "").isEmpty());
            assertEquals("table1.png", My_Prefrence_Data.prefs.getString("VIP_STORE_TABLE", ""));
            // The table rented after the video leaves the chips at 12000.
            assertEquals(12000, My_Prefrence_Data.getChips());
            assertEquals(24, My_Prefrence_Data.prefs.getInt("TABLE_HOUR", 0));

            // the badge tab (sections of badges) is paid with chips and settled at once
            idle(1100);
            tap(store.binding.badgeTab);
            idle(500);
            RecyclerView section = ((RecyclerRowHolder) store.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.scoreboardList;
            ChipsViewHolder badge = (ChipsViewHolder) section.findViewHolderForAdapterPosition(0);
            tap(badge.binding.priceValue);
            store.dialogBinding.secondBuyButton.performClick();
            idle(100);
            assertEquals("badge1.png", My_Prefrence_Data.getVipStoreBadge());
            assertEquals(24, My_Prefrence_Data.prefs.getInt("BADGE_HOUR", 0));
            // The badge takes the balance from 12000 to 7000, a price of 5000.
            assertEquals(7000, My_Prefrence_Data.getChips());
        } finally {
            server.stop();
            // The game.server system property is cleared along with stopping the server.
            System.clearProperty("game.server");
        }
    }

    interface Condition {
        boolean met();
    }

    /**
     * Polls up to 200 times, sleeping 25 ms and running 50 ms of looper time each round, then
     * asserts the condition so a timeout fails the test.
     */
    static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.met(); i++) {
            Thread.sleep(25);
            idle(50);
        }
        assertTrue(condition.met());
    }

    // Leaving the store tells an open table screen (message 11045) and closes.
    @Test
    public void backTellsTableScreen() {
        List<Integer> messages = new ArrayList<>();
        // A handler on the main looper records each message's what value, so the store's notice to
        // the table screen can be checked.
        PlayScreen2.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };
        VipStoreActivity store = open();
        store.binding.backButton.performClick();
        idle(100);
        // Leaving the store sends exactly one message, 11045.
        assertEquals(List.of(11045), messages);
        assertTrue(store.isFinishing());
    }
}
