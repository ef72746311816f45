/*
 * Click handler for Round_Tut tutorial popups, with the mode set at construction choosing the
 * step. Mode 0 hides the overlay and the indicator and stops the indicator's animation. If the
 * shared static uiHandler is set, it then posts TutorialSetup step 1 after 100 ms. Any other mode
 * sets up the tutorial view, hides the overlay, rebuilds the round list adapter and loads the
 * round.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.ginrummyoffline.Round_Tut;

public final class TutPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final Round_Tut tut;
    public final FrameLayout layout;

    public TutPopupClickListener(Round_Tut screen, FrameLayout overlay, int m) {
        this.mode = m;
        this.tut = screen;
        this.layout = overlay;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Round_Tut tut = this.tut;
                View layout = this.layout;
                Handler handler = Round_Tut.uiHandler;

                tut.getClass();
                layout.setVisibility(View.GONE);
                tut.indicator.setVisibility(View.GONE);
                tut.indicator.clearAnimation();
                if (Round_Tut.uiHandler != null) {
                    Round_Tut.uiHandler.postDelayed(new TutorialSetup(tut, 1), 100);
                    Log.e("====><><><><>====>><<<>>><<", "ShowTutPopupOne: 1");
                }
                break;
            }
            default: {
                Round_Tut tut = this.tut;
                View layout = this.layout;
                Handler handler = Round_Tut.uiHandler;

                tut.setupTutorialView();
                Log.e("====><><><><>====>><<<>>><<", "ShowTutPopupOne: 2");
                layout.setVisibility(View.GONE);
                RoundWinnerAdapter roundWinnerAdapter = tut.roundAdapter;
                // The new adapter copies the old one's activity, players and animate values, with
                // false as the last argument. It is stored on that activity's roundAdapter before
                // roundList is pointed at it.
                roundWinnerAdapter.activity.roundAdapter = new RoundWinnerAdapter(roundWinnerAdapter.activity, roundWinnerAdapter.players, roundWinnerAdapter.animate, false);
                Round_Tut Tut = roundWinnerAdapter.activity;
                Tut.roundList.setAdapter(Tut.roundAdapter);
                tut.loadRound(true);
                break;
            }
        }
    }
}
