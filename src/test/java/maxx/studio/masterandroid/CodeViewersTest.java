/*
 * Robolectric tests of the four source-code viewers, each opened through its demo screen as a user
 * would: tab row, then the demo's source-code button. Before a viewer starts, the shared
 * preference counter toshowads in "my prefs" is set one below the wanted opening number; the
 * viewer raises it on opening and uses it to decide whether Next or back must first show an
 * interstitial. The tests check the snippets shown, where Next leads, each viewer's ad schedule,
 * and its behaviour with Wi-Fi only and with no connection.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import maxx.studio.masterandroid.basic.GifImage;

public class CodeViewersTest extends AppTest {

    /** The tab, row and source-code button that open each of the four viewers. */
    static final int[][] VIEWERS = {{1, 3, R.id.redirectsourcecode}, {2, 1, R.id.sourcecode}, {1, 7, R.id.sourcecode}, {2, 2, R.id.sourcecode}};

    /** The viewer that a demo's source-code button opens, as the given opening of the shared counter. */
    static AppCompatActivity viewer(int demoTab, int demoRow, int sourceButton, int opening) {
        // Each call starts a fresh launcher and demo, so every viewer is an independent opening.
        Activity demo = start(fromTab(demoTab, demoRow));
        click(demo, sourceButton);
        Intent intent = next(demo);
        // commit writes synchronously, so the value is in place before the viewer reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("my prefs", Context.MODE_PRIVATE)
                .edit().putInt("toshowads", opening - 1).commit();
        AppCompatActivity viewer = start(intent);
        // Opening 4 is prepared by storing 3; the viewer must have stored 4 by the end of its
        // start.
        assertEquals(opening, viewer.getSharedPreferences("my prefs", Context.MODE_PRIVATE).getInt("toshowads", 0));
        return viewer;
    }

    /** Taps Next: the next screen starts at once, or, when an interstitial is due, once it closes. */
    static Intent tapNext(AppCompatActivity viewer, boolean adDue) {
        viewer.findViewById(R.id.nextactivitybuton).performClick();
        Intent started = shadowOf(viewer).getNextStartedActivity();
        // With an ad due the click starts nothing yet, so the first read is null.
        assertEquals(adDue, started == null);
        // Idling lets the interstitial close and its deferred start run.
        idle();
        if (adDue) {
            started = next(viewer);
        }
        // Either way the viewer finishes after Next.
        assertTrue(viewer.isFinishing());
        return started;
    }

    /** Presses back: the viewer closes at once, or, when an interstitial is due, once it closes. */
    static void pressBack(AppCompatActivity viewer, boolean adDue) {
        // Back is sent straight to onKeyDown, as the key press would be.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With an ad due the viewer stays open until the interstitial has closed.
        assertEquals(adDue, !viewer.isFinishing());
        idle();
        assertTrue(viewer.isFinishing());
    }

    static String code(Activity viewer, int codeView) {
        // Reads the data last passed to loadDataWithBaseURL, so checks see the markup as the
        // viewer escaped it.
        return shadowOf((android.webkit.WebView) viewer.findViewById(codeView)).getLastLoadDataWithBaseURL().data;
    }

    static String text(Activity viewer, int id) {
        return ((TextView) viewer.findViewById(id)).getText().toString();
    }

    @Test
    public void tutorialResultViewShowsTheSnippetsAndNextOpensTheNamedScreen() {
        AppCompatActivity viewer = viewer(1, 3, R.id.redirectsourcecode, 1);
        assertTrue(text(viewer, R.id.javacode).startsWith("Create a new Activity in Android Studio"));
        assertEquals("Now open RedirectUser.java and copy the below code:", text(viewer, R.id.xmlcode));
        // The XML snippet is escaped, so '<' shows up as &lt;.
        assertTrue(code(viewer, R.id.codeView).contains("&lt;RelativeLayout xmlns:android="));
        assertTrue(code(viewer, R.id.codeView2).contains("public class RedirectUser extends AppCompatActivity {"));
        assertEquals(RedirectUser.class.getName(), tapNext(viewer, false).getComponent().getClassName());
    }

    @Test
    public void tutorialResultViewShowsAnAdOnEveryFourthOpening() {
        // Ads come on openings divisible by 4: Next at 4 and back at 8 wait for one, Next at 6 and
        // back at 9 do not.
        tapNext(viewer(1, 3, R.id.redirectsourcecode, 4), true);
        tapNext(viewer(1, 3, R.id.redirectsourcecode, 6), false);
        pressBack(viewer(1, 3, R.id.redirectsourcecode, 8), true);
        pressBack(viewer(1, 3, R.id.redirectsourcecode, 9), false);
    }

    @Test
    public void fourImagesXxjjShowsAnAdOnNextEveryFifthAndOnBackEveryThirdOpening() {
        // Opening 5 is a multiple of five, so Next waits for an ad.
        AppCompatActivity viewer = viewer(2, 1, R.id.sourcecode, 5);
        assertTrue(code(viewer, R.id.codeView4).contains("public class ImageWithpinchzoom extends AppCompatActivity {"));
        assertTrue(code(viewer, R.id.codeView4).contains("\t\t//url is of a picture from internet."));
        tapNext(viewer, true);
        tapNext(viewer(2, 1, R.id.sourcecode, 6), false);
        // Back follows a different period: 6 is a multiple of three and waits, 5 is not.
        pressBack(viewer(2, 1, R.id.sourcecode, 6), true);
        pressBack(viewer(2, 1, R.id.sourcecode, 5), false);
    }

    @Test
    public void threeImageXjjShowsTheGifSnippetsWithAnAdOnEverySecondOpening() {
        AppCompatActivity viewer = viewer(1, 7, R.id.sourcecode, 1);
        assertEquals("Now open GifImage.java and copy the below code:", text(viewer, R.id.animcode));
        assertTrue(code(viewer, R.id.codeView2).contains("pl.droidsonroids.gif:android-gif-drawable:1.2.19"));
        assertTrue(code(viewer, R.id.codeView3).contains("public class GifImage extends AppCompatActivity {"));
        assertEquals(GifImage.class.getName(), tapNext(viewer, false).getComponent().getClassName());
        // Even openings are ad openings here: Next at 2 and back at 4 wait, Next at 1 and back at
        // 3 do not.
        tapNext(viewer(1, 7, R.id.sourcecode, 2), true);
        pressBack(viewer(1, 7, R.id.sourcecode, 4), true);
        pressBack(viewer(1, 7, R.id.sourcecode, 3), false);
    }

    @Test
    public void threeImagesShowsTheVideoSnippetsWithAnAdOnEveryFourthOpening() {
        AppCompatActivity viewer = viewer(2, 2, R.id.sourcecode, 1);
        assertEquals("Now open VideofromURL.java and copy the below code:", text(viewer, R.id.animcode));
        assertTrue(code(viewer, R.id.codeView3).contains("public class VideofromURL extends AppCompatActivity {"));
        tapNext(viewer, false);
        // Multiples of four again: Next at 8 and back at 4 wait, Next at 1 and back at 5 do not.
        tapNext(viewer(2, 2, R.id.sourcecode, 8), true);
        pressBack(viewer(2, 2, R.id.sourcecode, 4), true);
        pressBack(viewer(2, 2, R.id.sourcecode, 5), false);
    }

    @Test
    public void everyViewerOpensOnAWifiOnlyDevice() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No mobile network info at all and a connected Wi-Fi network: every viewer must treat
        // this as online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (int[] v : VIEWERS) {
            assertFalse(viewer(v[0], v[1], v[2], 1).isFinishing());
            // No dialog may have been shown, so no viewer asked about the connection.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void everyViewerWithoutAConnectionSaysSoAndOkClosesIt() {
        // Both mobile and Wi-Fi report DISCONNECTED.
        noNetwork();
        for (int[] v : VIEWERS) {
            AppCompatActivity viewer = viewer(v[0], v[1], v[2], 1);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("No Internet Connection found, we need to fetch fresh changes.",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertFalse(viewer.isFinishing());
            // Tapping the neutral OK button and idling must finish the viewer.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            idle();
            assertTrue(viewer.isFinishing());
            // Clears the recorded dialogs so the next viewer's check cannot see this one's dialog.
            ShadowDialog.reset();
        }
    }
}
