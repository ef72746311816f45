/*
 * Listens to two card animations on PlayScreen2. In mode 0 it refreshes the discard pile's top
 * card as the animation starts. When that animation ends, it hides bottomCardView, sets
 * hasExtraCard and resumes the game with the carried card. Any other mode writes the carried card
 * into a hand slot when the move ends and resumes the game through continueGame with the same
 * card.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import app.log.ErrorLogger;
import app.promo.Tile;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.UserCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CardDealAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final PlayScreen2 screen;
    public final String card;

    public CardDealAnimationListener(PlayScreen2 screen, String str, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.card = str;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                // The top of the pile is the list's last element. Its face is applied only when
                // its name appears in the cardNames array; otherwise the view keeps its previous
                // background and tag.
                if (this.screen.discardPile.size() > 0) {
                    PlayScreen2 playScreen2 = this.screen;
                    ArrayList arrayList = playScreen2.discardPile;
                    Tile tile = (Tile) arrayList.get(arrayList.size() - 1);
                    PlayScreen2 playScreen22 = this.screen;
                    String cardName = playScreen22.getCardName(tile);
                    PlayScreen2 playScreen23 = this.screen;
                    List asList = Arrays.asList(playScreen23.cardNames);
                    if (asList.indexOf(cardName) != -1) {
                        this.screen.discardTopView.setBackground(this.screen.getCardBackground(cardName));
                        this.screen.discardTopView.setTag(cardName);
                    }
                }
                // An empty pile shows the transparent drawable instead of a card.
                if (this.screen.discardPile.size() <= 0) {
                    this.screen.discardTopView.setBackground(this.screen.getResources().getDrawable(R.drawable.transparent));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                this.screen.bottomCardView.post(new androidx.activity.d_2(this, 22));
                this.screen.bottomCardView.setVisibility(View.INVISIBLE);
                this.screen.hasExtraCard = true;
                Log.e(this.screen.TAG, "onAnimationEnd: bottom");
                this.screen.continueGame(this.card);
                return;
            default:
                try {
                    // The card lands in slot size - 2, so with eleven cards in userHand it goes to
                    // slot 9. An empty hand does nothing here and does not resume the game.
                    if (this.screen.userHand.size() > 0) {
                        PlayScreen2 playScreen2 = this.screen;
                        UserCardView[] userCardViewArr = playScreen2.userCardViews;
                        int size = playScreen2.userHand.size() - 2;
                        PlayScreen2 playScreen22 = this.screen;
                        userCardViewArr[size].setCard(playScreen22.getCardDrawable(this.card));
                        this.screen.userCardViews[this.screen.userHand.size() - 2].setTag(this.card);
                        if (this.screen.movingCardView.getAnimation() != null) {
                            this.screen.movingCardView.clearAnimation();
                        }
                        this.screen.movingCardView.setVisibility(View.GONE);
                        this.screen.movingCardView.invalidate();
                        this.screen.continueGame(this.card);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception in the block, such as an index of -1 when the hand holds a
                    // single card, is logged and the game still resumes with the same card.
                    ErrorLogger.logError(e, new StringBuilder("catch sdbssnavbfdbcbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                    this.screen.continueGame(this.card);
                    return;
                }
        }
    }
}
