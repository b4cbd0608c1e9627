/*
 * Robolectric checks of the messaging path: a data message delivered to MyFirebaseMessagingService
 * must schedule a job that MyJobService then runs and stops, while a notification message is only
 * logged and a new token is reported in the log.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ServicesTest extends AppTest {

    /**
     * Builds an intent shaped like a Firebase Cloud Messaging delivery aimed at the app's service,
     * with a sender and one key-value pair; a gcm.notification key makes it a notification message
     * rather than data.
     */
    static Intent message(String key, String value) {
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClass(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("from", "sender").putExtra(key, value);
    }

    /**
     * Matches log messages exactly, whatever their tag.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(text)) return true;
        }
        return false;
    }

    @Test
    public void dataMessageSchedulesTheJobWhichRuns() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onStartCommand(message("news", "new tutorial"), 0, 1);
        // Through the dispatcher stubs, scheduling shows up as a started-service intent for the
        // job service carrying the job's tag.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        assertEquals("my-job-tag", job.getStringExtra("tag"));

        MyJobService jobService = Robolectric.setupService(MyJobService.class);
        jobService.onStartCommand(job, 0, 1);
        assertTrue(logged("Performing long running task in scheduled job"));
        assertTrue(shadowOf(jobService).isStoppedBySelf());
    }

    @Test
    public void notificationMessageIsLoggedAndANewTokenArrives() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onStartCommand(message("gcm.notification.body", "Hello"), 0, 1);
        assertTrue(logged("Message Notification Body: Hello"));
        // A notification message must not schedule the job.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        service.onStartCommand(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"), 0, 2);
        assertTrue(logged("Refreshed token"));
    }
}
