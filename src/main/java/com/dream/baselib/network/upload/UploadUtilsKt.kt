package com.dream.baselib.network.upload

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.d.c
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.File
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.MainDispatcherFactory
import sparsearray.SparseArrayData
import sparsearray.SparseArrayReader

fun addToRangeEnd(range: IntRange, i: Int): Int {
    return range.endInclusive + i
}

fun createImageViewWithId(context: Context, id: Int): ImageView {
    return ImageView(context).apply { this.id = id }
}

fun createRelativeLayoutParams(w: Int, h: Int, rule: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(w, h).apply { addRule(rule) }
}

fun createSplashMonitorInfo(status: Int): SplashMonitorInfo {
    return SplashMonitorInfo().setStatus(status)
}

fun invokeOnChar(sequence: CharSequence, index: Int, function: Function1<Char, *>): Any? {
    return function(sequence[index])
}

fun invokeOnUByte(bytes: ByteArray, index: Int, function: Function1<UByte, *>): Any? {
    // The byte is read as unsigned, so -1 reaches the function as 255.
    return function(bytes.get(index).toUByte())
}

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

fun appendUrl(url: String, sb: StringBuilder): String {
    // The builder is mutated in place, and the returned string includes everything it already
    // held.
    sb.append(UMLogUtils.makeUrl(url))
    return sb.toString()
}

fun putNewArrayList(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    // Any list already stored under the key is replaced, not merged.
    map.put(key, result)
    return result
}

fun putNewLinkedArrayList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    map.put(key, result)
    return result
}

fun loadExceptionHandlers(): Iterator<CoroutineExceptionHandler> {
    try {
        // The handler list is fixed at one entry, so the iterator yields exactly one handler; any
        // failure building it is rethrown as a ServiceConfigurationError, matching what a service
        // loader raises.
        return Arrays.asList<CoroutineExceptionHandler>(kotlinx.coroutines.android.AndroidExceptionPreHandler()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

fun checkedIterator(iterable: Iterable<*>?, collectionName: String, elementName: Function1<*, *>?, stateName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, collectionName)
    Intrinsics.checkNotNullParameter(elementName, stateName)
    // Both arguments are checked before the iterator is taken, so a null collection or a null
    // element function fails here with the given parameter name, not later during iteration.
    return iterable!!.iterator()
}

fun checkedSequenceIterator(sequence: Sequence<*>?, collectionName: String, elementName: Function1<*, *>?, stateName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, collectionName)
    Intrinsics.checkNotNullParameter(elementName, stateName)
    return sequence!!.iterator()
}

fun wrapSparseArray(array: SparseArray<*>): SparseArrayData {
    return SparseArrayReader(array).read()
}

fun logHexValue(int: Int, sb: StringBuilder, str: String) {
    // The hex form is unsigned two's complement, so -1 is logged as ffffffff.
    sb.append(Integer.toHexString(int))
    c.d(str, sb.toString())
}

fun logIntWithPrefix(prefix: String, value: Int, tag: String) {
    c.d(tag, StringBuilder(prefix).append(value).toString())
}

fun logExceptionWithPrefix(prefix: String, exception: Exception, tag: String) {
    Log.e(tag, StringBuilder(prefix).append(exception).toString())
}

fun logConcatenated(prefix: String, suffix: String, tag: String) {
    c.d(tag, StringBuilder(prefix).append(suffix).toString())
}

fun logBuilderInt(sb: StringBuilder, value: Int, tag: String) {
    sb.append(value)
    c.d(tag, sb.toString())
}

fun logBooleanWithPrefix(prefix: String, enabled: Boolean, tag: String) {
    c.d(tag, StringBuilder(prefix).append(enabled).toString())
}

fun logThrowableWithPrefix(prefix: String, throwable: Throwable, tag: String) {
    Log.e(tag, StringBuilder(prefix).append(throwable).toString())
}

fun loadMainDispatcherFactories(): Iterator<MainDispatcherFactory> {
    try {
        // Same fixed single-entry list as the handler loader, here holding the main dispatcher
        // factory.
        return Arrays.asList<MainDispatcherFactory>(kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

fun addUInt(unsignedValue: UInt, delta: Int): UInt {
    // The delta is reinterpreted as unsigned, so a negative delta subtracts with wraparound: 5u
    // plus -1 gives 4u, and 0u plus -1 gives 4294967295u.
    return unsignedValue.plus(delta.toUInt())
}

fun checkedLength(sequence: CharSequence?, collectionName: String, elementName: Function1<*, *>?, stateName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, collectionName)
    Intrinsics.checkNotNullParameter(elementName, stateName)
    // Only the length is read; the element function is null-checked but never invoked.
    return sequence!!.length
}

fun computeProtoSize(fieldNumber: Int, a: Int, b: Int, c: Int): Int {
    // The varint size of the field number is added to the three given sizes, e.g. a field number
    // of 300 takes 2 bytes, so sizes 1, 2 and 3 give 8.
    return a + b + c + CodedOutputStream.computeUInt32SizeNoTag(fieldNumber)
}

fun mixLongHash(value: Long, prime: Int, multiplier: Int): Int {
    // Overflow wraps silently in Int arithmetic; the result can be negative.
    return (value.hashCode() + prime) * multiplier
}
