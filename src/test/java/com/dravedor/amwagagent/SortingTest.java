/*
 * Drives the sorting section of the home screen against the backend. Picked orders sit on the
 * first pager page and sorted orders on the second. Opening a row shows a SortingOrderFragment, or
 * DoneSortingDetailsFragment for sorted orders, where items are built from service, category and
 * type wheels and a drop-off day and time are picked. Helpers find the visible fragment of a
 * class, read rows and items by walking view trees, turn wheels with synthetic taps, and read
 * wheel labels from drawn(), which renders a wheel onto a canvas and reads its text history. Each
 * test calls openSorting first, which sets home.
 */
package com.dravedor.amwagagent;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.Sorting.Views.DoneSortingDetailsFragment;
import com.dravedor.amwagagent.Sorting.Views.DoneSortingFragment;
import com.dravedor.amwagagent.Sorting.Views.InprogressSortingFragment;
import com.dravedor.amwagagent.Sorting.Views.SortingFragment;
import com.dravedor.amwagagent.Sorting.Views.SortingOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sorting: picked and sorted lists, sorting a picked order, editing a sorted order, calls. Wheels
 * are read off what they draw, hence the legacy canvas.
 */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SortingTest extends AppTestBase {
    /**
     * Both page keys are compared with == in open and rows, so only these two classes may be
     * passed as a page.
     */
    private static final Class<InprogressSortingFragment> PICKED = InprogressSortingFragment.class;
    private static final Class<DoneSortingFragment> SORTED = DoneSortingFragment.class;
    /**
     * Set by openSorting, which every test calls first.
     */
    private HomeActivity home;

    @Test
    public void pickedListShowsOrdersToSortAndRefreshesOnPull() throws Exception {
        openSorting();
        // The picked page is page 0 of the sorting pager.
        assertEquals(0, pager().getCurrentItem());
        assertEquals(List.of("106", "107"), ids(PICKED));
        // A picked row's texts in order: id, customer, slot, address, price, payment method,
        // status, and the button label.
        View row = row(PICKED, "106");
        assertEquals(List.of("106", "Youssef Gamal", "2025-05-31 10:00 - 12:00", "Korba square", "120", "cash",
                "Sorting pending", "Sort order"), texts(row));

        // Another client picks order 102 on the server, and the app only learns of it through a
        // refresh.
        post("pickOrder", "order_id=102&count=1");
        // With the network off, the pull sends no request, and the list keeps its two orders.
        offline(() -> pull(v(top(PICKED), R.id.inProgressSortingRV))); // no request; the pull ends
        assertEquals(List.of("106", "107"), listed(PICKED));
        pull(v(top(PICKED), R.id.inProgressSortingRV));
        waitUntil(() -> listed(PICKED).contains("102"));
        // An order without a price shows "Not defined" in the price field.
        assertEquals("Not defined", text(row(PICKED, "102"), R.id.TotalPriceTVID));
        // Waits for the sorted list's adapter, so that before captures a loaded adapter and not
        // null.
        ids(SORTED);
        RecyclerView sorted = v(top(SORTED), R.id.inProgressSortingRV);
        RecyclerView.Adapter<?> before = sorted.getAdapter();
        offline(() -> pull(sorted));
        pull(sorted);
        // A successful refresh installs a new adapter instance, so comparing references detects
        // it.
        waitUntil(() -> sorted.getAdapter() != before);

        tap(v(top(SortingFragment.class), R.id.sortingBackBtn));
        // Sorting's back button pops the back stack to zero, back to home.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void sortedListShowsSortedOrders() throws Exception {
        openSorting();
        ((TabLayout) v(top(SortingFragment.class), R.id.tabs)).getTabAt(1).select();
        // Selecting the second tab moves the pager only after queued work runs.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(List.of("108"), ids(SORTED));
        assertEquals(List.of("108", "Amr Said", "2025-05-30 12:00 - 14:00", "Tayaran St, by the mosque", "140", "cash", "Sorted"),
                texts(row(SORTED, "108")));
    }

    @Test
    public void filterNarrowsBothListsAndSortingOpensUnfilteredAfterwards() throws Exception {
        openSorting();
        tap(v(top(SortingFragment.class), R.id.filterIconRL));
        FilterFragment filter = top(FilterFragment.class);
        // The area list loads from the server, so the test waits for its adapter before expanding
        // it.
        waitUntil(() -> ((RecyclerView) v(filter, R.id.areaRV)).getAdapter() != null);
        tap(v(filter, R.id.areaRL));
        settle();
        for (View zone : views(v(filter, R.id.areaRV), R.id.zoneCheckbox)) {
            // Each zone checkbox's parent row holds the zone name in timeTV.
            String name = text((View) zone.getParent(), R.id.timeTV);
            if (name.equals("Nasr City") || name.equals("Heliopolis")) tap(zone);
        }
        tap(v(filter, R.id.applyFilterBtn));
        // With only those two zones checked, one order is left on each page.
        assertEquals(List.of("106"), ids(PICKED));
        assertEquals(List.of("108"), ids(SORTED));

        // Pops every screen back to home, so the next opening of sorting starts over.
        while (home.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            home.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        tap(home.findViewById(R.id.homeSortingBtn));
        // Reopened sorting shows both picked orders again, so the filter is not kept between
        // openings.
        assertEquals(List.of("106", "107"), ids(PICKED));
        assertEquals(List.of("108"), ids(SORTED));
    }

    @Test
    public void callsTheCustomerFromBothLists() throws Exception {
        openSorting();
        ShadowActivity activity = shadowOf(home);
        tap(row(PICKED, "106").findViewById(R.id.phoneIV));
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, activity.getLastRequestedPermission().requestedPermissions);
        // The permission request is made with request code 1.
        assertEquals(1, activity.getLastRequestedPermission().requestCode);
        Intent next = activity.getNextStartedActivity();
        // Without the permission nothing may have started at all, hence the null check before
        // reading the action.
        assertNotEquals(Intent.ACTION_CALL, next == null ? null : next.getAction());

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(row(PICKED, "106").findViewById(R.id.phoneIV));
        // Once granted, each row's phone icon dials that row's customer directly, on both pages.
        assertCall("tel:01066667777", activity.getNextStartedActivity());
        tap(row(SORTED, "108").findViewById(R.id.phoneIV));
        assertCall("tel:01088889999", activity.getNextStartedActivity());
    }

    @Test
    public void sortsAPickedOrderKeepingFirstEntriesWithAChosenDropoff() throws Exception {
        openSorting();
        SortingOrderFragment f = open(PICKED, "106");
        assertEquals("106", text(f, R.id.orderIDHeaderTV));
        // Before any choice, the drop-off text shows the weekday, date and time already set for
        // the order.
        assertEquals("Tuesday 2025-06-03 13:00", text(f, R.id.dropoffTV));

        // Service and type keep their first entries; the category is turned to its second.
        addItem(f, 0, 1, 0, "2");
        assertEquals(List.of("Dress 2 Wash & Iron"), items(f));
        // After an add, the service label goes back to its prompt, ready for the next item.
        assertEquals("Choose service", text(f, R.id.serviceTV));

        tap(v(f, R.id.selectDropoffRl));
        WheelPicker date = v(f, R.id.dropoffDatePicker), time = v(f, R.id.dropoffTimePicker);
        // The date wheel holds three days once they have loaded.
        waitUntil(() -> drawn(date).size() == 3);
        choose(date, 2);
        choose(time, 2);
        // Turning the date reloads the time wheel, which then holds five slots.
        assertEquals("every slot of the day", 5, drawn(time).size());
        // Labels are captured as drawn, so the confirmed texts can be compared with the exact
        // labels chosen.
        List<String> dates = drawn(date), times = drawn(time);
        choose(time, 4);
        tap(v(f, R.id.confirmDropoffDoneBtn));
        assertFalse(v(f, R.id.dropoffRL).isShown());
        // The date label equals the third drawn date, and the time label the fifth drawn slot.
        assertEquals(dates.get(2), text(f, R.id.dropoffTV));
        assertEquals(times.get(4), text(f, R.id.selectedDropoffTimeTV));

        tap(v(f, R.id.confirmSortingBtn));
        waitUntil(() -> !f.isVisible());
        // Confirming closes the screen, switches the pager to the sorted page and moves 106 from
        // picked to sorted.
        assertEquals(1, pager().getCurrentItem());
        assertEquals(List.of("106", "108"), ids(SORTED));
        assertEquals(List.of("107"), ids(PICKED));
        SortingOrderFragment sorted = open(SORTED, "106");
        // Read back from the server, the third day is three days from today and the fifth slot is
        // 17:00.
        assertEquals(day(3) + " 17:00", text(sorted, R.id.dropoffTV));
        assertEquals(List.of("Dress 2 Wash & Iron"), items(sorted));
    }

    @Test
    public void incompleteItemEmptySortAndRemoveThenAdd() throws Exception {
        openSorting();
        SortingOrderFragment f = open(PICKED, "106");
        tap(v(f, R.id.addItemBtn));
        // Adding with nothing chosen is refused with a validation toast, and no item row appears.
        assertEquals("برجاء ادخال جميع بيانات الفرز", ShadowToast.getTextOfLatestToast());
        tap(v(f, R.id.confirmSortingBtn));
        // Confirming with no items is refused, and the screen stays open.
        waitUntil(() -> "Add at least one item".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.isVisible());

        addItem(f, 0, 0, 1, "1");
        addItem(f, 1, 0, 0, "2");
        // Items are listed in the order they were added.
        assertEquals(List.of("Trousers 1 Wash & Iron", "Jacket 2 Dry Clean"), items(f));
        // Removes the first item's row only.
        tap(views(f.getView(), R.id.removeItemIV).get(0));
        assertEquals(List.of("Jacket 2 Dry Clean"), items(f));
        // The service wheel still rests on entry 1; Done without a turn takes entry 0, name and id.
        addItem(f, 1, 1, 0, "3");
        assertEquals(List.of("Jacket 2 Dry Clean", "Dress 3 Wash & Iron"), items(f));

        tap(v(f, R.id.confirmSortingBtn));
        waitUntil(() -> !f.isVisible());
        // The sorted order reopened from the server holds exactly the items left on screen at
        // confirm.
        assertEquals(List.of("Jacket 2 Dry Clean", "Dress 3 Wash & Iron"), items(open(SORTED, "106")));
    }

    @Test
    public void editsASortedOrderThroughTheServer() throws Exception {
        openSorting();
        SortingOrderFragment f = open(SORTED, "108");
        // Sorted rows open the details subclass, where each add and remove goes through the
        // server.
        assertTrue(f instanceof DoneSortingDetailsFragment);
        assertEquals(List.of("Shirt 3 Wash & Iron", "Waistcoat 2 Dry Clean"), items(f));

        addItem(f, 1, 1, 1, "4");
        // The added item shows only after the server answers, so the test waits for a third row.
        waitUntil(() -> items(f).size() == 3);
        assertEquals(List.of("Shirt 3 Wash & Iron", "Waistcoat 2 Dry Clean", "Blanket 4 Dry Clean"), items(f));
        assertEquals("Choose service", text(f, R.id.serviceTV));

        tap(views(f.getView(), R.id.removeItemIV).get(0));
        // The removal also waits for the server before the first row is gone.
        waitUntil(() -> items(f).size() == 2);
        assertEquals(List.of("Waistcoat 2 Dry Clean", "Blanket 4 Dry Clean"), items(f));

        // A left screen sends no delete of its own when another one removes an item.
        home.getOnBackPressedDispatcher().onBackPressed();
        // Opening the order again builds a new screen, while the one left behind is still
        // attached.
        SortingOrderFragment again = open(SORTED, "108");
        tap(views(again.getView(), R.id.removeItemIV).get(0));
        waitUntil(() -> items(again).size() == 1);
        // The sleep and idle give any further response time to arrive before the toast count is
        // checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void confirmingAnEditStoresTheChosenDropoff() throws Exception {
        openSorting();
        SortingOrderFragment kept = open(SORTED, "108");
        tap(v(kept, R.id.selectDropoffRl));
        // Waits for the date wheel to load before leaving the picker unchanged.
        waitUntil(() -> drawn(v(kept, R.id.dropoffDatePicker)).size() == 3);
        tap(v(kept, R.id.dropoffBackBtn)); // confirming now keeps the stored drop-off
        tap(v(kept, R.id.confirmSortingBtn));
        waitUntil(() -> !kept.isVisible());
        SortingOrderFragment f = open(SORTED, "108");
        // The first confirm kept the stored drop-off unchanged.
        assertEquals("Monday 2025-06-02 17:00", text(f, R.id.dropoffTV));
        tap(v(f, R.id.selectDropoffRl));
        WheelPicker date = v(f, R.id.dropoffDatePicker);
        waitUntil(() -> drawn(date).size() == 3);
        // Second date and second slot.
        choose(date, 1);
        choose(v(f, R.id.dropoffTimePicker), 1);
        tap(v(f, R.id.confirmDropoffDoneBtn));

        // Neither the chosen date nor the pickup date has a space here, so the confirm's cut keeps it whole.
        tap(v(f, R.id.confirmSortingBtn));
        waitUntil(() -> !f.isVisible());
        assertEquals(1, pager().getCurrentItem());
        // After the edit, the drop-off reads back as two days from today at 11:00.
        assertEquals(day(2) + " 11:00", text(open(SORTED, "108"), R.id.dropoffTV));
    }

    // ---------------------------------------------------------------- helpers

    private void openSorting() throws Exception {
        // The account must be stored before HomeActivity is built, or the home screen would not
        // open for this agent.
        storeAccount(AGENT_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.homeSortingBtn));
    }

    /** Opens the order from the list: the picked row's "sort order" button or the sorted row. */
    private SortingOrderFragment open(Class<? extends Fragment> page, String id) throws InterruptedException {
        View row = row(page, id);
        // Picked rows open through their sort button, sorted rows by tapping the row itself.
        tap(page == PICKED ? row.findViewById(R.id.receiveOrderBtn) : row);
        SortingOrderFragment f = page == PICKED ? top(SortingOrderFragment.class) : top(DoneSortingDetailsFragment.class);
        // The test treats a digit in the drop-off text as the sign that the order's details have
        // arrived.
        waitUntil(() -> text(f, R.id.dropoffTV).matches(".*\\d.*"));
        return f;
    }

    /**
     * Chooses service, category and type by their wheel positions (0 = left as shown), then adds.
     * A list has arrived when its wheel shows other names than before, so consecutive items differ
     * in category and type lists.
     */
    private void addItem(SortingOrderFragment f, int service, int category, int type, String count) throws InterruptedException {
        tap(v(f, R.id.serviceBtnRL));
        choose(v(f, R.id.servicePicker), service);
        tap(v(f, R.id.serviceDoneBtn));
        // Each step holds the opener button, the wheel, its done button and the wheel index to
        // choose.
        int[][] steps = {{R.id.categoryBtnRL, R.id.categoryPicker, R.id.categoryDoneBtn, category},
                {R.id.typeBtnRL, R.id.typePicker, R.id.typeDoneBtn, type}};
        for (int[] s : steps) {
            WheelPicker wheel = v(f, s[1]);
            // If the wheel draws nothing or the same labels as before, the list for the new
            // service or category has not arrived yet.
            List<String> before = drawn(wheel);
            tap(v(f, s[0]));
            waitUntil(() -> !drawn(wheel).isEmpty() && !drawn(wheel).equals(before));
            choose(wheel, s[3]);
            tap(v(f, s[2]));
        }
        ((TextView) v(f, R.id.numberET)).setText(count);
        // The count is typed as text before adding, for example "2" for two pieces.
        tap(v(f, R.id.addItemBtn));
    }

    /** The shown fragment of exactly this class, latest first. */
    private <T extends Fragment> T top(Class<T> c) {
        // getFragments lists fragments in the order they were added, so scanning from the end
        // finds the newest match.
        List<Fragment> all = home.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i).getClass() == c && all.get(i).isVisible()) return c.cast(all.get(i));
        // Fails the test with the class name when no such fragment is visible.
        throw new AssertionError("no " + c.getSimpleName() + " shown");
    }

    private ViewPager pager() {
        return v(top(SortingFragment.class), R.id.sortingViewpager);
    }

    /** Order ids listed on the page, once its list has arrived. */
    private List<String> ids(Class<? extends Fragment> page) throws InterruptedException {
        // The adapter stays null until the page's list arrives from the server.
        waitUntil(() -> ((RecyclerView) v(top(page), R.id.inProgressSortingRV)).getAdapter() != null);
        return listed(page);
    }

    /**
     * Reads rows without waiting, for use after a pull when an adapter is already set.
     */
    private List<String> listed(Class<? extends Fragment> page) {
        List<String> out = new ArrayList<>();
        for (View r : rows(page)) out.add(text(r, R.id.OrderID));
        return out;
    }

    private List<View> rows(Class<? extends Fragment> page) {
        // Picked and sorted rows use different row layouts.
        return views(top(page).getView(), page == PICKED ? R.id.inprogressItemRL : R.id.doneItemRL);
    }

    private View row(Class<? extends Fragment> page, String id) throws InterruptedException {
        // ids and rows walk the same views in the same order, so the index in one picks the same
        // row in the other.
        int i = ids(page).indexOf(id);
        assertTrue(id + " listed", i >= 0);
        return rows(page).get(i);
    }

    /** Each listed item as "type count service". */
    private static List<String> items(SortingOrderFragment f) {
        // Lets queued list updates render before the items are read.
        settle();
        List<String> out = new ArrayList<>();
        for (View r : views(f.getView(), R.id.sortItemLLO))
            out.add(text(r, R.id.itemType) + " " + text(r, R.id.quantityType) + " " + text(r, R.id.serviceType));
        return out;
    }

    /**
     * Collects matching views depth-first in layout order and does not search inside a view that
     * already matches.
     */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /**
     * The cast to T is unchecked, so a wrong type only fails where the result is assigned.
     */
    private static <T extends View> T v(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private static String text(Fragment f, int id) {
        return text(f.getView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "Dayname yyyy-MM-dd" of the server's drop-off day this many days from today. */
    private static String day(int fromToday) {
        // LocalDate prints as ISO yyyy-MM-dd, and Locale.US gives English day names, such as
        // "Monday" followed by the date.
        LocalDate d = LocalDate.now().plusDays(fromToday);
        return d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US) + " " + d;
    }

    private static void assertCall(String uri, Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getDataString());
    }

    private static void settle() {
        // Moves the main looper clock on by a second, so delayed tasks such as wheel scrolling
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the wheel as a user does, at most two rows off the centre at a time, until it settles on
     * the item. A row is twice the wheel's 18sp text.
     */
    private static void choose(WheelPicker wheel, int index) {
        // At a scaled density of 1, 18sp is 18 pixels, so a row is 36 pixels.
        int row = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2);
        while (wheel.getCurrentItemPosition() != index) {
            // The step is clamped to between -2 and 2: from position 0 to target 4 the first tap
            // is two rows below centre, then two more.
            int step = Math.max(-2, Math.min(2, index - wheel.getCurrentItemPosition()));
            // Tap height is the wheel's centre plus step rows, 10 pixels in from the left edge.
            float y = wheel.getHeight() / 2f + step * row;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            // A matching UP 50 ms later at the same point makes a tap, not a drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
            settle();
        }
    }

    /** The labels the wheel shows. */
    private static List<String> drawn(WheelPicker wheel) {
        // createBitmap rejects a width or height of zero, so at least 1×1 is used for a wheel not
        // yet laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, wheel.getWidth()), Math.max(1, wheel.getHeight()), Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> out = new ArrayList<>();
        // The shadow canvas keeps each drawText call in order, so every drawn label is read.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) out.add(shadow.getDrawnTextEvent(i).text);
        return out;
    }

    /** A request from another device of the agent, changing the server's state. */
    private void post(String path, String form) throws Exception {
        // Uses the app's stored token, so the server treats the request as coming from the same
        // agent.
        String account = PreferenceManager.getDefaultSharedPreferences(context).getString("accountObject", null);
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + JsonParser.parseString(account).getAsJsonObject().get("token").getAsString());
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The response body must contain the quoted "200" status.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"200\""));
    }
}
