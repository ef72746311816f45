/*
 * Fills a quest row from the ItemDetails in mItem. b() takes and clears the dirty flags, parses
 * the item's string fields into a target, progress and reward, picks button drawables by whether
 * the quest is claimable, builds a status line and writes all of it to the views. Bit 0x2 comes
 * from the constructor and also outlines both buttons, while bit 0x1 or 0x2 triggers the view
 * writes. Slots 7 to 10 have ids in viewIds but are not kept in fields, and f() returns false.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.promo.ItemDetails;
import app.text.StringUtils;
import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;
import androidx.appcompat.content.res.AppCompatResources;

import com.welritia.ginrummyoffline.R;

public final class QuestBinding2 extends QuestBaseBinding {

    /**
     * The root container, kept so b() can set its alpha, which dims an all-claimed quest.
     */
    public final ConstraintLayout mboundView0;

    public QuestBinding2(View root) {
        this(root, androidx.databinding.l_2.e(root, 11, viewIds));
    }

    private QuestBinding2(View root, Object[] bindings) {
        super(root
                , (com.welritia.utils.MagicTextView) bindings[5]
                , (com.welritia.utils.MagicTextView) bindings[6]
                , (com.welritia.utils.MagicTextView) bindings[4]
                , (android.widget.SeekBar) bindings[3]
                , (com.welritia.utils.MagicTextView) bindings[1]
                , (com.welritia.utils.MagicTextView) bindings[2]
        );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 0x2 makes the first b() pass apply the outlines and, since 0x2 lies
            // within mask 0x3, write every view even while mItem is still null.
            mDirtyFlags = 2L;
        }
        h();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.quest_frm, 7);
        viewIds.put(R.id.imgsample, 8);
        viewIds.put(R.id.ivchip, 9);
        viewIds.put(R.id.tvor, 10);
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so both the parsing and the later item.code lookup use the same item within
        // one pass.
        ItemDetails item = mItem;
        long itemFlags = dirtyFlags & 0x3L;
        // Stays false unless a non-null item is read, so with no item the row keeps alpha 1.0,
        // shows a null status and takes the not-claimed path.
        boolean allClaimed = false;
        String title;
        boolean claimable;
        String reward;
        int progress;
        int target;
        float alpha;
        Drawable buttonBackground;
        Drawable doubleButtonBackground;
        if (itemFlags != 0L) {
            if (item != null) {
                // Numbers arrive as strings: description is the target, imageUrl the progress and
                // category the reward amount, and a non-numeric value throws
                // NumberFormatException. For example category "5000" gives formatAmount(5000)
                // followed by one space.
                target = Integer.parseInt(item.description);
                title = item.name;
                allClaimed = item.featured;
                claimable = item.enabled;
                DialogHelper.getInstance();
                reward = DialogHelper.formatAmount(Long.parseLong(item.category)) + " ";
                progress = Integer.parseInt(item.imageUrl);
            } else {
                title = null;
                reward = null;
                target = 0;
                claimable = false;
                progress = 0;
            }
            if (itemFlags != 0L) {
                // Bit 0x100 is set here only when not all are claimed, and the status line below
                // depends on it.
                if (allClaimed) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (claimable) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x40L;
                }
            }
            // a fully claimed quest is dimmed
            alpha = allClaimed ? 0.7F : 1.0F;
            Context context;
            int backgroundId;
            // A claimable quest gets R.drawable.btn and btn_2x, otherwise btndisable and
            // btn_2x_dis; the same flag enables or disables both buttons below.
            if (claimable) {
                context = this.button1.getContext();
                backgroundId = R.drawable.btn;
            } else {
                context = this.button1.getContext();
                backgroundId = R.drawable.btndisable;
            }
            buttonBackground = AppCompatResources.getDrawable(context, backgroundId);
            doubleButtonBackground = AppCompatResources.getDrawable(this.button2.getContext(),
                    claimable ? R.drawable.btn_2x : R.drawable.btn_2x_dis);
        } else {
            // With neither bit 0x1 nor 0x2 set, nothing below writes the views, so these defaults
            // only meet Java's definite assignment rule.
            reward = null;
            buttonBackground = null;
            doubleButtonBackground = null;
            target = 0;
            claimable = false;
            progress = 0;
            alpha = 0.0F;
            title = null;
        }
        // for example, code "3 of 5" gives "Completed 3 of 5". this applies only while not all are
        // claimed and an item is set. otherwise the status is null or the all-claimed label.
        String status = (dirtyFlags & 0x100L) != 0L && item != null
                ? StringUtils.builder("Completed ").append(item.code).toString()
                : null;
        long bindFlags = dirtyFlags & 0x3L;
        // With no bit 0x1 or 0x2 the status is forced back to null. With an all-claimed item the
        // fixed label takes the place of the null left above, since bit 0x100 was not set.
        if (bindFlags != 0L) {
            if (allClaimed) {
                status = "ALL ARE CLAIMED";
            }
        } else {
            status = null;
        }
        // Runs only on a pass that carries bit 0x2, which this class sets only in the constructor.
        if ((dirtyFlags & 0x2L) != 0L) {
            PlayerProfile.applyOutline(this.button1, 0.4);
            PlayerProfile.applyOutline(this.button2, 0.4);
        }
        if (bindFlags != 0L) {
            this.button1.setBackground(buttonBackground);
            this.button1.setEnabled(claimable);
            this.button2.setBackground(doubleButtonBackground);
            this.button2.setEnabled(claimable);
            com.bumptech.glide.d_2.H(this.subtitleText, reward);
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum. With the default maximum of 100, a target of 500 and progress 300,
            // setting progress first would leave it at 100; with no item both are 0.
            this.progressBar.setMax(target);
            ProgressBar bar = this.progressBar;
            // Skips the call when the bar already shows the value, so a rebind with unchanged
            // progress 3 makes no setProgress call.
            if (progress != bar.getProgress()) {
                bar.setProgress(progress);
            }
            com.bumptech.glide.d_2.H(this.titleText, title);
            com.bumptech.glide.d_2.H(this.statusText, status);
            if (androidx.databinding.l_2.j >= 11) {
                this.mboundView0.setAlpha(alpha);
            }
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
