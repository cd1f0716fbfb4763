// Plain stand-in for Firebase Cloud Messaging, which is not available to this build: it only has
// the three calls the app makes. No messages are received; getToken gives one random token per
// app process (the backend stand-in records pushes to that token). The Tasks are real
// com.google.android.gms.tasks Tasks, already complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the topic and succeeds at once; FCM would subscribe with its server.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
