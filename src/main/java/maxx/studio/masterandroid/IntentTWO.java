/*
 * Inflates activity_intent_two, then fills its usertext view from the starting Intent; the layout
 * has to be set first, since findViewById searches only the inflated content.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the text that IntentONE sends under "usertext".
 */
public class IntentTWO extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_two);

        TextView userTextView = findViewById(R.id.usertext);
        userTextView.setText(getIntent().getStringExtra("usertext"));
    }
}
