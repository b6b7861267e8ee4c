/*
 * Opens the filter from a home area and checks its three collapsible lists and what applying does.
 * openFilterFrom waits for the zone list's adapter as the sign that the options arrived. tick
 * clicks checkboxes by label, and recycle rebinds a row as scrolling does. The private texts reads
 * one text view per laid-out row and returns nothing for a hidden list.
 */
package com.dravedor.amwagagent;

import android.graphics.drawable.ColorDrawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.DropoffDelivery.Views.DropoffDeliveryFragment;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.Sorting.Views.SortingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The filter: its collapsible option lists and the choices applied to the lists it came from. */
@Config(qualifiers = "h1400dp")
public class FilterTest extends AppTestBase {
    private HomeActivity home;

    @Test
    public void listsTimesStatusesAndZonesInCollapsibleSections() throws Exception {
        openFilterFrom(R.id.homeDropoffDeliveryBtn, R.id.dropoffDeliveryRL);
        // An opened section turns its title and lower divider to the primary color. A collapsed
        // one turns the title black and the upper divider to the divider color.
        int primary = context.getColor(R.color.primaryColor);
        // Sections start collapsed, so the time list stays hidden until its header is tapped.
        assertFalse(home.findViewById(R.id.timeRV).isShown());
        tap(home.findViewById(R.id.timeRlBtn));
        assertEquals(Arrays.asList("10:00 - 12:00", "12:00 - 14:00", "14:00 - 16:00"), labels(R.id.timeRV));
        assertTrue(home.findViewById(R.id.timeView).isShown());
        assertEquals(primary, ((TextView) home.findViewById(R.id.timeTV)).getCurrentTextColor());
        assertEquals(primary, ((ColorDrawable) home.findViewById(R.id.timeLowerView).getBackground()).getColor());
        tap(home.findViewById(R.id.timeRlBtn));
        assertFalse(home.findViewById(R.id.timeRV).isShown());
        assertEquals(context.getColor(R.color.blackColor), ((TextView) home.findViewById(R.id.timeTV)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.dividersColor), ((ColorDrawable) home.findViewById(R.id.timeUpperView).getBackground()).getColor());
        tap(home.findViewById(R.id.orderStatusRL));
        // Status labels are compared exactly as the backend sends them.
        assertEquals(Arrays.asList("قيد الاستلام", "قيد التوصيل", "تم التوصيل", "تم الاستلام"), labels(R.id.orderStatusRV));
        tap(home.findViewById(R.id.areaRL));
        assertEquals(Arrays.asList("Maadi", "Nasr City", "Heliopolis"), labels(R.id.areaRV));

        // Back from the filter removes it from dropoffDeliveryRL and shows the tabs again.
        tap(home.findViewById(R.id.filterBackBtn));
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.dropoffDeliveryRL));
        assertTrue(home.findViewById(R.id.tabs).isShown());
    }

    @Test
    public void tickedChoicesFilterBothTabs() throws Exception {
        Fragment before = openFilterFrom(R.id.homeDropoffDeliveryBtn, R.id.dropoffDeliveryRL);
        // tick only finds laid-out rows, so all three sections are opened first.
        tap(home.findViewById(R.id.timeRlBtn));
        tap(home.findViewById(R.id.orderStatusRL));
        tap(home.findViewById(R.id.areaRL));
        tick(R.id.areaRV, "Maadi", "Nasr City", "Heliopolis", "Heliopolis"); // the last one unticks
        tick(R.id.timeRV, "10:00 - 12:00", "14:00 - 16:00");
        tick(R.id.orderStatusRV, "قيد الاستلام", "قيد التوصيل", "تم الاستلام");
        // Rebinding after ticking checks that ticks follow list positions and not reused row
        // views.
        recycle(R.id.timeRV, 1);
        recycle(R.id.orderStatusRV, 2);
        recycle(R.id.areaRV, 2);
        // Apply puts a new area fragment in homeActivityRL instead of returning to the old
        // instance.
        tap(home.findViewById(R.id.applyFilterBtn));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.homeActivityRL);
        assertTrue(shown instanceof DropoffDeliveryFragment);
        assertNotSame(before, shown);
        // zones 1, 2 and times 10-12, 14-16 and statuses other than delivered
        waitUntil(() -> ids(R.id.inProgressRV).equals(Arrays.asList("101")) && ids(R.id.doneRV).equals(Arrays.asList("107")));
    }

    @Test
    public void applyingFromSortingReturnsToSorting() throws Exception {
        // From sorting, apply must end on a new SortingFragment.
        Fragment before = openFilterFrom(R.id.homeSortingBtn, R.id.sortingRL);
        tap(home.findViewById(R.id.areaRL));
        tick(R.id.areaRV, "Maadi");
        tap(home.findViewById(R.id.applyFilterBtn));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.homeActivityRL);
        assertTrue(shown instanceof SortingFragment);
        assertNotSame(before, shown);
    }

    /** Opens an area from home, then its filter; returns the area's screen. */
    private Fragment openFilterFrom(int homeButton, int container) throws Exception {
        // The area fragment is captured before the filter opens, so callers can check that apply
        // built a new one.
        storeAccount(AGENT_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(homeButton));
        Fragment area = home.getSupportFragmentManager().findFragmentById(R.id.homeActivityRL);
        tap(home.findViewById(R.id.filterIconRL));
        assertTrue(home.getSupportFragmentManager().findFragmentById(container) instanceof FilterFragment);
        // The zone list's adapter appearing means the filter's option data has loaded.
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.areaRV)).getAdapter() != null);
        return area;
    }

    /**
     * Each label clicks every laid-out row with that text, so repeating a label toggles it back;
     * labels with no laid-out row are skipped without error.
     */
    private void tick(int listId, String... labels) {
        RecyclerView list = home.findViewById(listId);
        for (String label : labels)
            for (int i = 0; i < list.getChildCount(); i++)
                if (((TextView) list.getChildAt(i).findViewById(R.id.timeTV)).getText().toString().equals(label))
                    list.getChildAt(i).findViewById(R.id.zoneCheckbox).performClick();
    }

    /** Binds the ticked first row to an unticked one and back, as scrolling does; ticks stay as chosen. */
    private void recycle(int listId, int unticked) {
        // Position 0 must already be ticked and the unticked position must not be, or the
        // assertions fail.
        RecyclerView list = home.findViewById(listId);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(0));
        CompoundButton box = holder.itemView.findViewById(R.id.zoneCheckbox);
        list.getAdapter().bindViewHolder(holder, unticked);
        assertFalse(box.isChecked());
        list.getAdapter().bindViewHolder(holder, 0);
        assertTrue(box.isChecked());
    }

    private List<String> labels(int listId) {
        return texts(listId, R.id.timeTV);
    }

    private List<String> ids(int listId) {
        return texts(listId, R.id.OrderID);
    }

    /**
     * Returns nothing while the list is missing or hidden, so waits poll without failing during
     * transitions.
     */
    private List<String> texts(int listId, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = home.findViewById(listId);
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return out;
    }
}
