// Stands in for Firebase Remote Config: FirebaseRemoteConfig (renamed remoteconfig.RemoteConfig); no server, it serves the in-app defaults.
package remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class RemoteConfig {
    final Context context;
    final Map<String, String> values = new HashMap<>();

    RemoteConfig(Context context) {
        this.context = context;
    }

    /** Reads <defaultsMap><entry><key/><value/></entry>... from res/xml. */
    public Task<Void> setDefaultsAsync(int resId) {
        // The defaults are parsed on the calling thread before returning, and the task comes back
        // already finished.
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not read the defaults", e);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Nothing to fetch: completes at once, answering true (values "activated"). */
    public Task<Boolean> fetchAndActivate() {
        // Nothing is fetched, so this always answers true, whereas the library answers true only
        // when fetched values were activated.
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(true);
        return source.getTask();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Only true, 1, yes and on count as true here; the library also accepts t and y.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }
}
