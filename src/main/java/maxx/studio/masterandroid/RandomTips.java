package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that only inflates activity_random_tips; it sets no title and wires no listeners.
 */
public class RandomTips extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_tips);
    }
}
