package work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import app.concurrent.PendingFuture;
import concurrent.ListenableFuture;

/**
 * A background worker: its context, id, input, executor and factory, and the start of its work.
 */
public abstract class BaseWorker {
    public Context appContext;
    public UUID id;
    public Data inputData;
    public Executor backgroundExecutor;
    public Factory workerFactory;

    public Context getApplicationContext() {
        return appContext;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Factory getWorkerFactory() {
        return workerFactory;
    }

    public abstract ListenableFuture startWork();

    public abstract PendingFuture getForegroundInfoAsync();

    /**
     * Worker input; b reads a string value.
     */
    public static class Data {
        public final java.util.HashMap values = new java.util.HashMap();

        public String b(String key) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : null;
        }
    }

    /**
     * Makes a worker by class name; a returns null when it cannot.
     */
    public abstract static class Factory {
        public abstract BaseWorker a(Context context, String className, Object parameters);
    }
}
