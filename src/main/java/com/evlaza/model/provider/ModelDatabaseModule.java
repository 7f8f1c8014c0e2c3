/*
 * Dagger module for local storage: one DatabaseHelper built from the Context and one UserDao built
 * on that helper, both scoped @Singleton.
 */
package com.evlaza.model.provider;

import android.content.Context;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ModelDatabaseModule {

    @Provides
    @Singleton
    DatabaseHelper provideDatabaseHelper(Context context) {
        return new DatabaseHelper(context);
    }

    @Provides
    @Singleton
    UserDao provideUserDao(DatabaseHelper databaseHelper) {
        return new UserDao(databaseHelper);
    }
}
