package com.britetro.livetv.d;

import com.britetro.livetv.c.CategoryItem;
import com.britetro.livetv.c.Epg;
import com.britetro.livetv.c.LiveStream;
import com.britetro.livetv.c.Series;
import com.britetro.livetv.c.SeriesCategory;
import com.britetro.livetv.c.VodStream;
import com.britetro.livetv.e.AccountInfo;
import com.britetro.livetv.e.ShortEpgResponse;
import com.britetro.livetv.e.VodInfo;
import com.britetro.livetv.e.d.ActivationResponse;
import com.britetro.livetv.e.d.PlaylistResponse;

import e.a.l;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Every endpoint shares this one path; the query map alone selects which action the server runs,
 * so each caller must put the right keys in it.
 */
public interface ApiService {

    /**
     * Returns a Call, so the caller must execute or enqueue it; nothing is sent until then.
     */
    @GET("player_api.php")
    Call<AccountInfo> getAccountInfo(
            @QueryMap Map<String, String> queries
    );

    /**
     * Methods returning l rely on the RxJava2 call adapter registered in RetrofitClient.
     */
    @GET("player_api.php")
    l<List<CategoryItem>> getLiveCategories(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
    l<List<VodStream>> getVodStreams(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
    l<List<SeriesCategory>> getSeriesCategories(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
    l<List<Series>> getSeries(
            @QueryMap Map<String, String> queries
    );
    @GET("player_api.php")
    l<List<LiveStream>> getLiveStreams(
            @QueryMap Map<String, String> queries
    );
    @GET("player_api.php")
    l<List<Epg>> getEpgs(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
     Call<ShortEpgResponse> getShortEpg(
            @QueryMap Map<String, String> queries
    );
    @GET("player_api.php")
    Call<VodInfo> getVodInfo(
            @QueryMap Map<String, String> queries
    );


    @GET
    @Headers({"User-Agent: REDLINECLIENTANDROIDOTT1.0.01"})
    Call<PlaylistResponse> fetchVodInfo(
            @Url String url,
            @QueryMap Map<String, String> queries
    );

    @GET
    @Headers({"User-Agent: REDLINECLIENTANDROIDOTT1.0.01"})
    Call<ActivationResponse> fetchSeriesInfo(
            @Url String url,
            @QueryMap Map<String, String> queries
    );
}
