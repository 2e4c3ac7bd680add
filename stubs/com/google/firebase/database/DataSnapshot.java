// Stand-in for the Firebase Realtime Database SDK: one node's value as read.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /** The value as stored: a string, number or boolean; null where there is none. */
    public Object getValue() {
        // JSONObject here; the SDK gives Map.
        return value == JSONObject.NULL ? null : value;
    }
}
