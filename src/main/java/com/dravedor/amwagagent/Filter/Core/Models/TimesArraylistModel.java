/*
 * Empty Serializable class with no fields or methods.
 */
package com.dravedor.amwagagent.Filter.Core.Models;

import java.io.Serializable;

public class TimesArraylistModel implements Serializable {
}
