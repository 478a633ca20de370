package com.dream.baselib.utils

/** A permission the app can ask for, as PermissionHelper names it (one object each). */
sealed class SingletonBase

object PermissionType {
    object Camera : SingletonBase()
    object ReadExternalStorage : SingletonBase()
    object WriteExternalStorage : SingletonBase()
    object SpecialPermission : SingletonBase()
    object RequestInstallPackages : SingletonBase()
    object WriteSettings : SingletonBase()
    object SystemAlertWindow : SingletonBase()
    object PackageUsageStats : SingletonBase()
    object RequestIgnoreBatteryOptimizations : SingletonBase()
    object BindVpnService : SingletonBase()
    object AccessNotificationPolicy : SingletonBase()
    object PictureInPicture : SingletonBase()
    object ScheduleExactAlarm : SingletonBase()
    object UseFullScreenIntent : SingletonBase()
    object GetInstalledApps : SingletonBase()
    object PostNotifications : SingletonBase()
    object BluetoothScan : SingletonBase()
    object BluetoothConnect : SingletonBase()
    object BluetoothAdvertise : SingletonBase()
    object NearbyWifiDevices : SingletonBase()
    object ReadMediaAudio : SingletonBase()
    object ReadMediaImages : SingletonBase()
    object ReadMediaVideo : SingletonBase()
    object ReadMediaVisualUserSelected : SingletonBase()
    object AccessFineLocation : SingletonBase()
    object AccessCoarseLocation : SingletonBase()
    object AccessBackgroundLocation : SingletonBase()
    object AccessMediaLocation : SingletonBase()
    object ActivityRecognition : SingletonBase()
    object BodySensorsBackground : SingletonBase()
    object ReadPhoneNumbers : SingletonBase()
    object RecordAudio : SingletonBase()
}
