/*
 * Builds one list row per player entry of a JSON array for the RoundWinner screen. getView
 * inflates a row the first time a position is requested, sizes each child view through
 * winner.scaleX and winner.scaleY, and fills in the avatar, name, running score and the player's
 * cards. Cards are laid out as melds followed by unmatched cards. The finished row is cached, so
 * later calls for that position return it unchanged. Delayed runnables posted during binding
 * animate the deadwood chips and the win, knock and gin point totals, while the shared RoundWinner
 * instance carries the pending-confetti flag, activePosition and pointsShown between rows.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.RoundWinner;
import com.welritia.utils.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

import app.promo.Tile;
import ui.fonts.TaskRunnable;
import nl.dionsegijn.konfetti.KonfettiView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RoundWinnerListAdapter extends BaseAdapter {
    public static final int BASE_INDEX = 0;
    public final RoundWinner winner;
    /**
     * One flag per list position, set when that position's row has been inflated and bound;
     * getView then returns boundViews at the same index. Both arrays have three slots, so
     * positions 0 to 2 are the only ones getView can serve.
     */
    public boolean[] boundFlags = new boolean[3];
    private final View[] boundViews = new View[3];
    /**
     * Working size values that getView reassigns many times while sizing different child views;
     * after a bind they hold only the last assignments (cardSize ends as scaleX(110), cellHeight
     * as scaleX(70) * 60 / 70).
     */
    public int cellHeight;
    public int cardSize;

    /**
     * One JSONObject per player, read by key in getView ("uid", "pp", "un" or "ui", "points",
     * "ps", "si", "w", "ncard" or "cards", "st").
     */
    public JSONArray data;

    public RoundWinnerListAdapter(RoundWinner winner, JSONArray data) {
        super();
        this.winner = winner;
        Objects.toString(data);
        // The adapter keeps the caller's array itself, so later changes to it show up in getCount
        // and getItem.
        this.data =  data;
    }

    @Override
    public final int getCount()
    {
        // The row count equals the number of player entries in data.
        return data.length();
    }

    @Override
    public final JSONObject getItem(int index) {
        try {
            // Yields null when the entry is missing or is not an object, so callers that chain a
            // lookup onto the result depend on every entry being an object.
            return data.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final long getItemId(int index)
    {
        // A position serves as its own id, since entries carry no id of their own.
        return index;
    }

    /**
     * Records the current time and schedules the confetti burst 800 ms later
     * on the main thread.
     */
    public final void scheduleConfetti(final CircleImageView ivUserProfile, final KonfettiView viewKonfettiRibbin) {
        // The monotonic elapsed-realtime clock is used, so the stored time is unaffected by
        // wall-clock changes.
        winner.lastConfettiTime = SystemClock.elapsedRealtime();
        // Posting to the main looper runs the task on the UI thread wherever this is called from;
        // the 800 ms delay matches the method comment.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(7, this, ivUserProfile, viewKonfettiRibbin), 800);
    }

    @Override
    public final View getView(final int index, View convertView, final ViewGroup parent) {
        // Each position is inflated and bound once; a later request for it gets that row back,
        // whatever view the list offers to recycle.
        if (boundFlags[index]) {
            return boundViews[index];
        }
        {
            // The row is inflated with its parent but not attached, so the root gets layout params
            // from the parent while the list view attaches it; the convertView offered by the list
            // is never reused.
            final LayoutInflater inflater = winner.getLayoutInflater();
            convertView = inflater.inflate(R.layout.adapter_roundwinnerlist, parent, false);

            final ProfileViews holder = new ProfileViews();
            // Each position is sized and bound only the first time its row is inflated.
            if (!boundFlags[index]) {
                // The position is marked and cached before any field is filled, so every later
                // call returns this same row object.
                boundFlags[index] = true;
                boundViews[index] = convertView;

                LayoutParams layoutParams;

                holder.konfettiView = convertView.findViewById(R.id.viewKonfettiRibbin);

                holder.tvUserName = convertView.findViewById(R.id.tvUserName);
                // Text sizes are set in raw pixels, so the value from winner.scaleX is applied
                // as-is with no density conversion.
                holder.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(28));

                // The same view is stored under two holder fields, and either name updates it; the
                // same pattern recurs for tvPointsAnim, tvGinPoints, tvKnockPenaltyText,
                // tvKnockPenalty and tvWinPoints.
                holder.tvPoints = holder.chipsText = convertView.findViewById(R.id.tvPoints);
                holder.tvPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(36));
                holder.tvPoints.setPadding(0, 0, 0, winner.scaleY(3));

                cardSize = winner.scaleX(80);
                LinearLayout.LayoutParams lp_points = (LinearLayout.LayoutParams) holder.tvPoints.getLayoutParams();
                // The running-score label is made square, scaleX(80) on each side.
                lp_points.width = lp_points.height = cardSize;

                holder.ivUserProfile = convertView.findViewById(R.id.ivUserProfile);
                holder.ivWinCrown = convertView.findViewById(R.id.iv_win_crown);
                holder.ivWinCircle = convertView.findViewById(R.id.winCircle);
                holder.ivWinners = convertView.findViewById(R.id.winners);

                // The winners image starts hidden. Its height keeps a 200:184 ratio to its width,
                // for example a scaled width of 400 gives 400 * 184 / 200 = 368.
                holder.ivWinners.setVisibility(View.GONE);
                layoutParams = (LayoutParams) holder.ivWinners.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = winner.scaleX(140);
                ((FrameLayout.LayoutParams) layoutParams).width = winner.scaleX(200);
                ((FrameLayout.LayoutParams) layoutParams).height = (winner.scaleX(200) * 184) / 200;
                ((FrameLayout.LayoutParams) layoutParams).topMargin = winner.scaleY(-10);

                // The avatar is a square scaleX(120) wide.
                cardSize = winner.scaleX(120);
                layoutParams = (LayoutParams) holder.ivUserProfile.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = cardSize;
                ((FrameLayout.LayoutParams) layoutParams).height = cardSize;
                ((FrameLayout.LayoutParams) layoutParams).topMargin = winner.scaleY(15);


                cardSize = winner.scaleX(150);
                // The crown is sized from scaleX(150); with 150 it becomes 125 wide (150 / 1.2)
                // and 65 high (150 / 2.3 = 65.2 truncated by the int cast).
                layoutParams = (LayoutParams) holder.ivWinCrown.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = (int) ((((double) (cardSize)) / 1.2));
                ((FrameLayout.LayoutParams) layoutParams).height = (int) ((((double) (cardSize)) / 2.3));

                // The win circle reuses the same scaleX(150) value as a square.
                layoutParams = (LayoutParams) holder.ivWinCircle.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = cardSize;
                ((FrameLayout.LayoutParams) layoutParams).height = cardSize;
                ((FrameLayout.LayoutParams) layoutParams).topMargin = winner.scaleY(32);

                // Eleven card slots and eleven matching point chips are bound; the card loop below
                // indexes both arrays in step.
                holder.cards[0] = convertView.findViewById(R.id.ivCard1);
                holder.cards[1] = convertView.findViewById(R.id.ivCard2);
                holder.cards[2] = convertView.findViewById(R.id.ivCard3);
                holder.cards[3] = convertView.findViewById(R.id.ivCard4);
                holder.cards[4] = convertView.findViewById(R.id.ivCard5);
                holder.cards[5] = convertView.findViewById(R.id.ivCard6);
                holder.cards[6] = convertView.findViewById(R.id.ivCard7);
                holder.cards[7] = convertView.findViewById(R.id.ivCard8);
                holder.cards[8] = convertView.findViewById(R.id.ivCard9);
                holder.cards[9] = convertView.findViewById(R.id.ivCard10);
                holder.cards[10] = convertView.findViewById(R.id.ivCard11);


                holder.cardPoints[0] = convertView.findViewById(R.id.ivPoint1);
                holder.cardPoints[1] = convertView.findViewById(R.id.ivPoint2);
                holder.cardPoints[2] = convertView.findViewById(R.id.ivPoint3);
                holder.cardPoints[3] = convertView.findViewById(R.id.ivPoint4);
                holder.cardPoints[4] = convertView.findViewById(R.id.ivPoint5);
                holder.cardPoints[5] = convertView.findViewById(R.id.ivPoint6);
                holder.cardPoints[6] = convertView.findViewById(R.id.ivPoint7);
                holder.cardPoints[7] = convertView.findViewById(R.id.ivPoint8);
                holder.cardPoints[8] = convertView.findViewById(R.id.ivPoint9);
                holder.cardPoints[9] = convertView.findViewById(R.id.ivPoint10);
                holder.cardPoints[10] = convertView.findViewById(R.id.ivPoint11);

                holder.ivKnock = convertView.findViewById(R.id.ivKnock);

                cardSize = winner.scaleX(130);
                int cs1 = cardSize * 112;
                cellHeight = cs1 / 140;
                layoutParams = (LayoutParams) holder.ivKnock.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = cardSize;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = winner.scaleX(70);
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = winner.scaleX(40);

                View llMainLayout = convertView.findViewById(R.id.llMainLayout);
                layoutParams = (LayoutParams) llMainLayout.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = winner.scaleX(20);
                ((FrameLayout.LayoutParams) layoutParams).topMargin = winner.scaleX(20);
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = winner.scaleX(20);
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = winner.scaleX(20);

                cardSize = winner.scaleX(100);
                cs1 = cardSize * 136;
                // Cards keep a 100:136 width-to-height ratio, for example 100 wide gives 100 * 136
                // / 100 = 136 high.
                cellHeight = cs1 / 100;


                int chip_size = winner.scaleX(60);
                int chip_text_size = winner.scaleX(36);

                // Every card slot gets the same size, and every point chip becomes a scaleX(60)
                // square with scaleX(36) text.
                for (int k = 0; k < holder.cards.length; k++) {
                    holder.cards[k].setLayout(cardSize, cellHeight, -1, -1);

                    layoutParams = (LayoutParams) holder.cardPoints[k].getLayoutParams();
                    ((FrameLayout.LayoutParams) layoutParams).height = chip_size;
                    ((FrameLayout.LayoutParams) layoutParams).width = chip_size;
                    holder.cardPoints[k].setTextSize(TypedValue.COMPLEX_UNIT_PX, chip_text_size);
                    holder.cardPoints[k].setPadding(0, 0, 0, winner.scaleY(3));
                }

                // The deadwood total chip sits to the left of the row's right edge; with a chip
                // size of 60 the right margin is 60 * 170 / 60 = 170 and the bottom margin is 10.
                holder.tvPointsAnim = holder.scoreText = convertView.findViewById(R.id.tvPointsAnim);
                holder.tvPointsAnim.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip_text_size);
                layoutParams = (LayoutParams) holder.tvPointsAnim.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).height = chip_size;
                ((FrameLayout.LayoutParams) layoutParams).width = chip_size;
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = chip_size * 170 / 60;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = chip_size * 10 / 60;

                holder.tvPointsAnimLast = convertView.findViewById(R.id.tvPointsAnimLast);
                holder.tvPointsAnimLast.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip_text_size);
                layoutParams = (LayoutParams) holder.tvPointsAnimLast.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).height = chip_size;
                ((FrameLayout.LayoutParams) layoutParams).width = chip_size;
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = chip_size * 170 / 60;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = chip_size * -30 / 60;

                holder.tvPointsAnimLast2 = convertView.findViewById(R.id.tvPointsAnimLast2);
                holder.tvPointsAnimLast2.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip_text_size);
                layoutParams = (LayoutParams) holder.tvPointsAnimLast2.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).height = chip_size;
                ((FrameLayout.LayoutParams) layoutParams).width = chip_size;
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = chip_size * 170 / 60;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = chip_size * -30 / 60;


                holder.tvGinPointText = convertView.findViewById(R.id.tvGinPointText);
                holder.tvGinPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(28));

                holder.tvGinPoints = holder.rankText = convertView.findViewById(R.id.tvGinPoints);
                holder.tvGinPointsIv = convertView.findViewById(R.id.tvGinPoints_iv);
                holder.tvGinPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(24));

                holder.ivGin = convertView.findViewById(R.id.ivGin);
                cardSize = winner.scaleX(60);
                cs1 = cardSize * 40;
                // The gin icon keeps a 3:2 ratio, for example 60 wide gives 60 * 40 / 60 = 40
                // high.
                cellHeight = (cs1 / 60);

                RelativeLayout.LayoutParams rlayoutParams = (RelativeLayout.LayoutParams) holder.ivGin.getLayoutParams();
                rlayoutParams.width = cardSize;
                rlayoutParams.height = cellHeight;

                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvGinPointText.getLayoutParams();
                rlayoutParams.leftMargin = winner.scaleX(10);

                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvGinPoints.getLayoutParams();
                rlayoutParams.width = rlayoutParams.height = winner.scaleX(40);
                rlayoutParams.leftMargin = winner.scaleX(10);

                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvGinPointsIv.getLayoutParams();
                rlayoutParams.width = rlayoutParams.height = winner.scaleX(40);
                rlayoutParams.leftMargin = winner.scaleX(10);


                holder.ivUndercut = convertView.findViewById(R.id.ivUndercut);
                cardSize = winner.scaleX(40);
                cs1 = cardSize * 40;
                // The undercut icon is square (40 * 40 / 40 leaves the width unchanged), with a
                // left margin of half its width.
                cellHeight = (cs1 / 40);

                rlayoutParams = (RelativeLayout.LayoutParams) holder.ivUndercut.getLayoutParams();
                rlayoutParams.width = cardSize;

                rlayoutParams.height = cellHeight;
                rlayoutParams.leftMargin = (cardSize * 20 / 40);

                holder.tvKnockPenaltyText = holder.gemsText = convertView.findViewById(R.id.tvKnockPenaltyText);
                holder.tvKnockPenaltyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(28));
                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvKnockPenaltyText.getLayoutParams();
                rlayoutParams.leftMargin = winner.scaleX(10);

                holder.tvKnockPenalty = holder.timerText = convertView.findViewById(R.id.tvKnockPenalty);
                holder.tvKnockPenalty.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(24));
                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvKnockPenalty.getLayoutParams();
                rlayoutParams.width = rlayoutParams.height = winner.scaleX(40);
                rlayoutParams.leftMargin = winner.scaleX(10);

                holder.tvWinPointsText = convertView.findViewById(R.id.tvWinPointsText);
                holder.tvWinPointsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(28));
                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvWinPointsText.getLayoutParams();
                rlayoutParams.leftMargin = winner.scaleX(20);

                holder.tvWinPoints = holder.coinsText = convertView.findViewById(R.id.tvWinPoints);
                holder.tvWinPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, winner.scaleX(24));
                rlayoutParams = (RelativeLayout.LayoutParams) holder.tvWinPoints.getLayoutParams();
                rlayoutParams.width = rlayoutParams.height = winner.scaleX(40);
                rlayoutParams.leftMargin = winner.scaleX(10);

                View llLayOutPoints = convertView.findViewById(R.id.llLayOutPoints);
                layoutParams = (LayoutParams) llLayOutPoints.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).leftMargin = winner.scaleX(80);
                ((LinearLayout.LayoutParams) layoutParams).topMargin = winner.scaleX(11);

                // The holder is attached as the row's tag; fields assigned to it afterwards are
                // still reachable, because the same object is stored.
                convertView.setTag(holder);

                holder.ivYouTag = convertView.findViewById(R.id.ivYouTag);
                cardSize = winner.scaleX(70);
                cs1 = cardSize * 60;
                cellHeight = (cs1 / 70);

                layoutParams = (LayoutParams) holder.ivYouTag.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = cardSize;
                ((FrameLayout.LayoutParams) layoutParams).height = cellHeight;
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = (2 * cardSize / 70);
                ((FrameLayout.LayoutParams) layoutParams).topMargin = (2 * cellHeight / 60);

                try {
                    // Entries whose uid matches this fixed value get the default avatar; every
                    // other entry uses "pp" as a drawable resource id.
                    if (getItem(index).getString("uid").contentEquals("6005")) {
                        winner.avatarLoader.setDefaultAvatar(holder.ivUserProfile);
                    } else {
                        winner.avatarLoader.setAvatar(holder.ivUserProfile, winner.getResources().getDrawable(getItem(index).getInt("pp")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    String un = "";
                    // The display name is read from a nested "ui" object when the entry has one,
                    // otherwise from a top-level "un".
                    if(getItem(index).has("ui"))
                        un =  getItem(index).getJSONObject("ui").getString("un");
                    else
                        un =  getItem(index).getString("un");
                    holder.tvUserName.setText(un);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                int score=0;
                try {
                    JSONArray pts = getItem(index).getJSONArray("points");
                    // The round score is the last element of "points"; for an empty array
                    // getInt(-1) throws, the catch logs it, and score stays 0.
                    score = pts.getInt(pts.length()-1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(score>0){
                    try {
                        // The running total before this round is "ps" minus this round's score;
                        // for example, ps 75 and score 25 show 50. A total of 0 or less leaves the
                        // label unchanged.
                        holder.previousPoints = getItem(index).getInt("ps") - score;
                        if(holder.previousPoints > 0)
                        holder.tvPoints.setText(String.valueOf(holder.previousPoints+""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A row that scored this round becomes the winner's active position and
                    // records its own index; a non-scoring row records -1.
                    winner.activePosition = index;
                    holder.winnerIndex = index;
                }
                else{
                    try {
                        holder.previousPoints = getItem(index).getInt("ps")-score;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(holder.previousPoints > 0)
                    holder.tvPoints.setText(String.valueOf(new StringBuilder("").append(holder.previousPoints).toString()));
                    holder.winnerIndex = -1;
                }

                try {
                    // The knock image is INVISIBLE rather than GONE for the other seats, so it
                    // still takes space and rows line up.
                    if(winner.avatarLoader.knockAllowed && getItem(index).getInt("si")==winner.avatarLoader.knockSeat)
                        holder.ivKnock.setVisibility(View.VISIBLE);
                    else
                        holder.ivKnock.setVisibility(View.INVISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Winner row: rotating circle, crown and a pending confetti burst.
                try {
                    if (getItem(index).has("w") && getItem(index).getBoolean("w")) {
                        final Animation rotateTitle = AnimationUtils.loadAnimation(winner.getApplication(),R.anim.rotate_animation);
                        // The linear interpolator keeps the circle's rotation at a steady speed
                        // instead of easing in and out.
                        rotateTitle.setInterpolator(new LinearInterpolator());
                        holder.ivWinCircle.setVisibility(View.VISIBLE);
                        holder.ivYouTag.setVisibility(View.GONE);
                        holder.ivWinCrown.setVisibility(View.VISIBLE);
                        holder.ivWinCircle.startAnimation(rotateTitle);

                        try {
                            // The pending flag is checked and then cleared, so the confetti burst
                            // is scheduled once even if several rows are marked as winners.
                            if (RoundWinner.hasPendingConfetti(winner)) {
                                scheduleConfetti(holder.ivUserProfile, (KonfettiView) holder.konfettiView);
                                RoundWinner.clearPendingConfetti(winner);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // This extra delayed task is posted only when confetti is enabled and the
                        // entry has a seat index other than 0.
                        if (winner.confettiEnabled && getItem(index).has("si") && getItem(index).getInt("si") != 0) {
                            new Handler().postDelayed(new androidx.activity.d_2(holder, 29), 3700);
                        }
                    } else {
                        // A non-winner row stops any rotation and hides both the circle and the
                        // crown.
                        holder.ivWinCircle.clearAnimation();
                        holder.ivWinCircle.setVisibility(View.GONE);
                        holder.ivWinCrown.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ArrayList<Tile> allCards = null;
                holder.deadwoodPoints=0;
                // With "ncard", "valid" is an array of melds, each an array of card strings, and
                // "invalid" is a flat array of unmatched cards; without it, the flat "cards" list
                // is used.
                if(getItem(index).has("ncard")){
                    try {
                        JSONObject jsonObject = getItem(index).getJSONObject("ncard");
                        JSONArray cards1 = jsonObject.getJSONArray("valid");
                        JSONArray cards2 = jsonObject.getJSONArray("invalid");

                        allCards = new ArrayList<Tile>();
                        for(int i=0;i<cards1.length();i++) {
                            JSONArray seq = cards1.getJSONArray(i);
                            for(int j=0;j<seq.length();j++) {
                                Tile tile = winner.toTile(seq.getString(j));
                                tile.setActive(true);
                                tile.setVisible(true);
                                // A meld card gets its 1-based meld number as level and weight, so
                                // the first meld is 1, the second 2, and so on; the layout below
                                // picks a card state from this level.
                                tile.setLevel(i+1);
                                tile.setWeight(i+1);
                                allCards.add(tile);
                            }
                        }

                        for(int i=0;i<cards2.length();i++) {
                            Tile tile = winner.toTile(cards2.getString(i));
                            // Unmatched cards get level 0, which the layout below treats as
                            // deadwood.
                            tile.setActive(false);
                            tile.setVisible(false);
                            tile.setLevel(0);
                            tile.setWeight(0);
                            allCards.add(tile);
                        }

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {

                    ArrayList<Tile> handCards = new ArrayList<Tile>();
                    try {
                        JSONArray cards = getItem(index).getJSONArray("cards");

                        for(int i=0;i<cards.length();i++) {
                            handCards.add(winner.toTile(cards.getString(i)));
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                    // The fallback hand is passed through winner.sortTiles, and the sorted result
                    // is copied into a new list; if reading "cards" failed, whatever tiles were
                    // read before the error are sorted.
                    allCards = new ArrayList<Tile>(winner.sortTiles(handCards));
                }

                // Offsets below are in design units of 110 per card width and are converted with
                // offset * cardSize / 110, so the spacing scales with the screen.
                cardSize = winner.scaleX(110);
                if (allCards != null) {
                    boolean isSeq = false;
                    int offset = 0;
                    // At most 11 cards are placed, one per slot; extra cards are ignored.
                    for (int i = 0; i < allCards.size() && i < 11; i++) {
                        try {

                            Tile card = (Tile) allCards.get(i);

                            int value = card.getNumber();
                            String color = card.getLabel();

                            int drawingID;

                            if (card.getLevel() != 0) {
                                // Each card in a meld advances by 60 units, so cards overlap. For
                                // example, a three-card meld sits at 0, 60 and 120, and the next
                                // unmatched card is pushed to 240 by the gap rule.
                                holder.cards[i].setLayout(-1, -1, (offset * cardSize) / 110, -1);
                                LayoutParams l = (LayoutParams) holder.cardPoints[i].getLayoutParams();
                                ((FrameLayout.LayoutParams) l).leftMargin = (offset * cardSize) / 110;
                                offset += 60;
                                // Meld levels 1 to 4 map to card states 2, 3, 1 and 2; a card from
                                // a fifth or later meld is positioned but gets no drawable or
                                // state here.
                                if (card.getLevel() == 1) {
                                    // The drawable is looked up by name, label followed by number;
                                    // getIdentifier returns 0 when no such drawable exists.
                                    drawingID = winner.getResources().getIdentifier(color + value,
                                            "drawable", winner.getPackageName());
                                    holder.cards[i].setBackgroundResource2(drawingID);
                                    holder.cards[i].setState(2);
                                } else if (card.getLevel() == 2) {
                                    drawingID = winner.getResources().getIdentifier(color + value,
                                            "drawable", winner.getPackageName());
                                    holder.cards[i].setBackgroundResource2(drawingID);
                                    holder.cards[i].setState(3);
                                } else if (card.getLevel() == 3) {
                                    drawingID = winner.getResources().getIdentifier(color + value,
                                            "drawable", winner.getPackageName());
                                    holder.cards[i].setBackgroundResource2(drawingID);
                                    holder.cards[i].setState(1);
                                } else if (card.getLevel() == 4) {
                                    drawingID = winner.getResources().getIdentifier(color + value,
                                            "drawable", winner.getPackageName());
                                    holder.cards[i].setBackgroundResource2(drawingID);
                                    holder.cards[i].setState(2);
                                }
                                // Meld cards score nothing, so their point chips are hidden.
                                holder.cardPoints[i].setVisibility(View.INVISIBLE);
                                isSeq = true;
                            } else {
                                // leave a gap after a meld before the next unmatched card
                                if (isSeq) {
                                    isSeq = false;
                                    // One extra 60-unit step separates the last meld card from the
                                    // first unmatched card, and it is applied once per switch from
                                    // meld to unmatched.
                                    offset += 60;
                                }
                                holder.cardPoints[i].setVisibility(View.VISIBLE);
                                holder.cards[i].setLayout(-1, -1, (offset * cardSize) / 110, -1);
                                LayoutParams l = (LayoutParams) holder.cardPoints[i].getLayoutParams();
                                ((FrameLayout.LayoutParams) l).leftMargin = (offset * cardSize) / 110;
                                offset += 60;

                                // Each unmatched card shows its own score on its chip and adds it
                                // to the row's deadwood total shown in tvPointsAnim.
                                int sc = winner.tileScore(card);

                                drawingID = winner.getResources().getIdentifier(color + value,
                                        "drawable", winner.getPackageName());
                                holder.cards[i].setBackgroundResource2(drawingID);
                                holder.cards[i].setState(0);
                                holder.cardPoints[i].setText(String.valueOf(sc));
                                holder.deadwoodPoints += sc;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure stops the layout, so the remaining card slots keep their
                            // inflated defaults.
                            break;
                        }

                    }
                }

                holder.tvPointsAnim.setVisibility(View.VISIBLE);
                // The chip shows the summed deadwood, 0 when no unmatched card was laid out.
                holder.tvPointsAnim.setText(String.valueOf(""+holder.deadwoodPoints));



                // All point animations are skipped when the winner screen sets skipAnimations; the
                // result labels keep their inflated visibility.
                if(!winner.skipAnimations){
                // The first chip animation runs after 2.2 s; at 3.1 s a second runs with variant 1
                // for a two-player list or variant 2 for a three-player list.
                new Handler().postDelayed(new ChipAnimRunnable(index, holder, this), 2200);

                if(getCount()==2)
                    new Handler().postDelayed(new ChipAnimRunnable(this, holder, index, 1), 3100);
                else if(getCount()==3)
                    new Handler().postDelayed(new ChipAnimRunnable(this, holder, index, 2), 3100);


                    try {
                        if (getItem(index).has("st")) {
                            JSONObject lastData;
                            // Only the last entry of "st" is read; its GP, KP, WP and DP keys
                            // drive the gin, knock and win displays below.
                            lastData = getItem(index).getJSONArray("st").getJSONObject(getItem(index).getJSONArray("st").length() - 1);
                            if (lastData.has("GP")) {
                                if (lastData.getInt("GP") > 0) {
                                    winner.pointsShown = true;
                                    int gpp = lastData.getInt("GP");
                                    // The gin animation starts from the previous total plus DP and
                                    // WP and ends GP higher; for example, previous 40, DP 10, WP
                                    // 20 and GP 30 give 70 rising to 100.
                                    int pref = holder.previousPoints + lastData.getInt("DP") + lastData.getInt("WP");
                                    int total = pref + gpp;
                                    holder.tvGinPointText.setVisibility(View.VISIBLE);
                                    holder.tvGinPoints.setVisibility(View.VISIBLE);
                                    holder.ivGin.setVisibility(View.VISIBLE);
                                    holder.tvGinPoints.setText(String.valueOf("" + lastData.getInt("GP")));
                                    ImageView icon = winner.normalPointIcon;
                                    // Gin points above 25 switch to the big-point text and icon;
                                    // 25 or less keeps the normal icon.
                                    if (gpp > 25) {
                                        holder.tvGinPointText.setText(R.string.big_point);
                                        icon = winner.bigPointIcon;
                                    }
                                    // Posted at 5.8 s, after the win-points animation at 3.8 s,
                                    // which ends at previous + DP + WP, the same value this one
                                    // starts from.
                                    new Handler().postDelayed(new GinWinAnimRunnable(this, holder, icon, gpp, pref, total), 5800);


                                } else {
                                    holder.tvGinPointText.setVisibility(View.GONE);
                                    holder.tvGinPoints.setVisibility(View.GONE);
                                    holder.tvGinPointsIv.setVisibility(View.GONE);
                                    holder.ivGin.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tvGinPointText.setVisibility(View.GONE);
                                holder.tvGinPoints.setVisibility(View.GONE);
                                holder.tvGinPointsIv.setVisibility(View.GONE);
                                holder.ivGin.setVisibility(View.GONE);
                            }

                            // The knock block reads "KP" on its own, so it runs whether or not the
                            // gin block showed anything.
                            if(lastData.has("KP")) {
                                if (lastData.getInt("KP") > 0) {
                                    winner.pointsShown = true;

                                    int knockPoints = lastData.getInt("KP");
                                    int winPoints = 0;
                                    if(lastData.has("WP"))
                                        winPoints = lastData.getInt("WP");
                                    // WP is optional here and counts as 0 when absent, but DP must
                                    // be present, otherwise the JSONException skips the rest of
                                    // this block.
                                    int pref1 = holder.previousPoints + lastData.getInt("DP") + winPoints;

                                    holder.tvKnockPenaltyText.setVisibility(View.VISIBLE);
                                    holder.tvKnockPenalty.setVisibility(View.VISIBLE);
                                    holder.ivUndercut.setVisibility(View.VISIBLE);
                                    holder.tvKnockPenalty.setText(String.valueOf("" + knockPoints));

                                    // The knock animation also starts at 5.8 s from previous + DP
                                    // + WP, rising by the knock points; the final argument 0
                                    // separates it from the win-points call, which passes 1.
                                    new Handler().postDelayed(new WinnerAnimationRunnable(this, holder, knockPoints, pref1, pref1 + knockPoints, 0), 5800);


                                } else {
                                    holder.tvKnockPenaltyText.setVisibility(View.GONE);
                                    holder.tvKnockPenalty.setVisibility(View.GONE);
                                    holder.ivUndercut.setVisibility(View.GONE);
                                }
                            }
                            else {
                                holder.tvKnockPenaltyText.setVisibility(View.GONE);
                                holder.tvKnockPenalty.setVisibility(View.GONE);
                                holder.ivUndercut.setVisibility(View.GONE);
                            }


                            if(lastData.has("WP")) {
                                // Only a positive WP shows the win labels. WP does not set
                                // pointsShown, which only GP or KP do.
                                if (lastData.getInt("WP") > 0) {
                                    int ginPoints = lastData.getInt("WP");
                                    int pref1 = holder.previousPoints + lastData.getInt("DP");
                                    int total = pref1 + ginPoints;

                                    holder.tvWinPointsText.setVisibility(View.VISIBLE);
                                    holder.tvWinPoints.setVisibility(View.VISIBLE);

                                    holder.tvWinPoints.setText(String.valueOf("" + ginPoints));

                                    // The win animation counts from previous + DP up by WP; at 3.8
                                    // s it comes before the gin and knock animations, which
                                    // continue from its end value.
                                    new Handler().postDelayed(new WinnerAnimationRunnable(this, holder, ginPoints, pref1, total, 1), 3800);
                                }
                                else {
                                    holder.tvWinPointsText.setVisibility(View.GONE);
                                    holder.tvWinPoints.setVisibility(View.GONE);
                                }
                            }else {
                                holder.tvWinPointsText.setVisibility(View.GONE);
                                holder.tvWinPoints.setVisibility(View.GONE);
                            }

                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }

        // The returned view is the freshly bound row, which is also stored in boundViews for later
        // calls.
        return convertView;
    }

}
