/*
 * Wires the five home buttons to their fragment screens and gives the activity the shared font
 * context. onCreate must inflate the layout before open() looks up any button, and each click
 * swaps the content of homeActivityRL in one back-stacked transaction.
 */
package com.dravedor.amwagagent.AppActivities.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravedor.amwagagent.DropoffDelivery.Views.DropoffDeliveryFragment;
import com.dravedor.amwagagent.Notifications.Views.NotificationsFragment;
import com.dravedor.amwagagent.PromotionsDiscounts.Views.PromotionsDiscountsFragment;
import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Views.SortingFragment;
import com.dravedor.amwagagent.UserProfile.Views.UserProfileFragment;

/**
 * Home of a logged-in agent. Each entry opens its screen over the entries in homeActivityRL, with
 * back returning here.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Holds the most recently created instance. It is set in onCreate, and nothing here clears it
     * when the activity is destroyed.
     */
    public static HomeActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Must run before the open() calls, because findViewById returns null until this layout is
        // inflated.
        setContentView(R.layout.home_activity);
        // Only the drop-off and sorting screens get a tag, so only they can be found later with
        // findFragmentByTag. The other three are added untagged.
        open(R.id.homeDropoffDeliveryBtn, DropoffDeliveryFragment.class, "backFromDropDeliveryToHome");
        open(R.id.homeSortingBtn, SortingFragment.class, "backFromSortToHome");
        open(R.id.homeNotificationsBtn, NotificationsFragment.class, null);
        open(R.id.homePromotionsBtn, PromotionsDiscountsFragment.class, null);
        open(R.id.homeProfileBtn, UserProfileFragment.class, null);
    }

    /**
     * On each click the fragment manager builds a new instance of the given class with no
     * arguments and replaces whatever homeActivityRL holds. The transaction goes on the back stack
     * under an empty name, so back pops it off again.
     */
    private void open(int buttonId, Class<? extends Fragment> screen, String tag) {
        findViewById(buttonId).setOnClickListener((View v) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.homeActivityRL, screen, null, tag).addToBackStack("").commit());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Uses the same wrapper as the splash screen, so views inflated here get the installed
        // font.
        super.attachBaseContext(SplashScreenActivity.wrapFont(newBase));
    }
}
