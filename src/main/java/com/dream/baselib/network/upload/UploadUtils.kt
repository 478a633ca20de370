/*
 * A collection of unrelated top-level helpers with no shared state, so their order of calls does
 * not matter. Some build Android views, and some pass one array or string element, converted to
 * its unsigned type, to a lambda. Others insert a fresh list into a map, null-check arguments
 * before returning an iterator or length, build a log line with a StringBuilder and write it to
 * Log, or do small Int arithmetic.
 */
package com.dream.baselib.network.upload

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import java.io.File
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The end is inclusive, so 0..9 with i = 1 gives 10. Int addition wraps past Int.MAX_VALUE.
 */
fun addToRangeEnd(range: IntRange, i: Int): Int {
    return range.endInclusive + i
}

fun createImageViewWithId(context: Context, id: Int): ImageView {
    return ImageView(context).apply { this.id = id }
}

fun createRelativeLayoutParams(w: Int, h: Int, rule: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(w, h).apply { addRule(rule) }
}

fun invokeOnChar(sequence: CharSequence, index: Int, function: Function1<Char, *>): Any? {
    return function(sequence[index])
}

/**
 * toUByte keeps the bits, so a stored byte of -1 reaches the function as 255.
 */
fun invokeOnUByte(bytes: ByteArray, index: Int, function: Function1<UByte, *>): Any? {
    return function(bytes.get(index).toUByte())
}

/**
 * The conversion keeps the bits, so -1 arrives as 4294967295.
 */
fun invokeOnUInt(ints: IntArray, index: Int, function: Function1<UInt, *>): Any? {
    return function(ints.get(index).toUInt())
}

fun invokeOnULong(longs: LongArray, index: Int, function: Function1<ULong, *>): Any? {
    return function(longs.get(index).toULong())
}

fun invokeOnUShort(shorts: ShortArray, index: Int, function: Function1<UShort, *>): Any? {
    return function(shorts.get(index).toUShort())
}

fun concatClassName(number: Number, suffix: String): String {
    return number.javaClass.name + suffix
}

fun appendFile(prefix: String, file: File, suffix: String): String {
    return StringBuilder(prefix).append(file).append(suffix).toString()
}

/**
 * put replaces any list already stored under the key. The new empty list is returned, so the
 * caller fills the same instance the map holds.
 */
fun putNewArrayList(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    map.put(key, result)
    return result
}

fun putNewLinkedArrayList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    map.put(key, result)
    return result
}

/**
 * Each check throws with the given string as the parameter name when its argument is null. The
 * function is only checked, never invoked.
 */
fun checkedIterator(iterable: Iterable<*>?, collectionName: String, elementName: Function1<*, *>?, stateName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, collectionName)
    Intrinsics.checkNotNullParameter(elementName, stateName)
    return iterable!!.iterator()
}

fun checkedSequenceIterator(sequence: Sequence<*>?, collectionName: String, elementName: Function1<*, *>?, stateName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, collectionName)
    Intrinsics.checkNotNullParameter(elementName, stateName)
    return sequence!!.iterator()
}

/**
 * Appends to the caller's builder and does not reset it, so repeated calls accumulate text. For
 * example, 255 adds "ff" and -1 adds "ffffffff".
 */
fun logHexValue(int: Int, sb: StringBuilder, str: String) {
    sb.append(Integer.toHexString(int))
    Log.d(str, sb.toString())
}

fun logIntWithPrefix(prefix: String, value: Int, tag: String) {
    Log.d(tag, StringBuilder(prefix).append(value).toString())
}

fun logExceptionWithPrefix(prefix: String, exception: Exception, tag: String) {
    Log.e(tag, StringBuilder(prefix).append(exception).toString())
}

fun logConcatenated(prefix: String, suffix: String, tag: String) {
    Log.d(tag, StringBuilder(prefix).append(suffix).toString())
}

fun logBuilderInt(sb: StringBuilder, value: Int, tag: String) {
    sb.append(value)
    Log.d(tag, sb.toString())
}

fun logBooleanWithPrefix(prefix: String, enabled: Boolean, tag: String) {
    Log.d(tag, StringBuilder(prefix).append(enabled).toString())
}

fun logThrowableWithPrefix(prefix: String, throwable: Throwable, tag: String) {
    Log.e(tag, StringBuilder(prefix).append(throwable).toString())
}

/**
 * A negative delta becomes a large UInt and the sum wraps, so 5u with -1 gives 4u.
 */
fun addUInt(unsignedValue: UInt, delta: Int): UInt {
    return unsignedValue.plus(delta.toUInt())
}

fun checkedLength(sequence: CharSequence?, collectionName: String, elementName: Function1<*, *>?, stateName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, collectionName)
    Intrinsics.checkNotNullParameter(elementName, stateName)
    return sequence!!.length
}

/**
 * The varint size depends on fieldNumber read as unsigned: 1 to 127 take one byte and 300 takes
 * two. So 300 with 1, 2, 3 gives 8.
 */
fun computeProtoSize(fieldNumber: Int, a: Int, b: Int, c: Int): Int {
    return a + b + c + CodedOutputStream.computeUInt32SizeNoTag(fieldNumber)
}

/**
 * Long.hashCode folds the high and low 32 bits together, so value 5, prime 31 and multiplier 17
 * give (5+31)*17 = 612.
 */
fun mixLongHash(value: Long, prime: Int, multiplier: Int): Int {
    return (value.hashCode() + prime) * multiplier
}
