/*
 * Checks that starting the app through Robolectric sets up the App singleton, the ad SDK holder
 * and Umeng, and that the manifest's launcher entry opens AppActivity. The tests also check that
 * AppUtils and UmengStatisticsUtils read package data, pick a device id, write tagged log lines
 * and forward events to MobclickAgent. MobclickAgent's static methods are mocked only inside
 * try-with-resources blocks, so calls made outside those blocks are not recorded.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;

import android.content.Intent;
import android.provider.Settings;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Collections;
import java.util.Map;

import org.cocos2dx.cpp.app.App;
import org.cocos2dx.cpp.utils.AppUtils;
import org.cocos2dx.cpp.utils.TTAdManagerHolder;
import org.cocos2dx.cpp.utils.UmengStatisticsUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Robolectric creates App from the manifest and runs its onCreate before each test. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void start() {
        // App.getInstance() must return the very object Robolectric created, so App has to store
        // itself while it starts.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertNotNull(TTAdManagerHolder.get());
        // This is only true if App's onCreate has already initialised Umeng.
        assertTrue(UMConfigure.getInitStatus());
        Intent launch = App.getInstance().getPackageManager().getLaunchIntentForPackage("org.cocos2dx.cpp");
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so this fails if AppActivity
        // throws on start.
        assertNotNull(Robolectric.buildActivity(AppActivity.class, launch).setup().get());
    }

    @Test
    public void packageAndVersionComeFromTheManifest() {
        assertEquals("org.cocos2dx.cpp", AppUtils.getPackageName());
        assertEquals("1.0", AppUtils.getVersionName());
    }

    @Test
    public void deviceIdFallsBackToAndroidIdWhenEmpty() {
        // The Android id is stored before either lookup so that the empty-id case has a value to
        // fall back to.
        Settings.System.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        AppActivity.deviceId = "game-id";
        assertEquals("game-id", AppUtils.getDeviceId());
        // An empty string, not only a non-empty game id, decides which source wins.
        AppActivity.deviceId = "";
        assertEquals("android-id", AppUtils.getDeviceId());
    }

    @Test
    public void talkingStatisticsAndLevelAreLogged() {
        AppUtils.commitTalkingStatistics("boss");
        AppUtils.commitLevel(3);
        // The indexes follow call order, so these two lines must be the first ones logged under
        // that tag in this test.
        assertEquals("埋点日志：boss", ShadowLog.getLogsForTag("->whr").get(0).msg);
        assertEquals("埋点日志level：3", ShadowLog.getLogsForTag("->whr").get(1).msg);
    }

    @Test
    public void statisticsReachOnEventUnlessTheIdIsEmpty() {
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            AppUtils.commitStatistics("", "win");
            // Proves that an empty id returns before MobclickAgent is reached.
            agent.verifyNoInteractions();
            AppUtils.commitStatistics("level_1", "win");
            agent.verify(() -> MobclickAgent.onEvent(App.getInstance(), "level_1", "win"));
        }
    }

    @Test
    public void timeReachesOnEventValueUnlessTheEventIsEmpty() {
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            AppUtils.commitWithTime("", 5);
            agent.verifyNoInteractions();
            AppUtils.commitWithTime("video", 5);
            // With a duration of 5, the agent must get the string "5" under "time" in the map and
            // the int 5 as the value.
            agent.verify(() -> MobclickAgent.onEventValue(App.getInstance(), "video", Collections.singletonMap("time", "5"), 5));
        }
    }

    @Test
    public void eventMapAndPagesReachTheAgent() {
        Map<String, String> map = Collections.singletonMap("coins", "10");
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            UmengStatisticsUtils.getInstance().commitEvent(App.getInstance(), "shop", map);
            UmengStatisticsUtils.getInstance().commitPage("menu", true);
            agent.verify(() -> MobclickAgent.onEvent(App.getInstance(), "shop", map));
            agent.verify(() -> MobclickAgent.onPageStart("menu"));
            // Because both expected calls are already verified, this shows that opening a page
            // does not also end it.
            agent.verifyNoMoreInteractions();
            UmengStatisticsUtils.getInstance().commitPage("menu", false);
            agent.verify(() -> MobclickAgent.onPageEnd("menu"));
        }
    }
}
