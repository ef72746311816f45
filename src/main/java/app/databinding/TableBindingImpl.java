/*
 * Builds the concrete binding for the game-table layout. A static map gives each of 132 view ids a
 * slot index from 1 to 132. The constructor calls l_2.e with the root view, 133 and that map, then
 * casts slots 0 to 132 of the returned array. Ten of the cast views go to TableBinding2, and the
 * rest are only type-checked. The class binds no expressions: f ignores every change notice, c
 * reports whether dirtyFlags is non-zero and b clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.UserCardView;

public final class TableBindingImpl extends TableBinding2 {
	public static final SparseIntArray viewIndexMap;

	static {
		// Keys are layout view ids and values are slot indexes, each used once; slot 0 has no key.
		// The constructor reads slots by these numbers, so changing a value here means changing
		// the matching cast below. For example, R.id.tvdeadwoodScore2 maps to 28, and bindings[28]
		// is cast to MagicTextView.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.StandUp_Btn, 1);
		viewIndexMap.put(R.id.bootvaluebg, 2);
		viewIndexMap.put(R.id.btnvipstore, 3);
		viewIndexMap.put(R.id.tvTotalBetValue, 4);
		viewIndexMap.put(R.id.chipIcon, 5);
		viewIndexMap.put(R.id.point_round_info, 6);
		viewIndexMap.put(R.id.txt_point, 7);
		viewIndexMap.put(R.id.txt_round, 8);
		viewIndexMap.put(R.id.divider, 9);
		viewIndexMap.put(R.id.tvPoints, 10);
		viewIndexMap.put(R.id.tvRoundNo, 11);
		viewIndexMap.put(R.id.ivScoreboard, 12);
		viewIndexMap.put(R.id.timerbg, 13);
		viewIndexMap.put(R.id.adslayout, 14);
		viewIndexMap.put(R.id.adslayoutoverlay, 15);
		viewIndexMap.put(R.id.frm_timer, 16);
		viewIndexMap.put(R.id.iv_2X, 17);
		viewIndexMap.put(R.id.fl_sorting, 18);
		viewIndexMap.put(R.id.tvAutosortOnOff, 19);
		viewIndexMap.put(R.id.tglAutoSortButton22, 20);
		viewIndexMap.put(R.id.tglSortButton, 21);
		viewIndexMap.put(R.id.iv_hide_sort, 22);
		viewIndexMap.put(R.id.iv_hide_sort1, 23);
		viewIndexMap.put(R.id.frmtable, 24);
		viewIndexMap.put(R.id.imgtable, 25);
		viewIndexMap.put(R.id.ivScore, 26);
		viewIndexMap.put(R.id.tvdeadwoodlbl, 27);
		viewIndexMap.put(R.id.tvdeadwoodScore2, 28);
		viewIndexMap.put(R.id.btnSkip, 29);
		viewIndexMap.put(R.id.btnDrawNew, 30);
		viewIndexMap.put(R.id.btnKnock, 31);
		viewIndexMap.put(R.id.btnGin, 32);
		viewIndexMap.put(R.id.btnFaceUp, 33);
		viewIndexMap.put(R.id.btnDiscard, 34);
		viewIndexMap.put(R.id.frmDeckBackGround, 35);
		viewIndexMap.put(R.id.frmTemp11, 36);
		viewIndexMap.put(R.id.ivCloseDeck, 37);
		viewIndexMap.put(R.id.ivCloseDeckcard, 38);
		viewIndexMap.put(R.id.ivCardForDistribution, 39);
		viewIndexMap.put(R.id.ivCardOnDeck, 40);
		viewIndexMap.put(R.id.tvCardCounter, 41);
		viewIndexMap.put(R.id.ivHandCloseDeck, 42);
		viewIndexMap.put(R.id.frmTemp12, 43);
		viewIndexMap.put(R.id.ivPickCard, 44);
		viewIndexMap.put(R.id.ivCloseCard, 45);
		viewIndexMap.put(R.id.ivHandOpenCard, 46);
		viewIndexMap.put(R.id.frmDeckBackGround9, 47);
		viewIndexMap.put(R.id.frmTemp119, 48);
		viewIndexMap.put(R.id.ivCardForDistribution9, 49);
		viewIndexMap.put(R.id.ivCardOnDeck9, 50);
		viewIndexMap.put(R.id.frmTemp129, 51);
		viewIndexMap.put(R.id.ivCloseCard9, 52);
		viewIndexMap.put(R.id.ivPickCard9, 53);
		viewIndexMap.put(R.id.notificationText, 54);
		viewIndexMap.put(R.id.frmBottValueANim, 55);
		viewIndexMap.put(R.id.bottom_User_img_main_bg, 56);
		viewIndexMap.put(R.id.ivUserThreeCard, 57);
		viewIndexMap.put(R.id.ivUserThreeBootChip, 58);
		viewIndexMap.put(R.id.ivSkipUserThree, 59);
		viewIndexMap.put(R.id.ivKnockUserThree, 60);
		viewIndexMap.put(R.id.ivGinUserThree, 61);
		viewIndexMap.put(R.id.ivGinUserThree2, 62);
		// The three ring ids take slots 63, 77 and 89, each following one of the
		// *_User_img_main_bg entries at 56, 70 and 81.
		viewIndexMap.put(R.id.BottomUserRing, 63);
		viewIndexMap.put(R.id.ivProfileImageThree, 64);
		viewIndexMap.put(R.id.tvScoreThree, 65);
		viewIndexMap.put(R.id.imgBadgesIcon, 66);
		viewIndexMap.put(R.id.ivUserNameThree, 67);
		viewIndexMap.put(R.id.chips_texts, 68);
		viewIndexMap.put(R.id.ivchipIcon, 69);
		viewIndexMap.put(R.id.left_bottom_User_img_main_bg, 70);
		viewIndexMap.put(R.id.ivUserOneCard, 71);
		viewIndexMap.put(R.id.ivUserOneBootChip, 72);
		viewIndexMap.put(R.id.ivSkipUserOne, 73);
		viewIndexMap.put(R.id.ivKnockUserOne, 74);
		viewIndexMap.put(R.id.ivGinUserOne, 75);
		viewIndexMap.put(R.id.ivGinUserOne2, 76);
		viewIndexMap.put(R.id.LeftUserRing, 77);
		viewIndexMap.put(R.id.ivProfileImage, 78);
		viewIndexMap.put(R.id.tvScore, 79);
		viewIndexMap.put(R.id.ivUserNameOne, 80);
		viewIndexMap.put(R.id.right_bottom_User_img_main_bg, 81);
		viewIndexMap.put(R.id.ivUserTwoCard, 82);
		viewIndexMap.put(R.id.ivUserTwoBootChip, 83);
		viewIndexMap.put(R.id.ivSkipUserTwo, 84);
		viewIndexMap.put(R.id.ivKnockUserTwo, 85);
		viewIndexMap.put(R.id.ivGinUserTwo, 86);
		viewIndexMap.put(R.id.ivGinUserTwo2, 87);
		viewIndexMap.put(R.id.ivUserTwoThrownCard2, 88);
		viewIndexMap.put(R.id.RightUserRing, 89);
		viewIndexMap.put(R.id.ivProfileImageTwo, 90);
		viewIndexMap.put(R.id.tvScoreTwo, 91);
		viewIndexMap.put(R.id.ivUserNameTwo, 92);
		viewIndexMap.put(R.id.fmuserCards, 93);
		// ivCard1 to ivCard11 take consecutive slots 94 to 104. The right row ivrCard1 to
		// ivrCard11 uses 107 to 117, and the left row ivlCard1 to ivlCard11 uses 120 to 130, each
		// row preceded by its container ids.
		viewIndexMap.put(R.id.ivCard1, 94);
		viewIndexMap.put(R.id.ivCard2, 95);
		viewIndexMap.put(R.id.ivCard3, 96);
		viewIndexMap.put(R.id.ivCard4, 97);
		viewIndexMap.put(R.id.ivCard5, 98);
		viewIndexMap.put(R.id.ivCard6, 99);
		viewIndexMap.put(R.id.ivCard7, 100);
		viewIndexMap.put(R.id.ivCard8, 101);
		viewIndexMap.put(R.id.ivCard9, 102);
		viewIndexMap.put(R.id.ivCard10, 103);
		viewIndexMap.put(R.id.ivCard11, 104);
		viewIndexMap.put(R.id.rightrobotcardView, 105);
		viewIndexMap.put(R.id.fmrightuserCards, 106);
		viewIndexMap.put(R.id.ivrCard1, 107);
		viewIndexMap.put(R.id.ivrCard2, 108);
		viewIndexMap.put(R.id.ivrCard3, 109);
		viewIndexMap.put(R.id.ivrCard4, 110);
		viewIndexMap.put(R.id.ivrCard5, 111);
		viewIndexMap.put(R.id.ivrCard6, 112);
		viewIndexMap.put(R.id.ivrCard7, 113);
		viewIndexMap.put(R.id.ivrCard8, 114);
		viewIndexMap.put(R.id.ivrCard9, 115);
		viewIndexMap.put(R.id.ivrCard10, 116);
		viewIndexMap.put(R.id.ivrCard11, 117);
		viewIndexMap.put(R.id.leftrobotcardView, 118);
		viewIndexMap.put(R.id.fmlleftuserCards, 119);
		viewIndexMap.put(R.id.ivlCard1, 120);
		viewIndexMap.put(R.id.ivlCard2, 121);
		viewIndexMap.put(R.id.ivlCard3, 122);
		viewIndexMap.put(R.id.ivlCard4, 123);
		viewIndexMap.put(R.id.ivlCard5, 124);
		viewIndexMap.put(R.id.ivlCard6, 125);
		viewIndexMap.put(R.id.ivlCard7, 126);
		viewIndexMap.put(R.id.ivlCard8, 127);
		viewIndexMap.put(R.id.ivlCard9, 128);
		viewIndexMap.put(R.id.ivlCard10, 129);
		viewIndexMap.put(R.id.ivlCard11, 130);
		// Slots 131 and 132 are the highest indexes; the 133 passed to l_2.e is one more than 132.
		viewIndexMap.put(R.id.coin_frame, 131);
		viewIndexMap.put(R.id.ginPresentation, 132);
	}

	/**
	 * Java runs this -1 initializer only after the TableBinding2 constructor returns, and the
	 * constructor body overwrites it with 0x1. Outside construction, the value therefore starts at
	 * 0x1.
	 */
	public long dirtyFlags = -1L;

	public TableBindingImpl(View rootView) {
		// 133 is the highest slot index plus one, covering slot 0 and slots 1 through 132 read by
		// the private constructor.
		this(rootView, l_2.e(rootView, 133, viewIndexMap));
	}

	private TableBindingImpl(View rootView, Object[] bindings) {
		// Ten slots go to TableBinding2 by argument position. Slot 131 (R.id.coin_frame) is first
		// and slot 18 (R.id.fl_sorting) second. Slot 0, which no map key names, is seventh and is
		// cast to ConstraintLayout. A ClassCastException here means the layout view in that slot
		// has a different type.
		super(rootView, (FrameLayout) bindings[131], (FrameLayout) bindings[18], (FrameLayout) bindings[93],
				(FrameLayout) bindings[55], (FrameLayout) bindings[35], (FrameLayout) bindings[47],
				(ConstraintLayout) bindings[0], (FrameLayout) bindings[26], (FrameLayout) bindings[118],
				(FrameLayout) bindings[105]);
		// Type checks for the views this binding keeps no field for
		ImageView bottomUserRing = (ImageView) bindings[63];
		ImageView leftUserRing = (ImageView) bindings[77];
		ImageView rightUserRing = (ImageView) bindings[89];
		ImageView standUpButton = (ImageView) bindings[1];
		RelativeLayout adsLayout = (RelativeLayout) bindings[14];
		RelativeLayout adsLayoutOverlay = (RelativeLayout) bindings[15];
		MagicTextView bootValueBg = (MagicTextView) bindings[2];
		ConstraintLayout bottomUserImgMainBg = (ConstraintLayout) bindings[56];
		Button btnDiscard = (Button) bindings[34];
		Button btnDrawNew = (Button) bindings[30];
		Button btnFaceUp = (Button) bindings[33];
		Button btnGin = (Button) bindings[32];
		Button btnKnock = (Button) bindings[31];
		Button btnSkip = (Button) bindings[29];
		ImageView btnVipStore = (ImageView) bindings[3];
		ImageView chipIcon = (ImageView) bindings[5];
		MagicTextView chipsTexts = (MagicTextView) bindings[68];
		ImageView divider = (ImageView) bindings[9];
		// Slots 119 and 106 must be LinearLayouts, while their surrounding containers at 118 and
		// 105 are handed to the superclass as FrameLayouts.
		LinearLayout leftUserCards = (LinearLayout) bindings[119];
		LinearLayout rightUserCards = (LinearLayout) bindings[106];
		ConstraintLayout frmTemp11 = (ConstraintLayout) bindings[36];
		ConstraintLayout frmTemp119 = (ConstraintLayout) bindings[48];
		ConstraintLayout frmTemp12 = (ConstraintLayout) bindings[43];
		ConstraintLayout frmTemp129 = (ConstraintLayout) bindings[51];
		MagicTextView frmTimer = (MagicTextView) bindings[16];
		ConstraintLayout frmTable = (ConstraintLayout) bindings[24];
		ImageView ginPresentation = (ImageView) bindings[132];
		ImageView imgBadgesIcon = (ImageView) bindings[66];
		ImageView imgTable = (ImageView) bindings[25];
		ImageView iv2X = (ImageView) bindings[17];
		// Only the fmuserCards row, slots 94 to 104, is cast to UserCardView. The left and right
		// rows are plain ImageViews, so the layout must use UserCardView (or a subclass) for
		// R.id.ivCard1 to R.id.ivCard11.
		UserCardView ivCard1 = (UserCardView) bindings[94];
		UserCardView ivCard10 = (UserCardView) bindings[103];
		UserCardView ivCard11 = (UserCardView) bindings[104];
		UserCardView ivCard2 = (UserCardView) bindings[95];
		UserCardView ivCard3 = (UserCardView) bindings[96];
		UserCardView ivCard4 = (UserCardView) bindings[97];
		UserCardView ivCard5 = (UserCardView) bindings[98];
		UserCardView ivCard6 = (UserCardView) bindings[99];
		UserCardView ivCard7 = (UserCardView) bindings[100];
		UserCardView ivCard8 = (UserCardView) bindings[101];
		UserCardView ivCard9 = (UserCardView) bindings[102];
		ImageView ivCardForDistribution = (ImageView) bindings[39];
		ImageView ivCardForDistribution9 = (ImageView) bindings[49];
		ImageView ivCardOnDeck = (ImageView) bindings[40];
		ImageView ivCardOnDeck9 = (ImageView) bindings[50];
		ImageView ivCloseCard = (ImageView) bindings[45];
		ImageView ivCloseCard9 = (ImageView) bindings[52];
		RelativeLayout ivCloseDeck = (RelativeLayout) bindings[37];
		ImageView ivCloseDeckCard = (ImageView) bindings[38];
		ImageView ivGinUserOne = (ImageView) bindings[75];
		ImageView ivGinUserOne2 = (ImageView) bindings[76];
		ImageView ivGinUserThree = (ImageView) bindings[61];
		ImageView ivGinUserThree2 = (ImageView) bindings[62];
		ImageView ivGinUserTwo = (ImageView) bindings[86];
		ImageView ivGinUserTwo2 = (ImageView) bindings[87];
		ImageView ivHandCloseDeck = (ImageView) bindings[42];
		ImageView ivHandOpenCard = (ImageView) bindings[46];
		ImageView ivHideSort = (ImageView) bindings[22];
		ImageView ivHideSort1 = (ImageView) bindings[23];
		ImageView ivKnockUserOne = (ImageView) bindings[74];
		ImageView ivKnockUserThree = (ImageView) bindings[60];
		ImageView ivKnockUserTwo = (ImageView) bindings[85];
		ImageView ivPickCard = (ImageView) bindings[44];
		ImageView ivPickCard9 = (ImageView) bindings[53];
		CircleImageView ivProfileImage = (CircleImageView) bindings[78];
		CircleImageView ivProfileImageThree = (CircleImageView) bindings[64];
		CircleImageView ivProfileImageTwo = (CircleImageView) bindings[90];
		ImageView ivScoreboard = (ImageView) bindings[12];
		ImageView ivSkipUserOne = (ImageView) bindings[73];
		ImageView ivSkipUserThree = (ImageView) bindings[59];
		ImageView ivSkipUserTwo = (ImageView) bindings[84];
		MagicTextView ivUserNameOne = (MagicTextView) bindings[80];
		MagicTextView ivUserNameThree = (MagicTextView) bindings[67];
		MagicTextView ivUserNameTwo = (MagicTextView) bindings[92];
		ImageView ivUserOneBootChip = (ImageView) bindings[72];
		ImageView ivUserOneCard = (ImageView) bindings[71];
		ImageView ivUserThreeBootChip = (ImageView) bindings[58];
		ImageView ivUserThreeCard = (ImageView) bindings[57];
		ImageView ivUserTwoBootChip = (ImageView) bindings[83];
		ImageView ivUserTwoCard = (ImageView) bindings[82];
		ImageView ivUserTwoThrownCard2 = (ImageView) bindings[88];
		ImageView ivChipIcon = (ImageView) bindings[69];
		ImageView ivlCard1 = (ImageView) bindings[120];
		ImageView ivlCard10 = (ImageView) bindings[129];
		ImageView ivlCard11 = (ImageView) bindings[130];
		ImageView ivlCard2 = (ImageView) bindings[121];
		ImageView ivlCard3 = (ImageView) bindings[122];
		ImageView ivlCard4 = (ImageView) bindings[123];
		ImageView ivlCard5 = (ImageView) bindings[124];
		ImageView ivlCard6 = (ImageView) bindings[125];
		ImageView ivlCard7 = (ImageView) bindings[126];
		ImageView ivlCard8 = (ImageView) bindings[127];
		ImageView ivlCard9 = (ImageView) bindings[128];
		ImageView ivrCard1 = (ImageView) bindings[107];
		ImageView ivrCard10 = (ImageView) bindings[116];
		ImageView ivrCard11 = (ImageView) bindings[117];
		ImageView ivrCard2 = (ImageView) bindings[108];
		ImageView ivrCard3 = (ImageView) bindings[109];
		ImageView ivrCard4 = (ImageView) bindings[110];
		ImageView ivrCard5 = (ImageView) bindings[111];
		ImageView ivrCard6 = (ImageView) bindings[112];
		ImageView ivrCard7 = (ImageView) bindings[113];
		ImageView ivrCard8 = (ImageView) bindings[114];
		ImageView ivrCard9 = (ImageView) bindings[115];
		ConstraintLayout leftBottomUserImgMainBg = (ConstraintLayout) bindings[70];
		MagicTextView notificationText = (MagicTextView) bindings[54];
		ConstraintLayout pointRoundInfo = (ConstraintLayout) bindings[6];
		ConstraintLayout rightBottomUserImgMainBg = (ConstraintLayout) bindings[81];
		ToggleButton tglAutoSortButton = (ToggleButton) bindings[20];
		// R.id.tglSortButton must be an ImageView or a subclass of it. The neighbouring
		// R.id.tglAutoSortButton22 in slot 20 is cast to ToggleButton instead.
		ImageView tglSortButton = (ImageView) bindings[21];
		ImageView timerBg = (ImageView) bindings[13];
		MagicTextView tvAutosortOnOff = (MagicTextView) bindings[19];
		MagicTextView tvCardCounter = (MagicTextView) bindings[41];
		MagicTextView tvPoints = (MagicTextView) bindings[10];
		MagicTextView tvRoundNo = (MagicTextView) bindings[11];
		MagicTextView tvScore = (MagicTextView) bindings[79];
		MagicTextView tvScoreThree = (MagicTextView) bindings[65];
		MagicTextView tvScoreTwo = (MagicTextView) bindings[91];
		MagicTextView tvTotalBetValue = (MagicTextView) bindings[4];
		// Slots 28 and 27 hold R.id.tvdeadwoodScore2 and R.id.tvdeadwoodlbl; both must be
		// MagicTextView in the layout.
		MagicTextView tvDeadwoodScore2 = (MagicTextView) bindings[28];
		MagicTextView tvDeadwoodLbl = (MagicTextView) bindings[27];
		MagicTextView txtPoint = (MagicTextView) bindings[7];
		MagicTextView txtRound = (MagicTextView) bindings[8];
		rootLayout.setTag(null);
		// View.setTag with a key stores this binding on the root view, so code holding only the
		// view can read it back with getTag(R.id.dataBinding).
		rootView.setTag(R.id.dataBinding, this);
		// Locked because b and c read and clear dirtyFlags under the same monitor; 0x1 makes c
		// return true until b runs.
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Reached only after every cast has succeeded and the flag is set, so a layout type
		// mismatch throws before h is called.
		h();
	}

	@Override
	public final void b() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean c() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final boolean f(int localFieldId, int fieldId, Object object) {
		return false;
	}

}
