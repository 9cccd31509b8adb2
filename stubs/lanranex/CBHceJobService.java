// Stand-in for the transit-card SDK's job-scheduler service (lanranex.CBHceJobService): schedules nothing; a job it is
// handed does no work.
package lanranex;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

public class CBHceJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) { return false; }

    @Override
    public boolean onStopJob(JobParameters params) { return false; }

    public static boolean hasJobOnScheduler(Context context, int jobId) {
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return js != null && js.getPendingJob(jobId) != null;
    }

    public static void SetJobOnScheduler(Context context, int jobId, int delaySec) { }

    public static void StopJobOnScheduler(Context context, int jobId) {
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (js != null) js.cancel(jobId);
    }
}
