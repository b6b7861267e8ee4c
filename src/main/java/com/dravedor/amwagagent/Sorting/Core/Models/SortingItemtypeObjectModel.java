package com.dravedor.amwagagent.Sorting.Core.Models;

/**
 * An item type: an id and a name, shown by its name like a service.
 */
public class SortingItemtypeObjectModel extends ServicesArraylistModel {
}
