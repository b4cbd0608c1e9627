// Stand-in for Firebase JobDispatcher's service: each start with ACTION_EXECUTE runs onStartJob
// with the job's parameters; the service stops once onStartJob says no work is left.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "tag";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            if (!onStartJob(new JobParameters(intent.getStringExtra(EXTRA_TAG)))) {
                stopSelf(startId);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract boolean onStartJob(JobParameters job);

    /**
     * Never called here; the library calls it when stopping.
     */
    public abstract boolean onStopJob(JobParameters job);
}
