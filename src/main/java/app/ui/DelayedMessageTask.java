package app.ui;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import com.welritia.ginrummyoffline.PlayScreen2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A table step posted with a JSON message. Kind 2: the pot flies to the game winner in chips, and
 * the last chip to land takes the result on to the final screen (WinnerPathUpdateListener).
 */
public final class DelayedMessageTask implements Runnable {
    public final PlayScreen2 target;
    public final String json;
    public final int kind;

    public DelayedMessageTask(PlayScreen2 target, String json, int kind) {
        this.target = target;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            try {
                // The first winner's seat, and in a tie the second's (else the same one): the
                // second chip set flies there in a three-player game.
                JSONArray pi = new JSONObject(json).getJSONObject("data").getJSONArray("pi");
                int first = -1, second = -1;
                for (int i = 0; i < pi.length(); i++) {
                    if (!pi.getJSONObject(i).optBoolean("w")) continue;
                    if (first < 0) first = pi.getJSONObject(i).getInt("si");
                    else second = pi.getJSONObject(i).getInt("si");
                }
                PointF from = spot(target.potContainer);
                PointF to = spot(seatChip(first));
                PointF to2 = second < 0 ? to : spot(seatChip(second));
                PointF[] path = {from, new PointF(from.x, to.y), new PointF(to.x, from.y), to};
                PointF[] altPath = {from, new PointF(to2.x, from.y), new PointF(from.x, to2.y), to2};
                // One short flight per chip, each 100 ms after the one before.
                for (int i = 0; i < target.winnerChipViews.length; i++) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                    animator.setDuration(500);
                    new Handler().postDelayed(new WinnerAnimationStarter(target, animator, target.winnerChipViews, i,
                            target.winAltChipViews, json, path, altPath), i * 100L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final View seatChip(int seat) {
        return seat == 0 ? target.userChipView : seat == target.secondSeat ? target.secondSeatChipView : target.thirdSeatChipView;
    }

    // A view's centre in the chip layer, where the chips are placed.
    public final PointF spot(View view) {
        int[] at = new int[2], layer = new int[2];
        view.getLocationInWindow(at);
        target.chipLayer.getLocationInWindow(layer);
        return new PointF(at[0] - layer[0] + view.getWidth() / 2f, at[1] - layer[1] + view.getHeight() / 2f);
    }
}
