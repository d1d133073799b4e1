// Stand-in for Firebase Realtime Database (not served here): a path into the in-memory tree.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** Writes the value at this path, creating the parents; null removes it. */
    @SuppressWarnings("unchecked")
    public void setValue(@Nullable Object value) {
        // The value is kept as given and nothing is returned, whereas the library converts it and
        // returns a Task.
        String[] keys = keys();
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.put(keys[keys.length - 1], value);
            }
        }
    }

    /** The value stored at this path (a Map for an inner node), or null. */
    @Nullable
    public Object getValue() {
        synchronized (database.root) {
            Object node = database.root;
            for (String key : keys()) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<?, ?>) node).get(key);
            }
            return node;
        }
    }

    private String[] keys() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
