// Stand-in for com.telsarix.enginesdk.rc.RootCheckElement (Telsarix mobile security engine SDK, not on any public registry): the settings of a rooting check.
package com.telsarix.enginesdk.rc;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public class RootCheckElement {
    private final Context context;
    private final int checkScope;
    private final int options;
    private final int interval;
    private final Map<String, String> properties;

    RootCheckElement(Builder b) {
        this.context = b.context;
        this.checkScope = b.checkScope;
        this.options = b.options;
        this.interval = b.interval;
        this.properties = b.properties;
    }

    public Context getContext() {
        return context;
    }

    public int getCheckScope() {
        return checkScope;
    }

    public int getOptions() {
        return options;
    }

    public int getInterval() {
        return interval;
    }

    public Map<String, String> getCheckProperties() {
        return properties;
    }

    public static class Builder {
        final Context context;
        int checkScope;
        int options;
        int interval;
        final Map<String, String> properties = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCheckScope(int scope) {
            this.checkScope = scope;
            return this;
        }

        public Builder setOptions(int options) {
            this.options = options;
            return this;
        }

        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder setCheckProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public RootCheckElement build() {
            return new RootCheckElement(this);
        }
    }
}
