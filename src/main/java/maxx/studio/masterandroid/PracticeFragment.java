/*
 * Second page of the launcher's pager (index 1): an EntryList of nine small demos, each opening
 * its own screen.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import maxx.studio.masterandroid.basic.FloatingButton;
import maxx.studio.masterandroid.basic.GifImage;

/**
 * Second tab: the practice demos, each with its own source code.
 */
public class PracticeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Labels and classes pair by index: row 0 opens IntentONE, row 3 RedirectUser and row 7
        // GifImage; the tests reach two source-code viewers through rows 3 and 7, so reordering
        // breaks them.
        return EntryList.create(this,
                new String[]{"Send info. from one activity to another", "Send Notifications", "Runtime Permissions",
                        "Redirect User", "Execute After N Seconds", "Beautiful UI", "Floating Button", "Gif Image",
                        "Set Splashscreen"},
                IntentONE.class, sendnotifications.class, RuntimePermissions.class,
                RedirectUser.class, ExecuteAfterNSeconds.class, BeautifulUI.class, FloatingButton.class, GifImage.class,
                SetSplashscreen.class);
    }
}
