/*
 * Reads the typed request when Send is tapped, rejects a blank one with a toast, and otherwise
 * appends it to the Realtime Database and thanks the user.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Form for asking for a tutorial; each request is pushed under the "requests" node.
 */
public class RequestTutForm extends AppCompatActivity {
    /**
     * Kept as a field so the click listener reads its current text at tap time.
     */
    EditText requestInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_tut_form);

        requestInput = findViewById(R.id.requestinput);
        Button sendButton = findViewById(R.id.sendrequest);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes input of only spaces count as empty.
                String request = requestInput.getText().toString().trim();
                if (request.isEmpty()) {
                    Toast.makeText(RequestTutForm.this, "Please write the tutorial you need", Toast.LENGTH_SHORT).show();
                    return;
                }
                // push adds a child under a new generated key, so each request is kept beside
                // earlier ones instead of overwriting them; the toast follows at once, without
                // waiting for the write to finish.
                FirebaseDatabase.getInstance().getReference("requests").push().setValue(request);
                Toast.makeText(RequestTutForm.this, "Request sent, thank you!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
