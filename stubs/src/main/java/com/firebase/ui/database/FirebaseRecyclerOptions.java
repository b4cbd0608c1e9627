// Stand-in for FirebaseUI's adapter options: which path to list, the bean class of its rows and
// the lifecycle that the listing follows.
package com.firebase.ui.database;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.database.DatabaseReference;

public class FirebaseRecyclerOptions<T> {
    final DatabaseReference query;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirebaseRecyclerOptions(Builder<T> builder) {
        query = builder.query;
        modelClass = builder.modelClass;
        owner = builder.owner;
    }

    public static class Builder<T> {
        private DatabaseReference query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setQuery(DatabaseReference query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * Builds even without setQuery, unlike FirebaseUI, which throws then.
         */
        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(this);
        }
    }
}
