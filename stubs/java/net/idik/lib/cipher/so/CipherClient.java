package net.idik.lib.cipher.so;

/**
 * Stand-in for the library that hides the app's three server addresses. It holds none: each comes
 * from a setting (system properties cipher.value1..3, which the pom points at this machine).
 */
public class CipherClient {

    // Base URL of the content server (player_api.php)
    public static String value1() {
        return System.getProperty("cipher.value1");
    }

    // Activation URL
    public static String value2() {
        return System.getProperty("cipher.value2");
    }

    // Playlist URL
    public static String value3() {
        return System.getProperty("cipher.value3");
    }
}
