/*
 * Saves and loads the chosen LanguageType through ComplexPreferences, as one object under the key
 * "user_pref_value" in the private "user_pref" preferences file. Both methods open the same file
 * and key, so getLanguage returns the object that setLanguage last committed.
 */
package com.dravedor.amwagagent.LanguageChanger;

import android.content.Context;

public class PrefUtils {
    public static void setLanguage(LanguageType languageType, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_pref", Context.MODE_PRIVATE);
        complexPreferences.putObject("user_pref_value", languageType);
        complexPreferences.commit();
    }

    public static LanguageType getLanguage(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_pref", Context.MODE_PRIVATE);
        LanguageType languageType = complexPreferences.getObject("user_pref_value", LanguageType.class);
        return languageType;
    }
}
