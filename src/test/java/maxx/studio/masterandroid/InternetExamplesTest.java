/*
 * Robolectric tests of the internet examples on the third tab (index 2), each screen started from
 * its row. They check which URL the image and video screens load, which viewer and snippet extras
 * their source-code buttons send, that text posted by FirebasePostdata is read back by
 * FirebaseGetData, and how ConditionTrueFalse judges the value stored under name/userinput after
 * its delay.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.concurrent.TimeUnit;

import maxx.studio.masterandroid.basic.ThreeImages;

public class InternetExamplesTest extends AppTest {
    /**
     * Image URL that both image screens must load.
     */
    static final String FLOWER = "https://cdn.pixabay.com/photo/2018/12/15/02/53/flower-3876195_960_720.jpg";

    @Test
    public void imageWithPinchZoomShowsTheFlowerAndItsFourSnippets() {
        android.app.Activity screen = start(fromTab(2, 1));
        // The pinch-zoom view is read through TextView and must hold the flower URL as its text.
        assertEquals(FLOWER, ((TextView) screen.findViewById(R.id.mBigImage)).getText().toString());
        click(screen, R.id.sourcecode);
        Intent viewer = next(screen);
        assertEquals(FourImagesXXJJ.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives its snippets as string extras; image2 carries the INTERNET
        // permission line.
        assertEquals("<uses-permission android:name=\"android.permission.INTERNET\" />", viewer.getStringExtra("image2"));
    }

    @Test
    public void videoFromUrlPlaysTheVideo() {
        VideofromURL screen = start(fromTab(2, 2));
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.surface_view));
        assertEquals("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/basic%2FSun%20-%2015138.mp4?alt=media&token=YOUR_STORAGE_TOKEN",
                video.getVideoURIString());
        // START means the view was told to start playing.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        click(screen, R.id.sourcecode);
        assertEquals(ThreeImages.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void displayImageFromServerShowsTheFlower() {
        DisplayImagefromServer screen = start(fromTab(2, 3));
        assertEquals("Display image from server", screen.getSupportActionBar().getTitle().toString());
        assertEquals(FLOWER, ((TextView) screen.findViewById(R.id.mBigImage2)).getText().toString());
        click(screen, R.id.sourcecode);
        // The snippet keeps its newline and tab characters, so the comment is matched with them.
        assertTrue(next(screen).getStringExtra("image4").contains("\n\t\t//url is of a picture from internet."));
    }

    /**
     * Stores the given value where the condition screen reads it, then runs the check.
     */
    static String condition(String userInput) {
        FirebaseDatabase.getInstance().getReference("name").child("userinput").setValue(userInput);
        return checkCondition();
    }

    /** Opens the condition screen from its tab and taps Check; the result shows 3.4 s later. */
    static String checkCondition() {
        ConditionTrueFalse screen = start(fromTab(2, 6));
        click(screen, R.id.condition);
        TextView result = screen.findViewById(R.id.showuserinput);
        // The waiting text shows as soon as Check is tapped.
        assertEquals("Checking condition, please wait", result.getText().toString());
        // Advances the main looper's clock by 3.4 s so the delayed result is posted.
        ShadowLooper.idleMainLooper(3400, TimeUnit.MILLISECONDS);
        return result.getText().toString();
    }

    @Test
    public void postedTextIsShownByGetDataAndMakesTheConditionTrue() {
        FirebasePostdata post = start(fromTab(2, 4));
        ((EditText) post.findViewById(R.id.firebasepost)).setText("master android");
        click(post, R.id.postfirebasebutton);
        assertEquals("Data Posted to Firebase Successfully", ShadowToast.getTextOfLatestToast());

        FirebaseGetData get = start(fromTab(2, 5));
        // The get screen shows the text just posted.
        assertEquals("master android", ((TextView) get.findViewById(R.id.showuserinput)).getText().toString());

        // "master android" in lower case also makes the condition true.
        assertEquals("Hoorrray, Condition is true!!", checkCondition());
    }

    @Test
    public void getDataShowsTheSavedText() {
        // Preferences must be initialized with a context before putString; fdata is the key
        // FirebaseGetData shows.
        Preferences.initialize(RuntimeEnvironment.getApplication());
        Preferences.putString("fdata", "Saved before");
        FirebaseGetData get = start(fromTab(2, 5));
        assertEquals("Firebase Get Data", get.getSupportActionBar().getTitle().toString());
        assertEquals("Saved before", ((TextView) get.findViewById(R.id.showuserinput)).getText().toString());
    }

    @Test
    public void conditionIsTrueOnlyForMasterAndroidAndNeedsAValue() {
        // The comparison ignores case: upper case passes, but a double space fails.
        assertEquals("Hoorrray, Condition is true!!", condition("MASTER ANDROID"));
        assertEquals("Condition is false !!", condition("Master  Android"));
        ShadowToast.reset();
        // With no stored value the result stays on the waiting text and a toast asks for a
        // connection.
        assertEquals("Checking condition, please wait", condition(null));
        assertEquals("You need active internet connection", ShadowToast.getTextOfLatestToast());
    }
}
