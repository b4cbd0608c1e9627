/*
 * Shows the entries under the "tutorialsx" node of the Firebase Realtime Database in a
 * single-column RecyclerView, and opens BestLibraries2 or BestLibraries for a tapped entry
 * depending on its css. onCreateView builds the views, attaches the layout manager, and uses one
 * connectivity check to show either the list or a no-network text. onStart creates a
 * FirebaseRecyclerAdapter whose listening follows this fragment's lifecycle. onPause stores the
 * list's scroll state in a static Bundle, and onResume restores it after a short delay.
 */
package maxx.studio.masterandroid;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import maxx.studio.masterandroid.viewholder.Model3;
import maxx.studio.masterandroid.viewholder.ViewHolder3;

public class TutorialsFragment extends Fragment {

    View rootView;

    // Firebase Realtime Database
    FirebaseDatabase database;

    // Recyclerview
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    DatabaseReference tutorialsRef;
    FirebaseRecyclerAdapter<Model3, ViewHolder3> adapter;
    StaggeredGridLayoutManager staggeredLayoutManager;
    LinearLayoutManager linearLayoutManager;
    TextView netText;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflates activity_live_fragment, which must contain the nettext and recycler_view ids
        // looked up below.
        rootView = inflater.inflate(R.layout.activity_live_fragment, container, false);
        netText = rootView.findViewById(R.id.nettext);
        netText.setVisibility(View.INVISIBLE);

        //Initialize RecyclerView
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        //Firebase
        database = FirebaseDatabase.getInstance();
        tutorialsRef = database.getReference("tutorialsx");

        staggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        // adapter is null until the first onStart builds it, so this attaches an earlier adapter
        // only when the view is recreated.
        recyclerView.setAdapter(adapter);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // No rows of view type 0, the type every row here has, are pooled for reuse; instead the
        // item view cache holds up to 20 off-screen rows.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        //OfflineOnline Capabilities
        database.getInstance().getReference().keepSynced(true);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        Boolean setISNetAvalible = false;
        // Any exception in this check is swallowed, leaving netText hidden as set above.
        try {
            ConnectivityManager connec = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null for a type the device lacks, which counts as not
            // connected.
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Online means mobile or Wi-Fi reports CONNECTED when the view is created; later
            // connectivity changes do not switch the views.
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                setISNetAvalible = true;
                recyclerView.setVisibility(View.VISIBLE);
                netText.setVisibility(View.INVISIBLE);

            } else {

                setISNetAvalible = false;
                // INVISIBLE keeps the list's space in the layout while the offline text is shown.
                recyclerView.setVisibility(View.INVISIBLE);
                netText.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {

        }



        return rootView;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onStart() {
        super.onStart();

        //Firebase
        DatabaseReference tutorialsRef = FirebaseDatabase.getInstance().getReference("tutorialsx");
        // The lifecycle owner ties listening to this fragment, so the adapter stops when the
        // fragment stops. The adapter of the last start stops following the lifecycle.
        FirebaseRecyclerOptions<Model3> options = new FirebaseRecyclerOptions.Builder<Model3>().setQuery(tutorialsRef, Model3.class).setLifecycleOwner(this).build();
        if (adapter != null) {
            getLifecycle().removeObserver(adapter);
        }
        // Each row is inflated from row_online, then filled from Model3 and given a click listener
        // in bindItem.
        adapter = new FirebaseRecyclerAdapter<Model3, ViewHolder3>(options) {

            @NonNull
            @Override
            public ViewHolder3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemViewHolder(parent, viewType);
            }

            @Override
            protected void onBindViewHolder(@NonNull ViewHolder3 holder, int position, @NonNull Model3 model) {
                bindItem(holder, position, model);
            }


            public ViewHolder3 createItemViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online, parent, false));
            }
            @SuppressLint("WrongConstant")
            protected void bindItem(ViewHolder3 holder, int position, Model3 model) {
                // Passes the hosting activity as the context, along with the entry's title, desc
                // and css.
                holder.setDetails(getActivity(), model.getTitle(), model.getDesc(), model.getCss());

                holder.setOnClickListener(new ViewHolder3.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Reads the item again from the adapter at the clicked position, rather
                        // than from the model bound to this row.
                        String title = getItem(position).getTitle();
                        String desc = getItem(position).getDesc();
                        // Only a css of exactly "cd" opens BestLibraries2, and any other value
                        // opens BestLibraries. getCss() must be non-null here, because calling
                        // equals on null throws and nothing here catches it.
                        if (getItem(position).getCss().equals("cd")) {
                            Intent intent = new Intent(getContext(), BestLibraries2.class);
                            // Both screens get the description under "body" and the title under
                            // "titlebar".
                            intent.putExtra("body", desc);
                            intent.putExtra("titlebar", title);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), BestLibraries.class);
                            intent.putExtra("body", desc);
                            intent.putExtra("titlebar", title);
                            startActivity(intent);

                        }

                    }


                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

            }


        };

        adapter.notifyDataSetChanged();
        // Replaces the adapter built by the previous onStart with the new one.
        recyclerView.setAdapter(adapter);

    }

    private final String stateKey = "recycler_state";

    /**
     * Because it is static, one saved scroll state is shared by every instance of this fragment
     * and kept across recreation; it is null until the first pause.
     */
    private static Bundle savedBundle;
    private Parcelable savedState = null;

    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();

        if (savedBundle != null) {
            // Runs the restore about 50 ms later on the main thread, after onResume has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    savedState = savedBundle.getParcelable(stateKey);
                    // For instance, if the list was at its fifth row on pause, the delayed task
                    // scrolls it back there.
                    recyclerView.getLayoutManager().onRestoreInstanceState(savedState);
                }
            }, 50);
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // onCreateView sets only the staggered manager, and a StaggeredGridLayoutManager is not a
        // LinearLayoutManager, so the first branch runs and re-sets that instance.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.setLayoutManager(staggeredLayoutManager);
        } else if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }

    }

    public void onPause() {
        super.onPause();

        // Each pause starts a new Bundle, dropping any state saved before.
        savedBundle = new Bundle();
        savedState = recyclerView.getLayoutManager().onSaveInstanceState();
        savedBundle.putParcelable(stateKey, savedState);

    }


    /**
     * Defers entirely to the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


}
