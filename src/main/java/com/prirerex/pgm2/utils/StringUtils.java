/*
 * Joins a title and value as "title : value", showing "-" when value is null or empty.
 */
package com.prirerex.pgm2.utils;

import android.text.TextUtils;

public class StringUtils {
    public static String formatTitleWithColon(String title, String value) {
        return title.concat(" : ").concat(TextUtils.isEmpty(value) ? "-" : value);
    }
}
