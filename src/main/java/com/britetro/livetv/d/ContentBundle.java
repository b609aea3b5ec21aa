package com.britetro.livetv.d;

import com.britetro.livetv.c.CategoryItem;
import com.britetro.livetv.c.Epg;
import com.britetro.livetv.c.LiveStream;
import com.britetro.livetv.c.Series;
import com.britetro.livetv.c.SeriesCategory;
import com.britetro.livetv.c.VodStream;

import java.util.List;

/**
 * Groups the six downloaded lists. The lists are kept as given, not copied, and may be null.
 */
public class ContentBundle {
    private List<CategoryItem> liveCategories;
    private List<LiveStream> liveStreams;
    private List<Epg> epgs;
    private List<Series> series;
    private List<VodStream> vodStreams;
    private List<SeriesCategory> seriesCategories;

    /**
     * Parameter order differs from field order. Passing liveStreams first and epgs last matters,
     * because the types differ but the slots are easy to confuse.
     */
    public ContentBundle(List<LiveStream> liveStreams,
                         List<CategoryItem> liveCategories,
                         List<SeriesCategory> seriesCategories,
                         List<VodStream> vodStreams,
                         List<Series> series,
                         List<Epg> epgs)
    {
        this.liveStreams = liveStreams;
        this.liveCategories = liveCategories;
        this.seriesCategories = seriesCategories;
        this.vodStreams = vodStreams;
        this.series = series;
        this.epgs = epgs;
    }

    /**
     * Returns the stored reference, so changes made through it show up in the bundle.
     */
    public List<CategoryItem> getLiveCategories() {
        return liveCategories;
    }

    public List<LiveStream> getLiveStreams() {
        return liveStreams;
    }

    public List<Epg> getEpgs() {
        return epgs;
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
