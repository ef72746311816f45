/*
 * Runs the in-game chip store, where each of four chip packs and an ad-removal item is bought
 * through the Play Billing library via BillingManager, and a rewarded-video offer grants free
 * chips. onCreate wires every button to onClick and styles the seasonal event banner, and onResume
 * repaints the remove-ads art whenever the screen returns. onClick looks up the product with
 * findSkuDetails before starting a purchase, so a purchase only starts once skuDetailsList holds a
 * matching entry. finish and onDestroy release the open dialog, the banner animation and the
 * billing connection.
 */
package com.welritia.ginrummyoffline;

import app.common.ScoreBoardClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.SkuDetails;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;

import app.clicks.ViewClicks;

import java.util.ArrayList;

import app.databinding.OfferPopupBaseBinding;

import app.ui.BuyChipsCallback;
import app.ui.DispatchTask;

import app.ui2.BillingUpdatesListener;
import app.ui2.BillingManager;
import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import app.sound.SoundManager;

public class Buy_Chips extends BaseActivity implements View.OnClickListener,BillingUpdatesListener {

	/**
	 * Built in onCreate with this activity as both its context and its BillingUpdatesListener, and
	 * destroyed in onDestroy.
	 */
	public BillingManager billingManager;
	public OfferPopupBaseBinding binding;
	
	/**
	 * Elapsed-realtime timestamp of the last accepted click, used by onClick to drop repeated
	 * taps.
	 */
	public long lastClickTime=0;
	/**
	 * Raw list searched by findSkuDetails. Entries are cast to SkuDetails on read, so anything
	 * else stored here fails at lookup.
	 */
	public ArrayList skuDetailsList = new ArrayList();

	public DialogHelper dialogManager;
	
	/**
	 * Product ids in button order: slot1 to slot4 map to pack4 down to pack1, and the last entry
	 * is ad removal.
	 */
	public String[] productIds;

	public int[] chipAmounts = {750000,250000,100000,25000};
	public SoundManager soundManager;
	/**
	 * Fades a tapped button from full to half opacity. One instance is shared by every button.
	 */
	public AlphaAnimation clickAnimation = new AlphaAnimation(1, 0.5F);
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Five slots filled in onCreate: the four slot backgrounds, then the remove-ads text.
	 */
	public MagicTextView[] chipTextViews;

	@Override
	public final void onResume() {
		super.onResume();

		// Runs on every resume rather than once in onCreate, so the art and the remove-ads entry
		// follow the ad flag after a purchase flow returns.
		binding.background1.setBackgroundResource(My_Prefrence_Data.isAddEnabled()?
				R.drawable.buychipsremovead_store :
				R.drawable.buychips_store);
		binding.removeAdsText.setVisibility(My_Prefrence_Data.isAddEnabled() ? View.VISIBLE : View.GONE);

	}

	public Buy_Chips() {
		PlayerProfile.getInstance();
		dialogManager = DialogHelper.getInstance();
		productIds=new String[] {"ginrummyofflinechipspack4","ginrummyofflinechipspack3","ginrummyofflinechipspack2","ginrummyofflinechipspack1","ginrummyofflineremoveads"};
		this.chipTextViews = new MagicTextView[5];
	}

