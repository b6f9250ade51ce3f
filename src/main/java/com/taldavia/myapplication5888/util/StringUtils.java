package com.taldavia.myapplication5888.util;

/**
 * Counting and checks on text.
 */
public class StringUtils {
    /** How many times sub occurs in str, counting occurrences that do not overlap. */
    public int countStr(String str, String sub) {
        if (str == null || sub == null || sub.isEmpty()) {
            return 0;
        }
        int count = 0;
        int index = 0;
        while ((index = str.indexOf(sub, index)) != -1) {
            count++;
            index += sub.length();
        }
        return count;
    }

    /** True when the text is made of digits only (and is not empty). */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
