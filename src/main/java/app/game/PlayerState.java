package app.game;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * One seat's game so far: status (1 playing), total points, per-round points and scores.
 */
public final class PlayerState {
    public int status;
    public int total;
    public ArrayList<Integer> points = new ArrayList<>();
    // {DP, WP, GP, KP} per round
    public JSONArray rounds = new JSONArray();

    public PlayerState(int status) {
        this.status = status;
    }
}
