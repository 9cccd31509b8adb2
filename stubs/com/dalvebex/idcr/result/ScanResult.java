// Stand-in for com.dalvebex.idcr.result.ScanResult (Dalvebex ID-card recognition SDK, not on any public registry): the base of scan results.
package com.dalvebex.idcr.result;

public class ScanResult {
    private ResultCode code = ResultCode.ERR_FAILED_WITH_UNKNOWN;
    private long decodeTime;
    private long totalTime;

    public ResultCode getCode() {
        return code;
    }

    public void setCode(ResultCode code) {
        this.code = code;
    }

    public long getDecodeTime() {
        return decodeTime;
    }

    public void setDecodeTime(long decodeTime) {
        this.decodeTime = decodeTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
