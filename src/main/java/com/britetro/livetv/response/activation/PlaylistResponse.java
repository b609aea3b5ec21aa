/*
 * Gson shape of a playlist reply: a list of items, each giving a url; items is null if the key is
 * missing.
 */
package com.britetro.livetv.response.activation;

import java.util.List;

public class PlaylistResponse {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
