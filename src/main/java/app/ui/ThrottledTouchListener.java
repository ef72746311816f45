/*
 * Turns raw touches on store list items into delayed taps, with kind choosing the adapter, the
 * holder type and the follow-up task. Each branch drops every event until at least 1000 ms have
 * passed since the activity's lastClickTime. On press it records the item's bounds; a move outside
 * those bounds, or a cancel, voids the tap. On release it fades the view, plays the click sound
 * when allowed, restarts the throttle and, unless the tap was voided, posts the follow-up on the
 * main thread. pressedFlags and bounds are single-slot arrays passed in at construction, and they
 * carry state from one event of a gesture to the next.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui2.DialogHelper;
import app.sound.SoundManager;

public final class ThrottledTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch. Kind 0 means PlayerHolder, 1 BadgeViewHolder, 2
     * ChipsViewHolder with VipStoreAdapter2, and 3 RowViewHolder; anything else means
     * ItemViewHolder. owner and target must be the matching types, or the casts throw.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Slot 0 becomes true once the current gesture is voided, by leaving the bounds or by
     * ACTION_CANCEL; each accepted press resets it to false.
     */
    public final boolean[] pressedFlags;
    /**
     * Slot 0 holds the view's rectangle in parent coordinates from the last accepted press, or
     * null before any press.
     */
    public final Rect[] bounds;
    public final RecyclerView.ViewHolder target;

    public ThrottledTouchListener(RecyclerView.Adapter owner, boolean[] pressedFlags, Rect[] bounds, RecyclerView.ViewHolder target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pressedFlags = pressedFlags;
        this.bounds = bounds;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                View view1 = view;
                MotionEvent event1 = event;
                VipStoreAdapter adapter0 = (VipStoreAdapter) owner;
                final boolean[] pressedFlags0 = this.pressedFlags;
                final Rect[] bounds0 = this.bounds;
                final PlayerHolder holder0 = (PlayerHolder) target;
                // Within 1000 ms of the last accepted release, every event is dropped, including
                // the press, so a quick second tap never starts. For example, a release at 5000 ms
                // elapsed time blocks all events until 6000 ms.
                if (SystemClock.elapsedRealtime() - adapter0.activity.lastClickTime >= 1000L) {
                    // 0 is MotionEvent.ACTION_DOWN. It clears the void flag and takes a snapshot
                    // of the view's left, top, right and bottom as seen in its parent.
                    if (event1.getAction() == 0) {
                        pressedFlags0[0] = false;
                        adapter0.activity.helper.getClass();
                        // The rectangle is rebuilt on each press, so a view that has moved since
                        // the last gesture is measured where it is now.
                        bounds0[0] = new Rect(view1.getLeft(), view1.getTop(), view1.getRight(), view1.getBottom());
                    } else if (event1.getAction() == 1) {
                        adapter0.activity.helper.getClass();
                        DialogHelper.fadeOutView(view1);
                        // The checks stop at the first failure, so the sound plays only when the
                        // app is in the foreground, the device is unlocked, the activity is
                        // neither finishing nor destroyed, and a sound player exists.
                        if (!DialogHelper.isAppInBackground(adapter0.activity) && !DialogHelper.isDeviceLocked(adapter0.activity) && !adapter0.activity.isFinishing() && !adapter0.activity.isDestroyed() && adapter0.activity.soundPlayer != null) {
                            SoundManager.playClick();
                        }
                        // The throttle restarts on every release that gets past the check above,
                        // whether the tap was voided or not.
                        adapter0.activity.lastClickTime = SystemClock.elapsedRealtime();
                        if (!pressedFlags0[0]) {
                            // A release after the finger left the bounds, or after a cancel,
                            // leaves the flag true and posts nothing. Otherwise the follow-up runs
                            // after the helper's clickDelay.
                            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(2, adapter0, holder0), adapter0.activity.helper.clickDelay);
                        }
                    } else if (event1.getAction() == 2) {
                        if (!pressedFlags0[0]) {
                            Rect rect0 = bounds0[0];
                            // Once the finger leaves the pressed rectangle, the gesture is voided
                            // and the view fades, so the later release posts no action.
                            if ((rect0 != null) && !rect0.contains(view1.getLeft() + ((int) event1.getX()), view1.getTop() + ((int) event1.getY()))) {
                                pressedFlags0[0] = true;
                                adapter0.activity.helper.getClass();
                                DialogHelper.fadeOutView(view1);
                            }
                        }
                    } else if (event1.getAction() == 3) {
                        pressedFlags0[0] = true;
                        adapter0.activity.helper.getClass();
                        DialogHelper.fadeOutView(view1);
                    }
                }
                // Returning false also passes each event to the view's own onTouchEvent. The
                // listener still sees MOVE and UP only if something consumes the DOWN for this
                // view.
                return false;
            }
            // Same gesture handling for a BadgeViewHolder; the follow-up is TaskRunnable kind 2
            // after the helper's clickDelay.
            case 1: {
                View view2 = view;
                MotionEvent event2 = event;
                VipStoreAdapter adapter = (VipStoreAdapter) owner;
                final boolean[] pressedFlags = this.pressedFlags;
                final Rect[] bounds = this.bounds;
                final BadgeViewHolder holder = (BadgeViewHolder) target;
                if (SystemClock.elapsedRealtime() - adapter.activity.lastClickTime >= 1000L) {
                    if (event2.getAction() == 0) {
                        pressedFlags[0] = false;
                        adapter.activity.helper.getClass();
                        bounds[0] = new Rect(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
                    } else if (event2.getAction() == 1) {
                        adapter.activity.helper.getClass();
                        DialogHelper.fadeOutView(view2);
                        if (!DialogHelper.isAppInBackground(adapter.activity) && !DialogHelper.isDeviceLocked(adapter.activity) && !adapter.activity.isFinishing() && !adapter.activity.isDestroyed() && adapter.activity.soundPlayer != null) {
                            SoundManager.playClick();
                        }
                        adapter.activity.lastClickTime = SystemClock.elapsedRealtime();
                        if (!pressedFlags[0]) {
                            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(2, adapter, holder), adapter.activity.helper.clickDelay);
                        }
                    } else if (event2.getAction() == 2) {
                        if (!pressedFlags[0]) {
                            Rect rect = bounds[0];
                            if ((rect != null) && !rect.contains(view2.getLeft() + ((int) event2.getX()), view2.getTop() + ((int) event2.getY()))) {
                                pressedFlags[0] = true;
                                adapter.activity.helper.getClass();
                                DialogHelper.fadeOutView(view2);
                            }
                        }
                    } else if (event2.getAction() == 3) {
                        pressedFlags[0] = true;
                        adapter.activity.helper.getClass();
                        DialogHelper.fadeOutView(view2);
                    }
                }
                return false;
            }
            // Uses VipStoreAdapter2 and a ChipsViewHolder, and posts TaskRunnable kind 3.
            case 2: {
                View view3 = view;
                MotionEvent event3 = event;
                VipStoreAdapter2 adapter2 = (VipStoreAdapter2) owner;
                final boolean[] pressedFlags2 = this.pressedFlags;
                final Rect[] bounds2 = this.bounds;
                final ChipsViewHolder holder2 = (ChipsViewHolder) target;
                if (SystemClock.elapsedRealtime() - adapter2.activity.lastClickTime >= 1000L) {
                    if (event3.getAction() == 0) {
                        pressedFlags2[0] = false;
                        adapter2.activity.helper.getClass();
                        bounds2[0] = new Rect(view3.getLeft(), view3.getTop(), view3.getRight(), view3.getBottom());
                    } else if (event3.getAction() == 1) {
                        adapter2.activity.helper.getClass();
                        DialogHelper.fadeOutView(view3);
                        if (!DialogHelper.isAppInBackground(adapter2.activity) && !DialogHelper.isDeviceLocked(adapter2.activity) && !adapter2.activity.isFinishing() && !adapter2.activity.isDestroyed() && adapter2.activity.soundPlayer != null) {
                            SoundManager.playClick();
                        }
                        adapter2.activity.lastClickTime = SystemClock.elapsedRealtime();
                        if (!pressedFlags2[0]) {
                            // Unlike kinds 0 and 1, this uses a fixed 350 ms delay rather than
                            // clickDelay, so changing that setting does not affect this item.
                            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(3, adapter2, holder2), 350L);
                        }
                    } else if (event3.getAction() == 2) {
                        if (!pressedFlags2[0]) {
                            Rect rect2 = bounds2[0];
                            if ((rect2 != null) && !rect2.contains(view3.getLeft() + ((int) event3.getX()), view3.getTop() + ((int) event3.getY()))) {
                                pressedFlags2[0] = true;
                                adapter2.activity.helper.getClass();
                                DialogHelper.fadeOutView(view3);
                            }
                        }
                    } else if (event3.getAction() == 3) {
                        pressedFlags2[0] = true;
                        adapter2.activity.helper.getClass();
                        DialogHelper.fadeOutView(view3);
                    }
                }
                return false;
            }
            // RowViewHolder items post DeferredAction kind 3, also after a fixed 350 ms.
            case 3: {
                View view4 = view;
                MotionEvent event4 = event;
                VipStoreAdapter adapter3 = (VipStoreAdapter) owner;
                final boolean[] pressedFlags3 = this.pressedFlags;
                final Rect[] bounds3 = this.bounds;
                final RowViewHolder holder3 = (RowViewHolder) target;
                if (SystemClock.elapsedRealtime() - adapter3.activity.lastClickTime >= 1000L) {
                    if (event4.getAction() == 0) {
                        pressedFlags3[0] = false;
                        adapter3.activity.helper.getClass();
                        bounds3[0] = new Rect(view4.getLeft(), view4.getTop(), view4.getRight(), view4.getBottom());
                    } else if (event4.getAction() == 1) {
                        adapter3.activity.helper.getClass();
                        DialogHelper.fadeOutView(view4);
                        if (!DialogHelper.isAppInBackground(adapter3.activity) && !DialogHelper.isDeviceLocked(adapter3.activity) && !adapter3.activity.isFinishing() && !adapter3.activity.isDestroyed() && adapter3.activity.soundPlayer != null) {
                            SoundManager.playClick();
                        }
                        adapter3.activity.lastClickTime = SystemClock.elapsedRealtime();
                        if (!pressedFlags3[0]) {
                            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(3, adapter3, holder3), 350L);
                        }
                    } else if (event4.getAction() == 2) {
                        if (!pressedFlags3[0]) {
                            Rect rect3 = bounds3[0];
                            if ((rect3 != null) && !rect3.contains(view4.getLeft() + ((int) event4.getX()), view4.getTop() + ((int) event4.getY()))) {
                                pressedFlags3[0] = true;
                                adapter3.activity.helper.getClass();
                                DialogHelper.fadeOutView(view4);
                            }
                        }
                    } else if (event4.getAction() == 3) {
                        pressedFlags3[0] = true;
                        adapter3.activity.helper.getClass();
                        DialogHelper.fadeOutView(view4);
                    }
                }
                return false;
            }
            // Every other kind is treated as an ItemViewHolder in a VipStoreAdapter, with
            // DeferredAction kind 4 as the follow-up.
            default: {
                View view5 = view;
                MotionEvent event5 = event;
                VipStoreAdapter adapter4 = (VipStoreAdapter) owner;
                final boolean[] pressedFlags4 = this.pressedFlags;
                final Rect[] bounds4 = this.bounds;
                final ItemViewHolder holder4 = (ItemViewHolder) target;
                if (SystemClock.elapsedRealtime() - adapter4.activity.lastClickTime >= 1000L) {
                    if (event5.getAction() == 0) {
                        pressedFlags4[0] = false;
                        adapter4.activity.helper.getClass();
                        bounds4[0] = new Rect(view5.getLeft(), view5.getTop(), view5.getRight(), view5.getBottom());
                    } else if (event5.getAction() == 1) {
                        adapter4.activity.helper.getClass();
                        DialogHelper.fadeOutView(view5);
                        if (!DialogHelper.isAppInBackground(adapter4.activity) && !DialogHelper.isDeviceLocked(adapter4.activity) && !adapter4.activity.isFinishing() && !adapter4.activity.isDestroyed() && adapter4.activity.soundPlayer != null) {
                            SoundManager.playClick();
                        }
                        adapter4.activity.lastClickTime = SystemClock.elapsedRealtime();
                        if (!pressedFlags4[0]) {
                            // 250 ms is the shortest fixed delay here: a release at t=0 runs the
                            // action on the main thread at about t=250, compared with t=350 for
                            // kinds 2 and 3.
                            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(4, adapter4, holder4), 250L);
                        }
                    } else if (event5.getAction() == 2) {
                        if (!pressedFlags4[0]) {
                            Rect rect4 = bounds4[0];
                            if ((rect4 != null) && !rect4.contains(view5.getLeft() + ((int) event5.getX()), view5.getTop() + ((int) event5.getY()))) {
                                pressedFlags4[0] = true;
                                adapter4.activity.helper.getClass();
                                DialogHelper.fadeOutView(view5);
                            }
                        }
                    } else if (event5.getAction() == 3) {
                        pressedFlags4[0] = true;
                        adapter4.activity.helper.getClass();
                        DialogHelper.fadeOutView(view5);
                    }
                }
                return false;
            }
        }
    }
}
