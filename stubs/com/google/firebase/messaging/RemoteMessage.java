// Stand-in for com.google.firebase.messaging.RemoteMessage of Firebase Cloud Messaging (not served
// by any registry). Like the real one it wraps the extras of the delivering intent: "from", the
// notification's "gcm.notification.title" / "gcm.notification.body", and every other key that does
// not start with "google." or "gcm." as a data pair. The names are the ones the app calls:
// a() = getFrom, and on Notification a() = getTitle, b() = getBody.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String a() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Unlike the real library, "message_type" and "collapse_key" are not filtered out
            // here, so they appear as data pairs.
            if (key.equals("from") || key.startsWith("google.") || key.startsWith("gcm.")) continue;
            Object value = bundle.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
        return data;
    }

    /** Null for a data-only message, as in the real library. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        if (title == null && body == null) return null;
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String a() {
            return title;
        }

        public String b() {
            return body;
        }
    }
}
