package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

public interface GetStatusFromInprogressAdapter {
    /**
     * Passes the order's status, id and row position from the in-progress list.
     */
    void getStatus(String status,String orderID,int position);
}
