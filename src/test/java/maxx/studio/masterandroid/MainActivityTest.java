/*
 * Robolectric checks of the home screen: started on tab 0, it must show seven tabs, Guides first
 * and Videos last, under a FirebaseOffline application, and the pager adapter must map tab
 * positions 0 to 6 to a fixed sequence of fragment classes.
 */
package maxx.studio.masterandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import maxx.studio.masterandroid.viewholder.SourceCode;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsSevenTabsUnderTheManifestsApplication() {
        MainActivity home = home(0);
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(7, tabs.getTabCount());
        assertEquals("Guides", tabs.getTabAt(0).getText().toString());
        assertEquals("Videos", tabs.getTabAt(6).getText().toString());
        assertTrue(home.getApplication() instanceof FirebaseOffline);
    }

    @Test
    public void pagerGivesEachTabItsFragmentInOrder() {
        MainPagerAdapter adapter = new MainPagerAdapter(home(0).getSupportFragmentManager(), 7);
        // Position 4 expects SourceCode from the viewholder package; each getItem result is
        // compared by exact class, so a subclass would fail.
        Class<?>[] order = {FirstPageFragment.class, PracticeFragment.class, InternetExampleFragment.class,
                TutorialsFragment.class, SourceCode.class, RequestedFragment.class, VideoTabFragment.class};
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], adapter.getItem(i).getClass());
        }
    }
}
