/*
 * Robolectric test of the profile screen against a stub game server: the stats shown per game
 * mode, the name editor and its blank-name check, the badge button and the close button.
 */
package com.welritia.ginrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welritia.utils.My_Prefrence_Data;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ProfileBinding;
import app.ui2.DialogHelper;
import server.GameServerStub;

/** Profile: per-mode stats, edit the name, badge, balance. */
@RunWith(RobolectricTestRunner.class)
public class Activity_ProfileTest {

    /**
     * Runs the main looper 600 ms ahead so posted UI work finishes before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void statsTabsNameEditAndBadge() throws Exception {
        GameServerStub server = GameServerStub.start();
        try {
            // Starts from cleared preferences holding fixed stats: Gin 10 played and 4 won,
            // Straight 3 played and 1 won, 12345 chips and a badge image.
            My_Prefrence_Data.editor.clear().putBoolean("Add", false).putInt("Screen_probability_profile", 0)
                    .putInt("Gin_played", 10).putInt("Gin_Won", 4)
                    .putInt("Straight_played", 3).putInt("Straight_Won", 1)
                    .putLong("chips", 12345).putString("VIP_STORE_BADGE", "b.png").commit();
            Activity_Profile profile = Robolectric.buildActivity(Activity_Profile.class,
                    new Intent(RuntimeEnvironment.getApplication(), Activity_Profile.class)).setup().get();
            idle();
            ProfileBinding binding = profile.binding;
            // The first tab shows Gin: 10 in gameWonText, 4 in gameLostText, and 10 − 4 = 6 in
            // oklahomaText.
            assertEquals("10", text(binding.gameWonText));
            assertEquals("4", text(binding.gameLostText));
            assertEquals("6", text(binding.oklahomaText));
            assertEquals(DialogHelper.formatAmount(12345), text(binding.ginText));
            assertEquals(View.VISIBLE, binding.chipsIcon.getVisibility());

            // lossesText switches to Straight, so the same fields show 3 and 3 − 1 = 2.
            binding.lossesText.performClick();
            idle();
            assertEquals("3", text(binding.gameWonText));
            assertEquals("2", text(binding.oklahomaText));

            // Edit Name: prefilled with the stored name; a blank name is refused
            binding.uidText.performClick();
            idle();
            // The first uidText click opens editing: the button reads Done and the input shows the
            // stored name.
            assertEquals("Done", text(binding.uidText));
            assertEquals(View.VISIBLE, binding.nameInput.getVisibility());
            assertEquals("Guest", binding.nameInput.getText().toString());
            // Whitespace-only input is refused with a toast, and the stored name stays Guest.
            binding.nameInput.setText("  ");
            binding.uidText.performClick();
            idle();
            assertEquals("Enter username", ShadowToast.getTextOfLatestToast());
            assertEquals("Guest", My_Prefrence_Data.getUserName());

            binding.uidText.performClick();
            idle();
            binding.nameInput.setText("Alice");
            binding.uidText.performClick();
            idle();
            // A real name is saved to preferences, and the button goes back to Edit Name.
            assertEquals("Alice", My_Prefrence_Data.getUserName());
            assertEquals("Edit Name", text(binding.uidText));

            // the badge button opens the VIP store
            binding.nameText.performClick();
            // nameText is the badge button; the intent it starts names VipStoreActivity.
            assertEquals(VipStoreActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            idle();
            binding.closeIcon.performClick();
            assertTrue(profile.isFinishing());
        } finally {
            // Stopped in finally so a failed assertion does not leave the stub server running for
            // later tests.
            server.stop();
        }
    }
}
