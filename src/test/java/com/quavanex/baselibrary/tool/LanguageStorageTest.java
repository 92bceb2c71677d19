/*
 * Stores a language through LanguageStorage and reads it back with getLanguage2. An empty stored
 * value makes getLanguage2 return the default locale's language.
 */
package com.quavanex.baselibrary.tool;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageStorageTest {

    @Test
    public void storedLanguageReadsBackAndEmptyFallsBackToDevice() {
        Context context = RuntimeEnvironment.getApplication();
        LanguageStorage.setLanguage(context, "th");
        assertEquals("th", LanguageStorage.getLanguage2(context));
        // Storing an empty value is the case that falls back to the device language.
        LanguageStorage.setLanguage(context, "");
        assertEquals(Locale.getDefault().getLanguage(), LanguageStorage.getLanguage2(context));
    }
}
