/*
 * Listens to animations on the main play screen, with mode choosing the reaction. As mode 0
 * begins, it plays the start sound, clears isWaiting, hides the prompt and passes event 10015 to
 * handleEvent; when it ends, it posts a runnable on the screen handler after 500 ms. Modes 1 and 2
 * show the top card of discardPile as they begin. As they end, they queue a runnable on the moving
 * card and hide it. Modes 3 and 4 strip and hide animatedView at the end, and other modes do
 * nothing.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;

import app.promo.Tile;

import java.util.Arrays;

import app.sound.SoundManager;

public final class PlayScreenAnimListener implements Animation.AnimationListener {

	public final int mode;
    public final PlayScreen2 screen;


	public PlayScreenAnimListener(PlayScreen2 playScreen, int n) {
        this.mode = n;
        this.screen = playScreen;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		switch (mode) {
		case 0:
            Handler handler = screen.handler;
			if (handler != null) {
				handler.postDelayed(new androidx.activity.d_2(this, 19), 500);
				return;
			}
			return;
		case 1:
			// post() queues the runnable for later on the view's thread, so it runs after the card
			// has already been made invisible.
			screen.movingCardView.post(new androidx.activity.d_2(this, 20));
			screen.movingCardView.setVisibility(View.INVISIBLE);
			return;
		case 2:
			screen.movingCardView.post(new androidx.activity.d_2(this, 21));
			screen.movingCardView.setVisibility(View.INVISIBLE);
			return;
		case 3:
			if (screen.animatedView.getAnimation() != null) {
				screen.animatedView.clearAnimation();
			}
			// GONE also frees the view's layout space, unlike the INVISIBLE used for the moving
			// card.
			screen.animatedView.setVisibility(View.GONE);
			return;
		case 4:
			if (screen.animatedView.getAnimation() != null) {
				screen.animatedView.clearAnimation();
			}
			screen.animatedView.setVisibility(View.GONE);
			return;
		default:
			return;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
    }

	@Override
	public final void onAnimationStart(Animation animation) {
		switch (mode) {
		case 0:
			screen.soundPlayer.getClass();
			SoundManager.playStartSound();
			screen.isWaiting = false;
            if (screen.promptView.getAnimation() != null) {
                screen.promptView.clearAnimation();
            }
            screen.promptView.setVisibility(View.INVISIBLE);
            screen.handleEvent(10015);
			return;
		case 1:
			// The top card is the last element of discardPile, so with pile [A, B] the view shows
			// B. Its name must occur in cardNames; otherwise indexOf gives -1 and the view keeps
			// its old face.
			if (screen.discardPile.size() > 0) {
				final Tile pair2 = (Tile) screen.discardPile.get(screen.discardPile.size() - 1);
				final String value2 = screen.cardName(pair2);
				final int indexOf2 = Arrays.asList(screen.cardNames).indexOf(value2);
				if (indexOf2 != -1) {
					screen.discardTopView.setBackground(screen.cardDrawable(value2));
					screen.discardTopView.setTag(screen.cardNames[indexOf2]);
				}
			}
			// An empty pile shows a transparent drawable. Mode 2 gets the same drawable through
			// the older Resources call.
			if (screen.discardPile.size() <= 0) {
				screen.discardTopView.setBackground(ContextCompat.getDrawable(screen, R.drawable.transparent));
			}
			return;
		case 2:
			if (screen.discardPile.size() > 0) {
				final Tile pair3 = (Tile) screen.discardPile.get(screen.discardPile.size() - 1);
				final String value3 = screen.cardName(pair3);
				final int indexOf3 = Arrays.asList(screen.cardNames).indexOf(value3);
				if (indexOf3 != -1) {
					screen.discardTopView.setBackground(screen.cardDrawable(value3));
					screen.discardTopView.setTag(screen.cardNames[indexOf3]);
				}
			}
			if (screen.discardPile.size() <= 0) {
				screen.discardTopView.setBackground(screen.getResources().getDrawable(R.drawable.transparent));
			}
			return;
		default:
			return;
		}
	}
}
