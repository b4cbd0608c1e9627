/*
 * Shows a fixed list of Gradle dependency lines, each with a trailing explanation, in a
 * dark-themed CodeView with line numbers, no line wrapping and zoom enabled. Touches on the code
 * view and on the activity itself are fed to one GestureDetectorCompat. Its scroll callback
 * measures the swipe angle and, for mostly horizontal swipes, asks the parent not to intercept the
 * touch, so the unwrapped lines can be panned sideways. The highlight callbacks are left empty
 * except for logging font-size changes.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;
import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

public class DepenDency extends AppCompatActivity implements CodeView.OnHighlightListener {
    CodeView codeView;
    GestureDetectorCompat gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depen_dency);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Add Dependencies");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        codeView = findViewById(R.id.codeView);

        // setWrapLine(false) keeps each long dependency line on a single row, which is why
        // horizontal swiping is needed. apply() renders all the settings chained before it.
        codeView.setOnHighlightListener(this)
        .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode("//Swipe left & right to see full code\n" +
                        "implementation 'de.hdodenhof:circleimageview:3.1.0' //To get circular images\n" +
                        "implementation 'com.github.piasy:BigImageViewer:1.6.5' //To Load bigger images and have pinch to zoom feature\n" +
                        "implementation 'com.github.piasy:FrescoImageLoader:1.6.5' //Add this to load images into the BigImageViewer(You will understand this later)\n" +
                        "implementation 'pl.droidsonroids.gif:android-gif-drawable:1.2.19'   //To use and show Gif images.\n" +
                        "implementation 'com.pierfrancescosoffritti.androidyoutubeplayer:core:8.0.1' //To Load Youtube Video easily\n" +
                        "implementation 'com.google.android.exoplayer:exoplayer:r2.4.4' //To use Exoplayer for faster loading of Audios and Videos.\n" +
                        "implementation 'com.google.android.gms:play-services-maps:16.0.0' // To use Google Maps")
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        // Returning false lets the CodeView still handle every touch after the detector has seen
        // it. gestureDetector is only assigned below, but no touch can arrive before onCreate
        // returns.
        codeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // deltaY counts up as positive, so atan2 gives 0° for a swipe right, 90° for up
                // and ±180° for left.
                float deltaY = e1.getY() - e2.getY();
                // Example: a finger moving 100 px right and 30 px down gives deltaX 100, deltaY
                // -30 and an angle of about -16.7°, which falls in the first range.
                float deltaX = e2.getX() - e1.getX();
                float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));


                    // The two horizontal ranges stop the parent view from taking over the gesture.
                    // An angle of exactly -45 matches no range and falls through to false.
                    if ((angle > -45) && (angle <= 45)) {
                        // Scrolling right
                        codeView.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;//CodeView consumed the event.
                    }
                    if (((angle >= 135) && (angle <= 180)) || ((angle < -135) && (angle > -180))) {
                        // Scrolling left
                        codeView.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    // The vertical ranges return true without calling the parent, so it stays free
                    // to intercept vertical scrolling.
                    if ((angle < -45) && (angle >= -135)) {
                        // Scrolling up
                        return true;
                    }
                    if ((angle > 45) && (angle <= 135)) {
                        // Scrolling down

                        return true;
                    }

                return false;
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not consumed by child views arrive here and are also fed to the detector;
        // returning true claims them.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onStartCodeHighlight() {

    }

    @Override
    public void onFinishCodeHighlight() {

    }

    @Override
    public void onLineClicked(int lineNumber, String content) {

    }

    @Override
    public void onLanguageDetected(Language language, int relevance) {

    }

    @Override
    public void onFontSizeChanged(int sizeInPx) {
        // This is the only listener callback with a body; it logs each font size reported by the
        // CodeView, in pixels.
        Log.d("TAG", "font-size: " + sizeInPx + "px");
    }

}
