/*
 * Shows the daily bonus calendar: a JSON-style list of daily chip rewards from preferences is laid
 * out over five day slots, with past days dimmed and today highlighted. The day index comes from
 * the stored DB_COUNT, which wraps to 0 once it reaches the number of rewards. Collecting advances
 * DB_COUNT, stores tomorrow's date, plays a dust burst over today's chip and flies ten chip images
 * along a curved path to the chip counter. The double-reward button goes through a rewarded ad
 * instead. finish only schedules a delayed task, while finishNow does the real cleanup and close.
 */
package com.welritia.ginrummyoffline;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

import app.promo.ParticleEmitter;

import app.initializer.ParticleSizeInit;
import app.initializer.ParticleRotationInit;
import app.initializer.ParticleVelocityInit;

import app.modifier.AlphaModifier;
import app.modifier.TimedModifier;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import app.ui.DailyBonusRunnable;
import app.ui.DispatchTask;
import app.ui.AnimatorStarter;

import app.sound.SoundManager;

import app.ui2.DialogHelper;

import app.clicks.ViewClicks;

public class DailyBonus3 extends BaseActivity implements  View.OnClickListener {

	public DialogHelper appState = DialogHelper.getInstance();
	public MagicTextView chipsText;
	public ImageView singleCollectIcon,collect2xChipIcon,chipIcon,closeButton,orImage,tvIcon,collect2xIcon;
	/**
	 * The five-element view arrays are indexed by day. Index 0 is the first day of the cycle.
	 */
	public ImageView[] congratsImages = new ImageView[5];
	public ImageView[] middleMainImages = new ImageView[5];
	public ImageView[] middleChipImages = new ImageView[5];
	public MagicTextView[] innerChipTexts = new MagicTextView[5];
	public MagicTextView[] bottomTexts = new MagicTextView[5];
	public MagicTextView singleCollectText,collect2xText;
	public LinearLayout collectButton;
	public ConstraintLayout mainLayout , collect2xButton;
	public TextView headerText;
	public Handler handler ;
	public SoundManager soundManager ;
	public long todayReward ;
	/**
	 * Static, so it outlives any one activity instance. It is set in onCreate and dropped in
	 * finishNow.
	 */
	public static sr adListener;
	public long lastClickTime = 0 ;
	/**
	 * rewardCount is read once when the activity object is created. It bounds the day cycle and
	 * picks the last-day artwork and the tomorrow wrap.
	 */
	public int todayIndexInt = 0, rewardCount = My_Prefrence_Data.getDailyBonusChips().length();
	/**
	 * Index of today's slot, equal to DB_COUNT after the wrap check in onCreate.
	 */
	public int currentDay;
	public Animation todayAnimation;
	public boolean animating = false;

