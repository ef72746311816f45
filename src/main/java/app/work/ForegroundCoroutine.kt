/*
 * Gets the worker's foreground info and completes the holder's future with it; exceptions
 * propagate uncaught.
 */
package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

suspend fun ForegroundCoroutine(futureHolder: FutureHolder<ForegroundInfo>, worker: CoroutineWorker) {
    val foregroundInfo = worker.getForegroundInfo()
    futureHolder.future.set(foregroundInfo)
}
