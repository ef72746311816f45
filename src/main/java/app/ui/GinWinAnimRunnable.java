/*
 * Runs the gin-win chip flight for one winner row. It measures the screen positions of chipsText,
 * rankText and the given image, then builds an animation set that moves the image toward the chips
 * label. The set and the image go to the winner's frame-animation player. Points above 25 select
 * the 18-frame "biggin31point" sequence, and any other value selects the 19-frame "gin25point"
 * one. The set's ScoreDelayAnimationListener receives points, position and slot with code 0.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import app.analytics.Analytics;

public final class  GinWinAnimRunnable implements Runnable {

    public final RoundWinnerListAdapter adapter;
    public final ProfileViews holder;
    public final ImageView image;
    public final int points;
    public final int position;
    public final int slot;

     public GinWinAnimRunnable(RoundWinnerListAdapter adapter, ProfileViews holder, ImageView image, int points, int position, int slot) {

        this.adapter = adapter;
        this.holder = holder;
        this.image = image;
        this.points = points;
        this.position = position;
        this.slot = slot;

    }

    @Override
    public final void run() {

        // Screen coordinates let the offsets be simple differences between a target label and the
        // image, even when they sit in different parents.
        int[] location1 = new int[2];
        holder.chipsText.getLocationOnScreen(location1);
        int x1 = location1[0];
        int y1 = location1[1];
        int[] location2 = new int[2];
        holder.rankText.getLocationOnScreen(location2);
        int x2 = location2[0];
        int y2 = location2[1];
        int[] location3 = new int[2];
        image.getLocationOnScreen(location3);
        int x3 = location3[0];
        int y3 = location3[1];

        holder.rankText.bringToFront();
        Animation scaleUp = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUp.setDuration(1000);
        scaleUp.setFillAfter(true);

        // Moves in from the rank text position
        Animation moveToRank = new TranslateAnimation(
                x2 - x3 - (adapter.winner.screenWidth * 100 / 1280), 0,
                y2 - y3 - (adapter.winner.screenHeight * 100 / 720), 0
        );
        moveToRank.setDuration(1000);
        moveToRank.setFillAfter(true);

        // Moves toward the chips text position
        Animation moveToChips = new TranslateAnimation(
                0, x1 - x3 - (adapter.winner.screenWidth * 400 / 1280),
                0, y1 - y3
        );
        // The x offset to the chips label is shortened by 400/1280 of width. For example, chips at
        // x 900 and the image at x 300 on a 1280-wide screen give a move of 200 px. The 1500 ms
        // start offset makes the move run from 1500 to 2000 ms, and with fill-after off the image
        // returns to its place when it ends.
        moveToChips.setDuration(500);
        moveToChips.setFillAfter(false);
        moveToChips.setStartOffset(1500);

        Animation scaleDown = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setDuration(500);
        scaleDown.setFillAfter(false);
        scaleDown.setStartOffset(1500);

        // Passing true makes the set's interpolator apply to its child animations.
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(moveToChips);
        animationSet.setAnimationListener(new ScoreDelayAnimationListener(adapter, holder, points, position, slot, 0));


        Analytics.trackEvent();

        if (points > 25) {
            adapter.winner.playFrameAnimation(adapter.winner.animContainer, 18, "biggin31point/big_gin_point_",animationSet,image);
        } else {
            adapter.winner.playFrameAnimation(adapter.winner.animContainer, 19, "gin25point/ginpoint_",animationSet,image);
        }

    }
}
