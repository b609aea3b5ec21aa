/*
 * Builds one shared Retrofit instance on the first call to getRetrofit and returns it on later
 * calls. Its Gson converter reads every String through StringAdapter and parses leniently, and the
 * RxJava2 adapter lets ApiService return Observables.
 */
package com.britetro.livetv.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.britetro.livetv.utils.StringAdapter;

import java.util.concurrent.TimeUnit;

import net.idik.lib.cipher.so.CipherClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;
    private static okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

    public static Retrofit getRetrofit() {
        // Only the first call builds the instance; every later call skips this block.
        if (retrofit == null){
            httpClientBuilder.addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Every String field in every response model is read through StringAdapter instead of
            // Gson's default String handling.
            gsonBuilder.registerTypeAdapter(String.class, new StringAdapter());
            // Lenient mode lets Gson accept malformed JSON, such as unquoted names or
            // single-quoted strings, instead of failing the request.
            gsonBuilder.setLenient();
            // This affects only writing JSON, so null fields are written out; parsing responses is
            // unchanged.
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();
            // Without the RxJava2 adapter, Retrofit could not create the ApiService methods that
            // return Observable. The base URL comes from CipherClient.value1().
            retrofit = new Retrofit.Builder()
                    .baseUrl(CipherClient.value1())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
