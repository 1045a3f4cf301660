/*
 * Maps weather icon codes to resource ids for three uses: a screen or list background from
 * getWeatherBG, a drawable for search results, and a raw resource from getWeatherIcon. Each method
 * is a switch on the exact code string, where the d or n suffix can select a day or night variant,
 * and an unknown code falls to a sunny default. No mapping result is cached; the singleton only
 * provides one shared object for the two instance methods.
 */
package com.weather.liveweather.forecast.weatherradar.utils;

import com.weather.liveweather.forecast.weatherradar.R;

public class IconAndBGUtils {

    /**
     * Created on the first getInstance call and reused afterwards; the class keeps no other state.
     */
    private static IconAndBGUtils instance;

    public static IconAndBGUtils getInstance() {
        if (instance == null) {
            instance = new IconAndBGUtils();
        }
        return instance;
    }

    /**
     * isSingle picks between two drawable sets, for example clear_sky versus bg_item_clear_sky for
     * 01d. A null weatherIcon throws NullPointerException at the string switch, while weatherMain
     * is read only for 50d and 50n. Every branch, default included, assigns a drawable, so the
     * initial 0 is always replaced.
     */
    public int getWeatherBG(String weatherIcon, String weatherMain, boolean isSingle) {
        int weatherIc = 0;
        switch (weatherIcon) {
            case "01d":
            case "01n":
                if (isSingle)
                    weatherIc = R.drawable.clear_sky;
                else
                    weatherIc = R.drawable.bg_item_clear_sky;
                break;
            // 02d shares its drawables with the default branch, so an unrecognised code looks the
            // same as 02d; 02n alone gets the fair drawables.
            case "02d":
                if (isSingle)
                    weatherIc = R.drawable.sunny_bg;
                else
                    weatherIc = R.drawable.bg_item_sunny;
                break;
            case "02n":
                if (isSingle)
                    weatherIc = R.drawable.fair_bg;
                else
                    weatherIc = R.drawable.bg_item_fair;
                break;
            case "03d":
            case "03n":
                if (isSingle)
                    weatherIc = R.drawable.partly_cloud_bg;
                else
                    weatherIc = R.drawable.bg_item_partly_cloudy;
                break;
            case "04d":
            case "04n":
                if (isSingle)
                    weatherIc = R.drawable.mostly_cloud_bg;
                else
                    weatherIc = R.drawable.bg_item_most_cloudy;
                break;
            // Codes 09 and 10, day or night, all use the rain drawables.
            case "09d":
            case "09n":
            case "10d":
            case "10n":
                if (isSingle)
                    weatherIc = R.drawable.ic_for_rain;
                else
                    weatherIc = R.drawable.bg_item_rainy;
                break;
            case "11d":
            case "11n":
                if (isSingle)
                    weatherIc = R.drawable.thunderstorm_bg;
                else
                    weatherIc = R.drawable.bg_item_thunder;
                break;
            case "13d":
            case "13n":
                if (isSingle)
                    weatherIc = R.drawable.snow_bg;
                else
                    weatherIc = R.drawable.bg_item_snowy;
                break;
            case "50d":
            case "50n":
                // The comparison is exact and case-sensitive: ("50n", "Haze", false) gives
                // bg_item_misty, and "fog" in lower case also takes the misty branch.
                if (weatherMain.equals("Smoke") || weatherMain.equals("Fog")) {
                    if (isSingle)
                        weatherIc = R.drawable.foggy_bg;
                    else
                        weatherIc = R.drawable.bg_item_foggy;
                    break;
                } else {
                    if (isSingle)
                        weatherIc = R.drawable.misty_bg;
                    else
                        weatherIc = R.drawable.bg_item_misty;
                    break;
                }
            default:
                if (isSingle)
                    weatherIc = R.drawable.sunny_bg;
                else
                    weatherIc = R.drawable.bg_item_sunny;
                break;
        }
        return weatherIc;
    }

    /**
     * Static, unlike the other two mappers, so it is called without getInstance. Day and night get
     * separate drawables for codes 01 through 04 and for rain, while 11, 13 and 50 use one
     * drawable for both; a null code throws NullPointerException.
     */
    public static int getWeatherIconForSearch(String weatherIcon) {
        int weatherIc = 0;
        switch (weatherIcon) {
            case "01d":
                weatherIc = R.drawable.ic_sunny;
                break;

            case "01n":
                weatherIc = R.drawable.ic_moon;
                break;

            case "02d":
                weatherIc = R.drawable.ic_cloudy_d;
                break;

            case "02n":
                weatherIc = R.drawable.ic_cloudy_n;
                break;

            case "03d":
                weatherIc = R.drawable.ic_partly_cloud_d;
                break;

            case "03n":
                weatherIc = R.drawable.ic_partly_cloud_n;
                break;

            case "04d":
                weatherIc = R.drawable.ic_mostly_cloud_d;
                break;
            case "04n":
                weatherIc = R.drawable.ic_mostly_cloud_n;

                break;
            case "09d":
            case "10d":
                weatherIc = R.drawable.ic_rain_d;

                break;
            case "09n":
            case "10n":
                weatherIc = R.drawable.ic_rain_n;
                break;

            case "11d":
            case "11n":
                weatherIc = R.drawable.ic_thunder;

                break;
            case "13d":
            case "13n":
                weatherIc = R.drawable.ic_snowy;
                break;

            case "50d":
            case "50n":
                weatherIc = R.drawable.ic_foggy;
                break;

            default:
                weatherIc = R.drawable.ic_sunny;
                break;
        }

        return weatherIc;
    }

    /**
     * Returns ids from R.raw rather than R.drawable. Codes 02 and 04 both map to cloudy_weather
     * whether day or night, and any unknown code yields the same sun resource as 01d.
     */
    public int getWeatherIcon(String forecastIcon) {
        int icon = 0;
        switch (forecastIcon) {
            case "01d":
                icon = R.raw.sun;
                break;

            case "01n":
                icon = R.raw.starry_night_moon;
                break;

            case "02d":
            case "02n":
                icon = R.raw.cloudy_weather;
                break;

            case "03d":
                icon = R.raw.partly_sunny_day;
                break;

            case "03n":
                icon = R.raw.partly_starry_night;
                break;

            case "04d":
            case "04n":
                icon = R.raw.cloudy_weather;
                break;

            // Codes 09 and 10 share their day and night variants, as in the other two mappers.
            case "09d":
            case "10d":
                icon = R.raw.rainy_day;
                break;

            case "09n":
            case "10n":
                icon = R.raw.rainy_night;
                break;

            case "11d":
            case "11n":
                icon = R.raw.thunderstorm;
                break;

            case "13d":
                icon = R.raw.snowfall_at_day;
                break;

            case "13n":
                icon = R.raw.snowfall_at_night;
                break;

            case "50d":
            case "50n":
                icon = R.raw.snow_fall;
                break;

            default:
                icon = R.raw.sun;
                break;

        }
        return icon;
    }
}
