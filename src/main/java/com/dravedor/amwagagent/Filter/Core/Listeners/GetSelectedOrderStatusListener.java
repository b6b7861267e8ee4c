/*
 * Callback carrying a list of selected order-status strings; FilterFragment keeps the latest list
 * it receives.
 */
package com.dravedor.amwagagent.Filter.Core.Listeners;

import java.util.ArrayList;

public interface GetSelectedOrderStatusListener {

    void getSelectedOrderStatus(ArrayList<String> mSelectedOrderStatus);
}
