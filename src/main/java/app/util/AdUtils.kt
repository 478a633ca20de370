/*
 * Top-level helpers shared by the app: device-brand and ROM property name tables with a substring
 * brand matcher, a media-store URI check, Glide loaders for rounded images, a wrapper around
 * AdManager's rewarded video, a reflective MIUI optimization check, argument guards, dp
 * conversion, a run-or-toast helper, execute-bit setting, settings intents, a cache directory
 * builder and a duration formatter. The functions hold no shared state; loadRoundedImage is the
 * only one that calls another helper here (dpToPx).
 */
package app.util

import toast.ToastUtils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dream.baselib.utils.AppUtils
import com.dream.common.adn.AdManager

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern


val HUAWEI_BRANDS = arrayOf("huawei")
val VIVO_BRANDS = arrayOf("vivo")
val XIAOMI_BRANDS = arrayOf("xiaomi")
val OPPO_BRANDS = arrayOf("oppo")
val LETV_BRANDS = arrayOf("leeco", "letv")
val QIKU_BRANDS = arrayOf("360", "qiku")
val ZTE_BRANDS = arrayOf("zte")
val ONEPLUS_BRANDS = arrayOf("oneplus")
val NUBIA_BRANDS = arrayOf("nubia")
val HONOR_BRANDS = arrayOf("honor")

val MI_VERSION_PROPS = arrayOf("ro.mi.os.version.incremental", "ro.build.version.incremental")
val OPPO_VERSION_PROPS = arrayOf("ro.build.version.opporom", "ro.build.version.oplusrom.display")
val MAGIC_VERSION_PROPS = arrayOf("msc.config.magic.version", "ro.build.version.magic")
/**
 * Matching is a case-sensitive substring test against either string, so callers must pass
 * lowercased values to match these lowercase tables; for example, brand "letv_x1" matches
 * LETV_BRANDS through "letv".
 */
fun matchesBrand(brand: String, manufacturer: String, vararg values: String) = values.any { brand.contains(it) || manufacturer.contains(it) }
/**
 * A null URI, a non-content scheme or any authority other than MediaStore's gives false.
 */
fun isMediaUri(uri: Uri?) = uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
inline fun loadRoundedImage(context: Context, imageView: ImageView) {
    Glide.with(context)
        .load(R.drawable.background_dialog_loading)
        .apply(RequestOptions().transform(RoundedCorners(context.dpToPx(10))))
        .into(imageView)
}
/**
 * While the URL loads, the thumbnail request shows main_bg_color clipped to the same corner
 * radius, and dontAnimate skips the fade from thumbnail to the full image.
 */
inline fun loadTransformedImage(context: Context, url: String, size: Int, target: ImageView) {
    val options = RequestOptions().transform(RoundedCorners(size))
    Glide.with(context).load(url)
        .transform(RoundedCorners(size)).dontAnimate().thumbnail(
            Glide.with(context).load(R.color.main_bg_color).apply(
                options)
        ).into(target)
}

fun FragmentActivity.showMotivationalVideo(key: String, callback: () -> Unit) {
    AdManager.showMotivationalVideoAd(key, this) { callback() }
}

@SuppressLint("PrivateApi")
fun isMiuiOptimizationEnabled(): Boolean = try {
    Class.forName("android.os.SystemProperties").let { systemPropertiesClass ->
        val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
        val getBooleanMethod = systemPropertiesClass.getMethod("getBoolean", String::class.java, Boolean::class.java)
        var isMiuiCts = getMethod.invoke(null, "ro.miui.cts", "").toString() == "1"
        isMiuiCts = getBooleanMethod.invoke(null, "persist.sys.miui_optimization", !isMiuiCts).toString().toBoolean()
        isMiuiCts
    }
} catch (e: ClassNotFoundException) {
    e.printStackTrace()
    true
} catch (e: InvocationTargetException) {
    e.printStackTrace()
    true
} catch (e: NoSuchMethodException) {
    e.printStackTrace()
    true
} catch (e: IllegalAccessException) {
    e.printStackTrace()
    true
}
inline fun checkArgument(errorMessage: String, value: Boolean) {
    if (!value) throw IllegalArgumentException(errorMessage)
}

inline fun checkNotNull(value: Any?) {
    if (value == null) throw NullPointerException("Argument must not be null")
}

/**
 * Zero or a negative level makes require throw IllegalArgumentException with the given message.
 */
inline fun checkParallelism(parallelism: Int) = require(parallelism >= 1){"Expected positive parallelism level, but got $parallelism"}

/**
 * Ordering must be strict: equal values fail too, so (1, 1, 3) throws on the first check.
 */
inline fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
    if (minZoom >= mediumZoom) throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    if (mediumZoom >= maxZoom) throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
}

/**
 * The product is truncated, not rounded: 10 dp at density 2.75 gives 27 px.
 */
inline fun Context.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale).toInt()
}
inline fun runWithToast(toast: String, func: () -> Unit) {
    // Failures are printed and shown as a short toast through the app context from AppUtils, then
    // swallowed, so callers never see the exception.
    runCatching { func() }.onFailure { it.printStackTrace(); ToastUtils.showToast(AppUtils.getContext(), Toast.LENGTH_SHORT, toast) }
}
/**
 * Adds only the others-execute bit and keeps the rest of the mode; a missing file or any other
 * error returns false rather than throwing.
 */
fun File.makeExecutable(): Boolean = try {
    val stat = Os.stat(absolutePath)
    if ((stat.st_mode and OsConstants.S_IXOTH) == 0) Os.chmod(absolutePath, stat.st_mode or OsConstants.S_IXOTH)
    true
} catch (e: Throwable) { false }
/**
 * Each access builds a new Intent, so callers can add flags or extras without affecting later
 * uses.
 */
inline val settingsIntent get() = Intent(Settings.ACTION_SETTINGS)
inline val appSettingsIntent get() = Intent(Settings.ACTION_APPLICATION_SETTINGS)
inline val manageAppsIntent get() = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
inline val Context.miuiPermissionEditorIntent: Intent get() = Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", packageName)

/**
 * Throws if externalCacheDir is null; the mkdirs result is not checked. The result always ends
 * with a separator, for example basePath "img" gives ".../cache/img/".
 */
inline fun getExternalCacheDirPath(context: Context, basePath: String): String {
    var dir = File("${context.externalCacheDir!!.path}${File.separator}$basePath")
    if (!dir.exists()) dir.mkdirs()
    return if (dir.path.endsWith(File.separator)) dir.path else "${dir.path}${File.separator}"
}
/**
 * Sub-second remainders are dropped: 3,725,000 ms is 3725 s, giving hour 1, min 2, sec 5 and
 * "01:02:05", while 65,000 ms gives "01:05". Zero or negative input returns "00:00".
 */
fun formatDuration(millis: Long): String {
    if (millis <= 0L) {
        return "00:00"
    }
    val seconds = millis / 1000
    val hour = seconds / (60 * 60)
    val min = seconds % (60 * 60) / 60
    val sec = seconds % 60
    return if (hour > 0) {
        String.format("%02d:%02d:%02d", hour, min, sec)
    } else {
        String.format("%02d:%02d", min, sec)
    }
}
