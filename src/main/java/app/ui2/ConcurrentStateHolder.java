/*
 * Abstract holder of the constant DEFAULT_STATE, 0, with a static block that runs once at class
 * initialization and builds a read-write lock and three atomic references, one of them starting at
 * Config.DEFAULT.
 */
package app.ui2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import config.Config;

public abstract class ConcurrentStateHolder {

    public static final int DEFAULT_STATE = 0;

    static {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        lock.readLock();
        lock.writeLock();
        new AtomicReference<>(Config.DEFAULT);
        new AtomicReference<>(null);
        new AtomicReference<>();
    }

}
