package com.britetro.livetv.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The query maps of the server calls, filled from the stored settings.
 */
public class ApiEndpoints {

    public static Map<String, String> accountInfo() {
        Map<String, String> queries = new HashMap<>();
        queries.put("username", Prefs.getString("username"));
        queries.put("password", Prefs.getString("password"));
        return queries;
    }

    public static Map<String, String> action(String action) {
        Map<String, String> queries = accountInfo();
        queries.put("action", action);
        return queries;
    }

    // The typed activation code goes under "a", beside the device's MAC address
    public static Map<String, String> activation() {
        Map<String, String> queries = new HashMap<>();
        queries.put("a", Prefs.getString("a"));
        queries.put("mac", Prefs.getString("mac_address"));
        return queries;
    }

    public static Map<String, String> playlist() {
        return activation();
    }
}
