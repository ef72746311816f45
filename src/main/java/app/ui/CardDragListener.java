/*
 * Turns touches on the player's card views into three kinds of gesture: a hold-and-drag that moves
 * one card and redraws the others around the slot under the finger, a drop after a long hold, and
 * a short tap. A drop is either passed on where PlayScreen2.Y returns true or used to reorder
 * screen.userHand. A tap selects, deselects or double-taps a card. One listener instance keeps the
 * grab offset, start time and indices between DOWN, MOVE and UP, so all events of a gesture must
 * reach the same instance in that order. The flags screen.a0 and screen.b0 record whether the
 * current gesture has moved and whether it has ended, and thresholds of 200, 345 and 460 ms
 * separate drags, drops and double taps.
 */
package app.ui;

import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.welritia.ginrummyoffline.PlayScreen2;
import com.welritia.utils.UserCardView;

import java.util.Collections;

import app.log.ErrorLogger;
import app.promo.Tile;
import app.text.StringUtils;

/**
 * This is the touch handler for the views in PlayScreen2.S(screen). DOWN records the gesture, MOVE
 * drags the card and shifts its neighbours, and UP either drops, reorders screen.userHand, or treats the
 * gesture as a tap. The fields carry state between the events of one gesture.
 */
public final class CardDragListener implements View.OnTouchListener {
    
    /**
     * The activity whose flags, arrays and hand this listener reads and changes on every event;
     * nothing is cached from it between gestures except the fields below.
     */
    public final PlayScreen2 screen;
    
    /**
     * Distance from the raw touch point to the card's left and top margins at DOWN. MOVE subtracts
     * them, so the same point of the card stays under the finger instead of the card's corner
     * jumping to it.
     */
    public int offsetX, offsetY;
    /**
     * Time of the DOWN event in elapsedRealtime milliseconds. MOVE ignores motion for the first
     * 200 ms, and UP treats a hold of more than 345 ms as a drop.
     */
    public long downTime;
    
    /**
     * Position of the touched view at DOWN. Only DOWN writes it, and UP uses it as the starting
     * point of the swaps that move the card through screen.userHand.
     */
    public int startIndex;
    /**
     * Position of the card that owns the open gesture, or -1 when none is open. While it is set
     * and screen.b0 is false, touches on any other view are refused.
     */
    public int selectedIndex = -1;
    /**
     * Slot the dragged card would land in. It starts at the DOWN position and is recomputed on
     * each MOVE from the slot under the finger, then read at UP.
     */
    public int targetIndex;
    
    public CardDragListener(PlayScreen2 screen) {
        this.screen = screen;
    }
    