	/* delayed close: release the ad listener, stop pending work and finish */
	public static void finishNow(DailyBonus3 bonus) {
		try {
			if (adListener != null) {
				adListener = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Handler handler = bonus.handler;
		if (handler != null) {
			// Drops every pending runnable and message on this activity's handler so nothing runs
			// against a closed screen.
			handler.removeCallbacksAndMessages(null);
		}
		try {
			// Wrapped in try so a view lookup failure still lets the activity close.
			if (bonus.middleChipImages[bonus.currentDay].getAnimation() != null) {
				bonus.middleChipImages[bonus.currentDay].clearAnimation();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		bonus.superFinish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dailybonus3);


		DialogHelper.getInstance();
		soundManager = SoundManager.getInstance(this);
		handler = new Handler();

		adListener = new sr(this, 3);

		todayAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.freechipanim22);


		mainLayout = findViewById(R.id.main_layout);
		/* chips and day and collect button initialize*/
		chipsText = findViewById(R.id.chips_texts);
		chipsText.setText(DialogHelper.formatAmount(My_Prefrence_Data.getChips()));
		singleCollectIcon = findViewById(R.id.single_collect_chip_icn);
		collect2xChipIcon = findViewById(R.id.collect2x_chip_icn);
		chipIcon = findViewById(R.id.ivchipIcon);

		headerText = findViewById(R.id.header);
		headerText.setVisibility(View.INVISIBLE);
		/* all congrats images */
			congratsImages[0] = findViewById(R.id.tvCongras1);
			congratsImages[1] = findViewById(R.id.tvCongras2);
			congratsImages[2] = findViewById(R.id.tvCongras3);
			congratsImages[3] = findViewById(R.id.tvCongras4);
			congratsImages[4] = findViewById(R.id.tvCongras5);

		/* all inner chips texts */
			innerChipTexts[0] = findViewById(R.id.tvinnerchip1);
			innerChipTexts[1] = findViewById(R.id.tvinnerchip2);
			innerChipTexts[2] = findViewById(R.id.tvinnerchip3);
			innerChipTexts[3] = findViewById(R.id.tvinnerchip4);
			innerChipTexts[4] = findViewById(R.id.tvinnerchip5);

		/* all middle chip image */
			middleChipImages[0] = findViewById(R.id.ivmiddlechip1);
			middleChipImages[1] = findViewById(R.id.ivmiddlechip2);
			middleChipImages[2] = findViewById(R.id.ivmiddlechip3);
			middleChipImages[3] = findViewById(R.id.ivmiddlechip4);
			middleChipImages[4] = findViewById(R.id.ivmiddlechip5);

		/* all middle items image */
			middleMainImages[0] = findViewById(R.id.ivmiddlemain1);
			middleMainImages[1] = findViewById(R.id.ivmiddlemain2);
			middleMainImages[2] = findViewById(R.id.ivmiddlemain3);
			middleMainImages[3] = findViewById(R.id.ivmiddlemain4);
			middleMainImages[4] = findViewById(R.id.ivmiddlemain5);

		/* all bottom texts */
			bottomTexts[0] = findViewById(R.id.tvtodtom1);
			bottomTexts[1] = findViewById(R.id.tvtodtom2);
			bottomTexts[2] = findViewById(R.id.tvtodtom3);
			bottomTexts[3] = findViewById(R.id.tvtodtom4);
			bottomTexts[4] = findViewById(R.id.tvtodtom5);

		MagicTextView title = findViewById(R.id.tvTittle);
		// Every stroke width scales as 0.4 × cardWidth / 720. For example, a cardWidth of 1440
		// gives a stroke of 0.8.
		title.setStroke((float)(0.4D * (double)DialogHelper.getInstance().cardWidth / 720.0D), Color.parseColor("#000000"));
		MagicTextView single = findViewById(R.id.singleCollect);
		single.setStroke((float)(0.4D * (double)DialogHelper.getInstance().cardWidth / 720.0D), Color.parseColor("#000000"));
		MagicTextView multi = findViewById(R.id.MultiCollect);
		multi.setStroke((float)(0.4D * (double)DialogHelper.getInstance().cardWidth / 720.0D), Color.parseColor("#000000"));
		singleCollectText = (MagicTextView)findViewById(R.id.txt_Chip_11);
		singleCollectText.setStroke((float)(0.4D * (double)DialogHelper.getInstance().cardWidth / 720.0D), Color.parseColor("#000000"));
		orImage = (ImageView)findViewById(R.id.tx_or);
		
		
		
		/* initialize all chip veriable */
		for(int i=0;i<My_Prefrence_Data.getDailyBonusChips().length();i++){
			// The guard keeps indexes inside the five day slots. Reward values past the fifth get
			// no view.
			if(congratsImages.length>i) {
				congratsImages[i].setVisibility(View.INVISIBLE);
				innerChipTexts[i].setText(String.valueOf(My_Prefrence_Data.getDailyBonusChips().optLong(i)));
			}
		}


		/* initialize single and multi collect */
		collectButton = findViewById(R.id.ll_collect);
		ViewClicks.of(collectButton).setOnClickListener(this);
		/* initialize single and multi collect */
		collect2xButton = findViewById(R.id.ll_collect2x_bg);
		ViewClicks.of(collect2xButton).setOnClickListener(this);
		collect2xIcon = (ImageView)findViewById(R.id.ll_collect2x);
		tvIcon = (ImageView)findViewById(R.id.tv_icn);
		
		/* initialize close buttons*/
		closeButton = findViewById(R.id.close_dailybonus);
		ViewClicks.of(closeButton).setOnClickListener(this);
		
		collect2xText = (MagicTextView) findViewById(R.id.txt_2xChip);
		collect2xText.setStroke((float)(0.4D * (double)DialogHelper.getInstance().cardWidth / 720.0D), Color.parseColor("#000000"));

		// Wraps the cycle: once the stored count reaches the number of rewards, today becomes day
		// 0 again.
		if (My_Prefrence_Data.getDbCount() >= rewardCount) {
			My_Prefrence_Data.editor.putInt("DB_COUNT", 0).apply();
		}
		/* find todays chips according to day */
		currentDay = My_Prefrence_Data.getDbCount();
		todayReward = My_Prefrence_Data.getDailyBonusChips().optLong(currentDay);
		// IsDayThree is stored true when currentDay is even (0, 2, 4) and false when it is odd.
		if(currentDay % 2 == 0){
			My_Prefrence_Data.editor.putBoolean("IsDayThree",true).apply();
		}else{
			My_Prefrence_Data.editor.putBoolean("IsDayThree",false).apply();
		}
		/* loop for initialize all chips views */
		for(int i=0;i<=currentDay;i++){
				// Only slots up to today are touched. Earlier ones are dimmed and marked
				// collected, and later slots keep their layout defaults.
				if(i==currentDay){
					middleMainImages[i].setAlpha(1.0f);
					middleChipImages[i].setAlpha(1.0f);
					bottomTexts[i].setAlpha(1.0f);
					innerChipTexts[i].setAlpha(1.0f);
					bottomTexts[i].setText(R.string.today);
					// The tomorrow label wraps. With five rewards and today at index 4, the label
					// goes on slot 0.
					if(i == (rewardCount - 1)){
						bottomTexts[0].setText(R.string.tomorrow);
					}else{
						bottomTexts[i + 1].setText(R.string.tomorrow);
					}
					middleChipImages[i].startAnimation(todayAnimation);
					congratsImages[i].setVisibility(View.VISIBLE);
					if(i == 0){
						middleMainImages[i].setBackgroundResource(R.drawable.dailyrewardbk2);
					}else if(i == (rewardCount - 1)){
						middleMainImages[i].setBackgroundResource(R.drawable.dailyrewardbk2_5);
					}else{
						middleMainImages[i].setBackgroundResource(R.drawable.dailyrewardbk2234);
					}
					// Remembered so the single-collect text below shows today's amount.
					todayIndexInt = i;
				}else{
					bottomTexts[i].setText(R.string.collected);
					middleMainImages[i].setAlpha(0.6f);
					middleChipImages[i].setAlpha(0.4f);
					bottomTexts[i].setAlpha(0.4f);
					innerChipTexts[i].setAlpha(0.4f);
				}
		}
		/* set all views */
		singleCollectText.setText(String.valueOf(My_Prefrence_Data.getDailyBonusChips().optLong(todayIndexInt)));
		if(My_Prefrence_Data.prefs.getBoolean("Daily_Bonus_Video",true)) {
			orImage.setVisibility(View.VISIBLE);
			collect2xIcon.setVisibility(View.VISIBLE);
			collect2xText.setVisibility(View.VISIBLE);
			collect2xButton.setVisibility(View.VISIBLE);
		}else{
			orImage.setVisibility(View.GONE);
			collect2xIcon.setVisibility(View.GONE);
			collect2xText.setVisibility(View.GONE);
			collect2xButton.setVisibility(View.GONE);
		}
		// The double offer is today's reward times two. For example, 5000 shows 10000.
		collect2xText.setText(String.valueOf(todayReward * 2L));
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public final void finish() {
		// Closing is delayed by 500 ms and handed to a runnable, so the activity is not finished
		// here.
		new Handler().postDelayed(new DailyBonusRunnable(this, 0), 500L);
	}

	@Override
	public void onClick(View view) {
		// Ignores clicks within 2 s of the last accepted one, which also covers the collect
		// animation starting.
		if (SystemClock.elapsedRealtime() < this.lastClickTime + 2000L) {
			return;
		}
		this.lastClickTime = SystemClock.elapsedRealtime();
		if (view == this.collectButton) {
			this.soundManager.playCollectSound();
			showDustEffect();

			// The count is advanced before logging, so the event names the new count. Going from 2
			// to 3 logs "Day 3 Normal Collect".
			int dbCount = My_Prefrence_Data.getDbCount() + 1;
			My_Prefrence_Data.editor.putInt("DB_COUNT", dbCount).apply();
			appState.logAnalyticsEvent("Day " + My_Prefrence_Data.getDbCount() + " Normal Collect");
			// Builds ten chip images, each 18sdp square, and adds them hidden to the main layout
			// as the sprites for animateChips.
			for (int i = 0; i < this.flyingChips.length; i++) {
				this.flyingChips[i] = new ImageView(this);
				this.flyingChips[i].setLayoutParams(
					new ViewGroup.LayoutParams(
						(int) getResources().getDimension(R.dimen._18sdp), 
						(int) getResources().getDimension(R.dimen._18sdp)));
				this.flyingChips[i].setBackgroundResource(R.drawable.chip_blue);
				this.mainLayout.addView(this.flyingChips[i]);
				this.flyingChips[i].setVisibility(View.GONE);
			}
			int[] start = new int[2];
			this.singleCollectIcon.getLocationOnScreen(start);
			int[] origin = new int[2];
			this.mainLayout.getLocationOnScreen(origin);
			// The start point is the collect icon's screen position minus the layout's, which puts
			// it in the layout's coordinates. The end point is the chip icon's position inside its
			// parent.
			animateChips(todayReward,false, start[0] - origin[0],start[1] - origin[1], (int) this.chipIcon.getX(), (int) this.chipIcon.getY());
			// All collect controls are disabled so the reward cannot be claimed twice.
			this.collectButton.setEnabled(false);
			this.singleCollectText.setEnabled(false);
			this.collect2xIcon.setEnabled(false);
			this.collect2xButton.setEnabled(false);
			this.collect2xText.setEnabled(false);

		} else if (view == this.collect2xButton) {
			this.soundManager.playClickSound();
			GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
			// The doubled reward is granted through task id 0 once the rewarded ad reports back.
			adsManager.showRewardedAd(this, new DispatchTask(this, 0));

		} else if (view == this.closeButton) {
			this.soundManager.playClickSound();
			finish();

		} 
	}
	
	public ImageView[] flyingChips = new ImageView[10];

	@Override
	public final void onResume() {
		super.onResume();
		// Refreshes the shared chip target to the stored balance on every return to this screen.
		appState.coinsTarget = My_Prefrence_Data.getChips();
	}

	
	public final void animateChips(long reward, boolean isGotTodaysStack, int r, int y, int x, int iy) {
		PointF[] g;
		this.soundManager.playCollectSound();
		Calendar calendar = Calendar.getInstance();
		// Field 5 is Calendar.DATE, so the stored next-bonus date is tomorrow, formatted as
		// yyyy-MM-dd.
		calendar.add(5, 1);
		String str = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
		My_Prefrence_Data.setDailyBonusDate(str);
		// Four control points for the flight: the start point, the right edge at one third of the
		// height, the left edge at two thirds, then the target. On a 1080×1920 layout the middle
		// points are (1080, 640) and (0, 1280).
		g = new PointF[]{new PointF((float) r, (float) y), new PointF((float) this.mainLayout.getWidth(), (float) (this.mainLayout.getHeight() / 3)), new PointF((float) 0, (float) ((this.mainLayout.getHeight() * 2) / 3)), new PointF((float) x, (float) iy)};
		Arrays.toString(g);
		this.mainLayout.setVisibility(View.VISIBLE);
		// Ten chips each run a 0-to-1 animator over 1200 ms, staggered by 70 ms. The last starts
		// at 630 ms and ends at 1830 ms.
		for (int index = 0; index < 10; index++) {
			ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
			ofFloat.setDuration(1200);
			ofFloat.setStartDelay((long) (index * 70));
			this.headerText.setVisibility(View.VISIBLE);
			Animation loadAnimation = AnimationUtils.loadAnimation(getApplication(), R.anim.in_out_anim);
			this.headerText.startAnimation(loadAnimation);
			// Posting to the chip view defers the start until the view's queue runs, after it has
			// been added to the layout.
			this.flyingChips[index].post(
				new AnimatorStarter(this, ofFloat, index, reward,  g,isGotTodaysStack, 0)
			);
		}
	}

	
	public final void showDustEffect() {
		// Today's pulsing chip is stopped and hidden so the dust burst replaces it.
		if (middleChipImages[currentDay].getAnimation() != null) {
			middleChipImages[currentDay].clearAnimation();
			middleChipImages[currentDay].setVisibility(View.INVISIBLE);
		}
		// The emitter uses the dust drawable with a count of 4. Its velocity bounds are multiplied
		// by the emitter's scale, so the spread follows that scale.
		ParticleEmitter particleEmitter = new ParticleEmitter(this, 4, R.drawable.dust);
		float f = particleEmitter.scale;
		ParticleVelocityInit particleInitializer = new ParticleVelocityInit(-0.025f * f, f * 0.025f, -0.06f * f, f * -0.08f);
		ParticleSizeInit particleSizeInitializer = new ParticleSizeInit(1.0E-5f, 1.0E-5f, 30, 30);
		ParticleRotationInit particleRotationInitializer = new ParticleRotationInit();
		particleEmitter.initializers.add(particleInitializer);
		particleEmitter.initializers.add(particleSizeInitializer);
		particleEmitter.initializers.add(particleRotationInitializer);
		AlphaModifier particleModifier = new AlphaModifier(750, 1250, new LinearInterpolator());
		particleEmitter.modifiers.add(particleModifier);
		TimedModifier particleModifierTime = new TimedModifier(0.5f, 1.5f, 1250);
		particleEmitter.modifiers.add(particleModifierTime);
		// The burst is emitted from today's chip view, and a second runnable (id 1) follows 150 ms
		// later.
		particleEmitter.oneShot(4, middleChipImages[currentDay]);
		new Handler().postDelayed(new DailyBonusRunnable(this, 1), 150);
	}

	/**
	 * Calls Activity.finish directly, bypassing the delayed override above.
	 */
	private void superFinish() {
		super.finish();
	}
}
