/*
 * Shows a grid of other games read from the JSON text held in DialogHelper's itemId. onCreate
 * parses game.moreGames and copies each entry's "n", "i" and "pn" strings into the caption, title
 * and subtitle of an ItemInfo. It then shows the list in a three-column RecyclerView through an
 * ActivityHolder adapter wired to a DispatchTask callback. The close button is debounced and
 * releases the SoundManager before finishing.
 */
package com.welritia.ginrummyoffline;

import app.common.ActivityHolder;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.utils.MagicTextView;

import java.util.ArrayList;

import app.ui.DispatchTask;

import app.promo.ItemInfo;

import app.sound.SoundManager;

import org.json.JSONObject;

import app.ui2.DialogHelper;

public class More_Games extends BaseActivity {

    public  RecyclerView recyclerView;
    /**
     * Raw list filled with ItemInfo objects in JSON array order; the adapter receives this same
     * list.
     */
    public ArrayList gameList = new ArrayList();
    public SoundManager adHelper;
    public DialogHelper gameData = DialogHelper.getInstance();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    public long lastClickTime = 0;
    public void onClickMoreGames(View v) {
        long curTime = SystemClock.elapsedRealtime();
        // Clicks closer than 1500 ms apart are dropped. For example, a click at 10,000 ms followed
        // by one at 11,000 ms is ignored, while one at 11,600 ms goes through. Because
        // lastClickTime starts at 0, the first click passes.
        if ((curTime - lastClickTime) < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.imgclose) {
            adHelper.release();
            finish();
        }
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more__games);
        adHelper = SoundManager.getInstance(this);
        recyclerView = findViewById(R.id.recyclerView);

        MagicTextView title = findViewById(R.id.title);
        // Stroke width scales with the card width against a 720 base; a cardWidth of 360 gives 360
        // × 0.4 / 720 = 0.2.
        float scale = (float) (gameData.cardWidth*0.4/720);
        int color = Color.parseColor("#000000");
        title.setStroke(scale,color);

        try {
            String str = gameData.itemId;
            JSONObject jsonobject = null;
            jsonobject = new JSONObject(str);
            if(jsonobject.getJSONObject("game").has("moreGames")) {
                // The grid is made visible and given an adapter only when the array has at least
                // one entry; an empty or absent array leaves the view as the layout set it.
                if (jsonobject.getJSONObject("game").getJSONArray("moreGames").length() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < jsonobject.getJSONObject("game").getJSONArray("moreGames").length(); i++) {
                        final JSONObject object3 = jsonobject.getJSONObject("game").getJSONArray("moreGames").getJSONObject(i);
                        ItemInfo info = new ItemInfo();
                        info.caption = object3.getString("n");
                        info.title = object3.getString("i");
                        info.subtitle = object3.getString("pn");
                        gameList.add(info);
                    }
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    DispatchTask callback = new DispatchTask(this, 11);
                    ActivityHolder recyclerAdapter = new ActivityHolder(gameList, callback);
                    recyclerView.setAdapter(recyclerAdapter);
                }
            }
        } catch (Exception e) {
            // Bad JSON or an entry missing "n", "i" or "pn" lands here. Entries added before the
            // failure stay in gameList, but no adapter is attached.
            e.printStackTrace();
        }
    }
}
