// Stand-in for com.dalvebex.idcr.data.ExtraOptions (Dalvebex ID-card recognition SDK, not on any public registry): a named extra image request with its options.
package com.dalvebex.idcr.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExtraOptions {
    public final String name;
    public final Map<String, String> options = new LinkedHashMap<>();

    public ExtraOptions(String name) {
        this.name = name;
    }

    public void addOption(String key, String value) {
        options.put(key, value);
    }
}
