/*
 * Tests two boxed numbers for numeric equality whatever their box types. Integer 3, Long 3L and
 * Double 3.0 all compare equal here, whereas Integer.equals would reject differing classes. The
 * public equalTo(Number, Number) unboxes the first operand to int, long, float or double. It then
 * hands off to a private overload that picks the second operand's type and compares with primitive
 * ==. Types other than the six standard boxes throw UnsupportedOperationException. Because
 * primitive == is used, NaN is never equal to anything, including itself, and 0.0 equals -0.0.
 */
package com.bytedance.adsdk.expression.arithmetic;

import com.dream.baselib.network.upload.UploadUtilsKt;

public class NumberEquality {

    /**
     * Int-first case; both sides are promoted to the wider type before ==, so 5 == Long 5L is
     * true.
     */
    private static boolean equalTo(int first, Number second) {
        if (second instanceof Integer) {
            return first == second.intValue();
        } else if (second instanceof Short) {
            return first == second.intValue();
        } else if (second instanceof Byte) {
            return first == second.intValue();
        } else if (second instanceof Long) {
            return first == second.longValue();
        } else if (second instanceof Float) {
            // Here the int is converted to float first, so 16777217 == 16777216.0f is true because
            // both round to the same float.
            return first == second.floatValue();
        } else if (second instanceof Double) {
            return first == second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Long-first case. Against a Float or Double the long is converted to floating point first, so
     * 9007199254740993L == 9.007199254740992E15 is true.
     */
    private static boolean equalTo(long first, Number second) {
        if (second instanceof Integer) {
            return first == second.intValue();
        } else if (second instanceof Short) {
            return first == second.intValue();
        } else if (second instanceof Byte) {
            return first == second.intValue();
        } else if (second instanceof Long) {
            return first == second.longValue();
        } else if (second instanceof Float) {
            return first == second.floatValue();
        } else if (second instanceof Double) {
            return first == second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Float-first case. Against a Double the float widens exactly, so Float 0.1f and Double 0.1
     * are not equal: the float's stored value is not the closest double to 0.1.
     */
    private static boolean equalTo(float first, Number second) {
        if (second instanceof Integer) {
            return first == second.intValue();
        } else if (second instanceof Short) {
            return first == second.intValue();
        } else if (second instanceof Byte) {
            return first == second.intValue();
        } else if (second instanceof Long) {
            return first == second.longValue();
        } else if (second instanceof Float) {
            return first == second.floatValue();
        } else if (second instanceof Double) {
            return first == second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Double-first case; every branch compares as double, so Integer 2 and Double 2.0 are equal.
     */
    private static boolean equalTo(double first, Number second) {
        if (second instanceof Integer) {
            return first == second.intValue();
        } else if (second instanceof Short) {
            return first == second.intValue();
        } else if (second instanceof Byte) {
            return first == second.intValue();
        } else if (second instanceof Long) {
            return first == second.longValue();
        } else if (second instanceof Float) {
            return first == second.floatValue();
        } else if (second instanceof Double) {
            return first == second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Public entry point. It returns a primitive boolean, unlike NumberGreater, which returns a
     * boxed Object.
     */
    public static boolean equalTo(Number first, Number second) {
        if (first instanceof Integer) {
            return equalTo(first.intValue(), second);
        } else if (first instanceof Short) {
            return equalTo(first.intValue(), second);
        } else if (first instanceof Byte) {
            return equalTo(first.intValue(), second);
        } else if (first instanceof Long) {
            return equalTo(first.longValue(), second);
        } else if (first instanceof Float) {
            return equalTo(first.floatValue(), second);
        } else if (first instanceof Double) {
            return equalTo(first.doubleValue(), second);
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(first, "This type of addition operation is not supported"));
    }
}
