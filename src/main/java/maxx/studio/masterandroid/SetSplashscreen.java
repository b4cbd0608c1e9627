package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import maxx.studio.masterandroid.basic.SplashscreenBase;

/**
 * Splash screen that opens SplashscreenBase after three seconds.
 */
public class SetSplashscreen extends AppCompatActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_splashscreen);
        // The sleep runs on a background thread so the UI thread stays free to draw the splash
        // layout.
        Thread timer=new Thread()
        {
            public void run()
            {
                try {

                sleep(3000);


                }

                catch(Exception e){e.printStackTrace();}

                finally
                {
                    // Inside finally, so the next screen starts even if the sleep is interrupted,
                    // unless the user left the splash early and onPause finished it.
                    Intent openStartingPoint=new Intent(SetSplashscreen.this, SplashscreenBase.class);
                    if (!isFinishing()) {
                        startActivity(openStartingPoint);
                    }
                }
            }

        };
        timer.start();
    }

    /**
     * Finishing on pause removes the splash from the back stack once the next screen covers it,
     * and also if the user leaves early.
     */
    protected void onPause()

    {
        super.onPause();
        finish();


    }

}
