// Stand-in for the Firebase Realtime Database SDK: the entry point that hands out references.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The reference of the node at path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
