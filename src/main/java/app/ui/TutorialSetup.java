/*
 * Builds popups for the round tutorial when run. Step 0 shows the popup frame with the deadwood
 * explanation text, sizes the text, button, panel and indicator from the screen size, starts the
 * indicator animation and wires the button to a TutPopupClickListener that receives the frame. Any
 * other step only calls setupTutorialView.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui2.DialogHelper;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Round_Tut;
import com.welritia.utils.MagicTextView;

public final class TutorialSetup implements Runnable {
    public final int step;
    public final Round_Tut tutorial;

    public TutorialSetup(Round_Tut tutorial, int step) {
        this.step = step;
        this.tutorial = tutorial;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                Round_Tut tutorial = this.tutorial;
                Handler handler = Round_Tut.uiHandler;
                FrameLayout frameLayout = (FrameLayout) tutorial.findViewById(R.id.tutorial_fl);
                ((MagicTextView) tutorial.findViewById(R.id.tx_tutorial)).setText("The cards which is grouped in\nset or sequence are separated by color and\nwill not counted in Deadwood.\nThe rest cards are Deadwood points.");
                MagicTextView magicTextView = (MagicTextView) tutorial.findViewById(R.id.btn_tutorial);
                tutorial.tutorialButton = magicTextView;
                // Sizes scale against a 1280 by 720 reference in integer arithmetic: width-based
                // values are multiplied by screenWidth over 1280, and heights by screenHeight over
                // 720. On a 1920-pixel-wide screen the text size is 1920*28/1280 = 42. Unit 0 is
                // TypedValue.COMPLEX_UNIT_PX.
                magicTextView.setTextSize(0, (tutorial.screenWidth * 28) / 1280);
                // The stroke width is cardWidth * 0.4 / 720, so it grows with the shared helper's
                // card width; the stroke colour is opaque black.
                tutorial.tutorialButton.setStroke((float) ((DialogHelper.getInstance().cardWidth * 0.4d) / 720.0d), Color.parseColor("#000000"));
                frameLayout.setVisibility(0);
                ((FrameLayout.LayoutParams) tutorial.findViewById(R.id.ll_tut).getLayoutParams()).height = (tutorial.screenHeight * 350) / 720;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tutorial.findViewById(R.id.indicator).getLayoutParams();
                // 17 is Gravity.CENTER, so the right and bottom margins below move the indicator
                // left of and above the centre.
                layoutParams.gravity = 17;
                // One value sets both sides, so the indicator is square: 100 px at width 1280 and
                // 150 px at width 1920.
                int i = (tutorial.screenWidth * 100) / 1280;
                layoutParams.height = i;
                layoutParams.width = i;
                layoutParams.rightMargin = (tutorial.screenWidth * 220) / 1280;
                layoutParams.bottomMargin = (tutorial.screenHeight * 10) / 720;
                tutorial.indicator.setVisibility(0);
                tutorial.indicator.startAnimation(tutorial.indicatorAnim);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tutorial.findViewById(R.id.tx_tutorial).getLayoutParams();
                layoutParams2.height = (tutorial.screenHeight * 250) / 720;
                layoutParams2.leftMargin = (tutorial.screenWidth * 30) / 1280;
                layoutParams2.rightMargin = (tutorial.screenWidth * 30) / 1280;
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) tutorial.findViewById(R.id.btn_tutorial).getLayoutParams();
                layoutParams3.height = (tutorial.screenHeight * 80) / 720;
                layoutParams3.width = (tutorial.screenWidth * 200) / 1280;
                // This bottom margin scales with the screen width, unlike the button height above
                // it, which scales with the height.
                layoutParams3.bottomMargin = (tutorial.screenWidth * 20) / 1280;
                app.clicks.ViewClicks.e(tutorial.tutorialButton).d(new TutPopupClickListener(tutorial, frameLayout, 0));
                return;
            }
            default: {
                Round_Tut tutorial2 = this.tutorial;
                Handler handler2 = Round_Tut.uiHandler;
                tutorial2.setupTutorialView();
                return;
            }
        }
    }
}
