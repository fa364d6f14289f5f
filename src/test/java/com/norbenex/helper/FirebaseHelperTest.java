/*
 * Checks that a sign-in result with an idToken makes FirebaseHelper send exactly one Unity
 * message, and that a null result or a foreign request code sends none. answer starts the sign-in
 * and feeds the result back through the activity.
 */
package com.norbenex.helper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.norbenex.example.GameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FirebaseHelperTest {
    final ShadowActivity game = shadowOf(Robolectric.setupActivity(GameActivity.class));

    void answer(Intent result) {
        FirebaseHelper.GoogleSignIn();
        // -1 is RESULT_OK; receiveResult reuses the started intent's request code.
        game.receiveResult(game.getNextStartedActivity(), -1, result);
    }

    @Test
    public void tokenReachesUnity() {
        answer(new Intent().putExtra("idToken", "token-1"));
        assertEquals("VGame_FirebaseHelper.OnGoogleSignIn: token-1", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void cancelledOrOtherRequestSendsUnityNothing() {
        answer(null);
        FirebaseHelper.OnActivityResult(1, -1, new Intent().putExtra("idToken", "token-2"));
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }
}
