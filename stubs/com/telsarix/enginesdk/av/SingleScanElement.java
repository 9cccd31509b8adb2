// Stand-in for com.telsarix.enginesdk.av.SingleScanElement (Telsarix mobile security engine SDK, not on any public registry): the settings of a one-file scan.
package com.telsarix.enginesdk.av;

import android.content.Context;

public class SingleScanElement {
    private final Context context;
    private final String targetPath;
    private final int scanScope;

    SingleScanElement(Builder b) {
        this.context = b.context;
        this.targetPath = b.targetPath;
        this.scanScope = b.scanScope;
    }

    public Context getContext() {
        return context;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public int getScanScope() {
        return scanScope;
    }

    public static class Builder {
        final Context context;
        String targetPath;
        int scanScope;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetPath(String path) {
            this.targetPath = path;
            return this;
        }

        public Builder setScanScope(int scope) {
            this.scanScope = scope;
            return this;
        }

        public SingleScanElement build() {
            return new SingleScanElement(this);
        }
    }
}
