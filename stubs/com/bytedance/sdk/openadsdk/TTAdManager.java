// Stand-in for the ad SDK, which no registry reached here serves: it shows no ads and asks for nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {
    }
}
