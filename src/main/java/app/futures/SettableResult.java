/*
 * Holds one result that is written at most once. set, setException, cancel and setFuture all end
 * in the synchronized complete, which refuses any later write and hands each queued listener to
 * its executor. A null value means the result is still pending.
 */
package app.futures;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future completed from outside: by a value, an exception, another future, or cancellation.
 * value holds the result, the Throwable, or a CancelledState.
 */
public class SettableResult {
    public volatile Object value;
    public final ArrayList listeners = new ArrayList();

    public boolean set(Object result) {
        return complete(result);
    }

    public boolean setException(Throwable throwable) {
        return complete(throwable);
    }

    // completes with the other future's result once it is done
    public boolean setFuture(final Future future) {
        // This early check skips starting a waiter thread; complete checks again under the lock.
        if (value != null) {
            return false;
        }
        if (future.isDone()) {
            return complete(resultOf(future));
        }
        // A daemon thread blocks on get so the caller does not, and it does not keep the JVM
        // running; true is returned before the value arrives.
        Thread waiter = new Thread(new Runnable() {
            public void run() {
                complete(resultOf(future));
            }
        });
        waiter.setDaemon(true);
        waiter.start();
        return true;
    }

    private static Object resultOf(Future future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            // The cause is unwrapped so that value holds the original Throwable.
            return e.getCause();
        } catch (CancellationException e) {
            return new CancelledState();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the InterruptedException itself becomes the
            // value.
            Thread.currentThread().interrupt();
            return e;
        }
    }

    public boolean cancel(boolean mayInterrupt) {
        return complete(new CancelledState());
    }

    public synchronized void addListener(Runnable listener, Executor executor) {
        // A listener added after completion runs at once on its executor instead of being queued.
        if (value != null) {
            executor.execute(listener);
            return;
        }
        listeners.add(new Object[]{listener, executor});
    }

    public synchronized boolean complete(Object result) {
        if (value != null) {
            return false;
        }
        value = result;
        for (Object entry : listeners) {
            ((Executor) ((Object[]) entry)[1]).execute((Runnable) ((Object[]) entry)[0]);
        }
        listeners.clear();
        return true;
    }
}
