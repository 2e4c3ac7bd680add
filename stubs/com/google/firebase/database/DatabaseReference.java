// Stand-in for the Firebase Realtime Database SDK: reads a node in the database's REST form,
// <firebase.database.url>/<path>.json, so that an http server or a file: folder can serve it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the node's current value once and hands it to the listener on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object value;
                String url = System.getProperty("firebase.database.url");
                try (InputStream in = new URL(url + "/" + path + ".json").openStream()) {
                    value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
                    if (!(value instanceof JSONObject)) {
                        // A missing node fails here. The SDK reports it as data with a null value.
                        value = new DatabaseError("nothing stored at " + path);
                    }
                } catch (Exception e) {
                    value = new DatabaseError("cannot read " + path + " from " + url + ": " + e);
                }
                final Object result = value;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result instanceof DatabaseError) {
                            listener.onCancelled((DatabaseError) result);
                        } else {
                            listener.onDataChange(new DataSnapshot(result));
                        }
                    }
                });
            }
        }).start();
    }
}
