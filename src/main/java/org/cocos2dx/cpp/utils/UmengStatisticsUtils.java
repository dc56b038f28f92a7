/*
 * Lazily created singleton wrapping Umeng's MobclickAgent and UMConfigure. initUMConfig sets up
 * the SDK with the app key and channel, and the commit methods pass events, valued events and page
 * start or end marks straight through.
 */
package org.cocos2dx.cpp.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmengStatisticsUtils {
    private static UmengStatisticsUtils instance;

    private UmengStatisticsUtils() {
    }

    /**
     * Creates the instance on first use; the inner null check under the class lock stops two
     * racing threads from each building one.
     */
    public static UmengStatisticsUtils getInstance() {
        if (instance == null) {
            synchronized (UmengStatisticsUtils.class) {//给UmengStatisticsUtils.class对象加锁
                if (instance == null) {
                    instance = new UmengStatisticsUtils();
                }
            }
        }
        return instance;
    }

    public void initUMConfig(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void commitEvent(Context context, String eventId, String eventValue) {
        MobclickAgent.onEvent(context, eventId, eventValue);
    }

    public void commitEvent(Context context, String eventId, Map<String, String> valuesMap) {
        MobclickAgent.onEvent(context, eventId, valuesMap);
    }

    public void commitEventWithTime(Context context, String eventId, Map<String, String> valuesMap, int time) {
        MobclickAgent.onEventValue(context, eventId, valuesMap, time);
    }

    /**
     * isFoward picks the call: true sends onPageStart for moduleName, false sends onPageEnd.
     */
    public void commitPage(String moduleName, boolean isFoward) {
        if (isFoward) {
            MobclickAgent.onPageStart(moduleName);
        } else {
            MobclickAgent.onPageEnd(moduleName);
        }
    }

}
