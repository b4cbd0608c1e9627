package maxx.studio.masterandroid;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Helpers of the tests: screens are started with the Intent their caller starts, and taps go
 * through the views the user taps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs every task queued on the main looper, such as posted callbacks and dialog results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that an Intent names, as Android would for the caller's startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the Intent's component, as Android resolves it.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Neither mobile data nor Wi-Fi is connected. */
    static void noNetwork() {
        // Both types are reported disconnected.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    static Intent next(Activity activity) {
        // Each call takes the next started Intent off the queue, so a second call returns the
        // following one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    static <T extends View> T click(Activity activity, int id) {
        T view = activity.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    /** The launcher, showing the given tab. */
    static MainActivity home(int tab) {
        MainActivity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(tab);
        idle();
        return home;
    }

    static Fragment page(MainActivity home, int tab) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; the page
        // exists only after the pager created it, which home() ensures by idling.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
    }

    /** The Intent that a tap on a row of a tab's entry list starts. */
    static Intent fromTab(int tab, int row) {
        MainActivity home = home(tab);
        ListView list = (ListView) page(home, tab).getView();
        // Uses the adapter's own row view, and the row number as id, as a real tap would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return next(home);
    }
}
