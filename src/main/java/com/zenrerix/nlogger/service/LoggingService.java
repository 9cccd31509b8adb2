/*
 * Queues log entries in a DelayQueue and sends them from one background daemon thread. Nothing is
 * sent until start() launches that thread. log() enqueues an entry unless the queue already holds
 * loggingLimit entries. The worker takes each entry once its delay has expired, sends it and
 * reports the result through complete. On failure, with retry enabled, it calls retry() and
 * re-enqueues the entry through log().
 */
package com.zenrerix.nlogger.service;

import android.content.Context;
import android.content.ContextWrapper;

import com.zenrerix.nlogger.commons.utils.LogUtils;
import com.zenrerix.nlogger.data.Log;
import com.zenrerix.nlogger.manager.ResourceManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;

public class LoggingService extends ContextWrapper {
    /**
     * A DelayQueue only hands out elements whose delay has expired, so take() waits until an entry
     * is due.
     */
    private final BlockingQueue<Log> queue = new DelayQueue<>();
    private boolean retryLogging;
    private int loggingLimit;

    public LoggingService(Context base, ResourceManager resourceManager) {
        super(base);

        retryLogging = resourceManager.isRetryLogging();
        loggingLimit = resourceManager.loggingLimit();
    }

    public void start() {
        run();
    }

    public void log(Log log) {
        try {
            // When full, the incoming entry is dropped and queued ones are kept; a limit of zero
            // drops every entry.
            if (queue.size() >= loggingLimit) {
                LogUtils.debug("Log data skipped: " + log.toString() );
                return;
            }

            queue.put(log);
            LogUtils.debug("Log data queued: " +  log.toString());
        } catch (InterruptedException e) {
            LogUtils.debug(e.getMessage());
        }
    }

    private void run() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit; the daemon flag set below keeps this thread from holding
                // the process open.
                while (true) {
                    send();
                }
            }
        });

        thread.setDaemon(true);
        thread.start();
    }

    private void send() {
        try {
            Log log = queue.take();

            boolean isSuccess = log.send();
            log.complete(isSuccess);

            if (!isSuccess) {
                LogUtils.debug("Failed sending log data:" + log);

                if (retryLogging) {
                    // Retried entries pass through log(), so they count against the limit and can
                    // be dropped there.
                    log.retry();
                    log(log);
                }
            }
        } catch (Exception e) {
            LogUtils.debug(e.getMessage());
        }
    }

    public boolean assertInitialized() {
        return queue != null;
    }
}
