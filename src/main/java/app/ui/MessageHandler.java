/*
 * Dispatches Handler messages to one of three screens by kind: 0 is the profile screen, 1 the play
 * screen, and any other value the tutorial round. In each case activity is cast to the matching
 * class. For the play screen, message.what picks a step of the round flow, and many branches parse
 * message.obj as JSON text. Those steps include starting the new-game or new-round countdown,
 * declaring or throwing for the user, processing a drawn card, updating scores and showing
 * winners. Timers created here (RoundCountDownTimer, TableTimer) and a delayed DelayedMessageTask
 * carry the flow on after handleMessage returns. Every branch returns false, so the message is
 * reported as not consumed and the Handler's own handleMessage still runs.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.welritia.ginrummyoffline.Activity_Profile;
import com.welritia.ginrummyoffline.BaseActivity;
import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.Round_Tut;
import com.welritia.utils.My_Prefrence_Data;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.DialogHelper;
import app.log.ErrorLogger;
import app.promo.Tile;
import app.text.StringUtils;

/**
 * Handler callback shared by the profile, play and tutorial screens; {@code kind} selects the screen.
 */
public final class MessageHandler implements Handler.Callback {

    /**
     * Fixed at construction, and must agree with the runtime class of activity or the cast in
     * handleMessage throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public MessageHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0: {
                Activity_Profile profile = (Activity_Profile) activity;
                // Only message 11044 is acted on. The avatar view is reloaded from settings first,
                // then loadProfileImage runs; other codes are ignored.
                if (message.what == 11044) {
                    profile.settings.loadProfileAvatar(profile.binding.avatar);
                    profile.loadProfileImage();
                }
                return false;
            }
            case 1: {
                PlayScreen2 playScreen2 = (PlayScreen2) activity;
                // Every play-screen message is logged with its what code before being dispatched.
                Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "initHandler: " + message.what);
                switch (message.what) {
                    case 1001: {
                        playScreen2.timerLayout.setVisibility(View.VISIBLE);
                        playScreen2.timerText.setVisibility(View.VISIBLE);
                        playScreen2.cancelTimers();
                        // In the new-game path resultData is reset to an empty object, whereas the
                        // new-round path 1002 leaves the previous results in place.
                        playScreen2.resultData = new JSONObject();
                        playScreen2.setTouchEnabled(false);
                        Log.e("======><>>>><><><<>=>><><<><><><>><<><>><<>===<><><><><><>><", "frm_timer: 2");
                        // countdownSeconds is kept equal to the value passed to showCountdown: 5
                        // for a new game and 4 for a new round in 1002.
                        playScreen2.countdownSeconds = 5;
                        playScreen2.showCountdown(5, "New Game begins in ");
                        Log.e("==<><><><><>><><<>=<>><><>><><><><>======<<><><><><>", "RoundTimerStartProcess: 2");
                        // When a reward is active, checkReward runs with the last reward time
                        // instead of startRoundTimer; exactly one of the two is called.
                        if (playScreen2.gameHelper.rewardActive) {
                            playScreen2.checkReward(playScreen2.gameHelper.lastRewardTime);
                            return false;
                        }
                        playScreen2.startRoundTimer();
                        return false;
                    }
                    case 1002: {
                        playScreen2.timerLayout.setVisibility(View.VISIBLE);
                        playScreen2.timerText.setVisibility(View.VISIBLE);
                        playScreen2.cancelTimers();
                        playScreen2.setTouchEnabled(false);
                        Log.e("======><>>>><><><<>=>><><<><><><>><<><>><<>===<><><><><><>><", "frm_timer: 3");
                        playScreen2.countdownSeconds = 4;
                        playScreen2.showCountdown(4, "New Round Starting in ");
                        if (playScreen2.gameHelper.rewardActive) {
                            playScreen2.checkReward(playScreen2.gameHelper.lastRewardTime);
                            return false;
                        }
                        playScreen2.startRoundTimer();
                        return false;
                    }
                    case 1006: {
                        // 1006 hands the whole turn step to handleTurnMessage and ignores
                        // message.obj here.
                        playScreen2.handleTurnMessage();
                        return false;
                    }
                    case 1007: {
                        // Every card in userHand whose visible flag is false goes into looseCards,
                        // which is passed to setRemainingCards before the declare payload is
                        // built.
                        JSONArray looseCards = new JSONArray();
                        for (int i = 0; i < playScreen2.userHand.size(); i++) {
                            if (!((Tile) playScreen2.userHand.get(i)).visible) {
                                looseCards.put(playScreen2.cardToJson((Tile) playScreen2.userHand.get(i)));
                            }
                        }
                        playScreen2.setRemainingCards(looseCards);
                        JSONObject request = new JSONObject();
                        JSONObject cards = playScreen2.buildCardsJson(playScreen2.userHand);
                        try {
                            request.put("cards", cards);
                            request.put("nCd", looseCards);
                        } catch (JSONException e) {
                            StringUtils.logException(e, StringUtils.newBuilder("catch sdbssndsbvxdbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                        }
                        JSONObject data = new JSONObject();
                        try {
                            data.put("si", 0);
                            JSONObject payload = new JSONObject();
                            payload.put("data", data);
                            payload.put("c", playScreen2.buildCardGroups(playScreen2.userHand));
                            // The declare payload is passed as a string shaped like
                            // {"data":{"si":0},"c":...}, where c holds the groups built from
                            // userHand.
                            playScreen2.handleDeclare(payload.toString());
                        } catch (JSONException e) {
                            StringUtils.logException(e, StringUtils.newBuilder("catch sdbssnsvzdxbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                        }
                        return false;
                    }
                    case 1008: {
                        // isThrowing is set to true even when the turn check below skips the
                        // throw.
                        playScreen2.isThrowing = true;
                        int turnLimit = playScreen2.turnLimit;
                        int turnCount = playScreen2.turnCount;
                        // A throw is attempted only while turnCount is at most turnLimit. For
                        // example, with a limit of 3, counts 0 to 3 throw and 4 does nothing.
                        if (turnCount <= turnLimit) {
                            JSONObject data = new JSONObject();
                            try {
                                data.put("si", 0);
                                // org.json removes a key when it is put with a null value, so data
                                // ends up carrying only si.
                                data.put("thc", (Object) null);
                                JSONObject payload = new JSONObject();
                                payload.put("data", data);
                                data.toString();
                                Objects.toString(playScreen2.userHand);
                                playScreen2.isThrowing = true;
                                playScreen2.throwCard(payload.toString(), playScreen2.userHand);
                            } catch (JSONException e) {
                                StringUtils.logException(e, StringUtils.newBuilder("catch sdbsdsvb sdxcsnbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                            }
                        }
                        return false;
                    }
                    case 1009: {
                        // The discard hint is hidden, with any running animation cleared first,
                        // before the drawn card text in message.obj is processed.
                        if (playScreen2.discardHint.getVisibility() == View.VISIBLE) {
                            if (playScreen2.discardHint.getAnimation() != null) {
                                playScreen2.discardHint.clearAnimation();
                            }
                            playScreen2.discardHint.setVisibility(View.INVISIBLE);
                        }
                        playScreen2.processDrawnCard(message.obj.toString());
                        return false;
                    }
                    case 5567: {
                        // Stroke width scales the stored width against a 720 baseline. For
                        // example, a width of 1440 gives 1440 * 0.4 / 720 = 0.8.
                        playScreen2.chipsText.setStroke((float) (((double) My_Prefrence_Data.getWidthm()) * 0.4d / 720.0d), Color.parseColor("#000000"));
                        playScreen2.chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
                        return false;
                    }
                    case 10010: {
                        playScreen2.setTouchEnabled(false);
                        playScreen2.cancelTimers();
                        // roundResultCount grows on every 10010, including messages whose payload
                        // later fails to parse.
                        playScreen2.roundResultCount++;
                        try {
                            JSONObject data = new JSONObject(message.obj.toString()).getJSONObject("data");
                            // A data object containing pi carries scores to display; without pi
                            // the branch below moves straight to the next round.
                            if (data.has("pi")) {
                                // While resultLocked is set, the stored resultData is kept and
                                // only the on-screen labels are refreshed.
                                if (!playScreen2.resultLocked) {
                                    playScreen2.resultData = new JSONObject(data.toString());
                                }
                                // The ### placeholder in the round_100 string is replaced by
                                // roundCount.
                                playScreen2.roundText.setText(playScreen2.getResources().getString(R.string.round_100).replace("###", "" + playScreen2.roundCount));
                                JSONArray players = data.getJSONArray("pi");
                                for (int i = 0; i < players.length(); i++) {
                                    int seat = players.getJSONObject(i).getInt("si");
                                    // An entry with si 0 updates the user's label, and other
                                    // entries update the right or left label only if si equals
                                    // rightSeat or leftSeat. Any other si value is skipped.
                                    if (seat == 0) {
                                        int score = players.getJSONObject(i).getInt("ps");
                                        // A score of 0 or below hides the label instead of
                                        // displaying 0.
                                        if (score <= 0) {
                                            playScreen2.userScoreText.setVisibility(View.GONE);
                                        } else {
                                            playScreen2.userScoreText.setVisibility(View.VISIBLE);
                                            playScreen2.userScoreText.setText("" + score);
                                        }
                                    } else if (seat == playScreen2.rightSeat) {
                                        int score = players.getJSONObject(i).getInt("ps");
                                        if (score <= 0) {
                                            playScreen2.rightScoreText.setVisibility(View.GONE);
                                        } else {
                                            playScreen2.rightScoreText.setVisibility(View.VISIBLE);
                                            playScreen2.rightScoreText.setText("" + score);
                                        }
                                    } else if (seat == playScreen2.leftSeat) {
                                        int score = players.getJSONObject(i).getInt("ps");
                                        if (score <= 0) {
                                            playScreen2.leftScoreText.setVisibility(View.GONE);
                                        } else {
                                            playScreen2.leftScoreText.setVisibility(View.VISIBLE);
                                            playScreen2.leftScoreText.setText("" + score);
                                        }
                                    }
                                }
                                playScreen2.userTimer.setVisibility(View.INVISIBLE);
                                playScreen2.rightTimer.setVisibility(View.INVISIBLE);
                                playScreen2.leftTimer.setVisibility(View.INVISIBLE);
                                JSONObject response = new JSONObject(message.obj.toString());
                                playScreen2.timerRunning = false;
                                // A 10-second RoundCountDownTimer replaces roundTimer, and a
                                // 2-second TableTimer receives the full parsed response together
                                // with the pi array.
                                RoundCountDownTimer roundCountDownTimer = new RoundCountDownTimer(playScreen2, 10000L, 2);
                                playScreen2.roundTimer = roundCountDownTimer;
                                roundCountDownTimer.start();
                                new TableTimer(playScreen2, 2000L, response, players, 1).start();
                                return false;
                            }
                            // Without pi, the stored results are cleared. Cards and table are
                            // reset only from the second result message on, so roundResultCount 1
                            // skips clearCards and resetTable but still calls startNextRound.
                            playScreen2.resultData = new JSONObject();
                            int resultCount = playScreen2.roundResultCount;
                            if (resultCount > 1) {
                                playScreen2.clearCards();
                                playScreen2.resetTable();
                            }
                            playScreen2.startNextRound();
                        } catch (Exception e) {
                            ErrorLogger.logError(e, StringUtils.newBuilder("catch sdbssnhsrtgb bdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                        }
                        return false;
                    }
                    case 10011:
                        try {
                            // resultData is rebuilt from the data array, keeping only non-empty
                            // entries whose st array is non-empty. Each kept entry copies the
                            // listed fields, with un, pp and _id lifted out of its nested ui
                            // object.
                            JSONArray players = new JSONObject(message.obj.toString()).getJSONArray("data");
                            JSONArray results = new JSONArray();
                            for (int i = 0; i < players.length(); i++) {
                                JSONObject player = players.getJSONObject(i);
                                if (player.length() > 0) {
                                    if (player.getJSONArray("st").length() > 0) {
                                        JSONObject result = new JSONObject();
                                        result.put("si", player.getInt("si"));
                                        result.put("points", player.getJSONArray("points"));
                                        result.put("st", player.getJSONArray("st"));
                                        result.put("un", player.getJSONObject("ui").getString("un"));
                                        result.put("pp", player.getJSONObject("ui").getString("pp"));
                                        result.put("ps", player.getInt("ps"));
                                        result.put("cards", player.getJSONArray("cards"));
                                        result.put("uid", player.getJSONObject("ui").getString("_id"));
                                        results.put(result);
                                    }
                                }
                            }
                            // resultData is replaced only when at least one entry qualified;
                            // otherwise the previous value is left unchanged.
                            if (results.length() > 0) {
                                playScreen2.resultData = new JSONObject().put("pi", results);
                                return false;
                            }
                            return false;
                        } catch (JSONException e) {
                            StringUtils.logException(e, StringUtils.newBuilder("catch sdbsdfhsbgfbnvsnbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                            return false;
                        }
                    case 10012: {
                        playScreen2.setTouchEnabled(false);
                        playScreen2.turnIndicator.setVisibility(View.INVISIBLE);
                        playScreen2.cancelTimers();
                        boolean isInternetAvailable2 = DialogHelper.isInternetAvailable(playScreen2);
                        playScreen2.canDraw = false;
                        playScreen2.canDiscard = false;
                        JSONObject response;
                        JSONArray players;
                        int delay;
                        try {
                            response = new JSONObject(message.obj.toString());
                            JSONObject data = response.getJSONObject("data");
                            playScreen2.resultData = new JSONObject(data.toString());
                            players = data.getJSONArray("pi");
                            // The delay depends on the length of pi: one entry or none gives 2000
                            // ms, more gives 14000 ms. The countdown below runs for the delay plus
                            // 1000, so 3000 or 15000 ms.
                            delay = players.length() <= 1 ? 2000 : 14000;
                        } catch (JSONException e) {
                            StringUtils.logException(e, StringUtils.newBuilder("catch sdbssndfnfgnbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                            // On a parse failure no timers start, yet touch, draw and discard have
                            // already been disabled above.
                            return false;
                        }
                        try {
                            // Here the TableTimer is given 2500 ms and mode 0, against 2000 ms and
                            // mode 1 in the result branch 10010.
                            new TableTimer(playScreen2, 2500L, response, players, 0).start();
                            RoundCountDownTimer roundCountDownTimer = new RoundCountDownTimer(playScreen2, (long) (delay + 1000), 1);
                            playScreen2.roundTimer = roundCountDownTimer;
                            roundCountDownTimer.start();
                            playScreen2.showWinners(players);
                            playScreen2.isPlaying = false;
                            String json = message.obj.toString();
                            Log.e(playScreen2.tag, "initHandler: handler ****************" + PlayScreen2.handler);
                            // The static PlayScreen2.handler is read once into a local. If it is
                            // null, the delayed DelayedMessageTask carrying the raw JSON is not
                            // posted.
                            Handler handler = PlayScreen2.handler;
                            if (handler != null) {
                                handler.postDelayed(new DelayedMessageTask(playScreen2, json, 2), 2500L);
                            }
                        } catch (Exception e) {
                            Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbssndfhnfgbdbds: " + e.getMessage());
                            e.printStackTrace();
                        }
                        return false;
                    }
                    case 10013:
                        playScreen2.showBoardMessage(message.obj.toString());
                        return false;
                    case 10014:
                        playScreen2.showScoreMessage(message.obj.toString());
                        return false;
                    case 10016:
                        try {
                            if (playScreen2.discardHint.getVisibility() != View.VISIBLE) {
                                // The discard reminder toast appears only while the discard hint
                                // itself is not visible.
                                Toast.makeText(playScreen2, "Please discard one card to pile.", 2000).show();
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e, StringUtils.newBuilder("catch sdbssnbdbfdbdfbdfds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                        }
                        return false;
                    case 10029: {
                        // 10029 clears the helper's active flag and releases resources before
                        // finishing the play screen.
                        playScreen2.gameHelper.active = false;
                        playScreen2.releaseResources();
                        playScreen2.finish();
                        return false;
                    }
                    case 11045:
                        // 11045 only triggers refreshUserData and ignores message.obj.
                        playScreen2.refreshUserData();
                        return false;
                    default:
                        return false;
                }
            }
            default: {
                // Any kind other than 0 and 1 treats activity as Round_Tut. Message 10018 finishes
                // it, 10023 calls loadRound(false), and every other code is ignored.
                Round_Tut roundTut = (Round_Tut) activity;
                if (message.what == 10018) {
                    roundTut.finish();
                    return false;
                }
                if (message.what == 10023) {
                    roundTut.loadRound(false);
                    return false;
                }
                return false;
            }
        }
    }
}
