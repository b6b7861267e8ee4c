/*
 * Drives the pickup-and-delivery screen end to end against the backend. open() stores the agent's
 * account, opens the screen from home and waits until both tabs hold four rows. Rows are found by
 * the text of their OrderID view, so ids and row only see rows that are laid out; the 1400dp tall
 * config keeps every row on screen. Details screens live in dropoffDeliveryRL, and detail()
 * searches only that fragment's view, so a test must open details before calling it.
 */
package com.dravedor.amwagagent;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.DropoffDelivery.Views.DoneTabDetailsFragment;
import com.dravedor.amwagagent.DropoffDelivery.Views.InprogressTabDetailsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pickup & delivery: both tabs, details, pick, deliver, card payment, comments and calls. */
@Config(qualifiers = "h1400dp")
public class DropoffDeliveryTest extends AppTestBase {
    /**
     * The header that the confirm popup shows for an order awaiting delivery. Tests look for it to
     * tell that variant from the pickup wording.
     */
    private static final String DELIVER_HEADER = "توصيل الطلب الى العميل";
    /**
     * Set by open(), which each test calls first.
     */
    private HomeActivity home;

    @Test
    public void tabsListOrdersAndPullReloads() throws Exception {
        open();
        // The backend starts with four in-progress orders, 101 to 104, and four done ones, 105 to
        // 108.
        assertEquals(Arrays.asList("101", "102", "103", "104"), ids(R.id.inProgressRV));
        assertTrue(texts(home).containsAll(Arrays.asList("In progress", "Done")));
        // Order 101 awaits pickup, 102 shows "Not defined" and card, and 103 awaits delivery. A
        // row's status text and its button label both follow the order's status.
        View awaiting = row(R.id.inProgressRV, "101"), zero = row(R.id.inProgressRV, "102"), out = row(R.id.inProgressRV, "103");
        assertTrue(texts(awaiting).containsAll(Arrays.asList("Mona Samir", "2025-06-01 10:00 - 12:00", "Near Maadi Grand Mall", "150", "cash", "Pickup pending", "Receive order")));
        assertTrue(texts(zero).containsAll(Arrays.asList("Not defined", "card")));
        assertTrue(texts(out).containsAll(Arrays.asList("Delivery pending", "Deliver order")));
        // A row awaiting delivery must not also carry the pickup status.
        assertFalse(texts(out).contains("Pickup pending"));

        // For each tab, an offline pull must keep the same adapter, then an online pull must swap
        // in a new one, because each successful reply builds a fresh adapter.
        for (int id : new int[]{R.id.inProgressRV, R.id.doneRV}) {
            RecyclerView list = home.findViewById(id);
            RecyclerView.Adapter<?> before = list.getAdapter();
            offline(() -> pull(list)); // no request; the pull ends
            assertSame(before, list.getAdapter());
            pull(list);
            // If the reload never replaces the adapter, waitUntil fails after 10 seconds.
            waitUntil(() -> list.getAdapter() != before);
        }
        // Reloading must not change which in-progress orders are listed or their order.
        assertEquals(Arrays.asList("101", "102", "103", "104"), ids(R.id.inProgressRV));
    }

