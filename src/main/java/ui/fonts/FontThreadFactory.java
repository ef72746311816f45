/*
 * Creates the font-loading threads, each a FontThread built with the name prefix and priority
 * below.
 */
package ui.fonts;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public String namePrefix = "fonts-androidx";
    public int priority = 10;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable, namePrefix, priority);
    }
}
