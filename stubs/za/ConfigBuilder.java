// Compile-only stand-in for an unidentified outside SDK's config builder (not served).
package za;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import d1.LogLevel;

public class ConfigBuilder {
    public Context context;
    public ThreadPoolExecutor diskExecutor;
    public ThreadPoolExecutor networkExecutor;
    public LogLevel logLevel;
}
