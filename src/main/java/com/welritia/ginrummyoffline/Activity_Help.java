/*
 * Shows help as swipeable pages in a ViewPager, with previous, next and close image buttons and,
 * when there is more than one page, a row of tab indicator images. onCreate looks up the views,
 * copies them into a second set of fields for HelpNavigationListener, and gives each button its
 * own HelpNavigationListener built with this activity and a distinct number. Page changes go to a
 * HelpPageListener and tab taps go to a TabClickListener, each given this activity so it can reach
 * the public fields such as tabViews and pager. Tabs are added in page order, so a tab's position
 * in tabViews matches its page index.
 */
package com.welritia.ginrummyoffline;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import adapters.TabClickListener;

import app.ui.HelpNavigationListener;
import app.ui.HelpPageListener;
import app.ui.HelpPagerAdapter;

import app.ui2.DialogHelper;

import com.welritia.utils.MagicTextView;

import app.clicks.ViewClicks;

import java.util.ArrayList;

import app.sound.SoundManager;

public class Activity_Help extends BaseActivity {

    public SoundManager adManager;

    public DialogHelper settings = DialogHelper.getInstance();

    public ImageView nextArrow,prevArrow,closeButton;

    public ViewPager pager;

    /**
     * Tab indicators in page order; stays empty when the adapter has fewer than two pages.
     */
    public ArrayList<AppCompatImageView> tabViews = new ArrayList<>();

    public AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0.5f);

    // The same objects under the names HelpNavigationListener reads.
    public SoundManager buttonFeedback;
    public ImageView previousButton, nextButton;
    public ViewPager viewPager;
    /**
     * Points at the same AlphaAnimation object as fadeAnimation, so both names share one
     * animation.
     */
    public AlphaAnimation pressAnimation = fadeAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        adManager = SoundManager.getInstance(this);

        MagicTextView eventTitle = findViewById(R.id.activity_help_ctitle);
        // Stroke width scales with the card width: a cardWidth of 720 gives 0.4, and 1440 gives
        // 0.8.
        eventTitle.setStroke((float)(settings.cardWidth * 0.4 / 720),Color.parseColor("#000000"));
        closeButton = findViewById(R.id.activity_help_closebtn);
        pager = findViewById(R.id.activity_help_pager);
        prevArrow = findViewById(R.id.prevarrow);
        nextArrow = findViewById(R.id.nextarrow);
        // The alias fields are set only after the views are found, so they are null until this
        // point in onCreate.
        buttonFeedback = adManager;
        previousButton = prevArrow;
        nextButton = nextArrow;
        viewPager = pager;


        // The pager opens on its first page, so only the forward arrow is shown at first.
        prevArrow.setVisibility(View.INVISIBLE);
        nextArrow.setVisibility(View.VISIBLE);

        // The number tells the shared listener class which button it serves: prevArrow gets 0,
        // nextArrow gets 1 and closeButton gets 2.
        ViewClicks.with(prevArrow).setOnClickListener(new HelpNavigationListener(this,0));
        ViewClicks.with(nextArrow).setOnClickListener(new HelpNavigationListener(this,1));
        ViewClicks.with(closeButton).setOnClickListener(new HelpNavigationListener(this,2));

        pager.setAdapter(new HelpPagerAdapter(this));
        pager.addOnPageChangeListener(new HelpPageListener(this));
        LinearLayoutCompat tab = findViewById(R.id.pager_tab);
        // Tabs are built only for two or more pages; the cast relies on the HelpPagerAdapter set
        // just above.
        if (pager.getAdapter() != null && ((HelpPagerAdapter) pager.getAdapter()).pageImages.length > 1){
            for (int i = 0; i < ((HelpPagerAdapter) pager.getAdapter()).pageImages.length; i++) {
                AppCompatImageView imageView = new AppCompatImageView(this,null);
                imageView.setId(View.generateViewId());
                imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams((int) getResources().getDimension(R.dimen._16sdp),
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setImageResource(R.drawable.tab_selector);
                // Each tab is tagged with its page index, so the third tab gets 2.
                imageView.setTag(i);
                int padding = (int) getResources().getDimension(R.dimen._3sdp);
                imageView.setPadding(padding,padding,padding,padding);

                imageView.setOnClickListener(new TabClickListener(1,this,imageView));

                tab.addView(imageView);
                tabViews.add(imageView);
            }

            // Marks the first tab selected to match the starting page.
            AppCompatImageView selectedView = (AppCompatImageView) tabViews.get(0);
            selectedView.setSelected(true);
        }

        adManager.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
