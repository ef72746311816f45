/*
 * Holds final references to the scoreboard list screen's close icon, root layout and RecyclerView,
 * set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScoreBoardListBinding extends l_2 {

    public final ImageView closeIcon;
    public final ConstraintLayout rootLayout;
    public final RecyclerView scoreboardList;
    /**
     * Each field takes the parameter of the same name, so callers must pass the views in
     * closeIcon, rootLayout, scoreboardList order.
     */
    public ScoreBoardListBinding(View _root, ImageView closeIcon, ConstraintLayout rootLayout, RecyclerView scoreboardList) {
        super(0, _root, null);
            this.closeIcon = closeIcon;
            this.rootLayout = rootLayout;
            this.scoreboardList = scoreboardList;
    }
}
