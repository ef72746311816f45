/*
 * Shows a vertical list of quest rows in one of two modes chosen by the boolean intent extra
 * "quest": daily quests backed by a ValueHolder, or lifetime achievements backed by a QuestReward.
 * Each mode reads a JSON task array from preferences and falls back to a bundled default. onCreate
 * walks the tasks in index order and fills the shared scratch fields for each task. It copies them
 * into one ItemDetails per task and hands the list to a QuestAdapter. Leaving goes through
 * onBackPressed, which either shows an ad or finishes; finish clears the static handler and the
 * data holders.
 */
package com.welritia.ginrummyoffline;

import adapters.QuestAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import app.databinding.QuestBinding;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import java.util.ArrayList;

import app.ui.QuestMessageHandler;
import app.ui.QuestRewardListener;

import app.promo.ItemDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.workspec.QuestReward;
import app.workspec.ValueHolder;

import app.sound.SoundManager;

public class Activity_Quest extends BaseActivity {

	/**
	 * Time of the last accepted click, from SystemClock.elapsedRealtime, used to drop repeated
	 * taps within 1500 ms.
	 */
	public long lastClickTime = 0;
	public SoundManager helper;
	public QuestBinding binding;
	/**
	 * Static, so it can be reached without a reference to this activity; it is set in onCreate
	 * with a QuestMessageHandler for this screen and is null before that and after finish.
	 */
	public static Handler questHandler;
	/**
	 * Static mode flag set from the "quest" extra in onCreate; onBackPressed and onDestroy read it
	 * again to choose their placement name and value.
	 */
	public static boolean dailyQuestMode = false;
	public RecyclerView questList;
	public QuestAdapter questAdapter = null;
	/**
	 * One row per task, added in the onCreate loop in task index order and passed to the adapter.
	 */
	public ArrayList<ItemDetails> items = new ArrayList<>();
	public DialogHelper settings = DialogHelper.getInstance();
	/**
	 * Set only in lifetime mode; dailyQuestData is set only in daily mode, so one of the two stays
	 * null.
	 */
	public QuestReward achievementData;
	/**
	 * progress, target, completed, rewardReady, taskId and taskName are overwritten on every pass
	 * of the onCreate loop, so afterwards they hold the last task's values.
	 */
	public int progress;
	public int target;
	public boolean completed;
	public boolean rewardReady;
	public long taskId;
	public String taskName;
	public int taskIndex;
	PlayerProfile playerInfo = PlayerProfile.getInstance();
	public ValueHolder dailyQuestData;

	/**
	 * Fades the close button from full to half opacity when it is tapped.
	 */
	public AlphaAnimation fadeAnimation = new AlphaAnimation(1F, 0.5F);

