package com.dravedor.amwagagent.Sorting.Core.Models;

/**
 * An item category: an id and a name, shown by its name like a service.
 */
public class GetItemTypeArraylistModel extends ServicesArraylistModel {
}
