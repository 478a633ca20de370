/*
 * Writes app log lines to files from one background HandlerThread. Callers format a message and
 * offer it to an unbounded queue with a flag, and actionRunnable takes one entry at a time: false
 * goes to a plain-text daily file under Logs, true to a length-prefixed binary file under logu.
 * initialize must run first, because log calls before it are dropped; it creates the directories,
 * the thread and the upload file, then starts the loop. Writers, streams and per-path locks are
 * cached in concurrent maps keyed by absolute file path.
 */
package com.dream.baselib.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Log
import com.dream.baselib.network.upload.logThrowableWithPrefix
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Function
import okhttp3.internal.closeQuietly

internal class LocalFileLogger private constructor() {
    private var logDir: File? = null
    private var logFile: File? = null
    /**
     * Becomes true only once logFile exists on disk, and gates logIfReady.
     */
    private var fileReady = false
    private var handler: Handler? = null
    private val logdirPrefix = "logdir_"
    private val appLogPrefix = "app_log_"

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    /**
     * Pair.first picks the target: true for the upload file, false for the daily text file. The
     * queue is unbounded, so offer never blocks the caller.
     */
    private val queue: LinkedBlockingQueue<Pair<Boolean, String>> =
        LinkedBlockingQueue<Pair<Boolean, String>>()
    private val writers: MutableMap<String, BufferedWriter> =
        ConcurrentHashMap<String, BufferedWriter>()
    /**
     * Holds one ReentrantLock per absolute path, created on first use and never removed.
     */
    private val locks: MutableMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Holds the open BufferedOutputStream for each upload file path, which stays open once
     * created.
     */
    private val streams: MutableMap<String, Any> = ConcurrentHashMap<String, Any>()

    private var initialized = false

    // 循环从队列中取出日志并写入对应的文件
    private val actionRunnable: Runnable =
        Runnable {
            try {
                // take blocks the handler thread until an entry arrives, so the loop waits without
                // spinning.
                val entry: Pair<Boolean, String> = queue.take()
                if (entry.first) {
                    writeToUploadFile(entry.second)
                } else {
                    writeToFile(entry.second)
                }
            } catch (e: InterruptedException) {
                logThrowableWithPrefix("actionRunnable: ", e, "LocalFileLogger")
            }
            // Reposting after each entry keeps the loop alive at one entry per message. An
            // interrupt is only logged, and the loop still continues.
            handler!!.post(actionRunnable)
        }

    fun log(
        level: LogLevel,
        tag: String,
        msg: String,
    ) {
        // Messages sent before initialize are dropped, not buffered.
        if (!initialized) return
        val formatted: String = this.formatMessage(level, tag, msg)
        queue.offer(Pair<Boolean, String>(false, formatted))
    }

    private fun writeToFile(content: String) {
        val baseAbs = logDir ?: return
        // The file name is rebuilt on every write, so the first write after the date changes
        // yields a new path with no cached writer.
        val formatCurrentTime = AppUtils.formatCurrentTime("yyyy-MM-dd")
        val fileName = "$appLogPrefix$formatCurrentTime"
        val file = File(baseAbs, fileName)
        val key: String = file.absolutePath
        val lock: Lock =
            (locks.computeIfAbsent(
                key,
                Function { k: String -> ReentrantLock() }
            )) as ReentrantLock
        var w: BufferedWriter? = writers[key]
        try {
            lock.lock()
            try {
                // When the day changes, the previous day's writer is missing under the new key, so
                // it is closed and the map cleared. A single appending writer is then opened for
                // the new file.
                if (w == null) {
                    // A new day's file: the writer of the day before is closed.
                    writers.values.forEach { it.closeQuietly() }
                    writers.clear()
                    w = BufferedWriter(FileWriter(file, true), 8 * 1003)
                    writers[key] = w
                }
                w.write(content)
                w.newLine()
                // Each line is flushed at once, so it reaches the file without waiting for the
                // buffer to fill.
                w.flush()
            } finally {
                lock.unlock()
            }
        } catch (e: IOException) {
            Log.e("LocalFileLogger", "写入文件失败：" + file.absolutePath, e)
            // Dropping the failed writer makes the next write reopen the file instead of reusing
            // the broken one.
            writers.remove(key)
            w?.closeQuietly()
        }
    }

