/*
 * Dismiss callback for dashboard dialogs, where type picks what follows the dismissal. Type 0 may
 * open a rate-us dialog, and type 1 clears the dashboard's collect flags. Types 2 and 3 try to
 * open the pending try-more-games popup. Any other type hands the event to
 * ManagedDialog.handleDismiss. The target is cast to DashBoard for types 0 to 3 and to
 * ManagedDialog otherwise, so the object given to the constructor must match the type.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import app.clicks.ViewClicks;
import app.feedback.FeedbackHelper;
import app.dialogs.ManagedDialog;
import app.promo.PromoConfig;
import app.sound.SoundManager;
import app.task.DataHolder;
import app.ui2.DialogHelper;
import app.ui2.RateNowClickListener;
import com.welritia.ginrummyoffline.DashBoard;
import com.welritia.ginrummyoffline.R;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.ironsource.sr;

public final class DashboardDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DashboardDismissListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                DashBoard dashBoard = (DashBoard) this.target;
                sr unused = DashBoard.ironSourceAd;
                dashBoard.getClass();
                // The rate prompt appears only if no "IsRateGived" flag is stored under the key
                // suffixed with DialogHelper's timestamp, and retryCount has reached 2. For
                // example, a retryCount of 1 returns without any dialog.
                if (!My_Prefrence_Data.prefs.getBoolean("IsRateGived" + DialogHelper.getInstance().timestamp, false) && dashBoard.gameManager.retryCount >= 2) {
                    String screenName = DialogHelper.defaultScreen;
                    SoundManager soundManager = SoundManager.getInstance(dashBoard);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
                    DialogHelper gameHelper = dashBoard.gameManager;
                    // Any earlier pendingDialog is dismissed and dropped first, so the helper
                    // holds at most one rate dialog at a time.
                    if (gameHelper.pendingDialog != null) {
                        DialogHelper.dismissDialogSafely(gameHelper.pendingDialog);
                        gameHelper.pendingDialog = null;
                    }
                    gameHelper.pendingDialog = new Dialog(dashBoard, R.style.Theme_Transparent);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
                    // requestWindowFeature must come before setContentView.
                    gameHelper.pendingDialog.requestWindowFeature(1);
                    gameHelper.pendingDialog.setContentView(R.layout.activity_rateus);
                    if (gameHelper.pendingDialog.getWindow() != null) {
                        gameHelper.pendingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    }
                    MagicTextView magicTextView = (MagicTextView) gameHelper.pendingDialog.findViewById(R.id.activity_table_title);
                    MagicTextView magicTextView2 = (MagicTextView) gameHelper.pendingDialog.findViewById(R.id.okk);
                    MagicTextView magicTextView3 = (MagicTextView) gameHelper.pendingDialog.findViewById(R.id.never);
                    Button button = (Button) gameHelper.pendingDialog.findViewById(R.id.close);
                    // Each button's taps arrive through ViewClicks as a stream. Close, never-ask
                    // and rate-now each get their own subscriber, all sharing the same sound
                    // manager and fade animation.
                    ViewClicks.clicks(button).subscribe(new FadeClickListener(gameHelper, soundManager, button, alphaAnimation));
                    ViewClicks.clicks(magicTextView3).subscribe(new NeverAskClickListener(gameHelper, soundManager, magicTextView3, alphaAnimation, screenName));
                    // Stroke width scales with card width: cardWidth 720 gives 0.4 px and 1440
                    // gives 0.8 px.
                    magicTextView.setStroke((float) ((gameHelper.cardWidth * 0.4d) / 720.0d), Color.parseColor("#000000"));
                    magicTextView2.setStroke((float) ((gameHelper.cardWidth * 0.4d) / 720.0d), Color.parseColor("#000000"));
                    magicTextView3.setStroke((float) ((gameHelper.cardWidth * 0.4d) / 720.0d), Color.parseColor("#000000"));
                    ViewClicks.clicks(magicTextView2).subscribe(new RateNowClickListener(gameHelper, soundManager, magicTextView2, alphaAnimation, dashBoard, screenName));
                    // The dialog is shown only while the dashboard is not finishing, but
                    // retryCount is reset to 0 either way, so counting starts again from zero.
                    if (!dashBoard.isFinishing()) {
                        DialogHelper.showFullscreenDialog(dashBoard, gameHelper.pendingDialog);
                    }
                    dashBoard.gameManager.retryCount = 0;
                    return;
                }
                return;
            case 1:
                ((DashBoard) this.target).collectInProgress = false;
                // The magic popup is gone: its 2x video button may be used again.
                ((DashBoard) this.target).flag2 = false;
                return;
            case 2:
                DashBoard dashBoard2 = (DashBoard) this.target;
                sr unused2 = DashBoard.ironSourceAd;
                dashBoard2.getClass();
                // The popup is attempted only when all of these hold: the flag is set, a promo
                // holder with a PromoConfig exists, that config has dashboard buttons, the network
                // is up and the cross-promo list is non-empty. Otherwise the flag stays set for a
                // later dismissal.
                if (DashBoard.tryMoreGamesPending) {
                    DataHolder holder = FeedbackHelper.promoHolder;
                    if (holder != null) {
                        PromoConfig gameConfiguration = (PromoConfig) holder.data;
                        if (gameConfiguration != null && !gameConfiguration.dashButtons.isEmpty() && DialogHelper.isNetworkConnected(dashBoard2) && !dashBoard2.crossPromoList.isEmpty()) {
                            try {
                                dashBoard2.showTryMoreGamesPopup();
                                // The flag is cleared only after the popup call returns. If the
                                // call throws, the trace is printed and the flag stays set, so the
                                // next dismissal retries.
                                DashBoard.tryMoreGamesPending = false;
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                DashBoard dashBoard3 = (DashBoard) this.target;
                sr unused3 = DashBoard.ironSourceAd;
                dashBoard3.getClass();
                // Same checks and retry rule as type 2.
                if (DashBoard.tryMoreGamesPending) {
                    DataHolder holder2 = FeedbackHelper.promoHolder;
                    if (holder2 != null) {
                        PromoConfig gameConfiguration2 = (PromoConfig) holder2.data;
                        if (gameConfiguration2 != null && !gameConfiguration2.dashButtons.isEmpty() && DialogHelper.isNetworkConnected(dashBoard3) && !dashBoard3.crossPromoList.isEmpty()) {
                            try {
                                dashBoard3.showTryMoreGamesPopup();
                                DashBoard.tryMoreGamesPending = false;
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Dismissals of ManagedDialog instances are forwarded with the DialogInterface
                // unchanged.
                ManagedDialog.handleDismiss((ManagedDialog) this.target, dialogInterface);
                return;
        }
    }
}
