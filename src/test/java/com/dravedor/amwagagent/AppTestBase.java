/*
 * A base class for Robolectric tests. Before each test it starts an AgentBackend and points the
 * app at it through the amwag.api.url system property. It then clears the static flags that
 * screens keep across runs. After each test it drains the main looper and stops the backend.
 * Subclasses drive screens with tap, pull and offline, read them with texts, and block on network
 * replies with waitUntil.
 */
package com.dravedor.amwagagent;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;
import com.dravedor.amwagagent.DropoffDelivery.Views.DropoffDeliveryFragment;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.Sorting.Views.DoneSortingDetailsFragment;
import com.dravedor.amwagagent.Sorting.Views.SortingFragment;
import com.dravedor.amwagagent.Sorting.Views.SortingOrderFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import agentbackend.AgentBackend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in backend on this machine, with the app's static screen
 * state reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The phone that subclasses pass to storeAccount, so every test logs in as the same agent.
     */
    public static final String AGENT_PHONE = "1012345678";
    protected AgentBackend backend;
    protected Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = new AgentBackend();
        // This is set before any screen is built, so the app's client calls this test's backend. A
        // new backend per test keeps one test's server-side changes out of the next.
        System.setProperty("amwag.api.url", backend.url());
        // Static fields outlive a test in the same JVM, so each one is reset here; a flag left
        // true would send the next test's screens down another path.
        HomeActivity.activity = null;
        SplashScreenActivity.activity = null;
        FilterFragment.isFromFilter = false;
        SortingFragment.isFromSorting = false;
        SortingOrderFragment.isFromSortingOrder = false;
        DropoffDeliveryFragment.isFromDropDelivery = false;
        DropoffDeliveryFragment.isPaymentFailed = false;
        DoneSortingDetailsFragment.isFromDoneSorting = false;
    }

    @After
    public void stopBackend() {
        ShadowLooper.idleMainLooper(); // ButterKnife re-enables clicks (a static flag) on the looper
        backend.stop();
    }

    /** Stores the agent's account as the login screen does after POST login. */
    protected void storeAccount(String phone) throws Exception {
        // Sends phone=… as the body to the backend's login path; writing to the output stream with
        // setDoOutput makes the request a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "login").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("phone=" + phone).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the results member of the reply is kept, written back as JSON text under the
        // accountObject key. commit writes synchronously, so a screen built next can read it.
        String account = JsonParser.parseString(body).getAsJsonObject().get("results").toString();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("accountObject", account).commit();
    }

    /** Idles the main looper until the condition holds (network replies arrive there). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds, idling the looper before each check so that queued callbacks
        // run. A last check runs after the deadline, and then the assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** The shown texts of the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown texts (or hints of empty fields) under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Taps like a user; idling lets ButterKnife take the next tap. */
    protected static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the step with the device offline. */
    protected void offline(Runnable step) {
        // Clearing the active network makes the app's network check report no connection; the
        // earlier NetworkInfo is put back once the step returns.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        step.run();
        shadowOf(manager).setActiveNetworkInfo(network);
    }

    /** A downward pull at the top of the list. */
    protected static void pull(View list) {
        // Four events at x=10: down at y=10, moves to y=60 and y=160, then up at y=160, spaced 100
        // ms apart. This 150-pixel drag from the top reads as a pull, and idling afterwards lets
        // the refresh callback run.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 10, 160, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 10, 160, 0));
        ShadowLooper.idleMainLooper();
    }

    protected String account() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("accountObject", null);
    }

    private static void collect(View v, List<String> out) {
        // A hidden view cuts off its whole subtree, so texts in a collapsed section or an
        // off-screen tab are not collected.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // A field with text reports that text; an empty field falls back to its hint, and
            // views with neither are skipped.
            CharSequence shown = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (shown != null && shown.length() > 0) out.add(shown.toString());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
