package org.cocos2dx.cpp.utils;

import android.content.Context;

import java.util.Map;

public class UmengStatisticsUtils {
    private static UmengStatisticsUtils instance;

    /**
     * Private so that getInstance is the only way to get an object.
     */
    private UmengStatisticsUtils() {
    }

    public static UmengStatisticsUtils getInstance() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // creating another instance.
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
    }

    public void commitEvent(Context context, String eventId, String eventValue) {
    }

    public void commitEvent(Context context, String eventId, Map<String, String> valuesMap) {
    }

    public void commitEventWithTime(Context context, String eventId, Map<String, String> valuesMap, int time) {
    }

    public void commitPage(String moduleName, boolean isFoward) {
    }

}
