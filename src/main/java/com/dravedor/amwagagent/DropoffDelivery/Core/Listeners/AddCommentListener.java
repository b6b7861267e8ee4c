/*
 * Single-method callback that hands back the StatusResponse of a request adding a comment to an
 * order.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public interface AddCommentListener {

    void isCommentAdded(StatusResponse statusResponse);
}
