/*
 * Callback interface delivering a loaded FilterResponse, which FilterFragment implements to build
 * its lists.
 */
package com.dravedor.amwagagent.Filter.Core.Listeners;

import com.dravedor.amwagagent.Filter.Core.Responses.FilterResponse;

public interface FilterListener {

    void isFilterLoaded(FilterResponse filterResponse);
}
