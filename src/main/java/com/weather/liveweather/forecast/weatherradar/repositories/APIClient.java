/*
 * Wraps the weather and place web services behind methods that each build a query map and return
 * an RxJava Observable of the parsed Gson model. There are two Retrofit instances: the weather
 * base URL serves both weatherApi and forecastApi, and the place base URL serves placeApi. Every
 * query map starts from query(), which adds an API key and the stored language. getLocation stands
 * apart and turns the fused provider's last location into a one-shot LiveData.
 */
package com.weather.liveweather.forecast.weatherradar.repositories;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.LocationServices;
import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.models.AQIDatum;
import com.weather.liveweather.forecast.weatherradar.models.DailyForecastDatum.DailyForecastData;
import com.weather.liveweather.forecast.weatherradar.models.Forecast.ForecastModel;
import com.weather.liveweather.forecast.weatherradar.models.PlaceDatum.PlaceDetails;
import com.weather.liveweather.forecast.weatherradar.models.SearchDatum.Places;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Weather and place requests. The services' base URLs are settings: the system properties
 * weather.base.url and place.base.url, else the real services. Requests run on the io scheduler.
 */
public class APIClient {
    public static final String WEATHER_BASE_URL = "https://api.openweathermap.org/";
    public static final String PLACE_BASE_URL = "https://maps.googleapis.com/maps/api/";
    /**
     * Set on the first getInstance call and kept for the process; the constructor is also public,
     * so other instances can exist beside it.
     */
    private static APIClient instance;
    private final OpenWeatherApi weatherApi;
    private final PlaceApi forecastApi;
    private final PlaceApi placeApi;

    public APIClient() {
        // The base-URL properties are read only here, so they must be set before a client is
        // built; a later change does not reach an existing instance.
        Retrofit weather = retrofit(System.getProperty("weather.base.url", WEATHER_BASE_URL));
        weatherApi = weather.create(OpenWeatherApi.class);
        // Built on the weather Retrofit, so both forecast calls go to the weather base URL even
        // though the interface is PlaceApi.
        forecastApi = weather.create(PlaceApi.class);
        placeApi = retrofit(System.getProperty("place.base.url", PLACE_BASE_URL)).create(PlaceApi.class);
    }

    /**
     * Synchronized so that two threads calling for the first time at once still share one client.
     */
    public static synchronized APIClient getInstance() {
        if (instance == null) {
            instance = new APIClient();
        }
        return instance;
    }

    private static Retrofit retrofit(String baseUrl) {
        // Each call adapter is created with the io scheduler, so every returned Observable
        // subscribes on io and callers only choose where to observe the result.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    private static Map<String, String> query(String key, String value) {
        Map<String, String> map = new HashMap<>();
        // A null value is sent as an empty string. The map is a fresh HashMap so each caller can
        // add its own parameters, and the language falls back to en when none is stored.
        map.put(key, value == null ? "" : value);
        map.put("lang", SharedPreferenceUtils.getInstance().getLanguage("en"));
        return map;
    }

    public Observable<Places> getPlaceList(String text) {
        Map<String, String> map = query("key", MyApp.placeKey);
        map.put("input", text);
        map.put("types", "(cities)");
        return placeApi.getPlaceList(map);
    }

    public Observable<PlaceDetails> getPlaceDetailsUsingPlaceId(String placeId) {
        Map<String, String> map = query("key", MyApp.placeKey);
        map.put("place_id", placeId);
        map.put("fields", "address_component,geometry");
        return placeApi.getPlaceDetails(map);
    }

    /** Current, hourly and daily weather, temperatures in Celsius. */
    public Observable<WeatherDetails> getWeatherDetailsUsingLatLong(Location location) {
        // Uses MyApp.apiKey, while the two forecast methods use MyApp.weatherApiKey.
        Map<String, String> map = query("appid", MyApp.apiKey);
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("lon", String.valueOf(location.getLongitude()));
        map.put("units", "metric");
        map.put("exclude", "minutely,alerts");
        return weatherApi.getWeatherDetails2(map);
    }

    public Observable<AQIDatum.Result> getAQI(Location location) {
        Map<String, String> map = query("appid", MyApp.apiKey);
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("lon", String.valueOf(location.getLongitude()));
        return weatherApi.getAQI(map);
    }

    /** Day-by-day forecast, temperatures in Fahrenheit (WeeklyTemperatureAdapter converts them). */
    public Observable<DailyForecastData> getDailyForecast(Location location) {
        Map<String, String> map = query("appid", MyApp.weatherApiKey);
        map.put("lat", String.valueOf(location.getLatitude()));
        map.put("lon", String.valueOf(location.getLongitude()));
        map.put("units", "imperial");
        return forecastApi.getForecastDaily(map);
    }

    /** Hour-by-hour forecast, temperatures in Kelvin. */
    public Observable<ForecastModel> getHourlyForecastUsingLatLong(String lat, String lon) {
        Map<String, String> map = query("appid", MyApp.weatherApiKey);
        // The strings pass through untouched, so callers format the coordinates themselves.
        map.put("lat", lat);
        map.put("lon", lon);
        return forecastApi.getForecastHourly(map);
    }

    /** The device's last known location; a latitude of 0.0 when there is none. */
    @SuppressLint("MissingPermission")
    public MutableLiveData<Location> getLocation(Context context) {
        MutableLiveData<Location> data = new MutableLiveData<>();
        // The listener runs on the main thread, which is why setValue rather than postValue is
        // used. The LiveData gets exactly one value per call, whether the task fails or succeeds.
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnCompleteListener(task -> {
            Location location = new Location();
            if (task.isSuccessful() && task.getResult() != null) {
                location.setLatitude(task.getResult().getLatitude());
                location.setLongitude(task.getResult().getLongitude());
            }
            data.setValue(location);
        });
        return data;
    }
}
