/*
 * Turns Android permission strings into readable group names taken from string resources and joins
 * them into one line for display. getPermissionString chains the two steps: permissionsToNames
 * maps each permission to its group, keeping each group once and in order of first appearance, and
 * listToString joins the result with the 、 sign. Some groups depend on the running API level or on
 * which other permissions are in the same request, and permissions the switch does not know add
 * nothing.
 */
package com.lc.testjz.permission;

import android.content.Context;
import android.os.Build;

import com.lc.testjz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名字转换
 */
public final class PermissionNameConvert {

    /**
     * 获取权限组的名称
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // With no known permission in the input the name list is empty, so the result falls back
        // to the unknown-permission string rather than an empty text.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * 将集合集合转换成以顿号分割的字符串
     */
    public static String listToString(Context context, List<String> list) {
        // Null and empty lists both yield the resource string common_permission_unknown, so
        // callers get text to show.
        if (list == null || list.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // The first name goes in bare and each later one gets a leading 、, so [A, B, C]
            // becomes A、B、C with no trailing sign.
            if (sb.length() == 0) {
                sb.append(s);
            } else {
                sb.append("、").append(s);
            }
        }
        return sb.toString();
    }

    /**
     * 获取权限组的名称集合
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // A fresh list is built on each call; a null context or null permission list returns it
        // empty rather than throwing.
        List<String> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        if (permissions == null) {
            return list;
        }

        // Each case resolves a group name and adds it only if absent, so several permissions of
        // one group, such as READ_CALENDAR and WRITE_CALENDAR, give a single entry.
        for (String permission : permissions) {
            // A String switch compares with equals, so matching is exact and case-sensitive; a
            // null element in permissions throws a NullPointerException here.
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // group is declared in this first case but is in scope for every later case of
                    // the switch block, where it is only reassigned; removing this case needs the
                    // declaration moved.
                    String group = context.getString(R.string.common_permission_calendar);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.CAMERA":
                    group = context.getString(R.string.common_permission_camera);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    group = context.getString(R.string.common_permission_contacts);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // The test looks at the whole input list, not the current entry. On API 29 and
                    // up, [ACCESS_BACKGROUND_LOCATION] alone yields the background-location name,
                    // while [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] yields the plain
                    // location name once, for both entries. Below API 29 every location permission
                    // maps to the plain name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        group = context.getString(R.string.common_permission_location_background);
                    } else {
                        group = context.getString(R.string.common_permission_location);
                    }
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.RECORD_AUDIO":
                    group = context.getString(R.string.common_permission_microphone);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                    group = context.getString(R.string.common_permission_phone);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From API 29 call-log permissions get their own group; below it they share
                    // the phone group name, so [CALL_PHONE, READ_CALL_LOG] gives one phone entry
                    // there and two entries from API 29.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        group = context.getString(R.string.common_permission_call_logs);
                    } else {
                        group = context.getString(R.string.common_permission_phone);
                    }
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    group = context.getString(R.string.common_permission_storage);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below API 29 this permission adds no name at all; the same pattern of
                    // dropping the entry below a set level applies to MANAGE_EXTERNAL_STORAGE, the
                    // READ_MEDIA ones, NEARBY_WIFI_DEVICES, the Bluetooth ones and
                    // POST_NOTIFICATIONS.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        group = context.getString(R.string.common_permission_access_media_location);
                        if (!list.contains(group)) {
                            list.add(group);
                        }
                    }
                    break;

                case "android.permission.ACTIVITY_RECOGNITION":
                    // Unlike the cases that drop an entry, this one always resolves a name,
                    // choosing between two resources at API 30.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        group = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        group = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                // The blank line between cases does not end the group: READ_SMS falls through with
                // the receive and send permissions to the same sms name.
                case "android.permission.READ_SMS":

                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.SEND_SMS":
                    group = context.getString(R.string.common_permission_sms);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                // These cases, through PACKAGE_USAGE_STATS, carry no version check, so each maps
                // to its name on every API level.
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    group = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.NOTIFICATION_SERVICE":
                    group = context.getString(R.string.common_permission_allow_notifications);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    group = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    group = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.PACKAGE_USAGE_STATS":
                    group = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String modulename = context.getString(R.string.common_permission_post_notifications);
                        if (!list.contains(modulename)) {
                            list.add(modulename);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        group = context.getString(R.string.common_permission_music_and_audio);
                        if (!list.contains(group)) {
                            list.add(group);
                        }
                    }
                    break;

                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_IMAGES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        group = context.getString(R.string.common_permission_image_and_video);
                        if (!list.contains(group)) {
                            list.add(group);
                        }
                    }
                    break;

                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        group = context.getString(R.string.common_permission_nearby_devices);
                        if (!list.contains(group)) {
                            list.add(group);
                        }
                    }
                    break;

                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_SCAN":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Same resource as NEARBY_WIFI_DEVICES, so a request with both Wi-Fi and
                        // Bluetooth permissions shows one nearby-devices name, counted from API 31
                        // for Bluetooth but from API 33 for Wi-Fi.
                        group = context.getString(R.string.common_permission_nearby_devices);
                        if (!list.contains(group)) {
                            list.add(group);
                        }
                    }
                    break;

                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // On API 33 and up, BODY_SENSORS_BACKGROUND without BODY_SENSORS in the input
                    // gives the background name; if BODY_SENSORS is present, or below API 33, both
                    // map to the plain body-sensors name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains("android.permission.BODY_SENSORS")) {
                        group = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        group = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                // VPN, overlay and battery-optimization entries, like installed-apps, alarms and
                // picture-in-picture further down, have no version check and are named on every
                // API level.
                case "android.permission.BIND_VPN_SERVICE":
                    group = context.getString(R.string.common_permission_vpn);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.SYSTEM_ALERT_WINDOW":
                    group = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    group = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        group = context.getString(R.string.common_permission_all_file_access);
                        if (!list.contains(group)) {
                            list.add(group);
                        }
                    }
                    break;

                case "com.android.permission.GET_INSTALLED_APPS":
                    group = context.getString(R.string.common_permission_get_installed_apps);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.SCHEDULE_EXACT_ALARM":
                    group = context.getString(R.string.common_permission_alarms_reminders);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                case "android.permission.PICTURE_IN_PICTURE":
                    group = context.getString(R.string.common_permission_picture_in_picture);
                    if (!list.contains(group)) {
                        list.add(group);
                    }
                    break;

                // Unknown permissions add nothing, so an input made only of them returns an empty
                // list and getPermissionString shows the unknown text.
                default:
                    break;
            }
        }
        // Order follows first appearance in permissions; the returned list is a new ArrayList the
        // caller may change.
        return list;
    }
}
