// Stand-in for com.zenrerix.nlogger.data.Callback (Zenrerix NLogger analytics SDK, not on any public registry): told whether a log was sent.
package com.zenrerix.nlogger.data;

public interface Callback {
    void onComplete(boolean success);
}
