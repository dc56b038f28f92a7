package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * 启动页。The game view itself belongs to the engine and is not written here.
 */
public class AppActivity extends Activity {
    public static String deviceId;
}
