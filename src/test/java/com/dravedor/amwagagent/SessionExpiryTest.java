/*
 * Ends the stored session on the backend through its logout endpoint, then opens notifications so
 * the app sends a request with the dead token. On the 401 answer, the app is expected to remove
 * "accountObject" from the default preferences and start SplashScreenActivity in a new, cleared
 * task. The notification list must be left without an adapter. Building a splash from that same
 * intent must show the phone login.
 */
package com.dravedor.amwagagent;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;
import com.dravedor.amwagagent.Login.Views.PhoneNumberFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A token the server ended gets 401; the app drops the account and shows the login. */
public class SessionExpiryTest extends AppTestBase {
    @Test
    public void rejectedTokenClearsAccountAndShowsLogin() throws Exception {
        storeAccount(AGENT_PHONE);
        // The session token sits inside the account JSON stored under "accountObject".
        String account = PreferenceManager.getDefaultSharedPreferences(context).getString("accountObject", null);
        HttpURLConnection logout = (HttpURLConnection) new URL(backend.url() + "logout").openConnection();
        logout.setRequestProperty("Authorization", "Bearer "
                + JsonParser.parseString(account).getAsJsonObject().get("token").getAsString());
        // A 200 here confirms the server ended this token, so the app's next request with it gets
        // 401.
        assertEquals(200, logout.getResponseCode());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.homeNotificationsBtn).performClick();
        // The restart is started on the application, so the wait watches the application's started
        // activities.
        waitUntil(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        assertNull(PreferenceManager.getDefaultSharedPreferences(context).getString("accountObject", null));
        Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality: the intent must carry NEW_TASK and CLEAR_TASK and no other flag, so the
        // old home task is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The rejected response must not fill the list.
        assertNull(((RecyclerView) home.findViewById(R.id.notificationsRV)).getAdapter());

        // With no account stored, a splash built from the captured intent opens on the phone
        // number screen.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.splashContainerFL) instanceof PhoneNumberFragment);
    }
}
