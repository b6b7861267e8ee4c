package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

public interface GetStatusFromInprogressAdapter {
    /**
     * Passes the order id, backgroundHoldValue and row position pos from the in-progress list.
     */
    void getStatus(String orderID,String backgroundHoldValue,int pos);
}
