/*
 * Single-field holder for the chosen language, saved and loaded as a whole object by PrefUtils.
 */
package com.dravedor.amwagagent.LanguageChanger;

public class LanguageType {
    public String languageType;
}
