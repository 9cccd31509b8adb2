// Stand-in for com.dalvebex.idcr.result.LoadResult (Dalvebex ID-card recognition SDK, not on any public registry): the outcome of loading the engine's models.
package com.dalvebex.idcr.result;

import com.dalvebex.idcr.types.ScannerType;

public class LoadResult implements Cloneable {
    private final ResultCode code;
    private final long handle;
    private final ScannerType scannerType;
    private boolean running;

    public LoadResult(ResultCode code, long handle, ScannerType scannerType) {
        this.code = code;
        this.handle = handle;
        this.scannerType = scannerType;
    }

    public ResultCode getCode() {
        return code;
    }

    public long getHandle() {
        return handle;
    }

    public ScannerType getScannerType() {
        return scannerType;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunningState(boolean running) {
        this.running = running;
    }

    @Override
    public LoadResult clone() {
        try {
            return (LoadResult) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
