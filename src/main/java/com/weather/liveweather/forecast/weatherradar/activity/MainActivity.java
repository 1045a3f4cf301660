/*
 * Shows the weather of one place and keeps it current. onCreate either hands a first run without a
 * chosen language to the language screen, or builds the view, registers for unit changes,
 * connectivity broadcasts and EventBus place events, and then calls loadWeather. loadWeather picks
 * the place: a saved searched place goes straight to show, otherwise the device location, after
 * checking permission and location services. show fires three independent requests (weather
 * details, air quality, daily forecast), and each fills its own section of the screen.
 * Swipe-to-refresh, the permission result, place events, unit changes and network changes all go
 * back through loadWeather. The requests are collected in disposables, which onDestroy disposes.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.gson.Gson;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.adapter.HourlyViewAdapter;
import com.weather.liveweather.forecast.weatherradar.adapter.WeeklyTemperatureAdapter;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityMainBinding;
import com.weather.liveweather.forecast.weatherradar.dialog.ExitDialog;
import com.weather.liveweather.forecast.weatherradar.dialog.GPSDialog;
import com.weather.liveweather.forecast.weatherradar.dialog.LocationPermissionDialog;
import com.weather.liveweather.forecast.weatherradar.dialog.RateUsDialog;
import com.weather.liveweather.forecast.weatherradar.listener.OnChangeUnitListener;
import com.weather.liveweather.forecast.weatherradar.listener.ReceiverListener;
import com.weather.liveweather.forecast.weatherradar.models.AQIDatum;
import com.weather.liveweather.forecast.weatherradar.models.DailyForecastDatum.DailyForecastData;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Current;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Daily;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Hourly;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails;
import com.weather.liveweather.forecast.weatherradar.notification.BackgroundService;
import com.weather.liveweather.forecast.weatherradar.receiver.ConnectionReceiver;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;
import com.weather.liveweather.forecast.weatherradar.widget.UpdateWidgetReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The weather of the chosen place: the device location when the stored place is the current
 * one, else the place picked in search. It follows place changes posted on EventBus, unit changes
 * and the network coming back, and opens the app's other screens.
 */
public class MainActivity extends BaseActivity implements ReceiverListener, OnChangeUnitListener {
    /**
     * Fine and coarse location are requested together, but loadWeather only checks the fine
     * permission, so a coarse-only grant still counts as not located.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * These three tables are indexed by the same band (0 to 5) computed in showAQI, so they must
     * keep the same length and order.
     */
    private static final int[] AQI_VALUES = {25, 75, 125, 175, 250, 400};
    private static final int[] AQI_QUALITY = {R.string.quality, R.string.quality2, R.string.quality3, R.string.quality4, R.string.quality5, R.string.quality6};
    private static final int[] AQI_ADVICE = {R.string.dest, R.string.dest2, R.string.dest3, R.string.dest4, R.string.dest5, R.string.dest6};

