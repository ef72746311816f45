/*
 * Runs one deferred play-screen action chosen by the constructor number, using the string payload
 * for it. Cases 0 and 1 open the RoundWinner screen for a round result or a game win. Case 2
 * clears banners and reads which seats won from a JSON result. Any other value treats the payload
 * as an image path for the profile picture.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.My_Prefrence_Data;

import org.json.JSONArray;
import org.json.JSONObject;

import app.text.StringUtils;
import app.log.ErrorLogger;

public final class ScreenRunnable implements Runnable {

    public final int theN;
    public final PlayScreen2 screen;
    public final String data;

    public ScreenRunnable(PlayScreen2 screen, String data,int whichButton) {
        this.theN = whichButton;
        this.screen = screen;
        this.data = data;
    }
    @Override
    public void run() {
        switch (this.theN)
        {
            case 0:
                Log.e(screen.logTag, "setScoreboardDataWinnerScreen: GameisOn"+My_Prefrence_Data.initialized);
                // Both winner paths do nothing while My_Prefrence_Data.initialized is false, and
                // the pending flag stays set.
                if (My_Prefrence_Data.initialized) {
                    screen.gameOverlay.setVisibility(View.INVISIBLE);
                    // The payload is passed on unchanged as roundWinnerData, along with the round
                    // count, points, the stock-empty flag and a timer of 14.
                    Intent it = new Intent(screen.getApplicationContext(), RoundWinner.class);
                    it.putExtra("roundWinnerData",data);
                    it.putExtra("round",screen.roundCount);
                    it.putExtra("point",screen.points);
                    it.putExtra("draw",screen.stockEmpty);
                    it.putExtra("timer", 14);
                    screen.startActivity(it);
                    screen.scoreboardPending = false;
                    screen.roundText.setText(screen.getResources().getString(R.string.round_100).replace("###", ""));
                }
                break;
            case 1:
                Log.e(screen.logTag, "setWinnerScreen: GameisOn"+My_Prefrence_Data.initialized);
                if (My_Prefrence_Data.initialized) {
                    Log.e(screen.logTag, "setWinnerScreen: GameisOn");


                    screen.gameOverlay.setVisibility(View.INVISIBLE);
                    Intent it = new Intent(screen.getApplicationContext(), RoundWinner.class);
                    it.putExtra("roundWinnerData",data);
                    it.putExtra("timer", 14);
                    it.putExtra("round",screen.roundCount);
                    it.putExtra("point",screen.points);
                    // Unlike case 0, this path adds the winner extra and resets roundCount to 0;
                    // winnerPending is cleared only after the winner UI is hidden.
                    it.putExtra("winner", true);
                     screen.startActivity(it);
                    screen.winnerText.setText("");

                    screen.winnerText.setVisibility(View.INVISIBLE);
                    screen.winnerLayout.setVisibility(View.INVISIBLE);
                    screen.roundCount = 0;
                    screen.roundText.setText(screen.getResources().getString(R.string.round_100).replace("###", ""));
                    screen.winnerPending = false;
                }
                break;
            case 2:
                // The else-if chain hides only the first visible banner, checked in the order
                // primary, secondary, tertiary.
                if (screen.bannerPrimary.getVisibility() == View.VISIBLE) {
                    screen.bannerPrimary.setVisibility(View.INVISIBLE);
                } else if (screen.bannerSecondary.getVisibility() == View.VISIBLE) {
                    screen.bannerSecondary.setVisibility(View.INVISIBLE);
                } else if (screen.bannerTertiary.getVisibility() == View.VISIBLE) {
                    screen.bannerTertiary.setVisibility(View.INVISIBLE);
                }

                if (screen.highlightOverlay.getVisibility() == View.VISIBLE) {
                    screen.highlightOverlay.setVisibility(View.INVISIBLE);
                    Log.e("=><<<<<>=><<><>===><><>><>>>======<<>==", "findViewIds1: 6");
                }

                // Mark every seat that the round result lists as a winner
                screen.roundWinners = new boolean[3];
                screen.resultCounter = 0;
                try {
                    // This parses the field payload; the local named data declared on the next
                    // line hides the field only from there on. Each pi entry with a w key marks
                    // its si seat: pi [{si:0},{si:2,w:1}] gives false, false, true. An si outside
                    // 0 to 2, or malformed JSON, goes to the catch, and seats marked before the
                    // failure stay marked.
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray pi = data.getJSONArray("pi");
                    if (pi.length() > 0) {
                        for (int i = 0; i < pi.length(); i++) {
                            if (pi.getJSONObject(i).has("w")) {
                                screen.roundWinners[pi.getJSONObject(i).getInt("si")] = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, StringUtils.newBuilder("catch sdbssnbdsdnbbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                }
                break;
            default:
                // Here the payload is a path: it sets the profile background and is kept as the
                // view's tag, then the hand is redrawn and event 10015 is raised.
                screen.profileImage.setBackground(screen.drawableFromPath(data));
                screen.profileImage.setTag(data);
                screen.redrawUserCards("");
                screen.handleEvent(10015);
                break;
        }

    }

}
