package com.britetro.livetv.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.britetro.livetv.database.a.LiveCategoryDao;
import com.britetro.livetv.database.b.SeriesDao;
import com.britetro.livetv.database.c.LiveStreamDao;
import com.britetro.livetv.database.d.EpgDao;
import com.britetro.livetv.database.e.VodStreamDao;
import com.britetro.livetv.database.f.VodCategoryDao;
import com.britetro.livetv.database.g.SeriesCategoryDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract LiveCategoryDao getLiveCategoryDao();
    public abstract LiveStreamDao getLiveStreamDao();
    public abstract VodStreamDao getVodStreamDao();
    public abstract EpgDao getEpgDao();
    public abstract SeriesDao getSeriesDao();
    public abstract SeriesCategoryDao getSeriesCategoryDao();
    public abstract VodCategoryDao getVodCategoryDao();

    /**
     * volatile keeps other threads from seeing a half-built instance through the unlocked check
     * below.
     */
    private static volatile AppDatabase INSTANCE;

    private static AppDatabase buildDatabase(Context context) {
        // Changing this file name opens a different, empty database.
        Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "livetv_db");
        builder.a();
        return builder.build();
    }

    /**
     * The context is used only on the first call; later calls ignore it.
     */
    public static AppDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = buildDatabase(context);
                }
            }
        }
        return INSTANCE;
    }


}
