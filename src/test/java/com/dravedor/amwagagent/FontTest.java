/*
 * Checks that the stored language choice drives both the code Language.getLanguage returns and the
 * typeface the splash screen's error text gets. The test first reads the starting state, stores
 * English through PrefUtils, and reruns the application's onCreate to act as the next launch. It
 * then builds a fresh splash screen and compares its font.
 */
package com.dravedor.amwagagent;

import android.widget.TextView;

import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;
import com.dravedor.amwagagent.General.Utilities.Language;
import com.dravedor.amwagagent.LanguageChanger.LanguageType;
import com.dravedor.amwagagent.LanguageChanger.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The Application applies the saved language's font; Language.getLanguage gives its code. */
public class FontTest extends AppTestBase {
    @Test
    public void savedLanguagePicksFontAndCode() {
        // Before any language is stored, the code is "ar" and the Arabic light font is expected.
        assertEquals("ar", Language.getLanguage(context));
        assertScreenFont("fonts/ar/ge-ss-unique-light.ttf");

        LanguageType english = new LanguageType();
        english.languageType = "English";
        PrefUtils.setLanguage(english, context);
        assertEquals("en", Language.getLanguage(context));
        ((AppController) context).onCreate(); // the next start
        // Only a splash built after the second onCreate is expected to carry the English font,
        // which is why a new activity is created inside assertScreenFont.
        assertScreenFont("fonts/en/ProximaNova-Light.ttf");
    }

    private void assertScreenFont(String path) {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // assertSame, not assertEquals: the exact Typeface instance must match, which relies on
        // TypefaceUtils.load handing back its cached object for the same asset path.
        assertSame(TypefaceUtils.load(context.getAssets(), path),
                ((TextView) splash.findViewById(R.id.errorMessageTV)).getTypeface());
    }
}
