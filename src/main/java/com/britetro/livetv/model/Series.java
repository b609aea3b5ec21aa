/*
 * Room row and Gson target for a series, keyed by the integer series_id from the server.
 */
package com.britetro.livetv.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class Series {
    @PrimaryKey
    @SerializedName("series_id")
    public int seriesId;
    public String name;
}
