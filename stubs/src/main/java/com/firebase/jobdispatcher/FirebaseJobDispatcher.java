// Stand-in for Firebase JobDispatcher: schedule hands the job to its driver.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * No validation, unlike the library.
     */
    public int schedule(Job job) {
        driver.schedule(job);
        return SCHEDULE_RESULT_SUCCESS;
    }
}
