/*
 * Third page of the launcher's pager (index 2): an EntryList of seven internet examples, each row
 * opening its own screen.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import maxx.studio.masterandroid.basic.ImageWithpinchzoom;

/**
 * Third tab: the examples that use the internet.
 */
public class InternetExampleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters to the tests, which tap rows by index: row 1 opens ImageWithpinchzoom, row
        // 2 VideofromURL and row 6 ConditionTrueFalse; labels and classes must stay the same
        // length.
        return EntryList.create(this,
                new String[]{"Firebase Setup", "Image With Pinch Zoom", "Play Video From URL",
                        "Display image from server", "Firebase Post Data", "Firebase Get Data",
                        "Execute if cond. is true or false"},
                FirebaseSetup.class, ImageWithpinchzoom.class, VideofromURL.class,
                DisplayImagefromServer.class, FirebasePostdata.class, FirebaseGetData.class,
                ConditionTrueFalse.class);
    }
}
