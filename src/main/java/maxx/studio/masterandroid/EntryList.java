/*
 * Builds the ListView that a fragment returns as its whole view: one simple_list_item_1 row per
 * label, and a tap on row i calls the fragment's startActivity with the i-th Intent. The
 * class-array form turns each screen class into an explicit Intent bound to the fragment's context
 * and passes them on to the Intent-array form.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * The list that a tab of entries shows: a row per label, and a tap starts that row's screen.
 */
public class EntryList {

    public static ListView create(Fragment fragment, String[] labels, Class<?>... screens) {
        Intent[] intents = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            intents[i] = new Intent(fragment.getContext(), screens[i]);
        }
        return create(fragment, labels, intents);
    }

    public static ListView create(final Fragment fragment, String[] labels, final Intent[] intents) {
        ListView listView = new ListView(fragment.getContext());
        listView.setAdapter(new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row i starts intents[i], so there must be at least as many intents as labels.
                fragment.startActivity(intents[position]);
            }
        });
        return listView;
    }
}
