/*
 * Chains the opening deal animation on the play screen. Each finished card takes one from
 * stockCount, refreshes deckCountText and bumps dealtCount, then starts the animation for the next
 * seat. Mode 0 passes on to the second seat or to the user; every other mode passes to the user or
 * to the third seat. Once dealtCount reaches count, or at once when skipDeal is set, it resets
 * dealtCount, hides the dealing card, sorts userHand with arrangeCards and calls continueGame("").
 * Each card that starts plays the card sound once preferences are initialized.
 */
package app.ui;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import java.util.ArrayList;

import app.log.ErrorLogger;
import app.sound.SoundManager;
import app.text.StringUtils;

public final class PlayScreenTweenListener implements Animation.AnimationListener {

	public final int mode;
	/**
	 * The number of dealt cards after which the deal is done. It is compared with >=, so an
	 * overshoot also ends the deal.
	 */
	public final int count;
    public final PlayScreen2 screen;
	/**
	 * Animations for the user's card, indexed by screen.dealIndex, which must stay within this
	 * array.
	 */
	public final TranslateAnimation[] animations;

	public PlayScreenTweenListener(PlayScreen2 playScreen, int n, TranslateAnimation[] animations, int i) {
        this.mode = i;
        this.screen = playScreen;
        this.count = n;
		this.animations = animations;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		switch (mode) {
		case 0:
			if (screen.dealCardView.getAnimation() != null) {
				screen.dealCardView.clearAnimation();
			}
            // Each landed card leaves the stock: with stockCount 40, the counter then shows 39.
            screen.stockCount--;

            MagicTextView magicTextView = screen.deckCountText;
			String prefix = StringUtils.build("");
            ErrorLogger.showCount(prefix, screen.stockCount, magicTextView);
            screen.dealtCount++;
			if (!screen.skipDeal) {
                if (screen.dealtCount >= count) {
                    screen.dealFinished = true;
                    if (screen.dealCardView.getAnimation() != null) {
                        screen.dealCardView.clearAnimation();
                    }
                    // 8 is View.GONE and 4 is View.INVISIBLE.
                    screen.dealCardView.setVisibility(8);

					// Once the deal is over, seats that take no part in this round have their seat
					// views hidden.
					if (!screen.activePlayers[screen.secondSeat]) {
                        screen.secondSeatView.setVisibility(4);
                    }

					if (!screen.activePlayers[screen.thirdSeat]) {
                        screen.thirdSeatView.setVisibility(4);
                    }

					// The counter is refreshed again with the final stockCount before play
					// continues.
					MagicTextView magicTextView3 = screen.deckCountText;
					String prefix2 = StringUtils.build("");
					ErrorLogger.showCount(prefix2, screen.stockCount, magicTextView3);
                    screen.dealtCount = 0;
					// The arrangeCards result is copied into a fresh ArrayList before continueGame
					// resumes play.
					screen.userHand = new ArrayList<>(screen.arrangeCards(screen.userHand, 0));
                    screen.continueGame("");
				} else {
					// Mode 0 hides the third seat view. The next card goes to the second seat if
					// it plays and has an animation; otherwise it goes to the user.
					screen.thirdSeatView.setVisibility(4);
                    if (screen.dealCardView.getAnimation() != null) {
                        screen.dealCardView.clearAnimation();
                    }
					if (screen.activePlayers[screen.secondSeat] && screen.secondSeatDealAnimation != null) {
                        screen.dealCardView.startAnimation(screen.secondSeatDealAnimation);
						return;
					}
					if (screen.activePlayers[0]) {
                        screen.userCardView.startAnimation(animations[screen.dealIndex]);
					} else {
						if (screen.dealCardView.getAnimation() != null) {
                            screen.dealCardView.clearAnimation();
						}
						// With neither seat available, the views are hidden and no further
						// animation starts, so the chain stops here.
						screen.dealCardView.setVisibility(8);
                        screen.thirdSeatView.setVisibility(4);
                        screen.secondSeatView.setVisibility(4);
                        return;
                    }
                }
			} else {
				screen.dealtCount = 0;
				if (screen.dealCardView.getAnimation() != null) {
                    screen.dealCardView.clearAnimation();
				}
				screen.dealCardView.setVisibility(8);
				int n2 = 0;
				// Counts the active players to set the stock directly. With handSize 10, two
				// players leave 31 and three leave 21; any other count keeps the decremented
				// value.
				for (boolean b : screen.activePlayers) {
					if (b) {
                        n2++;
					}
				}
				if (n2 == 2) {
                    screen.stockCount = 51 - screen.handSize * 2;
				} else if (n2 == 3) {
                    screen.stockCount = 51 - screen.handSize * 3;
				}
				MagicTextView magicTextView4 = screen.deckCountText;
				String prefix4 = StringUtils.build("");
				ErrorLogger.showCount(prefix4, screen.stockCount, magicTextView4);
                screen.userHand = new ArrayList<>(screen.arrangeCards(screen.userHand, 0));
                screen.continueGame("");
            }
            return;
		default:
			if (screen.dealCardView.getAnimation() != null) {
				screen.dealCardView.clearAnimation();
			}
            screen.stockCount--;
            MagicTextView magicTextView2 = screen.deckCountText;
			String prefix3 = StringUtils.build("");
            ErrorLogger.showCount(prefix3, screen.stockCount, magicTextView2);
            screen.dealtCount++;
			if (!screen.skipDeal) {
                if ((screen.dealtCount) >= count) {
                    screen.dealFinished = true;
                    if (screen.dealCardView.getAnimation() != null) {
                        screen.dealCardView.clearAnimation();
                    }
                    screen.dealCardView.setVisibility(8);

					if (!screen.activePlayers[screen.secondSeat]) {
                        screen.secondSeatView.setVisibility(4);
                    }

					if (!screen.activePlayers[screen.thirdSeat]) {
                        screen.thirdSeatView.setVisibility(4);
                    }

					MagicTextView magicTextView5 = screen.deckCountText;
					String prefix5 = StringUtils.build("");
					ErrorLogger.showCount(prefix5, screen.stockCount, magicTextView5);
                    screen.dealtCount = 0;
					screen.userHand = new ArrayList<>(screen.arrangeCards(screen.userHand, 0));
                    screen.continueGame("");
				} else {
					// The default mode hides the second seat view and prefers the user, then the
					// third seat.
					screen.secondSeatView.setVisibility(4);
                    if (screen.dealCardView.getAnimation() != null) {
                        screen.dealCardView.clearAnimation();
                    }
					if (screen.activePlayers[0]) {
                        screen.userCardView.startAnimation(animations[screen.dealIndex]);
					} else if (screen.activePlayers[screen.thirdSeat] && screen.thirdSeatDealAnimation != null) {
                        screen.dealCardView.startAnimation(screen.thirdSeatDealAnimation);
					} else {
						if (screen.dealCardView.getAnimation() != null) {
                            screen.dealCardView.clearAnimation();
						}
						screen.dealCardView.setVisibility(8);
                        screen.thirdSeatView.setVisibility(4);
                        screen.secondSeatView.setVisibility(4);
                        return;
                    }
                }
			} else {
				int n3 = 0;
				for (boolean b2 : screen.activePlayers) {
					if (b2) {
                        n3++;
					}
				}
				if (n3 == 2) {
                    screen.stockCount = 51 - screen.handSize * 2;
				} else if (n3 == 3) {
                    screen.stockCount = 51 - screen.handSize * 3;
				}
				MagicTextView magicTextView6 = screen.deckCountText;
				String prefix6 = StringUtils.build("");
				ErrorLogger.showCount(prefix6, screen.stockCount, magicTextView6);
                screen.dealtCount = 0;

				if (screen.dealCardView.getAnimation() != null) {
                    screen.dealCardView.clearAnimation();
				}
				screen.dealCardView.setVisibility(8);
                screen.userHand = new ArrayList<>(screen.arrangeCards(screen.userHand, 0));
                screen.continueGame("");
            }
        }
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		switch (mode) {
		case 0:
		default:
			PlayScreen2 playScreen2 = screen;
			Handler handler = PlayScreen2.uiHandler;
			playScreen2.getClass();
			// Sound plays only once My_Prefrence_Data has been initialized.
			if (My_Prefrence_Data.initialized) {
				screen.soundPlayer.getClass();
				SoundManager.playCardSound();
			}
			return;
		}
	}
}