    /**
     * Returns true for the DOWN, MOVE and UP events it handles, so Android keeps delivering the
     * rest of the gesture to this view. It returns false for CANCEL, for other actions, for a view
     * not found in PlayScreen2.S(screen) and when the gate flags are off.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Index of the touched view in PlayScreen2.S(screen), found by the linear scan below and
        // used by every branch of the switch.
        int posIndex_right;
        // Nothing is handled unless both screen.W and the first element of PlayScreen2.R(screen)
        // are true. Otherwise control falls through to the log and the false at the end.
        if (screen.W) {
            if (PlayScreen2.R(screen)[0]) {
                // Another card is still being dragged
                if (!screen.b0 && selectedIndex != -1 && PlayScreen2.S(screen)[selectedIndex] != view) {
                    Log.e("=><>>===<><>>==<><><===><<<>><=====<>><<><<<<<", "onTouch: 23");
                    // Returning false leaves this view's events unconsumed while the first card's
                    // gesture is still open. UP and CANCEL set b0 back to true, which reopens the
                    // gate.
                    return false;
                }
                // The switch runs inside the scan only for the matching index, so posIndex_right
                // equals the touched view's position while the event is handled.
                posIndex_right = 0;
                while (posIndex_right < PlayScreen2.S(screen).length) {
                    if (view == PlayScreen2.S(screen)[posIndex_right]) {
                        
                        // Raw screen coordinates rather than view-relative ones, so the offsets
                        // stay valid while the view itself moves under the finger.
                        int X = (int) event.getRawX();
                        int Y = (int) event.getRawY();
                        
                        switch (event.getAction()) {
                            
                            case MotionEvent.ACTION_DOWN:
                                Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 1");
                                
                                // Clearing a0 marks that this gesture has not moved yet, and
                                // clearing b0 marks it as open. UP reads a0 to tell a drag from a
                                // tap.
                                screen.a0 = false;
                                screen.b0 = false;
                                
                                // All three indices start at the touched position, so a gesture
                                // that never passes the MOVE wait has nothing to reorder.
                                startIndex = posIndex_right;
                                selectedIndex = posIndex_right;
                                targetIndex = posIndex_right;
                                
                                downTime = SystemClock.elapsedRealtime();
                                
                                // screen.T0 is stamped only while PlayScreen2.X(screen) is empty.
                                // The plain-tap branch of UP later compares the time since T0
                                // against 460 ms.
                                if (PlayScreen2.X(screen).isEmpty()) {
                                    screen.T0 = SystemClock.elapsedRealtime();
                                }
                                
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                // Example: a card with leftMargin 300 touched at raw X 340 gives
                                // offsetX 40, so a later raw X of 500 places its margin at 460.
                                offsetX = (int) (X - layoutParams.leftMargin);
                                offsetY = (int) (Y - layoutParams.topMargin);
                                
                                // Writes the params back unchanged. The margins are only moved on
                                // MOVE.
                                view.setLayoutParams(layoutParams);
                                
                                // Consuming DOWN is what lets MOVE and UP arrive for this view.
                                return true;
                            
                            // When user move in this cards
                            case MotionEvent.ACTION_MOVE:
                                
                                Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 7");
                                
                                long current = SystemClock.elapsedRealtime();
                                // Motion within 200 ms of DOWN changes nothing but is still
                                // consumed by the return below. A short tap with some finger
                                // jitter therefore reaches UP with a0 still false.
                                if (current - downTime > 200) {
                                    
                                    // With screen.V set, the dragged view takes the first place in
                                    // PlayScreen2.X(screen): the first entry, if any, is removed
                                    // and the dragged view appended. A one-entry collection then
                                    // holds only this card.
                                    if (screen.V) {
                                        for (int i = 0; i < PlayScreen2.S(screen).length; i++) {
                                            if (view == PlayScreen2.S(screen)[i]) {
                                                
                                                if (!PlayScreen2.X(screen).isEmpty()) {
                                                    Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 3");
                                                    PlayScreen2.X(screen).remove(0);
                                                }
                                                PlayScreen2.X(screen).add(PlayScreen2.S(screen)[i]);
                                                
                                                Log.e("=<><><====<<<><><>===><><><====><<><><>==", "reDrawUserCards: 2");
                                                break;
                                            }
                                        }
                                    }
                                    
                                    int sizes = screen.userHand.size();
                                    // The slot test uses x, which is the raw X shifted left by two
                                    // thirds of the card width. For a raw X of 600 and a 150-pixel
                                    // card this gives 600 - 100 = 500. The margin placement
                                    // further down uses the unshifted X instead.
                                    int x = (int) ((int) event.getRawX() - view.getWidth() / 1.5);
                                    
                                    int y = (int) event.getRawY();
                                    // screen.B0 and screen.C0 go into the locals width and height,
                                    // which are the first two arguments of every reset call and
                                    // every non-enlarged redraw below.
                                    int width = screen.B0;
                                    int height = screen.C0;
                                    
                                    // Every view up to screen.userHand's size is reset to the base B0 x
                                    // C0 before the shift is reapplied, so each MOVE starts from
                                    // the same layout. An exception stops the reset at that index.
                                    for (int i = 0; i < sizes; i++) {
                                        try {
                                            // An exception here ends the reset loop early, so
                                            // views at and after that index keep whatever their
                                            // last MOVE gave them.
                                            PlayScreen2.S(screen)[i].b(width, height, -1, -1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            break;
                                        }
                                    }
                                    
                                    // Shift the cards around the slot the dragged card is over
                                    for (int i = 0; i < sizes; i++) {
                                        try {
                                            // Slot i is chosen when x lies strictly between V[i]
                                            // and V[i+1]. An x exactly on a boundary matches no
                                            // slot. If i + 1 passes the end of
                                            // PlayScreen2.V(screen), the read throws and the catch
                                            // below ends the scan.
                                            if (x > PlayScreen2.V(screen)[i] && x < PlayScreen2.V(screen)[i + 1]) {
                                                
                                                Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 00" + y);
                                                Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 00" + screen.Q0.getY());
                                                
                                                // Every position is compared with the chosen slot i.
                                                // Positions before i are redrawn at a left offset
                                                // taken from a V entry minus B0. Only position i
                                                // itself enlarges cards, because the else-if admits
                                                // swapIndex == i alone. Positions after i keep the
                                                // base size from the reset.
                                                for (int swapIndex = 0; swapIndex < sizes; swapIndex++) {
                                                    
                                                    if (swapIndex < i) {
                                                        
                                                        // The slot lies right of the dragged card's start.
                                                        // Here the card at swapIndex + 1 is drawn from
                                                        // V[swapIndex], one entry lower than the V[swapIndex
                                                        // + 1] the else branch uses for the same card, which
                                                        // moves it leftward into the gap the dragged card
                                                        // left. The target becomes i + 1.
                                                        if (swapIndex >= posIndex_right) {
                                                            Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 1");
                                                            PlayScreen2.S(screen)[swapIndex + 1].b(width, height, PlayScreen2.V(screen)[swapIndex] - screen.B0, -1);
                                                            targetIndex = i + 1;
                                                        } else {
                                                            // The slot lies left of the start. For slot 1 only
                                                            // card 0 is redrawn, at V[0] - B0. Otherwise card
                                                            // swapIndex + 1 gets the offset from its own V
                                                            // entry. Either way the target is i.
                                                            if (i == 1) {
                                                                Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 2");
                                                                PlayScreen2.S(screen)[0].b(width, height, PlayScreen2.V(screen)[0] - screen.B0, -1);
                                                            } else {
                                                                Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 3");
                                                                PlayScreen2.S(screen)[swapIndex + 1].b(width, height, PlayScreen2.V(screen)[swapIndex + 1] - screen.B0, -1);
                                                            }
                                                            targetIndex = i;
                                                        }
                                                    } else if (i + 1 > swapIndex) {
                                                        // The enlarged size is 1.15 times the base, computed
                                                        // in double and truncated toward zero by the int
                                                        // cast.
                                                        int scaledWidth = (int) (((double) screen.B0) * 1.15d);
                                                        int scaledHeight = (int) (((double) screen.C0) * 1.15d);

                                                        // Here swapIndex equals i, so these cases compare
                                                        // the slot with the dragged card's start. Slot
                                                        // before the start: the target is i. Slot at the
                                                        // start: the target is i, and the card after it gets
                                                        // the offset. Slot after the start: the target is i
                                                        // + 1. The card just below the target gets the
                                                        // enlarged size with -1 as its offset argument.
                                                        if (swapIndex < posIndex_right) {
                                                            Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 4");
                                                            targetIndex = i;
                                                            if (targetIndex >= 1) {
                                                                // The guard keeps slot 0 from reading index -1.
                                                                PlayScreen2.S(screen)[targetIndex - 1].b(scaledWidth, scaledHeight, -1, -1);
                                                            }
                                                            if (targetIndex >= 0) {
                                                                PlayScreen2.S(screen)[targetIndex].b(scaledWidth, scaledHeight, PlayScreen2.V(screen)[swapIndex + 1] - screen.B0, -1);
                                                            }
                                                        } else if (swapIndex == posIndex_right) {
                                                            Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 6");
                                                            targetIndex = i;
                                                            if (targetIndex >= 1) {
                                                                PlayScreen2.S(screen)[targetIndex - 1].b(scaledWidth, scaledHeight, -1, -1);
                                                            }
                                                            if (targetIndex >= 0) {
                                                                PlayScreen2.S(screen)[targetIndex + 1].b(scaledWidth, scaledHeight, PlayScreen2.V(screen)[swapIndex + 1] - screen.B0, -1);
                                                            }
                                                        } else {
                                                            Log.e("====><><><><<>=====><<>>>>>>><", "onTouch: 5");
                                                            targetIndex = i + 1;
                                                            // Here targetIndex is i + 1, which is at least 1, so
                                                            // reading targetIndex - 1 without a guard stays in
                                                            // range.
                                                            PlayScreen2.S(screen)[targetIndex - 1].b(scaledWidth, scaledHeight, -1, -1);
                                                            if (targetIndex >= 0) {
                                                                PlayScreen2.S(screen)[targetIndex].b(scaledWidth, scaledHeight, PlayScreen2.V(screen)[swapIndex + 1] - screen.B0, -1);
                                                            }
                                                        }
                                                        // When screen.C3 is present, the dragged card is
                                                        // also drawn at the enlarged size and rotated by
                                                        // C3's entry for this slot. The cast requires that
                                                        // entry to be a Float.
                                                        if (screen.C3 != null) {
                                                            PlayScreen2.S(screen)[posIndex_right].b(scaledWidth, scaledHeight, -1, -1);
                                                            PlayScreen2.S(screen)[posIndex_right].setRotation((Float) screen.C3.get(swapIndex));
                                                        }
                                                    }
                                                }
                                            }
                                            
                                        } catch (Exception e) {
                                            // Any failure stops the slot search for this MOVE, but
                                            // the dragged card is still repositioned by the code
                                            // below.
                                            ErrorLogger.logException(e, StringUtils.begin("catch sdgafshgfbsdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                                            break;
                                        }
                                    }
                                    
                                    try {
                                        // Drawing order: the dragged card is raised first, then
                                        // each card from targetIndex to the end except the dragged
                                        // one. Cards at and after the target end up above it, and
                                        // cards before it below. Past the last slot the dragged
                                        // card is raised again to sit on top.
                                        PlayScreen2.S(screen)[posIndex_right].bringToFront();
                                        for (int i = targetIndex; i < PlayScreen2.S(screen).length; i++) {
                                            if (i != posIndex_right) {
                                                PlayScreen2.S(screen)[i].bringToFront();
                                            }
                                        }
                                        
                                        // This reads index sizes - 1, so an empty screen.userHand throws
                                        // here and is caught below.
                                        if (x > PlayScreen2.V(screen)[sizes - 1]) {
                                            PlayScreen2.S(screen)[posIndex_right].bringToFront();
                                        }
                                        
                                    } catch (Exception e2) {
                                        // A failure while raising views is only logged, and the
                                        // margin update below still runs.
                                        ErrorLogger.logException(e2, StringUtils.begin("catch sdbsdAGFGDFbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                                    }
                                    
                                    // a0 is set only here, after the 200 ms wait. From the first
                                    // MOVE that passes the wait, UP treats the gesture as a drag
                                    // rather than a tap.
                                    screen.a0 = true;
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    try {
                                        // The checks run in order. With 10 or more cards, a finger
                                        // past V[sizes-1] plus PlayScreen2.W(screen, 280) pins the
                                        // card's left margin near the end of the row. Otherwise,
                                        // with 6 or more cards, the 420 and 360 pair is used.
                                        if (X > PlayScreen2.V(screen)[sizes - 1] + PlayScreen2.W(screen, 280) && sizes >= 10) {
                                            params.leftMargin = PlayScreen2.V(screen)[sizes - 1] + PlayScreen2.W(screen, 210) - offsetX;
                                            params.topMargin = y - offsetY;
                                        } else if (X > PlayScreen2.V(screen)[sizes - 1] + PlayScreen2.W(screen, 420) && sizes >= 6) {
                                            params.leftMargin = PlayScreen2.V(screen)[sizes - 1] + PlayScreen2.W(screen, 360) - offsetX;
                                            params.topMargin = y - offsetY;
                                        } else if (X < PlayScreen2.V(screen)[0]) {
                                            params.leftMargin = PlayScreen2.V(screen)[0] - offsetX;
                                            params.topMargin = y - offsetY;
                                        } else {
                                            params.leftMargin = X - offsetX;
                                            params.topMargin = y - offsetY;
                                        }
                                    } catch (Exception e3) {
                                        // On failure, for example with an empty hand where index
                                        // sizes - 1 is -1, the params keep their old margins but
                                        // are still applied below.
                                        ErrorLogger.logException(e3, StringUtils.begin("catch sdbHGFHGFsdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                                    }
                                    // Gravity 0 means FrameLayout does not align the child, so the
                                    // margins alone place it.
                                    params.gravity = 0;
                                    
                                    view.setLayoutParams(params);
                                    // screen.O1 is raised last, so it is drawn above the dragged
                                    // card.
                                    screen.O1.bringToFront();
                                }
                                // Returned even inside the first 200 ms, so early motion is
                                // consumed without moving anything.
                                return true;
                            
                            case MotionEvent.ACTION_UP:
                                Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 2");
                                // Clearing selectedIndex and setting b0 ends the gesture and
                                // releases the gate at the top for other cards.
                                selectedIndex = -1;
                                screen.b0 = true;
                                int sizes2 = screen.userHand.size();
                                
                                try {
                                    long downUptime = SystemClock.elapsedRealtime() - downTime;
                                    // A hold of more than 345 ms counts as a drop. Anything
                                    // shorter goes to the tap branches below, including a short
                                    // gesture that moved.
                                    if (downUptime > 345) {
                                        Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 3");
                                        // The point passed to PlayScreen2.Y is the raw finger
                                        // position shifted down by the card's height.
                                        if (PlayScreen2.Y(screen, event.getRawX(), event.getRawY() + (view.getHeight()))) {
                                            Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 3.1");
                                            // The turn checks run in order, N first and then O.
                                            // Only with both set, and with screen.V set, does the
                                            // card become the sole entry of PlayScreen2.X(screen)
                                            // before PlayScreen2.Z runs.
                                            if (!screen.N) {
                                                Toast.makeText(screen, "Oops! It's not your turn", 2000).show();
                                            } else if (!screen.O) {
                                                Toast.makeText(screen, "Please take the card from deck", 2000).show();
                                            } else {
                                                if (screen.V) {
                                                    if (!PlayScreen2.X(screen).isEmpty()) {
                                                        Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 7");
                                                    }
                                                    PlayScreen2.X(screen).clear();
                                                    PlayScreen2.X(screen).add((UserCardView) view);
                                                    
                                                    Log.e("=<><><====<<<><><>===><><><====><<><><>==", "reDrawUserCards: 7");
                                                    PlayScreen2.Z(screen);
                                                    
                                                    // If entries remain after Z, they are cleared and
                                                    // PlayScreen2.b0(screen) is hidden.
                                                    if (!PlayScreen2.X(screen).isEmpty()) {
                                                        Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 6");
                                                        PlayScreen2.X(screen).clear();
                                                        PlayScreen2.b0(screen).setVisibility(View.GONE);
                                                    }
                                                    
                                                }
                                            }
                                        } else {
                                            Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 3.2");
                                            // The drop landed where Y returned false. Any
                                            // selection is dropped before the hand is reordered.
                                            if (!PlayScreen2.X(screen).isEmpty()) {
                                                Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 5");
                                                PlayScreen2.X(screen).clear();
                                                PlayScreen2.b0(screen).setVisibility(View.GONE);
                                            }
                                            
                                            if (targetIndex != -1) {
                                                
                                                // Move the dragged card to its drop position in the hand
                                                try {
                                                    // This clamps the dragged position to the last index
                                                    // of screen.userHand when the touched view sits past its
                                                    // end. For example, position 10 with 10 entries
                                                    // reads index 9. The target entry's weight is copied
                                                    // before any swap moves it.
                                                    int pickupXIndex = posIndex_right >= sizes2 ? sizes2 - 1 : posIndex_right;
                                                    ((Tile) screen.userHand.get(pickupXIndex)).setWeight(((Tile) screen.userHand.get(targetIndex)).getWeight());
                                                    int pickupIndex = startIndex;
                                                    // This skips the reorder when startIndex equals the
                                                    // size of screen.userHand for a 10- or 7-entry list. That
                                                    // index is one past the last element, and
                                                    // Collections.swap would throw on it.
                                                    if ((pickupIndex != 10 || sizes2 != 10) && (pickupIndex != 7 || sizes2 != 7)) {
                                                        // Moving left, the card bubbles down one swap at a
                                                        // time until it reaches targetIndex. Example: start
                                                        // 5 and target 2 swap (5,4), (4,3) and (3,2),
                                                        // leaving the card at 2 and the cards in between one
                                                        // place right.
                                                        if (targetIndex < pickupIndex) {
                                                            while (pickupIndex - 1 >= targetIndex) {
                                                                Collections.swap(screen.userHand, pickupIndex, pickupIndex - 1);
                                                                pickupIndex--;
                                                            }
                                                        } else if (targetIndex > pickupIndex) {
                                                            // Moving right, sizes2 is decremented first, so this
                                                            // compares with the last index. A drop on the last
                                                            // index bubbles the card all the way there.
                                                            // Otherwise it stops at targetIndex - 1. With 7
                                                            // cards, start 1 and target 4 swap (1,2) and (2,3)
                                                            // and end at 3, while start 1 and target 6 end at 6.
                                                            if (targetIndex == --sizes2) {
                                                                while (true) {
                                                                    int next = pickupIndex + 1;
                                                                    if (next > targetIndex) {
                                                                        break;
                                                                    }
                                                                    Collections.swap(screen.userHand, pickupIndex, next);
                                                                    pickupIndex = next;
                                                                }
                                                            } else {
                                                                while (true) {
                                                                    if (!(pickupIndex + 1 < targetIndex)) {
                                                                        break;
                                                                    }
                                                                    Collections.swap(screen.userHand, pickupIndex, pickupIndex + 1);
                                                                    pickupIndex++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e3) {
                                                    // A failed reorder is logged, and the hand stays as
                                                    // far as the swaps got.
                                                    Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sdbsdbds: " + e3.getMessage());
                                                    e3.printStackTrace();
                                                }
                                            }
                                        }
                                        // Runs after every drop, whichever branch above was taken,
                                        // unless an exception skipped to the catch.
                                        screen.J0("");
                                        
                                        
                                    } else if (screen.V && !screen.a0) {
                                        // Given the test before, this is a short gesture that
                                        // never passed the MOVE wait while screen.V is set.
                                        Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 4");
                                        PlayScreen2.S(screen)[posIndex_right].setVisibility(View.VISIBLE);
                                        
                                        for (int i = 0; i < PlayScreen2.S(screen).length; i++) {
                                            if (view == PlayScreen2.S(screen)[i]) {
                                                
                                                boolean popCard = false;
                                                
                                                // A second tap on the selected card within 460 ms
                                                if (PlayScreen2.X(screen).size() == 1) {
                                                    // screen.S0 holds the time of the previous tap and
                                                    // is stamped below. A second tap within 460 ms on
                                                    // the same card, matched by tag string, sets popCard
                                                    // and hides n2 and the c0 and d0 views before
                                                    // calling Z.
                                                    if (SystemClock.elapsedRealtime() - screen.S0 < 460) {
                                                        screen.G1 = (UserCardView) PlayScreen2.X(screen).get(0);
                                                        if (PlayScreen2.S(screen)[i].getTag().toString().contentEquals(screen.G1.getTag().toString())) {
                                                            
                                                            popCard = true;
                                                            if (screen.n2.getAnimation() != null) {
                                                                screen.n2.clearAnimation();
                                                            }
                                                            screen.n2.setVisibility(View.INVISIBLE);
                                                            PlayScreen2.c0(screen).setVisibility(View.GONE);
                                                            PlayScreen2.d0(screen).setVisibility(View.INVISIBLE);
                                                            PlayScreen2.Z(screen);
                                                        }
                                                    }
                                                }
                                                // An existing selection is reset to B0 by C0 with
                                                // zero padding and d(0). Tapping a different card
                                                // moves the selection to it, while tapping the same
                                                // card calls Z instead.
                                                if (!PlayScreen2.X(screen).isEmpty()) {
                                                    UserCardView card = (UserCardView) PlayScreen2.X(screen).get(0);
                                                    card.b(screen.B0, screen.C0, -1, 0);
                                                    card.setPadding(0, 0, 0, 0);
                                                    card.d(0);
                                                    if (PlayScreen2.S(screen)[i] != card) {
                                                        Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 1");
                                                        PlayScreen2.X(screen).remove(0);
                                                        PlayScreen2.X(screen).add(PlayScreen2.S(screen)[i]);
                                                        Log.e("=<><><====<<<><><>===><><><====><<><><>==", "reDrawUserCards: 6");
                                                        PlayScreen2.S(screen)[i].d(0);
                                                    } else {
                                                        PlayScreen2.Z(screen);
                                                    }
                                                } else if (!popCard) {
                                                    try {
                                                        PlayScreen2.X(screen).add(PlayScreen2.S(screen)[i]);
                                                        Log.e("=<><><====<<<><><>===><><><====><<><><>==", "reDrawUserCards: 5");
                                                    } catch (Exception e4) {
                                                        Log.e("=<><>><><><====><>><><====<<><>>>>>>><><<><>====", "catch sbdfhdfjn: " + e4.getMessage());
                                                        e4.printStackTrace();
                                                    }
                                                    
                                                    screen.n2.setVisibility(View.VISIBLE);
                                                    screen.n2.startAnimation(PlayScreen2.e0(screen));
                                                }
                                                
                                                // S0 is stamped after the decision, so the next tap
                                                // measures its 460 ms window from this one.
                                                screen.S0 = SystemClock.elapsedRealtime();
                                                // PlayScreen2.b0(screen) is hidden unless exactly
                                                // one card is selected and screen.Q is false. In
                                                // that case it is shown only when screen.T is set
                                                // and otherwise left as it was.
                                                if (PlayScreen2.X(screen).size() != 1 || screen.Q) {
                                                    PlayScreen2.b0(screen).setVisibility(View.GONE);
                                                } else if (screen.T) {
                                                    PlayScreen2.b0(screen).setVisibility(View.VISIBLE);
                                                }
                                                
                                                
                                                PlayScreen2.T(screen);
                                                
                                            }
                                        }
                                    } else if (screen.V || screen.a0) {
                                        // Given the two tests before, this runs exactly when
                                        // screen.a0 is true, that is, for a short gesture that
                                        // still moved. It is ended by J0("") without any
                                        // reordering.
                                        Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 6");
                                        screen.J0("");
                                    } else {
                                        // Reached with neither screen.V nor a0 set: a plain tap
                                        // that toggles a single selection.
                                        Log.e("=><<><<>><<><>======>><><><><><><>><====<<><><><>", "onTouch: 5");
                                        for (int i = 0; i < PlayScreen2.S(screen).length; i++) {
                                            if (view == PlayScreen2.S(screen)[i]) {
                                                // When PlayScreen2.U(screen, i) is true, a toast
                                                // explains the refusal. Not-your-turn shows only
                                                // with a selection, less than 460 ms since T0 and N
                                                // false. Take-from-deck shows when N is set but O is
                                                // not.
                                                if (PlayScreen2.U(screen, i)) {
                                                    if (!PlayScreen2.X(screen).isEmpty() && ((long) (SystemClock.elapsedRealtime() - screen.T0)) < 460 && !screen.N) {
                                                        Toast.makeText(screen, "Oops! It's not your turn", 2000).show();
                                                    } else if (screen.N && !screen.O) {
                                                        Toast.makeText(screen, "Please take the card from deck", 2000).show();
                                                    }
                                                }
                                                
                                                // Toggle: an existing selection is reset and
                                                // removed, and the tapped card replaces it only if
                                                // it is a different card. Tapping the selected card
                                                // again therefore clears the selection.
                                                if (!PlayScreen2.X(screen).isEmpty()) {
                                                    UserCardView card = (UserCardView) PlayScreen2.X(screen).get(0);
                                                    card.b(screen.B0, screen.C0, -1, 0);
                                                    card.setPadding(0, 0, 0, 0);
                                                    card.d(0);
                                                    
                                                    Log.e("=<><><====<<<><><>===><><><====><<><><>==<><><><><><><><><>", "reDrawUserCards: 2");
                                                    
                                                    PlayScreen2.X(screen).remove(0);
                                                    
                                                    if (PlayScreen2.S(screen)[i] != card) {
                                                        PlayScreen2.X(screen).add(PlayScreen2.S(screen)[i]);
                                                        Log.e("=<><><====<<<><><>===><><><====><<><><>==", "reDrawUserCards: 4");
                                                    }
                                                } else {
                                                    PlayScreen2.X(screen).add(PlayScreen2.S(screen)[i]);
                                                    
                                                    Log.e("=<><><====<<<><><>===><><><====><<><><>==", "reDrawUserCards: 3");
                                                }
                                            }
                                        }
                                        
                                        // PlayScreen2.T(screen) runs after the toggle here, as it
                                        // does after the screen.V tap branch above.
                                        PlayScreen2.T(screen);
                                    }
                                } catch (Exception e) {
                                    // Any exception in the UP handling is logged and swallowed,
                                    // and UP is still consumed.
                                    ErrorLogger.logException(e, StringUtils.begin("catch sdgzfsgsdv: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                                }
                                return true;
                            
                            case MotionEvent.ACTION_CANCEL:
                                // Cancel ends the gesture like UP but without any drop, reorder or
                                // tap. screen.a0 and the indices keep their last values until the
                                // next DOWN.
                                selectedIndex = -1;
                                screen.b0 = true;
                                return false;
                            
                            default:
                                return false;
                        }
                    }
                    posIndex_right++;
                }
                // The touched view is not in PlayScreen2.S(screen), so the event is left to other
                // handlers.
                return false;
            }
        }
        // Reached only when screen.W or the first flag of PlayScreen2.R(screen) is false.
        Log.e("=><>>===<><>>==<><><===><<<>><=====<>><<><<<<<", "onTouch: 24");
        return false;
    }
}