	@Override
	public final void finish() {
		try {
			// Dismisses a still-showing dialog before the activity goes away so it is not left
			// attached to a finished window.
			Dialog dialog = dialogManager.currentDialog;
			if (dialog != null && dialog.isShowing()) {
				DialogHelper.dismissDialogSafely(dialogManager.currentDialog);
			}
			if(this.binding.videoIcon.getAnimation() != null){
				this.binding.videoIcon.clearAnimation();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding =  DataBindingUtil.setContentView(this, R.layout.buy_chips);
		/* set view binding */

		/* billing */
		billingManager = new BillingManager(this,this);

		/* analytics */
		dialogManager.logAnalyticsEvent("Store View");
		

		/* All Buttons */
		soundManager = SoundManager.getInstance(this);

		// The close button gets its own listener with id 3 instead of going through onClick.
		ViewClicks.of(binding.closeButton).setOnClickListener(new ScoreBoardClickListener(this, 3));

		this.chipTextViews[0] = binding.background1;
		this.chipTextViews[1] = binding.background2;
		this.chipTextViews[2] = binding.background3;
		this.chipTextViews[3] = binding.background4;
		this.chipTextViews[4] = binding.removeAdsText;

		ViewClicks.of(binding.slot1).setOnClickListener(this);
		ViewClicks.of(binding.slot2).setOnClickListener(this);
		ViewClicks.of(binding.slot3).setOnClickListener(this);
		ViewClicks.of(binding.slot4).setOnClickListener(this);
		ViewClicks.of(binding.removeAdsText).setOnClickListener(this);
		ViewClicks.of(binding.restoreButton).setOnClickListener(this);
		ViewClicks.of(binding.sevenImage).setOnClickListener(this);
		ViewClicks.of(binding.buyButton).setOnClickListener(this);
		try {

			binding.countText.setText(String.valueOf(My_Prefrence_Data.getHalloweenCount()));

			// The event banner shows when any one of the three seasonal store flags equals 1. A
			// missing key reads as DEFAULT_VALUE (0) and counts as off.
			if(My_Prefrence_Data.prefs.getInt("chipstore_halloween", DEFAULT_VALUE)==1 ||My_Prefrence_Data.prefs.getInt("chipstore_newyear", DEFAULT_VALUE)==1 || My_Prefrence_Data.prefs.getInt("chipstore_christmas", DEFAULT_VALUE)==1){
				binding.halloweenGroup.setVisibility(View.VISIBLE);
				// Starts the looping free-chip animation only if none is running, so re-entering
				// this branch does not restart it.
				if(binding.videoIcon.getAnimation() == null){

					Animation video = AnimationUtils.loadAnimation(getApplication(), R.anim.freechipanim);
					binding.videoIcon.startAnimation(video);
				}
			binding.sevenImage.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.pack_gift_store));

			}else{


				if(this.binding.videoIcon.getAnimation() != null){
					this.binding.videoIcon.clearAnimation();
				}
				binding.halloweenGroup.setVisibility(View.GONE);

			}

			// The banner advertises three times the video reward. For example, a stored value of
			// 500 shows 1500.
			binding.chipsText.setText(String.valueOf(My_Prefrence_Data.getVideoChips()*3));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		try {
			// Runs after super.onDestroy(). A failure here is logged and does not stop teardown.
			billingManager.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* on click listener of all buttons */
	@Override
	public void onClick(View view) {
		// Ignores clicks within 1.5 s of the last accepted one. A tap at 10,000 ms followed by
		// taps at 11,000 and 11,500 accepts the first and third, because only accepted clicks move
		// lastClickTime.
		if (SystemClock.elapsedRealtime() < this.lastClickTime + 1500L) {
			return;
		}
		this.lastClickTime = SystemClock.elapsedRealtime();
		final OfferPopupBaseBinding binding = this.binding;


		if (view == binding.slot1) {
			this.soundManager.playClickSound();
			this.binding.slot1.startAnimation(this.clickAnimation);
			// Each pack button follows the same steps: sound, fade, then a purchase only when
			// online and the product is known. Each offline dialog carries a distinct callback id
			// (3 to 6 for the packs, 8 for remove ads, 10 for restore).
			if (DialogHelper.isNetworkConnected(this)) {
				SkuDetails billingProduct = findSkuDetails("ginrummyofflinechipspack4");
				// A null lookup means the product list has no matching entry yet, so the tap plays
				// its sound and animation but starts no purchase.
				if (billingProduct != null) {
					billingManager.launchPurchaseFlow(billingProduct);
				}
			} else {
				dialogManager.showChoiceDialog(this, "No Internet Available",
						"No network is available. Please check your\nnetwork connections.",
						"OK", "", false, new BuyChipsCallback(this, 3));
			}
		} else if (view == binding.slot2) {
			this.soundManager.playClickSound();
			this.binding.slot2.startAnimation(this.clickAnimation);
			if (DialogHelper.isNetworkConnected(this)) {
				SkuDetails billingProduct = findSkuDetails("ginrummyofflinechipspack3");
				if (billingProduct != null) {
					billingManager.launchPurchaseFlow(billingProduct);
				}
			} else {
				dialogManager.showChoiceDialog(this, "No Internet Available",
						"No network is available. Please check your\nnetwork connections.",
						"OK", "", false, new BuyChipsCallback(this, 4));
			}
		} else if (view == binding.slot3) {


			this.soundManager.playClickSound();
			this.binding.slot3.startAnimation(this.clickAnimation);
			if (DialogHelper.isNetworkConnected(this)) {
				SkuDetails billingProduct = findSkuDetails("ginrummyofflinechipspack2");
				if (billingProduct != null) {
					billingManager.launchPurchaseFlow(billingProduct);
				}
			} else {
				dialogManager.showChoiceDialog(this, "No Internet Available",
						"No network is available. Please check your\nnetwork connections.",
						"OK", "", false, new BuyChipsCallback(this, 5));
			}
		} else if (view == binding.slot4) {
			this.soundManager.playClickSound();
			this.binding.slot4.startAnimation(this.clickAnimation);
			if (DialogHelper.isNetworkConnected(this)) {
				SkuDetails billingProduct = findSkuDetails("ginrummyofflinechipspack1");
				if (billingProduct != null) {
					billingManager.launchPurchaseFlow(billingProduct);
				}
			} else {
				dialogManager.showChoiceDialog(this, "No Internet Available",
						"No network is available. Please check your\nnetwork connections.",
						"OK", "", false, new BuyChipsCallback(this, 6));
			}
		} else if (view == binding.removeAdsText) {

			this.soundManager.playClickSound();
			this.binding.removeAdsText.startAnimation(this.clickAnimation);
			// A false ad flag is treated as already bought, so the user is sent to the restore
			// button instead of a second purchase.
			if (!My_Prefrence_Data.isAddEnabled()) {
				// The dialog is shown only while the activity is not finishing, so it is never
				// attached to a closing window.
				if (!isFinishing()) {
					dialogManager.showChoiceDialog(this, "Already Purchase",
							"You have already purchase this package\nPlease Press restore button",
							"OK", "", false, new BuyChipsCallback(this, 7));
				}
			} else {

				if (DialogHelper.isNetworkConnected(this)) {
					SkuDetails billingProduct = findSkuDetails("ginrummyofflineremoveads");
					if (billingProduct != null) {
						billingManager.launchPurchaseFlow(billingProduct);
					}
				} else {
					dialogManager.showChoiceDialog(this, "No Internet Available",
							"No network is available. Please check your\nnetwork connections.",
							"OK", "", false, new BuyChipsCallback(this, 8));
				}
			}
		} else if (view == binding.restoreButton) {
			soundManager.playClickSound();
			this.binding.restoreButton.startAnimation(this.clickAnimation);

			if (DialogHelper.isNetworkConnected(this)) {
				if (!isFinishing()) {
					dialogManager.showChoiceDialog(this, "Restore",
							"Remove Ads Successfully",
							"OK", "", false, new BuyChipsCallback(this, 9));
				}
				My_Prefrence_Data.editor.putBoolean("Add", false).apply();
				return;
			} else {
				dialogManager.showChoiceDialog(this, "No Internet Available",
						"No network is available. Please check your\nnetwork connections.",
						"OK", "", false, new BuyChipsCallback(this, 10));
				return;
			}
		} else if(view == binding.sevenImage || view == binding.buyButton || view == binding.tagIcon|| view == binding.chipsText  ){

			// Any of the four reward views starts a rewarded ad. Task id 6 is what runs when the
			// ad reports back.
			GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
			adsManager.showRewardedAd(this, new DispatchTask(this, 6));
		}

	}

	/**
	 * Linear scan that returns the first entry whose SKU equals productId, ignoring case. It
	 * returns null when the list is empty or nothing matches.
	 */
	public final SkuDetails findSkuDetails(String productId) {
		for (int i = 0; i < skuDetailsList.size(); i++) {
			if (productId.equalsIgnoreCase(((SkuDetails) skuDetailsList.get(i)).getSku()))
				return (SkuDetails) skuDetailsList.get(i);
		}
		return null;
	}


}
