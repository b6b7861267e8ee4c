/*
 * Exercises the profile screen, opened from the home screen with a stored account. It checks the
 * read-only display of the stored agent, and a call button that first requests CALL_PHONE and only
 * dials once that is granted. It also checks the logout popup's close paths and its confirm. The
 * logout test captures the session token before confirming, then expects the backend to answer 401
 * for it.
 */
package com.dravedor.amwagagent;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.Login.Views.PhoneNumberFragment;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, calling the company, logging out. */
public class ProfileTest extends AppTestBase {
    /**
     * Rebuilt by openProfile before each test, with the profile already open.
     */
    private HomeActivity home;

    @Before
    public void openProfile() throws Exception {
        storeAccount(AGENT_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Every test starts on the profile screen because this tap runs before each one.
        tap(home.findViewById(R.id.homeProfileBtn));
    }

    @Test
    public void showsStoredAgentReadOnly() {
        EditText name = home.findViewById(R.id.FullNameETID), phone = home.findViewById(R.id.PhoneNumberETID);
        assertEquals("Omar Farouk", name.getText().toString());
        assertEquals(AGENT_PHONE, phone.getText().toString());
        // Both fields are disabled, so the stored values cannot be edited here.
        assertFalse(name.isEnabled());
        assertFalse(phone.isEnabled());
    }

    @Test
    public void callTheCompanyAsksPermissionThenDials() {
        tap(home.findViewById(R.id.contactCompanyBtn));
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction()); // the request only

        // Permissions are granted on the application shadow, so the second tap finds CALL_PHONE
        // held and dials at once.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(home.findViewById(R.id.contactCompanyBtn));
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial intent uses the company number as a tel: URI.
        assertEquals("tel:0225550100", call.getDataString());
    }

    @Test
    public void logoutPopupClosesAndYesLogsOut() throws Exception {
        View popup = home.findViewById(R.id.LogoutPopupContentLLID);
        // Both the close icon and "No" must hide the popup without logging out; the loop reopens
        // it before each try.
        for (int close : new int[]{R.id.CloseLogoutPopupIVID, R.id.NoLogoutTVID}) {
            tap(home.findViewById(R.id.logoutBtn));
            assertTrue(popup.isShown());
            tap(home.findViewById(close));
            assertFalse(home.findViewById(R.id.LogoutPopupRL).isShown());
        }
        // The token has to be read before logging out, since logout removes the stored account.
        String token = JsonParser.parseString(account()).getAsJsonObject().get("token").getAsString();
        tap(home.findViewById(R.id.logoutBtn));
        tap(home.findViewById(R.id.YesLogoutTVID));
        // Logout finishes asynchronously, so the test waits for the stored account to be gone
        // before checking the screen.
        waitUntil(() -> account() == null);
        // Idling runs the queued switch to the phone login fragment.
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeActivityRL) instanceof PhoneNumberFragment);
        assertTrue(home.findViewById(R.id.phoneNumberET).isShown());
        // A direct request with the old token shows the logout also ended the session on the
        // server.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "notifications").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals("the token ended on the server", 401, c.getResponseCode());
    }
}
