// Stand-in for Firebase Cloud Messaging (not served here): subscriptions are accepted; the token lives in memory.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /**
     * This token is new at each process start, while the library's token survives restarts.
     */
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        return new Task<>(null);
    }

    /** The same generated token for the life of the process. */
    @NonNull
    public Task<String> getToken() {
        return new Task<>(token);
    }
}
