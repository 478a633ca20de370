/*
 * Adapts a Kotlin Function1 to java.util.function.Function, casting each result to a type chosen
 * by kind.
 */
package com.dream.baselib.utils;

import java.io.BufferedOutputStream;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {

    public final int kind;
    public final Function1 function;

    public MappingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

	// The kind selects the type the wrapped function's result is cast to
	@Override
    public final Object apply(Object input) {
        // Kind 1 casts to BufferedOutputStream; 0 and every other value cast to ReentrantLock, and
        // a result of any other type throws ClassCastException.
        switch (kind) {
            case 0:
                return (ReentrantLock) function.invoke(input);
            case 1:
                return (BufferedOutputStream) function.invoke(input);
            default:
                return (ReentrantLock) function.invoke(input);
        }
    }
}
