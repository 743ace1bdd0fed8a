// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): no Firebase project here,
// so the token is a local random one, kept until deleteInstanceId() drops it.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) token = "local-" + UUID.randomUUID();
        return token;
    }

    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
