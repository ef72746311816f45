/*
 * Performs one of several UI actions when run, chosen by kind, against owner, which each kind
 * casts to a different type. Kinds re-enable or disable collect controls and refresh chip balances
 * on the bonus, play and round-winner screens, dismiss dialogs, hide chip views, scroll the
 * round-winner list, fire a confetti burst and build the tutorial's closing dialog. The caller
 * must pair each kind with its matching owner type, or the cast throws ClassCastException. Chip
 * totals are read from and written to My_Prefrence_Data, the store several kinds share.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.WrapperHolder
import androidx.core.content.res.ResourcesCompat
import app.clicks.ViewClicks
import app.sound.SoundManager
import app.ui2.DialogHelper
import com.welritia.ginrummyoffline.DailyBonus3
import com.welritia.ginrummyoffline.DashBoard
import com.welritia.ginrummyoffline.PlayScreen2
import com.welritia.ginrummyoffline.R
import com.welritia.ginrummyoffline.RoundWinner
import com.welritia.ginrummyoffline.Round_Tut
import com.welritia.ginrummyoffline.Typewriter
import com.welritia.utils.GoogleAdsManager
import com.welritia.utils.MagicTextView
import com.welritia.utils.My_Prefrence_Data
import com.google.android.ads.nativetemplates.TemplateView
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import ui.fonts.TaskRunnable

/**
 * Holds the target object and an action code; nothing runs until run is called, so one class can
 * be posted as many different callbacks.
 */