    @Test
    public void doneTabListsFinishedOrdersAndBackRestartsHome() throws Exception {
        open();
        // Index 1 is the Done tab.
        tab(1);
        assertEquals(Arrays.asList("105", "106", "107", "108"), ids(R.id.doneRV));
        assertTrue(texts(row(R.id.doneRV, "105")).containsAll(Arrays.asList("Heba Mostafa", "95", "cash", "Delivered")));
        assertTrue(texts(row(R.id.doneRV, "106")).contains("Picked up"));
        assertFalse(texts(row(R.id.doneRV, "106")).contains("Delivered"));
        // a row recycled for an order of the other status shows only that status
        RecyclerView list = home.findViewById(R.id.doneRV);
        View delivered = row(R.id.doneRV, "105"), picked = row(R.id.doneRV, "106");
        // Positions 0 and 1 are rebound directly, as scrolling would, so each row view now holds
        // the other order; a stale status view would leave both labels showing.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(delivered), 1);
        list.getAdapter().bindViewHolder(list.getChildViewHolder(picked), 0);
        assertTrue(texts(delivered).contains("Picked up") && !texts(delivered).contains("Delivered"));
        assertTrue(texts(picked).contains("Delivered") && !texts(picked).contains("Picked up"));
        // Back from the list starts HomeActivity again and finishes the current one instead of
        // popping a fragment.
        tap(home.findViewById(R.id.deliveryDropBackBtn));
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void inProgressDetailsShowTheOrderAndBackReturns() throws Exception {
        open();
        tap(row(R.id.inProgressRV, "101"));
        // The details have loaded once the order's address text appears.
        waitUntil(() -> texts(home).contains("12 Road 9, Maadi, flat 4"));
        List<String> shown = texts(detailsView());
        // The details list the order fields, the bill figures, each item with its count and price,
        // and both comments.
        assertTrue(shown.containsAll(Arrays.asList("101", "Mona Samir", "2025-06-01 10:00 - 12:00", "150", "cash",
                "Pickup pending", "130", "15", "5", "Shirt", "3", "60", "Dress", "Please call before coming.", "On my way.")));
        // Order 101 has a bill, so the no-bill notice must be absent.
        assertFalse(shown.contains("Bill not issued yet"));
        assertEquals(1, shown.stream().filter("Staff"::equals).count()); // the title is hidden on the agent's own comment
        // the details' receive popup: open and cancel
        tap(detail(R.id.receiveOrderBtn));
        assertTrue(detail(R.id.receiveOrderContentLLO).isShown());
        tap(detail(R.id.noReceiveOrderTV));
        assertFalse(detail(R.id.receiveOrderRL).isShown());
        tap(detail(R.id.inprogressDetailsBackBtn));
        // Back removes the details fragment from dropoffDeliveryRL and leaves the tabs.
        assertNull(detailsFragment());

        tap(row(R.id.inProgressRV, "102"));
        waitUntil(() -> texts(home).contains("5 Abbas El Akkad, Nasr City"));
        // Order 102 has no bill, so the notice shows and the bill section is hidden.
        assertTrue(texts(detailsView()).containsAll(Arrays.asList("Bill not issued yet", "Not defined")));
        assertFalse(detail(R.id.billIssuedLLO).isShown());
        tap(detail(R.id.inprogressDetailsBackBtn));

        tap(row(R.id.inProgressRV, "103"));
        waitUntil(() -> texts(home).contains("40 Street 83, Maadi"));
        assertTrue(texts(detailsView()).containsAll(Arrays.asList("Delivery pending", "Deliver order")));
        tap(detail(R.id.receiveOrderBtn));
        // For an order awaiting delivery, the same button opens the deliver variant of the popup.
        assertTrue(texts(detailsView()).contains(DELIVER_HEADER));
    }

    @Test
    public void leavingDoneDetailsRebuildsTabsWithWorkingRowButtons() throws Exception {
        open();
        tab(1);
        tap(row(R.id.doneRV, "105"));
        waitUntil(() -> texts(home).contains("18 Makram Ebeid, Nasr City"));
        // A done-tab row opens a different details fragment from an in-progress row.
        assertTrue(detailsFragment() instanceof DoneTabDetailsFragment);
        assertTrue(texts(detailsView()).containsAll(Arrays.asList("105", "Heba Mostafa", "95", "80", "Trousers", "Delivered")));
        // The current adapter is kept so the wait below can tell that the tabs were rebuilt after
        // leaving details.
        RecyclerView.Adapter<?> old = ((RecyclerView) home.findViewById(R.id.inProgressRV)).getAdapter();
        tap(detail(R.id.doneDetailsBackBtn));
        assertNull(detailsFragment());
        // Rebuilt means a new adapter with all four rows laid out. A row button must then still
        // open the receive popup, which shows that click handlers were bound to the new rows.
        waitUntil(() -> {
            RecyclerView list = home.findViewById(R.id.inProgressRV);
            return list.getAdapter() != null && list.getAdapter() != old && list.getChildCount() == 4;
        });
        tap(row(R.id.inProgressRV, "101").findViewById(R.id.receiveOrderBtn));
        assertTrue(home.findViewById(R.id.receiveOrderContentLLO).isShown());
    }

    @Test
    public void pickOrderSendsTheCountAndReopensOnTheDoneTab() throws Exception {
        open();
        // This button is reused for each attempt below; only the successful pick rebuilds the
        // screen.
        View button = row(R.id.inProgressRV, "101").findViewById(R.id.receiveOrderBtn);
        tap(button);
        assertTrue(home.findViewById(R.id.receiveOrderContentLLO).isShown());
        assertTrue(texts(home).containsAll(Arrays.asList("Receive order", "Please confirm receiving the order")));
        // No and the popup's back button both hide the overlay.
        tap(home.findViewById(R.id.noReceiveOrderTV));
        assertFalse(home.findViewById(R.id.receiveOrderRL).isShown());
        tap(button);
        tap(home.findViewById(R.id.receiveOrderPopupBackbtn));
        assertFalse(home.findViewById(R.id.receiveOrderRL).isShown());

        tap(button);
        tap(home.findViewById(R.id.yesReceiveOrderTV)); // no count: the server refuses
        // The server's refusal text arrives as a toast, and the popup stays open for a second try.
        waitUntil(() -> "Enter the number of pieces".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(home.findViewById(R.id.receiveOrderContentLLO).isShown());

        ((EditText) home.findViewById(R.id.itemNumberET)).setText("3");
        // A successful pick rebuilds the screen, so a different ViewPager instance marks
        // completion. It reopens on tab 1 with five done rows, and the picked order is one of
        // them.
        ViewPager before = home.findViewById(R.id.viewpager);
        tap(home.findViewById(R.id.yesReceiveOrderTV));
        waitUntil(() -> home.findViewById(R.id.viewpager) != before && ids(R.id.doneRV).size() == 5);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(texts(row(R.id.doneRV, "101")).contains("Picked up"));
        // Checked in its own wait: the picked order leaves the in-progress list, and the other
        // three keep their order.
        waitUntil(() -> ids(R.id.inProgressRV).equals(Arrays.asList("102", "103", "104")));
    }

    @Test
    public void deliverOrderOpensTheDoneTab() throws Exception {
        open();
        // Order 103 awaits delivery, so confirming delivers it without a piece count.
        tap(row(R.id.inProgressRV, "103").findViewById(R.id.receiveOrderBtn));
        assertTrue(texts(home).contains(DELIVER_HEADER));
        ViewPager before = home.findViewById(R.id.viewpager);
        tap(home.findViewById(R.id.yesReceiveOrderTV));
        // Success again shows as a new ViewPager, now with 103 in the done list marked as
        // delivered.
        waitUntil(() -> home.findViewById(R.id.viewpager) != before && ids(R.id.doneRV).contains("103"));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(texts(row(R.id.doneRV, "103")).contains("Delivered"));
    }

    @Test
    public void failedCardPaymentOffersRetryAndCash() throws Exception {
        open();
        // Confirming 104 fails its payment at the backend. This opens 104's in-progress details
        // with the payment-failed popup, and the receive overlay closes.
        tap(row(R.id.inProgressRV, "104").findViewById(R.id.receiveOrderBtn));
        tap(home.findViewById(R.id.yesReceiveOrderTV));
        waitUntil(() -> detailsFragment() != null && texts(home).contains("7 Orouba St, Heliopolis"));
        assertTrue(detailsFragment() instanceof InprogressTabDetailsFragment);
        assertTrue(detail(R.id.paymentFailedContentLLO).isShown());
        assertFalse(home.findViewById(R.id.receiveOrderRL).isShown());

        // performClick is used here without idling, so the closed state can be checked before the
        // reply reopens the popup.
        detail(R.id.retryAgainTV).performClick(); // fails again: the popup closes and comes back
        assertFalse(detail(R.id.paymentFailedRL).isShown());
        waitUntil(() -> detail(R.id.paymentFailedContentLLO).isShown());
        tap(detail(R.id.paymentFailedPopupBackbtn));
        assertFalse(detail(R.id.paymentFailedRL).isShown());

        // Retry once more to reach the popup for the cash path.
        tap(detail(R.id.retryAgainTV));
        waitUntil(() -> detail(R.id.paymentFailedContentLLO).isShown());
        // Pay cash swaps the failed popup for the cash popup, which its own back button closes.
        tap(detail(R.id.payCashTV));
        assertFalse(detail(R.id.paymentFailedRL).isShown());
        assertTrue(detail(R.id.payCashContentLLO).isShown());
        tap(detail(R.id.payCashPopupBackbtn));
        assertFalse(detail(R.id.payCashRL).isShown());

        tap(detail(R.id.retryAgainTV));
        waitUntil(() -> detail(R.id.paymentFailedContentLLO).isShown());
        tap(detail(R.id.payCashTV));
        ((EditText) detail(R.id.amountPaidET)).setText("180");
        // Confirming the typed amount opens the confirm popup, which echoes the amount that was
        // entered.
        tap(detail(R.id.confirmPaymentBtn));
        waitUntil(() -> detail(R.id.confirmPaymentContentLLO).isShown());
        assertFalse(detail(R.id.payCashRL).isShown());
        assertEquals("180", ((TextView) detail(R.id.amountPaidTV)).getText().toString());
        tap(detail(R.id.confirmPaymentPopupBackbtn));
        assertFalse(detail(R.id.confirmPaymentRL).isShown());
    }

    @Test
    public void commentsReloadTheDetailsWithTheNewComment() throws Exception {
        open();
        tap(row(R.id.inProgressRV, "102"));
        waitUntil(() -> texts(home).contains("5 Abbas El Akkad, Nasr City"));
        tap(detail(R.id.sendRLBtn)); // empty: the server refuses
        waitUntil(() -> "Write a comment first".equals(ShadowToast.getTextOfLatestToast()));
        // comment() waits until the new text shows in the reloaded comments list; the input field
        // is then empty.
        comment("Ring the bell twice");
        assertEquals("", ((EditText) detail(R.id.writeCommentET)).getText().toString());
        tap(detail(R.id.inprogressDetailsBackBtn));

        // Comments also work from done-tab details.
        tab(1);
        tap(row(R.id.doneRV, "106"));
        waitUntil(() -> texts(home).contains("3 Baghdad St, Heliopolis"));
        comment("Left with the doorman");
    }

    @Test
    public void callsTheCustomerFromRowsAndDetails() throws Exception {
        open();
        View call = row(R.id.inProgressRV, "101").findViewById(R.id.phoneIV);
        // Without CALL_PHONE the first tap only requests the permission. The permission activity
        // is the only one started, and no call is placed.
        tap(call);
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CALL_PHONE));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Once the permission is granted, the same tap starts ACTION_CALL with the row's phone.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(call);
        assertCall("01011112222");
        tap(row(R.id.doneRV, "105").findViewById(R.id.phoneIV));
        assertCall("01055556666");

        // The details screens of both tabs can call too.
        tap(row(R.id.inProgressRV, "103"));
        waitUntil(() -> texts(home).contains("40 Street 83, Maadi"));
        tap(detail(R.id.phoneIV));
        assertCall("01033334444");
        tap(detail(R.id.inprogressDetailsBackBtn));
        tap(row(R.id.doneRV, "107"));
        waitUntil(() -> texts(home).contains("22 Street 250, Maadi"));
        tap(detail(R.id.phoneIV));
        assertCall("01077778888");
    }

