package com.weather.liveweather.forecast.weatherradar;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.WeatherPlacesServer;

/**
 * Starts the weather and place stand-in once for the whole test run and points the app at it (the
 * APIClient singleton keeps the first base URL it reads).
 */
public final class StandInServer {
    private static WeatherPlacesServer server;

    public static synchronized void start() {
        if (server == null) {
            try {
                server = new WeatherPlacesServer(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("weather.base.url", server.baseUrl());
            System.setProperty("place.base.url", server.baseUrl());
        }
    }
}
