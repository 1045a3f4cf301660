/*
 * Retrofit interface of four GET calls, each returning an RxJava Observable and taking its query
 * parameters from a string map; both the place paths and the forecast paths resolve against
 * whatever base URL the Retrofit instance that builds it holds.
 */
package com.weather.liveweather.forecast.weatherradar.repositories;

import com.weather.liveweather.forecast.weatherradar.models.DailyForecastDatum.DailyForecastData;
import com.weather.liveweather.forecast.weatherradar.models.Forecast.ForecastModel;
import com.weather.liveweather.forecast.weatherradar.models.PlaceDatum.PlaceDetails;
import com.weather.liveweather.forecast.weatherradar.models.SearchDatum.Places;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PlaceApi {

    @GET("place/autocomplete/json")
    Observable<Places> getPlaceList(@QueryMap Map<String, String> stringStringMap);

    @GET("place/details/json")
    Observable<PlaceDetails> getPlaceDetails(@QueryMap Map<String, String> stringStringMap);

    /**
     * The hourly and daily forecasts share the data/2.5/forecast prefix and differ only in the
     * last path segment and the response model.
     */
    @GET("data/2.5/forecast/hourly")
    Observable<ForecastModel> getForecastHourly(@QueryMap Map<String, String> stringStringMap);

    @GET("data/2.5/forecast/daily")
    Observable<DailyForecastData> getForecastDaily(@QueryMap Map<String, String> stringStringMap);
}
