// Compile-only stand-in for a Firebase Crashlytics internal (not served): the controller and its
// background worker.
package crash;

import com.google.android.gms.tasks.Task;

public abstract class CrashController {
    public Worker worker;

    public abstract static class Worker {
        public abstract Task submit(ReportTask task);
    }
}
