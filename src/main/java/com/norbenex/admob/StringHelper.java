/*
 * Cuts text longer than length and appends an ellipsis.
 */
package com.norbenex.admob;

public class StringHelper {

    public static String truncateText(String text, int length) {
        if (text.length() <= length) return text;
        return text.substring(0, length) + "...";
    }
}
