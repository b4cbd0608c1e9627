/*
 * Robolectric checks of the home screen's list tabs. The Guides, Practice and Internet tabs are
 * plain ListViews whose rows map to activity intents; the Tutorials and Requested tabs fill a
 * RecyclerView from database nodes seeded by tutorials and open a viewer chosen by each record's
 * css value; the other tests cover the offline note, the source-code projects, the videos tab and
 * the request form writing to the requests node.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class TabListsTest extends AppTest {

    /**
     * The third key varies by caller: css for tutorials, image for the video feed.
     */
    static Map<String, Object> record(String title, String desc, String kind, String kindValue) {
        Map<String, Object> record = new HashMap<>();
        record.put("title", title);
        record.put("desc", desc);
        record.put(kind, kindValue);
        return record;
    }

    /** Two tutorials, stored in the opposite order of their keys: "cd" is plain code, "ht" HTML. */
    static void tutorials(String node) {
        // The rows are inserted with keys 2 then 1, but the database hands children back in key
        // order, so rows expects the code tutorial first.
        Map<String, Object> rows = new HashMap<>();
        // The HTML record's description is already escaped markup, unlike the plain code one.
        rows.put("2", record("Html tutorial", "<p class=\"code\">a &lt; b</p>", "css", "ht"));
        rows.put("1", record("Code tutorial", "if (a < b) {}", "css", "cd"));
        FirebaseDatabase.getInstance().getReference(node).setValue(rows);
    }

    static RecyclerView rows(MainActivity home, int tab) {
        RecyclerView list = page(home, tab).getView().findViewById(R.id.recycler_view);
        // Exactly two row views must be laid out, each itself a TextView holding the title.
        assertEquals(2, list.getChildCount());
        assertEquals("Code tutorial", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Html tutorial", ((TextView) list.getChildAt(1)).getText().toString());
        return list;
    }

    static String label(int tab, int row) {
        // The tab's page root is the ListView itself; a row's label is its adapter item's string
        // form.
        ListView list = (ListView) page(home(tab), tab).getView();
        return list.getAdapter().getItem(row).toString();
    }

    @Test
    public void guidesTabOpensTheGuideScreens() {
        assertEquals("Reduce APK Size", label(0, 9));
        assertEquals(BasicsOfAndroid.class.getName(), fromTab(0, 0).getComponent().getClassName());
        assertEquals(DepenDency.class.getName(), fromTab(0, 10).getComponent().getClassName());
    }

    @Test
    public void practiceTabOpensTheDemos() {
        assertEquals("Send info. from one activity to another", label(1, 0));
        assertEquals(IntentONE.class.getName(), fromTab(1, 0).getComponent().getClassName());
        assertEquals(SetSplashscreen.class.getName(), fromTab(1, 8).getComponent().getClassName());
    }

    @Test
    public void internetTabOpensTheExamples() {
        assertEquals("Firebase Post Data", label(2, 4));
        assertEquals(FirebasePostdata.class.getName(), fromTab(2, 4).getComponent().getClassName());
        assertEquals(ConditionTrueFalse.class.getName(), fromTab(2, 6).getComponent().getClassName());
    }

    @Test
    public void tutorialsTabListsTheDatabaseAndOpensEachKindInItsViewer() {
        tutorials("tutorialsx");
        MainActivity home = home(3);
        RecyclerView list = rows(home, 3);

        // Row 0 holds the cd record, so it must open BestLibraries2 with the raw code as body; row
        // 1, the ht record, opens BestLibraries instead.
        list.getChildAt(0).performClick();
        Intent code = next(home);
        assertEquals(BestLibraries2.class.getName(), code.getComponent().getClassName());
        assertEquals("if (a < b) {}", code.getStringExtra("body"));
        assertEquals("Code tutorial", code.getStringExtra("titlebar"));

        list.getChildAt(1).performClick();
        Intent html = next(home);
        assertEquals(BestLibraries.class.getName(), html.getComponent().getClassName());
        assertEquals("Html tutorial", html.getStringExtra("titlebar"));
    }

    @Test
    public void tutorialsTabShowsTheNoConnectionNoteWithoutNetwork() {
        // noNetwork runs before home(3); the tab must then show the note and leave the list
        // INVISIBLE, not GONE.
        noNetwork();
        View tab = page(home(3), 3).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.nettext).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void sourceCodeTabOpensEachProjectByItsNumber() {
        Intent intent = fromTab(4, 7);
        // Position 7 carries number 8, and AppDownload must title itself with the same label the
        // list row shows.
        assertEquals(8, intent.getIntExtra("number", 0));
        AppDownload download = start(intent);
        assertEquals(label(4, 7), ((TextView) download.findViewById(R.id.appname)).getText().toString());
    }

    @Test
    public void requestedTabListsRequestsAndOpensTheRequestForm() {
        tutorials("requested");
        MainActivity home = home(5);
        RecyclerView list = rows(home, 5);
        // Row 1 is again the ht record and opens BestLibraries.
        list.getChildAt(1).performClick();
        assertEquals(BestLibraries.class.getName(), next(home).getComponent().getClassName());

        page(home, 5).getView().findViewById(R.id.requesttut).performClick();
        assertEquals(RequestTutForm.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void videosTabOpensEachThumbnailsVideoAndTheFeed() {
        MainActivity home = home(6);
        View tab = page(home, 6).getView();
        tab.findViewById(R.id.video2).performClick();
        Intent video = next(home);
        assertEquals(VideoTabView.class.getName(), video.getComponent().getClassName());
        // The second thumbnail's intent must carry its video id as videourl.
        assertEquals("3M-5tqRjo1Y", video.getStringExtra("videourl"));

        tab.findViewById(R.id.goto2).performClick();
        assertEquals(Videofeeds.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void requestFormRefusesAnEmptyRequestAndSendsAWrittenOne() {
        // A one-element array lets the anonymous listener hand the node's value back; it stays
        // null while the requests node is empty.
        final Map<?, ?>[] requests = new Map<?, ?>[1];
        FirebaseDatabase.getInstance().getReference("requests").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                requests[0] = (Map<?, ?>) snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        MainActivity home = home(5);
        page(home, 5).getView().findViewById(R.id.requesttut).performClick();
        RequestTutForm form = start(next(home));
        click(form, R.id.sendrequest);
        // An empty input only toasts and writes nothing to the database.
        assertEquals("Please write the tutorial you need", ShadowToast.getTextOfLatestToast());
        assertNull(requests[0]);

        ((EditText) form.findViewById(R.id.requestinput)).setText("RecyclerView with cards");
        click(form, R.id.sendrequest);
        assertEquals("Request sent, thank you!", ShadowToast.getTextOfLatestToast());
        // containsValue looks one level down, so the text must be stored as a direct child value
        // of requests, not inside a nested object.
        assertTrue(requests[0].containsValue("RecyclerView with cards"));
    }
}
