/*
 * Animates the score labels of one row in the round-winner list, and mode picks one of three
 * behaviours. Mode 0 slides scoreText vertically toward the list's middle row, over a distance
 * that depends on whether the list has two or three rows. Mode 1 and every other mode read the DP
 * value from the last entry of the row's "st" array and halve it in half mode. They add
 * scrollOffset, store the result in the winner's score slots, and start a translate animation
 * whose ScoreAnimationListener gets a code telling which branch ran. Every offset scales a
 * 1280x720 reference to the winner's screen size.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class  ChipAnimRunnable implements Runnable {

    public final RoundWinnerListAdapter adapter;
    public final int position;
    /**
     * The holder supplies the row's labels along with roundPoints, selectedPosition and
     * scrollOffset, which drive the branches below.
     */
    public final ProfileViews holder;
    public final int mode;

    /**
     * Lets the caller choose the mode; the three-argument constructor below fixes mode 0.
     */
    public ChipAnimRunnable(RoundWinnerListAdapter adapter, ProfileViews holder, int position,int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public ChipAnimRunnable(int position, ProfileViews holder, RoundWinnerListAdapter adapter) {
        this.mode = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public final void run() {

        switch (mode) {
            case  0 ->{
                // With two rows, row 0 moves down and row 1 moves up by 95/720 of screen height,
                // so the two labels meet. Multiplying before dividing keeps integer precision: a
                // height of 1080 gives 102600/720 = 142 px. A list with a count other than 2 or 3
                // gets no animation in this mode.
                if (adapter.getCount() == 2) {
                    Animation anim;
                    if (position == 0) {

                        anim = new TranslateAnimation(0, 0, 0,  (adapter.winner.screenHeight * 95 / 720));
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setFillAfter(true);
                        anim.setDuration(700);
                        holder.scoreText.setVisibility(View.VISIBLE);
                        // roundPoints is shown as the label text before the slide begins, so the
                        // number travels with the label.
                        holder.scoreText.setText(String.valueOf("" + holder.roundPoints));

                        holder.scoreText.startAnimation(anim);

                    } else if (position == 1) {
                        anim = new TranslateAnimation(0, 0, 0,  -(adapter.winner.screenHeight * 95 / 720));
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setFillAfter(true);
                        anim.setDuration(700);
                        holder.scoreText.setVisibility(View.VISIBLE);

                        holder.scoreText.setText(String.valueOf("" + holder.roundPoints));
                        holder.scoreText.startAnimation(anim);

                    }
                } else if (adapter.getCount() == 3) {
                    // With three rows, the outer rows move 190/720 of screen height toward the
                    // centre, which is twice the two-row distance because they travel past the
                    // middle row.
                    Animation anim;
                    if (position == 0) {

                        anim = new TranslateAnimation(0, 0, 0, (adapter.winner.screenHeight * 190 / 720));
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setFillAfter(true);
                        anim.setDuration(700);
                        holder.scoreText.setVisibility(View.VISIBLE);

                        holder.scoreText.setText(String.valueOf("" + holder.roundPoints));
                        holder.scoreText.startAnimation(anim);

                    } else if (position == 2) {
                        anim = new TranslateAnimation(0, 0, 0,
                                -(adapter.winner.screenHeight * 190 / 720));
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setFillAfter(true);
                        anim.setDuration(700);
                        holder.scoreText.setVisibility(View.VISIBLE);


                        holder.scoreText.setText(String.valueOf("" + holder.roundPoints));
                        holder.scoreText.startAnimation(anim);

                    } else if (position == 1) {
                        // The middle row gets a zero-distance translate, so it still runs a 700 ms
                        // fill-after animation and keeps the same timing as the outer rows.
                        anim = new TranslateAnimation(0, 0, 0, 0);
                        anim.setInterpolator(new AccelerateInterpolator());
                        anim.setFillAfter(true);
                        anim.setDuration(700);

                        holder.scoreText.setVisibility(View.VISIBLE);

                        holder.scoreText.setText(String.valueOf("" + holder.roundPoints));
                        holder.scoreText.startAnimation(anim);


                    }
                }

            }

            // Stopping any running animation and hiding scoreText first hands the display over to
            // winsText or pointsText, chosen by selectedPosition 1 or 0. Any other
            // selectedPosition only hides scoreText.
            case  1 -> {
                if (holder.scoreText.getAnimation() != null) {
                    holder.scoreText.clearAnimation();
                }
                holder.scoreText.setVisibility(View.INVISIBLE);

                // If parsing fails, score stays 0 and the animation and slot update still happen,
                // so the slot then holds scrollOffset alone.
                int score = 0;
                if (holder.selectedPosition == 1) {
                    holder.winsText.setVisibility(View.VISIBLE);

                    JSONObject jsonObject;
                    try {
                        jsonObject = adapter.getItem(position);
                        JSONArray jsonArray = jsonObject.getJSONArray("st");
                        // Index length-1 picks the most recent entry. An empty "st" array makes
                        // getJSONObject(-1) throw a JSONException, which the catch below absorbs.
                        jsonObject = jsonArray.getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1);
                        score = jsonObject.getInt("DP");

                        if (adapter.winner.gameSettings.halfMode) {
                            // Integer halving truncates, so a DP of 7 becomes 3.
                            score /= 2;
                        }

                        holder.winsText.setText(String.valueOf(score + ""));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // winsText moves right by 125/1280 of width and down by 95/720 of height,
                    // which is 125 px and 95 px on a 1280x720 screen.
                    Animation anim = new TranslateAnimation(0,   (adapter.winner.screenWidth * 125 / 1280), 0, (adapter.winner.screenHeight * 95 / 720));
                    anim.setInterpolator(new LinearInterpolator());
                    anim.setFillAfter(true);
                    anim.setDuration(700);
                    if (adapter.winner.gameSettings.halfMode) {
                        // In half mode a repeat count of 1 restarts the move once, so the run
                        // lasts 1400 ms instead of 700.
                        anim.setRepeatCount(1);
                        anim.setRepeatMode(Animation.RESTART);
                    }

                    holder.winsText.startAnimation(anim);
                    // The slot keeps the displayed score plus the row's scrollOffset. For example,
                    // a DP of 40 in half mode with an offset of 100 stores 20 + 100 = 120.
                    int score1 = score + holder.scrollOffset;
                    adapter.winner.scoreSlot1 = score1;

                    // Code 0 tells the listener that the winsText branch finished; the pointsText
                    // branch below passes 1.
                    anim.setAnimationListener(new ScoreAnimationListener(adapter, holder, score, 0));
                } else if (holder.selectedPosition == 0) {
                    holder.pointsText.setVisibility(View.VISIBLE);


                    JSONObject jsonObject;
                    try {
                        jsonObject = adapter.getItem(position);
                        JSONArray jsonArray = jsonObject.getJSONArray("st");
                        jsonObject = jsonArray.getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1);
                        score = jsonObject.getInt("DP");

                        if (adapter.winner.gameSettings.halfMode) {
                            score /= 2;
                        }

                        holder.pointsText.setText(String.valueOf(score + ""));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // pointsText moves right by the same amount as winsText but upward, mirroring
                    // it.
                    Animation anim = new TranslateAnimation(0, (adapter.winner.screenWidth * 125 / 1280),0,  ( adapter.winner.screenHeight * -95 / 720));
                    anim.setInterpolator(new LinearInterpolator());
                    anim.setFillAfter(true);
                    anim.setDuration(700);
                    if (adapter.winner.gameSettings.halfMode) {
                        anim.setRepeatCount(1);
                        anim.setRepeatMode(Animation.RESTART);

                    }
                    holder.pointsText.startAnimation(anim);
                    int score1 = score + holder.scrollOffset;
                    adapter.winner.scoreSlot0 = score1;

                    anim.setAnimationListener(new ScoreAnimationListener(adapter, holder, score, 1));
                }

            }

            // In the remaining modes scoreText itself is animated. selectedPosition 1, 0 and 2
            // pass listener codes 2, 3 and 4 respectively.
            default -> {
                if (holder.scoreText.getAnimation() != null) {
                    holder.scoreText.clearAnimation();
                }
                holder.scoreText.setVisibility(View.INVISIBLE);

                 {
                    int score = 0;
                    try {
                        // The three reads are identical. A selectedPosition outside 0..2 leaves
                        // score at 0 and starts no animation.
                        if (holder.selectedPosition == 0) {
                            score = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                        } else if (holder.selectedPosition == 1) {
                            score = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                        } else if (holder.selectedPosition == 2) {
                            score = adapter.getItem(position).getJSONArray("st").getJSONObject(adapter.getItem(position).getJSONArray("st").length() - 1).getInt("DP");
                        }

                        if (holder.selectedPosition == 1) {
                            Animation anim;
                            holder.badgeIcon3.bringToFront();
                            // Only a positive score is halved, shown and written to the slots. A
                            // zero or negative score leaves the label text and the slots
                            // unchanged, but the animation still runs.
                            if (score > 0) {
                                if (adapter.winner.gameSettings.halfMode) {
                                    score /= 2;
                                }

                                holder.scoreText.setText(String.valueOf(score + ""));

                                int score1 = score + holder.scrollOffset;
                                // Only this branch also records the halved score, without
                                // scrollOffset, in pointsSlot1.
                                adapter.winner.pointsSlot1 = score;
                                adapter.winner.scoreSlot1 = score1;
                            }
                            // Row 1 moves right by 130/1280 of width with no vertical change, so
                            // 130 px on a 1280-wide screen.
                            anim = new TranslateAnimation(0, (adapter.winner.screenWidth * 130 / 1280), 0, 0);
                            anim.setInterpolator(new LinearInterpolator());
                            anim.setFillAfter(true);
                            // These moves take 500 ms, or 1000 ms in half mode because of the
                            // single restart.
                            anim.setDuration(500);
                            if (adapter.winner.gameSettings.halfMode) {
                                anim.setRepeatCount(1);
                                anim.setRepeatMode(Animation.RESTART);

                            }

                            anim.setAnimationListener(new ScoreAnimationListener(adapter, holder, score, 2));
                            holder.scoreText.startAnimation(anim);
                        } else if (holder.selectedPosition == 0) {
                            holder.badgeIcon3.bringToFront();
                            Animation anim;
                            if (score > 0) {
                                if (adapter.winner.gameSettings.halfMode) {
                                    score /= 2;
                                }
                                Log.e("RoundWinner", "onAnimationEnd: add chips 9");

                                holder.scoreText.setText(String.valueOf(score + ""));

                                int score1 = score + holder.scrollOffset;
                                adapter.winner.scoreSlot0 = score1;
                            }


                            // Row 0 starts 190/720 of height below its place and rises to it while
                            // moving right, so on a 720-high screen the vertical offset goes from
                            // 190 to 0.
                            anim = new TranslateAnimation(0, (adapter.winner.screenWidth * 130 / 1280), (adapter.winner.screenHeight * 190 / 720), (adapter.winner.screenHeight * 0 / 720));
                            anim.setInterpolator(new LinearInterpolator());
                            anim.setFillAfter(true);
                            anim.setDuration(500);
                            if (adapter.winner.gameSettings.halfMode) {
                                anim.setRepeatCount(1);
                                anim.setRepeatMode(Animation.RESTART);

                            }

                            anim.setAnimationListener(new ScoreAnimationListener(adapter, holder, score, 3));
                            holder.scoreText.startAnimation(anim);


                        } else if (holder.selectedPosition == 2) {
                            holder.badgeIcon3.bringToFront();
                            Animation anim;
                            if (score > 0) {
                                if (adapter.winner.gameSettings.halfMode) {
                                    score /= 2;
                                }

                                holder.scoreText.setText(String.valueOf(score + ""));
                                int score1 = score + holder.scrollOffset;
                                adapter.winner.scoreSlot2 = score1;
                            }

                             // Row 2 mirrors row 0: it starts 190/720 of height above and settles
                             // down to its place.
                             anim = new TranslateAnimation(0, adapter.winner.screenWidth * 130 / 1280, adapter.winner.screenHeight * -190 / 720, 0);
                            anim.setInterpolator(new LinearInterpolator());
                            anim.setFillAfter(true);
                            anim.setDuration(500);
                            if (adapter.winner.gameSettings.halfMode) {
                                anim.setRepeatCount(1);
                                anim.setRepeatMode(Animation.RESTART);


                            }

                            anim.setAnimationListener(new ScoreAnimationListener(adapter, holder, score, 4));
                            holder.scoreText.startAnimation(anim);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
