package com.britetro.livetv;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.britetro.livetv.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric, its host here, against the server that CipherClient's settings name
 * (the stand-in, see README): grants the requested permissions, types the code given as -Dcode and
 * taps Activate, printing what the screen shows after each step. Not part of mvn test's run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        SplashScreen activity = AppTest.start(PackageManager.PERMISSION_GRANTED);
        print("Started, permissions granted:", activity);
        ((TextView) activity.findViewById(R.id.username_editText)).setText(System.getProperty("code"));
        activity.findViewById(R.id.activate_btn).performClick();
        print("Activate tapped:", activity);
        AppTest.waitFor(() -> activity.findViewById(R.id.activation_layout).getVisibility() == View.VISIBLE
                || ShadowToast.getTextOfLatestToast() != null);
        print("Server replied:", activity);
    }

    private static void print(String step, Activity activity) {
        StringBuilder screen = new StringBuilder(step);
        collect(activity.getWindow().getDecorView(), screen);
        if (ShadowToast.getTextOfLatestToast() != null) screen.append(" toast [").append(ShadowToast.getTextOfLatestToast()).append("]");
        System.out.println(screen);
    }

    // The texts of the visible views, a progress bar as "(loading)"
    private static void collect(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            screen.append(" [").append(text.length() > 0 ? text.getText() : "hint: " + text.getHint()).append("]");
        } else if (view instanceof ProgressBar) {
            screen.append(" (loading)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), screen);
        }
    }
}
