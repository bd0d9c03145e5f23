package com.david.quanjingke.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the stored language to an activity's base context. The type is the value kept under
 * "language_type": 1 English, 2 Simplified Chinese (the default); any other value keeps the
 * system language.
 */
public class LanguageUtil {

    private static final int ENGLISH = 1;
    private static final int SIMPLIFIED_CHINESE = 2;

    public static Context getAttachBaseContext(Context context, int type) {
        Locale locale;
        switch (type) {
            case ENGLISH:
                locale = Locale.ENGLISH;
                break;
            case SIMPLIFIED_CHINESE:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            default:
                // Unknown types return the context unchanged, so the system language stays.
                return context;
        }
        // Works on a copy, so the shared resources configuration is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // A new context; the caller must use it as the base context for the locale to apply.
        return context.createConfigurationContext(configuration);
    }
}
