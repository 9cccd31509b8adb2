// Stand-in for com.dalvebex.idcr.ScanTask of the IDCR ID-card scanner SDK (not in the tree or a registry):
// the Callable that ParallelScanner.sumbit hands to its worker pool. At submit time it gets the scanner's
// config and engine queue, and call() passes them to the ScanCallable it wraps.
package com.dalvebex.idcr;

import com.dalvebex.idcr.result.LoadResult;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

public class ScanTask<T> implements Callable<T> {
    public interface ScanCallable<T> {
        T call(LinkedBlockingQueue<LoadResult> engineQueue, ParallelScanner.Config config) throws Exception;
    }

    private final ScanCallable<T> callable;
    private ParallelScanner.Config config;
    private LinkedBlockingQueue<LoadResult> modelQueue;

    public ScanTask(ScanCallable<T> callable) {
        this.callable = callable;
    }

    public void setConfig(ParallelScanner.Config config) { this.config = config; }

    public void setModelQueue(LinkedBlockingQueue<LoadResult> modelQueue) { this.modelQueue = modelQueue; }

    @Override
    public T call() throws Exception {
        return callable.call(modelQueue, config);
    }
}
