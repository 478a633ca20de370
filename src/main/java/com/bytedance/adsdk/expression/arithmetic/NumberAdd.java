/*
 * Adds two boxed numbers using Java's numeric promotion rules, dispatching on the runtime type of
 * each operand in turn. The public add(Number, Number) unboxes the first operand to int (for
 * Integer, Short and Byte), long, float or double, then calls the matching private overload. That
 * overload inspects the second operand and does the primitive addition. The sum comes back boxed
 * as Integer, Long, Float or Double, whichever is the wider of the two promoted types. A Number
 * subclass outside those six, such as BigDecimal, in either position throws
 * UnsupportedOperationException with a message built by UploadUtilsKt.concatClassName.
 */
package com.bytedance.adsdk.expression.arithmetic;

import com.dream.baselib.network.upload.UploadUtilsKt;

public class NumberAdd {

    /**
     * Int-first case. The result type follows the second operand, so 1 + Long 2 gives Long 3. Int
     * plus int is not widened, so Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
     */
    private static Object add(int first, Number second) {
        if (second instanceof Integer) {
            // Short and Byte widen to int, so the result is boxed as Integer.
            return first + second.intValue();
        } else if (second instanceof Short) {
            return first + second.intValue();
        } else if (second instanceof Byte) {
            return first + second.intValue();
        } else if (second instanceof Long) {
            return first + second.longValue();
        } else if (second instanceof Float) {
            // The int is converted to float, which loses precision above 2^24: 16777217 + 0.0f
            // gives 1.6777216E7.
            return first + second.floatValue();
        } else if (second instanceof Double) {
            return first + second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }


    /**
     * Long-first case. An int-sized second operand widens to long, and the result is Long unless
     * the second operand is floating point.
     */
    private static Object add(long first, Number second) {
        if (second instanceof Integer) {
            return first + second.intValue();
        } else if (second instanceof Short) {
            return first + second.intValue();
        } else if (second instanceof Byte) {
            return first + second.intValue();
        } else if (second instanceof Long) {
            return first + second.longValue();
        } else if (second instanceof Float) {
            // Long plus float is a float sum, so large longs are rounded to float precision.
            return first + second.floatValue();
        } else if (second instanceof Double) {
            return first + second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Float-first case. The result is Float unless the second operand is a Double, which makes the
     * sum a double.
     */
    private static Object add(float first, Number second) {
        if (second instanceof Integer) {
            return first + second.intValue();
        } else if (second instanceof Short) {
            return first + second.intValue();
        } else if (second instanceof Byte) {
            return first + second.intValue();
        } else if (second instanceof Long) {
            return first + second.longValue();
        } else if (second instanceof Float) {
            return first + second.floatValue();
        } else if (second instanceof Double) {
            return first + second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Double-first case. Every branch widens the second operand to double and returns a Double.
     */
    private static Object add(double first, Number second) {
        if (second instanceof Integer) {
            return first + second.intValue();
        } else if (second instanceof Short) {
            return first + second.intValue();
        } else if (second instanceof Byte) {
            return first + second.intValue();
        } else if (second instanceof Long) {
            return first + second.longValue();
        } else if (second instanceof Float) {
            return first + second.floatValue();
        } else if (second instanceof Double) {
            return first + second.doubleValue();
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(second, "This type of addition operation is not supported"));
    }

    /**
     * Public entry point; the order of operands does not change the resulting type, because both
     * overload levels apply the same promotion.
     */
    public static Object add(Number first, Number second) {
        if (first instanceof Integer) {
            return add(first.intValue(), second);
        } else if (first instanceof Short) {
            return add(first.intValue(), second);
        } else if (first instanceof Byte) {
            return add(first.intValue(), second);
        } else if (first instanceof Long) {
            return add(first.longValue(), second);
        } else if (first instanceof Float) {
            return add(first.floatValue(), second);
        } else if (first instanceof Double) {
            return add(first.doubleValue(), second);
        }

        throw new UnsupportedOperationException(UploadUtilsKt.concatClassName(first, "This type of addition operation is not supported"));
    }
}