    /**
     * The account is stored before the activity is built, and the wait covers the requests of both
     * tabs.
     */
    private void open() throws Exception {
        storeAccount(AGENT_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.homeDropoffDeliveryBtn));
        waitUntil(() -> ids(R.id.inProgressRV).size() == 4 && ids(R.id.doneRV).size() == 4);
    }

    /**
     * Taps the tab's own view and checks that the pager moved to the same index.
     */
    private void tab(int i) {
        tap(((TabLayout) home.findViewById(R.id.tabs)).getTabAt(i).view);
        assertEquals(i, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * detailsView() can be null while the details reload, so the wait checks that before looking
     * for the comment.
     */
    private void comment(String text) throws Exception {
        ((EditText) detail(R.id.writeCommentET)).setText(text);
        tap(detail(R.id.sendRLBtn));
        waitUntil(() -> detailsView() != null && texts(detail(R.id.commentsRV)).contains(text));
    }

    /**
     * Each check takes one started intent off the queue, so calls must be checked in the order
     * they were made.
     */
    private void assertCall(String phone) {
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    /**
     * Details screens are shown in dropoffDeliveryRL; null means the tabs are showing.
     */
    private androidx.fragment.app.Fragment detailsFragment() {
        return home.getSupportFragmentManager().findFragmentById(R.id.dropoffDeliveryRL);
    }

    private View detailsView() {
        return detailsFragment() == null ? null : detailsFragment().getView();
    }

    private View detail(int id) {
        return detailsView().findViewById(id);
    }

    /**
     * Only laid-out rows are read, and a missing list yields an empty list instead of failing, so
     * waits can poll while the screen is rebuilt.
     */
    private List<String> ids(int listId) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = home.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.OrderID)).getText().toString());
        return ids;
    }

    /**
     * Fails with the ids that are present, so a missing row reports what was there instead.
     */
    private View row(int listId, String orderId) {
        RecyclerView list = home.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.OrderID)).getText().toString().equals(orderId))
                return list.getChildAt(i);
        throw new AssertionError("no row " + orderId + " in " + ids(listId));
    }
}
