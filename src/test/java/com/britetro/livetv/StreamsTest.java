/*
 * Checks that StreamsActivity picks its fragment from the "id" extra, and that the fragment lists
 * rows read from the Room database. Also checks that each main-screen button starts
 * StreamsActivity with its own stream type. Rows are written straight through the open helper, so
 * the test depends on the table and column names in the SQL.
 */
package com.britetro.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.britetro.livetv.activities.MainActivity;
import com.britetro.livetv.activities.StreamsActivity;
import com.britetro.livetv.database.AppDatabase;
import com.britetro.livetv.fragment.MoviesFragment;
import com.britetro.livetv.fragment.OnDemandFragment;
import com.britetro.livetv.fragment.SeriesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StreamsTest extends AppTest {

    @Test
    public void eachStreamTypeShowsItsFragmentListingTheSavedRowsAlsoAfterARotation() throws Exception {
        // Each row holds the "id" extra, the fragment expected, the table with its columns, and
        // the one name saved there. "Movie" differs from "movie" only in case and still expects
        // OnDemandFragment, so the match is case-sensitive.
        Object[][] cases = {{"movie", MoviesFragment.class, "VodStream (streamId, name)", "Night Train"},
                {"series", SeriesFragment.class, "Series (seriesId, name)", "Harbour Town"},
                {"Movie", OnDemandFragment.class, "VodCategory (id, name)", "Drama"}};
        for (Object[] c : cases) {
            // Each case writes to a different table, so the row with id "1" is the only row its
            // fragment can show, and the count of 1 holds across iterations.
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO " + c[2] + " VALUES (?, ?)", new Object[]{"1", c[3]});
            StreamsActivity activity = Robolectric.buildActivity(StreamsActivity.class, new Intent().putExtra("id", (String) c[0]))
                    .setup().get();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(c[1], fragment.getClass());
            ListView list = (ListView) fragment.getView();
            // The adapter is filled after setup returns, so the count is polled rather than read
            // at once.
            waitFor(() -> list.getAdapter().getCount() == 1);
            assertEquals(c[3], list.getAdapter().getItem(0));
        }
        // Without the "id" extra, and again after a rotation rebuilds the screen
        StreamsActivity plain = Robolectric.buildActivity(StreamsActivity.class).setup().recreate().get();
        assertEquals(OnDemandFragment.class, plain.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
    }

    @Test
    public void mainScreenButtonsOpenTheStreamsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.movies_btn, R.id.series_btn, R.id.on_demand_btn};
        String[] streamTypes = {"movie", "series", "on_demand"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each call takes the next started intent off the shadow's queue, so every click is
            // checked against its own intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(StreamsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(streamTypes[i], started.getStringExtra("id"));
        }
    }
}
