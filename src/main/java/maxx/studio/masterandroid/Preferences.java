/*
 * Wraps one SharedPreferences file, named after the app package and private to it, in static
 * methods. initialize must run before getString or putString, which use the stored instance
 * directly.
 */
package maxx.studio.masterandroid;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private static SharedPreferences prefs;
    public static void initialize(Context context) {
        // Only the first call opens the file; later calls keep that instance.
        if(prefs==null)
        {
            prefs=context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);

        }
    }

    public static String getString(String key, String defvalue)
    {
        return prefs.getString(key,defvalue);

    }

    public static void putString(String key,String value)
    {
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString(key,value);
        editor.apply();
    }

}
