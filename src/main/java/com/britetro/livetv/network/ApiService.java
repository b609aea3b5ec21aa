/*
 * A Retrofit interface that describes the server calls; Retrofit generates the implementation from
 * the annotations. Most calls are GETs to player_api.php relative to the base URL, and all of
 * their parameters come from the caller's query map, so what data comes back depends on the keys
 * the caller puts in it. Call results do nothing until the caller runs execute or enqueue, while
 * Observable results send their request on subscription. The last two calls take a full URL and
 * send a fixed User-Agent header.
 */
package com.britetro.livetv.network;

import com.britetro.livetv.model.CategoryItem;
import com.britetro.livetv.model.Epg;
import com.britetro.livetv.model.Series;
import com.britetro.livetv.model.SeriesCategory;
import com.britetro.livetv.model.StreamItem;
import com.britetro.livetv.model.VodCategory;
import com.britetro.livetv.model.VodStream;
import com.britetro.livetv.response.AccountInfo;
import com.britetro.livetv.response.ShortEpgResponse;
import com.britetro.livetv.response.VodInfo;
import com.britetro.livetv.response.activation.ActivationResponse;
import com.britetro.livetv.response.activation.PlaylistResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The Gson converter maps the JSON body onto a single AccountInfo object rather than a list.
     */
    @GET("player_api.php")
    Call<AccountInfo> getAccountInfo(
            @QueryMap Map<String, String> queries
    );

    /**
     * Methods returning Observable rely on the RxJava2 call adapter registered in RetrofitClient.
     */
    @GET("player_api.php")
    Observable<List<CategoryItem>> getLiveCategories(
            @QueryMap Map<String, String> queries
    );

    /**
     * Nothing is sent until the Observable is subscribed, and each new subscription sends the
     * request again.
     */
    @GET("player_api.php")
    Observable<List<VodStream>> getVodStreams(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
    Observable<List<VodCategory>> getVodCategories(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
    Observable<List<SeriesCategory>> getSeriesCategories(
            @QueryMap Map<String, String> queries
    );

    @GET("player_api.php")
    Observable<List<Series>> getSeries(
            @QueryMap Map<String, String> queries
    );
    @GET("player_api.php")
    Observable<List<StreamItem>> getLiveStreams(
            @QueryMap Map<String, String> queries
    );
    @GET("player_api.php")
    Observable<List<Epg>> getEpgs(
            @QueryMap Map<String, String> queries
    );

    /**
     * Unlike the EPG list above, this returns a Call wrapping one response object.
     */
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
    Call<PlaylistResponse> getPlaylist(
            @Url String url,
            @QueryMap Map<String, String> queries
    );

    /**
     * Built the same way as getPlaylist, with the same fixed User-Agent header, but parsed into
     * ActivationResponse.
     */
    @GET
    @Headers({"User-Agent: REDLINECLIENTANDROIDOTT1.0.01"})
    Call<ActivationResponse> activate(
            @Url String url,
            @QueryMap Map<String, String> queries
    );
}
