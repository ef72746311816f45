package app.workspec;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.welritia.utils.My_Prefrence_Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ui.fonts.FontResult;

/**
 * One class plays several roles, told apart by kind: 8 the lifetime achievements over the JSON
 * task list (keys LifeTimeCount and LifeTimeClaimCount), 7 the billing connection that runs its
 * task once set up, 11 a map of values grouped by key for the bitmap pool, and the font request
 * result holder.
 */
public final class QuestReward implements BillingClientStateListener {
    public final int kind;
    public final Object owner;
    // kind 8: the task list; kind 7: the task to run once connected
    public Object tasks;
    public FontResult result;
    // kind 11: values grouped by key, least recently used first
    public LinkedHashMap<Object, ArrayList<Object>> groups;

    public QuestReward(Object owner, Object tasks, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tasks = tasks;
    }

    public QuestReward(int kind, int unused) {
        this(null, null, kind);
        groups = new LinkedHashMap<>(16, 0.75f, true);
    }

    // array_time or array_reward of a task, at its claim count clamped to the last step
    public final int getStep(int taskId, String name) {
        int claim = My_Prefrence_Data.getLifeTimeClaimCount(taskId);
        try {
            JSONObject task = new JSONObject();
            for (int i = 0; i < ((JSONArray) tasks).length(); i++) {
                if (taskId == ((JSONArray) tasks).getJSONObject(i).getInt("task_id")) {
                    task = ((JSONArray) tasks).getJSONObject(i);
                    break;
                }
            }
            JSONArray steps = task.getJSONArray(name);
            return claim < steps.length() ? steps.getInt(claim) : steps.getInt(steps.length() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final int getTarget(int taskId) {
        return getStep(taskId, "array_time");
    }

    public final int getReward(int taskId) {
        return getStep(taskId, "array_reward");
    }

    // progress never goes beyond the current target
    public final int getProgress(int taskId) {
        return Math.min(My_Prefrence_Data.getLifeTimeCount(taskId), getTarget(taskId));
    }

    // claimable while steps are left and the count has reached the current target; a task id
    // with no entry or no array_time has nothing to claim
    public final boolean hasReward(int taskId) {
        try {
            for (int i = 0; i < ((JSONArray) tasks).length(); i++) {
                JSONObject task = ((JSONArray) tasks).getJSONObject(i);
                if (taskId == task.getInt("task_id")) {
                    return My_Prefrence_Data.getLifeTimeClaimCount(taskId) < task.getJSONArray("array_time").length()
                            && My_Prefrence_Data.getLifeTimeCount(taskId) >= getTarget(taskId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    // the lifetime count keeps growing; a claim moves on to the next step
    public final void markClaimed(int taskId) {
        My_Prefrence_Data.setLifeTimeClaimCount(taskId, My_Prefrence_Data.getLifeTimeClaimCount(taskId) + 1);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0 && tasks != null) {
            ((app.ui2.BillingManager) owner).isReady = true;
            ((Runnable) tasks).run();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        ((app.ui2.BillingManager) owner).isReady = false;
    }

    public final void onResult(FontResult result) {
        this.result = result;
    }

    public final void putEntry(Object key, Object value) {
        ArrayList<Object> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    public final Object getEntry(Object key) {
        ArrayList<Object> group = groups.get(key);
        return group == null || group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    public final Object removeLastEntry() {
        for (Object key : new ArrayList<>(groups.keySet())) {
            ArrayList<Object> group = groups.get(key);
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            groups.remove(key);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "QuestReward( " + (groups != null ? groups.keySet() : tasks) + " )";
    }
}
