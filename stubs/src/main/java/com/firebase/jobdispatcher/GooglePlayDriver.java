// Stand-in for the Google Play services scheduler that Firebase JobDispatcher drives: with no
// constraints to wait for, it runs the job now by starting its JobService.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        Intent intent = new Intent(JobService.ACTION_EXECUTE).setClass(context, job.service);
        context.startService(intent.putExtra(JobService.EXTRA_TAG, job.tag));
    }
}
