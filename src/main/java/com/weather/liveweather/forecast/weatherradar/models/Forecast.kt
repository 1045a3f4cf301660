package com.weather.liveweather.forecast.weatherradar.models

/**
 * The answer of data/2.5/forecast/hourly, and the rows ForecastActivity lists: a day header or one
 * hour's forecast.
 */
class Forecast {

    class ForecastModel(val list: List<FDataItem.FData>)

    sealed class FDataItem {
        class FDataHeader(val header: String) : FDataItem()

        class FData(
            val dt: Long,
            val main: Main,
            val clouds: Clouds,
            val wind: Wind,
            val weather: List<WeatherDatum.Weather>
        ) : FDataItem()
    }

    class Main(val temp: Double, val feels_like: Double, val humidity: Int)

    class Clouds(val all: Int)

    class Wind(val speed: Double, val gust: Double)
}
