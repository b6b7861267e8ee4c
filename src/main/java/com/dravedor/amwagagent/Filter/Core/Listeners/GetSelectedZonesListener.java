/*
 * Callback carrying a list of selected zone strings; FilterFragment stores the latest list as
 * areaData.
 */
package com.dravedor.amwagagent.Filter.Core.Listeners;

import java.util.ArrayList;

public interface GetSelectedZonesListener {

    void getSelectedZones(ArrayList<String> mZoneData);
}
