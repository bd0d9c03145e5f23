/*
 * Emptiness checks for any CharSequence that also accept null; isNotEmpty is the negation of
 * isEmpty.
 */
package com.david.quanjingke.utils;

public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
