// Stand-in for com.quavifen.api.ContinueData (Quavifen waiting-queue figures; no queue is joined, so all are zero).
package com.quavifen.api;

public class ContinueData {
    private float currentWaitTimeSecond;
    private float currentWaitPercent;
    private int currentWaitCount;
    private int currentNextCount;
    private int acountNotice;
    private int updateAcount;

    public float getCurrentWaitTimeSecond() { return currentWaitTimeSecond; }
    public float getCurrentWaitPercent() { return currentWaitPercent; }
    public int getCurrentWaitCount() { return currentWaitCount; }
    public int getCurrentNextCount() { return currentNextCount; }
    public int getAcountNotice() { return acountNotice; }
    public int getUpdateAcount() { return updateAcount; }
}
