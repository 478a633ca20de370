package app.util

import utils.ToastUtils

import transform.CornerTransform

import options.ImageRequestOptions

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.oOoOu15eoOoOue53u15e_2
import com.bumptech.glide.oOooou11aoOooou44eu11a
import com.dream.common.adn.AdManager
import com.hjq.permissions.permission.base.IPermission

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.O0O0ou166O0O0ou8bcu166_2
import kotlinx.coroutines.channels.O0Ooou16bO0Ooou6d0u16b_2
import kotlinx.coroutines.channels.OOo0u17bOOo0uaedu17b_2
import kotlinx.coroutines.o0000u1a0o0000ub4bu1a0_2
import kotlinx.coroutines.oO00ou1cfoO00ou4cau1cf_2
import kotlinx.coroutines.oO0ou1d5oO0ou54fu1d5_2
import kotlinx.coroutines.oOOO0u1dfoOOO0u821u1df_2
import kotlinx.coroutines.ooO00u1d2ooO00u39fu1d2

import org.json.JSONException
import org.json.JSONObject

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
fun matchesBrand(brand: String, manufacturer: String, vararg values: String) = values.any { brand.contains(it) || manufacturer.contains(it) }
fun isMediaUri(uri: Uri?) = uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
inline fun loadRoundedImage(context: Context, imageView: ImageView) {
    oOooou11aoOooou44eu11a.oOoooĚoOoooюĚ(context)
        .oOoOŞoOoO๓Ş(context)
        .`O0oOoųO0oOoৈų`(R.drawable.background_dialog_loading)
        .OoOO0ƏOoOO0ҞƏ_2(ImageRequestOptions().transform(CornerTransform(context.dpToPx(10)), true))
        .Ooo00ƕOoo00ชƕ(imageView)
}
inline fun loadTransformedImage(context: Context, url: String, size: Int, target: ImageView) {
    val options = ImageRequestOptions().transform(CornerTransform(size), true)
    oOooou11aoOooou44eu11a.oOoooĚoOoooюĚ(context).oOoOŞoOoO๓Ş(context).O0ooŵO0ooॷŵ(url)
        .`Oo0OoƃOo0Oo෦ƃ`(CornerTransform(size)).O0oo0ŴO0oo0ဉŴ().OoOooƔOoOooғƔ(
            oOooou11aoOooou44eu11a.oOoooĚoOoooюĚ(context).oOoOŞoOoO๓Ş(context).`O0oOoųO0oOoৈų`(R.color.main_bg_color).OoOO0ƏOoOO0ҞƏ_2(
                options)
        ).Ooo00ƕOoo00ชƕ(target)
}

fun FragmentActivity.showMotivationalVideo(key: String, callback: () -> Unit) {
    AdManager.showMotivationalVideoAd(key, this) { callback() }
}

@SuppressLint("PrivateApi")
fun isHarmonyOs(): Boolean = ToastUtils.isHuaweiDevice() && try {
    Class.forName("com.huawei.system.BuildEx")
        .getMethod("getOsBrand").invoke(null).toString().equals("Harmony", true)
} catch (e: ClassNotFoundException) { false } catch (t: Throwable) { t.printStackTrace(); false }
/**
 * Returns false whenever isMiuiOs() is true, so a device reporting ro.mi.os.version.name is never
 * counted as MIUI UI, even if ro.miui.ui.version.name is also set.
 */
