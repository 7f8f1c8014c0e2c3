/*
 * Writes users into the user table through the shared DatabaseHelper and can empty it; the
 * database opens on the first getWritableDatabase call, which may run table creation.
 */
package com.evlaza.model.db.user;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.user_info.types.Self;

/**
 * The user table: the public profile of each user read from the server, one row per uid.
 */
public class UserDao {

    private final DatabaseHelper mHelper;

    public UserDao(DatabaseHelper helper) {
        mHelper = helper;
    }

    public void save(Self user) {
        ContentValues values = new ContentValues();
        values.put("uid", user.getUid());
        values.put("id", user.getId());
        values.put("username", user.getUsername());
        values.put("avatar_url", user.getAvatar_url());
        values.put("birthday", user.getBirthday());
        values.put("country", user.getCountry());
        values.put("gender", user.getGender());
        values.put("phone", user.getPhone());
        // CONFLICT_REPLACE turns a save with an existing uid into a replacement of that row, so
        // saving a user twice leaves one row.
        mHelper.getWritableDatabase().insertWithOnConflict(DatabaseHelper.TABLE_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int deleteAll() {
        // A null where clause and null args delete every row.
        return mHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_USER, null, null);
    }
}
