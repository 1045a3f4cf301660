/*
 * Keeps a foreground weather notification in step with the device location. The fused provider
 * sends fixes to locationCallback, and isSignificantChange filters them. The Geocoder turns a fix
 * that passes into a short place label stored in placeName, and APIClient fetches weather for the
 * shared mLocation; the result is posted to the main thread and drawn by runNotification. One
 * builder, manager and notification field serve both the first build in onCreate (isUpdate=false)
 * and every later update (isUpdate=true), so settings made by the first build carry over.
 * onDestroy stops the updates and broadcasts a stop intent.
 */
package com.weather.liveweather.forecast.weatherradar.notification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.activity.MainActivity;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Hourly;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Weather;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils;
import com.weather.liveweather.forecast.weatherradar.viewmodels.WeatherDetailsActivityViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Foreground service that tracks the device location and keeps a weather notification with id 1
 * current for it. The notification is rebuilt only after a move of at least MIN_DISTANCE_THRESHOLD
 * metres, or at the next fix after one whose place or weather could not be fetched.
 */
public class BackgroundService extends Service {
    /**
     * Label from the most recent geocoded fix. It is set just before each weather request and read
     * only when a result is drawn, so a later fix can replace it in between.
     */
    String placeName;
    WeatherDetails weatherDetails;
    /**
     * Main-looper handler used to hand each weather result to runNotification.
     */
    private Handler mainHandler;
    private WeatherDetailsActivityViewModel mWeatherDetailsActivityViewModel;
    private static final int NotificationID = 1;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback;
    /**
     * Last fix that passed the distance check. Null makes the next fix pass, which the failure
     * paths use to force a retry.
     */
    private Location lastKnownLocation = null;
    private static final float MIN_DISTANCE_THRESHOLD = 800; // Minimum distance change to consider significant
    /**
     * Most recently built notification; onCreate hands the one from the first build to
     * startForeground.
     */
    private Notification notification;
    /**
     * One builder is reused for every build, so the channel id set in the first build also applies
     * to the weather updates, which never set it themselves.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Assigned in onCreate before the first runNotification, whose first-build branch calls
     * createNotificationChannel on it without a null check.
     */
    private NotificationManager notificationManager;


