package taskexec;

import coroutines.CoroutineDispatcher;

/**
 * The work manager's task executor and its dispatcher.
 */
public class WorkTaskExecutor {
    public final CoroutineDispatcher taskCoroutineDispatcher = new CoroutineDispatcher();
}
