/*
 * Stateless string, map, list and arithmetic helpers exposed to Java as the class CommonUtils.
 * Some build a new String or StringBuilder from fixed pieces. Others append to a builder the
 * caller passes in and then return that builder's full text.
 */
@file:JvmName("CommonUtils")

package common

import android.util.SparseArray

/**
 * String templates call toString on each part, so concatInt("id=", 42) gives "id=42".
 */
fun concatInt(prefix: String, value: Int): String = "$prefix$value"

fun concatIntAndString(prefix: String, id: Int, suffix: String): String = "$prefix$id$suffix"

fun concatLong(prefix: String, value: Long): String = "$prefix$value"

fun concat(prefix: String, suffix: String): String = "$prefix$suffix"

fun concat3(p1: String, p2: String, p3: String): String = "$p1$p2$p3"

/**
 * This changes the caller's builder and returns all of its text, not just the added part: a
 * builder holding "ab", given 'c' and "d", returns "abcd" and keeps it; the append helpers below
 * work the same way.
 */
fun appendCharAndGet(sb: StringBuilder, c: Char, suffix: String): String {
    sb.append(c).append(suffix)
    return sb.toString()
}

fun appendIntAndChar(sb: StringBuilder, n: Int, c: Char): String {
    sb.append(n).append(c)
    return sb.toString()
}

fun appendIntString(sb: StringBuilder, n: Int, s: String): String {
    sb.append(n).append(s)
    return sb.toString()
}

fun appendLongString(sb: StringBuilder, id: Long, s: String): String {
    sb.append(id).append(s)
    return sb.toString()
}

fun appendStringChar(sb: StringBuilder, s: String, c: Char): String {
    sb.append(s).append(c)
    return sb.toString()
}

fun appendStrings(sb: StringBuilder, s1: String, s2: String): String {
    sb.append(s1).append(s2)
    return sb.toString()
}

fun appendLastChecked(context: CharSequence, contextName: String, index: CharSequence, indexName: String, text: CharSequence): StringBuilder =
    StringBuilder().append(text)

fun appendLastFunctionChecked(context: CharSequence, contextName: String,
                              listener: (context: CharSequence, index: CharSequence) -> Unit, listenerName: String,
                              text: CharSequence): StringBuilder = StringBuilder().append(text)

fun appendLastLambdaChecked(context: CharSequence, contextName: String,
                            listener: (CharSequence) -> Unit, listenerName: String,
                            text: CharSequence): StringBuilder = StringBuilder().append(text)

fun newBuilderOf(splitMark: String): StringBuilder = StringBuilder().append(splitMark)

fun concatIntPair(p1: String, i: Int, p3: String): StringBuilder =
    StringBuilder().append(p1).append(i).append(p3)

/**
 * Pieces are joined in argument order: ("x", 1, ",", 2, ")") builds "x1,2)".
 */
fun concatFive(p1: String, i: Int, p3: String, j: Int, p5: String): StringBuilder =
    StringBuilder().append(p1).append(i).append(p3).append(j).append(p5)

fun concatLongAndString(p1: String, l: Long, s: String): StringBuilder =
    StringBuilder().append(p1).append(l).append(s)

fun newBuilderAppend(p1: String, s: String): StringBuilder =
    StringBuilder().append(p1).append(s)

fun newBuilderAppend3(p1: String, s: String, s2: String): StringBuilder =
    StringBuilder().append(p1).append(s).append(s2)

/**
 * The returned HashMap is mutable, so callers can add more entries to it.
 */
fun singletonMap(key: String, value: String): java.util.HashMap<String, String> {
    val map = java.util.HashMap<String, String>()
    map[key] = value
    return map
}

/**
 * The sum is plain Int addition and wraps on overflow: Int.MAX_VALUE plus 1 reaches the callback
 * as Int.MIN_VALUE.
 */
fun invokeWithSum(i: Int, j: Int, onResult: (Int) -> Unit) {
    onResult(i + j)
}

fun appendFour(sb: StringBuilder, a1: String, a2: String, a3: String, a4: String) {
    sb.append(a1).append(a2).append(a3).append(a4)
}

fun appendThree(sb: StringBuilder, a1: String, a2: String, a3: String) {
    sb.append(a1).append(a2).append(a3)
}

/**
 * If key equals key2, the second put overwrites the int and only the string remains.
 */
fun putIntAndString(value: Int, output: SparseArray<Any>, key: Int, key2: Int, value2: String) {
    output.put(key, value)
    output.put(key2, value2)
}

/**
 * The difference keeps its sign, so current 7 and initial 10 append "-3".
 */
fun appendDifference(current: Int, initial: Int, sb: StringBuilder): String {
    sb.append(current - initial)
    return sb.toString()
}

/**
 * Counting starts at one from the end: on a five-item list, 1 reads index 4, the last item, and 0
 * throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: List<*>, indexFromEnd: Int): Any? = list[list.size - indexFromEnd]

/**
 * For example, value 10, anchor 4, scale 2 and offset 1 give (10 - 4) * 2 + 1 = 13.
 */
fun scaleAndOffset(value: Float, anchor: Float, scale: Float, offset: Float): Float =
    (value - anchor) * scale + offset

// Unsigned multiplication yields the same bits as signed multiplication.
fun multiplyUnsigned(a: Long, b: Long): Long = a * b
