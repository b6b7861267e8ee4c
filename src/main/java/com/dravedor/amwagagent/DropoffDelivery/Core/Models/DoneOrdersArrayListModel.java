package com.dravedor.amwagagent.DropoffDelivery.Core.Models;

/**
 * A finished order's row; it has the same keys as an in-progress one.
 */
public class DoneOrdersArrayListModel extends InprogressOrdersArraylistModel {
}
