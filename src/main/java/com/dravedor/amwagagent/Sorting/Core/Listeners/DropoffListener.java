/*
 * Callback that DropoffPresenter calls once, with the getDrop response body or with null.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.DropOffResponse;

public interface DropoffListener {
    void isSuccessful(DropOffResponse dropOffResponse);
}
