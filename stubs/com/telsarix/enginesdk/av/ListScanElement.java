// Stand-in for com.telsarix.enginesdk.av.ListScanElement (Telsarix mobile security engine SDK, not on any public registry): the settings of an app-list scan.
package com.telsarix.enginesdk.av;

import android.content.Context;

public class ListScanElement {
    private final Context context;
    private final int targetAppScope;
    private final int scanScope;

    ListScanElement(Builder b) {
        this.context = b.context;
        this.targetAppScope = b.targetAppScope;
        this.scanScope = b.scanScope;
    }

    public Context getContext() {
        return context;
    }

    public int getTargetAppScope() {
        return targetAppScope;
    }

    public int getScanScope() {
        return scanScope;
    }

    public static class Builder {
        final Context context;
        int targetAppScope;
        int scanScope;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetAppScope(int scope) {
            this.targetAppScope = scope;
            return this;
        }

        public Builder setScanScope(int scope) {
            this.scanScope = scope;
            return this;
        }

        public ListScanElement build() {
            return new ListScanElement(this);
        }
    }
}
