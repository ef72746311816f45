package coroutines;

import java.util.concurrent.CancellationException;

/**
 * A cancellable background job.
 */
public interface DealAnimationListener {
    void cancel(CancellationException cause);
}
