// Stands in for Firebase Remote Config: RemoteConfigComponent (renamed remoteconfig.RemoteConfigProvider), one config per namespace.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

import platform.PlatformApp;

public final class RemoteConfigProvider {
    private static RemoteConfigProvider instance;
    final PlatformApp app;
    final Map<String, RemoteConfig> configs = new HashMap<>();

    RemoteConfigProvider(PlatformApp app) {
        this.app = app;
    }

    public static synchronized RemoteConfigProvider get(PlatformApp app) {
        // Later calls ignore their app argument and return the first provider made, unlike
        // Firebase, which keeps one per app.
        if (instance == null) instance = new RemoteConfigProvider(app);
        return instance;
    }

    public synchronized RemoteConfig get(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new RemoteConfig(app.context);
            configs.put(namespace, config);
        }
        return config;
    }
}