    private RemoteViews contentView;
    @Override
    public void onCreate() {
        super.onCreate();

        mainHandler = new Handler(Looper.getMainLooper());
        // One model object shared by every callback run: each significant fix overwrites its
        // latitude and longitude, and the weather request reads it.
        com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location mLocation = new com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location();

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // requestLocationUpdates passes a null Looper, so results arrive on the looper of the
        // thread that called it, here the main thread running onCreate; the geocoding below runs
        // there too.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult.getLastLocation() != null) {
                    Location location = locationResult.getLastLocation();
                    // isSignificantChange also stores the accepted fix, so it must be called once
                    // per fix.
                    if (location != null && isSignificantChange(location)) {
                        mLocation.setLatitude(location.getLatitude());
                        mLocation.setLongitude(location.getLongitude());


                        // A maxResults of 1 means the list holds at most one Address, which the
                        // code reads as index 0.
                        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                        List<Address> addressList;
                        try {
                            addressList = geocoder.getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
                        } catch (IOException e) {
                            addressList = null;
                            Log.e("TAG", "fetchWeatherLocationName: " + e.getMessage());
                        }

                        if (addressList != null && !addressList.isEmpty()) {

                            String fullAddress;
                            String adminArea = "";
                            String featureName = "";
                            String label = "";
                            if (addressList.get(0).getAddressLine(0) != null) {
                                fullAddress = addressList.get(0).getAddressLine(0); // Full address string
                            } else {
                                fullAddress = "";
                            }

                            // validateString returns null for null, empty or digit-bearing text,
                            // so a sublocality such as "Block 7" is skipped and the next source is
                            // tried.
                            if (validateString(addressList.get(0).getSubLocality()) != null) {
                                label = validateString(addressList.get(0).getSubLocality());
                                 // Neighborhood
                            }

                            if (validateString(addressList.get(0).getAdminArea()) != null) {
                                adminArea = validateString(addressList.get(0).getAdminArea());
                                 // Administrative area (e.g., state/province)
                            }

                            if (validateString(addressList.get(0).getFeatureName()) != null) {
                                featureName = validateString(addressList.get(0).getFeatureName());
                              // Specific feature at the location
                            }

                            // Label priority is sublocality, then feature name, then admin area,
                            // then the first word of the full address line. Example: sublocality
                            // null, feature name "42" (rejected for its digits) and admin area
                            // "Ontario" give "Ontario".
                            if (label.isEmpty()) {
                                if (!featureName.isEmpty()) {
                                    label = featureName;
                                } else if (!adminArea.isEmpty()) {
                                    label = adminArea;
                                }
                                else {
                                    label = getFirstWord(fullAddress);
                                }
                            }

                            placeName = label.isEmpty() ? "Location Not Found" : label; // Final city or fallback

                            // The thread only subscribes. subscribeOn moves the network call to
                            // the io scheduler, and observeOn delivers onNext on the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    APIClient.getInstance().getWeatherDetailsUsingLatLong(mLocation)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<WeatherDetails>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(WeatherDetails details) {
                                                    // runNotification reuses the shared builder, so it
                                                    // is only run on the main thread.
                                                    mainHandler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            runNotification(placeName, details,true);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // The next fix tries again, wherever it is.
                                                    lastKnownLocation = null;
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }
                            }).start();

                        } else {
                            Log.e("AddressError", "Address list is null or empty.");
                            // No weather was asked for this fix, so the next fix tries again.
                            lastKnownLocation = null;
                        }
                    }
                }
            }
        };
        // Callbacks come through the main looper and cannot run until onCreate returns, so asking
        // for updates before the manager and builder exist does not let the callback see them as
        // null.
        requestLocationUpdates();


        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // The channel id given here is replaced by setChannelId("channel_id") in the first
        // runNotification call.
        mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "notify_001");

        // Must run before startForeground, because the isUpdate=false branch builds the
        // notification that call needs. placeName and weatherDetails are still null here, and that
        // branch reads neither.
        runNotification(placeName, weatherDetails,false);

        // Below API 33 the service enters the foreground unconditionally. From API 33 it does so,
        // with the location type, only when checkPermission is false, that is when at least one
        // location permission is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NotificationID, notification);
        } else {
            if (!checkPermission()) {
                startForeground(NotificationID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);

            }

        }


    }


    public boolean checkPermission() {
        // True when neither location permission is granted
        return ActivityCompat.checkSelfPermission(BackgroundService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(BackgroundService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Pattern.matches must match the whole string, and .*\d.* does so exactly when a digit appears
     * anywhere: "Downtown" comes back unchanged, while "Zone 3" gives null.
     */
    private String validateString(String input) {
        // Check for null or empty
        if (input != null && !input.isEmpty() ) {
            // Regex to check for presence of digits (0-9)
            String digitPattern = ".*\\d.*"; // Check if the string contains any numbers
            if (Pattern.matches(digitPattern, input)) {
                return null; // Return null if the string contains numbers
            }

            return input;
        }
        return null; // Return null if the string is empty or not valid
    }

    /**
     * Trims, then splits on runs of whitespace, so "  Main Street 4" gives "Main". Null or empty
     * input gives null, while whitespace-only input trims to empty and gives an empty string.
     */
    private String getFirstWord(String input) {
        if (input != null && !input.isEmpty()) {
            String[] words = input.trim().split("\\s+");
            return words.length > 0 ? words[0] : null;
        }
        return null;
    }
    private void requestLocationUpdates() {

        // Asks for fixes about every 10 s, accepts them as often as every 4 s, at high accuracy;
        // the 800 m filter decides which fixes lead to work.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval(4000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    /**
     * Distance is measured from the last accepted fix, not the previous one, so small steps add
     * up. Fixes 500 m and then 850 m from the accepted point reject the first and accept the
     * second, which becomes the new reference.
     */
    private boolean isSignificantChange(Location newLocation) {

        if (lastKnownLocation == null) {
            lastKnownLocation = newLocation;
            return true;
        }


        float distance = lastKnownLocation.distanceTo(newLocation); // Distance in meters
        if (distance >= MIN_DISTANCE_THRESHOLD) {
            lastKnownLocation = newLocation;
            return true;
        }

        return false;
    }


    /**
     * With isUpdate true, locate must be non-null, with at least one current weather entry and
     * enough hourly data for five spaced entries, since indexes 0 to 4 are read below. With
     * isUpdate false, only the builder and channel are set up and the arguments are ignored.
     */
    private void runNotification(String city, WeatherDetails locate,boolean isUpdate) {
if (isUpdate) {
    RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.notification_layout2);

    RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_layout);
    // Both layouts show the feels-like value in the temperature field, as Helper.getTemperature's
    // int plus a degree sign.
    String feelsLike = Helper.getTemperature(locate.getCurrent().getFeelsLike()) + "°";
    collapsedView.setTextViewText(R.id.txtCity, city);
    collapsedView.setTextViewText(R.id.title, locate.getCurrent().getWeather().get(0).getDescription());
    collapsedView.setTextViewText(R.id.txtTemprature, feelsLike);

    expandedView.setTextViewText(R.id.txtCity, city);
    expandedView.setTextViewText(R.id.title, locate.getCurrent().getWeather().get(0).getDescription());
    expandedView.setTextViewText(R.id.txtTemprature, feelsLike);

    List<Hourly> hourlyData = locate.getHourly();

    List<Integer> icons = new ArrayList<>();
    // Hourly entries thinned to gaps of at least two hours; the loop below reads the first five.
    List<Hourly> spacedHours = adjustIntervals(hourlyData);
    Log.e("TAG", "runNotification: " + spacedHours.size());
    for (Hourly item : spacedHours) {

        icons.add(IconAndBGUtils.getInstance().getWeatherIconForSearch(item.getWeather().get(0).getIcon()));

    }

    // Five columns, i from 0 to 4, each adding one view to each of the llHour, llWeather and
    // llTemp containers. expandedView is new on each call, so columns do not pile up across
    // updates.
    for (int i = 0; i <= 4; i++) {

        RemoteViews remoteHourView = new RemoteViews(getPackageName(), R.layout.dynamic_textview);
        // Hour labels are 13sp and temperatures 14sp.
        remoteHourView.setTextViewTextSize(R.id.dynamicText, TypedValue.COMPLEX_UNIT_SP, 13);
        // The time uses the pattern "hh a" and is lowercased, so an AM/PM marker such as "PM"
        // shows as "pm".
        remoteHourView.setTextViewText(R.id.dynamicText, (Helper.formatTime(spacedHours.get(i).getDt(), "hh a")).toLowerCase());
        RemoteViews remoteWeatherIcon = new RemoteViews(getPackageName(), R.layout.lottie_animation_view);
        remoteWeatherIcon.setImageViewResource(R.id.image, icons.get(i));
        RemoteViews remoteTempView = new RemoteViews(getPackageName(), R.layout.dynamic_textview);
        int temperature = Helper.getTemperature(spacedHours.get(i).getTemp());
        Log.e("TAG", "runNotification:Temp " + temperature);
        remoteTempView.setTextViewText(R.id.dynamicText, temperature + "°");
        remoteTempView.setTextViewTextSize(R.id.dynamicText, TypedValue.COMPLEX_UNIT_SP, 14);
        expandedView.addView(R.id.llHour, remoteHourView);
        expandedView.addView(R.id.llWeather, remoteWeatherIcon);
        expandedView.addView(R.id.llTemp, remoteTempView);


        // The intent, builder setup and notify sit inside the column loop, so the notification is
        // posted once per column; the fifth post carries all five columns.
        final Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT keeps one
        // PendingIntent for request code 1020 and updates its extras.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(this, 1020, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        else
            pendingIntent = PendingIntent.getActivity(this, 1020, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Tapping the root view R.id.ll in either layout opens MainActivity.
        collapsedView.setOnClickPendingIntent(R.id.ll, pendingIntent);

        expandedView.setOnClickPendingIntent(R.id.ll, pendingIntent);

        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);






        // Only the small icon, tap action, views and priority are set here; the channel comes from
        // the first build.
        mBuilder.setSmallIcon(getNotificationIcon())
                .setContentIntent(pendingIntent)
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        notification = mBuilder.build();
        if (notificationManager != null) {
            // The id matches startForeground, so this replaces the foreground notification
            // instead of adding another.
            notificationManager.notify(NotificationID, notification);
        }
    }

}else {



    // On the first build the tap action is a broadcast to SwitchButtonListener, not an activity
    // intent. Request code 1020 is shared with the activity PendingIntent above, but broadcast and
    // activity PendingIntents are kept apart.
    Intent buttonIntent = new Intent(this, SwitchButtonListener.class);
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        mBuilder.setContentIntent(PendingIntent.getBroadcast(this, 1020, buttonIntent, PendingIntent.FLAG_IMMUTABLE));
    else
        mBuilder.setContentIntent(PendingIntent.getBroadcast(this, 1020, buttonIntent, PendingIntent.FLAG_MUTABLE));
    mBuilder.setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH);

    // If a channel with this id already exists, createNotificationChannel leaves its importance
    // and vibration as they were, so edits here do not reach an existing channel.
    NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_HIGH);
    notificationChannel.enableVibration(true);
    // Pattern values are milliseconds, alternating off and on and starting with a 100 ms delay.
    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
    notificationManager.createNotificationChannel(notificationChannel);

    mBuilder.setChannelId("channel_id");
    notification = mBuilder.build();
}

    }
    private int getNotificationIcon() {
        return R.drawable.ic_notification;
    }
    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is never
     * read here, so a restart with a null intent takes the same path.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Returning null makes the service startable but not bindable.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Removing the callback stops fixes for this service, and the broadcast with a fixed action
     * string signals any registered receiver that tracking has stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationProviderClient != null && locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }

        sendBroadcast(new Intent("com.example.LOCATION_SERVICE_STOPPED"));
    }
    /**
     * Greedy pass that keeps the first entry, then each entry at least two whole hours after the
     * last kept one. With hourly dt values at 0, 1, 2, 3 and 4 h, it keeps 0, 2 and 4. Null or
     * empty input gives an empty list, and entries earlier than the last kept one give a negative
     * difference and are dropped.
     */
    public static List<Hourly> adjustIntervals(List<Hourly> hourlyData) {
        List<Hourly> adjustedList = new ArrayList<>();
        if (hourlyData == null || hourlyData.isEmpty()) {
            return adjustedList;
        }


        Hourly firstData = hourlyData.get(0);
        adjustedList.add(firstData);


        for (int i = 1; i < hourlyData.size(); i++) {
            Hourly currentData = hourlyData.get(i);


            LocalDateTime lastAddedTime = convertToDateTime(firstData.getDt());
            LocalDateTime currentDataTime = convertToDateTime(currentData.getDt());


            // HOURS.between counts whole hours and drops the remainder, so a gap of 1 h 59 min
            // counts as 1 and is skipped.
            long hoursDifference = ChronoUnit.HOURS.between(lastAddedTime, currentDataTime);
            if (hoursDifference >= 2) {
                adjustedList.add(currentData);
                firstData = currentData;
            }
        }

        return adjustedList;
    }

    /**
     * dt is in epoch seconds; converting at UTC keeps daylight-saving shifts out of the hour
     * differences.
     */
    private static LocalDateTime convertToDateTime(int epochSeconds) {

        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
    }
}
