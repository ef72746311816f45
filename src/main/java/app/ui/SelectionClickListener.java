/*
 * Click listener shared by two screens, where the constructor mode picks both the action and the
 * type that target is cast to. Modes 0 and 1 treat target as a Real_HowPlay1 tutorial and index as
 * a card position. Any other mode treats target as a PointGridAdapter and index as a position in
 * the point list. A mode that does not match its target fails with a ClassCastException at click
 * time.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.welritia.ginrummyoffline.Activity_Point_Select;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;
import com.welritia.utils.My_Prefrence_Data;

import adapters.PointGridAdapter;
import adapters.PointSelectListener;
import app.sound.SoundManager;
import app.task.DelayedTask;
import app.text.StringUtils;

import java.util.Objects;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int index;

    /**
     * The arguments come in the order index, mode, target, which differs from the order of the
     * field declarations.
     */
    public SelectionClickListener(int i, int m, Object t)
    {
        mode = m;
        target = t;
        index = i;
    }

    @Override
    public final void onClick(View v) {
        switch (mode)
        {
            case 0:
            {
                Real_HowPlay1 hp = (Real_HowPlay1) target; //Drop selected card and show the next tip
                int cardIndex = index;
                // All drop steps share one try, so an exception in any of them is printed and the
                // remaining steps are skipped.
                try
                {
                    hp.soundManager.getClass();
                    SoundManager.playClick();
                    hp.cardViews[cardIndex].setClickable(false);
                    hp.layoutCards(cardIndex, true);
                    hp.cardNames.remove(cardIndex);
                    hp.binding.dropButton.setVisibility(View.VISIBLE);
                    hp.showTipNine(cardIndex);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                break;
            }
            case 1:
            {
                Real_HowPlay1 hp = (Real_HowPlay1) target; //Hide the drop button and continue after a delay
                int cardIndex = index;
                hp.hideTutorialText();
                hp.binding.dropButton.setClickable(false);
                hp.binding.dropButton.clearAnimation();
                hp.binding.dropButton.setVisibility(View.INVISIBLE);
                if (hp.binding.pointerView.getAnimation() != null) {
                    hp.binding.pointerView.clearAnimation();
                }
                hp.binding.pointerView.setVisibility(View.GONE);
                Handler h1 = hp.handler;
                // The next step runs 500 ms later as DelayedTask mode 7 with the same card index.
                // With no handler, nothing is scheduled from this click.
                if (Objects.nonNull(h1)) {
                    h1.postDelayed(new DelayedTask(cardIndex, 7, hp), 500);
                }
                break;
            }
            default:
            {
                PointGridAdapter picker = (PointGridAdapter) target; // Save the chosen point value and close the screen
                int position = index;
                PointSelectListener listener = picker.pointSelectListener;
                // With no listener attached, the click does nothing: no point is saved and the
                // screen stays open.
                if (listener != null)
                {
                    // The cast requires the adapter's listener to be an Activity_Point_Select.
                    Activity_Point_Select tile = (Activity_Point_Select) listener;
                    long point = tile.pointValues[position];
                    int index = tile.settings.gameType;
                    // The key is built from PlayerPoint_, 2, an underscore and the game type, so
                    // each game type stores its own point value.
                    String sb_point = StringUtils.concat("PlayerPoint_", 2, "_", index);
                    My_Prefrence_Data.editor.putLong(sb_point, point).apply();
                    int index2 = tile.settings.gameType;
                    // Game type 0 writes the label into email, 1 into avatarUrl, and any other
                    // value into photoUrl, each followed by its own binding id. A point of 500
                    // gives the R.string.point text followed by " : 500".
                    if (index2 == 0)
                    {
                        String lobbyStatusText = tile.getResources().getString(R.string.point) + " : ";
                        String drunkPoint = String.valueOf(tile.pointValues[position]);
                        tile.gameState.email = lobbyStatusText + drunkPoint;
                        tile.gameState.notifyPropertyChanged(12);
                    }
                    else if (index2 == 1)
                    {
                        String drunkScoreText = tile.getResources().getString(R.string.point) + " : ";
                        String point2 = String.valueOf(tile.pointValues[position]);
                        tile.gameState.avatarUrl = drunkScoreText + point2;
                        tile.gameState.notifyPropertyChanged(33);
                    }
                    else
                    {
                        String discardPileBackground = tile.getResources().getString(R.string.point) + " : ";
                        String point2 = String.valueOf(tile.pointValues[position]);
                        tile.gameState.photoUrl = discardPileBackground + point2;
                        tile.gameState.notifyPropertyChanged(20);
                    }
                    tile.adManager.getClass();
                    SoundManager.playClick();
                    // The click sound plays just before finish closes the picker, after the value
                    // has already been saved.
                    tile.finish();
                }
                break;
            }
        }
    }
}
