// Stand-in for the ad SDK, which no registry reached here serves: the config only keeps what is set.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String appName;
    boolean useTextureView;
    boolean allowShowNotify;
    boolean allowShowPageWhenScreenLock;
    boolean debug;
    boolean supportMultiProcess;
    int titleBarTheme;
    int[] directDownloadNetworkType;
    String[] needClearTaskReset;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        public Builder useTextureView(boolean use) { config.useTextureView = use; return this; }

        public Builder allowShowNotify(boolean allow) { config.allowShowNotify = allow; return this; }

        public Builder allowShowPageWhenScreenLock(boolean allow) { config.allowShowPageWhenScreenLock = allow; return this; }

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder supportMultiProcess(boolean support) { config.supportMultiProcess = support; return this; }

        public Builder titleBarTheme(int theme) { config.titleBarTheme = theme; return this; }

        public Builder directDownloadNetworkType(int... types) { config.directDownloadNetworkType = types; return this; }

        public Builder needClearTaskReset(String... activities) { config.needClearTaskReset = activities; return this; }

        public TTAdConfig build() { return config; }
    }
}
