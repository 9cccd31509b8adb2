/*
 * Base class for pool-based scanners. The constructor makes one load attempt per worker
 * (config.workerCnt, at least 1) from model buffers or model paths and records the results in
 * loadedModels. Only loads that succeeded go into modelQueue, which scan tasks borrow engines
 * from. sumbit gives the queue and config to a ScanTask and runs it on a fixed thread pool of the
 * same size. Engine version, info, license and expiry are cached in static fields shared by every
 * instance; they are filled from the first OK engine and cleared by release, which also stops the
 * pool and frees the engine handles.
 */
package com.dalvebex.idcr;

import com.dalvebex.idcr.data.EngineConfig;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.result.ScanResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ParallelScanner {

    /**
     * Default wait in milliseconds for running tasks when release shuts the pool down.
     */
    protected static final int DEFAULT_AWAIT_TASK_TIME = 1000;
    protected static final int DEFAULT_WORKER_SIZE = 1;

    public static final String[] DEFAULT_ALLOWED_EXTENSIONS = {"onnx", "xml", "ort"};

    /**
     * One per instance. Because release uses tryLock, a release that overlaps another release on
     * the same instance skips teardown.
     */
    private ReentrantLock releaseLock = new ReentrantLock();

    /**
     * These caches are static, so all instances share the values from whichever instance queried
     * first, and release on any instance clears them for all.
     */
    protected static String engineVersion = null;
    protected static String engineInfo = null;
    protected static String engineLicense = null;
    protected static int engineExpiry = -1;

    /**
     * Holds every load attempt, including failed ones, while modelQueue holds only engines whose
     * code was OK.
     */
    protected List<LoadResult> loadedModels;
    protected LinkedBlockingQueue<LoadResult> modelQueue;
    protected ExecutorService workerExecutorService;
    /**
     * True once at least one engine loaded OK and was queued.
     */
    protected boolean useYN = false;

    protected Config config;

    protected ParallelScanner(Config config) throws UnavailableException, NotInitializedException {
        // A null config is rejected before any pool or engine is created.
        if(config == null) throw new IllegalArgumentException("Empty configuration");

        this.config = config;

        initModels();
    }

    protected void initModels() throws UnavailableException, NotInitializedException {
        loadedModels = new ArrayList<>();
        modelQueue = new LinkedBlockingQueue<>();

        // A count of zero or less falls back to 1. With workerCnt 4 the pool has 4 threads and 4
        // load attempts are made.
        int workerCnt = config.workerCnt > 0 ? config.workerCnt : DEFAULT_WORKER_SIZE;
        workerExecutorService = Executors.newFixedThreadPool(workerCnt);

        LoadResult result;
        // Non-empty model buffers take precedence, and model paths are used only when no buffers
        // are given. An exception from this first load propagates out of the constructor.
        if(config.modelBuffers != null && config.modelBuffers.size() > 0 ) {
            // Load from buffer
            result = Engine.loadModels(config.modelBuffers, config);
            if(result != null && result.getCode() == ResultCode.OK)
                modelQueue.add( result );
            // The first result is recorded even if null, unlike the loop below, which skips null
            // results.
            loadedModels.add(result);
        } else {
            // Load from file
            result = Engine.loadModels(config.modelPaths, config);
            if(result != null && result.getCode() == ResultCode.OK)
                modelQueue.add(result);
            loadedModels.add(result);
        }

        // One engine is already loaded, so the loop makes the remaining attempts; with workerCnt 4
        // it tries 3 more.
        workerCnt -= 1;
        if(workerCnt > 0) {
            for(int i=0; i <workerCnt; i++) {
                result = null;
                try {
                    if(config.modelBuffers != null && config.modelBuffers.size() > 0 ) {
                        result = Engine.loadModels(config.modelBuffers, config);
                    } else {
                        result = Engine.loadModels(config.modelPaths, config);
                    }

                    if(result != null)
                        loadedModels.add(result);
                } catch (UnavailableException | NotInitializedException e) {}

                if(result != null && result.getCode() == ResultCode.OK)
                    modelQueue.add( result );
            }
        }

        if(!modelQueue.isEmpty()) useYN = true;

        // Fills the static caches, so their UnavailableException can also escape the constructor.
        getEngineVersion();
        getEngineInfo();
        getEngineLicense();
        getEngineExpiry();
    }

    /**
     * Returns clones in an unmodifiable list, so callers cannot change the recorded results; null
     * entries are dropped.
     */
    protected List<LoadResult> getLoadResults() {
        List<LoadResult> results = new ArrayList<>();
        LoadResult src;
        for(int i=0; i < loadedModels.size(); i++) {
            src = loadedModels.get(i);
            if(src != null)
                results.add(src.clone());
        }
        return Collections.unmodifiableList(results);
    }
    /**
     * Counts only loads whose code is OK; failed attempts in loadedModels are excluded.
     */
    protected synchronized int getNumberOfValidEngine() {
        int ret = 0;
        LoadResult result;
        for(int i=0; i < loadedModels.size(); i++) {
            result = loadedModels.get(i);
            if (result != null && result.getCode() == ResultCode.OK)
                ret++;
        }
        return ret;
    }

    public String getEngineVersion() throws UnavailableException {
        // A null or empty cached value triggers a new query, so an empty answer from Engine is
        // asked for again on each call.
        if(engineVersion == null || "".equals(engineVersion)) engineVersion = Engine.getEngineVersion();
        return engineVersion;
    }

    public String getEngineInfo() throws UnavailableException {
        // Taken from the first engine with code OK; if none loaded OK, the value stays null.
        if(engineInfo == null || "".equals(engineInfo)) {
            LoadResult result;
            for (int i = 0; i < loadedModels.size(); i++) {
                result = loadedModels.get(i);
                if(result != null && result.getCode() == ResultCode.OK) {
                    engineInfo = Engine.getEngineInfo(result.getHandle());
                    break;
                }
            }
        }
        return engineInfo;
    }

    public String getEngineLicense() throws UnavailableException {
        if(engineLicense == null || "".equals(engineLicense)) {
            LoadResult result;
            for (int i = 0; i < loadedModels.size(); i++) {
                result = loadedModels.get(i);
                if(result != null && result.getCode() == ResultCode.OK) {
                    engineLicense = Engine.getEngineLicense(result.getHandle());
                    break;
                }
            }
        }
        return engineLicense;
    }

    public int getEngineExpiry() throws UnavailableException {
        // -1 marks the value as not yet fetched, so if Engine itself returns -1 it is queried
        // again on each call.
        if(engineExpiry == -1) {
            LoadResult result;
            for (int i = 0; i < loadedModels.size(); i++) {
                result = loadedModels.get(i);
                if(result != null && result.getCode() == ResultCode.OK) {
                    engineExpiry = Engine.getEngineExpiry(result.getHandle());
                    break;
                }
            }
        }
        return engineExpiry;
    }


    public boolean isUseYN() { return useYN; }

    /**
     * Config and queue are attached on every submission, so a later setConfig affects only tasks
     * submitted after it.
     */
    protected <T extends ScanResult, V extends ScanTask<T>> Future<T> sumbit(V task) {
        task.setConfig(config);
        task.setModelQueue(modelQueue);

        return workerExecutorService.submit(task);
    }

    /**
     * Replaces the config without resizing the pool or reloading engines; release then uses the
     * new awaitTerminationTimeout.
     */
    public void setConfig(Config config) { this.config = config; }

    public void release() {
        try {
            // The static caches are cleared after this block even when tryLock fails.
            if(releaseLock.tryLock()) {
                workerExecutorService.shutdown();
                try {
                    // Gives running scans up to awaitTerminationTimeout milliseconds to finish,
                    // then interrupts them. An interrupt during the wait also forces shutdownNow.
                    if(!workerExecutorService.awaitTermination(config.getAwaitTerminationTimeout(), TimeUnit.MILLISECONDS))
                        workerExecutorService.shutdownNow();
                } catch (InterruptedException e) { workerExecutorService.shutdownNow(); }

                modelQueue.clear();

                LoadResult result;
                for(int i=0; i < loadedModels.size(); i++) {
                    result = loadedModels.get(i);
                    // Frees every recorded handle, including those of loads that did not end with
                    // code OK.
                    if(result != null)
                        Engine.releaseEngine(result.getHandle(), result.getScannerType() );
                }

                // Emptying the list means a later finalize finds no handles and does not free them
                // a second time.
                loadedModels.clear();
            }
        } finally {
            if(releaseLock.isHeldByCurrentThread()) releaseLock.unlock();
        }

        engineVersion = null;
        engineInfo = null;
        engineLicense = null;
        engineExpiry = -1;
    }

    @Override
    protected void finalize() throws Throwable {
        // Frees only handles greater than zero.
        if(workerExecutorService != null) workerExecutorService.shutdownNow();

        if( loadedModels != null ) {
            long handle = -1;
            for (LoadResult m : loadedModels) {
                handle = (m != null) ? m.getHandle() : -1;
                if(handle > 0)
                    Engine.releaseEngine(handle, m.getScannerType() );
            }
            loadedModels.clear();
        }

        modelQueue.clear();

        super.finalize();
    }

    /**
     * Holds the pool and model settings read by initModels, so they must be set before the scanner
     * is constructed.
     */
    public static class Config extends EngineConfig {
        long awaitTerminationTimeout = DEFAULT_AWAIT_TASK_TIME;
        int workerCnt = DEFAULT_WORKER_SIZE;

        HashMap<ModelType, byte[]> modelBuffers = null;
        String[] modelPaths = null;

        boolean saveImage = true; // Save images after scan
        /**
         * Format for the result images; the FD images always use JPG whatever this is set to.
         */
        BufferType imageBufferType = BufferType.JPG;

        public Config() { super(); }

        public void setAwaitTerminationTimeout(long timeout) {
            // Negative timeouts are clamped to 0. A value of -5 becomes 0, so release stops
            // waiting at once and interrupts any running tasks.
            awaitTerminationTimeout = (timeout < 0) ? 0 : timeout;
        }
        public long getAwaitTerminationTimeout() { return awaitTerminationTimeout; }

        /**
         * No check here; a count of zero or less becomes 1 when the engines are loaded.
         */
        public void setWorkerCnt(int cnt) { this.workerCnt = cnt; }
        public int getWorkerCnt() { return workerCnt; }

        public void setModelBuffers(HashMap<ModelType, byte[]> buffers) { this.modelBuffers = buffers; }
        public HashMap<ModelType, byte[]> getModelBuffers() { return modelBuffers; }

        public void setModelPaths(String[] paths) { this.modelPaths = paths; }
        public String[] getModelPaths() { return modelPaths; }

        public void setSaveImage(boolean saveImage) { this.saveImage = saveImage; }
        public boolean isSaveImage() { return saveImage; }

        public void setImageBufferType(BufferType imgBufferType) { this.imageBufferType = imgBufferType; }
        public BufferType getImageBufferType() { return this.imageBufferType; }
    }
}
