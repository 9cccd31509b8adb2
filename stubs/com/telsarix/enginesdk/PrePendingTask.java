// Stand-in for com.telsarix.enginesdk.PrePendingTask (Telsarix mobile security engine SDK, not on any public registry).
// A task that later tasks wait for: its latch opens when it is done.
package com.telsarix.enginesdk;

import java.util.concurrent.CountDownLatch;

public interface PrePendingTask {
    CountDownLatch getLock();
}
