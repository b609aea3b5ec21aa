/*
 * Room row and Gson target for a live stream; the server's stream_id key fills streamId, which is
 * the table key.
 */
package com.britetro.livetv.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A live stream (channel); favorite and position come from the stored favourites.
 */
@Entity
public class StreamItem {
    @PrimaryKey
    @NonNull
    @SerializedName("stream_id")
    public Integer streamId;
    public String name;
    public boolean favorite;
    public int position;

    public Integer getStreamId() {
        return streamId;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
