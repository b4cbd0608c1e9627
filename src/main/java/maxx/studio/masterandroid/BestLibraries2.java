/*
 * Displays XML source from the "body" extra in a dark, line-numbered, zoomable CodeView, with the
 * title taken from "titlebar" and the caption from "title1". Touches on the code view first pass
 * through a gesture detector that stops the parent from taking mostly horizontal drags. They then
 * continue to the code view itself. Of the highlight callbacks the listener interface requires,
 * only the font-size one does any work, logging the new size.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

public class BestLibraries2 extends AppCompatActivity implements CodeView.OnHighlightListener{
    CodeView codeView; TextView javaCodeView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_libraries2);

        codeView = (CodeView) findViewById(R.id.codeView);
        getSupportActionBar().setTitle(getIntent().getStringExtra("titlebar"));
        javaCodeView = (TextView)findViewById(R.id.javacode);
        javaCodeView.setText(getIntent().getStringExtra("title1"));

        String code =  getIntent().getStringExtra("body");

        // The language is fixed to XML whatever the body holds, lines wrap, and numbering starts
        // at 1.
        codeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(code)
                .setLanguage(Language.XML)
                .setWrapLine(true)
                .setFontSize(11.0F)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();
        // The listener reads gestureDetector, which is assigned a few lines down. This works
        // because the listener only runs on later touches, after onCreate has set the field.
        // Returning false leaves the event for the CodeView, so it still scrolls and zooms.
        codeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Keep horizontal swipes inside the code view instead of letting the parent intercept them
                float angle = (float) Math.toDegrees(Math.atan2((e1.getY()-e2.getY()), (e2.getX() - e1.getX())));
                // atan2 gets the upward distance (start y minus end y, since screen y grows
                // downward) and the rightward distance, so angles follow the usual math
                // convention. A drag from (100,300) to (300,300) gives 0 degrees and lands here. A
                // drag from (300,100) to (300,300) gives -90, a swipe down.
                if((angle > -45) && (angle<=45))  { //Swipe right
                    codeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                else if(((angle >= 135) && (angle <= 180))||((angle < -135) && (angle > -180))) { //Swipe Left
                    codeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                else if(((angle < -45) && (angle >= -135)))
                {
                    //Swipe Down
                    return true;
                }
                else if((angle > 45) && (angle<=135)) {//Swipe Up
                    return true;
                }

                // Reached only at exactly -180 degrees, which the left branch leaves out; a drag
                // straight left gives +180, since equal coordinates subtract to +0.
                return false;
            }
        });
    }


    /**
     * Touches that no view consumes reach the activity and also feed the detector. Returning true
     * marks them handled, whatever the detector decided.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
    public void onFontSizeChanged(int sizeInPx) {
        Log.d("TAG", "font-size: " + sizeInPx + "px");
    }

    @Override
    public void onLineClicked(int lineNumber, String content) {

    }

    @Override
    public void onLanguageDetected(Language language, int relevance) {

    }

    /**
     * Declared at the end of the class but visible to onCreate and onTouchEvent alike; it is null
     * until onCreate assigns it.
     */
    GestureDetectorCompat gestureDetector;
}
