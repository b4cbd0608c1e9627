// Stand-in for the Firebase Realtime Database client: a path in the in-memory tree of
// FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Characters such as '.' or '#' pass here; the library throws on them.
        String clean = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? clean : path + "/" + clean);
    }

    /** The whole tree is in memory already, so it is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** A null value removes the node, as on the real database. */
    public void setValue(Object value) {
        database.set(path, value);
    }
}
