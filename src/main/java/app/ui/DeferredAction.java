/*
 * Runs one of five deferred UI actions chosen by mode, casting primary and secondary to the types
 * that mode expects; a mismatched pair throws ClassCastException. Mode 0 builds the dashboard's
 * chip images inside a layout. Mode 1 shows the play screen's animation view and starts a frame
 * animation. Modes 2 and 3 and the default open the VIP purchase dialog for an avatar, table or
 * background row of the store adapter. They skip the dialog when that row's button already reads
 * "Purchased".
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.promo.Avatar;
import app.promo.BackgroundItem;
import app.promo.TableItem;
import app.ui2.FrameAnimation;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.VipStoreActivity;

public final class  DeferredAction  implements Runnable {

    public final Object primary ;
    public final Object secondary;
    public final int mode;

     public DeferredAction(int mode, Object primary, Object secondary ) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;

    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 ->{

                // Each chip is a square whose side is 38/1280 of screen width, for example 1920 *
                // 38 / 1280 = 57 px.
                int size = ((DashBoard) primary).gameManager.screenWidth * 38 / 1280;
                // All fifteen chips are pinned to the parent's top-left corner with zero margins,
                // so they start stacked on one spot and stay hidden until something moves them.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
                params.topToTop = 0;
                params.leftToLeft = 0;
                params.leftMargin = 0;
                params.topMargin = 0;

                // The loop fills frameImages indices 0 to 14, so that array needs at least fifteen
                // slots.
                for (int i = 0; i < 15; i++) {
                    ((DashBoard) primary).frameImages[i] = new ImageView(((DashBoard) primary));
                    ((DashBoard) primary).frameImages[i].setBackgroundResource(R.drawable.chip_blue);
                    ((ConstraintLayout) secondary).addView(((DashBoard) primary).frameImages[i], params);
                    ((DashBoard) primary).frameImages[i].setVisibility(View.INVISIBLE);

                }
            }
            case 1 -> {

                ((PlayScreen2) primary).animationView.setVisibility(View.VISIBLE);
                ((FrameAnimation) secondary).start();
                }

            case 2 ->{

                if (!((PlayerHolder) secondary).data.buyButton.getText().equals("Purchased")) {
                    // The item is looked up by the holder's current adapter position, so it
                    // matches the row that was tapped even after the list shifts.
                    Avatar avatar = (Avatar) ((VipStoreAdapter) primary).items.get(((PlayerHolder) secondary).getAdapterPosition());
                    String img = avatar.img;
                    String id = avatar.id;
                    ((PlayerHolder) secondary).getAdapterPosition();
                    // The avatar dialog passes -1 as its type argument and DispatchTask code 13 as
                    // its callback. The table and background dialogs pass 1 and 2 with
                    // ResponseHandler codes 3 and 4, and hand over the item itself.
                    VipStoreActivity.showVipDialog(((VipStoreAdapter) primary).activity, "Avatar", avatar.price.intValue(), img, id, -1, new DispatchTask(this, 13));
                }
            }
            case 3 ->{

                if (!((RowViewHolder) secondary).row.buyButton.getText().equals("Purchased")) {
                    TableItem table = (TableItem) ((VipStoreAdapter) primary).items.get(((RowViewHolder) secondary).getAdapterPosition());
                    String img = table.img;
                    String id = table.id;
                    ((RowViewHolder) secondary).getAdapterPosition();

                    VipStoreActivity.showVipDialog(((VipStoreAdapter) primary).activity, "Table", table.price.intValue(), img, id, 1, new ResponseHandler(3, this, table));
                }
            }
            default ->{


                if (!((ItemViewHolder) secondary).row.buyButton.getText().equals("Purchased")) {
                    BackgroundItem background = (BackgroundItem) ((VipStoreAdapter) primary).items.get(((ItemViewHolder) secondary).getAdapterPosition());
                    String img = background.img;
                    String id = background.id;
                    ((ItemViewHolder) secondary).getAdapterPosition();
                    VipStoreActivity.showVipDialog(((VipStoreAdapter) primary).activity, "Background", background.price.intValue(), img, id, 2, new ResponseHandler(4, this, background));
                }
            }
        }
    }
}
