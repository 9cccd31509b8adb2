// Stand-in for com.dalvebex.reader.callback.DataUploadCallback (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.reader.callback;


public abstract class DataUploadCallback {
    public abstract void onDataUploadComplete(int code, Object message);

    public abstract void onDataUploadFail(int code);
}
