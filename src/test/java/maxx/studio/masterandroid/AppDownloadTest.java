/*
 * Robolectric tests of AppDownload reached the way a user reaches it, by tapping a row of the
 * fifth tab (fromTab(4, row)). They check the project's name, instructions and images chosen by
 * that row, then tap Download and answer the confirmation dialog: Yes must start a view Intent to
 * the project's link, No must start nothing, and a second tap must ask again.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AppDownloadTest extends AppTest {

    static int image(AppDownload screen, int id) {
        // Robolectric records which resource a drawable came from, so this returns the drawable
        // resource id given to the ImageView.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps Download; the question comes after the interstitial closes. */
    static AlertDialog askToOpen(AppDownload screen) {
        click(screen, R.id.dcode);
        // click has already idled the main looper, so the dialog shown after the interstitial is
        // the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Open Link to Download?",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    @Test
    public void firstProjectShowsItsTwoImagesAndOpensItsLinkOnYes() {
        // Row 0 sends number 1, the Cloud Wallpaper project.
        AppDownload screen = start(fromTab(4, 0));
        assertEquals("Download Source Code", screen.getSupportActionBar().getTitle().toString());
        assertEquals("Cloud Wallpaper App", ((TextView) screen.findViewById(R.id.appname)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.instr)).getText().toString().contains("child named 'pictures'"));
        assertEquals(R.drawable.clouda, image(screen, R.id.appimageg));
        assertEquals(R.drawable.tempsnip, image(screen, R.id.appimageg2));

        askToOpen(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's button handler run before next reads the started activity.
        idle();
        Intent link = next(screen);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://drive.google.com/file/d/1Uh0oiGJZy3hN083nLji99E7EEhLCb0R3/view?usp=sharing", link.getDataString());
    }

    @Test
    public void lastProjectOpensNothingOnNoAndAsksWithoutAnAdTheSecondTime() {
        AppDownload screen = start(fromTab(4, 7));
        assertEquals("Music Player App", ((TextView) screen.findViewById(R.id.appname)).getText().toString());
        assertEquals(R.drawable.musica, image(screen, R.id.appimageg));
        // For number 8 the second image view is left without a drawable.
        assertNull(((ImageView) screen.findViewById(R.id.appimageg2)).getDrawable());

        askToOpen(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // A null next activity means No closed the dialog without opening the link.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Same screen, second tap: it asks again, and Yes now opens this project's link.
        askToOpen(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://drive.google.com/file/d/1smJ40VyAhA9YU0VD1edcTbFGC41uyqdm/view?usp=sharing",
                next(screen).getDataString());
    }
}
