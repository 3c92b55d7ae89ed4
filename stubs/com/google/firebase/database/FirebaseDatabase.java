// Stand-in for Firebase Realtime Database's FirebaseDatabase: its repo info, config and repo.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

/**
 * Fields only; unlike Firebase, there is no getInstance or getReference.
 */
public class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    /** Repo, created on first use. */
    public Repo repo;

    public FirebaseDatabase(FirebaseApp app, RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
