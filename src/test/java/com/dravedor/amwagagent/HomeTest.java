/*
 * Drives the home screen for a stored agent account. Each home entry is clicked, and the fragment
 * that then fills the home container is checked by class, tag and back-stack depth before its back
 * button is clicked. Other tests wait for the notification and offer lists to load from the
 * backend, then read the texts, WebView content and icon tint of their rows. startHome gives every
 * test a fresh HomeActivity, and open is the shared way of reaching a screen from it.
 */
package com.dravedor.amwagagent;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.DropoffDelivery.Views.DropoffDeliveryFragment;
import com.dravedor.amwagagent.Notifications.Views.NotificationsFragment;
import com.dravedor.amwagagent.PromotionsDiscounts.Views.PromotionsDiscountsFragment;
import com.dravedor.amwagagent.Sorting.Views.SortingFragment;
import com.dravedor.amwagagent.UserProfile.Views.UserProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and its entries, notifications, offers. */
public class HomeTest extends AppTestBase {
    /**
     * Rebuilt before each test, so no back stack or open screen carries over between tests.
     */
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        // The account must be stored before the activity is built, because setup() runs the
        // activity's create and resume at once.
        storeAccount(AGENT_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void eachEntryOpensItsScreenAndBackReturnsHome() {
        // All five entry labels must be visible on the home screen, in this order.
        assertEquals(Arrays.asList("Pickup & delivery", "Sorting", "Notifications", "Offers", "Profile"), texts(home));
        FragmentManager fm = home.getSupportFragmentManager();
        // Each row holds the entry button id, the fragment class expected in the home container,
        // its expected tag (null where none is set) and the id of that fragment's back button.
        Object[][] entries = {
                {R.id.homeSortingBtn, SortingFragment.class, "backFromSortToHome", R.id.sortingBackBtn},
                {R.id.homeNotificationsBtn, NotificationsFragment.class, null, R.id.notificationsBackBtn},
                {R.id.homePromotionsBtn, PromotionsDiscountsFragment.class, null, R.id.promoCodesBackBtn},
                {R.id.homeProfileBtn, UserProfileFragment.class, null, R.id.userProfileBackBtn}};
        for (Object[] e : entries) {
            Fragment screen = open((int) e[0]);
            assertEquals(e[1], screen.getClass());
            assertEquals(e[2], screen.getTag());
            // Every entry pushes exactly one back-stack entry, and back pops it to zero, so each
            // loop pass starts from the bare home screen.
            assertEquals(1, fm.getBackStackEntryCount());
            screen.getView().findViewById((int) e[3]).performClick();
            // Popping the back stack is queued on the main looper, so without idling the count
            // would still read 1.
            ShadowLooper.idleMainLooper();
            assertEquals(0, fm.getBackStackEntryCount());
            // The profile button being shown again is the sign that the home layout is back on
            // screen.
            assertTrue(home.findViewById(R.id.homeProfileBtn).isShown());
        }
        // Pickup & delivery's back button starts a fresh home instead.
        Fragment dropoff = open(R.id.homeDropoffDeliveryBtn);
        assertEquals(DropoffDeliveryFragment.class, dropoff.getClass());
        assertEquals("backFromDropDeliveryToHome", dropoff.getTag());
        assertEquals(1, fm.getBackStackEntryCount());
        dropoff.getView().findViewById(R.id.deliveryDropBackBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Unlike the other entries, this back button starts a new HomeActivity and finishes the
        // current one instead of popping the back stack.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void notificationsListTheServersNotes() throws Exception {
        RecyclerView list = open(R.id.homeNotificationsBtn).getView().findViewById(R.id.notificationsRV);
        // The notifications arrive from the backend asynchronously, so the rows are counted before
        // any text is read.
        waitUntil(() -> list.getChildCount() == 2);
        List<String> shown = texts(home);
        // containsAll ignores order and any other text on screen; each note's title, body and time
        // must appear somewhere.
        assertTrue(shown.containsAll(Arrays.asList("New order", "Order 101 is waiting for pick-up in Maadi.",
                "2025-06-01 09:15", "Schedule change", "Friday shifts start at 12:00.", "2025-05-30 18:40")));
    }

    @Test
    public void offersShowAmountByTypeAndMoreInfoSlider() throws Exception {
        View screen = open(R.id.homePromotionsBtn).getView();
        RecyclerView list = screen.findViewById(R.id.promotionsDiscountsRV);
        waitUntil(() -> list.getChildCount() == 2);
        // The first offer is a percentage deal and the second a fixed amount; the deal price shows
        // "%" for one and "EGP" for the other, so the unit follows the offer type.
        View percent = list.getChildAt(0), money = list.getChildAt(1);
        assertEquals("Summer offer", text(percent, R.id.featuredTitleTV));
        assertEquals("20% off washing", text(percent, R.id.titleTV));
        assertEquals("20 %", text(percent, R.id.dealPriceTV));
        assertEquals("50 EGP", text(money, R.id.dealPriceTV));
        // The description is loaded as HTML into a WebView, so it is read from Robolectric's
        // record of the last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) percent.findViewById(R.id.descTV)).getLastLoadDataWithBaseURL().data.contains("<b>20%</b>"));
        // PorterDuffColorFilter equality compares colour and mode, so this checks the featured
        // icon is tinted pink in SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN),
                ((ImageView) percent.findViewById(R.id.featuredPicIV)).getColorFilter());

        // More info on the second row fills one slider shared by the whole screen with that
        // offer's promo code and terms.
        money.findViewById(R.id.moreInfoTV).performClick();
        assertTrue(screen.findViewById(R.id.moreInfoContentLLO).isShown());
        assertEquals("WELCOME50", text(screen, R.id.infoSliderPromoCodeTV));
        assertEquals("<p>Orders above 150 EGP only.</p>",
                shadowOf((WebView) screen.findViewById(R.id.termsMsgTV)).getLastLoadDataWithBaseURL().data);
        screen.findViewById(R.id.closeMoreSliderIV).performClick();
        // The slider closes through posted work, so the looper is idled before checking that it is
        // hidden.
        ShadowLooper.idleMainLooper();
        assertFalse(screen.findViewById(R.id.moreInfoRL).isShown());
    }

    /**
     * Clicks a home entry, runs the queued fragment transaction, and returns whatever fragment
     * then occupies the home container, or null if there is none.
     */
    private Fragment open(int entry) {
        home.findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        return home.getSupportFragmentManager().findFragmentById(R.id.homeActivityRL);
    }

    /**
     * The view with this id must be a TextView below parent; otherwise the cast fails.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
