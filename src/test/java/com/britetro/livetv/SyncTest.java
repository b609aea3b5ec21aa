/*
 * Drives SplashScreen.loadAllData against the mock web server and checks what lands in the
 * database. A dispatcher serves one JSON file from stubs/data per "action" query parameter and can
 * make one action fail with 500. The successful path checks saved rows, merged favourites, request
 * parameters and the start of MainActivity. The failing path checks that no table gets rows and
 * that a not-online toast shows.
 */
package com.britetro.livetv;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.britetro.livetv.activities.MainActivity;
import com.britetro.livetv.activities.SplashScreen;
import com.britetro.livetv.database.AppDatabase;
import com.britetro.livetv.utils.Prefs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SyncTest extends AppTest {

    // Starts where a passed account check leaves the app; the server serves the lists of stubs/data
    private SplashScreen startBehindTheAccountCheck(String failingAction) {
        // Runs for every request. An action equal to failingAction gets a 500, so passing "" lets
        // all six downloads succeed. A missing data file surfaces as IllegalStateException from
        // the dispatcher.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String action = request.getRequestUrl().queryParameter("action");
                try {
                    return action.equals(failingAction) ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/data", action + ".json")), UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        SplashScreen activity = start(PackageManager.PERMISSION_GRANTED);
        // Credentials are set after the screen has started; the first test expects loadAllData to
        // send them as the username and password query parameters on each request.
        Prefs.putString("username", "user");
        Prefs.putString("password", "pass");
        return activity;
    }

    @Test
    public void loadAllDataSavesTheCatalogueMergesFavouritesAndOpensMain() throws Exception {
        SplashScreen activity = startBehindTheAccountCheck("");
        SupportSQLiteDatabase database = AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
        // Per the expected rows below, type 1 marks a stream using streamPosition and type 2 a
        // category using categoryPosition. Stream 1 comes back as favourite at position 3, and
        // category 2 as favourite at position 4.
        String favorite = "INSERT INTO FavoriteItem (itemId, type, categoryPosition, streamPosition, favorite) VALUES (?, ?, ?, ?, 1)";
        database.execSQL(favorite, new Object[]{"2", 2, 4, 0});
        database.execSQL(favorite, new Object[]{"1", 1, 0, 3});

        activity.loadAllData();
        // The system stops the activity once it has finished and MainActivity covers it
        waitFor(activity::isFinishing);
        controller.pause().stop();
        // The favourites merge can still be running after the activity finishes, so the stream row
        // is polled before the other tables are read.
        waitFor(() -> rows("SELECT favorite, position FROM StreamItem WHERE streamId = 1").equals("1,3;"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Besides the downloaded categories, a Favorite category with id -1 is expected first.
        assertEquals("-1,Favorite,0,0;1,News,0,0;2,Sports,1,4;", rows("SELECT id, name, favorite, position FROM CategoryItem ORDER BY id"));
        assertEquals("1,News 24,1,3;2,Sports One,0,0;", rows("SELECT * FROM StreamItem"));
        assertEquals("10,The Long Road;11,Night Train;", rows("SELECT * FROM VodStream"));
        assertEquals("5,Drama;6,Comedy;", rows("SELECT * FROM VodCategory"));
        assertEquals("20,Harbour Town;", rows("SELECT * FROM Series"));
        // A TreeSet sorts and de-duplicates the six actions, so the check holds whatever order the
        // downloads were sent in.
        Set<String> actions = new TreeSet<>();
        for (int i = 0; i < 6; i++) {
            HttpUrl url = server.takeRequest().getRequestUrl();
            assertEquals("user/pass", url.queryParameter("username") + "/" + url.queryParameter("password"));
            actions.add(url.queryParameter("action"));
        }
        assertEquals("[get_live_categories, get_live_streams, get_series, get_series_categories, get_vod_categories, get_vod_streams]",
                actions.toString());
    }

    @Test
    public void aFailingDownloadSavesNothingAndSaysSo() throws Exception {
        SplashScreen activity = startBehindTheAccountCheck("get_series_categories");
        activity.loadAllData();
        // All six requests, the failing one included, must reach the server before the outcome is
        // judged.
        waitFor(() -> server.getRequestCount() == 6);
        Thread.sleep(500);
        // The sleep gives background work time to finish, and idling the main looper for two
        // seconds runs posts queued on the main thread with delays up to that length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> activity.getString(R.string.not_online).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One summed count over the five tables: 0 means even the lists that downloaded were not
        // kept.
        assertEquals("0;", rows("SELECT (SELECT COUNT(*) FROM CategoryItem) + (SELECT COUNT(*) FROM StreamItem)"
                + " + (SELECT COUNT(*) FROM VodStream) + (SELECT COUNT(*) FROM VodCategory) + (SELECT COUNT(*) FROM Series)"));
    }
}
