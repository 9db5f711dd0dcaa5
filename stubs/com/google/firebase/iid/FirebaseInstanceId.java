// Stand-in for com.google.firebase.iid.FirebaseInstanceId of Firebase (not served by any
// registry). No server is reached: the token is a random id made once per process.
// d() is the name the app calls for getToken().
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    /**
     * Never null here, whereas the real getToken() can return null.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public String d() {
        return token;
    }
}
