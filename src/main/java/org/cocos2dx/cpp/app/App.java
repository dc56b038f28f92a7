/*
 * Application subclass that records itself as the process-wide instance when created. It then
 * starts analytics and the ad SDK, in that order, and asks the ad manager for permissions; the ad
 * holder's get throws unless its init has already run.
 */
package org.cocos2dx.cpp.app;

import android.app.Application;

import org.cocos2dx.cpp.utils.TTAdManagerHolder;
import org.cocos2dx.cpp.utils.UmengStatisticsUtils;

public class App extends Application {
    private static Application instance;

    public App() {
    }

    public App(int i) {
    }

    /**
     * Returns the instance set in onCreate; if called before that, it lazily builds a plain App
     * through its constructor rather than the one the framework started.
     */
    public static Application getInstance() {
        if (instance == null) {
            synchronized (Application.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    public static void setInstance(Application instance) {
        App.instance = instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //友盟初始化
        UmengStatisticsUtils.getInstance().initUMConfig(this);
        //穿山甲初始化
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }
}
