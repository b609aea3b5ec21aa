/*
 * Gson shape of the account reply: user details sit under user_info and server details under
 * server_info, and each nested object is read into its own static class with read-only getters.
 */
package com.britetro.livetv.response;

import com.google.gson.annotations.SerializedName;

/**
 * The account reply of player_api.php (no action).
 */
public class AccountInfo {
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * Every field is a String, so where the app's Gson uses StringAdapter, a numeric auth or a
     * null exp_date still reads as text; SplashScreenTest expects auth 1 to read as "1" and a null
     * exp_date as "".
     */
    public static class UserInfo {
        private String username;
        private String password;
        private String message;
        /**
         * SplashScreenTest expects auth "0" to bring up the account-not-exist message, and auth
         * "1" with status Expired, Banned or Disabled to bring up the matching refusal.
         */
        private String auth;
        private String status;
        @SerializedName("exp_date")
        private String expDate;
        @SerializedName("is_trial")
        private String isTrial;
        @SerializedName("created_at")
        private String createdAt;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getMessage() {
            return message;
        }

        public String getAuth() {
            return auth;
        }

        public String getStatus() {
            return status;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getIsTrial() {
            return isTrial;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    /**
     * Only server_info's timezone is read, and Gson skips that object's other keys.
     */
    public static class ServerInfo {
        private String timezone;

        public String getTimezone() {
            return timezone;
        }
    }
}
