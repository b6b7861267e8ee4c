/*
 * Shows the signed-in user's name and phone in read-only fields, taken from the JSON account
 * stored under "accountObject" in the default shared preferences. It also routes the screen's
 * button clicks through one handler. Back pops the fragment back stack, and the contact button
 * dials the contact number from that stored account. The logout button animates in a confirmation
 * popup; confirming calls the logout presenter with this fragment as listener. On a "200" status,
 * isLoggedOut hides the popup, removes the stored account and swaps the home container to
 * PhoneNumberFragment. The handlers rely on fm, context, the animations and obj, all of which
 * onCreateView sets.
 */
package com.dravedor.amwagagent.UserProfile.Views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravedor.amwagagent.AppActivities.Core.Listeners.LogoutListener;
import com.dravedor.amwagagent.AppActivities.Core.Presenters.LogoutPresenter;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Login.Core.Models.UserLoginObject;
import com.dravedor.amwagagent.Login.Views.PhoneNumberFragment;
import com.dravedor.amwagagent.R;

public class UserProfileFragment extends Fragment implements LogoutListener {
    @BindView(R.id.userProfileBackBtn)
    ImageView userProfileBackBtn;

    @BindView(R.id.FullNameETID)
    EditText FullNameETID;

    @BindView(R.id.PhoneNumberETID)
    EditText PhoneNumberETID;

    @BindView(R.id.contactCompanyBtn)
    Button contactCompanyBtn;

    @BindView(R.id.NoLogoutTVID)
    TextView NoLogoutTVID;

    @BindView(R.id.YesLogoutTVID)
    TextView YesLogoutTVID;

    @BindView(R.id.LogoutPopupContentLLID)
    LinearLayout LogoutPopupContentLLID;

    @BindView(R.id.LogoutPopupRL)
    RelativeLayout LogoutPopupRL;

    @BindView(R.id.CloseLogoutPopupIVID)
    ImageView CloseLogoutPopupIVID;

    @BindView(R.id.logoutBtn)
    Button logoutBtn;

    /**
     * Root view inflated in onCreateView; the binder finds every bound field inside it.
     */
    View view;
    FragmentManager fm;
    Context context;
    Animation myFadeInAnimation;
    Animation mySlideUpAnimation;
    Animation mySlideDownAnimation;
    Animation myFadeOutAnimation;
    SharedPreferences preferences;
    /**
     * Raw account JSON as stored, or null when nothing is stored under "accountObject".
     */
    String value;
    Gson gson = new Gson();
    /**
     * Parsed account, used for the displayed name and phone and later for the number the contact
     * button dials.
     */
    UserLoginObject obj;
    /**
     * Request code sent with the CALL_PHONE permission request, so a permission result can be
     * matched to it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * One presenter per fragment; its logout call reports back through isLoggedOut.
     */
    LogoutPresenter logoutPresenter = new LogoutPresenter();

    public UserProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.user_profile_layout, container, false);
        // Binding must come before the setText calls below, since it fills FullNameETID and
        // PhoneNumberETID.
        ButterKnife.bind(this, view);
        // The fragment manager holding this fragment; the back button pops it and a successful
        // logout replaces the home container through it.
        fm = getFragmentManager();
        context = getContext();
        // Called after context is set, because loading the animations needs a context.
        GetAnimation();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        value = preferences.getString("accountObject", null);
        // Gson maps the stored JSON back into the same UserLoginObject type used for login.
        obj = gson.fromJson(value, UserLoginObject.class);
        FullNameETID.setText(obj.getUser().getName());
        PhoneNumberETID.setText(obj.getUser().getPhone());

        // Disabling both fields keeps the values on display but stops the user from editing them.
        FullNameETID.setEnabled(false);
        PhoneNumberETID.setEnabled(false);
        return view;
    }

    /**
     * Loads the four popup animations once so that every open and close of the logout popup reuses
     * them.
     */
    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    @OnClick({R.id.userProfileBackBtn, R.id.CloseLogoutPopupIVID, R.id.NoLogoutTVID, R.id.YesLogoutTVID, R.id.logoutBtn, R.id.contactCompanyBtn, R.id.LogoutPopupContentLLID})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. LogoutPopupContentLLID is bound to this handler but
        // matches no case, so its clicks do nothing here.
        switch (view.getId()) {
            case R.id.userProfileBackBtn:
                fm.popBackStack();
                break;

            case R.id.contactCompanyBtn:
                // ACTION_CALL with a tel: URI places the call directly, and it needs the
                // CALL_PHONE permission; a contact of "123" gives "tel:123".
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + obj.getContact()));
                //Check if we have Call permission
                int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // The host is cast to Activity to ask for the permission. In this branch only
                    // the request is made and the call is not started.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);

                } else {
                    context.startActivity(callIntent);
                }
                break;

            case R.id.logoutBtn:
                // The overlay fades in while the content slides up, and both are made visible at
                // once so the animations play on shown views.
                LogoutPopupRL.setAnimation(myFadeInAnimation);
                LogoutPopupRL.startAnimation(myFadeInAnimation);
                LogoutPopupContentLLID.setAnimation(mySlideUpAnimation);
                LogoutPopupContentLLID.startAnimation(mySlideUpAnimation);

                LogoutPopupRL.setVisibility(View.VISIBLE);
                LogoutPopupContentLLID.setVisibility(View.VISIBLE);
                break;

            // The close icon and the "No" choice share one path that dismisses the popup without
            // logging out.
            case R.id.CloseLogoutPopupIVID:
            case R.id.NoLogoutTVID:
                LogoutPopupRL.setAnimation(myFadeOutAnimation);
                LogoutPopupRL.startAnimation(myFadeOutAnimation);
                LogoutPopupContentLLID.setAnimation(mySlideDownAnimation);
                LogoutPopupContentLLID.startAnimation(mySlideDownAnimation);

                // Visibility is set to GONE right after the out animations start.
                LogoutPopupRL.setVisibility(View.GONE);
                LogoutPopupContentLLID.setVisibility(View.GONE);
                break;

            case R.id.YesLogoutTVID:

                // The popup stays open until the presenter answers through isLoggedOut.
                logoutPresenter.logout(this);
                break;
        }

    }

    @Override
    public void isLoggedOut(StatusResponse response) {
        // A null response, or any code other than "200", leaves the popup open and the stored
        // account in place.
        if (response != null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    LogoutPopupRL.setAnimation(myFadeOutAnimation);
                    LogoutPopupRL.startAnimation(myFadeOutAnimation);
                    LogoutPopupContentLLID.setAnimation(mySlideDownAnimation);
                    LogoutPopupContentLLID.startAnimation(mySlideDownAnimation);

                    LogoutPopupRL.setVisibility(View.GONE);
                    LogoutPopupContentLLID.setVisibility(View.GONE);

                    // This local variable shadows the field but reads the same default preferences
                    // store.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // After the key is removed, a later onCreateView reads null from preferences.
                    preferences.edit().remove("accountObject").apply();

                    // The profile in homeActivityRL is replaced by the phone number screen,
                    // starting login again.
                    fm
                            .beginTransaction()
                            .replace(R.id.homeActivityRL, new PhoneNumberFragment())
                            .commit();
                    break;
            }
        }
    }
}
