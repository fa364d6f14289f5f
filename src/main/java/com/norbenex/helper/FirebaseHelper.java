/*
 * Runs Google sign-in for a Unity player through static state. Init must run before GoogleSignIn,
 * which launches the sign-in screen from the stored activity. The host activity has to pass its
 * results into OnActivityResult, which reads the ID token and sends it to Unity by message.
 */
package com.norbenex.helper;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.unity3d.player.UnityPlayer;
import com.norbenex.R;

public class FirebaseHelper {

    private static final String TAG = "FirebaseHelper";
    private static GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that ties the launched sign-in screen to its result; results with other request
     * codes are ignored.
     */
    private static final int RC_SIGN_IN = 9001;
    private static Activity mActivity;
    private static FirebaseAuth mAuth;
    private static String googleIdToken;

    public static void Init (Activity activity) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        mActivity = activity;

        mAuth = FirebaseAuth.getInstance();
    }

    public static void OnActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; the failure is
                // only logged, and Unity gets no message.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                googleIdToken = account.getIdToken();
                // Passes the raw token string to the OnGoogleSignIn method of the named Unity
                // GameObject.
                UnityPlayer.UnitySendMessage("VGame_FirebaseHelper","OnGoogleSignIn",googleIdToken);
                Log.d(TAG, "firebaseAuthWithGoogle");
            } catch (ApiException e) {
                Log.w(TAG, "Google sign in failed", e);
            }
        }
    }

    public static void GoogleSignIn(){
        // Throws if Init has not run, since the client and activity are still null.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }
}
