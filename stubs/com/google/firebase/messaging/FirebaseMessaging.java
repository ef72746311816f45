// Stands in for Firebase Messaging: com.google.firebase.messaging.FirebaseMessaging (a local token, no push service).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    // The companion object the library's token runnable reads (shrunk name l).
    public static g9.h_2 l;
    // One token per process; nothing is sent anywhere.
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    // blockingGetToken, under its shrunk name
    public String a() {
        return token;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }
}
