/*
 * First page of the launcher's pager: its whole view is an EntryList of eleven guide screens,
 * built anew each time the view is created.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * First tab: the guide screens.
 */
public class FirstPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Labels and classes pair by index, so both lists must keep the same order and length: row
        // 0 "Basics Of Android" opens BasicsOfAndroid and row 10 "Add Dependencies" opens
        // DepenDency.
        return EntryList.create(this,
                new String[]{"Basics Of Android", "Install AS", "Run Android", "Create Signed Android",
                        "Publish App", "Read Log", "Protect Your Code", "Random Tips", "Covert Objects",
                        "Reduce APK Size", "Add Dependencies"},
                BasicsOfAndroid.class, InstallAS.class, RunAndroid.class, CreateSignedAndroid.class,
                PublishApp.class, ReadLog.class, ProtectYourCode.class, RandomTips.class, CovertObjects.class,
                ReduceAPKSize.class, DepenDency.class);
    }
}
