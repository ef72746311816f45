package workimpl;

import android.content.Context;

import model.WorkSpecDao;
import trackers.Trackers;

/**
 * The work manager: its database (c), constraint trackers and task executor.
 */
public class WorkManagerImpl {
    public static WorkManagerImpl instance;

    public WorkDatabase c;
    public Trackers trackers;
    public Object workTaskExecutor;

    public static WorkManagerImpl getInstance(Context context) {
        return instance;
    }

    /**
     * The work database; u gives its work-spec table.
     */
    public abstract static class WorkDatabase {
        public abstract WorkSpecDao u();
    }
}
