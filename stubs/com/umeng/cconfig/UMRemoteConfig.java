// Stand-in for the Umeng remote-config SDK (not served on Maven Central): a plain stand-in with no
// config service behind it, so every key is unset and callers fall back to their defaults.
package com.umeng.cconfig;

import java.util.HashMap;
import java.util.Map;

public class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return values.get(key);
    }
}
