/*
 * Chooses at launch between the home screen and the login flow from a single shared preference. It
 * also supplies the font context wrapper that both activities apply in attachBaseContext.
 */
package com.dravedor.amwagagent.AppActivities.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dravedor.amwagagent.Login.Views.PhoneNumberFragment;
import com.dravedor.amwagagent.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Launcher. A stored account goes straight to HomeActivity; otherwise the phone-number login is
 * shown.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Assigned even when onCreate at once redirects to HomeActivity and finishes.
     */
    public static SplashScreenActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        // Only the presence of the key is checked: any non-null string under "accountObject"
        // counts as logged in, and it is not parsed here.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("accountObject", null) != null) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish() keeps the splash screen off the back stack, so back from home does not
            // return here. The return skips inflating the splash layout.
            finish();
            return;
        }
        setContentView(R.layout.splash_screen_activity);
        // After recreation the fragment manager restores the login fragment it already had, so a
        // new PhoneNumberFragment goes in only on a first start.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.splashContainerFL, new PhoneNumberFragment()).commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(wrapFont(newBase));
    }

    /**
     * Language.SetFont installs Calligraphy below API 29 and Calligraphy 3 through ViewPump from
     * 29 on; the matching wrapper applies it.
     */
    static Context wrapFont(Context base) {
        // For example, a device on API 28 gets CalligraphyContextWrapper, and one on API 29 (Q) or
        // later gets ViewPumpContextWrapper.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? CalligraphyContextWrapper.wrap(base) : ViewPumpContextWrapper.wrap(base);
    }
}
