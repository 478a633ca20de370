// Stand-in for XXPermissions' run-time permissions that PermissionHelper constructs.
package com.hjq.permissions.permission.dangerous

import com.hjq.permissions.permission.common.StandardDangerousPermission

class AccessBackgroundLocationPermission : StandardDangerousPermission("android.permission.ACCESS_BACKGROUND_LOCATION", null, 29)
class AccessMediaLocationPermission : StandardDangerousPermission("android.permission.ACCESS_MEDIA_LOCATION", null, 29)
class BluetoothAdvertisePermission : StandardDangerousPermission("android.permission.BLUETOOTH_ADVERTISE", null, 31)
class BluetoothConnectPermission : StandardDangerousPermission("android.permission.BLUETOOTH_CONNECT", null, 31)
class BluetoothScanPermission : StandardDangerousPermission("android.permission.BLUETOOTH_SCAN", null, 31)
class BodySensorsBackgroundPermission : StandardDangerousPermission("android.permission.BODY_SENSORS_BACKGROUND", null, 33)
class GetInstalledAppsPermission : StandardDangerousPermission("com.android.permission.GET_INSTALLED_APPS", null, 0)
class NearbyWifiDevicesPermission : StandardDangerousPermission("android.permission.NEARBY_WIFI_DEVICES", null, 33)
class PostNotificationsPermission : StandardDangerousPermission("android.permission.POST_NOTIFICATIONS", null, 33)
class ReadPhoneNumbersPermission : StandardDangerousPermission("android.permission.READ_PHONE_NUMBERS", null, 26)
