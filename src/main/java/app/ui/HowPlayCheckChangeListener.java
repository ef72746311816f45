/*
 * Reacts to toggles on the how-to-play screen by rebuilding its eight-card demo hand. Type 0
 * resets the hand when checked. Type 1 switches between two orders of the last two cards and swaps
 * the sort button's image. Other types target a Chip. After every rebuild, layoutCards(-1, false)
 * redraws the hand from cardNames.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Real_HowPlay1;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.sound.SoundManager;

public final class HowPlayCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback target;

    /**
     * The callback is cast per type, to Real_HowPlay1 for 0 and 1 and to Chip otherwise, so it
     * must match the type passed.
     */
    public HowPlayCheckChangeListener(KeyEvent.Callback callback, int i2) {
        this.type = i2;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                Real_HowPlay1 real_HowPlay1 = (Real_HowPlay1) this.target;
                real_HowPlay1.soundManager.getClass();
                SoundManager.playClickSound();
                // Unchecking does nothing here beyond the click sound.
                if (z) {
                    // A fresh list replaces cardNames, so a card removed earlier comes back, such
                    // as the one HowPlayAnimationListener drops at index 7. Here c10 ends up at
                    // index 7.
                    real_HowPlay1.cardNames = new ArrayList();
                    real_HowPlay1.cardNames.add(0, "c1");
                    real_HowPlay1.cardNames.add(1, "k1");
                    real_HowPlay1.cardNames.add(2, "l1");
                    real_HowPlay1.cardNames.add(3, "f1");
                    real_HowPlay1.cardNames.add(4, "l2");
                    real_HowPlay1.cardNames.add(5, "l3");
                    real_HowPlay1.cardNames.add(6, "f13");
                    real_HowPlay1.cardNames.add(7, "c10");
                    real_HowPlay1.layoutCards(-1, false);
                    return;
                }
                return;
            case 1:
                Real_HowPlay1 real_HowPlay12 = (Real_HowPlay1) this.target;
                real_HowPlay12.soundManager.getClass();
                SoundManager.playClickSound();
                // Checked: the sort_cards1 image shows and c10 sits before f13, at indexes 6 and
                // 7.
                if (z) {
                    real_HowPlay12.binding.sortOptionToggle.setBackgroundResource(R.drawable.sort_cards1);
                    real_HowPlay12.cardNames = new ArrayList();
                    real_HowPlay12.cardNames.add(0, "c1");
                    real_HowPlay12.cardNames.add(1, "k1");
                    real_HowPlay12.cardNames.add(2, "l1");
                    real_HowPlay12.cardNames.add(3, "f1");
                    real_HowPlay12.cardNames.add(4, "l2");
                    real_HowPlay12.cardNames.add(5, "l3");
                    real_HowPlay12.cardNames.add(6, "c10");
                    real_HowPlay12.cardNames.add(7, "f13");
                    real_HowPlay12.layoutCards(-1, false);
                    return;
                }
                // Unchecked: the sort_cards image shows and the order returns to f13 then c10,
                // matching type 0. The first six names are the same in all three lists.
                real_HowPlay12.binding.sortOptionToggle.setBackgroundResource(R.drawable.sort_cards);
                real_HowPlay12.cardNames = new ArrayList();
                real_HowPlay12.cardNames.add(0, "c1");
                real_HowPlay12.cardNames.add(1, "k1");
                real_HowPlay12.cardNames.add(2, "l1");
                real_HowPlay12.cardNames.add(3, "f1");
                real_HowPlay12.cardNames.add(4, "l2");
                real_HowPlay12.cardNames.add(5, "l3");
                real_HowPlay12.cardNames.add(6, "f13");
                real_HowPlay12.cardNames.add(7, "c10");
                real_HowPlay12.layoutCards(-1, false);
                return;
            default:
                Chip chip = (Chip) this.target;
                chip.getClass();
                // Library kind: the served Chip keeps this listener private and forwards it itself.
                CompoundButton.OnCheckedChangeListener listener = null;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