fun isMiuiUi(): Boolean { if (isMiuiOs()) return false; return !TextUtils.isEmpty(o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.miui.ui.version.name")) }
@SuppressLint("PrivateApi")
fun isMiuiOptimizationEnabled(): Boolean = try {
    Class.forName("android.os.SystemProperties").let { systemPropertiesClass ->
        val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
        val getBooleanMethod = systemPropertiesClass.getMethod("getBoolean", String::class.java, Boolean::class.java)
        // The default for the boolean property is the inverse of this flag. With ro.miui.cts =
        // "1", an unset persist.sys.miui_optimization reads as false; otherwise it reads as true.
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
 * Zero or a negative value throws IllegalArgumentException.
 */
inline fun checkParallelism(parallelism: Int) = require(parallelism >= 1){"Expected positive parallelism level, but got $parallelism"}

inline fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
    // Equal values are rejected as well; the order must be strictly increasing.
    if (minZoom >= mediumZoom) throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    if (mediumZoom >= maxZoom) throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
}

inline fun Context.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    // Truncates toward zero: 10 dp at density 2.625 is 26.25, giving 26.
    return (dp * scale).toInt()
}
inline fun runWithToast(toast: String, func: () -> Unit) {
    runCatching { func() }.onFailure { it.printStackTrace(); ToastUtils.showToast(toast) }
}
inline fun CoroutineContext.ensureActive() {
    val job = get(oO00ou1cfoO00ou4cau1cf_2.oOOooşoOOooವş) as ooO00u1d2ooO00u39fu1d2?
    if (job != null && !job.oOooOęoOooOၑę()) throw (job as oOOO0u1dfoOOO0u821u1df_2).Oo0oOƆOo0oOࡂƆ()
}

inline fun createJob(): oO0ou1d5oO0ou54fu1d5_2 = oO0ou1d5oO0ou54fu1d5_2(null)
/**
 * -2, -1, 0 and Int.MAX_VALUE are special. Rendezvous with a non-SUSPEND policy becomes a one-slot
 * buffer, and unlimited ignores onBufferOverflow. Any other negative capacity goes to the else
 * branch as is.
 */
inline fun <E> createBufferedChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): O0O0ou166O0O0ou8bcu166_2<E> = when (capacity) {
    // buffered
    -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) O0O0ou166O0O0ou8bcu166_2<E>(O0Ooou16bO0Ooou6d0u16b_2.oOoooĚoOoooюĚ, null) else OOo0u17bOOo0uaedu17b_2<E>(1, onBufferOverflow, null)
    // conflated
    -1 -> if (onBufferOverflow == BufferOverflow.SUSPEND) OOo0u17bOOo0uaedu17b_2<E>(1, BufferOverflow.DROP_OLDEST, null) else throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
    // rendezvous
    0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) O0O0ou166O0O0ou8bcu166_2<E>(0, null) else OOo0u17bOOo0uaedu17b_2<E>(1, onBufferOverflow, null)
    // unlimited
    Int.MAX_VALUE -> O0O0ou166O0O0ou8bcu166_2<E>(Int.MAX_VALUE, null)
    else -> if (onBufferOverflow == BufferOverflow.SUSPEND) O0O0ou166O0O0ou8bcu166_2<E>(capacity, null) else OOo0u17bOOo0uaedu17b_2<E>(capacity, onBufferOverflow, null)
}
@Suppress("FunctionName")
inline fun CompletableJob(): kotlinx.coroutines.O0ooou177O0ooou640u177_2 = kotlinx.coroutines.O0ooou177O0ooou640u177_2(true).apply { Ooo0OƗOoo0OઘƗ(null) }
/**
 * A null or empty msg leaves out the "msg" key, so the JSON holds only "code".
 */
inline fun oauthResultIntent(code: Int, msg: String?): Intent = Intent().apply {
    val result = JSONObject()
    try {
        result.put("code", code)
        if (!TextUtils.isEmpty(msg)) {
            result.put("msg", msg)
        }
    } catch (ex: JSONException) {
        oOoOu15eoOoOue53u15e_2.oOOooşoOOooವş(ex)
    }
    putExtra("extra_oauth_result_json", result.toString())
}
/**
 * The empty message means the extra is {"code":-201}.
 */
inline val cancelOauthIntent get() = oauthResultIntent(-201, "")
fun File.makeExecutable(): Boolean = try {
    val stat = Os.stat(absolutePath)
    // Only the execute-for-others bit is added, and chmod is skipped when it is already set. Any
    // failure, including a missing file, returns false.
    if ((stat.st_mode and OsConstants.S_IXOTH) == 0) Os.chmod(absolutePath, stat.st_mode or OsConstants.S_IXOTH)
    true
} catch (e: Throwable) { false }
inline val settingsIntent get() = Intent(Settings.ACTION_SETTINGS)
inline val appSettingsIntent get() = Intent(Settings.ACTION_APPLICATION_SETTINGS)
inline val manageAppsIntent get() = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
fun Context.appDetailsIntent(vararg permissions: IPermission): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(o0000u1a0o0000ub4bu1a0_2.O0oooŷO0oooـŷ(this))
    // The extras are added only when permissions are given and at least one OPPO version property
    // is non-empty. The early return adds them at most once.
    if (permissions.isNotEmpty()) {
        for (property in OPPO_VERSION_PROPS) {
            if (TextUtils.isEmpty(o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż(property))) continue
            val bundle = Bundle()
            val list = arrayListOf<String>()
            for (permission in permissions) {
                list.add(permission.O0OooūO0Oooېū())
            }
            bundle.putStringArrayList("permissionList", list)
            intent.putExtras(bundle)
            intent.putExtra("isGetPermission", true)
            return intent
        }
    }
    return intent
}
/**
 * appDetailsIntent is called with no permissions here, so it never carries the permission extras.
 * The list runs from the app's own details page to generic settings.
 */
