/*
 * Walks the splash screen's login flow. A number typed on the phone screen leads to a code screen;
 * the code is read back from the newest "SMS" log entry and typed into the pin view, and a
 * successful verify finishes the splash and starts HomeActivity. Failure cases check the toast
 * text, a hidden spinner and a verify button that reads "Log in" again. codeScreen sets the splash
 * field that later steps and waitUntil lambdas read, and lastCode only works after a code has been
 * sent. pushTokenOnServer reads the backend's private seed by reflection to see which token
 * reached the server.
 */
package com.dravedor.amwagagent;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;
import com.dravedor.amwagagent.General.Utilities.FCM.myFirebaseMessagingService;
import com.dravedor.amwagagent.Login.Views.PhoneNumberFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import agentbackend.AgentBackend;
import me.philio.pinentry.PinEntryView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone number, SMS code, login (which also sends the push token), resend, back. */
public class LoginTest extends AppTestBase {
    /**
     * Assigned by codeScreen or by the test itself, so lambdas such as splash::isFinishing reach
     * the activity the flow runs in.
     */
    private SplashScreenActivity splash;

    @Test
    public void loginWithSmsCodeSendsPushTokenAndOpensHome() throws Exception {
        // The service gets the token extra before any login; the final assertion expects this same
        // token stored for the agent on the backend.
        Robolectric.buildService(myFirebaseMessagingService.class, new Intent().putExtra("token", "push-1"))
                .create().startCommand(0, 1);
        View code = codeScreen(AGENT_PHONE);
        // The code screen names the number with the +20 prefix added to the typed digits.
        assertEquals("Enter the code sent to +20" + AGENT_PHONE,
                ((TextView) code.findViewById(R.id.enter_the_code_sent_text_view)).getText().toString());
        enterCode(code, lastCode());
        // Verification and login finish asynchronously, and the splash finishing marks that the
        // next activity was started.
        waitUntil(splash::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The stored account JSON must now hold the agent's name from the server.
        assertTrue(account().contains("Omar Farouk"));
        assertEquals("push-1", pushTokenOnServer(AGENT_PHONE));
    }

    @Test
    public void emptyOrMalformedNumberSendsNoCode() {
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Tapping send with an empty field must mark the field with the error border and show the
        // error message.
        splash.findViewById(R.id.PhoneNumberIVID).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.phonenumber_error_border,
                shadowOf(splash.findViewById(R.id.phoneNumberET).getBackground()).getCreatedFromResId());
        assertTrue(splash.findViewById(R.id.errorMessageTV).isShown());

        ((EditText) splash.findViewById(R.id.phoneNumberET)).setText("12-3");
        // "12-3" is not a valid number format, so a toast is expected instead of a code request.
        tap(splash.findViewById(R.id.PhoneNumberIVID));
        assertEquals("The format of the phone number provided is incorrect", ShadowToast.getTextOfLatestToast());
        // The spinner stays hidden, and an empty "SMS" log shows that no code was requested.
        assertTrue(splash.findViewById(R.id.PhoneNumberIVID).isShown()); // the user can try again
        assertEquals(View.GONE, splash.findViewById(R.id.loadingProgress).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("SMS").isEmpty());
    }

    @Test
    public void emptyOrWrongCodeOrOfflineIsRejected() throws Exception {
        View code = codeScreen(AGENT_PHONE);
        // A correct code entered while offline must still fail and restore the login button.
        offline(() -> enterCode(code, lastCode()));
        assertLoginButtonBack(code);
        // An empty pin is refused with its own toast.
        enterCode(code, "");
        assertEquals("Please Enter Verification code", ShadowToast.getTextOfLatestToast());
        // A five-digit code that was never sent leads to the verification error toast.
        enterCode(code, "12345");
        assertEquals("FireBase Auth Steps Has Error In It", ShadowToast.getTextOfLatestToast());
        assertLoginButtonBack(code);
    }

