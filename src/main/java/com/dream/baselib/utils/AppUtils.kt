/*
 * Gathers app-wide helpers on one singleton: key-value storage through MMKV and SharedPreferences,
 * package and process lookups, date formatting, AES/CBC text encryption, reflection helpers and
 * network checks. The storage and context helpers read the shared fields appContext, mmkv and
 * sharedPreferences, which no method here assigns, so they must be set before first use. Primitive
 * values go to MMKV, while objects and lists are turned into JSON with Gson and stored as strings
 * in SharedPreferences. Many lookups catch their own failures and return an empty string, zero,
 * false or null instead of throwing.
 */
package com.dream.baselib.utils

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

import google.encryp.credential.Verify

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import com.dream.common.utils.logd
import com.dream.common.utils.loge

/**
 * 参数持久化工具类
 */
object AppUtils {
    /** The application context, set by App at start. */
    lateinit var appContext: Context
    /**
     * Nullable, but every getMmkv and putMmkv helper dereferences it with !!, so it must be
     * assigned before any of them runs.
     */
    var mmkv: MMKV? = null
      /**
       * Backs the getPrefsString and putPrefsString pair, and putObject and putList through them;
       * reading it before assignment throws UninitializedPropertyAccessException.
       */
      lateinit    var sharedPreferences: SharedPreferences
    // USB广播接收器
    private var usbReceiver: BroadcastReceiver? = null
    /**
     * unregisterUsbReceiver clears this only after a successful unregister, so a failed attempt
     * leaves it true and a later call tries again.
     */
    private var usbReceiverRegistered = false

