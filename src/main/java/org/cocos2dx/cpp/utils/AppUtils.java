/*
 * Static helpers that read package and device details through the App singleton and forward
 * analytics events to the Umeng wrapper, logging each event under one tag first;
 * commitTalkingStatistics and commitLevel only log.
 */
package org.cocos2dx.cpp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.app.App;

public class AppUtils {

    /**
     * 获取包名
     *
     * @return 当前应用的包名
     */
    public static synchronized String getPackageName() {
        // Any failure in the lookup is printed and turns into a null result.
        try {
            PackageManager packageManager = App.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getInstance().getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when the package is not found.
     */
    public static String getVersionName() {
        String version = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = App.getInstance().getApplicationContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(App.getInstance().getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // 找不到包信息时返回空字符串
        }
        return version;
    }

    /**
     * 获取设备id
     *
     * @return 返回设备id
     */
    public static String getDeviceId() {
        // A non-empty AppActivity.deviceId takes precedence; otherwise the value is read from
        // system settings under the ANDROID_ID key.
        if (TextUtils.isEmpty(AppActivity.deviceId)) {
            return Settings.System.getString(App.getInstance().getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            return AppActivity.deviceId;
        }
    }


    public static void commitStatistics(String achievementID, String achievementType) {
        Context ctx = App.getInstance().getApplicationContext();
        // Returns silently without a context or an event id, so empty ids never reach Umeng;
        // achievementType is sent as the event value.
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(achievementID)) {
            return;
        }
        // Id and type are joined with no separator, so "lvl1" and "win" log as "lvl1win".
        Log.d("->whr", "埋点日志：" + achievementID + achievementType);
        UmengStatisticsUtils.getInstance().commitEvent(ctx, achievementID, achievementType);
    }

    public static void commitTalkingStatistics(String achievementID) {
        Log.d("->whr", "埋点日志：" + achievementID);
    }

    public static void commitWithTime(String adEvent, int time) {
        Context ctx = App.getInstance().getApplicationContext();
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(adEvent)) {
            return;
        }
        Log.d("->whr", "埋点日志：" + adEvent);
        // The duration is sent twice, as text in the map under "time" and as the numeric value: 30
        // becomes {"time":"30"} plus 30.
        Map<String, String> map = new HashMap<>();
        map.put("time", "" + time);
        UmengStatisticsUtils.getInstance().commitEventWithTime(ctx, adEvent, map, time);
    }

    public static void commitLevel(int level) {
        Log.d("->whr", "埋点日志level：" + level);
    }
}
