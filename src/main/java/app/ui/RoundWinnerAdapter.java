/*
 * Builds the result rows shown after a card round. Each entry of the players JSON array becomes
 * one inflated row with a name, an avatar, the score before the round, the hand laid out as
 * grouped and unmatched cards with point values, and gin, knock-penalty and win bonus lines.
 * getView sizes every child with the activity's scaleWidth and scaleHeight and turns card names
 * into Tile objects through the activity. It caches each finished row in rowBound and boundRows,
 * so every position is built once. When animate is set, it posts delayed CardMoveAnimator and
 * ChipFlyAnimTask runnables that receive the adapter, the row's ProfileViews holder and totals
 * computed here. The caches have three slots, so positions must stay within 0 to 2.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Round_Tut;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.welritia.utils.UserCardView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.promo.Tile;

public final class RoundWinnerAdapter extends BaseAdapter
{
    /**
     * Host screen used for inflation, pixel scaling, card parsing, point rules, the win target and
     * the gin images; every row depends on it.
     */
    public final Round_Tut activity;
    /**
     * Scratch size reused for several views in turn while a row is built. Afterwards cardWidth
     * holds scaleWidth(110) and cardHeight holds the ivYouTag height, 60/70 of scaleWidth(70).
     */
    public int  cardHeight;
    public int  cardWidth;
    /**
     * When false, rows are laid out but no animator is posted and the st bonus section is skipped,
     * so the bonus lines keep their layout visibility.
     */
    public boolean animate;
    /**
     * Only decides whether each row's indicatorm image is shown; the four-argument constructor
     * sets it.
     */
    public boolean  showIndicator = false;

    /**
     * Marks each position whose row has been built. There are three slots, so only positions 0 to
     * 2 can be served.
     */
    public boolean[] rowBound = new boolean[3];
    /**
     * The inflated row kept for each built position and returned on every later getView call for
     * it.
     */
    private final View[] boundRows = new View[3];
    /**
     * One JSON object per row. getView reads ui/un or un, points, ps, ncard or cards, and st from
     * it.
     */
    public JSONArray players;


    /**
     * Leaves showIndicator false, so no row shows the indicator.
     */
    public RoundWinnerAdapter(Round_Tut context,JSONArray players,boolean animate) {
        this.activity = context;
        this.players = players;
        this.animate = animate;
    }

    /**
     * Same as the three-argument form, but also sets whether the indicator image appears on every
     * row.
     */
    public RoundWinnerAdapter(Round_Tut context, JSONArray jasonArrayFinalData, boolean b, boolean    isFullWin){
        this.activity          = context;
        this.players        = jasonArrayFinalData;
        this.animate        = b;
        this.showIndicator  = isFullWin;

    }


    @Override
    public final JSONObject getItem(final int position) {
        try {
            return players.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getCount() {
        // The row count follows the JSON array length. getView also uses it to choose which second
        // CardMoveAnimator to post, for two rows or for three.
        return players.length();
    }


    /**
     * Builds a row once. It inflates a fresh layout, scales every child, and fills the name,
     * avatar, score and cards from the player JSON. If animate is set, it then schedules the
     * animators. convertView is never reused, because the finished row is cached and returned as
     * it is.
     */
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent)
    {


        // Each position is inflated and bound once; a later request for it gets that row back,
        // whatever view the list offers to recycle.
        if (rowBound[position]) {
            return boundRows[position];
        }
        {

            final LayoutInflater inflater = activity.getLayoutInflater();

            ProfileViews viewHolder = new ProfileViews(0);
            // A new layout is inflated each time instead of reusing convertView, because the row's
            // content and the runnables posted with its holder belong to this one view.
            convertView = inflater.inflate(R.layout.adapter_roundwinnerlist, parent, false);


            // each row is set up only once
            if(!rowBound[position]) {
                // The row is marked before it is filled. If a later step throws out of getView,
                // the same partly filled view is still returned for this position next time.
                rowBound[position] = true;
                boundRows[position] = convertView;

                viewHolder.tvUserName = (MagicTextView) convertView.findViewById(R.id.tvUserName);

                // Text sizes are raw pixels from scaleWidth, so they follow the activity's width
                // scaling rather than the user's font-size setting.
                viewHolder.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.scaleWidth(28));
                viewHolder.tvPoints = (MagicTextView) convertView.findViewById(R.id.tvPoints);
                viewHolder.tvPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.scaleWidth(36));


                // tvPoints is made square at scaleWidth(80); cardWidth is only a temporary here.
                cardWidth = activity.scaleWidth(80);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.tvPoints.getLayoutParams();
                layoutParams.width = layoutParams.height = cardWidth;

                viewHolder.tvTotalPoints = (MagicTextView) convertView.findViewById(R.id.tvTotalPoints);
                viewHolder.tvTotalPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.scaleWidth(40));
                ((MagicTextView) viewHolder.tvTotalPoints).setText("/" + activity.winPoints);


                viewHolder.ivUserProfile = (CircleImageView) convertView.findViewById(R.id.ivUserProfile);
                viewHolder.ivWinCrown = (ImageView) convertView.findViewById(R.id.iv_win_crown);

                viewHolder.ivWinners = (ImageView) convertView.findViewById(R.id.winners);
                viewHolder.ivWinners.setVisibility(View.GONE);
                viewHolder.ivIndicator = (ImageView) convertView.findViewById(R.id.indicatorm);
                // Indicator visibility is fixed when the row is built, from showIndicator.
                viewHolder.ivIndicator.setVisibility(showIndicator?View.VISIBLE:View.GONE);

                FrameLayout.LayoutParams paramsFrame = (FrameLayout.LayoutParams) viewHolder.ivWinners.getLayoutParams();
                // The winners banner is sized and offset for every row, but only the position-1
                // row makes it visible.
                paramsFrame.rightMargin = activity.scaleWidth(230);
                paramsFrame.width = activity.scaleWidth(210);
                paramsFrame.height = activity.scaleWidth(180);

                viewHolder.ivWinCircle = (ImageView) convertView.findViewById(R.id.winCircle);

                cardWidth = activity.scaleWidth(120);
                paramsFrame = (FrameLayout.LayoutParams) viewHolder.ivUserProfile.getLayoutParams();
                paramsFrame.height = paramsFrame.width = cardWidth;
                // The profile picture uses scaleWidth(120); the crown and the rotating circle
                // below use the larger scaleWidth(150).
                cardWidth = activity.scaleWidth(150);
                paramsFrame.topMargin = activity.scaleHeight(10);

                paramsFrame = (FrameLayout.LayoutParams) viewHolder.ivWinCrown.getLayoutParams();
                // Crown proportions come from that width. For example, 150 px gives 125 px wide
                // and 65 px tall after truncation to int.
                paramsFrame.width = (int) ((double) cardWidth / 1.2);
                paramsFrame.height = (int) ((double) cardWidth / 2.3);
                paramsFrame.topMargin = activity.scaleHeight(-20);

                FrameLayout.LayoutParams paramsFrame1 = (FrameLayout.LayoutParams) viewHolder.ivWinCircle.getLayoutParams();
                paramsFrame1.width =  paramsFrame1.height = cardWidth;


                // The eleven card slots and the eleven point labels share indexes, which the
                // layout loop below relies on. At most 11 cards are drawn.
                viewHolder.ivCards[0] = (UserCardView) convertView.findViewById(R.id.ivCard1);
                viewHolder.ivCards[1] = (UserCardView) convertView.findViewById(R.id.ivCard2);
                viewHolder.ivCards[2] = (UserCardView) convertView.findViewById(R.id.ivCard3);
                viewHolder.ivCards[3] = (UserCardView) convertView.findViewById(R.id.ivCard4);
                viewHolder.ivCards[4] = (UserCardView) convertView.findViewById(R.id.ivCard5);
                viewHolder.ivCards[5] = (UserCardView) convertView.findViewById(R.id.ivCard6);
                viewHolder.ivCards[6] = (UserCardView) convertView.findViewById(R.id.ivCard7);
                viewHolder.ivCards[7] = (UserCardView) convertView.findViewById(R.id.ivCard8);
                viewHolder.ivCards[8] = (UserCardView) convertView.findViewById(R.id.ivCard9);
                viewHolder.ivCards[9] = (UserCardView) convertView.findViewById(R.id.ivCard10);
                viewHolder.ivCards[10] = (UserCardView) convertView.findViewById(R.id.ivCard11);


                viewHolder.tvCardPoints[0] = (MagicTextView) convertView.findViewById(R.id.ivPoint1);
                viewHolder.tvCardPoints[1] = (MagicTextView) convertView.findViewById(R.id.ivPoint2);
                viewHolder.tvCardPoints[2] = (MagicTextView) convertView.findViewById(R.id.ivPoint3);
                viewHolder.tvCardPoints[3] = (MagicTextView) convertView.findViewById(R.id.ivPoint4);
                viewHolder.tvCardPoints[4] = (MagicTextView) convertView.findViewById(R.id.ivPoint5);
                viewHolder.tvCardPoints[5] = (MagicTextView) convertView.findViewById(R.id.ivPoint6);
                viewHolder.tvCardPoints[6] = (MagicTextView) convertView.findViewById(R.id.ivPoint7);
                viewHolder.tvCardPoints[7] = (MagicTextView) convertView.findViewById(R.id.ivPoint8);
                viewHolder.tvCardPoints[8] = (MagicTextView) convertView.findViewById(R.id.ivPoint9);
                viewHolder.tvCardPoints[9] = (MagicTextView) convertView.findViewById(R.id.ivPoint10);
                viewHolder.tvCardPoints[10] = (MagicTextView) convertView.findViewById(R.id.ivPoint11);



                FrameLayout.LayoutParams paramsFrame2 = (FrameLayout.LayoutParams)  convertView.findViewById(R.id.llMainLayout).getLayoutParams();
                paramsFrame2.bottomMargin = paramsFrame2.topMargin = paramsFrame2.rightMargin = paramsFrame2.leftMargin = activity.scaleWidth(20);

                cardWidth = activity.scaleWidth(100);
                // Cards are 1.36 times as tall as they are wide, so a 100 px card is 136 px tall;
                // integer division truncates.
                cardHeight =  (136 * cardWidth) / 100;

                // All eleven point labels and the animated point labels share one square size and
                // one pixel text size.
                final int ivPointsWidth = activity.scaleWidth(60);
                int utvPointsTextSize = activity.scaleWidth(36);

                for ( int i = 0; i < viewHolder.ivCards.length; i++) {

                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams)viewHolder.ivCards[i].getLayoutParams();
                    layoutParams1.width = cardWidth;
                    layoutParams1.height = cardHeight;

                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)viewHolder.tvCardPoints[i].getLayoutParams();
                    layoutParams2.width = layoutParams2.height = ivPointsWidth;

                    viewHolder.tvCardPoints[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,  utvPointsTextSize);
                }

                viewHolder.tvPointsAnim = (MagicTextView)convertView.findViewById(R.id.tvPointsAnim);
                viewHolder.tvPointsAnim.setTextSize(TypedValue.COMPLEX_UNIT_PX, utvPointsTextSize);

                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams)viewHolder.tvPointsAnim.getLayoutParams();
                layoutParams3.width = layoutParams3.height = ivPointsWidth;

                // Margins are written for a 60 px label and scaled by the label's real width. For
                // example, a 120 px label gets a 340 px right margin and a 20 px bottom margin.
                layoutParams3.rightMargin =(170*ivPointsWidth/60);
                layoutParams3.bottomMargin = (10*ivPointsWidth/60);

                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams)viewHolder.ivIndicator.getLayoutParams();
                layoutParams4.width = layoutParams4.height = ivPointsWidth;
                layoutParams4.rightMargin =(170*ivPointsWidth/60);
                // With a 60 px label, the indicator sits 65 px up at the same right offset, above
                // tvPointsAnim at 10 px.
                layoutParams4.bottomMargin = (65*ivPointsWidth/60);
                viewHolder.ivIndicator.setLayoutParams(layoutParams4);


                viewHolder.tvPointsAnimLast = (MagicTextView)convertView.findViewById(R.id.tvPointsAnimLast);
                viewHolder.tvPointsAnimLast.setTextSize(TypedValue.COMPLEX_UNIT_PX, utvPointsTextSize);

                FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams)viewHolder.tvPointsAnimLast.getLayoutParams();
                layoutParams5.width = layoutParams5.height = ivPointsWidth;

                layoutParams5.rightMargin = (170*ivPointsWidth/60);
                // A negative bottom margin, -30 px for a 60 px label, pushes this label past the
                // frame's bottom edge.
                layoutParams5.bottomMargin = (-30*ivPointsWidth/60);


                viewHolder.tvPointsAnimLast2 = (MagicTextView)convertView.findViewById(R.id.tvPointsAnimLast2);
                viewHolder.tvPointsAnimLast2.setTextSize(TypedValue.COMPLEX_UNIT_PX, utvPointsTextSize);

                FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams)viewHolder.tvPointsAnimLast2.getLayoutParams();
                layoutParams6.width = layoutParams6.height = ivPointsWidth;

                // tvPointsAnimLast2 copies tvPointsAnimLast's size and margins, so both occupy the
                // same spot.
                layoutParams6.rightMargin = layoutParams5.rightMargin;
                layoutParams6.bottomMargin = layoutParams5.bottomMargin;

                viewHolder.tvGinPointText = (MagicTextView)convertView.findViewById(R.id.tvGinPointText);
                viewHolder.tvGinPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,  activity.scaleWidth(28));
                viewHolder.tvGinPoints = (MagicTextView)convertView.findViewById(R.id.tvGinPoints);
                viewHolder.ginPointsIcon =  (View)convertView.findViewById(R.id.tvGinPoints_iv);
                viewHolder.tvGinPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX,  activity.scaleWidth(24));
                viewHolder.ivGin = (ImageView)convertView.findViewById(R.id.ivGin);

                cardWidth = activity.scaleWidth(60);
                // The gin badge keeps a 3:2 shape; 60 px wide gives 40 px tall.
                cardHeight =  (40 * cardWidth) / 60;
                RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.ivGin.getLayoutParams();
                layoutParams7.width = cardWidth;
                layoutParams7.height = cardHeight;

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.tvGinPointText.getLayoutParams();
                layoutParams7.leftMargin = activity.scaleWidth(10);

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.tvGinPoints.getLayoutParams();
                layoutParams7.width = layoutParams7.height = activity.scaleWidth(40);
                layoutParams7.leftMargin = activity.scaleWidth(10);

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.ginPointsIcon.getLayoutParams();
                layoutParams7.width = layoutParams7.height = activity.scaleWidth(40);
                layoutParams7.leftMargin = activity.scaleWidth(10);

                viewHolder.ivUndercut =(ImageView)convertView.findViewById(R.id.ivUndercut);

                cardWidth = activity.scaleWidth(40);
                // The undercut icon is square, with a left margin of half its width, so 40 px
                // gives a 20 px margin.
                cardHeight =  (40 * cardWidth) / 40;

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.ivUndercut.getLayoutParams();
                layoutParams7.width = cardWidth;
                layoutParams7.height = cardHeight;
                layoutParams7.leftMargin = (20 * cardWidth) / 40;

                viewHolder.tvKnockPenaltyText = (MagicTextView)convertView.findViewById(R.id.tvKnockPenaltyText);
                viewHolder.tvKnockPenaltyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.scaleWidth(28));

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.tvKnockPenaltyText.getLayoutParams();
                layoutParams7.leftMargin =  activity.scaleWidth(10);

                viewHolder.tvKnockPenalty =  (MagicTextView)convertView.findViewById(R.id.tvKnockPenalty);
                viewHolder.tvKnockPenalty.setTextSize(TypedValue.COMPLEX_UNIT_PX,  activity.scaleWidth(24));

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.tvKnockPenalty.getLayoutParams();
                layoutParams7.width = layoutParams7.height = activity.scaleWidth(40);
                layoutParams7.leftMargin = activity.scaleWidth(10);

                viewHolder.tvWinPointsText =  (MagicTextView)convertView.findViewById(R.id.tvWinPointsText);
                viewHolder.tvWinPointsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,  activity.scaleWidth(28));

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.tvWinPointsText.getLayoutParams();
                layoutParams7.leftMargin =  activity.scaleWidth(20);

                viewHolder.tvWinPoints =  (MagicTextView)convertView.findViewById(R.id.tvWinPoints);
                viewHolder.tvWinPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX,  activity.scaleWidth(24));

                layoutParams7 = (RelativeLayout.LayoutParams)viewHolder.tvWinPoints.getLayoutParams();
                layoutParams7.width = layoutParams7.height = activity.scaleWidth(40);
                layoutParams7.leftMargin = activity.scaleWidth(10);


                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams)convertView.findViewById(R.id.llLayOutPoints).getLayoutParams();
                layoutParams8.leftMargin = activity.scaleWidth(80);




                // The holder is attached as the row's tag here. ivYouTag is assigned afterwards on
                // the same holder object.
                convertView.setTag(viewHolder);

                viewHolder.ivYouTag = (ImageView)convertView.findViewById(R.id.ivYouTag);
                cardWidth = activity.scaleWidth(70);
                cardHeight = (60 * cardWidth) / 70;

                FrameLayout.LayoutParams layoutParams11 = (FrameLayout.LayoutParams)viewHolder.ivYouTag.getLayoutParams();
                layoutParams11.width = cardWidth;
                layoutParams11.height = cardHeight;
                // The you tag keeps a 70:60 shape and a left margin of 12/70 of its width. For
                // example, 70 px wide gives 60 px tall and a 12 px margin.
                layoutParams11.leftMargin = (12 * cardWidth) / 70;



                try {
                    String username;
                    // The name comes from the nested ui object when present, otherwise from the
                    // top-level un. A missing key only logs and leaves the layout's text.
                    if (getItem(position).has("ui")) {

                        username = getItem(position).getJSONObject("ui").getString("un");
                    }  else {

                        username = getItem(position).getString("un");
                    }
                    viewHolder.tvUserName.setText(username);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Avatars depend on position: rows 0 and 2 get fixed drawables, and row 1 gets the
                // profile avatar, the stored user name and the winner decorations.
                if (position == 0)
                {
                    // User Image
                    int resourceId = R.drawable.f_adalynn;

                    Drawable image = activity.getResources().getDrawable(resourceId);
                    // The cast needs the drawable resource to be a bitmap; any other drawable type
                    // would throw ClassCastException.
                    Bitmap bm = ((BitmapDrawable)image).getBitmap();
                    viewHolder.ivUserProfile.setImageBitmap(bm);

                    viewHolder.ivYouTag.setVisibility(View.INVISIBLE);
                    viewHolder.ivWinCircle.setVisibility(View.INVISIBLE);
                    viewHolder.ivWinCrown.setVisibility(View.INVISIBLE);

                } else if (position == 1)
                {
                    // Only this row shows the winners banner, raised above its siblings in the
                    // frame.
                    viewHolder.ivWinners.setVisibility(View.VISIBLE);
                    viewHolder.ivWinners.bringToFront();

                    // User Image
                    activity.gameState.loadProfileAvatar(viewHolder.ivUserProfile);
                    viewHolder.ivYouTag.setVisibility(View.VISIBLE);
                    viewHolder.ivWinCircle.setVisibility(View.VISIBLE);

                    // Overwrites the name read from the JSON with the stored user name.
                    viewHolder.tvUserName.setText(""+ My_Prefrence_Data.getUserName());


                    Animation animation = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.rotate_animation);
                    // Linear interpolation keeps the circle turning at a constant speed, with no
                    // easing.
                    animation.setInterpolator(new LinearInterpolator());

                    viewHolder.ivWinCircle.setVisibility(View.VISIBLE);
                    // Final state for this row: the circle is shown and spinning, the crown is
                    // shown, and ivYouTag is gone, because this assignment replaces the earlier
                    // VISIBLE.
                    viewHolder.ivYouTag.setVisibility(View.GONE);

                    viewHolder.ivWinCrown.setVisibility(View.VISIBLE);
                    viewHolder.ivWinCircle.startAnimation(animation);

                } else if (position == 2) {

                    // User Image
                    int resourceId = R.drawable.m_alan;

                    Drawable image = activity.getResources().getDrawable(resourceId);
                    Bitmap bm = ((BitmapDrawable)image).getBitmap();
                    viewHolder.ivUserProfile.setImageBitmap(bm);

                    viewHolder.ivYouTag.setVisibility(View.INVISIBLE);
                    viewHolder.ivWinCircle.setVisibility(View.INVISIBLE);
                    viewHolder.ivWinCrown.setVisibility(View.INVISIBLE);
                }


                JSONArray points = null;
                int winpoint = 0;
                try {
                    // The last entry of points is taken as this round's points. If reading fails,
                    // winpoint stays 0.
                    points = getItem(position).getJSONArray("points");
                    winpoint = points.getInt(points.length()-1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (winpoint > 0)
                {
                    try {

                        // The score before this round is ps minus this round's points. For
                        // example, ps 45 and a last point of 20 give 25. It is shown only when
                        // positive, so a zero start leaves the layout's text.
                        viewHolder.previousScore = (getItem(position).getInt("ps")-winpoint);
                        if (viewHolder.previousScore > 0) {
                            viewHolder.tvPoints.setText("" + viewHolder.previousScore);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Rows that scored this round store their own position as winnerIndex; all
                    // other rows store -1.
                    viewHolder.winnerIndex = position;

                } else{

                    try {
                        // When winpoint is 0 or negative, previousScore is ps minus that value. If
                        // ps is missing, previousScore keeps the holder's starting value.
                        viewHolder.previousScore = (getItem(position).getInt("ps")-winpoint);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (viewHolder.previousScore > 0){
                        viewHolder.tvPoints.setText("" + viewHolder.previousScore);
                    }
                    viewHolder.winnerIndex = -1;
                }


                List<Tile> tiles = null;
                viewHolder.cardPointsTotal = 0;


                // Already-grouped hands arrive under ncard, as valid groups plus invalid cards.
                // Otherwise the raw cards list is grouped by the activity.
                if ( getItem(position).has("ncard") ) {


                    try {
                        JSONObject cardinfo        = getItem(position).getJSONObject("ncard");
                        JSONArray jsonArrayCards   = cardinfo.getJSONArray("valid");
                        JSONArray jsonArrayInvalid = cardinfo.getJSONArray("invalid");
                        tiles = new ArrayList<Tile>();

                        for(int i = 0; i < jsonArrayCards.length(); i++) {
                            JSONArray jsonArray = jsonArrayCards.getJSONArray(i);

                            for(int j = 0; j < jsonArray.length(); j++) {
                                String strTileName    = jsonArray.getString(j);
                                Tile   tileParsedObj  = activity.parseCard(strTileName);
                                tileParsedObj.setActive(true);
                                tileParsedObj.setVisible(true);
                                // Each valid group's cards get a level and weight equal to the
                                // group number, starting at 1, so the layout loop can give groups
                                // different card states.
                                tileParsedObj.setLevel(i+1);
                                tileParsedObj.setWeight(i+1);
                                tiles.add(tileParsedObj);
                            }
                        }


                        // Invalid cards get level 0, which the layout loop treats as unmatched and
                        // shows with a point value.
                        for(int i = 0; i < jsonArrayInvalid.length(); i++){
                            String strTileName    = jsonArrayInvalid.getString(i);
                            Tile   tileParsedObj  = activity.parseCard(strTileName);
                            tileParsedObj.setActive(false);
                            tileParsedObj.setVisible(false);
                            tileParsedObj.setLevel(0);
                            tileParsedObj.setWeight(0);
                            tiles.add(tileParsedObj);
                        }

                    } catch (Exception e) {
                        // Any parsing failure stops adding tiles; cards added before it are still
                        // drawn.
                        e.printStackTrace();
                    }
                } else {



                    ArrayList<Tile> tmpTiles = new ArrayList<Tile>();

                    try {
                        final JSONArray cards = getItem(position).getJSONArray("cards");

                        for(int i = 0; i < cards.length(); i++) {
                            final String tileName = cards.getString(i);
                            final Tile tile = activity.parseCard(tileName);
                            tmpTiles.add(tile);
                        }
                    } catch (Exception e){ e.printStackTrace();}


                    // buildRoundList decides the grouping, and its result is copied into a new
                    // ArrayList before the loop reads it.
                    tiles =  activity.buildRoundList(tmpTiles);
                    tiles = new ArrayList<>(tiles);
                }

                // Offsets below are written in units of a 110 px card and scaled by this real
                // width.
                cardWidth = activity.scaleWidth(110);

                // calculate makes sure the offset is reset only at the first level-0 card, so the
                // unmatched cards start a new run from offset 0.
                boolean calculate = true;

                int indexOfLayout = 0;

                int strLeftMargin = 0;
                // melded cards are laid out first; unmatched cards restart the offset and show their points
                try
                {
                    if(tiles != null)
                    {
                        // Tiles past the eleventh are skipped, because only 11 slots exist.
                        while(indexOfLayout < tiles.size() && indexOfLayout < 11)
                        {
                            Tile t = tiles.get(indexOfLayout);

                            int value  = t.getNumber();
                            String name = t.getLabel();

                            if (t.getLevel() == 0)
                            {
                                if (calculate) {
                                    calculate = false;
                                    // Example at cardWidth 110: three grouped cards take offsets
                                    // 0, 60 and 120, then the first unmatched card goes back to 0
                                    // and the next to 60.
                                    strLeftMargin = 0;
                                }

                                viewHolder.tvCardPoints[indexOfLayout].setVisibility(View.VISIBLE);
                                ((FrameLayout.LayoutParams)viewHolder.ivCards[indexOfLayout].getLayoutParams()).leftMargin = (cardWidth * strLeftMargin / 110);
                                ((FrameLayout.LayoutParams)viewHolder.tvCardPoints[indexOfLayout].getLayoutParams()).leftMargin = (cardWidth * strLeftMargin / 110);
                                // Each card advances 60 units, so cards wider than 60 units
                                // overlap their neighbours.
                                strLeftMargin += 60;

                                // The card's points come from clampedPoints; they are printed on
                                // the card's label and added to cardPointsTotal.
                                int dropx =activity.clampedPoints(t);

                                // The drawable is looked up by label plus number as a resource
                                // name; getIdentifier returns 0 when no such drawable exists.
                                int nationsource = activity.getResources().getIdentifier(name+value, "drawable",activity.getPackageName());
                                viewHolder.ivCards[indexOfLayout].setBackgroundResource2(nationsource);
                                viewHolder.ivCards[indexOfLayout].setCardState(0);
                                viewHolder.tvCardPoints[indexOfLayout].setText(""+dropx);

                                viewHolder.cardPointsTotal += dropx;
                            } else {

                                ((FrameLayout.LayoutParams)viewHolder.ivCards[indexOfLayout].getLayoutParams()).leftMargin = (cardWidth * strLeftMargin / 110);
                                ((FrameLayout.LayoutParams)viewHolder.tvCardPoints[indexOfLayout].getLayoutParams()).leftMargin = (cardWidth * strLeftMargin / 110);
                                strLeftMargin += 60;

                                // Levels map to card states: 1 to 2, 2 to 3, 3 to 1 and 4 to 2. A
                                // level above 4 keeps its offset but gets no image or state.
                                if (t.getLevel() == 1) {

                                    int nationsource =  activity.getResources().getIdentifier(name+value, "drawable",activity.getPackageName());
                                    viewHolder.ivCards[indexOfLayout].setBackgroundResource2(nationsource);
                                    viewHolder.ivCards[indexOfLayout].setCardState(2);

                                } else if (t.getLevel() == 2) {

                                    int nationsource = activity.getResources().getIdentifier(name+value, "drawable", activity.getPackageName());
                                    viewHolder.ivCards[indexOfLayout].setBackgroundResource2(nationsource);
                                    viewHolder.ivCards[indexOfLayout].setCardState(3);

                                } else if (t.getLevel() == 3) {
                                    int nationsource = activity.getResources().getIdentifier(name+value, "drawable", activity.getPackageName());
                                    viewHolder.ivCards[indexOfLayout].setBackgroundResource2(nationsource);
                                    viewHolder.ivCards[indexOfLayout].setCardState(1);

                                } else if (t.getLevel() == 4) {
                                    int nationsource = activity.getResources().getIdentifier(name+value, "drawable", activity.getPackageName());
                                    viewHolder.ivCards[indexOfLayout].setBackgroundResource2(nationsource);
                                    viewHolder.ivCards[indexOfLayout].setCardState(2);
                                }


                                // Grouped cards hide their point label.
                                viewHolder.tvCardPoints[indexOfLayout].setVisibility(View.INVISIBLE);


                            }
                            indexOfLayout++;
                        }
                    }
                }
                catch (Exception ex)
                {
                    // An exception here stops the loop. Earlier slots keep their setup, and the
                    // total covers only the cards already counted.
                    ex.printStackTrace();
                }

                viewHolder.tvPointsAnim.setVisibility(View.VISIBLE);


                // tvPointsAnim shows the sum of the unmatched cards' points, or 0 when there are
                // none.
                viewHolder.tvPointsAnim.setText("" + viewHolder.cardPointsTotal);


                // link runs after every holder field is set and before any animator is posted with
                // the holder.
                viewHolder.link();
                if (animate) {

                    // Runnables go to a Handler on the looper of the thread calling getView. The
                    // first card move starts 2200 ms after the row is built.
                    new Handler().postDelayed(new CardMoveAnimator(position, viewHolder,this), 2200);

                         // The int argument of the second animator depends on the row count. With
                         // a single row, no second animator is posted.
                         if(getCount() == 2) {
                            new Handler().postDelayed(new CardMoveAnimator(this,viewHolder,position,1), 3100);
                        }else if(getCount() == 3){
                            new Handler().postDelayed(new CardMoveAnimator(this,viewHolder,position,2), 3100);
                        }



                      if (getItem(position).has("st")) {


                        JSONObject json = null;
                        try {
                            // Only the last st entry is read.
                            json = getItem(position).getJSONArray("st").getJSONObject(getItem(position).getJSONArray("st").length() - 1);

                            if(json.has("GP") && json.getInt("GP")>0){

                                int gpoint = json.getInt("GP");
                                // Gin total example: previousScore 25, DP 10, WP 25 and GP 30 give
                                // 90, and GP above 25 switches to the big gin label and image. DP
                                // and WP must both be present here, or the exception skips the
                                // knock and win sections too.
                                int total_gpoint = viewHolder.previousScore + json.getInt("DP") + json.getInt("WP") + gpoint;
                                viewHolder.tvGinPointText.setVisibility(View.VISIBLE);
                                viewHolder.tvGinPoints.setVisibility(View.VISIBLE);
                                viewHolder.ivGin.setVisibility(View.VISIBLE);

                                viewHolder.tvGinPoints.setText(""+(json.getInt("GP")));

                                ImageView ginImg = activity.ginPlusView;; // default gin img
                                if( gpoint > 25){
                                    viewHolder.tvGinPointText.setText("Big Gin Point");
                                    ginImg = activity.bigGinPlusView; // change ginimg to big gin img
                                }

                                // The chip flight starts at 5800 ms, after the 2200 ms and 3100 ms
                                // card moves.
                                new Handler().postDelayed(new ChipFlyAnimTask(this,viewHolder,ginImg, total_gpoint), 5800);

                            }else {
                                viewHolder.tvGinPointText.setVisibility(View.GONE);
                                viewHolder.tvGinPoints.setVisibility(View.GONE);
                                viewHolder.ginPointsIcon.setVisibility(View.GONE);
                                viewHolder.ivGin.setVisibility(View.GONE);
                            }



                            if(json.has("KP") && json.getInt("KP")>0){
                                int kp = json.getInt("KP");
                                // WP is optional here and counts as 0, unlike in the gin branch.
                                int wp = json.has("WP")?json.getInt("WP"):0;
                                int dp = json.getInt("DP");
                                // Example: previousScore 25, DP 10, WP 0 and KP 10 give 45, passed
                                // as the total to the animator posted at 5800 ms.
                                int total = (viewHolder.previousScore + dp +  wp + kp);

                                viewHolder.tvKnockPenaltyText.setVisibility(View.VISIBLE);
                                viewHolder.tvKnockPenalty.setVisibility(View.VISIBLE);
                                viewHolder.ivUndercut.setVisibility(View.VISIBLE);

                                viewHolder.tvKnockPenalty.setText(""+kp);
                                new Handler().postDelayed(new CardMoveAnimator(this,viewHolder,total,3), 5800);

                            }else {
                                viewHolder.tvKnockPenaltyText.setVisibility(View.GONE);
                                viewHolder.tvKnockPenalty.setVisibility(View.GONE);
                                viewHolder.ivUndercut.setVisibility(View.GONE);
                            }


                            if(json.has("WP") && json.getInt("WP")>0){

                                int wp = json.getInt("WP");
                                int dp = json.getInt("DP");
                                // The win total leaves out gin and knock points, for example 25 +
                                // 10 + 25 = 60. It is animated at 3800 ms, before the 5800 ms gin
                                // and knock runnables.
                                int total = (viewHolder.previousScore + dp + wp);

                                viewHolder.tvWinPointsText.setVisibility(View.VISIBLE);
                                viewHolder.tvWinPoints.setVisibility(View.VISIBLE);

                                viewHolder.tvWinPoints.setText(""+wp);

                                new Handler().postDelayed(new CardMoveAnimator(this,viewHolder,total,4), 3800);

                            }else {
                                viewHolder.tvWinPointsText.setVisibility(View.GONE);
                                viewHolder.tvWinPoints.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        // Returns the new row, which is also the view cached for this position.
        return convertView;
    }


}
