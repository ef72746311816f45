/*
 * When a context becomes available, consumes the bundle saved under
 * android:support:activity-result from the saved-state registry, so a later read of that key gets
 * null. The bundle is passed to the activity result registry to restore its state.
 */
package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class f implements OnContextAvailableListener {
    public final ComponentActivity a;

    public f(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.a.getActivityResultRegistry().onRestoreInstanceState(this.a.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result"));
    }
}
