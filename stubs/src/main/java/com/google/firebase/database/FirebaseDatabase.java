// Stand-in for the Firebase Realtime Database client (its server can't be had here): one
// in-memory tree per process. Its first contents are read from the JSON file named by the system
// property "masterandroid.database"; without it the tree starts empty.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the tree as nested key-ordered maps with leaf values, reads it under its own lock and
 * queues each listener's snapshot to the main thread.
 */
public class FirebaseDatabase {
    /** Keys that are whole numbers come first, in numeric order, then the others as text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            boolean na = a.matches("-?\\d{1,18}"), nb = b.matches("-?\\d{1,18}");
            if (na && nb) return Long.compare(Long.parseLong(a), Long.parseLong(b));
            if (na != nb) return na ? -1 : 1;
            return a.compareTo(b);
        }
    };

    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Object[]> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private long lastPushTime, pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            String file = System.getProperty("masterandroid.database");
            if (file != null && !file.isEmpty()) {
                try {
                    JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                    instance.root.putAll(instance.tree(json));
                } catch (IOException | org.json.JSONException e) {
                    throw new IllegalStateException("Cannot read the database file " + file, e);
                }
            }
        }
        return instance;
    }

    /** The tree is kept in memory for the whole process, so there is nothing more to switch on. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    private Map<String, Object> tree(JSONObject json) throws org.json.JSONException {
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = plain(json.get(key));
            if (value != null) map.put(key, value);
        }
        return map;
    }

    private Object plain(Object value) throws org.json.JSONException {
        if (value instanceof JSONObject) return tree((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) map.put(String.valueOf(i), plain(array.get(i)));
            }
            return map;
        }
        if (value == JSONObject.NULL) return null;
        if (value instanceof Integer) return ((Integer) value).longValue();
        return value;
    }

    @SuppressWarnings("unchecked")
    synchronized Object get(String path) {
        Object node = root;
        for (String key : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        synchronized (this) {
            String[] keys = segments(path);
            if (keys.length == 0) {
                root.clear();
                if (value instanceof Map) root.putAll((Map<String, Object>) copy(value));
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object next = node.get(keys[i]);
                    if (!(next instanceof Map)) {
                        next = new TreeMap<String, Object>(KEY_ORDER);
                        node.put(keys[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                Object stored = copy(value);
                if (stored == null) node.remove(keys[keys.length - 1]);
                else node.put(keys[keys.length - 1], stored);
            }
        }
        // Every listener on the root, an ancestor, the same path or a descendant is told again,
        // even when the value there did not change, which the real client does not do.
        for (Object[] entry : new ArrayList<>(listeners)) {
            String watched = (String) entry[0];
            if (related(watched, path)) deliver(watched, (ValueEventListener) entry[1]);
        }
    }

    void listen(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
        deliver(path, listener);
    }

    void stopListening(String path, ValueEventListener listener) {
        for (Iterator<Object[]> it = listeners.iterator(); it.hasNext(); ) {
            Object[] entry = it.next();
            if (entry[0].equals(path) && entry[1] == listener) it.remove();
        }
    }

    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        // Example: the second key made in millisecond 5 is "-00000000000050001"; the real client's
        // push keys are 20 characters with a random part.
        return String.format("-%013d%04d", now, pushCount);
    }

    /** Values reach listeners on the main thread, after the call that changed them, as they do on Android. */
    private void deliver(final String path, final ValueEventListener listener) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                boolean listening = false;
                for (Object[] entry : new ArrayList<>(listeners)) {
                    listening |= entry[0].equals(path) && entry[1] == listener;
                }
                if (listening) listener.onDataChange(new DataSnapshot(path, get(path)));
            }
        });
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                Object child = copy(e.getValue());
                if (child != null) map.put(e.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer) return ((Integer) value).longValue();
        return value;
    }
}
