/*
 * Runs queued WorkObject jobs with a bounded number active at once, moving each job through its
 * status values from a single HandlerThread. The public calls register, cancel or clear jobs in a
 * shared linked list guarded by that list's monitor, then post a MSG_NEXT message. On the handler
 * thread, doNext moves idle jobs forward and posts MSG_WORK, and handleJob reacts to each job's
 * status. The start, cancel-completion and done steps run on a cached thread pool, which posts
 * MSG_NEXT or MSG_WORK back to the handler thread. A separate MSG_CHECK_TIMEOUT chain cancels jobs
 * whose age passes their timeout, and destroy must come last, since afterwards register returns
 * -3000.
 */
package com.telsarix.enginesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.telsarix.enginesdk.up.UpdateResult;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkManager
{

    private static final String TAG = "WM" ;

    /**
     * Upper bound on busy jobs before doNext stops dispatching; a value of zero or below lets
     * doNext dispatch nothing, because its test 0 >= value is already true before the first job.
     */
    private final int concurrentWorkCount ;
    private final Worker worker ;

    /**
     * Single-job mode: jobs run one after another, taken in list order by getIdle.
     */
    public WorkManager() {
        this.concurrentWorkCount = 1 ;
        this.worker = new Worker(TAG) ;
        // The thread must be started so its looper exists; jobHandler is only assigned once
        // onLooperPrepared runs on that thread, and sends made before then end in
        // sendEmptyMessage's catch and are logged.
        this.worker.start() ;
    }

    public WorkManager(final int concurrentWorkCount) {
        this.concurrentWorkCount = concurrentWorkCount ;
        this.worker = new Worker(TAG) ;
        this.worker.start() ;
    }

    /**
     * Returns 0 when queued, -2 when a non-duplicatable job's equal value already matches a queued
     * one, or -3000 after destroy; the job itself is started later from the worker thread, not
     * here.
     */
    public int register(final WorkObject object) throws IllegalArgumentException {
        if(object == null)
            throw new IllegalArgumentException("object is null") ;
        return worker.addJob(object) ;
    }

    /**
     * Returns -35 when the job is not in the list, or the nonzero code from the job's own
     * cancel(); otherwise 0.
     */
    public int unregister(final WorkObject object) throws IllegalArgumentException {
        if(object == null)
            throw new IllegalArgumentException("object is null") ;
        return worker.removeJob(object) ;
    }

    /**
     * Marks every queued job as cancelled; the jobs leave the list later, once the worker thread
     * passes each one through done.
     */
    public int clearList() {
        return this.worker.clear() ;
    }

    /**
     * Blocks the caller until the list is empty, then stops the thread and the pool; returns 0.
     */
    public int destroy() {
        return this.worker.stopWorker() ;
    }

    private class Worker extends HandlerThread {

        /**
         * Message codes for jobHandler: MSG_NEXT runs doNext, MSG_WORK runs handleJob on msg.obj,
         * and MSG_CHECK_TIMEOUT runs checkTimeout.
         */
        final static int MSG_NEXT = 0 ;
        final static int MSG_WORK = 1 ;
        final static int MSG_CHECK_TIMEOUT = 2 ;

        private Handler jobHandler ;
        /**
         * Shared by the public calls, the handler thread and the pool tasks; the status changes in
         * removeJob, clear, doNext, setCancel, done and the start path are made while holding this
         * list's monitor.
         */
        private final LinkedList<WorkObject> jobs = new LinkedList<>() ;
        /**
         * Runs start, cancel and done work off the handler thread, so a long start() does not hold
         * up message handling.
         */
        private final ExecutorService executor = Executors.newCachedThreadPool() ;
        /**
         * Absolute deadline in milliseconds of the timeout check now scheduled, or 0 when none is;
         * addJob compares new deadlines against it to decide whether to reschedule.
         */
        private long nextTimeout = 0L ;
        /**
         * Cleared by stopWorker so addJob refuses new jobs with -3000.
         */
        private boolean isRunning ;

        public Worker(String threadName) {
            super(threadName);
            this.isRunning = true ;
        }

        /**
         * Holds the Worker monitor for its whole run, so addJob, which is synchronized on the same
         * monitor, waits until shutdown ends and then sees isRunning false. The polling loop
         * relies on the handler thread and the pool to turn each cancelled job into DONE and
         * remove it; only after that are the looper quit and the pool tasks interrupted.
         */
        public synchronized int stopWorker() {
            this.isRunning = false ;
            clear() ;
            while (jobs.size() != 0) {
                try{
                    Thread.sleep(100L) ;
                }catch (Exception ignore){}
            } ;

            quit() ;
            executor.shutdownNow() ;
            return 0 ;
        }

        public synchronized int addJob(final WorkObject object) {
            if(object == null)
                return -15 ;

            if(!this.isRunning)
                return -3000 ;

            // The duplicate check and the append share one lock, so two registrations cannot both
            // pass the check; the job is appended before MSG_NEXT is posted so that doNext finds
            // it.
            synchronized (jobs) {
                // 1. 객체가 중복인지를 체크
                if(!object.isDuplicatable()) {
                    // 1-1. 중복 불가능 객체이고
                    if(isExist(object)) {
                        // 1-2. 같은 객체가 존재할 경우 -2 를 리턴한다.
                        return -2 ;
                    }
                }

                // 2. 리스트에 객체를 추가한다. 아래의 조건을 모두 만족하여야 한다.
                // 2-1. 중복 불가능이라면 같은 객체가 리스트 안에 존재하지 않아야 한다.
                // 2-2. 중복 가능이라면 같은 객체가 리스트 안에 존재해도 상관없다.
                jobs.addLast(object) ;
                sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0) ;

                // 3. 타임아웃 체크를 한다.
                if(object.getTimeOutValue() > 0) {
                    // 3-1. 타이머가 없거나, 이미 설정된 타이머보다 만료 시간이 빠를 경우 타이머를 다시 시작한다.
                    if(nextTimeout == 0 || nextTimeout > (object.getStartTime() + object.getTimeOutValue())) {
                        // Example: a job created at t=1000 with timeout 5000 has deadline 6000; if
                        // the scheduled check is for 9000, the pending check is removed and an
                        // immediate one posted, and that check then reschedules for the nearest
                        // deadline.
                        if(jobHandler.hasMessages(WorkManager.this.worker.MSG_CHECK_TIMEOUT))
                            jobHandler.removeMessages(WorkManager.this.worker.MSG_CHECK_TIMEOUT) ;
                        sendEmptyMessage(WorkManager.this.worker.MSG_CHECK_TIMEOUT, 0) ;
                    }
                }
            }
            return 0 ;
        }

        /**
         * Unlike addJob, not synchronized on the Worker, so it can run while stopWorker waits.
         * Result -100 marks a job cancelled during or after its run, and -102 one cancelled before
         * it ran; DONE and the cancel-family statuses are left as they are and return 0 without
         * posting MSG_NEXT.
         */
        public int removeJob(WorkObject object) {
            synchronized (jobs) {
                // contains uses equals(Object); WorkObject's equals(WorkObject) is an overload,
                // not an override, so it takes no part here.
                if(jobs.contains(object)) {
                    /**
                     * 실행 중인 Job은 cancel 후 result 값으로 -100을 전달하고,
                     * 취소 대기 상태로 처리한다.
                     */
                    if(object.getStatus() == WorkObject.STATUS.STATUS_START) {
                        // When the job's cancel() answers with a nonzero code, the status is left
                        // unchanged and that code is returned to the caller.
                        int ret = object.cancel();
                        if (ret != 0)
                            return ret ;

                        object.setResult(new WorkObject.Result(-100, new UpdateResult()));
                        // CANCEL_PENDING tells the start task, once start() returns, to discard
                        // its own result and switch the job to CANCEL.
                        object.setStatus(WorkObject.STATUS.STATUS_CANCEL_PENDING);

                    } else if(object.getStatus() == WorkObject.STATUS.STATUS_FINISH) {
                        // 완료 상태에서는 바로 취소 상태로 변경해 버린다.
                        object.setResult(new WorkObject.Result(-100, new UpdateResult()));
                        object.setStatus(WorkObject.STATUS.STATUS_CANCEL);

                    } else if (object.getStatus() != WorkObject.STATUS.STATUS_DONE
                            && object.getStatus() != WorkObject.STATUS.STATUS_CANCEL
                            && object.getStatus() != WorkObject.STATUS.STATUS_CANCEL_PENDING
                            && object.getStatus() != WorkObject.STATUS.STATUS_CANCEL_DONE) {

                        object.setResult(new WorkObject.Result(-102, new UpdateResult()));
                        // CANCEL makes the job idle for getIdle, so doNext turns it into
                        // CANCEL_DONE and handleJob then calls done.
                        object.setStatus(WorkObject.STATUS.STATUS_CANCEL);

                    } else {
                        return 0 ;
                    }
                } else {
                    return -35 ; // 리스트에 없음.
                }
            }

            // Posted after the lock is released, so the handler thread can pick up the cancelled
            // job.
            sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0) ;
            return 0 ;
        }

        /**
         * Applies the same transitions as removeJob to every job, except that a failed cancel() is
         * ignored and the job still becomes CANCEL_PENDING; returns 0.
         */
        public int clear() {
            synchronized (jobs) {
                for(WorkObject object : jobs) {
                    if(object == null)
                        continue ;

                    if(object.getStatus() == WorkObject.STATUS.STATUS_START) {
                        // 실행 중인 객체는 취소 후 취소 대기 상태로 변경한다.
                        object.cancel();
                        object.setResult(new WorkObject.Result(-100, new UpdateResult()));
                        object.setStatus(WorkObject.STATUS.STATUS_CANCEL_PENDING);
                    } else if(object.getStatus() == WorkObject.STATUS.STATUS_FINISH) {
                        // 완료 상태에서는 바로 취소 상태로 변경해 버린다.
                        object.setResult(new WorkObject.Result(-100, new UpdateResult()));
                        object.setStatus(WorkObject.STATUS.STATUS_CANCEL);
                    } else if (object.getStatus() != WorkObject.STATUS.STATUS_DONE
                            && object.getStatus() != WorkObject.STATUS.STATUS_CANCEL
                            && object.getStatus() != WorkObject.STATUS.STATUS_CANCEL_PENDING
                            && object.getStatus() != WorkObject.STATUS.STATUS_CANCEL_DONE) {
                        object.setResult(new WorkObject.Result(-102, new UpdateResult()));
                        object.setStatus(WorkObject.STATUS.STATUS_CANCEL);
                    }

                }
            }
            sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0) ;
            return 0 ;
        }

        /**
         * Matches by equal value only, unlike WorkObject.equals, which also requires the same
         * class and fails on a null value; Arrays.equals treats two null arrays as equal. The
         * caller holds the jobs lock.
         */
        private boolean isExist(WorkObject obj) {
            for(WorkObject object : jobs) {
                if(Arrays.equals(object.getEqualValue(), obj.getEqualValue()))
                    return true ;
            }
            return false ;
        }

        /**
         * Returns the first job in list order that is INIT, ERROR or CANCEL, so earlier
         * registrations are dispatched first; the caller holds the jobs lock.
         */
        private WorkObject getIdle() {
            if(jobs.size() == 0)
                return null ;

            for(WorkObject object : jobs) {
                if(object.getStatus() == WorkObject.STATUS.STATUS_INIT
                        || object.getStatus() == WorkObject.STATUS.STATUS_ERROR
                        || object.getStatus() == WorkObject.STATUS.STATUS_CANCEL) {
                    return object ;
                }
            }
            return null ;
        }

        /**
         * Counts the jobs that getIdle would not pick (REQUEST, START, FINISH, DONE and the
         * pending and done cancel states) and stops at concurrentWorkCount, since doNext only
         * needs to know whether the limit is reached. Example: with a limit of 2 and one START job
         * the result is 1, so doNext may dispatch one more.
         */
        private int getWorkingCount() {
            int count = 0 ;
            for(WorkObject object : jobs) {
                if(object.getStatus() == WorkObject.STATUS.STATUS_INIT
                        || object.getStatus() == WorkObject.STATUS.STATUS_ERROR
                        || object.getStatus() == WorkObject.STATUS.STATUS_CANCEL)
                    continue ;

                count++ ;
                if(count == concurrentWorkCount)
                    break ;
            }
            return count ;
        }

        /**
         * On the pool, a REQUEST job is checked again for cancellation under the lock and marked
         * START, then start() runs without the lock, so removeJob, clear and setCancel can mark it
         * CANCEL_PENDING meanwhile. After start() returns, a cancel that arrived in the meantime
         * wins and the canceller's result is kept; otherwise the returned result is stored, the
         * status becomes FINISH and MSG_WORK passes the job to handleJob.
         */
        private void startJob(final WorkObject obj) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if(obj.getStatus() == WorkObject.STATUS.STATUS_REQUEST) {
                        // 실행가능 상태의 객체만 실행한다.
                        synchronized (jobs) {
                            // Checked again inside the lock because a cancel may have landed
                            // between the unlocked test above and this point.
                            if(obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL_PENDING) {
                                obj.setStatus(WorkObject.STATUS.STATUS_CANCEL) ;
                                sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0L) ;
                                return ;
                            } else if(obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL) {
                                sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0L) ;
                                return ;
                            }
                            obj.setStatus(WorkObject.STATUS.STATUS_START) ;
                        }

                        // 실제 작업을 시작한다.
                        WorkObject.Result ret = obj.start() ;

                        // 실제 작업이 완료 되었으므로 상태를 변경하고 done 메시지를 전송 해 준다.
                        synchronized (jobs) {
                            if (obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL_PENDING) {
                                obj.setStatus(WorkObject.STATUS.STATUS_CANCEL) ;
                                sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0L) ;
                            } else if(obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL) {
                                sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0L) ;
                                return ;
                            } else {
                                obj.setResult(ret) ;
                                obj.setStatus(WorkObject.STATUS.STATUS_FINISH) ;
                                sendJobMessage(WorkManager.this.worker.MSG_WORK, obj);
                            }
                        }
                    } else if(obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL
                            || obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL_PENDING) {
                        // A job cancelled before this task ran is settled as CANCEL, so doNext can
                        // dispatch it as CANCEL_DONE.
                        obj.setStatus(WorkObject.STATUS.STATUS_CANCEL) ;
                        sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0L) ;
                    }
                }
            });
        }

        /**
         * Asynchronous cancel used by checkTimeout; returns -1 for null, otherwise 0 before the
         * work has run. The given result is stored before the status branches, so a CANCEL_PENDING
         * or CANCEL_DONE job also has its result replaced.
         */
        private int setCancel(final WorkObject obj, final WorkObject.Result result) {
            if(obj == null)
                return -1 ;

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (jobs) {
                        if(obj.getStatus() == WorkObject.STATUS.STATUS_DONE
                                || obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL)       // 두개 상태에서는 처리할 것이 없음.
                            return ;

                        obj.setResult(result) ;
                        if(obj.getStatus() == WorkObject.STATUS.STATUS_START) {
                            // 현재 실행중이면 취소 후 취소 대기 상태로 전환
                            obj.cancel() ;
                            obj.setStatus(WorkObject.STATUS.STATUS_CANCEL_PENDING) ;
                        } else if(obj.getStatus() == WorkObject.STATUS.STATUS_FINISH) {
                            obj.setStatus(WorkObject.STATUS.STATUS_CANCEL);
                        } else if(obj.getStatus() == WorkObject.STATUS.STATUS_DONE
                                || obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL) {
                            // 두개 상태에서는 처리할 것이 없음.
                        } else if(obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL_PENDING
                                || obj.getStatus() == WorkObject.STATUS.STATUS_CANCEL_DONE) {
                            // 이미 취소중이므로 아무 작업도 할필요없다.
                        } else {
                            // 나머지에 대해서는 모두 종료처리
                            obj.setStatus(WorkObject.STATUS.STATUS_CANCEL);
                        }
                        sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0);
                    }
                }
            }) ;

            return 0 ;
        }

        /**
         * Removes the job and marks it DONE on the pool. The job's done callback runs outside the
         * lock, and only when remove found the job in the list; MSG_NEXT then lets doNext fill the
         * freed slot.
         */
        private void done(final WorkObject obj) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean isRemove = false ;
                    synchronized (jobs) {
                        isRemove = jobs.remove(obj) ;
                        obj.setStatus(WorkObject.STATUS.STATUS_DONE) ;
                    }
                    if(isRemove == true)
                        obj.done(obj.getResult());
                    sendEmptyMessage(WorkManager.this.worker.MSG_NEXT, 0) ;
                }
            }) ;
        }

        /**
         * Completes the finished job plus any sharable job still in INIT with a matching equal
         * value, giving each the same Result object. The first test uses the WorkObject.equals
         * overload, which matches by class and equal value rather than by identity.
         */
        private void notifyDone(WorkObject obj) {
            synchronized (jobs) {
                for (WorkObject object : jobs) {
                    if(obj.equals(object)
                            || (object.isSharable()
                            && Arrays.equals(obj.getEqualValue(), object.getEqualValue())
                            && object.getStatus() == WorkObject.STATUS.STATUS_INIT)) {
                        object.setResult(obj.getResult());
                        done(object);
                    }
                }
            }
        }

        /**
         * While fewer than concurrentWorkCount jobs are busy, takes the first idle job, moves INIT
         * to REQUEST or CANCEL to CANCEL_DONE so the next pass counts it as busy, and posts
         * MSG_WORK. Example: with a limit of 1 and jobs [START, INIT] the loop stops at once; with
         * a limit of 2 it dispatches the INIT job and stops at count 2.
         */
        private void doNext() {
            synchronized (jobs) {
                for(;;) {
                    int count = getWorkingCount();
                    if (count >= concurrentWorkCount) {
                        break;
                    }

                    WorkObject nextObj = getIdle();
                    if (nextObj == null)
                        break;

                    if (nextObj.getStatus() == WorkObject.STATUS.STATUS_INIT) {
                        nextObj.setStatus(WorkObject.STATUS.STATUS_REQUEST);
                    } else if (nextObj.getStatus() == WorkObject.STATUS.STATUS_CANCEL) {
                        nextObj.setStatus(WorkObject.STATUS.STATUS_CANCEL_DONE);
                    }
                    sendJobMessage(WorkManager.this.worker.MSG_WORK, nextObj);
                }
            }
        }

        /**
         * Cancels with result -4 each job that is not DONE or CANCEL and whose age since creation
         * has reached a positive timeout, then reschedules itself for the soonest remaining
         * deadline. Example: at now=10000, a job created at 7000 with timeout 5000 has idleTime
         * 3000 and 2000 left, so if no job is nearer, the next check is posted 2000 ms later and
         * nextTimeout becomes 12000.
         */
        private void checkTimeout() {
            final long now = System.currentTimeMillis();
            long nextCheckTime = 0;
            long nextTimeoutTime = 0;
            synchronized (jobs) {
                for (WorkObject object : jobs) {
                    if (object.getStatus() == WorkObject.STATUS.STATUS_DONE
                            || object.getStatus() == WorkObject.STATUS.STATUS_CANCEL) {
                        continue;
                    }

                    long time = object.getTimeOutValue();
                    if (time <= 0)
                        continue;

                    long idleTime = now - object.getStartTime();
                    if (idleTime >= time) {
                        setCancel(object, new WorkObject.Result(-4, new UpdateResult()));
                    } else {
                        if (nextCheckTime == 0 || nextCheckTime > (time - idleTime)) {
                            nextCheckTime = time - idleTime;
                            nextTimeoutTime = object.getStartTime() + object.getTimeOutValue();
                        }
                    }
                }
                // When no job is left to watch, nextTimeout is reset to 0, so the next addJob with
                // a positive timeout starts a fresh check chain.
                if (nextCheckTime > 0) {
                    nextTimeout = nextTimeoutTime;
                    sendEmptyMessage(WorkManager.this.worker.MSG_CHECK_TIMEOUT, nextCheckTime);
                } else {
                    // 체크할 리스트가 없음.
                    nextTimeout = 0;
                }
            }
        }

        /**
         * Exceptions, such as a NullPointerException before jobHandler exists, are logged instead
         * of thrown, and the message is lost in that case.
         */
        private void sendJobMessage(int msgType, Object obj) {
            try{
                this.jobHandler.obtainMessage(msgType, obj).sendToTarget() ;
            }catch (Exception e){
                SDKLogger.normalLog(TAG,"send message : " + e.toString()) ;
            }
        }

        /**
         * A delay of 0 or below posts at once. An IllegalStateException is dropped silently and
         * any other exception is logged, so callers never see a send failure.
         */
        private void sendEmptyMessage(int msgType, long delayTime) {
            try {
                if (delayTime > 0L) {
                    this.jobHandler.sendEmptyMessageDelayed(msgType, delayTime);
                } else {
                    this.jobHandler.sendEmptyMessage(msgType);
                }
            }catch (IllegalStateException i) {
            }catch (Exception e){
                SDKLogger.normalLog(TAG,"send empty message : " + e.toString()) ;
            }
        }

        /**
         * Runs on the handler thread for each MSG_WORK. ERROR jobs get result -1 and finish
         * without starting; REQUEST jobs start on the pool; FINISH jobs complete, together with
         * matching jobs when sharable; CANCEL_DONE jobs complete with the result the canceller
         * already set. Other statuses are ignored.
         */
        private void handleJob(WorkObject work) {
            if(work == null)
                return ;

            switch (work.getStatus()) {
                case WorkObject.STATUS.STATUS_ERROR:
                    // 실행 불가능한 상태로 정의, 에러 리턴
                    work.setResult(new WorkObject.Result(-1, new UpdateResult()));
                    done(work);
                    break ;
                case WorkObject.STATUS.STATUS_REQUEST:
                    // 실행 가능한 상태로 정의, 실행 시작
                    startJob(work);
                    break ;
                case WorkObject.STATUS.STATUS_FINISH:
                    // 실행 완료
                    if(work.isSharable()) {
                        // 공유가능한 객체인 경우
                        notifyDone(work);
                    } else
                        done(work);
                    break ;
                case WorkObject.STATUS.STATUS_CANCEL_DONE:
                    // 취소 완료
                    done(work);
                    break ;
            }
        }

        /**
         * Runs on the worker thread before its loop starts, so handleMessage and every
         * handler-driven step run on that one thread.
         */
        @Override
        protected void onLooperPrepared() {
            jobHandler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_NEXT:
                                doNext() ;
                            break ;

                        case MSG_WORK:
                                WorkObject work = (WorkObject) msg.obj ;
                                handleJob(work) ;
                            break ;

                        case MSG_CHECK_TIMEOUT:
                                checkTimeout();
                            break ;
                    }
                }
            } ;
        }
    }

}
