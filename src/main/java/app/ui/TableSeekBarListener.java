package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.ginrummyoffline.PrivateTable;

import app.ui2.DialogHelper;

public final class TableSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PrivateTable table;

    public TableSeekBarListener(PrivateTable table) {
        this.table = table;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrivateTable table = this.table;
        // Above 500 chips the slider picks the amount in steps. Progress 0 is forced to 1 so the
        // amount is never zero. For example, progress 3 with stepSize 100 gives 300. At 500 or
        // fewer the whole coinsTarget is the bet.
        if (table.gameData.coinsTarget > 500) {
            if (progress == 0) {
                seekBar.setProgress(1);
                progress = 1;
            }
            int value = table.sliderMax = progress * table.stepSize;
            TextView textView = table.binding.amountText;
            DialogHelper helper = table.gameData;
            textView.setText(DialogHelper.formatAmount(value));
        } else {
            table.binding.seekBar.setProgress(1);
            table.sliderMax = (int) table.gameData.coinsTarget;
            table.binding.amountText.setText(DialogHelper.formatAmount(table.gameData.coinsTarget));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
