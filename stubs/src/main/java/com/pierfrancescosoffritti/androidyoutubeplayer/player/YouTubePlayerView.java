// Stand-in for the YouTube player view (a video renderer, not rebuilt here): it plays nothing and
// shows the id of the video it was asked to load. It follows its lifecycle owner: once that is
// destroyed, the player is released and loads nothing more.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class YouTubePlayerView extends TextView implements LifecycleEventObserver {
    private final YouTubePlayer player = new YouTubePlayer(this);

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enterFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    /** The player is ready on the next turn of the main loop, as a web player is after loading. */
    public void initialize(final YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!player.released) {
                    listener.onInitSuccess(player);
                    player.ready();
                }
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            player.released = true;
            source.getLifecycle().removeObserver(this);
        }
    }
}
