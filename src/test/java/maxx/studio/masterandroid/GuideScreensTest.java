/*
 * Robolectric tests of the guide screens and of the two tutorial viewers. The first walks all
 * eleven rows of the first tab and checks each screen's action-bar title and whether it shows an
 * up arrow leading back to MainActivity; the others check code snippets shown in WebViews, and
 * that BestLibraries2 escapes the tutorial body it is handed while BestLibraries inserts it as
 * HTML with its own styles.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GuideScreensTest extends AppTest {

    static String html(AppCompatActivity screen, int codeView) {
        return shadowOf((WebView) screen.findViewById(codeView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void guideScreensShowTheirTitleAndUpArrowBackToTheTabs() {
        // Index i is the expected title for row i; only rows 6, 9 and 10 set their own title.
        String[] titles = {"Master Android", "Master Android", "Master Android", "Master Android", "Master Android",
                "Master Android", "Protect Your Code", "Master Android", "Master Android", "Reduce APK Size", "Add Dependencies"};
        // Rows 0 to 5 and 10 show the up arrow; rows 6 to 9 do not.
        boolean[] up = {true, true, true, true, true, true, false, false, false, false, true};
        for (int row = 0; row < titles.length; row++) {
            AppCompatActivity screen = start(fromTab(0, row));
            ActionBar bar = screen.getSupportActionBar();
            assertEquals(titles[row], bar.getTitle().toString());
            assertEquals(up[row], (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            if (up[row]) {
                // Only checked where the arrow shows; the parent must be the launcher.
                Intent parent = screen.getSupportParentActivityIntent();
                assertEquals(MainActivity.class.getName(), parent.getComponent().getClassName());
            }
        }
    }

    @Test
    public void dependencyAndFirebaseSetupShowTheirCode() {
        AppCompatActivity dependency = start(fromTab(0, 10));
        // The snippet is HTML-escaped, so its "&" appears as &amp;.
        assertTrue(html(dependency, R.id.codeView).contains("//Swipe left &amp; right to see full code"));
        AppCompatActivity setup = start(fromTab(2, 0));
        assertTrue(html(setup, R.id.codeView).contains("firebase-database:19.3.0"));
        assertTrue(html(setup, R.id.codeView2).contains("apply plugin: 'com.google.gms.google-services'"));
    }

    @Test
    public void bestLibrariesShowTheTutorialTheListHandsThem() {
        Intent code = new Intent(RuntimeEnvironment.getApplication(), BestLibraries2.class)
                .putExtra("body", "<b>if (a < b)</b>").putExtra("titlebar", "Code tutorial").putExtra("title1", "Heading");
        BestLibraries2 plain = start(code);
        assertEquals("Code tutorial", plain.getSupportActionBar().getTitle().toString());
        assertEquals("Heading", ((TextView) plain.findViewById(R.id.javacode)).getText().toString());
        // <b>, < and </b> are all escaped, so the body appears as source text, not bold markup.
        assertTrue(html(plain, R.id.codeView).contains("&lt;b&gt;if (a &lt; b)&lt;/b&gt;"));

        Intent page = new Intent(RuntimeEnvironment.getApplication(), BestLibraries.class)
                .putExtra("body", "<p class=\"code\">x = 1;</p>").putExtra("titlebar", "Html tutorial");
        BestLibraries html = start(page);
        assertEquals("Html tutorial", html.getSupportActionBar().getTitle().toString());
        String shown = html(html, R.id.descx2);
        // The body is inserted unescaped, and the page carries a .code style rule for it.
        assertTrue(shown.contains("<p class=\"code\">x = 1;</p>"));
        assertTrue(shown.contains(".code{"));
    }
}
