/*
 * Lists the video entries stored under videos/briantracy in the Firebase Realtime Database, one
 * row each, in a RecyclerView. Two buttons switch the view between a linear list and a two-column
 * staggered grid. onCreate sets up the banner, the views and the database reference and shows a
 * progress dialog; onStart builds the live adapter, which dismisses that dialog when data arrives.
 * Tapping a row opens VideoTabView with the entry's desc field as the video to play. The scroll
 * position is saved in onPause and put back shortly after onResume.
 */
package maxx.studio.masterandroid;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import maxx.studio.masterandroid.viewholder.Model;
import maxx.studio.masterandroid.viewholder.ViewHolder;

public class Videofeeds extends AppCompatActivity {
    RecyclerView recyclerView;
    Button gridButton;
    Button listButton;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference videosReference;
    ProgressDialog progressDialog;
    private AdView adView;
    LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by a fresh grid manager on each grid tap; onResume reuses whichever one was made
     * last.
     */
    RecyclerView.LayoutManager staggeredLayoutManager;
    private final String stateKey = "recycler_state";

    /**
     * Static, so the saved scroll state outlives this instance and is read by whichever instance
     * resumes next in the same process.
     */
    static private Bundle savedBundle;
    private static boolean firstResume = true;
    private Parcelable scrollState = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videofeeds);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Video Tutorials");




        adView=(AdView)findViewById(R.id.adView);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setSaveEnabled(true);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        firebaseDatabase = FirebaseDatabase.getInstance();

        videosReference = firebaseDatabase.getReference("videos").child("briantracy");
        // Asks the client to keep the whole database root synced locally, not only the videos
        // path; the static getInstance() is reached through the instance.
        firebaseDatabase.getInstance().getReference().keepSynced(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        // The progress dialog is shown here and dismissed once the adapter has the videos.
        progressDialog.show();

        listButton = findViewById(R.id.listview);
        gridButton = findViewById(R.id.gridview);
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the single linear manager made in onCreate.
                recyclerView.setLayoutManager(linearLayoutManager);

            }
        });
        gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new grid manager of 2 spans is made on each tap.
                staggeredLayoutManager = new  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(staggeredLayoutManager);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tied to this lifecycle, the adapter starts and stops listening on its own; a new adapter
        // replaces the old one on every onStart, and the old one stops following the lifecycle.
        if (recyclerView.getAdapter() != null) {
            // The cast holds because the only adapter ever set here is a FirebaseUI adapter, which
            // is a LifecycleObserver.
            getLifecycle().removeObserver((LifecycleObserver) recyclerView.getAdapter());
        }
        FirebaseRecyclerOptions<Model> options =
                new FirebaseRecyclerOptions.Builder<Model>()
                        .setQuery(videosReference, Model.class)
                        .setLifecycleOwner(this)
                        .build();

        FirebaseRecyclerAdapter<Model,ViewHolder> adapter =
                new FirebaseRecyclerAdapter<Model, ViewHolder>(options) {
            @Override
            protected void onBindViewHolder(ViewHolder viewHolder, int position, Model model) {
                // Both overrides forward to helpers declared in the same anonymous class.
                bindItemHolder(viewHolder, position, model);
            }

          @Override
          public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
              return createItemHolder(parent, viewType);
          }

          @Override
          public void onDataChanged() {
              // Runs after each batch of data changes, the first of which is the initial load.
              progressDialog.dismiss();
          }


                    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
                        return new ViewHolder(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row, parent, false));
                    }

                      protected void bindItemHolder(ViewHolder holder, int position, Model model) {
                                // Bind the model object to the view holder
                                holder.setDetails(getApplicationContext(),model.getTitle(),model.getDesc(),model.getImage());
                          holder.setOnClickListener(new ViewHolder.ClickListener() {
                              @Override
                              public void onItemClick(View view, int position) {
                                  // The item is read from the adapter's current snapshot at the
                                  // clicked position, not from the model that was bound to the
                                  // row.
                                  String pTitle = getItem(position).getTitle();
                                  String pDescription = getItem(position).getDesc();
                                  String pImage = getItem(position).getImage();

                                  Intent intent = new Intent(Videofeeds.this, VideoTabView.class);
                                  // The entry's desc field is sent as videourl, and VideoTabView
                                  // passes that value to the YouTube player's loadVideo.
                                  intent.putExtra("videourl", pDescription);

                                  startActivity(intent);
                              }

                              @Override
                              public void onItemLongClick(View view, int position) {

                              }
                          });
                            }

        };

        recyclerView.setAdapter(adapter);

    }
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Only passes the change on to super; the layout is not switched here.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause creates a new bundle holding the current manager's state, such as a linear
        // list's anchor position and offset.
        savedBundle = new Bundle();
        scrollState = recyclerView.getLayoutManager().onSaveInstanceState();
        savedBundle.putParcelable(stateKey, scrollState);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (savedBundle != null) {
            Handler handler = new  Handler();
                    // The state is restored 50 ms later, after onResume returns, rather than at
                    // once.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            scrollState = savedBundle.getParcelable(stateKey);
                            recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
                        }
                    }, 50);
        }
        // Both branches re-set the manager already in use. A staggered manager here can only be
        // the last one stored in staggeredLayoutManager, and because StaggeredGridLayoutManager is
        // not a LinearLayoutManager, the two checks don't overlap.
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();

        if (mLayoutManager instanceof  StaggeredGridLayoutManager) {
            recyclerView.setLayoutManager(staggeredLayoutManager);

        } else if (mLayoutManager instanceof LinearLayoutManager) {

            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

}
