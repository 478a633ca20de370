/*
 * Tests whether the first value is numerically greater than the second and returns the answer as a
 * Boolean typed as Object. The public greaterThan accepts any Object as the first operand. A boxed
 * number is unboxed to int, long, float or double, and a String is parsed with Double.parseDouble.
 * The result is passed to a private overload that selects on the second operand's runtime type and
 * applies primitive >. Unsupported box types throw UnsupportedOperationException, and so do
 * unparsable strings. Comparisons involving NaN yield false.
 */
package com.bytedance.adsdk.expression.arithmetic;

import com.dream.baselib.network.upload.UploadUtilsKt;

public class NumberGreater {

    /**
     * Int-first case; the primitive boolean result is autoboxed to Boolean because the return type
     * is Object.
     */
    private static Object greaterThan(int first, Number second) {
        if (second instanceof Integer) {
            return first > second.intValue();
        } else if (second instanceof Short) {
            return first > second.intValue();
        } else if (second instanceof Byte) {
            return first > second.intValue();
        } else if (second instanceof Long) {
            return first > second.longValue();
        } else if (second instanceof Float) {
            // The int is converted to float before comparing, so 16777217 > 16777216.0f is false.
            return first > second.floatValue();
        } else if (second instanceof Double) {
            return first > second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Long-first case. Against a Float or Double the long is converted to floating point, which
     * can make nearby large values compare as not greater.
     */
    private static Object greaterThan(long first, Number second) {
        if (second instanceof Integer) {
            return first > second.intValue();
        } else if (second instanceof Short) {
            return first > second.intValue();
        } else if (second instanceof Byte) {
            return first > second.intValue();
        } else if (second instanceof Long) {
            return first > second.longValue();
        } else if (second instanceof Float) {
            return first > second.floatValue();
        } else if (second instanceof Double) {
            return first > second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Float-first case; against a Double the float widens exactly before the comparison.
     */
    private static Object greaterThan(float first, Number second) {
        if (second instanceof Integer) {
            return first > second.intValue();
        } else if (second instanceof Short) {
            return first > second.intValue();
        } else if (second instanceof Byte) {
            return first > second.intValue();
        } else if (second instanceof Long) {
            return first > second.longValue();
        } else if (second instanceof Float) {
            return first > second.floatValue();
        } else if (second instanceof Double) {
            return first > second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Double-first case. Every branch compares as double, and a NaN on either side gives false.
     */
    private static Object greaterThan(double first, Number second) {
        if (second instanceof Integer) {
            return first > second.intValue();
        } else if (second instanceof Short) {
            return first > second.intValue();
        } else if (second instanceof Byte) {
            return first > second.intValue();
        } else if (second instanceof Long) {
            return first > second.longValue();
        } else if (second instanceof Float) {
            return first > second.floatValue();
        } else if (second instanceof Double) {
            return first > second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * The first operand is typed Object rather than Number, so a String can be compared as well;
     * the second operand must still be a boxed number.
     */
    public static Object greaterThan(Object first, Number second) {
        if (first instanceof Integer) {
            // An explicit cast is needed because first is typed Object; unboxing Short and Byte to
            // int keeps them on the int path.
            return greaterThan(((Integer) first).intValue(), second);
        } else if (first instanceof Short) {
            return greaterThan(((Short) first).intValue(), second);
        } else if (first instanceof Byte) {
            return greaterThan(((Byte) first).intValue(), second);
        } else if (first instanceof Long) {
            return greaterThan(((Long) first).longValue(), second);
        } else if (first instanceof Float) {
            return greaterThan(((Float) first).floatValue(), second);
        } else if (first instanceof Double) {
            return greaterThan(((Double) first).doubleValue(), second);
        } else if (first instanceof String) {
            try {
                // Strings are parsed as double, so "16777217" keeps its value, and " 3 " with
                // padding is accepted by parseDouble.
                return greaterThan(Double.parseDouble((String) first), second);
            } catch (NumberFormatException e) {
                // An unparsable string such as "abc" is reported with the same exception type as
                // an unsupported class. The message names java.lang.String, not the text that
                // failed.
                throw new UnsupportedOperationException(first.getClass().getName().concat("This type of addition operation is not supported"));
            }
        }

        // If first is null, getClass() throws NullPointerException here rather than
        // UnsupportedOperationException.
        throw new UnsupportedOperationException(first.getClass().getName().concat("This type of addition operation is not supported"));
    }

}
