package androidx.constraintlayout.helper.widget

import app.media.AudioRecorder
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.Log
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedList
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.dream.baselib.utils.LocalFileLogger
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.cos.xml.CosTrackSonarService
import eventlog.EventLogConfig
import events.EventReporter
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import tasks.DeferredTask
import tasks.PeriodicTask
import tasks.TickCounter
import theme.ThemeColors
import ui.ActivityHelper

/**
 * Runs one action chosen by actionId. The target must be the type that branch casts to, or the
 * cast throws ClassCastException. Ids with no branch, such as 8, 11 or anything above 20, fall to
 * the last branch and must carry an AudioRecorder.
 */
class oOooOu119oOooOu1051u119(
    val target: Any?,
    val actionId: Int
) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> Carousel.oOooOęoOooOၑę(target as Carousel)
            1 -> DefaultSpecialEffectsController.O0O0oŦO0O0oࢼŦ(target as ArrayList<*>)
            2 -> Fragment.oOOooşoOOooವş(target as Fragment)
            3 -> LivePagedList.oOooOęoOooOၑę(target as LivePagedList<*, *>)
            4 -> `RoomTrackingLiveData$observer$1`.oOooOęoOooOၑę(target as RoomTrackingLiveData<*>)
            5 -> BaseLoadMoreModule.oOooOęoOooOၑę(target as BaseLoadMoreModule)
            6 -> {
                val logger = target as LocalFileLogger
                // Blocks on take() until the thread is interrupted. The interrupt flag is restored
                // before the loop exits. Any other exception is only logged, so one bad entry does
                // not stop the writer.
                while (true) {
                    try {
                        val logItem = logger.logQueue.take()
                        // The Boolean in the pair chooses which write method handles the entry.
                        if (logItem.first) {
                            logger.writeFlaggedEntry(logItem.second)
                        } else {
                            logger.writeEntry(logItem.second)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        break
                    } catch (e: Exception) {
                        Log.e("LocalFileLogger", "Write to file failed", e)
                    }
                }
            }

            7 -> CarouselLayoutManager.oOooOęoOooOၑę(target as CarouselLayoutManager)
            9 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            10 -> (target as DeferredTask).execute()
            12 -> (target as TickCounter).ticks++
            13 -> ActivityHelper.process(target as Activity)
            14 -> (target as PeriodicTask).update()
            15 -> {
                val popup = target as InputConfirmPopupView
                // Skipped until the view has been measured, since the drawables are sized from its
                // width.
                if (popup.OoOO0ƏOoOO0ҞƏ.measuredWidth > 0) {
                    val drawable1 = com.lxj.xpopup.util.oOooOu119oOooOu1051u119.oOoooĚoOoooюĚ(
                        popup.context,
                        popup.OoOO0ƏOoOO0ҞƏ.measuredWidth,
                        Color.parseColor("#888888")
                    )
                    val drawable2 = com.lxj.xpopup.util.oOooOu119oOooOu1051u119.oOoooĚoOoooюĚ(
                        popup.context,
                        popup.OoOO0ƏOoOO0ҞƏ.measuredWidth,
                        ThemeColors.focusColor
                    )
                    val stateListDrawable = StateListDrawable()
                    // StateListDrawable uses the first matching state, and the empty state set
                    // matches everything, so the focused state must be added first.
                    stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), drawable2)
                    stateListDrawable.addState(intArrayOf(), drawable1)
                    popup.OoOO0ƏOoOO0ҞƏ.setBackgroundDrawable(stateListDrawable)
                }
            }

            16 -> (target as Runnable?)?.run()
            17 -> (target as () -> Unit)()
            18 -> SmartRefreshLayout.oOoOŞoOoO๓Ş(target as SmartRefreshLayout)
            19 -> CosTrackSonarService.oOooOęoOooOၑę(target as CosTrackSonarService)
            20 -> {
                val eventReporter = target as EventReporter
                val logTags = ArrayList<String>()
                val eventDataList = ArrayList<MutableMap<String, String>>()
                // Without a context nothing is read and the file is left in place.
                val context = eventReporter.context ?: return
                val eventFile = File(context.externalCacheDir.toString() + File.separator + EventLogConfig.fileName)
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(InputStreamReader(FileInputStream(eventFile)))
                    var line: String?
                    var currentTag = ""
                    var currentData: MutableMap<String, String> = HashMap()
                    // A line starting with "Event code: " opens a record, and 12 is that prefix's
                    // length. Following "key: value" lines fill that record. Pairs seen before the
                    // first header go into the first record. Example: "Event code: A1", then "id:
                    // 7", gives tag A1 with {id=7}.
                    while (reader.readLine().also { line = it } != null) {
                        if (line!!.startsWith("Event code: ")) {
                            if (currentTag.isNotEmpty()) {
                                logTags.add(currentTag)
                                eventDataList.add(currentData)
                                currentData = HashMap()
                            }
                            currentTag = line!!.substring(12)
                        } else if (line!!.contains(": ")) {
                            // Limit 2 keeps later ": " in the value, so "msg: a: b" gives msg ->
                            // "a: b".
                            val parts = line!!.split(": ".toRegex(), limit = 2).toTypedArray()
                            currentData[parts[0]] = parts[1]
                        }
                    }
                    // The last record has no following header, so it is added here.
                    if (currentTag.isNotEmpty()) {
                        logTags.add(currentTag)
                        eventDataList.add(currentData)
                    }
                } catch (e: IOException) {
                    Log.e("FileUtils", "Error reading event from file", e)
                } finally {
                    reader?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            Log.e("FileUtils", "Error closing BufferedReader", e)
                        }
                    }
                    // 处理完成后删除 eventFile
                    if (eventFile.exists() && !eventFile.delete()) {
                        Log.e("FileUtils", "Error deleting file")
                    }
                }
                // Both lists are filled together, so the same index gives a matching tag and data
                // map.
                for (i in logTags.indices) {
                    eventReporter.report(logTags[i], eventDataList[i])
                }
            }

            else ->{
                val recorder = target as AudioRecorder
                val buffer = ByteArray(recorder.bufferSize)
                recorder.audioRecord?.startRecording()
                var totalBytesRead = 0L
                // Reads continue until isRecording becomes false. While paused, data is still read
                // but thrown away.
                while (recorder.isRecording) {
                    val read = recorder.audioRecord?.read(buffer, 0, buffer.size) ?: 0
                    if (read > 0) {
                        if (!recorder.isPaused) {
                            recorder.outputFile?.write(buffer, 0, read)
                            totalBytesRead += read
                            val duration = (System.currentTimeMillis() - recorder.startTime) + recorder.elapsedOffset
                            // A mark is kept only in the first 50 ms of each 100 ms window, which
                            // thins the marks. For example, 1234 ms is kept because 34 < 50, while
                            // 1280 ms is skipped. Several marks can still fall in the same window.
                            if (duration % 100L < 50) {
                                recorder.progressMarks.add(duration to totalBytesRead)
                            }
                        }
                    }
                }
                // Cleanup runs on this thread only after the loop ends.
                recorder.audioRecord?.stop()
                recorder.audioRecord?.release()
                recorder.outputFile?.close()
            }
        }
    }
}
