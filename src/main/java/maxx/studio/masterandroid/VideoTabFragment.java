/*
 * Shows three video thumbnails and a button. Each thumbnail opens VideoTabView with its own fixed
 * value in the "videourl" extra, and the button opens Videofeeds. Views are looked up in
 * onCreateView, and listeners are attached later in onActivityCreated, which relies on those
 * fields already being set.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class VideoTabFragment extends Fragment {

    View rootView;
    /**
     * The three thumbnails, each tied to one fixed video value below.
     */
    ImageView video1,video2,video3;
    Button gotoButton;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        rootView = inflater.inflate(R.layout.activity_video_tab, container, false);
        video1 = rootView.findViewById(R.id.video1);
        video2 = rootView.findViewById(R.id.video2);
        video3 = rootView.findViewById(R.id.video3);
        gotoButton = rootView.findViewById(R.id.goto2);


        return rootView;
    }

    /**
     * Each listener builds its intent from getActivity(), the host activity at the time of the
     * click.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        video1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),VideoTabView.class);
                // The value is sent as is under the "videourl" key; the three thumbnails differ
                // only in this string.
                intent.putExtra("videourl","F8k9ka8oO7A");
                startActivity(intent);

            }
        });
        video2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),VideoTabView.class);
                intent.putExtra("videourl","3M-5tqRjo1Y");
                startActivity(intent);

            }
        });
        video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),VideoTabView.class);
                intent.putExtra("videourl","VFWpK_C3DYg");
                startActivity(intent);

            }
        });

        // Opens the Videofeeds screen with no extras.
        gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),Videofeeds.class);
                startActivity(intent);
            }
        });
    }
}
