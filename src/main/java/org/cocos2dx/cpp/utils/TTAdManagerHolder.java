/*
 * Keeps one-time initialisation of the ByteDance ad SDK behind a static flag and hands out its
 * manager. init stores the context, assigns adId and calls doInit, which builds the config from
 * adId; get may only be called after that has happened.
 */
package org.cocos2dx.cpp.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Random;

public class TTAdManagerHolder {

    public static String adId = "YOUR_DEFAULT_AD_APP_ID";

    private static boolean sInit;
    private static Context con;

    private static TTAdConfig buildConfig(Context context, String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("怪物岛大冒险")
                .titleBarTheme(1)
                .allowShowNotify(false) //不允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType()
                .supportMultiProcess(true) //是否支持多进程，true支持
                .needClearTaskReset()
                .build();
    }

    private static void doInit(Context context) {
        // Because of the sInit flag, later init calls skip SDK setup, so an adId assigned after
        // the first call never reaches the SDK.
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context, adId));
            sInit = true;
        }
    }

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context con) {
        TTAdManagerHolder.con = con;
        // One of two branches is chosen at random before doInit reads adId.
        if (new Random().nextInt(2) == 0) {
            adId = "YOUR_AD_APP_ID";
        } else {
            adId = "YOUR_AD_APP_ID";
        }
        doInit(con);
    }
}
