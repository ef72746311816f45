/*
 * Shows the match score history from the JSON array passed in the "A1" intent extra. onCreate
 * fills a bound PlayerInfo with each player's name, points and avatar, reading from a nested "ui"
 * object when one is present, and collapses the third column when there are fewer than three
 * entries. It then builds one PlayerInfo row per round from each player's "st" array and hands the
 * rows to ScoreBoardAdapter in a single-column grid. onResume reloads the profile avatar each time
 * the screen returns.
 */
package com.welritia.ginrummyoffline;

import app.common.ScoreBoardClickListener;

import adapter.ScoreBoardAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ScoreBoardDialogBinding;

import app.clicks.ViewClicks;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import java.util.ArrayList;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.promo.PlayerInfo;

import org.json.JSONArray;
import org.json.JSONException;

import app.sound.SoundManager;

public class Score_Board extends BaseActivity {

    public Score_Board() {
        PlayerProfile.getInstance();
    }

    /**
     * Cleared only inside the row loop, so with two players and an empty first "st" array it stays
     * true when it reaches the adapter.
     */
    public boolean showThirdPlayer = true;
    public ScoreBoardDialogBinding binding;
    public JSONArray scoreJson;
    public PlayerInfo playerInfo;
    public DialogHelper gameState = DialogHelper.getInstance();
    /**
     * One PlayerInfo per round, in round order, handed to ScoreBoardAdapter.
     */
    public ArrayList rows = new ArrayList();
    public SoundManager sessionHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_score__board);

        sessionHelper = SoundManager.getInstance(this);
        playerInfo = new PlayerInfo();
        binding.setPlayerInfo(playerInfo);

        try {
            // If the extra is missing or parsing fails, scoreJson is left empty.
            String a1 = getIntent().getStringExtra("A1");
            scoreJson = new JSONArray(a1 != null ? a1 : "[]");
        } catch (JSONException e1) {
            e1.printStackTrace();
            scoreJson = new JSONArray();
        }
        try {
            // Entries are read by index. A missing entry 0 or 1 throws JSONException, which is
            // caught at the end of this block, leaving the later fields unset and skipping the
            // third-column collapse. An empty array therefore sets nothing.
            if (scoreJson.getJSONObject(0).has("ui")) {
                playerInfo.setPlayer1Name(scoreJson.getJSONObject(0).getJSONObject("ui").getString("un"));
            } else {
                playerInfo.setPlayer1Name(scoreJson.getJSONObject(0).getString("un"));
            }
            playerInfo.setPlayer1Points(scoreJson.getJSONObject(0).getString("ps"));

            if (scoreJson.getJSONObject(1).has("ui")) {
                playerInfo.setPlayer2Name(scoreJson.getJSONObject(1).getJSONObject("ui").getString("un"));
                playerInfo.setPlayer2Avatar(scoreJson.getJSONObject(1).getJSONObject("ui").getString("pp"));
            } else {
                playerInfo.setPlayer2Name(scoreJson.getJSONObject(1).getString("un"));
                playerInfo.setPlayer2Avatar(scoreJson.getJSONObject(1).getString("pp"));
            }
            playerInfo.setPlayer2Points(scoreJson.getJSONObject(1).getString("ps"));

            if (scoreJson.length() >= 3) {
                if (scoreJson.getJSONObject(2).has("ui")) {
                    playerInfo.setPlayer3Name(scoreJson.getJSONObject(2).getJSONObject("ui").getString("un"));
                    playerInfo.setPlayer3Avatar(scoreJson.getJSONObject(2).getJSONObject("ui").getString("pp"));
                } else {
                    playerInfo.setPlayer3Name(scoreJson.getJSONObject(2).getString("un"));
                    playerInfo.setPlayer3Avatar(scoreJson.getJSONObject(2).getString("pp"));
                }
                playerInfo.setPlayer3Points(scoreJson.getJSONObject(2).getString("ps"));
            } else {
                // With fewer than three entries, the third avatar and text are removed and the
                // divider is hidden. The divider is given a width of 2 * cardWidth / 720 pixels (3
                // for a cardWidth of 1280, after integer division), full height, and is anchored
                // to the top of score_board_parent.
                binding.dividerIcon.setVisibility(View.INVISIBLE);
                binding.thirdUserAvatar.setVisibility(View.GONE);
                binding.thirdText.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(2 * gameState.cardWidth / 720, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.topToTop = R.id.score_board_parent;
                binding.dividerIcon.setLayoutParams(lp);
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            // The round count comes from the first player's "st" array, and the same index i is
            // used for the other players. If another array is shorter, a JSONException ends the
            // loop, and the rows built so far are kept.
            JSONArray st1 = scoreJson.getJSONObject(0).getJSONArray("st");
            JSONArray st2 = scoreJson.getJSONObject(1).getJSONArray("st");

            for (int i = 0; i < st1.length(); i++) {
                PlayerInfo item = new PlayerInfo();
                item.setRound(String.valueOf(i + 1));
                item.setPlayer1Deadwood(st1.getJSONObject(i).getString("DP"));
                // A positive "KP" takes precedence and is labeled "UC". Otherwise a positive "GP"
                // is labeled "GP", and when neither is positive no bonus is set. Example:
                // {"DP":"12","KP":0,"GP":25} gives bonus "25" with kind "GP".
                if (st1.getJSONObject(i).has("KP") && st1.getJSONObject(i).getInt("KP") > 0) {
                    item.setPlayer1Bonus(st1.getJSONObject(i).getString("KP"));
                    item.setPlayer1BonusKind("UC");
                } else if (st1.getJSONObject(i).has("GP") && st1.getJSONObject(i).getInt("GP") > 0) {
                    item.setPlayer1Bonus(st1.getJSONObject(i).getString("GP"));
                    item.setPlayer1BonusKind("GP");
                }
                item.setPlayer2Deadwood(st2.getJSONObject(i).getString("DP"));
                if (st2.getJSONObject(i).has("KP") && st2.getJSONObject(i).getInt("KP") > 0) {
                    item.setPlayer2Bonus(st2.getJSONObject(i).getString("KP"));
                    item.setPlayer2BonusKind("UC");
                } else if (st2.getJSONObject(i).has("GP") && st2.getJSONObject(i).getInt("GP") > 0) {
                    item.setPlayer2Bonus(st2.getJSONObject(i).getString("GP"));
                    item.setPlayer2BonusKind("GP");
                }
                if (scoreJson.length() >= 3) {
                    // The third player's "st" array is fetched again on every round rather than
                    // once before the loop.
                    JSONArray st3 = scoreJson.getJSONObject(2).getJSONArray("st");
                    item.setPlayer3Deadwood(st3.getJSONObject(i).getString("DP"));
                    if (st3.getJSONObject(i).has("KP") && st3.getJSONObject(i).getInt("KP") > 0) {
                        item.setPlayer3Bonus(st3.getJSONObject(i).getString("KP"));
                        item.setPlayer3BonusKind("UC");
                    } else if (st3.getJSONObject(i).has("GP") && st3.getJSONObject(i).getInt("GP") > 0) {
                        item.setPlayer3Bonus(st3.getJSONObject(i).getString("GP"));
                        item.setPlayer3BonusKind("GP");
                    }
                } else
                    showThirdPlayer = false;
                rows.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A span count of 1 lays the rows out as a single vertical column.
        GridLayoutManager manager1 = new GridLayoutManager(this, 1);
        binding.scoreList.setLayoutManager(manager1);
        ScoreBoardAdapter adapter1 = new ScoreBoardAdapter(rows, showThirdPlayer);
        binding.scoreList.setAdapter(adapter1);
        // A tap on verticalLine is handled by ScoreBoardClickListener with code 5.
        ViewClicks.of(binding.verticalLine).setClickListener(new ScoreBoardClickListener(this, 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the avatar is reloaded each time the screen comes back to the
        // foreground.
        gameState.loadProfileAvatar(binding.userAvatar);
    }

}
