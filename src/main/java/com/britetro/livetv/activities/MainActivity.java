/*
 * Shows the main menu and wires each of its three buttons to open StreamsActivity, passing the
 * kind of content under the extra "id" as "movie", "series" or "on_demand".
 */
package com.britetro.livetv.activities;

import android.content.Intent;
import android.os.Bundle;

import com.britetro.livetv.R;

/**
 * Opens the streams screen for movies, series or on-demand content.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openStreamsOnClick(R.id.movies_btn, "movie");
        openStreamsOnClick(R.id.series_btn, "series");
        openStreamsOnClick(R.id.on_demand_btn, "on_demand");
    }

    /**
     * Sets a click listener that starts StreamsActivity with streamType as its "id" extra; the
     * button must exist in activity_main, or findViewById returns null and this throws.
     */
    private void openStreamsOnClick(int buttonId, String streamType) {
        findViewById(buttonId).setOnClickListener(view ->
                startActivity(new Intent(this, StreamsActivity.class).putExtra("id", streamType)));
    }
}
