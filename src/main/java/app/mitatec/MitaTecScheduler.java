/*
 * Runs a repeating Timer task that checks whether one monitored thread of this process still
 * exists, taking the thread id, interval and Handler from the SDK's OptionElement. startMitaTec
 * creates and schedules the single shared timer, and stopMitaTec cancels it. Both lock on the
 * class object, so they never race over the timer field. When the thread's /proc entry is gone,
 * the task posts message 2001 carrying AppCheck(997) to the Handler.
 */
package app.mitatec;

import android.os.Handler;
import android.os.Message;

import com.telsarix.enginesdk.OptionElement;
import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKManager;
import com.telsarix.enginesdk.rc.AppCheck;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MitaTecScheduler {

    private static String TAG = "a";

    /**
     * Set while a schedule is active, and start checks it to avoid creating a second timer.
     */
    private static Timer timer = null;

    //start mem checker thread
    public static int startMitaTec() {
        // Throws IllegalStateException when the manager or its options are missing, and
        // UnsupportedOperationException when the feature is off. Otherwise it returns 0 on a new
        // start and 2 if a timer already runs.
        synchronized (MitaTecScheduler.class) {
            final SDKManager sm = SDKManager.getInstance();
            SDKLogger.normalLog(TAG, "start w......");
            if (sm == null) {
                // 잘못된 상황을 알린다
                throw new IllegalStateException("SDKManager is not initialized");
            }
            final OptionElement finalOptElement = sm.getOptionElement();
            if (finalOptElement == null) {
                SDKLogger.normalLog(TAG, "OptionElement is null");
                throw new IllegalStateException("OptionElement is null");
            }
            if (!finalOptElement.getUseMitaTec()) {
                SDKLogger.normalLog(TAG, "W...... not supported");
                throw new UnsupportedOperationException("W...... not supported");
            }
            if (timer == null) {
                // timer 객체 생성
                timer = new Timer();
                // Intervals are in seconds, and the long multiplier keeps the product from
                // overflowing int, so 5 gives 5000 ms.
                final long interval = finalOptElement.getMitaTecIntervals() * 1000L;
                // timer 가 실행할 작업 객체
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        // The tid is read again on every run, so a value set after start is still
                        // picked up.
                        SDKLogger.debugLog(TAG, "mc tid:" + finalOptElement.getMitaTecTid());
                        // -17: the monitored thread id has not been set
                        if (finalOptElement.getMitaTecTid() == -17) {
                            SDKLogger.normalLog(TAG, "mc thread is not set up");
                            return;
                        }
                        checkTaskDir(finalOptElement.getHandler(), finalOptElement.getMitaTecTid());
                    }
                };

                // Task Scheduling
                timer.schedule(tt, interval, interval); 	// first run after one interval, then every interval
                return 0;
            } else {
                SDKLogger.normalLog(TAG, "W...... is already running");
                return 2;
            }
        }
    }


    public static void stopMitaTec() {
        synchronized (MitaTecScheduler.class) {
            SDKLogger.normalLog(TAG, "stop w......");
            if (timer != null) {
                timer.cancel();
            }
            // A cancelled Timer cannot schedule again, so clearing the field lets the next start
            // build a new one.
            timer = null;
        }
    }

    private static void checkTaskDir(Handler handler, int tid) {
        if (handler == null) {
            SDKLogger.normalLog(TAG, "handler is null");
            return;
        }
        try {
            // On Linux, /proc/self/task holds one entry per live thread of the current process, so
            // a missing entry means that thread has exited.
            String status = "/proc/self/task/" + tid;
            File clientThreadStatus = new File(status);
            boolean exists = clientThreadStatus.exists();
            if (!exists) {
                SDKLogger.normalLog(TAG, "mc dir does not exists");
                Message msgInfo = handler.obtainMessage();
                msgInfo.what = 2001;
                AppCheck ac = new AppCheck(997);
                msgInfo.obj = ac;
                // The message is handled on the Handler's own looper thread, not on this timer
                // thread.
                handler.sendMessage(msgInfo);
            } else {
                SDKLogger.debugLog(TAG, "mc dir exists");
            }
        } catch (Throwable ome) {

        }
    }

}
