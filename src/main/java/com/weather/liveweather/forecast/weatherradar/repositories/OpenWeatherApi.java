/*
 * Retrofit interface whose methods each issue a GET to a relative path, turning every map entry
 * into a query parameter; the weather and onecall paths each come as a Call variant, for enqueue
 * or execute, and as an Observable variant for RxJava chains.
 */
package com.weather.liveweather.forecast.weatherradar.repositories;

import com.weather.liveweather.forecast.weatherradar.models.AQIDatum.Result;
import com.weather.liveweather.forecast.weatherradar.models.CityDatum.City;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface OpenWeatherApi {
    @GET("data/2.5/weather")
    Call<City> getWeatherLocation(@QueryMap Map<String, String> options);

    @GET("data/2.5/weather")
    Observable<City> getWeatherLocation2(@QueryMap Map<String, String> options);

    /**
     * Same endpoint as getWeatherDetails; only the return wrapper differs.
     */
    @GET("data/2.5/onecall")
    Observable<WeatherDetails> getWeatherDetails2(@QueryMap Map<String, String> options);

    @GET("data/2.5/air_pollution/forecast")
    Observable<Result> getAQI(@QueryMap Map<String, String> options);

    @GET("data/2.5/onecall")
    Call<WeatherDetails> getWeatherDetails(@QueryMap Map<String, String> options);
}
