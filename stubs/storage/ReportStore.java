// Compile-only stand-in for Firebase Crashlytics' report file store (not served).
package storage;

import java.nio.charset.Charset;

public final class ReportStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final int NAME_PREFIX_LENGTH = 15;
}
