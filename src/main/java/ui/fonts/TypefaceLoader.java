/*
 * Loads typefaces for font requests and caches them by name. fetchTypeface first checks a
 * BoundedCache created with 16, keyed by the name string. On a miss it queries through
 * FontQueries.query, turns the query status and per-font codes into a result code, then builds the
 * typeface and caches it. The shared executor, lock and pendingRequests map are used by callers
 * such as FontResultCallback, which removes a key's waiting consumers while holding the lock.
 */
package ui.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import app.task.FontQueryResult;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import work.FontQueries;

import collection.BoundedCache;
import collection.KeyedArrayMap;

import res.TypefaceBuilder;

public abstract class TypefaceLoader {
    public static final BoundedCache typefaceCache = new BoundedCache(16);
    /**
     * The pool has at most one worker and an unbounded queue, so queued loads run one at a time in
     * arrival order. Because core threads may time out, the worker exits after 10 s idle.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory());
    public static final Object lock = new Object();
    public static final KeyedArrayMap pendingRequests = new KeyedArrayMap();

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    public static FontResult fetchTypeface(String str, Context context, r_2 request, int i) {
        FontQueryResult queryResult;
        Typeface typeface = (Typeface) typefaceCache.get(str);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            queryResult = FontQueries.query(context, request);
        } catch (PackageManager.NameNotFoundException unused) {
            // A NameNotFoundException from the query becomes result code -1 instead of being
            // thrown.
            return new FontResult(-1);
        }

        // 0 when every font was found; otherwise the first font's error code or a query error.
        int code = 1;
        if (queryResult.status != 0) {
            // Query status 1 maps to -2, and any other nonzero status maps to -3.
            code = queryResult.status != 1 ? -3 : -2;
        } else {
            FontInfo[] fontInfoArr = (FontInfo[]) queryResult.fonts;
            // The code stays 1 when the font array is null or empty. Otherwise the first nonzero
            // per-font code wins, with negative codes collapsed to -3, so codes {0, 2, -5} give 2.
            if (fontInfoArr != null && fontInfoArr.length != 0) {
                int length = fontInfoArr.length;
                code = 0;
                for (int index = 0; index < length; index++) {
                    int fontCode = fontInfoArr[index].resultCode;
                    if (fontCode != 0) {
                        code = fontCode < 0 ? -3 : fontCode;
                        break;
                    }
                }
            }
        }
        if (code != 0) {
            return new FontResult(code);
        }
        // Reached only when the code is 0. If the builder returns null, the result is -3 and
        // nothing is cached.
        Typeface loaded = TypefaceBuilder.impl.create(context, (FontInfo[]) queryResult.fonts, i);
        if (loaded != null) {
            typefaceCache.put(str, loaded);
            return new FontResult(loaded);
        }
        return new FontResult(-3);
    }
}
