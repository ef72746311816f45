/*
 * Stores one nullable listener and offers helpers for callback dispatch: posting a runnable to the
 * UI thread behind a flag, and logging callback messages tagged with an instance id.
 * ListenerSupport keeps the single listener field, which both setters overwrite.
 */
package com.ironsource

import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.logger.IronLog

interface ListenerHolder<T> {

    fun setListener(listener: T)

    open class ListenerSupport<ListenerType> : ListenerHolder<ListenerType> {

        // Null until a setter runs, so callers of getListener must handle null.
        private var listener: ListenerType? = null

        override fun setListener(listener: ListenerType) {
            this.listener = listener
        }

        fun getListener(): ListenerType? {
            return listener
        }

        // Posts the runnable to the UI thread only when the condition holds.
        fun executeOnUIThreadIfConditionMet(runnable: Runnable, condition: Boolean = true) {
            // The condition defaults to true, so a one-argument call always posts.
            if (condition) {
                IronSourceThreadManager.postOnUiThreadTask(Runnable { runnable.run() })
            }
        }

        fun logInstanceMessage(instanceId: String, message: String) {
            // For example, message "loaded" with instanceId "7" logs "loaded instanceId=7".
            IronLog.CALLBACK.info("$message instanceId=$instanceId")
        }

        // Has the same effect as setListener: the latest call replaces any earlier listener.
        fun setListenerDirect(listener: ListenerType) {
            this.listener = listener
        }
    }
}
