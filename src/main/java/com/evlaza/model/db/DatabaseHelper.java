/*
 * Creates and versions the local SQLite file evlaza.db with one user table. SQLiteOpenHelper calls
 * onCreate when the file is first opened and onUpgrade when DATABASE_VERSION is above the stored
 * version.
 */
package com.evlaza.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database. Version 1 holds the users seen from the server.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "evlaza.db";
    /**
     * Raising this makes the next open run onUpgrade, which discards every saved user row.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_USER = "user";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uid is the primary key, which lets UserDao replace a row by uid.
        db.execSQL("CREATE TABLE " + TABLE_USER + " ("
                + "uid INTEGER PRIMARY KEY, "
                + "id INTEGER, "
                + "username TEXT, "
                + "avatar_url TEXT, "
                + "birthday TEXT, "
                + "country TEXT, "
                + "gender INTEGER, "
                + "phone TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        onCreate(db);
    }
}
