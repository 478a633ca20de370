/*
 * Runs one of several unrelated jobs on whatever thread executes this Runnable. The integer
 * taskType selects the job, and three untyped slots (payload, activity, adHolder) carry that job's
 * inputs. run() dispatches on taskType, and each handler casts the slots to the types it expects,
 * so the creator must pair the type with matching objects or a ClassCastException is thrown. The
 * jobs are: showing a referrer popup, appending an event record to a cache file, loading two lyric
 * files into a view, saving downloaded audio and recording it in a preferences list, and
 * requesting a splash ad.
 */
package task

import com.dream.common.utils.logd
import com.dream.common.utils.LogUtils
import ad.AdType
import ads.splash.callback.SplashAdLoadListener
import ads.splash.callback.SplashAdLoader
import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.common.adn.AdCodeHelper
import com.dream.common.adn.SplashAdController
import com.dream.common.utils.ViewUtils
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.lrcview.LrcView
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import logging.EventLogConfig
import toast.ToastUtils
import tracking.EventTracker

class BackgroundTask(
    val taskType: Int,
    val payload: Any?,
    val activity: Any?,
    val adHolder: Any?
) : Runnable {

    /**
     * Builds a type-5 task. The codeID goes into payload and is read back as posID in
     * loadSplashAd.
     */
    constructor(codeID: String, activity: Activity, adHolder: SplashAdController) : this(
        taskType = 5,
        payload = codeID,
        activity = activity,
        adHolder = adHolder
    )

    override fun run() {
        // Types 2, 5 and any other unlisted value all fall through to loadSplashAd.
        when (taskType) {
            0 -> showReferrerPopup()
            1 -> appendEventToFile()
            3 -> loadLrc()
            4 -> saveDownloadedAudio()
            else -> loadSplashAd()
        }
    }

    private fun showReferrerPopup() {
        val helper = payload as ReferrerHelper
        val mContext = activity as Activity
        val list = adHolder as List<*>
        var messList = ReferrerHelper.buildMessage(mContext, list)
        var  popupWindow = helper.popupWindow

        // An old popup is dismissed only if it is still showing. Otherwise its reference is simply
        // replaced at the assignment below.
        if (popupWindow != null && popupWindow.isShowing) {
            popupWindow.dismiss()
            helper.popupWindow = null
        }

        // This check runs after the old popup is dismissed, so a finishing activity ends with no
        // popup shown.
        if (mContext.isFinishing || mContext.isDestroyed) {
            return
        }
        val decorView = mContext.window.decorView as ViewGroup
        // The decorView is passed as parent with attachToRoot false. This lets the root layout
        // params resolve without adding the view. The same decorView later anchors showAtLocation.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.frame_referrer, decorView, false)
        popupWindow = PopupWindow(mContext)
        helper.popupWindow = popupWindow
        popupWindow.setContentView(contentView)
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.setTouchable(true)
        popupWindow.setOutsideTouchable(true)
        val referrerTv: TextView = popupWindow.getContentView().findViewById(R.id.tv_referrer)
        referrerTv.setText(messList)
        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0)
        // On Q and later the callback is registered on the activity itself. Earlier platform
        // versions only offer application-wide registration.
        val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = PopupLifecycleCallbacks(popupWindow, 1, mContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mContext.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        } else {
            mContext.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
    }

    private fun appendEventToFile() {
        // When context is null, the whole let block is skipped and nothing is written.
        val context = (payload as EventTracker).context
        val eventCode = (activity as String)
        val params = adHolder as Map<String, String> // 此处未检查类型安全

        context?.let {
            val file = File(it.externalCacheDir.toString() + File.separator + EventLogConfig.FILE_NAME)
            val parentFile = file.parentFile
            // A failure to create the missing directory aborts silently.
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) return//如果目录不存在，则创建该目录
            if (!file.exists()) {//如果文件不存在，则创建该文件
                try {
                    // If createNewFile returns false, nothing is written.
                    if (!file.createNewFile()) return
                } catch (e: IOException) {
                    Log.e("FileUtils", "Error creating new file", e)
                    return
                }
            }

            // 检查文件大小，如果大于10MB，则直接返回
            if (file.length() / (1024 * 1024) > 10) {
                Log.e("FileUtils", "File size is larger than 10MB")
                return
            }

            var outputStreamWriter: OutputStreamWriter? = null
            try {
                // The true flag opens in append mode, so each event is added after earlier
                // records.
                outputStreamWriter = OutputStreamWriter(FileOutputStream(file, true))
                outputStreamWriter.run {
                    // Each record is "Event code: X", then "Params:", then one "key: value" line
                    // per entry and a blank separator line. An empty map yields just the two
                    // header lines.
                    val record = StringBuilder()
                    record.append("Event code: ").append(eventCode).append("\n")
                    record.append("Params: ").append("\n")
                    for ((key, value) in params) {
                        record.append(key).append(": ").append(value).append("\n")
                    }
                    record.append("\n")
                    write(record.toString())
                    flush()
                }
            } catch (e: IOException) {
                Log.e("FileUtils", "Error appending event to file", e)
            } finally {
                try {
                    outputStreamWriter?.close()
                } catch (e: IOException) {
                    Log.e("FileUtils", "Error closing OutputStreamWriter", e)
                }
            }
        }
    }

    private fun loadLrc() {
        // Both files are handed to the view in one call, main first and second after.
        val lrcView = payload as LrcView
        val mainLrcFile = activity as File
        val secondLrcFile = adHolder as File
        lrcView.loadLrc(mainLrcFile, secondLrcFile)
    }

    private fun saveDownloadedAudio() {
        // A null byte array marks a failed download. Only the log line runs then.
        val bytes = payload as ByteArray?
        val mainActivity = activity as Activity
        val item = adHolder as Data

        if (bytes != null) {
            println("音频下载成功，大小：${bytes.size}字节")
            // The audio is saved under the item's title, and the toast is shown before the cache
            // list is touched.
            AudioFileUtils.saveAudio(mainActivity, bytes, item.title)
            ToastUtils.showToast(mainActivity, 0, "下载成功")
            // 将 Data 对象添加到列表中
            val list = ArrayList<Data>()
            // 读取缓存的列表，解析失败时使用空列表
            val cacheJson = AppUtils.getPrefsString("music_Cache")
            // An empty stored string skips parsing. A parse failure is logged and treated as an
            // empty list, so a corrupt cache is overwritten by a list holding only this item.
            val cacheList: List<Data> = if (cacheJson.length > 0) {
                try {
                    JsonUtils.fromJsonList(Data::class.java, cacheJson)
                } catch (e: Exception) {
                    LogUtils.logE("解析列表失败: music_Cache", e)
                    emptyList()
                }
            } else {
                emptyList()
            }

            // 判断集合是否包含特定标题的音乐: a re-download keeps the entry it already has
            if (cacheList.any { it.title == item.title }) {
                // Returning here leaves the stored list unchanged.
                return
            }

            list.clear()
            list.addAll(cacheList)
            // This check uses Data equality, unlike the title comparison above.
            if (!list.contains(item)) {
                list.add(item)
            }
            // The whole list is written back, replacing the previous value.
            AppUtils.putList("music_Cache", list)
        } else {
            println("音频下载失败")
        }
    }

    private fun loadSplashAd() {
        val mainActivity: Activity = activity as Activity
        // posID is mapped through AdCodeHelper for the SPLASH type to get the code ID sent in the
        // slot.
        val posID: String = payload as String
        // The helper and activity are passed to SplashAdLoadListener, which receives the load
        // result. The load is given a 10000 ms timeout.
        val helper: SplashAdController = adHolder as SplashAdController

        // Using TTAdNative to create a splash ad
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mainActivity)

        // Calculate the expected size of the splash ad
        val view: View = ViewUtils
            .getContentView(mainActivity)
        // If the content view has not been laid out yet, both values are 0, and that 0×0 size
        // becomes the accepted image size.
        val width = view.width
        val height = view.height
        logd(
            SplashAdLoader, "buildSplashAdslot: $width $height"
        )

        // The mediation slot enables the splash shake button and asks for detailed load error
        // information.
        val adSlot: AdSlot? = AdSlot.Builder()
            .setCodeId(
                AdCodeHelper
                    .getCodeId(AdType.SPLASH, posID)
            ).setImageAcceptedSize(width, height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashShakeButton(true)
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build()
            )
            .build()

        // Load splash ad
        mTTAdNative.loadSplashAd(adSlot, SplashAdLoadListener(helper, mainActivity), 10000)
    }
}
