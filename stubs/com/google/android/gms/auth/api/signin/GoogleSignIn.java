// Stand-in for Google sign-in: the picker's result holds the id token as extra "idToken"; none
// means cancelled (12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    /**
     * The activity and options are ignored, unlike the SDK's client.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        return idToken == null ? new Task<>(null, new ApiException(12501)) : new Task<>(new GoogleSignInAccount(idToken), null);
    }
}
