/*
 * Runs a TaskRunnable's execute on a new thread and hands its result to done on the main thread
 * through a main-looper Handler. While the task runs, the SDKContext is marked pending, so a
 * second execute on the same context returns -3 instead of starting. After execute returns, the
 * worker waits on the PrePendingTask's latch, if there is one, before clearing the pending flag
 * and posting the result. The method returns 1 once the thread is started, or -11 if setup throws.
 */
package com.telsarix.enginesdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

class PendingTaskThread {

    /**
     * execute runs on the worker thread; done later receives its return value on the main thread.
     */
    interface TaskRunnable {
        int execute();

        void done(int executeResult);
    }

    @SuppressLint("HandlerLeak")
    protected int execute(final SDKContext sdkContext, final TaskRunnable taskRunnable, final PrePendingTask prePendingTask) {
        if(taskRunnable == null) {
            throw new IllegalArgumentException("Input Parameter error.");
        }

        if(false == setContextPending(sdkContext)) {
            return -3;
        }

        try {
            // Bound to the main looper so done runs on the main thread; the execute result travels
            // as Message.what.
            final Handler doneHandler = new Handler( Looper.getMainLooper() ){
                @Override
                public void handleMessage(Message msg) {
                    taskRunnable.done(msg.what);
                }
            } ;

            Thread thr = new Thread() {
                @Override
                public void run() {
                    int executeResult = taskRunnable.execute();
                    // The order matters: the pending flag stays set until the latch opens, and
                    // done is posted only after the flag is cleared.
                    waitTask(prePendingTask);
                    releaseContextPending(sdkContext);
                    doneHandler.sendEmptyMessage(executeResult);
                }
            };
            thr.start();

            return 1;

        } catch(Throwable e) {
            e.printStackTrace();
            // Clears the flag set above so that a failed start does not leave the context pending.
            releaseContextPending(sdkContext);

            return -11;
        }
    }

    private void waitTask(PrePendingTask prePendingTask) {

        if(prePendingTask == null) {
            return;
        }

        CountDownLatch beforeTelsaRix = prePendingTask.getLock();
        // A null latch, or one already counted down to zero, means nothing to wait for.
        if(beforeTelsaRix == null || beforeTelsaRix.getCount() == 0) {
            return;
        }

        try
        {
            beforeTelsaRix.await();
        }
        catch(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when the context is already pending. A null context skips the check, so
     * such tasks are never serialized.
     */
    private boolean setContextPending(SDKContext sdkContext) {
        if(sdkContext == null) {
            return true;
        }

        if(sdkContext.isPending()) {
            return false;
        } else {
            sdkContext.setStatePending(true);
        }

        return true;
    }

    private void releaseContextPending(SDKContext sdkContext) {
        if(sdkContext != null) {
            sdkContext.setStatePending(false);
        }
    }
}
