/*
 * Shows the end-of-round results screen in tutorial mode. onCreate reads scoreboard data from the
 * asset scoreboard.json and passes it to a RoundWinnerAdapter through loadRound, then posts the
 * first TutorialSetup step on the static uiHandler. buildRoundList turns a hand of Tile objects
 * into a display order with MeldSorter: sets first, then runs, then deadwood, and tags each Tile
 * with its group level and active and visible flags. parseCard and sumDeadwood convert the
 * "kind-number" strings used during that ordering. scaleWidth and scaleHeight map sizes from a
 * 1280 by 720 layout onto the stored screen size.
 */
package com.welritia.ginrummyoffline;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.clicks.ViewClicks;

import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import app.ui2.DialogHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import meld.CardGroup;
import meld.CardItem;
import meld.MeldException;
import meld.MeldSorter;

import app.promo.Tile;

import org.json.JSONArray;
import org.json.JSONException;

import app.sound.SoundManager;

import app.ui.MessageHandler;
import app.ui.RoundWinnerAdapter;
import app.ui.TutPopupClickListener;
import app.ui.TutorialSetup;
import app.ui.ViewActionRunnable;

public class Round_Tut extends BaseActivity {
    /**
     * screenWidth and screenHeight come from My_Prefrence_Data in onCreate and drive scaleWidth
     * and scaleHeight. winPoints is the number substituted into the points label.
     */
    public int screenWidth, screenHeight, winPoints, round_lastScore,
            round_lastBonus, round_lastRound;
    public TextViewWithImages gamePointsView;
    public Dialog dialog;
    public JSONArray scoreboardData;
    public ImageView indicator;
    public ImageView ginPlusView, bigGinPlusView, undercutPlusView;
    public DialogHelper gameState = DialogHelper.getInstance();
    public RoundWinnerAdapter roundAdapter;
    public ListView roundList;
    /**
     * Static, so the field is shared by every instance of the screen. onDestroy sets it to null,
     * and every post in this class checks for null first, so steps queued after destruction are
     * skipped.
     */
    public static Handler uiHandler;
    public Animation indicatorAnim;
    public MagicTextView tutorialButton;
    public boolean isTutorial;
    public SoundManager sessionHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_roundwinnerlist1);

        sessionHelper = SoundManager.getInstance(this);

        indicatorAnim = AnimationUtils.loadAnimation(this, R.anim.indicator_anim);


        String jsonContents = null;

        try {
            // The whole asset is read in one call, using available() as the buffer size. If
            // anything fails, jsonContents stays null and the exception is only printed.
            InputStream is = getAssets().open("scoreboard.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonContents = new String(buffer, "UTF-8");

        } catch (Exception | OutOfMemoryError ignored) {
            ignored.printStackTrace();

        }

        winPoints = 10;
        isTutorial = true;
        this.getIntent().getBooleanExtra("draw", false);

        try {

            // If parsing fails, scoreboardData keeps its previous value, which is null on a fresh
            // instance. It is handed to the adapter as is in loadRound.
            scoreboardData = new JSONArray(jsonContents);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        indicator = (ImageView) findViewById(R.id.indicator);
        indicator.setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.indicator1)).setVisibility(View.GONE);

        ginPlusView = (ImageView) findViewById(R.id.iv_gin_plus);
        bigGinPlusView = (ImageView) findViewById(R.id.iv_big_gin_plus);
        undercutPlusView = (ImageView) findViewById(R.id.iv_undercut_plus);
        ginPlusView.setVisibility(View.INVISIBLE);
        bigGinPlusView.setVisibility(View.INVISIBLE);
        undercutPlusView.setVisibility(View.INVISIBLE);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heartbeat);
        MagicTextView roundTitle = (MagicTextView) findViewById(R.id.tvRoundTitle);
        roundTitle.setText("Tutorial");

        gamePointsView = (TextViewWithImages) findViewById(R.id.tvGamePoints);
        gamePointsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(36));
        gamePointsView.setText(getResources().getString(R.string.win_points_250).replace("###", " " + winPoints));
        roundList = (ListView) findViewById(R.id.roundList);
        uiHandler = new Handler(new MessageHandler(this, 2));
        screenHeight = My_Prefrence_Data.getHeightm();
        screenWidth = My_Prefrence_Data.getWidthm();
        // Stores the screen size in the shared DialogHelper singleton. setupTutorialView derives a
        // stroke width from cardWidth / 720, and Score_Board sizes its divider from the same
        // field.
        gameState.cardHeight = screenHeight;
        gameState.cardWidth = screenWidth;
        // Passing false means the tutorial-finish step in loadRound is not scheduled here.
        loadRound(false);
        // Starts tutorial step 0 one second after the screen is built.
        if (uiHandler != null)
            uiHandler.postDelayed(new TutorialSetup(this, 0), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Passing null removes every pending runnable and message, including the delayed
            // TutorialSetup and ViewActionRunnable steps, so none of them runs after the activity
            // is gone.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Parses a card string of the form "kind-number" into a Tile.
     *
     * @param s The string representation of the card.
     * @return The corresponding Tile, only partly filled if the number cannot be parsed.
     */
    public Tile parseCard(String s) {
        // Example: "2-7" yields kind = parseLevelCode("2") and number 7. A non-numeric number part
        // leaves number at the Tile default. A string with no '-' throws
        // ArrayIndexOutOfBoundsException to the caller, because only NumberFormatException is
        // caught.
        Tile c = new Tile();
        try {
            String[] parts = s.split("-");
            c.kind = gameState.parseLevelCode(parts[0]);
            c.number = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * Calculates the total deadwood value of a list of cards.
     * Face cards have a value of 10.
     *
     * @param arr A JSONArray of card strings.
     * @return The total integer value of the deadwood.
     * @throws JSONException if the JSONArray is malformed.
     */
    public int sumDeadwood(JSONArray arr) throws JSONException {
        int sum = 0;
        for (int i = 0; i < arr.length(); i++) {
            // Cards numbered 10 and above count as 10. For example, ["1-1","1-12","2-5"] gives 1 +
            // 10 + 5 = 16. An empty array gives 0. Each card string is parsed twice per step.
            sum += ((parseCard(arr.getString(i))).number < 10) ? parseCard(arr.getString(i)).number : 10;
        }
        return sum;
    }

    /**
     * Builds the sorted list of cards to be displayed in the adapter:
     * 1. Sets, from lowest to highest deadwood value (longer sets first on ties).
     * 2. Runs, ordered by kind, then by deadwood value.
     * 3. Deadwood cards last.
     * The cards within each group are sorted as well.
     *
     * @param cards The raw list of cards from the player's hand.
     * @return A sorted ArrayList<Tile>.
     */
    public ArrayList buildRoundList(ArrayList cards) {
        ArrayList myList = new ArrayList();
        MeldSorter meldSorter = new MeldSorter();
        for (int i = 0; i < cards.size(); i++) {
            try {
                // A card that toCard rejects with MeldException is skipped, so it appears in
                // neither the melds nor the deadwood.
                meldSorter.add(MeldSorter.toCard((Tile) cards.get(i)));
            } catch (MeldException e) {
                e.printStackTrace();
            }
        }
        // findMelds must run before getMelds and getDeadwood, which read what it computed.
        meldSorter.findMelds();

        HashSet<CardGroup> possibleSets = meldSorter.getMelds();
        // getMelds returns a HashSet with no defined order, so the bubble sort below is what fixes
        // the order of the sets.
        for (CardGroup set : possibleSets) {
            if (set.isSet()) {
                JSONArray setArray = new JSONArray();
                for (CardItem card : (Iterable<CardItem>) set) {
                    // Builds the same "kind-number" form that parseCard reads. The rank ordinal is
                    // zero-based, so adding 1 maps ordinal 0 to number 1.
                    setArray.put(MeldSorter.kindCode(card) + "-" + (card.rank.ordinal() + 1));
                }
                meldSorter.melds.put(setArray);
            }
        }
        try {
            // Bubble sort by ascending deadwood sum, with longer groups first on ties. Example:
            // three 4s (12) and four 3s (12) tie, so the four 3s move ahead. put(index, value)
            // replaces the element at that index, so each pair is swapped in place.
            for (int i = 0; i < meldSorter.melds.length(); i++) {

                for (int j = 0; j < meldSorter.melds.length() - 1; j++) {
                    if (sumDeadwood(meldSorter.melds.getJSONArray(j)) > sumDeadwood(meldSorter.melds.getJSONArray(j + 1))) {

                        JSONArray temp = meldSorter.melds.getJSONArray(j);
                        meldSorter.melds.put(j, meldSorter.melds.get(j + 1));
                        meldSorter.melds.put(j + 1, temp);
                    } else if (sumDeadwood(meldSorter.melds.getJSONArray(j)) == sumDeadwood(meldSorter.melds.getJSONArray(j + 1)) && meldSorter.melds.getJSONArray(j).length() < meldSorter.melds.getJSONArray(j + 1).length()) {

                        JSONArray temp = meldSorter.melds.getJSONArray(j);
                        meldSorter.melds.put(j, meldSorter.melds.get(j + 1));
                        meldSorter.melds.put(j + 1, temp);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        possibleSets = meldSorter.getMelds();
        for (CardGroup set : possibleSets) {
            if (set.isRun()) {
                JSONArray setArray = new JSONArray();
                for (CardItem card : (Iterable<CardItem>) set) {
                    setArray.put(MeldSorter.kindCode(card) + "-" + (card.rank.ordinal() + 1));
                }
                meldSorter.runs.put(setArray);
            }
        }
        try {
            // Runs are ordered by the kind of their first card, then by deadwood sum, then longer
            // first. Runs of different kinds are never compared by value.
            for (int i = 0; i < meldSorter.runs.length(); i++) {

                for (int j = 0; j < meldSorter.runs.length() - 1; j++) {
                    if ((parseCard(meldSorter.runs.getJSONArray(j).getString(0))).kind > (parseCard(meldSorter.runs.getJSONArray(j + 1).getString(0))).kind) {

                        JSONArray temp = meldSorter.runs.getJSONArray(j);
                        meldSorter.runs.put(j, meldSorter.runs.get(j + 1));
                        meldSorter.runs.put(j + 1, temp);
                    } else if ((parseCard(meldSorter.runs.getJSONArray(j).getString(0))).kind == (parseCard(meldSorter.runs.getJSONArray(j + 1).getString(0))).kind) {
                        if (sumDeadwood(meldSorter.runs.getJSONArray(j)) > sumDeadwood(meldSorter.runs.getJSONArray(j + 1))) {

                            JSONArray temp = meldSorter.runs.getJSONArray(j);
                            meldSorter.runs.put(j, meldSorter.runs.get(j + 1));
                            meldSorter.runs.put(j + 1, temp);
                        } else if (sumDeadwood(meldSorter.runs.getJSONArray(j)) == sumDeadwood(meldSorter.runs.getJSONArray(j + 1)) && meldSorter.runs.getJSONArray(j).length() < meldSorter.runs.getJSONArray(j + 1).length()) {

                            JSONArray temp = meldSorter.runs.getJSONArray(j);
                            meldSorter.runs.put(j, meldSorter.runs.get(j + 1));
                            meldSorter.runs.put(j + 1, temp);
                        }
                    }
                }
            }

            // Runs are appended after the sorted sets, which gives the final order of sets first,
            // then runs.
            for (int i = 0; i < meldSorter.runs.length(); i++) {
                meldSorter.melds.put(meldSorter.runs.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashSet<CardItem> deadwoodSet = meldSorter.getDeadwood();
        Iterator<CardItem> it = deadwoodSet.iterator();
        while (it.hasNext()) {
            CardItem card = it.next();
            String cardString = MeldSorter.kindCode(card) + "-" + (card.rank.ordinal() + 1);
            meldSorter.deadwood.put(cardString);
        }

        try {
            // Each meld becomes a block of Tiles with level i + 1, so the first group is level 1
            // and level 0 is left for deadwood. Each block is sorted by the Tile's natural order
            // before it is appended.
            for (int i = 0; i < meldSorter.melds.length(); i++) {

                ArrayList m_arrayList = new ArrayList();
                for (int j = 0; j < meldSorter.melds.getJSONArray(i).length(); j++) {

                    Tile c = parseCard(meldSorter.melds.getJSONArray(i).getString(j));
                    c.level = i + 1;
                    c.active = true;
                    c.visible = true;
                    m_arrayList.add(c);
                }
                try {
                    Collections.sort(m_arrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myList.addAll(m_arrayList);

            }

            // Deadwood Tiles get level 0 and are marked inactive and invisible, then go at the
            // end. An exception in either loop stops the build, and myList is returned with
            // whatever was added so far.
            ArrayList m_arrayList = new ArrayList();
            for (int i = 0; i < meldSorter.deadwood.length(); i++) {
                Tile c = parseCard(meldSorter.deadwood.getString(i));
                c.level = 0;
                c.active = false;
                c.visible = false;
                m_arrayList.add(c);
            }
            Collections.sort(m_arrayList);
            myList.addAll(m_arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myList;
    }

    /**
     * Loads and initializes the RoundWinnerAdapter for the current round.
     *
     * @param abondonded Passed on to the adapter; when set during the tutorial, the finish step is scheduled.
     */
    public void loadRound(boolean abondonded) {
        // Each call replaces the previous adapter. The flag is forwarded unchanged.
        roundAdapter = new RoundWinnerAdapter(this, scoreboardData, abondonded);
        roundList.setAdapter(roundAdapter);
        // Only on the tutorial path with the flag set is the finish event logged and step 11
        // queued 8.3 seconds later.
        if (isTutorial && abondonded) {
            gameState.logAnalyticsEvent("Tutorial Finish.");
            if (uiHandler != null) {
                uiHandler.postDelayed(new ViewActionRunnable(this, 11), 8300);
            }
        }
    }


    public int scaleHeight(int noOfPixels) {
        // Multiplies before dividing so that integer division loses less. Example: with
        // screenHeight 1080, scaleHeight(350) = 350 * 1080 / 720 = 525.
        return noOfPixels * screenHeight / 720;
    }

    /**
     * Il valore di un Tile è limitato a 10.
     */
    public int clampedPoints(Tile t) {
        // Same cap that sumDeadwood applies: 13 gives 10, and 7 gives 7.
        return t.number >= 10 ? 10 : t.number;
    }

    public void setupTutorialView() {
        FrameLayout tutorialFL = (FrameLayout) findViewById(R.id.tutorial_fl);
        MagicTextView tutorialTextView = (MagicTextView) findViewById(R.id.tx_tutorial);
        tutorialTextView.setText("These are your opponent's Deadwood points.\nIt will add in your points.\nAlso you got additional 25 points as a\nGIN bonus.");
        tutorialButton = (MagicTextView) findViewById(R.id.btn_tutorial);
        tutorialButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(28));
        // The stroke scales with DialogHelper.cardWidth, which onCreate set to the screen width.
        // On a 1440-wide screen that is 0.4 * 1440 / 720 = 0.8.
        tutorialButton.setStroke((float) (0.4 * DialogHelper.getInstance().cardWidth / 720.0), Color.parseColor("#000000"));
        tutorialFL.setVisibility(View.VISIBLE);
        View llTut = findViewById(R.id.ll_tut);
        FrameLayout.LayoutParams llutParams = (FrameLayout.LayoutParams) llTut.getLayoutParams();
        llutParams.gravity = Gravity.CENTER;
        llutParams.height = scaleHeight(350);

        // Rebuilds the adapter from the current one's activity, players and animate fields, with
        // true as the extra argument, and installs it on that activity's list. roundAdapter must
        // already be set, which loadRound in onCreate ensures.
        RoundWinnerAdapter adapter1 = new RoundWinnerAdapter(roundAdapter.activity, roundAdapter.players, roundAdapter.animate, true);
        roundAdapter.activity.roundAdapter = adapter1;
        roundAdapter.activity.roundList.setAdapter(roundAdapter.activity.roundAdapter);

        LinearLayout.LayoutParams tvParam = (LinearLayout.LayoutParams) tutorialTextView.getLayoutParams();
        tvParam.height = scaleHeight(250);
        tvParam.leftMargin = tvParam.rightMargin = scaleWidth(30);

        LinearLayout.LayoutParams tvmbParam = (LinearLayout.LayoutParams) tutorialButton.getLayoutParams();
        tvmbParam.height = scaleHeight(80);
        tvmbParam.width = scaleWidth(200);
        tvmbParam.bottomMargin = scaleWidth(40);

        // A tap on the button is handled as step 1 by the popup listener, which also receives the
        // overlay layout.
        ViewClicks.of(tutorialButton).setClickListener(new TutPopupClickListener(this, tutorialFL, 1));
    }

    /**
     * Adds each getLeft() up the parent chain until the parent is the root view. Example: a view
     * at left 10 inside a parent at left 30 directly under the root gives 40. An exception at any
     * level is caught there, and that level contributes 0.
     */
    public int getAbsoluteLeft(View myView) {
        int left = 0;
        try {
            if (myView.getParent() == myView.getRootView())
                return myView.getLeft();
            else
                return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return left;
    }

    /**
     * Same parent walk as getAbsoluteLeft, summing getTop() values instead.
     */
    public int getAbsoluteTop(View myView) {
        int top = 0;
        try {
            if (myView.getParent() == myView.getRootView())
                return myView.getTop();
            else
                return myView.getTop() + getAbsoluteTop((View) myView.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return top;
    }

    public int scaleWidth(int noOfPixels) {
        // Example: with screenWidth 1920, scaleWidth(200) = 200 * 1920 / 1280 = 300.
        return noOfPixels * screenWidth / 1280;
    }
}
