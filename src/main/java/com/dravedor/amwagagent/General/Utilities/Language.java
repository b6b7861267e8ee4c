/*
 * Reads the saved language choice and applies it in two ways: SetFont installs a default app font,
 * and getLanguage maps the choice to a two-letter code. Both methods read the preference through
 * PrefUtils and fall back to the Arabic label if that read throws. Both store the result in the
 * shared static selectedLanguage.
 */
package com.dravedor.amwagagent.General.Utilities;

import android.content.Context;
import android.os.Build;

import com.dravedor.amwagagent.LanguageChanger.PrefUtils;
import com.dravedor.amwagagent.R;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class Language {

    static String selectedLanguage;

    public static void SetFont(Context context) {

        try {

            selectedLanguage = PrefUtils.getLanguage(context).languageType;
        } catch (Exception e) {
            // Any exception from the preference read selects the Arabic label, so the Arabic font
            // becomes the default.
            selectedLanguage = "العربيه";
            e.printStackTrace();
        }

        // Below Android 10 (API 29) the older Calligraphy library's global config is set; from API
        // 29 up, ViewPump is initialised with the calligraphy3 interceptor instead. Both paths use
        // the same font files and the same fontPath attribute.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Only a case-insensitive match of "English" picks the English font; every other
            // stored value, for example "french", gets the Arabic font.
            if (selectedLanguage.equalsIgnoreCase("English")) {
                /////////////////  english
                CalligraphyConfig.initDefault(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/en/ProximaNova-Light.ttf")
                                .setFontAttrId(R.attr.fontPath)
                        .build());
                /////////////  end english
            }else{

                ///////////////  arabic
                CalligraphyConfig.initDefault(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/ar/ge-ss-unique-light.ttf")
                                .setFontAttrId(R.attr.fontPath)
                        .build());
                ////////////// end arabic

            }
        }else{
            if (selectedLanguage.equalsIgnoreCase("English")) {
                /////////////////  english
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/en/ProximaNova-Light.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                .build()
                        ))
                        .build());
                /////////////  end english
            }else{

                ///////////////  arabic
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/ar/ge-ss-unique-light.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                .build()
                        ))
                        .build());
                ////////////// end arabic

            }
        }
    }

    /**
     * Returns "en" when the stored choice is "English" in any letter case, and "ar" otherwise,
     * including when the read fails. It also overwrites the shared selectedLanguage.
     */
    public static String getLanguage(Context context) {
        try {

            selectedLanguage = PrefUtils.getLanguage(context).languageType;
        } catch (Exception e) {
            selectedLanguage = "العربيه";
            e.printStackTrace();
        }
        if (selectedLanguage.equalsIgnoreCase("English")) {
            return "en";
        }else{

                return "ar";

        }
    }
}
