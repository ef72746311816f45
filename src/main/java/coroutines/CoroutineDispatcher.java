package coroutines;

/**
 * The dispatcher the work-manager tasks run on.
 */
public class CoroutineDispatcher {
}
