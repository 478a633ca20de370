/*
 * Wraps the XXPermissions library so the app can request single permissions, a fixed group of
 * storage permissions or a list of PermissionKind values, with answers given through callbacks or
 * a suspend result. For non-special single permissions and for the storage group, a denial time is
 * read through AppUtils under a key built from the context's runtime class name. Within a day of a
 * recorded denial, the user gets an XPopup settings dialog instead of a fresh request.
 * getPermission and getPermissionType translate between PermissionKind values and library
 * permission objects, creating and registering missing catalog entries as they go. The ringtone
 * and record-audio entry points are thin overloads that funnel into requestPermission or
 * requestReadWriteStoragePermission.
 */
package com.dream.baselib.utils

import com.dream.common.utils.logd
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dream.baselib.permission.PermissionCenterDialog
import com.nornevio.qmmfcg.ringtone.RingtoneSettingsCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.dream.common.utils.LogUtils
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission
import com.hjq.permissions.permission.special.SystemAlertWindowPermission
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission
import com.lxj.xpopup.core.BasePopupView
import permissionhandler.PermissionDescription
import permissionhandler.PermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup

/**
 * Because this is a Kotlin object, permissionCache is a single map shared by every caller, and
 * every method below runs against that same state.
 */
object PermissionHelper {

    /**
     * getPermissionType looks here first, and a hit returns the stored kind without running its
     * when. It is a plain mutable map with no locking.
     */
    private val permissionCache = mutableMapOf<IPermission, PermissionKind>()

    /**
     * 显示权限拒绝后的权限管理弹窗
     *
     * @param context 上下文
     * @param onAgree 权限点击的回调
     * @see PermissionRejectAction
     */
    public fun showPermissionRejectDialog(context: Context, onAgree: PermissionRejectAction) {
        val popupWrapper = XPopup.Builder(context)
        // Back press and outside taps are both disabled, so neither closes the dialog and only the
        // dialog's own controls can end it.
        popupWrapper.dismissOnBackPressed(false)
        popupWrapper.dismissOnTouchOutside(false)
        // The app name comes from AppUtils' own context, not the context argument, so the message
        // text is the same whichever screen opens the dialog.
        val content = "请前往设置-应用-${AppUtils.getAppName(AppUtils.getContext())}-权限管理，开启权限"
        // onAgree is handed to the dialog, which decides when to invoke it. This method returns
        // right after show and never waits for an answer.
        val view: BasePopupView = PermissionCenterDialog(context, content, onAgree, null)
        // The builder's settings take effect only because they are handed to the view here,
        // before show.
        popupWrapper.asCustom(view)

        view.show()
    }

    /**
     * 记录权限被拒绝的时间
     *
     * 授权时间超过一天后将重新提示用户权限说明
     * @param context 上下文环境
     * @param permission 被拒绝的权限对象
     */
     fun recordPermissionDeniedTime(context: Context,permission: IPermission, permissionKey: String?) {
        LogUtils.d("PermissionUtils", "recordPermissionDeniedTime:  ")
        // 使用权限名作为标识符，就能区分不同权限
        val permissionName = buildPermissionKey(context, permission, permissionKey)
        // Stores the current time under the same key format that requestPermission reads when
        // permissionKey is null, so this restarts the one-day window for that context class and
        // permission. A non-null permissionKey replaces the permission name in the key.
        AppUtils.putMmkvValue(System.currentTimeMillis(), permissionName)
    }

