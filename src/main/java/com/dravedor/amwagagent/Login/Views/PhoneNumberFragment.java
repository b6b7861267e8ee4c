/*
 * Runs phone-number sign-in. A tap on the send button prefixes a country code and asks Firebase
 * PhoneAuthProvider to verify the number. When Firebase sends an SMS code, a
 * VerificationCodeFragment is stacked on top with the verification id. When Firebase verifies the
 * number by itself, the credential is signed in here directly. After Firebase sign-in succeeds,
 * LoginPresenter logs in with the typed number. A "200" reply saves the account JSON and uploads
 * the stored FCM token through FCMPresenter, and a "200" from that call opens HomeActivity. Each
 * step starts only from the previous step's callback.
 */
package com.dravedor.amwagagent.Login.Views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sahasbhop.apngview.ApngImageLoader;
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
import com.dravedor.amwagagent.Login.Core.Listeners.LoginListener;
import com.dravedor.amwagagent.Login.Core.Presenters.LoginPresenter;
import com.dravedor.amwagagent.Login.Core.Responses.LoginResponse;
import com.dravedor.amwagagent.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.rilixtech.CountryCodePicker;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.concurrent.TimeUnit;

public class PhoneNumberFragment extends Fragment implements LoginListener, StatusListener {

    @BindView(R.id.animatedIntroIV)
    ImageView animatedIntroIV;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.loadingProgress)
    AVLoadingIndicatorView loadingProgress;
    @BindView(R.id.phoneNumberET)
    EditText phoneNumberET;
    @BindView(R.id.PhoneNumberIVID)
    ImageButton PhoneNumberIV;
    @BindView(R.id.errorMessageTV)
    TextView errorMessageTV;
    @BindView(R.id.enterphonebutton_button)
    FrameLayout enterPhoneButton;

    FragmentManager fm;
    FirebaseAuth mAuth;
    FirebaseUser mCurrentUser;
    LoginPresenter loginPresenter = new LoginPresenter();
    Context context;
    /**
     * Null until the first send tap, which sets it to "+20". Later taps keep that value, because
     * firsTimeChoosingCountryCode stays true.
     */
    String CountryCode;
    View view;

    /**
     * Only when this is false and CountryCode is already set does a tap prefix CountryCode with
     * "+" and reset this to true.
     */
    boolean firsTimeChoosingCountryCode = true;
    String verificationId;

    public PhoneNumberFragment() {

    }


    /**
     * Firebase phone-auth callbacks; they run on the main thread because sendVerificationCode
     * passes TaskExecutors.MAIN_THREAD.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Firebase calls this when it verifies the number without the user typing the code, so
            // the code screen is skipped and sign-in starts at once.
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            // Restores the send button and hides the spinner so the user can try again.
            PhoneNumberIV.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            verificationId = s;
            Bundle bundle = new Bundle();
            bundle.putString("VerificationCodeID", verificationId);
            // The phone is passed as typed, without the country code.
            bundle.putString("phone", phoneNumberET.getText().toString());
            VerificationCodeFragment verificationCodeFragment = new VerificationCodeFragment();
            // commit() only schedules the transaction, so the arguments set on the next line are
            // in place before the fragment is created. The back-stack entry lets Back return to
            // this screen.
            getFragmentManager().beginTransaction().add(R.id.phoneNumberCL, verificationCodeFragment).addToBackStack("").commit();
            verificationCodeFragment.setArguments(bundle);

            PhoneNumberIV.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.phone_number_layout, container, false);
        ButterKnife.bind(this, view);

        fm = getParentFragmentManager();
        context = getContext();

        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();


        // The loader must be initialised before displayApng is called below.
        ApngImageLoader.getInstance().init(context);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        ApngImageLoader.getInstance().displayApng("assets://apng/welcome_screen.png", animatedIntroIV, options, new ApngImageLoader.ApngConfig(0, true));

        phoneNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence char_sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence char_sequence, int i, int i1, int i2) {
                // Non-empty text switches both the field and the button to the filled borders and
                // hides any error. Empty text restores the default borders.
                if (char_sequence.length() != 0) {
                    phoneNumberET.setBackground(getResources().getDrawable(R.drawable.phonenumber_filled_border));
                    enterPhoneButton.setBackground(getResources().getDrawable(R.drawable.phonenumber_filled_border2));
                    errorMessageTV.setVisibility(View.GONE);
                } else {
                    phoneNumberET.setBackground(getResources().getDrawable(R.drawable.editprofile_border));
                    enterPhoneButton.setBackground(getResources().getDrawable(R.drawable.phone_number_btn_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        return view;
    }


    private void sendVerificationCode(String phoneNumber) {
        // Asks Firebase to verify the full number with a 60-second timeout. The result arrives
        // through mCallbacks.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mCallbacks);
    }


    /**
     * Returns true for any non-empty text, with no format check. On empty text it shows the error
     * border and message and returns false.
     */
    public boolean isVerify() {

        if (!phoneNumberET.getText().toString().isEmpty()) {
            return true;
        } else if (phoneNumberET.getText().toString().isEmpty()) {
            phoneNumberET.setBackground(getResources().getDrawable(R.drawable.phonenumber_error_border));
            errorMessageTV.setVisibility(View.VISIBLE);
        }


        return false;
    }


    @Override
    public void isLoggedIn(LoginResponse loginResponse) {
        // A null response is ignored. Status codes are compared as strings, so only the exact text
        // "200" counts as success.
        if (loginResponse != null) {
            switch (loginResponse.getStatus().getCode()) {
                case "200":
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(loginResponse.getResults());
                    editor.putString("accountObject", json);
                    editor.apply();

                    FCMPresenter fcmPresenter = new FCMPresenter();
                    // Reads the token that myFirebaseMessagingService.onNewToken stored; the value
                    // is null if no token has been stored yet. The reply arrives in status().
                    fcmPresenter.apnToken(this, PreferenceManager.getDefaultSharedPreferences(context).getString("apnToken", null));

                    break;
                default:
                    Toast.makeText(context, loginResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }

    /**
     * Clicks on the send button and on the spinner both come here, but only the send button has a
     * case, so spinner clicks do nothing.
     */
    @OnClick({R.id.PhoneNumberIVID, R.id.loadingProgress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PhoneNumberIVID:
                if (isVerify() == true) {
                    // Swapping the button for the spinner keeps the user from sending again while
                    // verification is pending.
                    PhoneNumberIV.setVisibility(View.GONE);
                    loadingProgress.setVisibility(View.VISIBLE);

                    // Example: on the first tap CountryCode is null, so it becomes "+20", and
                    // typing "1001234567" sends "+201001234567" to Firebase.
                    if (CountryCode == null) CountryCode = "+20";
                    else if ((firsTimeChoosingCountryCode != true)) {
                        CountryCode = "+" + CountryCode;
                        firsTimeChoosingCountryCode = true;
                    } else CountryCode = CountryCode;
                    sendVerificationCode(CountryCode + phoneNumberET.getText().toString());

                }
                break;
        }

    }


    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Passing the Activity ties the listener to its lifecycle, so Firebase drops the callback
        // once the activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(((Activity) context), new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser user = task.getResult().getUser();

                    // The backend login uses the typed number without the country code, and its
                    // reply arrives in isLoggedIn.
                    loginPresenter.login(PhoneNumberFragment.this, phoneNumberET.getText().toString());
                } else {
                    // Only invalid-credential failures show a message; any other failure is
                    // silent.
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        Toast.makeText(context, "FireBase Auth Steps Has Error In It", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    @Override
    public void status(StatusResponse statusResponse) {
        if (statusResponse != null) {
            switch (statusResponse.getStatus().getCode()) {
                case "200":
                    startActivity(new Intent(context, HomeActivity.class));
                    getActivity().finish();
                    break;
                default:
                    Toast.makeText(context, statusResponse.getStatus().getMessage(), Toast.LENGTH_LONG).show();
                    break;
            }
        }

    }
}
