package com.dravedor.amwagagent;

import android.content.Intent;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;
import com.dravedor.amwagagent.Login.Views.PhoneNumberFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenTest extends AppTestBase {
    @Test
    public void withoutAccountShowsPhoneNumberScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.splashContainerFL) instanceof PhoneNumberFragment);
        assertTrue(splash.findViewById(R.id.phoneNumberET).isShown());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withStoredAccountOpensHome() throws Exception {
        storeAccount(AGENT_PHONE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
