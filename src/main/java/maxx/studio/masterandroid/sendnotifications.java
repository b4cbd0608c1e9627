/*
 * Shows a banner ad and two buttons. One button posts a fixed local notification. The other opens
 * Turorialresultview with this screen's source images and file titles, then closes this activity.
 * The ad SDK is initialized before the banner is asked to load.
 */
package maxx.studio.masterandroid;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class sendnotifications extends AppCompatActivity {

    Button sendButton;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendnotifications);

        // Initializes the Mobile Ads SDK with the app id from the admobappid string resource
        // before any ad request is made.
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView = findViewById(R.id.adView);

        // The banner request is posted to run 200 ms after onCreate, on the main thread.
        new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               AdRequest adRequest = new AdRequest.Builder().build();
               adView.loadAd(adRequest);
           }
           }, 200);



        sendButton = findViewById(R.id.sendpushnotification);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = new Notification.Builder(getApplicationContext())
                        .setContentTitle("Master Android - A Practical Approach")
                        .setContentText("Learn with a lot of examples")
                        .setContentTitle("Master Android - A Practical Approach")
                        .setSmallIcon(R.drawable.ic_library_music).build();
                // FLAG_AUTO_CANCEL makes the notification go away once the user taps it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The id is fixed at 0, so a second tap replaces the notification already shown
                // instead of adding another.
                notificationManager.notify(0, notification);

            }
        });

        Button sourceCode = findViewById(R.id.sourcecode);
        sourceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes two image links, two file titles, and this class's fully qualified name
                // under "class".
                Intent intent = new Intent(getApplicationContext(),Turorialresultview.class);
                intent.putExtra("image2","https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/tutorial%2Fsendnotification%20XML.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                intent.putExtra("title1","sendnotifications.java");
                intent.putExtra("title2","activity_sendnotifications.xml");
                intent.putExtra("image","https://media.example/2020/05/sendnotification-java.png");
                intent.putExtra("class","maxx.studio.masterandroid.sendnotifications");
                startActivity(intent);
                // Because this activity finishes, pressing back in the result view does not return
                // to this screen.
                finish();
            }
        });
    }
}
