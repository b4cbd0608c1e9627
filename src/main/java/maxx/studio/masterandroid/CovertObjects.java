/*
 * Shows the activity_covert_objects layout and does nothing else; it sets up no listeners, data or
 * navigation.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CovertObjects extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_covert_objects);
    }
}