inline fun buildSettingsIntents(context: Context): ArrayList<Intent> = arrayListOf(
    context.appDetailsIntent(),
    manageAppsIntent,
    appSettingsIntent,
    settingsIntent
)
inline val Context.miuiPermissionEditorIntent: Intent get() = Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", packageName)
fun Context.hasAllPermissions(permissionList: MutableList<IPermission>): Boolean {
    // An empty list counts as not granted rather than vacuously granted.
    if (permissionList.isEmpty()) return false
    for (permission in permissionList) {
        if (!permission.O0oO0űO0oO0ƙű(this)) return false
    }
    return true
}

inline fun getExternalCacheDirPath(context: Context, basePath: String): String {
    // Throws if externalCacheDir is null. The result of mkdirs is not checked, so the returned
    // path may not exist.
    var dir = File("${context.externalCacheDir!!.path}${File.separator}$basePath")
    if (!dir.exists()) dir.mkdirs()
    // The returned path always ends with the separator, so callers can append a file name
    // directly.
    return if (dir.path.endsWith(File.separator)) dir.path else "${dir.path}${File.separator}"
}
fun getRomVersion(): String? {
    val brand = Build.BRAND.lowercase(Locale.getDefault())
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
    var rom = ""
    when {
        // Branches match by substring on brand or manufacturer, and the first match wins. A device
        // whose manufacturer contains "huawei" takes the Huawei branch even if its brand is
        // "honor".
        matchesBrand(brand, manufacturer, *HUAWEI_BRANDS) -> {
            rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.build.version.emui")
            // dropLastWhile removes trailing empty pieces, so "EmotionUI_" yields one piece and
            // falls through to the prefix strip. "EmotionUI_10.1.0" yields "10.1.0".
            val version = rom.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            if (version.count() > 1) {
                rom = version[1]
            } else {
                if (rom.contains("EmotionUI")) {
                    rom = rom.replaceFirst("EmotionUI\\s*".toRegex(), "")
                }
            }
        }
        matchesBrand(brand, manufacturer, *VIVO_BRANDS) -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.vivo.os.build.display.id")
        // An empty result keeps the empty rom, which the final check turns into null.
        matchesBrand(brand, manufacturer, *XIAOMI_BRANDS) -> rom = firstVersionProperty(MI_VERSION_PROPS) ?: rom
        matchesBrand(brand, manufacturer, *OPPO_BRANDS) -> rom = firstVersionProperty(OPPO_VERSION_PROPS) ?: rom
        matchesBrand(brand, manufacturer, *LETV_BRANDS) -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.letv.release.version")
        matchesBrand(brand, manufacturer, *QIKU_BRANDS) -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.build.uiversion")
        matchesBrand(brand, manufacturer, *ZTE_BRANDS) -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.build.MiFavor_version")
        matchesBrand(brand, manufacturer, *ONEPLUS_BRANDS) -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.rom.version")
        matchesBrand(brand, manufacturer, *NUBIA_BRANDS) -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.build.rom.id")
        matchesBrand(brand, manufacturer, *HONOR_BRANDS) -> rom = firstVersionProperty(MAGIC_VERSION_PROPS) ?: rom
        else -> rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("")
    }
    // Only the first dotted number is kept: "EmotionUI 9.1.0_beta" gives "9.1.0". A value with no
    // dot, such as "12", gives null.
    return if (TextUtils.isEmpty(rom)) null else Pattern.compile("(\\d+(?:\\.\\d+)+)").matcher(rom).run { if (find()) group(1) else null }
}
fun isMiuiOs(): Boolean = !TextUtils.isEmpty(o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż("ro.mi.os.version.name"))
private fun firstVersionProperty(keys: Array<String>): String? {
    for (key in keys) {
        val rom = o0000u1a0o0000ub4bu1a0_2.OOo0ŻOOo0૭Ż(key)
        if (!TextUtils.isEmpty(rom)) {
            return rom
        }
    }
    return null
}
/**
 * Hours are not wrapped at 24 and may exceed two digits. 3 725 000 ms gives "01:02:05", and 65 000
 * ms gives "01:05". Values under one second give "00:00".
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
