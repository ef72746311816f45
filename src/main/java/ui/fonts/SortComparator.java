/*
 * Provides comparators for several unrelated types; the int passed at construction picks which
 * comparison compare() applies. Byte arrays are ordered by length and then content, and tiles by
 * number. Ranked events use compareWith, and records are ordered by timestamp. Files are ordered
 * by modification time, by a name prefix or by name in reverse, and report entries by key.
 */
package ui.fonts;

import android.os.Handler;

import com.welritia.ginrummyoffline.PlayScreen2;

import kotlin.jvm.internal.Intrinsics;

import model.KeyedEntry;
import model.ReportEntry;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Comparator whose ordering is selected by {@link #taskId}.
 */
public final class SortComparator implements Comparator {
    public final int taskId;

    public SortComparator(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.taskId) {
            case 0:
                byte[] firstBytes = (byte[]) object;
                byte[] secondBytes = (byte[]) object2;
                // Arrays of different lengths are ordered by length alone, so lengths 3 and 5 give
                // -2. Only arrays of equal length are compared byte by byte, using signed values:
                // 0x7F (127) sorts after 0x80 (-128).
                if (firstBytes.length == secondBytes.length) {
                    for (int i = 0; i < firstBytes.length; i++) {
                        byte b = firstBytes[i];
                        byte b2 = secondBytes[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return firstBytes.length - secondBytes.length;
            case 1:
                app.promo.Tile tile = (app.promo.Tile) object;
                app.promo.Tile tile2 = (app.promo.Tile) object2;
                Handler handler = PlayScreen2.uiHandler;
                // Integer.compare avoids the overflow that subtracting tile numbers could cause.
                // Any exception is logged and the pair is treated as equal; task 2 below behaves
                // the same way.
                try {
                    return Integer.compare(tile.number, tile2.number);
                } catch (Exception e) {
                    app.log.ErrorLogger.logError(e, app.text.StringUtils.builder("catch sdbssnxcbzdvbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                    return 0;
                }
            case 2:
                app.promo.Tile tile3 = (app.promo.Tile) object;
                app.promo.Tile tile4 = (app.promo.Tile) object2;
                Handler handler2 = PlayScreen2.uiHandler;
                try {
                    return Integer.compare(tile3.number, tile4.number);
                } catch (Exception e2) {
                    app.log.ErrorLogger.logError(e2, app.text.StringUtils.builder("catch sdbbfdbcssnbdbds: "), "=<><>><><><====><>><><====<<><>>>>>>><><<><>====");
                    return 0;
                }
            case 3:
                events.RankedEvent event = (events.RankedEvent) object;
                events.RankedEvent event2 = (events.RankedEvent) object2;
                AtomicBoolean atomicBoolean = ranking.EventRanking.enabled;
                // When h5.a_2.b returns true for EventRanking, every pair compares equal and
                // compareWith is never called. A Throwable from compareWith is passed to h5.a_2.a
                // and also yields 0.
                if (h5.a_2.b(ranking.EventRanking.class)) {
                    return 0;
                }
                try {
                    Intrinsics.checkNotNullParameter(event2, "o2");
                    return event.compareWith(event2);
                } catch (Throwable th) {
                    h5.a_2.a(ranking.EventRanking.class, th);
                    return 0;
                }
            case 4:
                events.RankedEvent event3 = (events.RankedEvent) object;
                // Uses the same ordering as task 3 but without the guard or catch, so an exception
                // from compareWith reaches the caller.
                Intrinsics.checkNotNullParameter((events.RankedEvent) object2, "o2");
                return event3.compareWith((events.RankedEvent) object2);
            case 5:
                records.TimedRecord record = (records.TimedRecord) object;
                records.TimedRecord record2 = (records.TimedRecord) object2;
                Intrinsics.checkNotNullParameter(record2, "o2");
                // A null timestamp sorts before a non-null one, and two nulls are equal. Non-null
                // timestamps sort newest first: comparing 100 with 200 returns 1, so 200 comes
                // first.
                record.getClass();
                Long l = record.timestamp;
                if (l != null) {
                    long longValue = l.longValue();
                    Long l2 = record2.timestamp;
                    if (l2 == null) {
                        return 1;
                    }
                    long longValue2 = l2.longValue();
                    return longValue2 < longValue ? -1 : longValue2 == longValue ? 0 : 1;
                }
                return record2.timestamp == null ? 0 : -1;
            case 6:
                File newerFile = (File) object;
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(((File) object2).lastModified(), newerFile.lastModified());
            case 7:
                // Each ReportEntry is cast to KeyedEntry, and entries are ordered by the natural
                // order of their keys.
                return ((KeyedEntry) ((ReportEntry) object)).key.compareTo(((KeyedEntry) ((ReportEntry) object2)).key);
            case 8:
                File prefixFile = (File) object;
                File prefixFile2 = (File) object2;
                Charset charset = storage.ReportStore.CHARSET;
                // Only the first NAME_PREFIX_LENGTH characters of each name are compared, so names
                // that share that prefix compare equal. A name shorter than the prefix makes
                // substring throw StringIndexOutOfBoundsException.
                return prefixFile.getName().substring(0, storage.ReportStore.NAME_PREFIX_LENGTH).compareTo(prefixFile2.getName().substring(0, storage.ReportStore.NAME_PREFIX_LENGTH));
            default:
                File file = (File) object;
                File file2 = (File) object2;
                Charset charset2 = storage.ReportStore.CHARSET;
                // Full names are compared in reverse, which gives descending order, so "b.txt"
                // comes before "a.txt".
                return file2.getName().compareTo(file.getName());
        }
    }
}