    internal fun getPermissionType(permission: IPermission): PermissionKind? {

        // A cached kind returns before any branch is evaluated, so a hit also skips the catalog
        // registration that the branches below perform.
        permissionCache[permission]?.let { return it }

        // Branches are tried top to bottom and compared with equals, so the first match wins.
        // Every find-or-create branch that is reached registers its new instance in
        // PermissionLists.permissionMap even when it does not match. Resolving a permission near
        // the end, such as RecordAudio, can therefore fill in every missing catalog entry above
        // it.
        return when (permission) {
            // Example: a camera permission passed in matches this first branch and yields
            // PermissionType.Camera, so no later branch is evaluated and nothing further down is
            // registered.
            PermissionLists.findPermission("android.permission.CAMERA") ?: run {
                val camera = StandardDangerousPermission("android.permission.CAMERA", null, 23)
                PermissionLists.permissionMap[camera.permissionName] = camera
                camera
            } -> PermissionType.Camera

            // Getter-based branches compare against the library's own instances, so they match
            // only when the caller's object equals what the getter returns.
            PermissionLists.getReadExternalStoragePermission() -> PermissionType.ReadExternalStorage
            PermissionLists.getWriteExternalStoragePermission() -> PermissionType.WriteExternalStorage
            PermissionLists.getSpecialPermission() -> PermissionType.SpecialPermission
            // The instance is registered under the literal name, so a later findPermission with
            // that string, from either mapping method, returns this same object.
            PermissionLists.findPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                ?: run {
                    val requestInstallPackage = RequestInstallPackagesPermission()
                    PermissionLists.permissionMap["android.permission.REQUEST_INSTALL_PACKAGES"] = requestInstallPackage
                    requestInstallPackage
                }  -> PermissionType.RequestInstallPackages
            PermissionLists.getWriteSettingsPermission() -> PermissionType.WriteSettings

            PermissionLists.findPermission("android.permission.SYSTEM_ALERT_WINDOW") ?: run {
                val systemAlertWindowPermission = SystemAlertWindowPermission()
                PermissionLists.permissionMap["android.permission.SYSTEM_ALERT_WINDOW"] = systemAlertWindowPermission
                systemAlertWindowPermission
            } -> PermissionType.SystemAlertWindow

            PermissionLists.findPermission("android.permission.PACKAGE_USAGE_STATS") ?: run {
                val packageUsageStats = PackageUsageStatsPermission()
                PermissionLists.permissionMap["android.permission.PACKAGE_USAGE_STATS"] = packageUsageStats
                packageUsageStats
            }  -> PermissionType.PackageUsageStats
            PermissionLists.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") ?: run {
                val requestIgnoreOptimizationPackageUsage = RequestIgnoreBatteryOptimizationsPermission()
                PermissionLists.permissionMap["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = requestIgnoreOptimizationPackageUsage
                requestIgnoreOptimizationPackageUsage
            } -> PermissionType.RequestIgnoreBatteryOptimizations
            PermissionLists.findPermission("android.permission.BIND_VPN_SERVICE") ?: run {
                val bindVpnService = BindVpnServicePermission()
                PermissionLists.permissionMap["android.permission.BIND_VPN_SERVICE"] = bindVpnService
                bindVpnService
            } -> PermissionType.BindVpnService
            PermissionLists.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY") ?: run {
                val accessNotificationPolicy = AccessNotificationPolicyPermission()
                PermissionLists.permissionMap["android.permission.ACCESS_NOTIFICATION_POLICY"] = accessNotificationPolicy
                accessNotificationPolicy
            } -> PermissionType.AccessNotificationPolicy
            PermissionLists.findPermission("android.permission.PICTURE_IN_PICTURE") ?: run {
                val pictureInPicture = PictureInPicturePermission()
                PermissionLists.permissionMap["android.permission.PICTURE_IN_PICTURE"] = pictureInPicture
                pictureInPicture
            } -> PermissionType.PictureInPicture
            PermissionLists.findPermission("android.permission.SCHEDULE_EXACT_ALARM") ?: run {
                val scheduleExactAlarmPermission = ScheduleExactAlarmPermission()
                PermissionLists.permissionMap["android.permission.SCHEDULE_EXACT_ALARM"] = scheduleExactAlarmPermission
                scheduleExactAlarmPermission
            } -> PermissionType.ScheduleExactAlarm
            PermissionLists.findPermission("android.permission.USE_FULL_SCREEN_INTENT") ?: run {
                val useFullScreenIntent = UseFullScreenIntentPermission()
                PermissionLists.permissionMap["android.permission.USE_FULL_SCREEN_INTENT"] = useFullScreenIntent
                useFullScreenIntent
            } -> PermissionType.UseFullScreenIntent

            PermissionLists.findPermission("com.android.permission.GET_INSTALLED_APPS") ?: run {
                val getInstalledAppsPermission = GetInstalledAppsPermission()
                PermissionLists.permissionMap["com.android.permission.GET_INSTALLED_APPS"] = getInstalledAppsPermission
                getInstalledAppsPermission
            } -> PermissionType.GetInstalledApps

            PermissionLists.findPermission("android.permission.POST_NOTIFICATIONS") ?: run {
                val postNotificationsPermission = PostNotificationsPermission()
                PermissionLists.permissionMap["android.permission.POST_NOTIFICATIONS"] = postNotificationsPermission
                postNotificationsPermission
            } -> PermissionType.PostNotifications
            PermissionLists.findPermission("android.permission.BLUETOOTH_SCAN") ?: run {
                val bluetoothScanPermission = BluetoothScanPermission()
                PermissionLists.permissionMap["android.permission.BLUETOOTH_SCAN"] = bluetoothScanPermission
                bluetoothScanPermission
            } -> PermissionType.BluetoothScan
            PermissionLists.findPermission("android.permission.BLUETOOTH_CONNECT") ?: run {
                val bluetoothConnectPermission = BluetoothConnectPermission()
                PermissionLists.permissionMap["android.permission.BLUETOOTH_CONNECT"] = bluetoothConnectPermission
                bluetoothConnectPermission
            } -> PermissionType.BluetoothConnect
            PermissionLists.findPermission("android.permission.BLUETOOTH_ADVERTISE") ?: run {
                val bluetoothAdvertisePermission = BluetoothAdvertisePermission()
                PermissionLists.permissionMap["android.permission.BLUETOOTH_ADVERTISE"] = bluetoothAdvertisePermission
                bluetoothAdvertisePermission
            } -> PermissionType.BluetoothAdvertise
            PermissionLists.findPermission("android.permission.NEARBY_WIFI_DEVICES") ?: run {
                val nearbyWifiDevicesPermission = NearbyWifiDevicesPermission()
                PermissionLists.permissionMap["android.permission.NEARBY_WIFI_DEVICES"] = nearbyWifiDevicesPermission
                nearbyWifiDevicesPermission
            } -> PermissionType.NearbyWifiDevices

            PermissionLists.getReadMediaAudioPermission() -> PermissionType.ReadMediaAudio
            PermissionLists.getReadMediaImagesPermission() -> PermissionType.ReadMediaImages
            PermissionLists.getReadMediaVideoPermission() -> PermissionType.ReadMediaVideo
            PermissionLists.getReadMediaVisualUserSelectedPermission() -> PermissionType.ReadMediaVisualUserSelected
            PermissionLists.getAccessFineLocationPermission() -> PermissionType.AccessFineLocation
            PermissionLists.getAccessCoarseLocationPermission() -> PermissionType.AccessCoarseLocation
            PermissionLists.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION") ?: run {
                val accessBackgroundLocationPermission = AccessBackgroundLocationPermission()
                PermissionLists.permissionMap["android.permission.ACCESS_BACKGROUND_LOCATION"] = accessBackgroundLocationPermission
                accessBackgroundLocationPermission
            } -> PermissionType.AccessBackgroundLocation
            PermissionLists.findPermission("android.permission.ACCESS_MEDIA_LOCATION") ?: run {
                // The registration key here is the media-location name, matching the key
                // getPermission uses for AccessMediaLocation, so both methods share one instance.
                val accessBackgroundLocationPermission = AccessMediaLocationPermission()
                PermissionLists.permissionMap["android.permission.ACCESS_MEDIA_LOCATION"] = accessBackgroundLocationPermission
                accessBackgroundLocationPermission
            } -> PermissionType.AccessMediaLocation
            PermissionLists.getActivityRecognitionPermission() -> PermissionType.ActivityRecognition
            PermissionLists.findPermission("android.permission.BODY_SENSORS_BACKGROUND") ?: run {
                val bodySensorsBackgroundPermissionPermission = BodySensorsBackgroundPermission()
                PermissionLists.permissionMap["android.permission.BODY_SENSORS_BACKGROUND"] =
                    bodySensorsBackgroundPermissionPermission
                bodySensorsBackgroundPermissionPermission
            } -> PermissionType.BodySensorsBackground
            PermissionLists.findPermission("android.permission.READ_PHONE_NUMBERS") ?: run {
                val readPhoneNumbersPermission = ReadPhoneNumbersPermission()
                PermissionLists.permissionMap["android.permission.READ_PHONE_NUMBERS"] =
                    readPhoneNumbersPermission
                readPhoneNumbersPermission
            } -> PermissionType.ReadPhoneNumbers

