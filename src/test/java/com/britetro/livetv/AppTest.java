package com.britetro.livetv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.britetro.livetv.activities.SplashScreen;
import com.britetro.livetv.database.AppDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.idik.lib.cipher.so.CipherClient;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Gives each test a server of its own at the address that CipherClient's settings name, and a new
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final MockWebServer server = new MockWebServer();
    // The last SplashScreen that start() set up, to move it through its lifecycle as the system would
    protected static ActivityController<SplashScreen> controller;

    @Before
    public void startServer() throws Exception {
        server.start(HttpUrl.get(CipherClient.value1()).port());
    }

    @After
    public void stopServerAndCloseDatabase() throws Exception {
        server.shutdown();
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    // Starts the launcher activity and answers its permission request as the system would
    protected static SplashScreen start(int grant) {
        controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant, grant, grant});
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    // Each row's columns joined by ",", each row ended by ";"
    protected static String rows(String query) {
        Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).query(query, null);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                rows.append(cursor.getString(i)).append(i + 1 < cursor.getColumnCount() ? "," : ";");
            }
        }
        cursor.close();
        return rows.toString();
    }

    // Runs the main looper, and its clock, until the condition holds
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