class ViewActionRunnable(
    val owner: Any,
    val kind: Int
) : Runnable {

    /**
     * Dispatches on kind; any value outside 0 to 11 falls through to the final branch.
     */
    override fun run() {
        when (kind) {
            // Owner is a WrapperHolder whose target is a DashboardHolder wrapping a DailyBonus3
            // screen.
            0 -> {
                val finalHolder = owner as WrapperHolder
                val holder = (finalHolder.target as DashboardHolder).activity as DailyBonus3
                // Disables both the single and the 2x collect controls, including the 2x icon and
                // text, so neither collect path stays clickable.
                holder.collectButton.isEnabled = false
                holder.singleCollectText.isEnabled = false
                holder.collect2xButton.isEnabled = false
                holder.collect2xIcon.isEnabled = false
                holder.collect2xText.isEnabled = false
            }
            1 -> {
                val listener = owner as ViewRevealListener
                val v = listener.owner
                // Removes the board view at the listener's index from the layout before any chip
                // update.
                v.layout.removeView(v.board.views[v.index])
                (0 until 10).forEach {
                    // Only the first loop pass acts, and only while count is below 10, so the
                    // chips are credited at most once per run.
                    if (it == 0 && listener.owner.count < 10) {
                        // Adds duration to the stored chip total, for example 500 stored plus 100
                        // gives 600, which is both shown and saved; the label shows the raw
                        // number, not the formatted amount used in other kinds.
                        val chips = My_Prefrence_Data.getChips() + listener.owner.duration
                        listener.owner.label.text = chips.toString()
                        My_Prefrence_Data.setChips(chips)
                    }
                }
            }
            2 -> {
                val h = owner as DashBoard
                val gameManager = h.gameManager
                val holder = h.bonusTimerDialog
                // The dialog is closed through DialogHelper instead of a direct dismiss call.
                DialogHelper.dismissDialogSafely(holder)
            }
            3 -> {
                val finalHolder = owner as WrapperHolder
                val holder = finalHolder.target as DashboardHolder
                val h = holder.activity as DashBoard
                // Hides the flying chip at the holder's index, then re-enables the dialog controls
                // and shows the new balance.
                h.flyingChipViews[holder.index].visibility = View.INVISIBLE
                h.closeButton.isEnabled = true
                h.collectText.isEnabled = true
                // The magic collect text may be null on this screen, so it is enabled only if
                // present.
                h.magicCollectText?.isEnabled = true
                // The balance is reread from preferences, so it reflects any credit made before
                // this runs.
                h.bonusChipsText.text = DialogHelper.formatAmount(My_Prefrence_Data.getChips())
            }
            4 -> {
                val holder = (owner as PlayScreen2).magicBonusDialog
                DialogHelper.dismissDialogSafely(holder)
            }
            5 -> {
                val finalHolder = owner as WrapperHolder
                // Same refresh as kind 3, but for the PlayScreen2 bonus dialog and without hiding
                // a chip view.
                val holder = (finalHolder.target as DashboardHolder).activity as PlayScreen2
                holder.magicCloseButton.isEnabled = true
                holder.collectText.isEnabled = true
                holder.bonusChipsText.text = DialogHelper.formatAmount(My_Prefrence_Data.getChips())
            }
            6 -> {
                val wrapper = owner as WrapperHolder
                val holder = wrapper.target as ChipHolder
                // The holder's index must be valid for chipViews, and with three players also for
                // altViews, since both are indexed by it.
                holder.chipViews[holder.index].visibility = View.INVISIBLE
                val chipHolder = wrapper.target as ChipHolder
                val label = chipHolder.label
                // A three-player table has a second row of chip views, hidden at the same index.
                if (chipHolder.screen.playerCount == 3) {
                    chipHolder.altViews[chipHolder.index].visibility = View.INVISIBLE
                    val latestHolder = wrapper.target as ChipHolder
                    val index = latestHolder.index
                    val count = latestHolder.chipViews.size
                }
            }
            7 -> {
                val finalHolder = owner as WrapperHolder
                // Re-enables the round-winner close and collect controls.
                val holder = (finalHolder.target as DashboardHolder).activity as RoundWinner
                holder.closeButton.isEnabled = true
                holder.collectText.isEnabled = true
                holder.collectText?.isEnabled = true
            }
            8 -> {
                // This kind expects a HolderWrapper, not the WrapperHolder used by kinds 0, 3, 5,
                // 6 and 7.
                val holder = owner as HolderWrapper
                val roundWinner = (holder.target as DashboardHolder).activity as RoundWinner
                DialogHelper.dismissDialogSafely(roundWinner.dialog)
            }
            9 -> {
                val roundWinner = owner as RoundWinner
                // Scrolls the list smoothly to the position stored on the RoundWinner screen.
                val i = roundWinner.scrollPosition
                roundWinner.listView.smoothScrollToPosition(i)
            }
            10 -> {
                // Owner is a TaskRunnable whose owner is a StatsAdapter, whose argument is the
                // KonfettiView and whose payload is the anchor ImageView.
                val delay_task: TaskRunnable = owner as TaskRunnable
                val adapter = delay_task.owner as StatsAdapter
                // Stamps the host with the boot-relative clock time of this burst.
                adapter.host.lastAnimationTime = SystemClock.elapsedRealtime()
                // Eleven drawable shapes are used as confetti; each !! throws if its drawable
                // cannot be loaded.
                val shapes = arrayOf<Shape>(
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_1, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_2, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_3, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_4, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_5, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_6, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_7, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_8, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_9, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_10, null)!!, false),
                    Shape.DrawableShape(ResourcesCompat.getDrawable(adapter.host.resources, R.drawable.tm_r_11, null)!!, false)
                )
                val konfettiView: KonfettiView = delay_task.argument as KonfettiView
                val particleSystem = konfettiView.build()

                // A range of 0 to 359 degrees sends particles in every direction.
                particleSystem.setDirection(0.0, 359.0)
                particleSystem.setSpeed(1.0f, 5.0f)
                particleSystem.setFadeOutEnabled(true)
                // Particles live for 2000 ms and fade out as they expire.
                particleSystem.setTimeToLive(2000L)
                particleSystem.addShapes(*shapes)
                // Two particle sizes, 15 dp and 20 dp, with masses 5 and 1.
                particleSystem.addSizes(
                    Size(15, 5.0f),
                    Size(20, 1.0f)
                )

                // Burst from the right edge of the image, at its vertical middle
                val imageView = delay_task.payload as ImageView
                particleSystem.setPosition(
                    imageView.x + imageView.width,
                    imageView.y + imageView.height / 2
                )
                // Emits 500 particles at once instead of streaming them.
                particleSystem.burst(500)
            }
            11 -> {
                var holder = owner as Round_Tut
                // Nothing is built once the screen is finishing, since a dialog cannot be shown on
                // a closing activity.
                if (!holder.isFinishing) {
                    // This task is handed to every button listener below.
                    val onNativeAdReady: ActionTask = ActionTask(this, 11)

                    val soundManager = SoundManager.getInstance(holder)

                    val alertDialog = holder.dialog
                    // Any dialog already held is dismissed and cleared first, so the screen holds
                    // only one dialog at a time.
                    if (alertDialog != null) {
                        DialogHelper.dismissDialogSafely(alertDialog)
                        holder.dialog = null
                    }
                    val newDialog = Dialog(holder, R.style.Theme_Transparent)
                    // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                    newDialog.requestWindowFeature(1)
                    holder.dialog = newDialog
                    newDialog.setContentView(R.layout.dialog_constraint)
                    // Neither back nor an outside tap closes it; only the buttons can.
                    newDialog.setCancelable(false)
                    newDialog.setCanceledOnTouchOutside(false)
                    val clickAnimation = AnimationUtils.loadAnimation(holder, R.anim.button_click)
                    val title = newDialog.findViewById<MagicTextView>(R.id.tvTitle)
                    title.setText("Congratulation")
                    val message = newDialog.findViewById<MagicTextView>(R.id.tvMessage)
                    message.setText("You learned how to play Gin Rummy and also won your first game. You are now ready for play and get experienced!")
                    val button1 = newDialog.findViewById<MagicTextView>(R.id.button1)
                    button1.setText("Exit to Lobby")
                    val button2 = newDialog.findViewById<MagicTextView>(R.id.button2)
                    button2.setText("Play Now")
                    val button3 = newDialog.findViewById<MagicTextView>(R.id.button3)
                    button3.setText("")
                    val magicTextView = button1
                    // Stroke width scales with screen width against a 720 px base, for example
                    // 1440 px gives 1440 × 0.4 / 720 = 0.8.
                    magicTextView.setStroke((holder.gameState.screenWidth * 0.4 / 720.0).toFloat(), Color.parseColor("#000000"))
                    val magicTextView2 = button2
                    magicTextView2.setStroke((holder.gameState.screenWidth * 0.4 / 720.0).toFloat(), Color.parseColor("#000000"))
                    val magicTextView3 = button3
                    magicTextView3.setStroke((holder.gameState.screenWidth * 0.4 / 720.0).toFloat(), Color.parseColor("#000000"))
                    if (title.getText().toString().equals("Congratulation", ignoreCase = true)) {
                        magicTextView.setBackground(holder.resources.getDrawable(R.drawable.btn_disable_profile))
                        magicTextView2.setBackground(holder.resources.getDrawable(R.drawable.btn))
                    } else if ("Play Now" == holder.resources.getString(R.string.camera)) {
                        magicTextView2.setBackground(holder.resources.getDrawable(R.drawable.btn))
                        magicTextView3.setBackground(holder.resources.getDrawable(R.drawable.btn))
                    }
                    if ("Congratulation".equals(title.getText().toString(), ignoreCase = true)) {
                        magicTextView.setBackground(holder.resources.getDrawable(R.drawable.btn_disable_profile))
                        magicTextView2.setBackground(holder.resources.getDrawable(R.drawable.btn))
                        // A native ad is loaded into the dialog's template view only when ads are
                        // enabled in preferences.
                        if (My_Prefrence_Data.isAddEnabled()) {
                            val googleAdsManager = GoogleAdsManager.getInstance()
                            val templateView = newDialog.findViewById<TemplateView>(R.id.my_template)
                            googleAdsManager.loadNativeAd(holder, templateView)
                        }
                    }
                    val button4 = newDialog.findViewById<MagicTextView>(R.id.closebtn)
                    // The close button and the third button are hidden, leaving only Exit to Lobby
                    // and Play Now visible.
                    button4.visibility = View.GONE
                    magicTextView3.visibility = View.GONE
                    // Exit to Lobby uses action code 0, the hidden third button 1 and the hidden
                    // close button 2; Play Now uses a fade listener instead.
                    ViewClicks.of(button1).subscribe(AnimatedClickListener(holder, magicTextView, clickAnimation, soundManager, onNativeAdReady, 0))
                    ViewClicks.of(button2).subscribe(FadeClickListener(magicTextView2, clickAnimation, soundManager, onNativeAdReady))
                    ViewClicks.of(button3).subscribe(AnimatedClickListener(holder, magicTextView3, clickAnimation, soundManager, onNativeAdReady, 1))
                    ViewClicks.of(button4).subscribe(AnimatedClickListener(holder, button4, clickAnimation, soundManager, onNativeAdReady, 2))
                    // The finishing state is checked again before showing, because the dialog
                    // setup above runs first.
                    if (!holder.isFinishing) {
                        DialogHelper.showFullscreenDialog(holder, holder.dialog)
                    }
                }
            }
            else -> {
                val holder = owner as Typewriter
                Typewriter.DEFAULT_DELAY
                throw NullPointerException()
            }
        }
    }
}
