// Stand-in for XXPermissions' special permissions that PermissionHelper constructs: each is granted
// on its settings page.
package com.hjq.permissions.permission.special

import android.content.Context
import android.provider.Settings
import com.hjq.permissions.permission.common.SpecialPermission

/**
 * This class, like every class here without its own isGranted, is never reported granted in this
 * stub, unlike XXPermissions, which checks the actual grant.
 */
class AccessNotificationPolicyPermission : SpecialPermission("android.permission.ACCESS_NOTIFICATION_POLICY", Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
class BindVpnServicePermission : SpecialPermission("android.permission.BIND_VPN_SERVICE", Settings.ACTION_VPN_SETTINGS)
class PackageUsageStatsPermission : SpecialPermission("android.permission.PACKAGE_USAGE_STATS", Settings.ACTION_USAGE_ACCESS_SETTINGS)
class PictureInPicturePermission : SpecialPermission("android.permission.PICTURE_IN_PICTURE", "android.settings.PICTURE_IN_PICTURE_SETTINGS")
class RequestIgnoreBatteryOptimizationsPermission : SpecialPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
class RequestInstallPackagesPermission : SpecialPermission("android.permission.REQUEST_INSTALL_PACKAGES", Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
class ScheduleExactAlarmPermission : SpecialPermission("android.permission.SCHEDULE_EXACT_ALARM", Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
class SystemAlertWindowPermission : SpecialPermission("android.permission.SYSTEM_ALERT_WINDOW", Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
    override fun isGranted(context: Context) = Settings.canDrawOverlays(context)
}
class UseFullScreenIntentPermission : SpecialPermission("android.permission.USE_FULL_SCREEN_INTENT", Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)

/** Changing system settings (ringtone, alarm sound). */
class WriteSettingsPermission : SpecialPermission("android.permission.WRITE_SETTINGS", Settings.ACTION_MANAGE_WRITE_SETTINGS) {
    override fun isGranted(context: Context) = Settings.System.canWrite(context)
}
