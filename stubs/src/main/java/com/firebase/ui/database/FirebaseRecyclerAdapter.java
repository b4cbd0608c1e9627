// Stand-in for FirebaseUI's RecyclerView adapter: the rows are the children of the query's path,
// in key order, each mapped onto the model class; it listens while its lifecycle owner is started.
package com.firebase.ui.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements LifecycleEventObserver, ValueEventListener {
    private final FirebaseRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();

    public FirebaseRecyclerAdapter(@NonNull FirebaseRecyclerOptions<T> options) {
        this.options = options;
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(this);
        }
    }

    public void startListening() {
        options.query.addValueEventListener(this);
    }

    public void stopListening() {
        options.query.removeEventListener(this);
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            startListening();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stopListening();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Each change rebuilds every row and notifies the whole set; the real adapter follows child
     * events and notifies per item.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        items.clear();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            items.add(child.getValue(options.modelClass));
        }
        notifyDataSetChanged();
        onDataChanged();
    }

    /** Called once each new snapshot of the rows is in place. */
    public void onDataChanged() {
    }

    /**
     * Errors are dropped here; the real adapter passes them to its onError.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
