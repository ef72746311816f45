/*
 * Builds the binding for a table-settings layout. A static map gives 25 view ids the slots 3 to
 * 27. The constructor casts slots from the array returned by l_2.e, passes eight views to
 * TableSettingsBinding and type-checks the rest. The constructor sets bit 0x2, so the next b
 * applies PlayerProfile.applyOutline with 0.4 to subtitleText and titleText once. f sets bit 0x1,
 * which only keeps c true until b clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.welritia.ginrummyoffline.R;
import com.welritia.utils.MagicTextView;

import app.ui2.PlayerProfile;

public final class TableSettingsBindingImpl extends TableSettingsBinding {

	public static final SparseIntArray viewIndexMap;

	static {
		// Slots 0, 1 and 2 have no key, yet the constructor reads them, casting slot 0 to
		// ConstraintLayout and slots 1 and 2 to MagicTextView.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.activity_table_backbtn, 3);
		viewIndexMap.put(R.id.Radiobtn_layout, 4);
		viewIndexMap.put(R.id.mode, 5);
		viewIndexMap.put(R.id.mode_select, 6);
		viewIndexMap.put(R.id.gincheck, 7);
		viewIndexMap.put(R.id.straightcheck, 8);
		viewIndexMap.put(R.id.txt_straight_gin, 9);
		viewIndexMap.put(R.id.oklahomacheck, 10);
		viewIndexMap.put(R.id.player, 11);
		viewIndexMap.put(R.id.player_select, 12);
		viewIndexMap.put(R.id.player2, 13);
		viewIndexMap.put(R.id.player3, 14);
		viewIndexMap.put(R.id.player_3, 15);
		viewIndexMap.put(R.id.point_txt, 16);
		viewIndexMap.put(R.id.point_select, 17);
		viewIndexMap.put(R.id.point50, 18);
		viewIndexMap.put(R.id.point100, 19);
		viewIndexMap.put(R.id.point150, 20);
		viewIndexMap.put(R.id.point200, 21);
		viewIndexMap.put(R.id.point250, 22);
		viewIndexMap.put(R.id.line_private, 23);
		viewIndexMap.put(R.id.betprice, 24);
		viewIndexMap.put(R.id.coin, 25);
		viewIndexMap.put(R.id.chipsvalue, 26);
		viewIndexMap.put(R.id.seekbar, 27);
	}

	/**
	 * Bit 0x2 requests the outline pass in b, and bit 0x1 comes from f. The -1 is overwritten in
	 * the constructor.
	 */
	public long dirtyFlags = -1L;

	public TableSettingsBindingImpl(View rootView) {
		this(rootView, l_2.e(rootView, 28, viewIndexMap));
	}

	private TableSettingsBindingImpl(View rootView, Object[] bindings) {
		super(rootView, (ImageView) bindings[3], (MagicTextView) bindings[26], (MagicTextView) bindings[2],
				(RadioGroup) bindings[6], (RadioGroup) bindings[12], (RadioGroup) bindings[17],
				(SeekBar) bindings[27], (MagicTextView) bindings[1]);
		// Type checks for the views this binding keeps no field for
		LinearLayout radioButtonLayout = (LinearLayout) bindings[4];
		ImageView betPrice = (ImageView) bindings[24];
		ImageView coin = (ImageView) bindings[25];
		RadioButton ginCheck = (RadioButton) bindings[7];
		ImageView linePrivate = (ImageView) bindings[23];
		ImageView mode = (ImageView) bindings[5];
		RadioButton oklahomaCheck = (RadioButton) bindings[10];
		ImageView player = (ImageView) bindings[11];
		RadioButton player2 = (RadioButton) bindings[13];
		RadioButton player3 = (RadioButton) bindings[14];
		MagicTextView player3Text = (MagicTextView) bindings[15];
		RadioButton point100 = (RadioButton) bindings[19];
		RadioButton point150 = (RadioButton) bindings[20];
		RadioButton point200 = (RadioButton) bindings[21];
		RadioButton point250 = (RadioButton) bindings[22];
		RadioButton point50 = (RadioButton) bindings[18];
		ImageView pointText = (ImageView) bindings[16];
		RadioButton straightCheck = (RadioButton) bindings[8];
		MagicTextView txtStraightGin = (MagicTextView) bindings[9];
		subtitleText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		titleText.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		h();
	}

	@Override
	public final void b() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copies and clears the flags under the lock, then works on the copy outside it. A bit
			// set by f during the outline calls therefore survives for the next b instead of being
			// lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Right after construction, the copy is 0x2, 0x2 & 0x2 is non-zero, and both views get the
		// outline. If f later sets only 0x1, the copy is 0x1, 0x1 & 0x2 is 0, and b changes no
		// view.
		if ((dirtyFlags & 0x2L) != 0) {
					PlayerProfile.applyOutline(this.subtitleText, 0.4);
					PlayerProfile.applyOutline(this.titleText, 0.4);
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
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		// The cast runs before the fieldId test, so for local field 0 a non-null object that is
		// not a PlayerProfile throws ClassCastException even when fieldId is not 0.
		PlayerProfile profile = (PlayerProfile) object;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}
	
}