	@Override
	public final void finish() {

		Log.e(">>"," *** finish: handler"+questHandler);
		try {
			if(achievementData != null) {
				achievementData = null;
			}

			if(questHandler != null) {
				questHandler = null;
			}

			if(dailyQuestData != null) {
				dailyQuestData = null;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		super.finish();
	}

	@Override
	public final void onBackPressed() {

		// The placement name depends on the mode: "daily_quest" for daily quests, "achievement"
		// for lifetime achievements.
		boolean rollAd = DialogHelper.shouldShowScreenAd(dailyQuestMode ? "daily_quest" : "achievement");

		if (rollAd) {

			// When an ad is due, this method does not call finish itself; the ad gets a
			// QuestRewardListener bound to this activity.
			GoogleAdsManager.getInstance().showAd(this, new QuestRewardListener(this));
		} else {

			finish();
		}
	}

	/**
	 * Click handler for the screen's views; the click sound plays for any accepted click, but only
	 * the view with id close acts, and it goes through onBackPressed so the ad check still
	 * applies.
	 */
	public void onClicckQuest(View v)
	{
		// Drops a tap that comes within 1500 ms of the last accepted one: after a tap at 10000 ms,
		// a tap at 11200 is ignored and one at 11500 passes.
		if (SystemClock.elapsedRealtime() < lastClickTime + 1500) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();

		helper.playClickSound();

		if(v.getId() == R.id.close){
			binding.closeButton.startAnimation(fadeAnimation);
			onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_quest);

		helper = SoundManager.getInstance(this);
		questList = findViewById(R.id.recyclerView_activityQuest);
		// With the extra absent, the default of false selects lifetime achievements.
		dailyQuestMode = getIntent().getBooleanExtra("quest", false);
		QuestMessageHandler questMessageHandler=new QuestMessageHandler(this);
		// Built without an explicit looper in onCreate, so it uses the main thread's looper and
		// its messages run on the UI thread.
		questHandler = new Handler(questMessageHandler);

		if(dailyQuestMode) {

			binding.titleText.setText(R.string.quest);

			boolean loaded = My_Prefrence_Data.initialized;
			JSONArray questArray;
			try {
				// A saved "quest_daily_array" takes precedence; the literal is the fallback of
				// five tasks with task_id 0 to 4, each with six array_time steps from 5 to 25 and
				// matching array_reward amounts from 2000 to 10000.
				String questJson = My_Prefrence_Data.prefs.getString("quest_daily_array",
						"[\n        {\n        \"task_id\": \"0\",\n        \"task_name\": \"Big Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame0\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"1\",\n        \"task_name\": \"Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame1\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"2\",\n        \"task_name\": \"Knock(Normal Mode)\",\n        \"task_sort_name\": \"WonGame2\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"3\",\n        \"task_name\": \"Won Straight Mode\",\n        \"task_sort_name\": \"WonGame3\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        },\n        {\n        \"task_id\": \"4\",\n        \"task_name\": \"Won Oklahoma Mode\",\n        \"task_sort_name\": \"WonGame4\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        5,\n        7,\n        10,\n        15,\n        20,\n        25\n        ],\n        \"array_reward\": [\n        2000,\n        3000,\n        4000,\n        5000,\n        7500,\n        10000\n        ]\n        }\n        ]");
				questArray = new JSONArray(questJson);
			} catch (JSONException e) {
				// Malformed JSON in preferences ends the screen with an unchecked exception
				// instead of falling back to the default.
				throw new RuntimeException(e);
			}

			// ValueHolder receives 8, this activity and the parsed array; its target field is read
			// below as that JSONArray.
			dailyQuestData = new ValueHolder(8,this, questArray);

			// The loop index doubles as a task_id: each pass searches for the task whose task_id
			// equals index, so ids are expected to run from 0 to length minus 1.
			for(int index = 0; index < ((JSONArray) dailyQuestData.target).length(); index++){

				taskId = dailyQuestData.getReward(index);

				String name;
				try {
					// Starting from an empty object means that a task_id with no match makes
					// getString throw, and the catch turns that into an empty name.
					JSONObject task = new JSONObject();
					for (int position = 0; position < ((JSONArray) dailyQuestData.target).length(); position++) {
						// task_id is stored as a string such as "3"; getInt converts it to 3 for
						// the comparison.
						if (index == ((JSONArray) dailyQuestData.target).getJSONObject(position).getInt("task_id")) {
							task = ((JSONArray) dailyQuestData.target).getJSONObject(position);
							break;
						}
					}
					name = task.getString("task_name");
				} catch (JSONException e) {
					e.printStackTrace();
					name = "";
				}
				taskName = name;

				// progress never goes beyond the current target
				int count = My_Prefrence_Data.getQuestDailyCount(index);
				// Caps the stored count at the current step: a count of 9 with a limit of 7 shows
				// "7 of 7".
				int limit = dailyQuestData.getBackoffTime(index);
				if (count > limit) {
					count = limit;
				}
				progress = count;
				target = dailyQuestData.getBackoffTime(index);
				completed = dailyQuestData.hasReward(index);

				// finished once every step of "array_time" has been reached
				boolean finished;
				try {
					// The same task search repeated; if there is no match, getJSONArray throws and
					// the row is treated as not finished.
					JSONObject task = new JSONObject();
					for (int position = 0; position < ((JSONArray) dailyQuestData.target).length(); position++) {
						if (index == ((JSONArray) dailyQuestData.target).getJSONObject(position).getInt("task_id")) {
							task = ((JSONArray) dailyQuestData.target).getJSONObject(position);
							break;
						}
					}
					JSONArray times = task.getJSONArray("array_time");
					// Finished once the claim count reaches the number of steps; with the six-step
					// default that means a claim count of 6 or more.
					if (My_Prefrence_Data.getQuestDailyClaim(index) >= times.length()) {
						finished = true;
					} else {
						finished = false;
					}
				} catch (Exception e) {
					e.printStackTrace();
					finished = false;
				}
				rewardReady = finished;

				// Fields are reused as they stand: category gets the getReward value, description
				// the target, imageUrl the progress, enabled the hasReward result, featured the
				// all-steps-claimed flag, and code a label such as "3 of 5".
				ItemDetails itemDetail = new ItemDetails();
				itemDetail.category = String.valueOf(taskId);
				itemDetail.name = String.valueOf(taskName);
				itemDetail.description = String.valueOf(target);
				itemDetail.imageUrl = String.valueOf(progress);
				itemDetail.enabled = completed;
				itemDetail.featured = rewardReady;
				itemDetail.code = progress + " of " + target;

				items.add(itemDetail);
			}

		} else {

			binding.titleText.setText(R.string.achievement);

			boolean loaded = My_Prefrence_Data.initialized;
			JSONArray questArray;
			try {
				// Fallback for "quest_lifetime_array": the same five task ids, each with eleven
				// array_time steps from 15 to 50000 and array_reward amounts from 5000 to 5000000.
				String questJson = My_Prefrence_Data.prefs.getString("quest_lifetime_array",
						"[\n        {\n        \"task_id\": \"0\",\n        \"task_name\": \"Big Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"1\",\n        \"task_name\": \"Gin(Normal Mode)\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"2\",\n        \"task_name\": \"Knock(Normal Mode)\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"3\",\n        \"task_name\": \"Won Straight Mode\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        },\n        {\n        \"task_id\": \"4\",\n        \"task_name\": \"Won Oklahoma Mode\",\n        \"task_sort_name\": \"WonGame\",\n        \"task_complete\": \"Completed\",\n        \"array_time\": [\n        15,\n        25,\n        50,\n        100,\n        200,\n        250,\n        500,\n        1000,\n        5000,\n        10000,\n        50000\n        ],\n        \"array_reward\": [\n        5000,\n        7500,\n        10000,\n        15000,\n        20000,\n        25000,\n        50000,\n        100000,\n        500000,\n        1000000,\n        5000000\n        ]\n        }\n        ]");
				questArray = new JSONArray(questJson);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}

			// QuestReward takes the activity first and 8 last; its tasks field is read below as
			// the parsed JSONArray.
			achievementData = new QuestReward(this, questArray, 8);

			for(int index = 0; index < ((JSONArray) achievementData.tasks).length(); index++){

				taskId = achievementData.getReward(index);

				String name;
				try {
					JSONObject task = new JSONObject();
					for (int position = 0; position < ((JSONArray) achievementData.tasks).length(); position++) {
						if (index == ((JSONArray) achievementData.tasks).getJSONObject(position).getInt("task_id")) {
							task = ((JSONArray) achievementData.tasks).getJSONObject(position);
							break;
						}
					}
					name = task.getString("task_name");
				} catch (JSONException e) {
					e.printStackTrace();
					name = "";
				}
				taskName = name;

				// Progress and target come straight from QuestReward, with no clamping in this
				// method.
				progress = achievementData.getProgress(index);
				target = achievementData.getTarget(index);
				completed = achievementData.hasReward(index);

				// finished once every step of "array_time" has been reached
				boolean finished;
				try {
					JSONObject task = new JSONObject();
					for (int position = 0; position < ((JSONArray) achievementData.tasks).length(); position++) {
						if (index == ((JSONArray) achievementData.tasks).getJSONObject(position).getInt("task_id")) {
							task = ((JSONArray) achievementData.tasks).getJSONObject(position);
							break;
						}
					}
					JSONArray times = task.getJSONArray("array_time");
					int level = My_Prefrence_Data.getLifeTimeClaimCount(index);
					// Only indexes 0 to 5 can be marked finished; with the five-task default every
					// index qualifies, and finishing needs a lifetime claim count of at least 11,
					// the length of the default array_time.
					if (index <= 5 && level >= times.length()) {
						finished = true;
					} else {
						finished = false;
					}
				} catch (Exception e) {
					e.printStackTrace();
					finished = false;
				}
				rewardReady = finished;

				ItemDetails itemDetail =  new ItemDetails();
				itemDetail.category = String.valueOf(taskId);
				itemDetail.description = String.valueOf(target);
				itemDetail.name = String.valueOf(taskName);
				itemDetail.imageUrl = String.valueOf(progress);
				itemDetail.enabled = completed;
				itemDetail.featured = rewardReady;
				itemDetail.code = progress + " of " + target;
				items.add(itemDetail);
			}
		}

		// A vertical, non-reversed linear list despite the variable name.
		RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

		questList.setLayoutManager(gridLayoutManager);
		// The adapter gets its own QuestRewardListener along with the rows built above.
		questAdapter = new QuestAdapter(this ,items,new QuestRewardListener(this));
		questList.setAdapter(questAdapter);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		sr ironSourceAd = DashBoard.ironSourceAd;
		// Passes 11040 in daily mode and 11041 otherwise, and only when DashBoard's static
		// ironSourceAd is set.
		if (ironSourceAd != null) {
			ironSourceAd.i(dailyQuestMode ? 11040 : 11041, "");
		}
	}
}
