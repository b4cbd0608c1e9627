/*
 * Robolectric checks of the video screens: VideoTabView plays the id it is given and closes on
 * back, and Videofeeds lists the records under videos/briantracy, can switch to a staggered grid
 * and opens the tapped video in VideoTabView.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class VideosTest extends AppTest {

    @Test
    public void videoTabViewPlaysTheVideoItIsGivenOnceReadyAndBackCloses() {
        VideoTabView player = start(new Intent(RuntimeEnvironment.getApplication(), VideoTabView.class)
                .putExtra("videourl", "F8k9ka8oO7A"));
        assertEquals("Loading, please wait", ShadowToast.getTextOfLatestToast());
        // The player view here is a TextView whose text names the video id and the start second.
        assertEquals("Video F8k9ka8oO7A from 0 s", ((TextView) player.findViewById(R.id.YoutubeVdo)).getText().toString());
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoFeedListsTheVideosAndOpensTheTappedOne() {
        Map<String, Object> videos = new HashMap<>();
        // Keys b then a go in, but the feed must show key a first; desc holds the video id and the
        // image is empty.
        videos.put("b", TabListsTest.record("Second talk", "3M-5tqRjo1Y", "image", ""));
        videos.put("a", TabListsTest.record("First talk", "VFWpK_C3DYg", "image", ""));
        FirebaseDatabase.getInstance().getReference("videos").child("briantracy").setValue(videos);

        Videofeeds feed = start(new Intent(RuntimeEnvironment.getApplication(), Videofeeds.class));
        assertEquals("Video Tutorials", feed.getSupportActionBar().getTitle().toString());
        // The latest dialog must already be dismissed once the feed has its data.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = feed.findViewById(R.id.recycler_view);
        assertEquals("First talk", ((TextView) list.getChildAt(0)).getText().toString());
        click(feed, R.id.gridview);
        assertTrue(list.getLayoutManager() instanceof StaggeredGridLayoutManager);

        // Row 1 is key b, so its id must reach the player as videourl.
        list.getChildAt(1).performClick();
        Intent video = next(feed);
        assertEquals(VideoTabView.class.getName(), video.getComponent().getClassName());
        assertEquals("3M-5tqRjo1Y", video.getStringExtra("videourl"));
    }
}
