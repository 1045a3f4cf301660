package com.weather.liveweather.forecast.weatherradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.weather.liveweather.forecast.weatherradar.database.AppDatabase;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.models.PlaceDatum.PlaceDetails;
import com.weather.liveweather.forecast.weatherradar.models.SearchDatum.Places;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest {
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void fetchKeys() {
        // Runs the main-looper work queued by app start-up before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WeatherDetails typeAndPick(APIClient api, String letters, String expectedPlace) {
        Places places = api.getPlaceList(letters).blockingFirst();
        assertEquals("OK", places.getStatus());
        // Only the first prediction is used, as when the top suggestion is picked; its description
        // must begin with the place, for example Paris for "Par".
        assertTrue(places.getPredictions().get(0).getDescription().startsWith(expectedPlace));
        PlaceDetails details = api.getPlaceDetailsUsingPlaceId(places.getPredictions().get(0).getPlaceId()).blockingFirst();
        assertEquals(expectedPlace, details.getResult().getAddressComponents().get(0).getLongName());
        // The coordinates go through HistoryDatum so the location value is built the way the app
        // builds it for a stored place.
        HistoryDatum place = new HistoryDatum();
        place.setLatitude(details.getResult().getGeometry().getLocation().getLat());
        place.setLongitude(details.getResult().getGeometry().getLocation().getLng());
        return api.getWeatherDetailsUsingLatLong(place.getLocation()).blockingFirst();
    }

    @Test
    public void typedLettersLeadToThePlacesOwnWeather() {
        APIClient api = new APIClient();
        WeatherDetails paris = typeAndPick(api, "Par", "Paris");
        WeatherDetails mumbai = typeAndPick(api, "mum", "Mumbai");

        // The temperatures must differ by more than 0.001, showing that each place got its own
        // weather.
        assertEquals(48, paris.getHourly().size());
        assertTrue(paris.getDaily().size() >= 4);
        assertNotEquals(paris.getCurrent().getTemp(), mumbai.getCurrent().getTemp(), 0.001);
    }

    @Test
    public void aQueryThatMatchesNothingGivesAnEmptyList() {
        Places places = new APIClient().getPlaceList("Xyzzy").blockingFirst();
        // No match gives status ZERO_RESULTS with an empty, non-null list of predictions.
        assertEquals("ZERO_RESULTS", places.getStatus());
        assertTrue(places.getPredictions().isEmpty());
    }

    private static <T> T onDisk(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks on its result; an exception
        // thrown by the work comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void aPlaceSavedTwiceStaysOneRowAndSurvivesANewDatabase() throws Exception {
        HistoryDatum place = new HistoryDatum();
        place.setPlaceName("Paris");
        place.setCountry("France");
        place.setLatitude(48.8566);
        place.setLongitude(2.3522);
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The same place is saved twice on purpose; the count at the end expects one Paris row.
        onDisk(() -> {
            database.historyDao().insertOrUpdatePlace(place);
            database.historyDao().insertOrUpdatePlace(place);
            return null;
        });
        // getHistory must return an ArrayList in particular, not just some List.
        assertTrue(onDisk(() -> database.historyDao().getHistory()) instanceof ArrayList);

        // The helper's database name must be the tail of the real file path, which also rules out
        // an in-memory database, whose name is null.
        String file = database.getOpenHelper().getDatabaseName();
        String path = onDisk(() -> database.getOpenHelper().getWritableDatabase().getPath());
        // A second, separate AppDatabase over the same file, so the read below goes through a new
        // instance rather than the first one.
        AppDatabase reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, path).build();
        assertTrue(path.endsWith(file));
        List<HistoryDatum> rows = onDisk(() -> reopened.historyDao().getHistory());
        // Only Paris rows are counted, so other rows already in the shared database do not affect
        // the check.
        assertEquals(1, rows.stream().filter(row -> "Paris".equals(row.getPlaceName())).count());
    }
}