    /**
     * Reads the debuggable bit from the manifest flags of appContext, so appContext must already
     * be set.
     */
    fun isDebuggable(): Boolean {
        return (getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    /**
     * Any Throwable from the lookup, including linkage errors as well as ClassNotFoundException,
     * makes this return false.
     */
    fun isClassAvailable(path: String): Boolean {

        return try {
            logd(this, "findClass:  $path")
            Class.forName(path)
            true
        } catch (t: Throwable) {
           logd(AppUtils, "findClass: $t")
            false
        }
    }

    /**
     * 获取应用版本号
     * @param context Context对象
     * @return 版本号
     */
    fun getVersionCode(context: Context): Long {
        // Stays 0 when the package lookup fails, so callers cannot tell a missing package from a
        // real version code of 0.
        var versionCode: Long = 0
        try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long code can carry the major version in its high 32 bits; older
            // releases only expose the int versionCode, which is widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                versionCode = packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionCode
    }

    /**
     * 判断当前时间是否早于给定时间当天的23:59:59.999
     * @param timestamp 给定的时间戳(毫秒)
     * @return 如果现在的时间在给定时间当天的23:59:59.999之前，返回true；否则返回false
     */
    fun isToday(timestamp: Long): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        val calendar = Calendar.getInstance()

        // 获取给定时间当天的23:59:59.999的时间戳
        calendar.timeInMillis = timestamp
        // The given instant is moved to the last millisecond of its own local day. A timestamp at
        // 08:00 becomes 23:59:59.999 of that day, so a call at 22:00 the same day returns true and
        // one the next morning returns false. Any timestamp on a later day also returns true.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        val todayEndTimestamp = calendar.timeInMillis

        // 判断当前时间是否在该时间戳之前
        return currentTimestamp < todayEndTimestamp
    }

    /**
     * 判断两个时间戳是否为同一天（按 "yyyy-MM-dd" 比较）
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        // Both instants are formatted in the default time zone, so the result depends on the
        // device zone; a new formatter per call keeps this free of SimpleDateFormat's shared-state
        // problems.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(Date(time1)) == format.format(Date(time2))
    }

    /**
     * 通过反射读取系统属性 sys.usb.config，获取当前 USB 配置
     */
    fun getMtpMode(): String? {
        // Starts as an empty string, so any failure in the reflective lookup returns "" rather
        // than null.
        var usbConfig: String? =""

        var clazz:Class<*>
        try {
            clazz  = Class.forName("android.os.SystemProperties")
            val method =  clazz.getDeclaredMethod("get",String::class.java)
            // get is a static method, so the receiver passed to invoke is ignored and only the
            // property key matters.
            usbConfig = method.invoke(clazz,"sys.usb.config") as String
           logd(this, "getMtpMode: "+usbConfig+" ")
        } catch (e: Exception) {
            e.printStackTrace()
           logd(this, "getMtpMode:  $e")
        }

        return usbConfig
    }

    /**
     * 格式化任意时间戳为 "yyyy-MM-dd HH:mm:ss" 格式
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatDateTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return formatter.format(Date(timestamp))
    }

    /**
     * Reads the static INSTANCE field of the named class, which is how a Kotlin object exposes its
     * singleton; any failure is logged and gives null.
     */
    fun  reflectSingleObject(): Any? {
        return try {
            val aggregationLoginManagerClass = Class.forName("oooO0OOOoo.AggregationLoginManager")
            val instanceField = aggregationLoginManagerClass.getDeclaredField("INSTANCE")
            val instance = instanceField.get(null)
            instance
        } catch (t: Throwable) {
            logd(AppUtils, "reflectSingleObject: oooO0OOOoo.AggregationLoginManager $t")
            null
        }
    }

    fun createInstance(path: String): Any? {
        return try {
            val clazz = Class.forName(path)
            val constructor: Constructor<*> = clazz.getDeclaredConstructor()
            // Opening the no-argument constructor lets classes with a private constructor be
            // created; a class without one throws NoSuchMethodException, which is caught and
            // returns null.
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (t: Throwable) {
           logd(AppUtils, "reflecConstructorObj: 类 $path 失败 $t ")
            null
        }

    }

    /**
     * 安全获取应用包名
     */
    fun getPackageName(context: Context): String {
        return try {
            context.packageName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getMmkvString(key: String): String {
        // A missing key decodes to the "" default.
        return mmkv!!.decodeString(key,"")!!
    }

    fun getMmkvBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv!!.decodeBool(key, defaultValue)
    }

    fun isVpnActive(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as no VPN.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    fun getMmkvLong(key: String): Long {
        return mmkv!!.decodeLong(key, 0L)
    }

    /**
     * Only the seven listed types are written; null and any other type fall through the when and
     * are silently dropped.
     */
    fun putMmkvValue(value: Any?, key: String) {
        when (value) {
            is String -> mmkv!!.encode(key, value)
            is Float -> mmkv!!.encode(key, value)
            is Boolean -> mmkv!!.encode(key, value)
            is Int -> mmkv!!.encode(key, value)
            is Long -> mmkv!!.encode(key, value)
            is Double -> mmkv!!.encode(key, value)
            is ByteArray -> mmkv!!.encode(key, value)
        }
    }

    fun putObject(value: Any?, key: String) {
        // Local property delegated to JsonUtils, which must supply a getValue operator returning a
        // Gson.
        val gson: Gson by JsonUtils
        // Gson serializes a null value as the text "null", so that string is what gets stored for
        // null.
        putPrefsString(key, gson.toJson(value))
    }

    fun getContext(): Context = appContext

    /**
     * Returns whatever Verify.a yields for the application context.
     */
    fun getCredential(): String {
        return Verify.a(getContext())
    }

    fun unregisterUsbReceiver(context: Context) {
        // Both the flag and a non-null receiver are required; otherwise the call does nothing.
        if (usbReceiverRegistered) {
            val receiver = usbReceiver
            if (receiver != null) {
                try {
                    context.unregisterReceiver(receiver)
                    usbReceiverRegistered = false
                    logd(AppUtils, "USB广播接收器注销成功")
                } catch (e: Exception) {
                   logd(AppUtils, "注销USB广播接收器失败: $e")
                }
            }
        }
    }

    /**
     * 根据指定格式格式化当前时间
     * @param pattern 时间格式模式（如 "yyyy-MM-dd HH:mm:ss"）
     * @return 格式化后的时间字符串
     */
    fun formatCurrentTime(pattern: String): String {
        // The pattern is not validated here; SimpleDateFormat throws IllegalArgumentException for
        // a bad pattern and that is not caught.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(Date())
    }

    /**
     * 安全获取应用版本名称
     */
    fun getVersionName(context: Context): String {
        return try {
            val mainDirectoryName = context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName!!
            // Only NameNotFoundException is caught, so that case alone maps to "".
            mainDirectoryName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun getAppName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun encryptAes(strToEncrypt: String, secret: String, iv: String): String {
        try {
            // The key comes from the UTF-8 bytes of secret and must be 16, 24 or 32 bytes; the IV
            // must be 16 bytes. Otherwise init throws and the method returns "". With a
            // 16-character ASCII secret, "abc" pads to one 16-byte block and encodes to 24 Base64
            // characters.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey =
                SecretKeySpec(secret.toByteArray(Charset.forName("UTF-8")), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            val encryptedBytes = cipher.doFinal(strToEncrypt.toByteArray(Charset.forName("UTF-8")))

            // java.util.Base64 exists only from API 26; the Android encoder with NO_WRAP gives the
            // same single-line standard alphabet, so output matches across versions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(encryptedBytes)
            } else {
                android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            println("Error while encrypting (CBC compatible): $e")
            return ""
        }
    }

    fun decryptAes(strToDecrypt: String, secret: String, iv: String): String {
        try {
            // Decoding must mirror encryptAes exactly, with the same secret and IV; bad Base64, a
            // wrong key or broken padding all end in the catch and return "".
            val encryptedBytes =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(strToDecrypt)

            } else {
                android.util.Base64.decode(strToDecrypt, android.util.Base64.NO_WRAP)
            }

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey =
                SecretKeySpec(secret.toByteArray(Charset.forName("UTF-8")), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())

            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val originalBytes = cipher.doFinal(encryptedBytes)

            return String(originalBytes, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            loge(this, "Error while decrypting (CBC compatible): $e")
            return ""
        }
    }

    fun getPrefsString(key: String): String {
        // Falls back to "" both for a missing key and for a stored null.
        return sharedPreferences.getString(key, "")?:""
    }

    /**
     * 获取应用元数据 META_DATA
     * @param context 上下文
     * @param name Meta-data 键
     * @return 对应值，未找到返回空字符串
     */
    fun getMetaData(context: Context, name: String): String {
        return try {
            // metaData is null when the manifest declares no meta-data; getString also yields null
            // when the value is not stored as a string, and each case becomes "".
            val system = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString(name) ?: ""
            system
        } catch (e: Exception) {
            logd(this, "getMetaData:name $name  $e")
            ""
        }
    }

    /**
     * Reads the manifest meta-data entry with key UMENG_CHANNEL, or "" when it is absent.
     */
    fun getUmengChannel(context: Context): String {
        return getMetaData(context, "UMENG_CHANNEL")
    }

    fun isGlobalProxySet(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        // True only when both system properties exactly match this host and port; an unset
        // property is null and makes the result false.
        val set = (proxyHost == "127.0.0.1" && proxyPort == "8888")
        logd(this, "isGlobalProxySet:  $proxyHost $proxyPort")
        return set
    }

    /**
     * 判断本机 127.0.0.1:8888 端口是否可连接（300ms 超时）
     */
    fun isLocalProxyPortOpen(): Boolean {
        return try {
            // use closes the socket even when connect throws; refusal and the 300 ms timeout are
            // both IOExceptions, so either returns false.
            Socket().use { socket ->
                socket.connect(InetSocketAddress("127.0.0.1", 8888), 300)
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    // 判断是否为主进程
    fun isMainProcess(context: Context): Boolean {
        try {

            // From API 28 the current process name comes straight from Application, and the main
            // process is the one named after the package.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val system = getPackageName(context) == Application.getProcessName()

                system
            } else {
                val myPid = android.os.Process.myPid()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    ?: return false
                val runningAppProcesses = activityManager.runningAppProcesses ?: return false
                val packageName = context.packageName

                val info =
                    context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val  currentProcessName =info.processName

                logd(
                    this,
                    "isMainProcess:  ${runningAppProcesses.map { it.processName }}  ${runningAppProcesses.map { it.pid }}   $currentProcessName $myPid"
                )
                val any = runningAppProcesses.any { it.pid == myPid && currentProcessName == it.processName }
                logd(this, "isMainProcess: $any ")
                any
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 异常场景，通过 /proc/<pid>/cmdline 读取进程名判断
        val currentProcessName = try {
            // Reached only when the branch above threw. cmdline holds NUL-separated arguments, and
            // trimming characters up to space strips the trailing NUL so the name can be compared
            // with the package name.
            BufferedReader(FileReader("/proc/" + android.os.Process.myPid() + "/cmdline")).use { reader ->
                reader.readLine()?.trim { it <= ' ' }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val packageName = getPackageName(context)

        logd(this, "isMainProcessLow: $currentProcessName ")
        return packageName == currentProcessName
    }


    fun putPrefsString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply writes to memory at once and to disk in the background, so a read right after sees
        // the new value.
        editor.apply()
    }

    fun putList(key: String, list: ArrayList<*>) {
        val gson: Gson by JsonUtils
        // The list is stored as one JSON string under key; reading it back needs getPrefsString
        // plus a Gson parse by the caller.
        putPrefsString(key, gson.toJson(list))
    }
}
