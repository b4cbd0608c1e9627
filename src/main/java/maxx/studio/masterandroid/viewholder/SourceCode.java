/*
 * Builds one AppDownload Intent per project name and hands the names and Intents to EntryList, so
 * the download screen tells the projects apart only by the int extra.
 */
package maxx.studio.masterandroid.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import maxx.studio.masterandroid.AppDownload;
import maxx.studio.masterandroid.EntryList;

/**
 * Fifth tab: the sample projects that AppDownload offers, row i opening its number i.
 */
public class SourceCode extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] projects = {"Cloud Wallpaper App", "MCQ/Quiz Wallpaper App", "Simple Flashlight App",
                "Simple Calculator App", "Browser App", "Analog Clock App", "Alarm Manager App", "Music Player App"};
        Intent[] intents = new Intent[projects.length];
        for (int i = 0; i < projects.length; i++) {
            // Numbers are 1-based: row 0 "Cloud Wallpaper App" sends 1 and row 7 "Music Player
            // App" sends 8.
            intents[i] = new Intent(getContext(), AppDownload.class).putExtra("number", i + 1);
        }
        return EntryList.create(this, projects, intents);
    }
}
