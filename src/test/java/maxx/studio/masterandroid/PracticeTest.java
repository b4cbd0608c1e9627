/*
 * Robolectric checks of the demo screens behind the Practice tab, each opened with fromTab(1, n)
 * and launched with start. Clicks go through click, and next yields the intent a screen started,
 * which some tests launch in turn. Notification, permission, toast and package-manager state is
 * set or read through Robolectric shadows, and the two timed demos are driven by idling the main
 * looper or by a real sleep.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import maxx.studio.masterandroid.basic.FloatingButton;
import maxx.studio.masterandroid.basic.SplashscreenBase;

public class PracticeTest extends AppTest {

    @Test
    public void intentOneHandsTheTypedTextToIntentTwo() {
        IntentONE one = start(fromTab(1, 0));
        ((EditText) one.findViewById(R.id.gettext)).setText("Hello there");
        // The click must start IntentTWO with the typed text; next returns that intent so start
        // can launch the second screen from it.
        click(one, R.id.postbutton);
        IntentTWO two = start(next(one));
        assertEquals("Hello there", ((TextView) two.findViewById(R.id.usertext)).getText().toString());
    }

    @Test
    public void sendNotificationsPostsTheNotification() {
        sendnotifications screen = start(fromTab(1, 1));
        click(screen, R.id.sendpushnotification);
        NotificationManager manager = screen.getSystemService(NotificationManager.class);
        // The notification is read back under id 0, so the screen must post it with that id.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Master Android - A Practical Approach", shadowOf(posted).getContentTitle().toString());
        assertEquals("Learn with a lot of examples", shadowOf(posted).getContentText().toString());
    }

    @Test
    public void runtimePermissionsToastsOnlyForAGrantedPermission() {
        // Only CAMERA is granted: the camera click must toast, and the telephone click, whose
        // permission is left ungranted, must show no toast at all; reset clears the first toast so
        // that assertNull sees only the second click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RuntimePermissions screen = start(fromTab(1, 2));
        click(screen, R.id.camera);
        assertEquals("Permission Granted ! You can take pictures now !", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(screen, R.id.telephone);
        assertNull(ShadowToast.getTextOfLatestToast());
        click(screen, R.id.sourcecode);
        assertTrue(next(screen).getStringExtra("image2").contains("android.permission.CALL_PHONE"));
    }

    @Test
    public void redirectUserOpensTheStoreOrElseTheWebPage() {
        RedirectUser screen = start(fromTab(1, 3));
        click(screen, R.id.ratemyapp);
        Intent store = next(screen);
        assertEquals("market://details?id=maxx.studio.masterandroid", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

        // No store app: only a browser answers.
        String web = "http://play.google.com/store/apps/details?id=maxx.studio.masterandroid";
        // With checkActivities on, Robolectric makes startActivity throw when no activity resolves
        // the intent, so the market intent now fails and only the web intent, registered against a
        // fake browser, can start; the screen must catch the failure and fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        click(screen, R.id.ratemyapp);
        assertEquals(web, next(screen).getDataString());
    }

    @Test
    public void executeAfterNSecondsShowsItsTextAfterFourSeconds() {
        ExecuteAfterNSeconds screen = start(fromTab(1, 4));
        TextView text = screen.findViewById(R.id.willappear);
        // 3900 ms of looper time must leave the text empty and the next 100 ms, reaching 4000 ms,
        // must show it, pinning the delay to four seconds.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertEquals("", text.getText().toString());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("Hey, I appeared after 4 seconds", text.getText().toString());
    }

    @Test
    public void beautifulUiHandsItsCodeToTheViewerAndLeaves() {
        BeautifulUI screen = start(fromTab(1, 5));
        click(screen, R.id.sourcecodeui);
        Intent viewer = next(screen);
        assertEquals(Turorialresultview.class.getName(), viewer.getComponent().getClassName());
        assertEquals(BeautifulUI.class.getName(), viewer.getStringExtra("class"));
        assertTrue(viewer.getStringExtra("image2").contains("setContentView(R.layout.activity_beautiful_ui)"));
        String layout = viewer.getStringExtra("image");
        // Equal first and last positions mean the XML declaration occurs at most once in the
        // layout extra; both are -1 if it is absent.
        assertEquals(layout.indexOf("<?xml"), layout.lastIndexOf("<?xml"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void floatingButtonShowsASnackbar() {
        FloatingButton screen = start(fromTab(1, 6));
        ActionBar toolbar = screen.getSupportActionBar();
        assertEquals("Master Android", toolbar.getTitle().toString());
        click(screen, R.id.fab);
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Replace with your own action", snackbar.getText().toString());
    }

    @Test
    public void splashscreenOpensItsBaseAfterThreeSecondsUnlessLeftEarly() throws InterruptedException {
        SetSplashscreen splash = start(fromTab(1, 8));
        // A second splash is set up and paused; the first must not have started anything yet.
        Robolectric.buildActivity(SetSplashscreen.class).setup().pause();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The wait is real time, not looper time; 3500 ms is half a second past the three-second
        // delay, and the last check allows only one launch.
        Thread.sleep(3500);
        assertEquals(SplashscreenBase.class.getName(), next(splash).getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
