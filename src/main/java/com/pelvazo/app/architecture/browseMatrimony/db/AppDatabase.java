package com.pelvazo.app.architecture.browseMatrimony.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvazo.app.architecture.browseMatrimony.models.Data;

/**
 * The device's copy of the browse-matrimony categories (Splash fills it, the browse screens read it).
 * Its callers query on the main thread, hence allowMainThreadQueries.
 */
@Database(entities = {Data.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract UserDao userDao();

    public static synchronized AppDatabase getDbInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "BrowseMatrimony")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
