/*
 * A Room database kept in a file named "livetv_db", exposing six entity tables and ten DAO
 * accessors. getInstance builds it on first use and hands every caller the same instance, using
 * double-checked locking on a volatile field. Main-thread queries are allowed, so DAO methods can
 * be called from the UI thread without Room throwing.
 */
package com.britetro.livetv.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.britetro.livetv.database.category.ChannelCategoryDao;
import com.britetro.livetv.database.channel.LiveChannelDao;
import com.britetro.livetv.database.epg.EpgDao;
import com.britetro.livetv.database.favorite.FavoriteDao;
import com.britetro.livetv.database.livecategory.LiveCategoryDao;
import com.britetro.livetv.database.livestream.LiveStreamDao;
import com.britetro.livetv.database.series.SeriesDao;
import com.britetro.livetv.database.seriescategory.SeriesCategoryDao;
import com.britetro.livetv.database.vodcategory.VodCategoryDao;
import com.britetro.livetv.database.vodstream.VodStreamDao;
import com.britetro.livetv.model.CategoryItem;
import com.britetro.livetv.model.FavoriteItem;
import com.britetro.livetv.model.Series;
import com.britetro.livetv.model.StreamItem;
import com.britetro.livetv.model.VodCategory;
import com.britetro.livetv.model.VodStream;

/**
 * With exportSchema false no schema JSON is written; changing an entity's fields without raising
 * the version makes Room fail when it opens an existing database.
 */
@Database(entities = {CategoryItem.class, StreamItem.class, VodStream.class, VodCategory.class, Series.class,
        FavoriteItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract LiveCategoryDao getLiveCategoryDao();
    public abstract LiveStreamDao getLiveStreamDao();
    public abstract VodStreamDao getVodStreamDao();
    public abstract EpgDao getEpgDao();
    public abstract SeriesDao getSeriesDao();
    public abstract SeriesCategoryDao getSeriesCategoryDao();
    public abstract VodCategoryDao getVodCategoryDao();
    public abstract LiveChannelDao getLiveChannelDao();
    public abstract ChannelCategoryDao getChannelCategoryDao();
    public abstract FavoriteDao getFavoriteDao();

    // Volatile is needed for the double-checked locking below, so a thread that skips the lock
    // still sees a fully built database.
    private static volatile AppDatabase INSTANCE;

    private static AppDatabase buildDatabase(Context context) {
        Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "livetv_db");
        // Turns off Room's check that throws IllegalStateException when a query runs on the main
        // thread.
        builder.allowMainThreadQueries();
        return builder.build();
    }

    // Only the context passed on the very first call is used to build the database; contexts
    // passed later are ignored.
    public static AppDatabase getInstance(final Context context) {
        // The unlocked check keeps calls cheap once the instance exists; the second check inside
        // the lock stops two threads that both saw null from building two databases.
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
