package maxx.studio.masterandroid;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Target of the job scheduled from push messages; it only logs.
 */
public class MyJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        Log.d("MyJobService", "Performing long running task in scheduled job");

        // False marks the work as finished at once, so no jobFinished call is needed later.
        return false; // Answers the question: "Is there still work going on?"
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        // False means a job stopped early is dropped, not retried.
        return false; // Answers the question: "Should this job be retried?"

    }
}
