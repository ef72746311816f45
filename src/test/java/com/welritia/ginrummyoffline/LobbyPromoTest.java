/*
 * Exercises the lobby's cross-promotion popup, the rate prompt that follows its close, and the
 * More_Games and Banner_activity screens. newServer replaces the game server with a stub that
 * serves a prepared promoData.json. The popup's pager and tabs are counted against that file.
 * State flows through static fields: FeedbackHelper.data receives the loaded promo list.
 * DialogHelper's singleton holds the retry count, the pending rate dialog and the JSON that
 * More_Games reads.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welritia.utils.My_Prefrence_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import app.feedback.FeedbackHelper;
import app.ui2.DialogHelper;
import server.GameServerStub;

/** Cross-promotion popup and pager, rate-us, More_Games and Banner_activity. */
@RunWith(RobolectricTestRunner.class)
public class LobbyPromoTest extends AppTestBase {
    @Override
    GameServerStub newServer() throws Exception {
        // The promo file goes into a fresh temp directory that the stub serves. Its two
        // dash_banner entries set the expected count of 2 for both the pager pages and the tabs.
        Path data = Files.createTempDirectory("promo");
        Files.writeString(data.resolve("promoData.json"), "{\"base_url\":\"${base}/files/\",\"promo\":{"
                + "\"dash_banner\":[{\"id\":\"1\",\"image\":\"a.png\",\"link\":\"com.other.one\"},{\"id\":\"2\",\"image\":\"b.png\",\"link\":\"com.other.two\"}],"
                + "\"dash_button\":[{\"id\":\"3\",\"image\":\"c.png\",\"link\":\"com.other.one\"}]}}");
        GameServerStub server = new GameServerStub(0, data);
        server.server.start();
        // The system property carries the stub's address under game.server for the app code that
        // reads that key.
        System.setProperty("game.server", server.baseUrl);
        return server;
    }

    @Before
    public void setUp() {
        My_Prefrence_Data.editor.clear().putBoolean("isFirstTime", false).putBoolean("Add", false).commit();
        DashBoard.socialPopupPending = false;
        DialogHelper.getInstance().timestamp = 1;
    }

    // From the launcher, the lobby loads the promo list, its crown opens the pager of the two banners; closing it after
    // two retries asks for a rating, and "Rate" marks it given and opens the Play Store.
    @Test
    public void promoPopupThenRateUs() throws Exception {
        // The lobby receives the intent that the launcher hands over in LoginTest, so it starts as
        // it would after login.
        DashBoard lobby = Robolectric.buildActivity(DashBoard.class, LoginTest.handOff(LoginTest.launch())).setup().get();
        idle(1300);
        // The promo list arrives in real time, so the loop polls FeedbackHelper.data up to 100
        // times at 50 ms each, about 5 s, and idles the clock between polls.
        for (int i = 0; i < 100 && FeedbackHelper.data == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        idle(500);
        assertEquals(View.VISIBLE, lobby.binding.crownIcon.getVisibility());
        lobby.binding.crownIcon.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(2, ((ViewPager2) popup.findViewById(R.id.banner_pager)).getAdapter().getItemCount());
        assertEquals(2, ((ViewGroup) popup.findViewById(R.id.pager_tab)).getChildCount());

        // A retry count of 2 makes this close the one that brings up the rate prompt. Zeroing the
        // last click time gets the tap past the click debounce.
        DialogHelper.getInstance().retryCount = 2;
        FeedbackHelper.lastClickTime = 0;
        popup.findViewById(R.id.close_button).performClick();
        idle(100);
        assertFalse(popup.isShowing());
        Dialog rate = DialogHelper.getInstance().pendingDialog;
        assertTrue(rate.isShowing());
        while (next() != null) ;
        // Intents started earlier are drained first, so the next() below sees only what Rate
        // starts.
        rate.findViewById(R.id.okk).performClick();
        assertTrue(My_Prefrence_Data.prefs.getBoolean("IsRateGived1", false));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.ginrummyoffline"), next().getData());
    }

    // More_Games lists game.moreGames and a tile opens its Play Store page; Banner_activity with no banners closes at once.
    @Test
    public void moreGamesAndEmptyBanner() {
        // More_Games builds its list from game.moreGames in this JSON, reading n, i and pn for
        // each tile. The empty banner array is what makes Banner_activity finish at once.
        DialogHelper.getInstance().itemId = "{\"game\":{\"moreGames\":[{\"n\":\"One\",\"i\":\"x.png\",\"pn\":\"com.other.one\"},"
                + "{\"n\":\"Two\",\"i\":\"y.png\",\"pn\":\"com.other.two\"}],\"banner\":[]}}";
        More_Games games = Robolectric.buildActivity(More_Games.class).setup().get();
        RecyclerView list = games.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list gives it real child rows to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        while (next() != null) ;
        // Row 1 is the second game, so its pn, com.other.two, ends the store URL.
        list.getChildAt(1).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.other.two"), next().getData());

        Banner_activity banner = Robolectric.buildActivity(Banner_activity.class).setup().get();
        assertTrue(banner.isFinishing());
    }
}
