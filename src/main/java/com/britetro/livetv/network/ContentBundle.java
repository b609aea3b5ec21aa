/*
 * Carries the six lists produced by one combined content download as a single value. The
 * constructor stores each list once, and the class has getters only, no setters.
 */
package com.britetro.livetv.network;

import com.britetro.livetv.model.CategoryItem;
import com.britetro.livetv.model.Series;
import com.britetro.livetv.model.SeriesCategory;
import com.britetro.livetv.model.StreamItem;
import com.britetro.livetv.model.VodCategory;
import com.britetro.livetv.model.VodStream;

import java.util.List;

public class ContentBundle {
    /**
     * Each list is kept exactly as passed, including null.
     */
    private List<CategoryItem> liveCategories;
    private List<StreamItem> liveStreams;
    private List<VodCategory> vodCategories;
    private List<Series> series;
    private List<VodStream> vodStreams;
    private List<SeriesCategory> seriesCategories;

    /**
     * Parameter order differs from field order: it is the order in which SplashScreen.loadAllData
     * zips the six downloads.
     */
    public ContentBundle(List<StreamItem> liveStreams,
                         List<CategoryItem> liveCategories,
                         List<VodStream> vodStreams,
                         List<VodCategory> vodCategories,
                         List<Series> series,
                         List<SeriesCategory> seriesCategories)
    {
        // Every parameter has a distinct element type, so passing the lists in field order instead
        // of parameter order fails to compile rather than swapping data.
        this.liveStreams = liveStreams;
        this.liveCategories = liveCategories;
        this.vodStreams = vodStreams;
        this.vodCategories = vodCategories;
        this.series = series;
        this.seriesCategories = seriesCategories;
    }

    /**
     * The getters return the stored list itself, so changes made through it are visible to every
     * holder of this bundle.
     */
    public List<CategoryItem> getLiveCategories() {
        return liveCategories;
    }

    public List<StreamItem> getLiveStreams() {
        return liveStreams;
    }

    public List<VodCategory> getVodCategories() {
        return vodCategories;
    }

    public List<Series> getSeries() {
        return series;
    }

    public List<VodStream> getVodStreams() {
        return vodStreams;
    }

    public List<SeriesCategory> getSeriesCategories() {
        return seriesCategories;
    }
}
