/*
 * Holds final references to the game table layout's frame views, each assigned once in the
 * constructor from views a subclass supplies, so callers read these fields directly instead of
 * looking the views up by id.
 */
package app.databinding;

import android.view.View;

/**
 * base for the game table (playingscreen). only these views get fields; PlayScreen2 finds the
 * others by id. it passes 0 to super, and TableBindingImpl.f handles no local fields.
 */
public abstract class TableBinding2 extends androidx.databinding.l_2 {
    // views
    public final android.widget.FrameLayout coinFrame;
    public final android.widget.FrameLayout flSorting;
    public final android.widget.FrameLayout fmuserCards;
    public final android.widget.FrameLayout frmBottValueANim;
    public final android.widget.FrameLayout frmDeckBackGround;
    public final android.widget.FrameLayout frmDeckBackGround9;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.FrameLayout ivScore;
    public final android.widget.FrameLayout leftrobotcardView;
    public final android.widget.FrameLayout rightrobotcardView;

    /**
     * Nine of the ten view parameters are FrameLayouts stored in declaration order, so swapping
     * two of them still compiles but binds the wrong frame; only rootLayout has a different type.
     */
    public TableBinding2(
            View _root,
            android.widget.FrameLayout coinFrame,
            android.widget.FrameLayout flSorting,
            android.widget.FrameLayout fmuserCards,
            android.widget.FrameLayout frmBottValueANim,
            android.widget.FrameLayout frmDeckBackGround,
            android.widget.FrameLayout frmDeckBackGround9,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.FrameLayout ivScore,
            android.widget.FrameLayout leftrobotcardView,
            android.widget.FrameLayout rightrobotcardView
    ) {
        // The root view is handed to the superclass first, because Java requires the super call
        // before any field assignment.
        super(0, _root, null);
        this.coinFrame = coinFrame;
        this.flSorting = flSorting;
        this.fmuserCards = fmuserCards;
        this.frmBottValueANim = frmBottValueANim;
        this.frmDeckBackGround = frmDeckBackGround;
        this.frmDeckBackGround9 = frmDeckBackGround9;
        this.rootLayout = rootLayout;
        this.ivScore = ivScore;
        this.leftrobotcardView = leftrobotcardView;
        this.rightrobotcardView = rightrobotcardView;
    }
}
