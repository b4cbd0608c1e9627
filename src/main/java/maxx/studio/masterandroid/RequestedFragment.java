/*
 * Lists the entries under the "requested" node of the Firebase Realtime Database in a
 * single-column RecyclerView, and opens a detail screen for a tapped entry. onCreateView inflates
 * the layout, links the request text to RequestTutForm, and runs one connectivity check that shows
 * either the list or a no-network text. onStart builds a FirebaseRecyclerAdapter bound to this
 * fragment's lifecycle, so rows flow from the database node into ViewHolder3 holders. onPause
 * saves the layout manager's scroll state in a static Bundle, and onResume restores it shortly
 * after resuming.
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

public class RequestedFragment extends Fragment {

    View rootView;

    // Firebase Realtime Database
    FirebaseDatabase database;

    // Recyclerview
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    TextView requestTutText;
    DatabaseReference requestedRef;
    FirebaseRecyclerAdapter<Model3, ViewHolder3> adapter;
    StaggeredGridLayoutManager staggeredLayoutManager;
    LinearLayoutManager linearLayoutManager;
    TextView netText;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        rootView = inflater.inflate(R.layout.activity_extras, container, false);
        netText = rootView.findViewById(R.id.nettext);
        // Hidden by default; the connectivity check below decides whether this text or the list is
        // visible.
        netText.setVisibility(View.INVISIBLE);

        //Initialize RecyclerView
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        requestTutText = rootView.findViewById(R.id.requesttut);

        // Tapping the request text opens RequestTutForm with no extras.
        requestTutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RequestTutForm.class);
                startActivity(intent);
            }
        });



        //Firebase
        database = FirebaseDatabase.getInstance();
        requestedRef = database.getReference("requested");

        staggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        // On the first creation adapter is still null, because it is only built in onStart; the
        // live adapter is attached there.
        recyclerView.setAdapter(adapter);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A pool size of 0 for view type 0, the only type this adapter produces, means detached
        // rows are not pooled for reuse; up to 20 off-screen rows stay in the item view cache set
        // above.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        //OfflineOnline Capabilities
        database.getInstance().getReference().keepSynced(true);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        Boolean setISNetAvalible = false;
        // If any call in this check throws, the empty catch leaves netText hidden and the list at
        // its layout visibility.
        try {
            ConnectivityManager connec = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null for a type the device lacks, which counts as not
            // connected.
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // A connected mobile or Wi-Fi network counts as online; the check runs once per view
            // creation and does not follow later network changes.
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                setISNetAvalible = true;
                recyclerView.setVisibility(View.VISIBLE);
                netText.setVisibility(View.INVISIBLE);

            } else {

                setISNetAvalible = false;
                // INVISIBLE keeps the list's space in the layout while the offline text is shown
                // in its place.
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
        // setLifecycleOwner makes the adapter start and stop listening with this fragment's
        // lifecycle, so no manual startListening or stopListening calls are needed.
        FirebaseRecyclerOptions<Model3> options = new FirebaseRecyclerOptions.Builder<Model3>().setQuery(requestedRef, Model3.class).setLifecycleOwner(this).build();
        // A new adapter is built on every onStart, replacing the previous one, which stops
        // following this fragment's lifecycle.
        if (adapter != null) {
            getLifecycle().removeObserver(adapter);
        }
        // Rows are inflated from row_online and filled in bindItem; the two helper methods give
        // the framework callbacks their bodies.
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
                // Fills the row from the entry's title, desc and css, with the hosting activity as
                // context.
                holder.setDetails(getActivity(), model.getTitle(), model.getDesc(), model.getCss());

                // A listener is attached on every bind; it reads the tapped item by the position
                // it is given rather than using this model.
                holder.setOnClickListener(new ViewHolder3.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        try {
                            // getItem here is the adapter's, which looks up the current snapshot
                            // at the clicked position; that can differ from the position this row
                            // was bound at if the list has changed since.
                            String title = getItem(position).getTitle();
                            String desc = getItem(position).getDesc();
                            // Items whose css is exactly "cd" open BestLibraries2; all others,
                            // including any other value, open BestLibraries. A null css throws here and the
                            // click is silently ignored by the catch.
                            if (getItem(position).getCss().equals("cd")) {
                                Intent intent = new Intent(getContext(), BestLibraries2.class);
                                // Both screens receive the same two extras: the desc as "body" and
                                // the title as "titlebar".
                                intent.putExtra("body", desc);
                                intent.putExtra("titlebar", title);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), BestLibraries.class);
                                intent.putExtra("body", desc);
                                intent.putExtra("titlebar", title);
                                startActivity(intent);

                            }



                        } catch (Exception e) {

                        }

                    }


                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

            }


        };

        adapter.notifyDataSetChanged();
        // Swaps out the adapter from the previous onStart for the new one.
        recyclerView.setAdapter(adapter);

    }

    private final String stateKey = "recycler_state";

    /**
     * Because it is static, one saved state is shared by all instances of this class and outlives
     * a recreated fragment; it stays null until the first onPause.
     */
    private static Bundle savedBundle;
    private Parcelable savedState = null;

    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();

        if (savedBundle != null) {
            // The restore is posted to run about 50 ms later on the main thread, after onResume
            // has returned, rather than right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    savedState = savedBundle.getParcelable(stateKey);
                    // Restores the scroll position saved in onPause; for example, a list paused at
                    // its tenth row is brought back to that row.
                    recyclerView.getLayoutManager().onRestoreInstanceState(savedState);
                }
            }, 50);
        }

        // The manager set in onCreateView is a StaggeredGridLayoutManager, which is not a
        // LinearLayoutManager, so the first branch runs and re-sets that same instance.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.setLayoutManager(staggeredLayoutManager);
        } else if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }

    }

    public void onPause() {
        super.onPause();

        // Each pause starts a fresh Bundle, so only the latest scroll state is kept.
        savedBundle = new Bundle();
        savedState = recyclerView.getLayoutManager().onSaveInstanceState();
        savedBundle.putParcelable(stateKey, savedState);




    }


    /**
     * Only defers to the superclass; nothing in this fragment reacts to configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }
}
