/*
 * Displays two Firebase setup snippets, the gradle dependency lines and the google-services plugin
 * line, in syntax-highlighted code views with line numbers, zoom and no line wrapping. Touches on
 * either code view, and touches that reach the activity itself, go through one shared gesture
 * detector whose scroll handler sorts each drag by its angle. For near-horizontal drags it asks
 * the parent of codeView not to intercept the touch stream. The sideways scroll then stays in the
 * code view instead of being taken by the parent.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

public class FirebaseSetup extends AppCompatActivity implements CodeView.OnHighlightListener {

    CodeView codeView;
    CodeView secondCodeView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_setup);
        codeView = (CodeView) findViewById(R.id.codeView);
        secondCodeView = (CodeView) findViewById(R.id.codeView2);
        String code = "implementation 'com.google.firebase:firebase-database:19.3.0'\n" +
                "implementation 'com.firebaseui:firebase-ui-database:6.3.0'\n";
        codeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(code)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11f)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        codeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // The detector only observes here: returning false leaves the event to the code
                // view's own scrolling and zooming.
                return false;
            }
        });

        String code2 = "                .\n                .\n                .\n                .\n                .\n                .\napply plugin: 'com.google.gms.google-services' \n <!-- Then close the file-->";
        secondCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(code2)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11f)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        secondCodeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // Assigned after both touch listeners that use it, which works because touch events are
        // delivered on the same thread only after onCreate returns.
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {

            // Horizontal scrolls are kept by the code view instead of its parent
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Screen y grows downward, so e1.y - e2.y flips it: 0 degrees is a drag to the
                // right, 90 is up and 180 is left. Example: (100,500) to (200,500) gives atan2(0,
                // 100) = 0, the horizontal branch. (100,500) to (100,300) gives atan2(200, 0) =
                // 90, a vertical drag that returns true without claiming the touch.
                float angle = (float) Math
                        .toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));

                if (angle > -45 && angle <= 45) {
                    codeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if ((angle >= 135 && angle <= 180)
                        || (angle < -135 && angle > -180)) {
                    codeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (angle < -45 && angle >= -135) {
                    // Vertical drags return true but leave interception alone, so the parent may
                    // still take them.
                    return true;
                } else if (angle > 45 && angle <= 135) {
                    return true;
                }

                return false;
            }
        });

    }

    GestureDetectorCompat gestureDetector;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed arrive here; returning true marks them handled.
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
    public void onFontSizeChanged(int sizeInPx)  {

        // Logs each font size that the code views report, in pixels.
        Log.d("TAG", "font-size: " + sizeInPx + "px");
    }

    @Override
    public void onLanguageDetected(Language language, int relevance) {

    }
}
