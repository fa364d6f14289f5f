// Stand-in for Firebase Auth.
package com.google.firebase.auth;

public class FirebaseAuth {
    /**
     * Returns a new instance each call, unlike the SDK's shared one.
     */
    public static FirebaseAuth getInstance() { return new FirebaseAuth(); }
}
