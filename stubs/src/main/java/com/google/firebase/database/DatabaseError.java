// Stand-in for the Firebase Realtime Database client; the in-memory tree never refuses a read.
package com.google.firebase.database;

public class DatabaseError {
}