            PermissionLists.getRecordAudioPermission() -> PermissionType.RecordAudio

            else -> {
                // A permission that matches no branch gives null, and requestPermissions drops
                // such results through mapNotNull.
                null
            }
        }
    }

    /**
     * Each find-or-create branch registers what it builds, so a second call for the same kind
     * finds the object already in PermissionLists.permissionMap and returns that instance rather
     * than a new one.
     */
    internal fun getPermission(type: PermissionKind): IPermission {
        // This when has no else branch, so it must cover every subtype of PermissionKind. Adding a
        // new PermissionType needs a branch here, and one in getPermissionType for the reverse
        // mapping.
        return when (type) {
            is PermissionType.Camera -> PermissionLists.findPermission("android.permission.CAMERA")
                ?: run {
                    // Built with the same arguments as the Camera branch of getPermissionType, so
                    // whichever of the two methods runs first creates the entry the other then
                    // finds.
                    val camera = StandardDangerousPermission("android.permission.CAMERA", null, 23)
                    PermissionLists.permissionMap[camera.permissionName] = camera
                    camera
                }

            is PermissionType.ReadExternalStorage -> PermissionLists.getReadExternalStoragePermission()

            is PermissionType.WriteExternalStorage -> PermissionLists.getWriteExternalStoragePermission()
            is PermissionType.SpecialPermission -> PermissionLists.getSpecialPermission()
            is PermissionType.RequestInstallPackages -> PermissionLists.findPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                ?: run {
                    val requestInstallPackage = RequestInstallPackagesPermission()
                    PermissionLists.permissionMap["android.permission.REQUEST_INSTALL_PACKAGES"] =  requestInstallPackage
                    requestInstallPackage
                }

            is PermissionType.WriteSettings -> PermissionLists.getWriteSettingsPermission()

            is PermissionType.SystemAlertWindow -> PermissionLists.findPermission("android.permission.SYSTEM_ALERT_WINDOW")
                ?: run {
                    val systemAlertWindowPermission = SystemAlertWindowPermission()
                    PermissionLists.permissionMap["android.permission.SYSTEM_ALERT_WINDOW"] =  systemAlertWindowPermission
                    systemAlertWindowPermission
                }

            is PermissionType.PackageUsageStats -> PermissionLists.findPermission("android.permission.PACKAGE_USAGE_STATS")
                ?: run {
                    val packageUsageStats = PackageUsageStatsPermission()
                    PermissionLists.permissionMap["android.permission.PACKAGE_USAGE_STATS"] = packageUsageStats
                    packageUsageStats
                }

            is PermissionType.RequestIgnoreBatteryOptimizations ->   PermissionLists.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                ?: run {
                    val requestIgnoreOptimizationPackageUsage = RequestIgnoreBatteryOptimizationsPermission()
                    PermissionLists.permissionMap["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] = requestIgnoreOptimizationPackageUsage
                    requestIgnoreOptimizationPackageUsage
                }

            is PermissionType.BindVpnService ->  PermissionLists.findPermission("android.permission.BIND_VPN_SERVICE")
                ?: run {
                    val bindVpnService = BindVpnServicePermission()
                    PermissionLists.permissionMap["android.permission.BIND_VPN_SERVICE"] = bindVpnService
                    bindVpnService
                }

            is PermissionType.AccessNotificationPolicy -> PermissionLists.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
                ?: run {
                    val accessNotificationPolicy = AccessNotificationPolicyPermission()
                    PermissionLists.permissionMap["android.permission.ACCESS_NOTIFICATION_POLICY"] = accessNotificationPolicy
                    accessNotificationPolicy
                }

            is PermissionType.PictureInPicture -> PermissionLists.findPermission("android.permission.PICTURE_IN_PICTURE")
                ?: run {
                    val pictureInPicture = PictureInPicturePermission()
                    PermissionLists.permissionMap["android.permission.PICTURE_IN_PICTURE"] = pictureInPicture
                    pictureInPicture
                }

            is PermissionType.ScheduleExactAlarm ->  PermissionLists.findPermission("android.permission.SCHEDULE_EXACT_ALARM")
                ?: run {
                    val scheduleExactAlarmPermission = ScheduleExactAlarmPermission()
                    PermissionLists.permissionMap["android.permission.SCHEDULE_EXACT_ALARM"] = scheduleExactAlarmPermission
                    scheduleExactAlarmPermission
                }

            is PermissionType.UseFullScreenIntent -> PermissionLists.findPermission("android.permission.USE_FULL_SCREEN_INTENT")
                ?: run {
                    val useFullScreenIntent = UseFullScreenIntentPermission()
                    PermissionLists.permissionMap["android.permission.USE_FULL_SCREEN_INTENT"] = useFullScreenIntent
                    useFullScreenIntent
                }

            is PermissionType.GetInstalledApps ->  PermissionLists.findPermission("com.android.permission.GET_INSTALLED_APPS")
                ?: run {
                    val getInstalledAppsPermission = GetInstalledAppsPermission()
                    PermissionLists.permissionMap["com.android.permission.GET_INSTALLED_APPS"] = getInstalledAppsPermission
                    getInstalledAppsPermission
                }

            is PermissionType.PostNotifications -> PermissionLists.findPermission("android.permission.POST_NOTIFICATIONS")
                ?: run {
                    val postNotificationsPermission = PostNotificationsPermission()
                    PermissionLists.permissionMap["android.permission.POST_NOTIFICATIONS"] = postNotificationsPermission
                    postNotificationsPermission
                }

            is PermissionType.BluetoothScan -> PermissionLists.findPermission("android.permission.BLUETOOTH_SCAN")
                ?: run {
                    val bluetoothScanPermission = BluetoothScanPermission()
                    PermissionLists.permissionMap["android.permission.BLUETOOTH_SCAN"] = bluetoothScanPermission
                    bluetoothScanPermission
                }

            is PermissionType.BluetoothConnect -> PermissionLists.findPermission("android.permission.BLUETOOTH_CONNECT")
                ?: run {
                    val bluetoothConnectPermission = BluetoothConnectPermission()
                    PermissionLists.permissionMap["android.permission.BLUETOOTH_CONNECT"] = bluetoothConnectPermission
                    bluetoothConnectPermission
                }

            is PermissionType.BluetoothAdvertise -> PermissionLists.findPermission("android.permission.BLUETOOTH_ADVERTISE")
                ?: run {
                    val bluetoothAdvertisePermission = BluetoothAdvertisePermission()
                    PermissionLists.permissionMap["android.permission.BLUETOOTH_ADVERTISE"] = bluetoothAdvertisePermission
                    bluetoothAdvertisePermission
                }

            is PermissionType.NearbyWifiDevices -> PermissionLists.findPermission("android.permission.NEARBY_WIFI_DEVICES")
                ?: run {
                    val nearbyWifiDevicesPermission = NearbyWifiDevicesPermission()
                    PermissionLists.permissionMap["android.permission.NEARBY_WIFI_DEVICES"] = nearbyWifiDevicesPermission
                    nearbyWifiDevicesPermission
                }

            is PermissionType.ReadMediaAudio -> PermissionLists.getReadMediaAudioPermission()
            is PermissionType.ReadMediaImages -> PermissionLists.getReadMediaImagesPermission()
            is PermissionType.ReadMediaVideo -> PermissionLists.getReadMediaVideoPermission()
            is PermissionType.ReadMediaVisualUserSelected -> PermissionLists.getReadMediaVisualUserSelectedPermission()
            is PermissionType.AccessFineLocation -> PermissionLists.getAccessFineLocationPermission()
            is PermissionType.AccessCoarseLocation -> PermissionLists.getAccessCoarseLocationPermission()
            is PermissionType.AccessBackgroundLocation ->  PermissionLists.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
                ?: run {
                    val accessBackgroundLocationPermission = AccessBackgroundLocationPermission()
                    PermissionLists.permissionMap["android.permission.ACCESS_BACKGROUND_LOCATION"] = accessBackgroundLocationPermission
                    accessBackgroundLocationPermission
                }

            is PermissionType.AccessMediaLocation ->  PermissionLists.findPermission("android.permission.ACCESS_MEDIA_LOCATION")
                ?: run {
                    val accessMediaLocationPermission = AccessMediaLocationPermission()
                    PermissionLists.permissionMap["android.permission.ACCESS_MEDIA_LOCATION"] = accessMediaLocationPermission
                    accessMediaLocationPermission
                }

            is PermissionType.ActivityRecognition -> PermissionLists.getActivityRecognitionPermission()
            is PermissionType.BodySensorsBackground ->  PermissionLists.findPermission("android.permission.BODY_SENSORS_BACKGROUND")
                ?: run {
                    val bodySensorsBackgroundPermissionPermission = BodySensorsBackgroundPermission()
                    PermissionLists.permissionMap["android.permission.BODY_SENSORS_BACKGROUND"] = bodySensorsBackgroundPermissionPermission
                    bodySensorsBackgroundPermissionPermission
                }
            is PermissionType.ReadPhoneNumbers ->  PermissionLists.findPermission("android.permission.READ_PHONE_NUMBERS")
                ?: run {
                    val readPhoneNumbersPermission = ReadPhoneNumbersPermission()
                    PermissionLists.permissionMap["android.permission.READ_PHONE_NUMBERS"] = readPhoneNumbersPermission
                    readPhoneNumbersPermission
                }

            is PermissionType.RecordAudio ->  PermissionLists.getRecordAudioPermission()

        }
    }

    /**
     * The key changes with the context's runtime class, so the same permission requested from two
     * different activities keeps two separate timers. Example: a context of class a.b.MainActivity
     * with android.permission.RECORD_AUDIO and a null key gives
     * "a.b.MainActivity-android.permission.RECORD_AUDIO". With key "x" it gives
     * "a.b.MainActivity-x".
     */
    public fun buildPermissionKey(context: Context, permission: IPermission, permissionKey: String?) =
         if (permissionKey == null) "${context::class.java.name}-${permission.permissionName}" else "${context::class.java.name}-${permissionKey}"

    /**
     * 请求单个权限
     *
     * @param context 上下文对象，用于请求权限和获取上下文相关资源
     * @param onAgree 权限授予后的回调，返回一个布尔值表示权限是否被授予
     */
    public fun requestPermission(
        context: Context,
        permission: IPermission,
        onAgree: (Boolean) -> Unit
    ) {
        // 判断是否为特殊权限请求
        if (permission.permissionType == com.hjq.permissions.permission.PermissionType.SPECIAL) {
            // 启动权限请求
            val permissionRequest = XXPermissions.with(context)
            // 先移除再添加，避免重复添加同一权限
            permissionRequest.permission(permission)
            // Special permissions skip the stored denial time entirely. Every call goes straight
            // to XXPermissions, and a denial is neither recorded nor turned into the settings
            // dialog.
            permissionRequest.interceptor(PermissionInterceptor())
            // The interceptor and description are attached on every request path in this object
            // except requestPermissionForResult.
            permissionRequest.description(PermissionDescription())

            // 设置权限授予和拒绝的回调逻辑
            permissionRequest.request { _, deniedList -> onAgree(deniedList.isEmpty()) }
        } else {
            // This key is read just below and rewritten after every request on this path that ends
            // with the permission denied. A second request for the same permission from the same
            // context class within a day of a denial goes to the settings dialog instead of the
            // system prompt.
            val permissionKey = buildPermissionKey(context, permission, null)
            LogUtils.d("PermissionUtils", "requestPermission: $permissionKey ")

            // 获取权限上次被拒绝的时间
            val permissionTime = AppUtils.getMmkvLong(permissionKey)

            // 计算距离上次被拒绝的时间差
            val currentTime = System.currentTimeMillis() - permissionTime
            logd(this, "requestPermission context 实际类型: ${context::class.java.name}")
            // The threshold is 86,400,000 ms, one day. Example: a denial stored at T and a new
            // call at T plus three hours gives 10,800,000, which is not greater, so the settings
            // dialog opens. At T plus 25 hours it gives 90,000,000, and the library request runs.
            // A key that has never been written must read as a time more than a day back for the
            // first request to reach this branch.
            if (currentTime > 24 * 60 * 60 * 1000) {
                // 启动权限请求
                val permissionRequest = XXPermissions.with(context)
                // 先移除再添加，避免重复添加同一权限
                permissionRequest.permission(permission)
                permissionRequest.interceptor(PermissionInterceptor())
                permissionRequest.description(PermissionDescription())

                // 设置权限授予和拒绝的回调逻辑
                permissionRequest.request { _, deniedList ->
                    onAgree(deniedList.isEmpty())

                    // 记录最后一次被拒绝的时间
                    if (deniedList.isNotEmpty()) {
                        // Only a denial refreshes the stored time, and it is written after onAgree
                        // returns. A grant leaves the old value, which is already over a day old
                        // on this branch, so later calls keep going to the library.
                        AppUtils.putMmkvValue(System.currentTimeMillis(), permissionKey)
                    }
                }
            } else {
                // 距离上次被拒绝的时间在24小时以内
                LogUtils.d("PermissionUtils", "wrapsShowPermissionRejectDialog:  ")

                // 显示权限被拒绝后的提示对话框
                showPermissionRejectDialog(
                    context, PermissionRejectAction(context, permission, permissionKey, onAgree)
                )
            }

        }
    }

    /** The helper itself, as some callers name it. */
    val instance get() = this

    /** Asks for [permission]; the answer is whether it is held, with the permissions denied. */
    suspend fun requestPermissionForResult(context: Context, permission: String): Pair<Boolean, List<IPermission>> =
        suspendCancellableCoroutine { continuation ->
            val wanted = PermissionLists.findPermission(permission)
                ?: if (permission == PermissionLists.getWriteExternalStoragePermission().permissionName) {
                    // When the name is not in the catalog but equals the write-storage
                    // permission's name, the library's getter instance is used rather than a
                    // generic one.
                    PermissionLists.getWriteExternalStoragePermission()
                } else {
                    // Any other unknown name becomes a new StandardDangerousPermission built with
                    // the same arguments as the Camera fallback. Unlike that fallback, it is not
                    // added to permissionMap, so each call builds a fresh one.
                    StandardDangerousPermission(permission, null, 23)
                }
            // No interceptor, description or denial time is involved here. The continuation
            // resumes once: with (true, empty list) when nothing is denied, otherwise with false
            // and the denied permissions, for example (false, [camera]).
            XXPermissions.with(context).permission(wanted).request { _, deniedList ->
                continuation.resume(deniedList.isEmpty() to deniedList)
            }
        }

    /** Changing system settings, for the ringtone screens; [onAgree] runs once it is allowed. */
    fun requestWrite(context: FragmentActivity, onAgree: () -> Unit) {
        // A refusal is dropped: onAgree runs only on true, so the caller hears nothing when
        // write-settings is denied.
        requestWriteSettingsPermission(context) { if (it) onAgree() }
    }

    /**
     * Delegates to the overload just below. The FragmentActivity and RingtoneSettingsCallback
     * argument types select it over the Context overloads.
     */
    fun requestWriteSettings(context: FragmentActivity, callback: RingtoneSettingsCallback) = requestPermission(context, callback)

    /** Changing system settings, answered to [callback]. */
    fun requestPermission(context: FragmentActivity, callback: RingtoneSettingsCallback) {
        // Maps the Boolean onto the callback's two methods, true to onSettingsGranted and false to
        // onSettingsDenied.
        requestWriteSettingsPermission(context) { if (it) callback.onSettingsGranted() else callback.onSettingsDenied() }
    }

    /** The storage permissions, answered to a ringtone row action. */
    fun requestPermission(context: Context, callback: RingtoneActionCallback) {
        // The lambda keeps the argument order: the permission list first, then the granted flag.
        requestReadWriteStoragePermission(context) { list, granted -> callback(list, granted) }
    }

    /** The permission of [type], to check whether it is held. */
    fun forPermission(type: PermissionKind): IPermission = getPermission(type)

    /** The record-audio request in the form the a-cappella screen calls it. */
    fun requestPermission(context: Context, onAgree: (Boolean) -> Any?) {
        // The lambda discards whatever onAgree returns, adapting a (Boolean) -> Any? caller to the
        // (Boolean) -> Unit that requestRecordAudioPermission takes.
        requestRecordAudioPermission(context) { onAgree(it) }
    }

    /**
     * 请求读取和写入外部存储权限
     * @param context 上下文对象，用于显示权限请求对话框
     * @param onAgree 权限授予后的回调，返回一个布尔值表示权限是否被授予
     */
    fun requestReadWriteStoragePermission(context: Context, onAgree: (List<IPermission>, Boolean) -> Unit) {

        // All five permissions go into one XXPermissions request, so one combined answer covers
        // the read-media kinds, the visual-user-selected kind and write external storage.
        val permissions = buildList {
            add(PermissionLists.getReadMediaImagesPermission())
            add(PermissionLists.getReadMediaVideoPermission())
            add(PermissionLists.getReadMediaAudioPermission())
            add(PermissionLists.getReadMediaVisualUserSelectedPermission())
            add(PermissionLists.getWriteExternalStoragePermission())
        }
        // The suffix keeps this group's key apart from single-permission keys. Example: for a
        // context of class a.b.HomeActivity, this is "a.b.HomeActivity_wr", and buildPermissionKey
        // prefixes the class again to give "a.b.HomeActivity-a.b.HomeActivity_wr".
        val permissionKey = context::class.java.name + "_wr"

        // The read-images permission only fills the parameter. Because permissionKey is non-null,
        // its name does not appear in the resulting key.
        val storageKey = buildPermissionKey(
            context,
            PermissionLists.getReadMediaImagesPermission(),
            permissionKey
        )
        LogUtils.d(
            "PermissionUtils",
            "requestPermission: $storageKey requestPermission context 实际类型: ${context::class.java.name}"
        )

        // 获取存储权限上次被拒绝的时间
        val permissionTime = AppUtils.getMmkvLong(storageKey)

        // 计算距离上次被拒绝的时间差
        val currentTime = System.currentTimeMillis() - permissionTime
        logd(this, "checkPermissionTimeout $currentTime")
        // Same one-day threshold and arithmetic as in requestPermission, read here from the group
        // key rather than a per-permission key.
        if (currentTime > 24 * 60 * 60 * 1000) {
            LogUtils.d("PermissionUtils", "requestReadWriteExternalStoragePermission: start ")
            //授权超过一天
            val  permissionGrantedAction = ReadWritePermissionCallback(context, permissionKey, onAgree)
            val  permissionRejectAction = ReadWriteStorageAction( context, permissionKey )
            val permissionRequest = XXPermissions.with(context)
            // 先移除再添加需要处理的读-写媒体权限，避免重复
            permissions.forEach {
                permissionRequest.permission(it)
            }
            permissionRequest.interceptor(PermissionInterceptor())
            permissionRequest.description(PermissionDescription())

            // 设置权限授予和拒绝的回调逻辑
            permissionRequest.request { grantedList, deniedList ->
                if (deniedList.isEmpty()) {
                    // Partial grants never arrive here, because any denial goes to the reject
                    // action. The granted list is passed with true.
                    permissionGrantedAction(grantedList, true)
                } else {
                    permissionRejectAction(deniedList)
                }
            }

        } else {
            // rejectKey is built from exactly the same inputs as storageKey, so it is the same
            // string that gated this branch.
            val rejectKey = buildPermissionKey(
                context,
                PermissionLists.getReadMediaImagesPermission(),
                permissionKey
            )
            // 距离上次被拒绝的时间在24小时以内
            LogUtils.d("PermissionUtils", "wrapsShowPermissionRejectDialog:  ")

            // 显示权限被拒绝后的提示对话框
            showPermissionRejectDialog(
                context, PermissionRejectAction(context, permissions, rejectKey) { permissionsList, agree ->
                    if (agree) {
                        // Only an agreeing answer is forwarded. When the dialog reports false,
                        // onAgree is not called at all.
                        onAgree(permissionsList, true)
                    }
                }
            )
        }
    }

    /**
     * 请求录音权限
     * @param context 上下文对象，用于显示权限请求对话框
     * @param onAgree 权限授予后的回调，返回一个布尔值表示权限是否被授予
     */
    public fun requestRecordAudioPermission(context: Context, onAgree: (Boolean) -> Unit) {
        // Record audio is a runtime permission, so requestPermission takes its timed branch, keyed
        // by the context class and the record-audio name.
        val permission = PermissionLists.getRecordAudioPermission()
        requestPermission(context, permission, onAgree)
    }

    /**
     * 请求修改系统设置权限
     * @param context 上下文对象，用于显示权限请求对话框
     * @param onAgree 权限授予后的回调，返回一个布尔值表示权限是否被授予
     */
    public fun requestWriteSettingsPermission(
        context: FragmentActivity,
        onAgree: (Boolean) -> Unit
    ) {
        // WRITE_SETTINGS is a special permission, so requestPermission sends it straight to the
        // library without reading or writing any denial time.
        requestPermission(
            context,
            PermissionLists.getWriteSettingsPermission(),
            onAgree
        )
    }

    /**
     * No denial time is read or written here, so every call goes to XXPermissions. The answer
     * gives the granted kinds plus whether nothing was denied. Example: asking for Camera and
     * RecordAudio with audio refused yields ([Camera], false).
     */
    public fun requestPermissions(
        context: Context,
        types: List<PermissionKind>,
        onAgree: (List<PermissionKind>, Boolean) -> Unit
    ) {
        // Each kind becomes a library permission through getPermission, creating and registering
        // any missing catalog entry before the request is built.
        val permissions = types.map { getPermission(it) }
        val permissionRequest = XXPermissions.with(context)
        permissions.forEach {
            permissionRequest.permission(it)
        }
        permissionRequest.interceptor(PermissionInterceptor())
        // In the result, each granted permission is mapped back with getPermissionType, which may
        // register further catalog entries. Granted permissions it cannot place are left out of
        // the list.
        permissionRequest.description(PermissionDescription())

        // 设置权限授予和拒绝的回调逻辑
        permissionRequest.request { grantedList, deniedList ->
            onAgree(grantedList.mapNotNull { getPermissionType(it) }, deniedList.isEmpty())
        }
    }
}
