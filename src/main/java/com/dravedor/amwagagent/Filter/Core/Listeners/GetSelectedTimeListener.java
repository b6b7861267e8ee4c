/*
 * Callback carrying a list of selected time strings; FilterFragment keeps the latest list it
 * receives.
 */
package com.dravedor.amwagagent.Filter.Core.Listeners;

import java.util.ArrayList;

public interface GetSelectedTimeListener {

    void getSelectedTimes(ArrayList<String> mSelectedTime);

}
