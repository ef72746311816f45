// Compile-only stand-in for Google datatransport's JobInfoSchedulerService (not served).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
