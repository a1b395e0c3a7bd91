package com.welrimex.library.commons;

/**
 * Conversions between the value types the app mixes.
 */
public class BlankObj {

    /**
     * Text of the value; a Boolean gives "1" or "0", as it is stored in the database, so the
     * result can be put into SQL. Null gives null.
     */
    public static String toString(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Boolean) {
            return ((Boolean) o) ? "1" : "0";
        }
        return String.valueOf(o);
    }

    /**
     * Integer of the value: a number is truncated like a cast, text is parsed after trimming.
     * Null gives null; text that is not a number throws NumberFormatException.
     */
    public static Integer toInteger(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        return Integer.valueOf(o.toString().trim());
    }

    /**
     * Double of the value; null gives null.
     */
    public static Double toDouble(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        return Double.valueOf(o.toString().trim());
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || "".equals(s);
    }
}