    fun writeToUploadFile(content: String?) {
        try {
            if (logFile == null) return
            val key: String = logFile!!.absolutePath
            val lock: Lock =
                (locks.computeIfAbsent(
                    key,
                    Function { k: String? -> ReentrantLock() }
                )) as ReentrantLock
            lock.lock()
            try {
                // Each record is a 4-byte big-endian length followed by the UTF-8 bytes. For
                // example, a 300-byte message gets the header 0, 0, 1, 44, since 300 = 1·256 + 44.
                val bytes = content.toString().toByteArray(Charsets.UTF_8)
                val size = bytes.size
                val header =
                    byteArrayOf(
                        ((size shr 24) and 0xFF).toByte(),
                        ((size shr 16) and 0xFF).toByte(),
                        ((size shr 8) and 0xFF).toByte(),
                        (size and 0xFF).toByte()
                    )

                // The stream is opened once per path in append mode. FileNotFoundException is
                // wrapped so it can leave the lambda, and the outer Throwable handler catches it.
                val s =
                    streams.computeIfAbsent(
                        key,
                        Function { k: String ->
                            try {
                                return@Function BufferedOutputStream(
                                    FileOutputStream(
                                        logFile!!,
                                        true
                                    ), 8192
                                )
                            } catch (e: FileNotFoundException) {
                                throw RuntimeException(e)
                            }
                        })

                val bos = s as BufferedOutputStream
                bos.write(header)
                bos.write(bytes)
                bos.flush()
            } finally {
                lock.unlock()
            }
        } catch (e: Throwable) {
            // Every failure here, including opening the stream, is logged rather than thrown, so
            // the handler loop keeps running.
            logThrowableWithPrefix("writeToUploadFile: ", e, "LocalFileLogger")
        }
    }

    fun logIfReady(
        level: LogLevel,
        tag: String,
        msg: String,
    ) {
        if (initialized && fileReady) {
            // Upload entries are also skipped in debuggable builds.
            if (logFile == null || AppUtils.isDebuggable()) return
            val formatted: String = this.formatMessage(level, tag, msg)
            queue.offer(Pair<Boolean, String>(true, formatted))
        }
    }

    private fun formatMessage(
        level: LogLevel,
        tag: String,
        msg: String,
    ): String =
        String.format(
            "%s [%s] %s: %s\n",
            synchronized(dateFormat) { dateFormat.format(Date()) },
            level.name,
            tag,
            msg
        )

    fun debug(
        tag: String,
        msg: String,
    ) {
        log(LogLevel.DEBUG, tag, msg)
    }

    fun error(
        tag: String,
        msg: String,
    ) {
        log(LogLevel.ERROR, tag, msg)
    }

    companion object {
        @Volatile
        private var instance: LocalFileLogger? = null

        @JvmStatic
        fun getInstance(): LocalFileLogger? {
            // Double-checked locking on a @Volatile field creates a single instance, which every
            // later call returns.
            if (instance == null) {
                synchronized(LocalFileLogger::class.java) {
                    if (instance == null) {
                        instance = LocalFileLogger()
                    }
                }
            }
            return instance
        }

        /**
         * 创建一个线程，专门用来循环读取需要写入文件的内容
         */
        fun initialize(instance: LocalFileLogger) {
            // Calling initialize again on the same instance does nothing.
            if (instance.initialized) return
            instance.logDir =
                File(AppUtils.getContext().filesDir.absolutePath, "/Logs")
            instance.logDir!!.mkdirs()

            val thread = HandlerThread("LocalFileLogger-Thread", Process.THREAD_PRIORITY_BACKGROUND)
            thread.start()
            instance.handler = Handler(thread.looper)
            // This is set before logFile exists, so log() can queue text entries at once, while
            // logIfReady waits for fileReady further down.
            instance.initialized = true
            val formatCurrentTime =
                AppUtils.formatCurrentTime("yyyy-MM-dd") //每次app启动都判断一下是否需要新建文件
            // The upload file is named after the date at initialization, so one process keeps
            // writing to the same file.
            val fileName = "${instance.logdirPrefix}$formatCurrentTime"

            val file =
                File(
                    AppUtils.getContext().filesDir.absolutePath, "/logu"
                )
            if (!file.exists()) {
                file.mkdirs()
            }
            instance.logFile = File(
                file,
                fileName
            ) //如果文件还不存在就创建

            if (!instance.logFile!!.exists()) {
                instance.logFile!!.createNewFile()
            }

            instance.fileReady = true
            // This starts the loop, and entries queued earlier are handled first, in order.
            instance.handler?.post(instance.actionRunnable)
        }
    }
}
