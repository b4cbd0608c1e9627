/*
 * Plays one YouTube video full-screen, chosen by the videourl extra, as soon as the embedded
 * player reports it is ready; back closes the screen.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class VideoTabView extends AppCompatActivity {

    String videoUrl;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tab_view);
        Toast.makeText(getApplicationContext(), "Loading, please wait",
                Toast.LENGTH_SHORT).show();

        // The extra is read before the player is initialised, so it is set by the time onReady
        // fires.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
        videoUrl = extras.getString("videourl");

        }

        YouTubePlayerView youTubePlayerView =  findViewById(R.id.YoutubeVdo);

        // Registering the view as a lifecycle observer lets the player react to this activity's
        // lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.enterFullScreen();
        youTubePlayerView.initialize(new YouTubePlayerInitListener() {
@Override
public void onInitSuccess(final YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
@Override
public void onReady() {
        // Playback starts at second 0.
        youTubePlayer.loadVideo(videoUrl, 0);
        }
        });
        }
        }, true);
        }

        @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        // finish() is called, and the key still goes on to the default handling.
        finish();
        }
        return super.onKeyDown(keyCode, event);
        }

}
