/*
 * Runs the app's startup and sign-in flow, then loads the catalogue and opens MainActivity.
 * onCreate obtains the DAO view models and, on API 23 and later, waits for the permission result
 * before initSession. initSession assigns Prefs.preferences and Prefs.editor, stores the device
 * MAC, registers the connectivity receiver and checks connectivity. With a stored "username" it
 * goes straight to checkAccountStatus; otherwise the activation form drives activateAccount, then
 * fetchCredentials, then the same account check. An "Active" account leads to loadAllData, which
 * saves the six catalogue lists, merges stored favourites into categories and live streams, and
 * starts MainActivity two seconds later.
 */
package com.britetro.livetv.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.britetro.livetv.R;
import com.britetro.livetv.database.category.ChannelCategoryDao;
import com.britetro.livetv.database.channel.LiveChannelDao;
import com.britetro.livetv.database.favorite.FavoriteDao;
import com.britetro.livetv.database.livecategory.LiveCategoryDao;
import com.britetro.livetv.database.livestream.LiveStreamDao;
import com.britetro.livetv.database.series.SeriesDao;
import com.britetro.livetv.database.vodcategory.VodCategoryDao;
import com.britetro.livetv.database.vodstream.VodStreamDao;
import com.britetro.livetv.model.CategoryItem;
import com.britetro.livetv.model.FavoriteItem;
import com.britetro.livetv.model.StreamItem;
import com.britetro.livetv.network.ApiService;
import com.britetro.livetv.network.ContentBundle;
import com.britetro.livetv.network.RetrofitClient;
import com.britetro.livetv.response.AccountInfo;
import com.britetro.livetv.response.activation.ActivationResponse;
import com.britetro.livetv.response.activation.PlaylistResponse;
import com.britetro.livetv.utils.ApiEndpoints;
import com.britetro.livetv.utils.NetworkReceiver;
import com.britetro.livetv.utils.Prefs;
import com.britetro.livetv.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.idik.lib.cipher.so.CipherClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NetworkReceiver reports connectivity through handleConnection, which re-runs
 * onConnectionChanged, so the flow can restart each time the connection returns.
 */
public class SplashScreen extends BaseActivity implements NetworkReceiver.ConnectionListener {


    /**
     * Built in onCreate from RetrofitClient's Retrofit instance; every request in this class goes
     * through it.
     */
    private ApiService apiService;


    /**
     * Assigned in onCreate through ViewModelProviders and viewModelFactory, like the other DAO
     * fields, so they are null until onCreate has run.
     */
    LiveStreamDao liveStreamDao;

    @BindView(R.id.activation_layout)
    ConstraintLayout act_layout;
    /**
     * Gates checkAccountStatus: true lets the next call send a request, which clears it at once.
     * Only startActivate sets it true again, so repeated connectivity callbacks cannot start a
     * second account request after the first.
     */
    private boolean activationPending = true;

    /**
     * Set by registerConnectivityReceiver and cleared in onDestroy after it is unregistered.
     */
    NetworkReceiver networkReceiver;

    /**
     * Filled by AndroidInjection.inject in onCreate, which must run before the ViewModelProviders
     * calls that use it.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    LiveChannelDao liveChannelDao;

    ChannelCategoryDao channelCategoryDao;

    @BindView(R.id.loading)
    ProgressBar mLoading;
    LiveCategoryDao liveCategoryDao;
    VodCategoryDao vodCategoryDao;
    VodStreamDao vodStreamDao;
    FavoriteDao favoriteDao;
    SeriesDao seriesDao;

    /**
     * Stores the trimmed input under "a", re-arms activationPending for the account check that
     * follows a successful activation, swaps the form for the spinner and starts activation.
     */
    @OnClick(R.id.activate_btn)
    public void startActivate() {
        activationPending = true;
        showMessage(getResources().getString(R.string.loading));
        showLoading();
        Prefs.putString("a" ,  usernameEditBox.getText().toString().trim());
        activateAccount();
    }

    /**
     * Clicking the field opens the soft keyboard for it directly.
     */
    @OnClick(R.id.username_editText)
    public void onUsernameClicked(View view) {
        showKeyboard(view);
    }


