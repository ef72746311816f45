package androidx.activity;

/**
 * Reports the activity fully drawn once all its reporters are done.
 */
public final class m_2 {
    public final Runnable onReportFullyDrawn;
    public boolean reportPosted;

    public m_2(Runnable onReportFullyDrawn) {
        this.onReportFullyDrawn = onReportFullyDrawn;
    }

    public static void d(m_2 reporter) {
        reporter.reportPosted = false;
        reporter.onReportFullyDrawn.run();
    }
}
