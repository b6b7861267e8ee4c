/*
 * Completes phone-number sign-in: the user types the SMS code, and the fragment pairs it with the
 * verification ID from its arguments to build a Firebase credential and sign in. A successful
 * Firebase sign-in passes the full phone number to LoginPresenter. Its isLoggedIn callback stores
 * the account as JSON and sends the saved apnToken through FCMPresenter, and that call's status
 * callback opens HomeActivity. Resend asks Firebase for a new code through mCallbacks, which
 * either replaces VerificationID or signs in directly when Firebase verifies the number by itself.
 * The failure paths hide the loader and restore the login button text.
 */
package com.dravedor.amwagagent.Login.Views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.General.Core.FCMPresenter;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.Core.StatusListener;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.Login.Core.Listeners.LoginListener;
import com.dravedor.amwagagent.Login.Core.Presenters.LoginPresenter;
import com.dravedor.amwagagent.Login.Core.Responses.LoginResponse;
import com.dravedor.amwagagent.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.philio.pinentry.PinEntryView;

public class VerificationCodeFragment extends BaseFragment implements LoginListener, StatusListener {
    @BindView(R.id.enter_the_code_sent_text_view)
    TextView enterTheCodeSentTextView;
    @BindView(R.id.verifyBtn)
    Button verifyBtn;
    @BindView(R.id.loadingProgress)
    AVLoadingIndicatorView loadingProgress;
    @BindView(R.id.resend_verification_text_view)
    TextView resendVerificationTextView;
    @BindView(R.id.pinview)
    PinEntryView VerificationCode;
    View view;
    FragmentManager fm;
    Context context;
    Bundle bundle = new Bundle();
    Map<String, String> args = new HashMap<String, String>();
    /**
     * VerificationID comes from the arguments and is replaced by onCodeSent after a resend. phone
     * is the country code plus the number, and it is the value that both resend and login use.
     */
    String VerificationID, CountryCode, phone, pickupEnabled;
    @BindView(R.id.verificationBackBtn)
    ImageButton verificationBackBtn;
    // Authentication
    FirebaseAuth mAuth;
    FirebaseUser mCurrentUser;
    LoginPresenter loginPresenter = new LoginPresenter();


    /**
     * Callbacks for resend requests. They run on the main thread because sendVerificationCode
     * passes TaskExecutors.MAIN_THREAD.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Firebase verified the number without the typed code, so the same sign-in path runs
            // with its credential.
            signInWithPhoneAuthCredential(phoneAuthCredential);

        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            // LoadData builds the credential from VerificationID, so storing the new ID pairs the
            // next typed code with the latest SMS sent.
            VerificationID = s;
        }
    };
    boolean firsTimeChoosingCountryCode = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.verifcation_code_layout, container, false);
        ButterKnife.bind(this, view);
        // Kept for the back button, which pops this fragment off the back stack.
        fm = getFragmentManager();
        context = getContext();
        // getBundle writes to enterTheCodeSentTextView, so it must run after ButterKnife.bind has
        // filled the views.
        getBundle();
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        return view;
    }

    /**
     * Reads the "VerificationCodeID" and "phone" arguments. The arguments must be set, since
     * bundle is used without a null check.
     */
    public void getBundle() {
        bundle = getArguments();
        // CountryCode is null on first creation, so it becomes "+20". For example, phone
        // "123456789" is shown and stored as "+20123456789".
        if (CountryCode == null) {
            CountryCode = "+20";
        } else if (!firsTimeChoosingCountryCode) {
            CountryCode = "+" + CountryCode;
            firsTimeChoosingCountryCode = true;
        }
        VerificationID = bundle.getString("VerificationCodeID");
        enterTheCodeSentTextView.setText(getResources().getString(R.string.enterTheCodeSentTo) + " " + CountryCode + bundle.getString("phone"));
        phone = CountryCode + bundle.getString("phone");
    }

    /**
     * Asks Firebase to send a new code with a 60-second timeout. The outcome arrives through
     * mCallbacks, not as a return value.
     */
    private void sendVerificationCode(String number) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                number,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                TaskExecutors.MAIN_THREAD,    // Executor for the callbacks
                mCallbacks);         // OnVerificationStateChangedCallbacks
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is tied to the host activity, so Firebase removes it when that activity
        // stops.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            task.getResult().getUser();
                            // The backend login uses the full phone number, and its answer comes
                            // back through isLoggedIn.
                            loginPresenter.login(VerificationCodeFragment.this, phone);

                        } else {
                            // Any failed sign-in restores the button, but only an
                            // invalid-credential failure also shows a toast.
                            loadingProgress.setVisibility(View.GONE);
                            verifyBtn.setText(R.string.login);
                            // Sign in failed, display a message and update the UI
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                Toast.makeText(context, "FireBase Auth Steps Has Error In It", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.verifyBtn, R.id.resend_verification_text_view, R.id.verificationBackBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verifyBtn:
                VerificationCode.getImportantForAutofill();
                // An empty code shows a toast and sends no request. Otherwise the button text is
                // cleared while loading, and the failure paths restore it.
                if (!VerificationCode.getText().toString().isEmpty()) {
                    loadingProgress.setVisibility(View.VISIBLE);
                    verifyBtn.setText("");
                    LoadData();
                } else {
                    Toast.makeText(context, "Please Enter Verification code", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.resend_verification_text_view:
                sendVerificationCode(phone);
                break;
            case R.id.verificationBackBtn:
                fm.popBackStack();
                break;
        }
    }

    @Override
    public void LoadData() {
        // Without a network connection, no credential is built or sent, and the button is back.
        if (Utilities.isNetworkAvailable(context)) {
            // The typed code is paired with the current VerificationID, whether it came from the
            // arguments or from a resend.
            signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(VerificationID, VerificationCode.getText().toString()));
        } else {
            loadingProgress.setVisibility(View.GONE);
            verifyBtn.setText(R.string.login);
        }
    }

    @Override
    public void isLoggedIn(LoginResponse loginResponse) {
        // A null response leaves the UI as it is. Status codes are compared as strings, and any
        // code except "200" shows the server message and restores the button.
        if (loginResponse != null) {
            switch (loginResponse.getStatus().getCode()) {
                case "200":
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    // The account results are saved as Gson JSON under "accountObject" in the
                    // default SharedPreferences.
                    editor.putString("accountObject", new Gson().toJson(loginResponse.getResults()));
                    editor.apply();
                    FCMPresenter fcmPresenter = new FCMPresenter();
                    // The token is read from preferences and is null if none was saved.
                    // FCMPresenter reports back through status().
                    fcmPresenter.apnToken(this, PreferenceManager.getDefaultSharedPreferences(context).getString("apnToken", null));
                    pickupEnabled = loginResponse.getResults().getPermissions().getPickupdropoff();
                    break;

                default:
                    Toast.makeText(context, loginResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    loadingProgress.setVisibility(View.GONE);
                    verifyBtn.setText(context.getString(R.string.login));
                    break;
            }
        }
    }

    @Override
    public void status(StatusResponse response) {
        // On "200" HomeActivity starts and the host activity finishes, so pressing back does not
        // return to this screen.
        if (response != null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    Intent intent = new Intent(context, HomeActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    break;
                default:
                    Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_LONG).show();
                    loadingProgress.setVisibility(View.GONE);
                    verifyBtn.setText(R.string.login);
                    break;
            }
        }
    }

}
