/*
 * Shows a grid of point values for the player to pick from, with a close button. The values in
 * pointValues go to a PointGridAdapter, and the adapter's pointSelectListener is set to this
 * activity, so picks made in the grid are passed back here.
 */
package com.welritia.ginrummyoffline;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import app.ui2.DialogHelper;
import app.ui2.PlayerProfile;

import com.welritia.utils.MagicTextView;

import app.clicks.ViewClicks;

import adapters.PointGridAdapter;
import adapters.PointSelectListener;

import app.common.ScoreBoardClickListener;

import app.sound.SoundManager;

public class Activity_Point_Select extends BaseActivity implements PointSelectListener {

    public DialogHelper settings = DialogHelper.getInstance();

    /**
     * The six values the grid offers, in display order.
     */
    public int[] pointValues = new int[]{10,50,100,150,200,250};

    public PlayerProfile gameState = PlayerProfile.getInstance();

    public GridView gridPoints;

    public SoundManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_select);

        MagicTextView eventTitle = findViewById(R.id.tv_tittle);
        // Same stroke scaling as the other screens: a cardWidth of 720 gives a width of 0.4.
        eventTitle.setStroke((float)(settings.cardWidth * 0.4 / 720),Color.parseColor("#000000"));
        Button mButtonClose = findViewById(R.id.btn_close);
        // The close button uses the shared ScoreBoardClickListener, with the number 2 selecting
        // its action.
        ViewClicks.with(mButtonClose).setOnClickListener(new ScoreBoardClickListener(this, 2));
        gridPoints = findViewById(R.id.grid_point);

        PointGridAdapter mAdapter = new PointGridAdapter(pointValues,this);
        // Must be set before the adapter is attached, so that grid picks call back into this
        // activity.
        mAdapter.pointSelectListener = this;
        gridPoints.setAdapter(mAdapter);

        adManager = SoundManager.getInstance(this);
        adManager.getClass();

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