    @Test
    public void unknownAgentShowsServerMessage() throws Exception {
        // The backend has no agent for this number; the code still arrives, so the refusal comes
        // from the login step.
        View code = codeScreen("1000000000");
        enterCode(code, lastCode());
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the server's own message text.
        assertEquals("No agent is registered with this phone number", ShadowToast.getTextOfLatestToast());
        assertLoginButtonBack(code);
        // A refused login leaves no account stored.
        assertNull(account());
    }

    @Test
    public void resendSendsANewCodeThatLogsIn() throws Exception {
        View code = codeScreen(AGENT_PHONE);
        code.findViewById(R.id.resend_verification_text_view).performClick();
        ShadowLooper.idleMainLooper();
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
        // Two entries: the first from the initial send and the second from resend, whose message
        // starts with the full number followed by a space.
        assertEquals(2, sms.size());
        assertEquals("+20" + AGENT_PHONE, sms.get(1).msg.split(" ")[0]);
        // lastCode reads the newest entry, so the resent code is the one entered and it must still
        // log in.
        enterCode(code, lastCode());
        waitUntil(splash::isFinishing);
    }

    @Test
    public void backReturnsToPhoneScreen() {
        View code = codeScreen(AGENT_PHONE);
        code.findViewById(R.id.verificationBackBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Back removes the code fragment from phoneNumberCL, and the phone fragment in the splash
        // container shows again.
        assertNull(splash.getSupportFragmentManager().findFragmentById(R.id.phoneNumberCL));
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.splashContainerFL) instanceof PhoneNumberFragment);
        assertTrue(splash.findViewById(R.id.phoneNumberET).isShown());
    }

    /** Types the number on the phone screen and taps send; returns the code screen. */
    private View codeScreen(String phone) {
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ((EditText) splash.findViewById(R.id.phoneNumberET)).setText(phone);
        splash.findViewById(R.id.PhoneNumberIVID).performClick();
        ShadowLooper.idleMainLooper();
        // The code screen is looked up in the phoneNumberCL container, not in the splash container
        // that holds the phone screen.
        View code = splash.getSupportFragmentManager().findFragmentById(R.id.phoneNumberCL).getView();
        assertTrue(code.findViewById(R.id.pinview).isShown());
        return code;
    }

    private static void enterCode(View code, String pin) {
        ((PinEntryView) code.findViewById(R.id.pinview)).setText(pin);
        code.findViewById(R.id.verifyBtn).performClick();
        // The verify click's queued work only runs once the main looper is idled.
        ShadowLooper.idleMainLooper();
    }

    /** The code of the latest "SMS" the sign-in stand-in logged ("+20... code 123456"). */
    private static String lastCode() {
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
        // An empty log makes get(-1) throw, so this is only called after a code was sent.
        String msg = sms.get(sms.size() - 1).msg;
        return msg.substring(msg.lastIndexOf(' ') + 1);
    }

    private static void assertLoginButtonBack(View code) {
        // Both parts of the reset after a failed attempt: the spinner is gone and the button label
        // is back.
        assertEquals(View.GONE, code.findViewById(R.id.loadingProgress).getVisibility());
        assertEquals("Log in", ((Button) code.findViewById(R.id.verifyBtn)).getText().toString());
    }

    /** The push token the backend keeps for the agent (it has no endpoint that returns it). */
    private String pushTokenOnServer(String phone) throws Exception {
        // seed is a private field of AgentBackend, made readable here; its "agents" array holds
        // each agent's "phone" and "apnToken".
        Field seed = AgentBackend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        for (JsonElement a : ((JsonObject) seed.get(backend)).getAsJsonArray("agents"))
            if (a.getAsJsonObject().get("phone").getAsString().equals(phone))
                return a.getAsJsonObject().get("apnToken").getAsString();
        // Returns null when no agent has this phone, so the caller's assertEquals fails.
        return null;
    }
}