    private ActivityMainBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ConnectionReceiver connectionReceiver;
    /**
     * The place currently on screen. It starts as an empty datum whose icon stays null until a
     * weather reply arrives, and initClicks relies on that null to decide whether to pass the
     * place to search.
     */
    private HistoryDatum shown = new HistoryDatum();
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. Whatever the user answers, loadWeather runs again and re-checks the
     * permission itself.
     */
    private final ActivityResultLauncher<String[]> locationRequest = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> loadWeather());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first run with no language chosen yet, it hands off to the language screen and
        // stops. binding stays null in that case, and onDestroy relies on this to skip
        // unregistering.
        if (SharedPreferenceUtils.getInstance().getIsFirstTime() && !SharedPreferenceUtils.getInstance().getIfLanguageSelected(false)) {
            startActivity(new Intent(this, ChooseLanguageActivity.class).putExtra(Constant.LANG_FROM, true));
            finish();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.IS_SPLASH_SCREEN = false;
        // The listener is static, so unit changes made on that screen call onChangeUnit on this
        // activity.
        CustomizeUnitActivity.setOnChangeUnitListener(this);
        // The receiver is given this activity as its ReceiverListener, whose onNetworkChange
        // reloads the weather.
        connectionReceiver = new ConnectionReceiver(this);
        ContextCompat.registerReceiver(this, connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        EventBus.getDefault().register(this);
        initClicks();
        // Back closes an open drawer first. Otherwise the rate dialog appears exactly once,
        // because the flag is saved before the dialog is shown, and every later back press shows
        // the exit dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawableView.isDrawerOpen(GravityCompat.START)) {
                    binding.drawableView.closeDrawer(GravityCompat.START);
                } else if (!SharedPreferenceUtils.getInstance().getIsRateUsShowed()) {
                    SharedPreferenceUtils.getInstance().setIsRateUsShowed(true);
                    new RateUsDialog().show(getSupportFragmentManager(), "RateUsDialog");
                } else {
                    new ExitDialog().show(getSupportFragmentManager(), "ExitDialog");
                }
            }
        });
        loadWeather();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is null only when onCreate redirected early, in which case nothing was
        // registered. unregisterReceiver would throw for a receiver that was never registered.
        if (binding != null) {
            EventBus.getDefault().unregister(this);
            unregisterReceiver(connectionReceiver);
            // Disposing drops any pending API callbacks, so none of them reaches the views after
            // destruction.
            disposables.dispose();
        }
    }

    private void initClicks() {
        binding.swipeContainer.setOnRefreshListener(this::loadWeather);
        binding.toolbar.setNavigationOnClickListener(v -> binding.drawableView.openDrawer(GravityCompat.START));
        // Search receives the shown place only after a weather reply has set its icon; before that
        // the extra is null.
        binding.icSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchLocationActivity.class)
                .putExtra(Constant.INTENT_CURRENT_LOCATION, shown.getIcon() == null ? null : shown)));
        binding.ivRadar.setOnClickListener(v -> startActivity(new Intent(this, RadarActivity.class)));
        binding.llWeatherRadar.setOnClickListener(v -> startActivity(new Intent(this, RadarActivity.class)));
        // The coordinates are sent as strings under the keys LAT and LON. Before any place is
        // shown they are whatever an empty HistoryDatum holds.
        binding.llHourlyGraph.tvViewMore.setOnClickListener(v -> startActivity(new Intent(this, ForecastActivity.class)
                .putExtra("LAT", String.valueOf(shown.getLatitude()))
                .putExtra("LON", String.valueOf(shown.getLongitude()))));
        binding.llAQI.getRoot().setOnClickListener(v -> startActivity(new Intent(this, AQIRangeActivity.class)));
        binding.include.btnCustomizeUnit.setOnClickListener(v -> openFromDrawer(new Intent(this, SettingActivity.class)));
        binding.include.btnLanguage.setOnClickListener(v -> openFromDrawer(new Intent(this, ChooseLanguageActivity.class)
                .putExtra(Constant.FROM_MAIN_ACTIVITY, true)));
        binding.include.btnShareApp.setOnClickListener(v -> Helper.shareApp(this));
        binding.include.btnRateUs.setOnClickListener(v -> new RateUsDialog().show(getSupportFragmentManager(), "RateUsDialog"));
        binding.include.btnPrivacyPolicy.setOnClickListener(v -> openFromDrawer(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.privacy_policy_url)))));
    }

    /**
     * Closes the drawer and then starts the intent. If no app can handle it (for example the
     * privacy link with no browser), ActivityNotFoundException is swallowed and nothing opens.
     */
    private void openFromDrawer(Intent intent) {
        binding.drawableView.closeDrawer(GravityCompat.START);
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    /**
     * Reads the stored place and shows its weather; the current place needs location permission
     * and location services, and asks for whichever is missing.
     */
    @SuppressLint("MissingPermission")
    private void loadWeather() {
        // Only the fine permission is tested, and the background service is started on every load
        // while that permission is held, even when a searched place is shown.
        boolean located = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (located) {
            startService(new Intent(this, BackgroundService.class));
        }
        // Gson returns null for a null or empty history string, and that case falls through to the
        // current-location path.
        HistoryDatum stored = new Gson().fromJson(SharedPreferenceUtils.getInstance().getHistory(), HistoryDatum.class);
        // A saved searched place (not current and with a name) is shown directly and needs neither
        // location permission nor location services.
        if (stored != null && !stored.isCurrent && !TextUtils.isEmpty(stored.getPlaceName())) {
            show(stored);
            return;
        }
        if (!located) {
            // Each early return stops the refresh spinner itself, because no request will be made
            // to stop it.
            binding.swipeContainer.setRefreshing(false);
            // The dialog's callback launches the permission request, and the result callback calls
            // loadWeather again.
            LocationPermissionDialog.getInstance(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION), true,
                    () -> locationRequest.launch(LOCATION_PERMISSIONS)).show(getSupportFragmentManager(), "LocationPermissionDialog");
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isLocationEnabled()) {
            binding.swipeContainer.setRefreshing(false);
            new GPSDialog().show(getSupportFragmentManager(), "GPSDialog");
            return;
        }
        APIClient.getInstance().getLocation(this).observe(this, fix -> {
            HistoryDatum current = new HistoryDatum();
            current.isCurrent = true;
            // A latitude of exactly 0.0 is treated as no fix, and the last saved coordinates are
            // used instead, with 0 as their default.
            if (fix.getLatitude() != 0.0) {
                current.setLatitude(fix.getLatitude());
                current.setLongitude(fix.getLongitude());
            } else {
                current.setLatitude(SharedPreferenceUtils.getInstance().getLat(0));
                current.setLongitude(SharedPreferenceUtils.getInstance().getLong(0));
            }
            current.setPlaceName(cityName(current.getLatitude(), current.getLongitude()));
            show(current);
        });
    }

    /**
     * Asks Geocoder for one address and uses its locality. No result, a null locality or an
     * IOException all fall back to the my_location string.
     */
    private String cityName(double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                return addresses.get(0).getLocality();
            }
        } catch (java.io.IOException ignored) {
        }
        return getString(R.string.my_location);
    }

    /**
     * shown is replaced before the network check, so the city name and later clicks follow the new
     * place even when offline.
     */
    private void show(HistoryDatum place) {
        shown = place;
        binding.tvCity.setText(place.getPlaceName());
        if (!Helper.isInternetAvailable(this)) {
            binding.swipeContainer.setRefreshing(false);
            Toast.makeText(this, getString(R.string.plz_check_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Location location = place.getLocation();
        APIClient api = APIClient.getInstance();
        // Each request observes on the main thread because its handler touches views. Any failure
        // stops the spinner and shows a toast while the other requests may still fill their
        // sections, so up to three toasts can appear.
        disposables.add(api.getWeatherDetailsUsingLatLong(location).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWeather, this::showError));
        disposables.add(api.getAQI(location).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAQI, this::showError));
        disposables.add(api.getDailyForecast(location).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWeek, this::showError));
    }

    private void showError(Throwable error) {
        binding.swipeContainer.setRefreshing(false);
        Toast.makeText(this, getString(R.string.unable_to_fetch), Toast.LENGTH_SHORT).show();
    }

    private void showWeather(WeatherDetails details) {
        binding.swipeContainer.setRefreshing(false);
        Current current = details.getCurrent();
        // The reply is expected to hold at least one daily entry and one weather entry; the first
        // daily entry supplies today's maximum and minimum.
        Daily today = details.getDaily().get(0);
        String icon = current.getWeather().get(0).getIcon();
        // The reply, icon, temperature and feels-like text are saved on shown, so the search
        // screen can receive this place with its weather.
        shown.setWeatherDetails(details);
        shown.setIcon(icon);
        shown.setTemp(current.getTemp());
        shown.setFeelsLike(getString(R.string.feels_like) + " " + Helper.getTemperature(current.getFeelsLike()) + "°");

        binding.tvCurrentDay.setText(Helper.formatTime((int) current.getDt(), "EEEE, dd MMM"));
        binding.tvCurrentTime.setText(Helper.formatTime((int) current.getDt(), "hh:mm a"));
        binding.tvTemperature.setText(Helper.getTemperature(current.getTemp()) + "°");
        binding.tvWeatherCondition.setText(current.getWeather().get(0).getDescription());
        binding.tvMax.setText(Helper.getTemperature(today.getTemp().getMax()) + "°");
        binding.tvMin.setText(Helper.getTemperature(today.getTemp().getMin()) + "°");
        binding.tvFeels.setText(getString(R.string.feels_like));
        binding.tvRealFeel.setText(Helper.getTemperature(current.getFeelsLike()) + "°");
        binding.nestedScrollView.setBackgroundResource(IconAndBGUtils.getInstance().getWeatherBG(icon, current.getWeather().get(0).getMain(), true));
        LottieCompositionFactory.fromRawRes(this, IconAndBGUtils.getInstance().getWeatherIcon(icon)).addListener(composition -> {
            binding.animationView.setComposition(composition);
            binding.animationView.playAnimation();
        });

        // Keeps at most 24 hours. The animations are looked up in the same order, so the adapter
        // can pair each hour with its animation by index.
        List<Hourly> hours = details.getHourly().subList(0, Math.min(24, details.getHourly().size()));
        ArrayList<Integer> animations = new ArrayList<>();
        for (Hourly hour : hours) {
            animations.add(IconAndBGUtils.getInstance().getWeatherIcon(hour.getWeather().get(0).getIcon()));
        }
        binding.llHourlyGraph.rvHourlyView.setAdapter(new HourlyViewAdapter(this, hours, animations));

        binding.llDescription2.tvPresssure.setText(current.getPressure() + " " + getString(R.string.pressure_mb));
        binding.llDescription2.tvWindSpeed.setText(Helper.getWindSpeed(this, current.getWindSpeed()));
        binding.llDescription2.tvWindDirection.setText(current.getWindDeg() + "°");
        binding.llDescription.tvDewPoint.setText(Helper.getTemperature(current.getDewPoint()) + "°");
        // Visibility is divided by 1000 to match the km label.
        binding.llDescription.tvVisibility.setText(current.getVisibility() / 1000 + " " + getString(R.string.km));

        binding.llSunProgress.tvSunriseTime.setText(Helper.formatTime((int) current.getSunrise(), "hh:mm a"));
        binding.llSunProgress.tvSunsetTime.setText(Helper.formatTime((int) current.getSunset(), "hh:mm a"));
        // Computes daylight elapsed as a percentage: time since sunrise divided by day length,
        // with the divisor kept at least 1, then clamped to 0 to 100. Example: sunrise 06:00,
        // sunset 18:00, now 12:00 gives 21600 * 100 / 43200 = 50. Before sunrise the value is
        // negative and becomes 0; after sunset it exceeds 100 and becomes 100.
        float dayShare = (current.getDt() - current.getSunrise()) * 100f / Math.max(1, current.getSunset() - current.getSunrise());
        binding.sunProgressBar.setProgressWithAnimation(Math.max(0, Math.min(100, dayShare)));
        binding.llSunProgress.sunProgressBar.setProgressWithAnimation(Math.max(0, Math.min(100, dayShare)));
    }

    private void showAQI(AQIDatum.Result result) {
        // Maps the first entry's index n to band n - 1, clamped to 0 to 5. Example: index 3 gives
        // band 2, which shows 125 with quality3 and dest3. An index of 0 or below falls into the
        // first band, and 6 or above into the last.
        int band = Math.max(0, Math.min(5, result.getList().get(0).getMain().getAqi() - 1));
        binding.llAQI.tvAQIIndex.setText(String.valueOf(AQI_VALUES[band]));
        binding.llAQI.tvAQIInfo.setText(AQI_QUALITY[band]);
        binding.llAQI.tvAQIHealthInfo.setText(AQI_ADVICE[band]);
        binding.llAQI.aqiBar.setCurrentProgress(AQI_VALUES[band]);
    }

    private void showWeek(DailyForecastData week) {
        // At most seven days go to the adapter; subList is a view backed by the reply's list.
        binding.llWeekGraph.rvWeekly.setAdapter(new WeeklyTemperatureAdapter(this, week.getList().subList(0, Math.min(7, week.getList().size()))));
    }

    /** A place picked in search (or the current-location row). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceChanged(HistoryDatum place) {
        // Widgets are told to refresh first. The posted place itself is not read here, because
        // loadWeather takes the place from the stored history.
        sendBroadcast(new Intent(this, UpdateWidgetReceiver.class));
        loadWeather();
    }

    @Override
    public void onChangeUnit() {
        // A full reload re-runs every request, so all values are redrawn after a unit change.
        loadWeather();
    }

    @Override
    public void onNetworkChange() {
        // Each call starts a full reload, including the permission and location-services checks.
        loadWeather();
    }
}
