/*
 * On application start, enables Firebase Realtime Database disk persistence ahead of any other
 * database use, as Firebase requires, then initializes Audience Network.
 */
package maxx.studio.masterandroid;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.FirebaseDatabase;

//Firebase offline capabilities
public class FirebaseOffline extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        AudienceNetworkAds.initialize(this);
    }
}
