// Stand-in for com.telsarix.enginesdk.PrePendingTaskImpl (Telsarix mobile security engine SDK, not on any public registry).
package com.telsarix.enginesdk;

import java.util.concurrent.CountDownLatch;

public class PrePendingTaskImpl implements PrePendingTask {
    private final CountDownLatch lock = new CountDownLatch(1);

    @Override
    public CountDownLatch getLock() {
        return lock;
    }
}
