/*
 * Names each permission the app can ask for as a singleton object. Each object is a subtype of the
 * sealed PermissionKind and is grouped under PermissionType for qualified access. The objects
 * carry no data, so code tells them apart only by type or identity.
 */
package com.dream.baselib.utils

/** A permission the app can ask for, as PermissionHelper names it (one object each). */
sealed class PermissionKind

/**
 * PermissionType is only a holder and is not itself a PermissionKind. A when over PermissionKind
 * must list every nested object, or use else, to be exhaustive.
 */
object PermissionType {
    /**
     * Each object is a distinct singleton, so is-checks and identity comparisons suffice. Adding
     * one here makes existing exhaustive when expressions over PermissionKind fail to compile
     * until they handle it.
     */
    object Camera : PermissionKind()
    object ReadExternalStorage : PermissionKind()
    object WriteExternalStorage : PermissionKind()
    object SpecialPermission : PermissionKind()
    object RequestInstallPackages : PermissionKind()
    object WriteSettings : PermissionKind()
    object SystemAlertWindow : PermissionKind()
    object PackageUsageStats : PermissionKind()
    object RequestIgnoreBatteryOptimizations : PermissionKind()
    object BindVpnService : PermissionKind()
    object AccessNotificationPolicy : PermissionKind()
    object PictureInPicture : PermissionKind()
    object ScheduleExactAlarm : PermissionKind()
    object UseFullScreenIntent : PermissionKind()
    object GetInstalledApps : PermissionKind()
    object PostNotifications : PermissionKind()
    object BluetoothScan : PermissionKind()
    object BluetoothConnect : PermissionKind()
    object BluetoothAdvertise : PermissionKind()
    object NearbyWifiDevices : PermissionKind()
    object ReadMediaAudio : PermissionKind()
    object ReadMediaImages : PermissionKind()
    object ReadMediaVideo : PermissionKind()
    object ReadMediaVisualUserSelected : PermissionKind()
    object AccessFineLocation : PermissionKind()
    object AccessCoarseLocation : PermissionKind()
    object AccessBackgroundLocation : PermissionKind()
    object AccessMediaLocation : PermissionKind()
    object ActivityRecognition : PermissionKind()
    object BodySensorsBackground : PermissionKind()
    object ReadPhoneNumbers : PermissionKind()
    object RecordAudio : PermissionKind()
}