    /**
     * Counterpart of showActivationForm: shows the spinner and hides the form, with focus on the
     * spinner so a remote's key presses do not land on hidden views.
     */
    private void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
        mLoading.requestFocus();
        act_layout.setVisibility(View.GONE);
    }


    @BindView(R.id.activate_btn)
    Button activateButton;
    @BindView(R.id.username_editText)
    EditText usernameEditBox;
    @BindView(R.id.activation_message)
    TextView messageTxtView;

    // Converts a Unix timestamp in seconds to the given date pattern
    public static String formatTimestamp(String timeStampString, String outputFormat) {
        // A fixed English locale keeps month names and digits the same whatever the device
        // language is.
        Locale myLocale = new Locale.Builder()
                .setLanguage("en")
                .build();
        SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, myLocale);
        Calendar calendar = Calendar.getInstance();
        // A non-numeric string throws NumberFormatException here. Seconds become milliseconds, so
        // "0" formats with "yyyy/MM/dd" as 1970/01/01 in a UTC default zone but as 1969/12/31 in
        // zones west of UTC, because Calendar uses the default time zone.
        long timeStampLong = Long.parseLong(timeStampString);
        calendar.setTimeInMillis(timeStampLong * 1000);
        return formatter.format(calendar.getTime());
    }



    /**
     * getSystemService may return null; in that case the keyboard is not shown.
     */
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Called on the main thread from onNext. Categories are handled first; the live streams follow
     * one second later on the same Handler. loadLiveStreams calls favoriteDao.setType(1) only
     * after loadCategories has called setType(2).
     */
    private void onSyncResult(ContentBundle bundle) {
        loadCategories(bundle.getLiveCategories());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadLiveStreams(bundle.getLiveStreams());
            }
        }, 1000);
    }

    /**
     * Makes the message view visible in case it was hidden.
     */
    private void showMessage(String message) {
        messageTxtView.setText(message);
        messageTxtView.setVisibility(View.VISIBLE);
    }

    // Prepends the "Favorite" category, merges stored category favorites and opens the main screen
    private void loadCategories(List<CategoryItem> categories) {

        // Adds the entry to the bundle's own list at index 0, after loadAllData has already passed
        // that list to liveCategoryDao, so only channelCategoryDao receives the "Favorite" entry.
        categories.add(0, new CategoryItem("-1", "Favorite", 0,false,0));
        // Type 2 selects category favourites; the loop below checks getType() == 2 again before it
        // applies an entry.
        favoriteDao.setType(2);
        favoriteDao.getFavorites()
                .observe(SplashScreen.this, new Observer<List<FavoriteItem>>() {
                    @Override
                    public void onChanged(List<FavoriteItem> favoriteItems) {
                        if (favoriteItems != null) {
                            // Compares every favourite with every category by id string and copies
                            // position and favourite flag only to matching type-2 entries.
                            for (FavoriteItem favorite : favoriteItems) {
                                for (CategoryItem category : categories) {
                                    if (favorite.getItemId().equals(category.getId())) {
                                        if (favorite.getType() == 2) {
                                            category.setPosition(favorite.getCategoryPosition());
                                            category.setFavorite(favorite.isFavorite());
                                        }
                                    }
                                }
                            }
                        }
                        // Runs even when favoriteItems is null, so the categories are saved
                        // without merged favourites.
                        channelCategoryDao.insertAll(categories);
                    }
                });
        // MainActivity opens after two seconds, so the live channels' loader (at one second) starts
        // observing while this activity is still started. The favourites may not have arrived yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // finish removes the splash screen, so Back from MainActivity does not return to
                // it.
                Intent mIntent = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(mIntent);
                finish();
            }
        }, 2000);

    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    // Merges stored stream favorites into the channel list before saving it
    private void loadLiveStreams(List<StreamItem> streams) {
        // Type 1 selects stream favourites before getFavorites is observed.
        favoriteDao.setType(1);
        favoriteDao.getFavorites()
                .observe(this, new Observer<List<FavoriteItem>>() {
                    @Override
                    public void onChanged(List<FavoriteItem> favoriteItems) {
                        if (favoriteItems != null) {
                            for (FavoriteItem favorite : favoriteItems) {
                                for (StreamItem stream : streams) {
                                    // Favourite ids are strings, so the stream id is compared as
                                    // text: stream id 42 matches item id "42".
                                    if (favorite.getItemId().equals(stream.getStreamId().toString())) {
                                        if (favorite.getType() == 1) {
                                            stream.setPosition(favorite.getStreamPosition());
                                            stream.setFavorite(favorite.isFavorite());
                                        }
                                    }
                                }
                            }
                        }
                        // Saves the streams, merged or not, on every change of the favourites, as
                        // the category observer does.
                        liveChannelDao.insertAll(streams);
                    }
                });
    }

    /**
     * A non-empty stored "username" means credentials already exist, so the form is skipped and
     * the box is refilled from "a". When offline, only the message changes; the spinner or form
     * stays as it was.
     */
    private void onConnectionChanged(boolean isOnline) {
        if (isOnline) {
            if (Prefs.getString("username").length() != 0) {
                usernameEditBox.setText(Prefs.getString("a"));
                showLoading();
                checkAccountStatus();
            } else
                showActivationForm();
        } else {
            showMessage(getResources().getString(R.string.not_online));
        }
    }

    /**
     * Code "100" goes on to fetchCredentials. Any other code is mapped by testing the message for
     * keywords in a fixed order, so the first match wins: a message with both "Invalid" and
     * "expired" shows the invalid text. If no keyword matches, the view is left unchanged.
     */
    private void activateAccount() {

        apiService.activate(CipherClient.value2(),ApiEndpoints. activation())
                .enqueue(new Callback<ActivationResponse>() {
                    @Override
                    public void onResponse(Call<ActivationResponse> call, Response<ActivationResponse> response) {

                        // A null body, for example from an error status, is shown as not online,
                        // and the form returns.
                        if (response.body() == null) {
                            showToast(getString(R.string.not_online));
                            showActivationForm();
                            return;
                        }

                        if (response.body().getCode().equals("100")) {
                            fetchCredentials();
                        } else {

                            if (response.body().getMessage().contains("Invalid")) {

                                showMessage(getResources().getString(R.string.activate_invalid));
                                showActivationForm();
                            } else if (response.body().getMessage().contains("Blocked")) {
                                showMessage(getResources().getString(R.string.activate_block));
                                showActivationForm();
                            } else if (response.body().getMessage().contains("user")) {
                                showMessage(getResources().getString(R.string.activate_another_user));
                                showActivationForm();
                            } else if (response.body().getMessage().contains("expired")) {
                                showMessage(getResources().getString(R.string.activate_expired));
                                showActivationForm();
                            } else if (response.body().getMessage().contains("Fail")) {
                                showMessage(getResources().getString(R.string.activate_fail));
                                showActivationForm();
                            }

                        }

                    }

                    // A transport or parsing failure shows the account-does-not-exist text.
                    @Override
                    public void onFailure(Call<ActivationResponse> call, Throwable t) {
                        showMessage(getResources().getString(R.string.account_notexist));
                        showActivationForm();
                    }
                });
    }


    /**
     * Runs the connectivity check again. After fetchCredentials has stored "username", this
     * reaches checkAccountStatus.
     */
    private void fetchAccountInfo() {
        onConnectionChanged(NetworkReceiver.isOnline(getApplicationContext()));
    }



    /**
     * Returned when no matching interface is found or an exception is caught; getDeviceMac treats
     * it as "no address".
     */
    public static String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * Finds "eth0" and formats its hardware address as colon-separated, two-digit lowercase hex. A
     * null address returns "", not DEFAULT_MAC.
     */
    public static String getEthernetMac() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equalsIgnoreCase("eth0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Masking with 0xFF makes the byte unsigned, so (byte) -1 gives "ff"
                        // rather than "ffffffff"; a single digit is padded, so 10 becomes "0a".
                        String hex = Integer.toHexString(b & 0xFF);
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        res1.append(hex + ":");
                    }
                    // Drops the trailing colon. For an empty address the builder stays empty and
                    // "" is returned.
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    return res1.toString();
                }
            }
        } catch (Exception ex) {
            // The exception is dropped and the method falls through to DEFAULT_MAC.
            ex.getMessage();
        }
        return DEFAULT_MAC;
    }




    /**
     * Prefers wlan0, then eth0. The "" returned for a null address differs from DEFAULT_MAC, so a
     * wlan0 without an address yields "" even when eth0 has one.
     */
    public static String getDeviceMac() {
        String wifiMac = getWifiMac();
        String ethernetMac = getEthernetMac();

        if (!wifiMac.equals(DEFAULT_MAC)) return wifiMac;
        if (!ethernetMac.equals(DEFAULT_MAC)) return ethernetMac;
        return DEFAULT_MAC;
    }

    /**
     * Same lookup and formatting as getEthernetMac, for the "wlan0" interface.
     */
    public static String getWifiMac() {

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        String hex = Integer.toHexString(b & 0xFF);
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        res1.append(hex + ":");
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    return res1.toString();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return DEFAULT_MAC;
    }


    /**
     * Reads only the first playlist item's URL. When the pattern matches, it stores the two path
     * segments as credentials and continues through fetchAccountInfo; when it does not match,
     * nothing further runs.
     */
    private void fetchCredentials() {
        apiService.getPlaylist(CipherClient.value3(),ApiEndpoints. playlist())
                .enqueue(new Callback<PlaylistResponse>() {
                    @Override
                    public void onResponse(Call<PlaylistResponse> call, Response<PlaylistResponse> response) {
                        if (response.body() == null) {
                            showToast(getString(R.string.not_online));
                            showActivationForm();
                        } else {
                            // The first playlist URL carries "<username>/<password>" after "/live/"
                            final Pattern pattern = Pattern.compile("^*.co:80/live/(.*)/");
                            final Matcher matcher = pattern.matcher(response.body().getItems().get(0).getUrl());
                            if (matcher.find()) {
                                // The greedy group ends at the last slash, so
                                // ".../live/user1/pass1/7.ts" gives "user1/pass1", which splits
                                // into the username and the password.
                                String[] result = matcher.group(1).split("/");
                                Prefs.putString("username", result[0]);
                                Prefs.putString("password", result[1]);
                                // activationPending was set by startActivate, so the account
                                // request this leads to is sent.
                                fetchAccountInfo();

                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<PlaylistResponse> call, Throwable t) {

                    }
                });
    }


    /**
     * Clearing the flag before the request means a call that arrives while a request is in flight
     * returns without sending another.
     */
    private void checkAccountStatus() {

        if (activationPending) {
            activationPending = false;
            apiService.getAccountInfo(ApiEndpoints.accountInfo())
                    .enqueue(new Callback<AccountInfo>() {
                        @Override
                        public void onResponse(Call<AccountInfo> call, Response<AccountInfo> response) {
                            if (response.body() == null) {
                                showToast(getString(R.string.not_online));
                                showActivationForm();
                            } else {
                                // Only auth "1" reaches the status check; any other value shows
                                // the account-does-not-exist text.
                                if (response.body().getUserInfo().getAuth().equals("1")) {
                                    // Only the four listed statuses are handled; any other status
                                    // runs no case and leaves the spinner showing.
                                    switch (response.body().getUserInfo().getStatus()) {
                                        case "Expired":
                                            showMessage(getResources().getString(R.string.activate_expired));
                                            showActivationForm();
                                            break;
                                        case "Banned":
                                            showMessage(getResources().getString(R.string.activate_banned));
                                            showActivationForm();
                                            break;
                                        case "Disabled":
                                            showMessage(getResources().getString(R.string.activate_disabled));
                                            showActivationForm();
                                            break;
                                        case "Active":
                                            Prefs.putString("status", response.body().getUserInfo().getStatus());
                                            Prefs.putString("username", response.body().getUserInfo().getUsername());
                                            Prefs.putString("password", response.body().getUserInfo().getPassword());
                                            Prefs.putString("time_zone", response.body().getServerInfo().getTimezone());
                                            Prefs.putString("message", response.body().getUserInfo().getMessage());
                                            Prefs.putBoolean("runOnStartUp", false);
                                            // An empty expiry is saved as "Forever" and no
                                            // "exp_date_long" is written. A value such as
                                            // "1700000000" is saved both formatted and raw.
                                            if (response.body().getUserInfo().getExpDate().equals(""))
                                                Prefs.putString("exp_date", "Forever");
                                            else {
                                                Prefs.putString("exp_date", formatTimestamp(response.body().getUserInfo().getExpDate(), "yyyy/MM/dd"));
                                                Prefs.putString("exp_date_long", response.body().getUserInfo().getExpDate());
                                            }
                                            // Parsed like the expiry, so a non-numeric created-at
                                            // value throws NumberFormatException inside
                                            // onResponse.
                                            Prefs.putString("created_at", formatTimestamp(response.body().getUserInfo().getCreatedAt(), "yyyy/MM/dd"));
                                            Prefs.putString("created_at_long", response.body().getUserInfo().getCreatedAt());
                                            // Only "0" is saved as "no"; any other value,
                                            // including "", is saved as "yes".
                                            if (response.body().getUserInfo().getIsTrial().equals("0"))
                                                Prefs.putString("is_trial", "no");
                                            else
                                                Prefs.putString("is_trial", "yes");

                                            // Runs only after the profile fields above are saved.
                                            loadAllData();

                                            break;
                                    }

                                } else {
                                    showMessage(getResources().getString(R.string.account_notexist));
                                    showActivationForm();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountInfo> call, Throwable t) {
                            t.getLocalizedMessage();
                        }
                    });
        }
    }


    /**
     * Hides the spinner and gives the input focus so a retry can start at once.
     */
    private void showActivationForm() {
        mLoading.setVisibility(View.GONE);
        act_layout.setVisibility(View.VISIBLE);
        usernameEditBox.requestFocus();
    }


    /**
     * Prefs.preferences and Prefs.editor are assigned first, before anything here writes to Prefs.
     * The receiver is registered before the first direct connectivity check.
     */
    private void initSession() {
        Prefs.preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Prefs.editor = Prefs.preferences.edit();
        Prefs.putString("mac_address", getDeviceMac());
        registerConnectivityReceiver();
        fetchAccountInfo();
    }

    /**
     * Both branches make the same request with code 1, which onRequestPermissionsResult expects.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1);
        else {
            ActivityCompat.requestPermissions(SplashScreen.this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1);
        }
    }

    /**
     * Entry point for NetworkReceiver callbacks; it passes the state straight to
     * onConnectionChanged.
     */
    @Override
    public void handleConnection(boolean isOnline) {
        onConnectionChanged(isOnline);
    }



    /**
     * zip emits one ContentBundle only after all six requests have emitted. An error in any of
     * them ends in onError with nothing saved and the form shown again. Results are delivered on
     * the main thread.
     */
    public void loadAllData()
    {
        // ContentBundle::new receives the six results in this argument order.
        Observable.zip(
                apiService.getLiveStreams(ApiEndpoints.action("get_live_streams")),
                apiService.getLiveCategories(ApiEndpoints.action("get_live_categories")),
                apiService.getVodStreams(ApiEndpoints.action("get_vod_streams")),
                apiService.getVodCategories(ApiEndpoints.action("get_vod_categories")),
                apiService.getSeries(ApiEndpoints.action("get_series")),
                apiService.getSeriesCategories(ApiEndpoints.action("get_series_categories")),
                ContentBundle::new)
        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<ContentBundle>() {

                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(ContentBundle bundle)
                    {
                        // Five lists are saved here. onSyncResult then saves the live categories
                        // and streams again, through channelCategoryDao and liveChannelDao.
                        liveStreamDao.insertAll(bundle.getLiveStreams());
                        liveCategoryDao.insertAll(bundle.getLiveCategories());
                        vodStreamDao.insertAll(bundle.getVodStreams());
                        vodCategoryDao.insertAll(bundle.getVodCategories());
                        seriesDao.insertAll(bundle.getSeries());
                        // The bundle's category list is modified after this point, when
                        // loadCategories prepends the Favorite entry.
                        onSyncResult(bundle);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Any failure of the six requests ends here, with the form shown again.
                        showToast(getString(R.string.not_online));
                        showActivationForm();
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the view fields before anything else here touches them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        liveChannelDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(LiveChannelDao.class);
        channelCategoryDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(ChannelCategoryDao.class);
        liveStreamDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(LiveStreamDao.class);
        liveCategoryDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(LiveCategoryDao.class);
        vodCategoryDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(VodCategoryDao.class);
        vodStreamDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(VodStreamDao.class);
        favoriteDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(FavoriteDao.class);
        seriesDao = ViewModelProviders.of(SplashScreen.this, viewModelFactory).get(SeriesDao.class);

        // On API 23 and later, initSession waits for the permission result; older versions start
        // it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions();
        else {
            initSession();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, INTERNET, is checked. A denial closes the splash screen.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initSession();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Kept until destroy, so a connection that returns while the activity is stopped still
        // continues the flow. Resetting to null stops a second unregister, which would throw
        // IllegalArgumentException.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        // super.onDestroy is called after the receiver is released.
        super.onDestroy();

    }

    /**
     * The receiver calls back into this activity through handleConnection; it is registered only
     * for the connectivity-change action.
     */
    public void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkReceiver(this);
        registerReceiver(networkReceiver, filter);

    }




}
