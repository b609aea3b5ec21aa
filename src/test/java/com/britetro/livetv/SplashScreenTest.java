/*
 * Drives SplashScreen in Robolectric against AppTest's per-test mock server and checks what it
 * sends and what it shows: the permission outcome, offline handling, each activation refusal and
 * each stored-account refusal. Each server reply is queued before the request that consumes it,
 * takeRequest confirms what was sent, and waitFor then runs the main looper until the screen
 * matches.
 */
package com.britetro.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.britetro.livetv.activities.SplashScreen;
import com.britetro.livetv.network.RetrofitClient;
import com.britetro.livetv.response.AccountInfo;
import com.britetro.livetv.utils.Prefs;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashScreenTest extends AppTest {
    /**
     * The Robolectric application, used here for system services, broadcasts and shared
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * True only when the given view is visible and activation_message is visible with exactly the
     * given string; callers poll it through waitFor because the screen changes only after the
     * server's reply is handled.
     */
    private static boolean shows(SplashScreen activity, int id, int message) {
        TextView text = activity.findViewById(R.id.activation_message);
        return activity.findViewById(id).getVisibility() == View.VISIBLE
                && text.getVisibility() == View.VISIBLE && text.getText().toString().equals(activity.getString(message));
    }

    @Test
    public void startGrantedShowsTheFormAndStoresTheMac() {
        SplashScreen activity = start(PackageManager.PERMISSION_GRANTED);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activation_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        // The MAC is saved to preferences at start, and ApiEndpoints.activation later sends it as
        // the mac query.
        assertEquals(SplashScreen.getDeviceMac(), Prefs.getString("mac_address"));
    }

    @Test
    public void startDeniedFinishes() {
        // Passing PERMISSION_DENIED for all three requested permissions should make the activity
        // finish itself.
        assertTrue(start(PackageManager.PERMISSION_DENIED).isFinishing());
    }

    @Test
    public void offlineShowsNotOnlineUntilAConnectivityChangeEvenAfterLeavingAndReturning() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the device reads as offline; the original NetworkInfo is kept so
        // it can be restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen activity = start(PackageManager.PERMISSION_GRANTED);
        assertTrue(shows(activity, R.id.loading, R.string.not_online));
        // Leaving and returning before connectivity comes back checks that the not-online state
        // survives a stop and restart.
        controller.pause().stop().restart().start().resume();

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The broadcast, not the restart, must bring the form up, so the activity has to be
        // listening again after resume.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> activity.findViewById(R.id.activation_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void activationSendsTheCodeAndShowsEachRefusal() throws Exception {
        SplashScreen activity = start(PackageManager.PERMISSION_GRANTED);
        // Each server message pairs by index with the string resource the screen is expected to
        // show for it.
        String[] messages = {"Invalid code", "Blocked code", "Code of another user", "Code expired", "Fail"};
        int[] texts = {R.string.activate_invalid, R.string.activate_block, R.string.activate_another_user,
                R.string.activate_expired, R.string.activate_fail};
        // The loop runs one step past the messages, and on that last step the connection drops at
        // once, so account_notexist is expected.
        for (int i = 0; i <= messages.length; i++) {
            if (i < messages.length) {
                server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"message\":\"" + messages[i] + "\"}"));
            } else {
                server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            }
            ((TextView) activity.findViewById(R.id.username_editText)).setText(" 12345" + i + " ");
            activity.findViewById(R.id.activate_btn).performClick();
            // takeRequest blocks until the click's request reaches the server, so the checks below
            // see this step's call.
            RecordedRequest request = server.takeRequest();
            assertEquals("/activate", request.getRequestUrl().encodedPath());
            assertEquals("12345" + i, request.getRequestUrl().queryParameter("a"));
            assertEquals(SplashScreen.getDeviceMac(), request.getRequestUrl().queryParameter("mac"));
            int text = i < messages.length ? texts[i] : R.string.account_notexist;
            waitFor(() -> shows(activity, R.id.activation_layout, text));
        }
        // A 204 reply carries no body, and the test expects a not_online toast for it rather than
        // a form message.
        server.enqueue(new MockResponse().setResponseCode(204));
        activity.findViewById(R.id.activate_btn).performClick();
        waitFor(() -> activity.getString(R.string.not_online).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aStoredAccountIsCheckedOnStartAndEachRefusalShown() throws Exception {
        // Saving credentials in the user_info preferences file before start makes each launch send
        // an account check.
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("username", "user").putString("password", "pass").commit();
        String[] replies = {"\"auth\":\"1\",\"status\":\"Expired\"", "\"auth\":\"1\",\"status\":\"Banned\"",
                "\"auth\":\"1\",\"status\":\"Disabled\"", "\"auth\":\"0\""};
        int[] texts = {R.string.activate_expired, R.string.activate_banned, R.string.activate_disabled,
                R.string.account_notexist};
        for (int i = 0; i < replies.length; i++) {
            // Each reply is queued before its own fresh start, because the check goes out during
            // launch.
            server.enqueue(new MockResponse().setBody("{\"user_info\":{" + replies[i] + "}}"));
            SplashScreen activity = start(PackageManager.PERMISSION_GRANTED);
            RecordedRequest request = server.takeRequest();
            // The exact path pins both the endpoint and the query order, with password before
            // username.
            assertEquals("/player_api.php?password=pass&username=user", request.getPath());
            int text = texts[i];
            waitFor(() -> shows(activity, R.id.activation_layout, text));
        }
    }

    @Test
    public void accountRepliesReadNullsAsEmptyAndNumbersAsText() throws Exception {
        // Parses straight through Retrofit's converter, with no network involved, to check how the
        // app's Gson setup reads account fields.
        AccountInfo info = (AccountInfo) RetrofitClient.getRetrofit().responseBodyConverter(AccountInfo.class, new Annotation[0])
                .convert(ResponseBody.create(null, "{\"user_info\":{\"auth\":1,\"exp_date\":null,\"is_trial\":0}}"));
        // auth 1 and is_trial 0 are JSON numbers yet read as text, and a null exp_date reads as
        // "", matching StringAdapter's rules.
        assertEquals("1", info.getUserInfo().getAuth());
        assertEquals("", info.getUserInfo().getExpDate());
        assertEquals("0", info.getUserInfo().getIsTrial());
    }
}
