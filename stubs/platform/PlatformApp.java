// Stands in for Firebase: FirebaseApp (renamed platform.PlatformApp), the app holder that hands out components.
package platform;

import android.content.Context;

import remoteconfig.RemoteConfigProvider;

public final class PlatformApp {
    private static PlatformApp instance;
    public final Context context;

    PlatformApp(Context context) {
        this.context = context;
    }

    /** The real app is set up by a content provider; this one takes the running application. */
    public static synchronized PlatformApp getInstance() {
        if (instance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new PlatformApp(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    public Object get(Class<?> component) {
        if (component == RemoteConfigProvider.class) return RemoteConfigProvider.get(this);
        throw new IllegalArgumentException("No component " + component);
    }
}
