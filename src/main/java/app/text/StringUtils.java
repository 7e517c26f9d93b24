/*
 * Holds two static string helpers: a 31-based hash over a string's chars, and an emptiness test
 * that treats null as empty.
 */
package app.text;

import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final int DEFAULT_HASH;

    static {
        DEFAULT_HASH = 0;
        Pattern.compile("([\t\r\n])+");
    }

    /**
     * Computes the same value as String.hashCode, as hash times 31 plus each char, and wraps on
     * overflow. For example, "ab" gives 97 * 31 + 98 = 3105. An empty string returns 0, and a null
     * argument throws NullPointerException.
     */
    public static int javaHashCode(String s) {
        int index = 0;
        if(s.length() > 0) {
            int hash = 0;
            for(char[] chars = s.toCharArray(); index < chars.length; ++index) {
                hash = chars[index] + hash * 0x1F;
            }
            return hash;
        }
        return 0;
    }

    /**
     * Returns true for null or "", and false for any string with at least one char, even if it is
     * only whitespace.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }
}
