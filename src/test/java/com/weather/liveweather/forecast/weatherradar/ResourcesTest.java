/*
 * Checks that the permission layout inflates through its generated view binding, that the layout
 * id resolves to a resource name under the app's package, and that the app name string resolves to
 * its expected text.
 */
package com.weather.liveweather.forecast.weatherradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.weather.liveweather.forecast.weatherradar.databinding.ActivityPermissionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void givenLayoutInflatesThroughItsBindingAndStringsResolveByGivenIds() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityPermissionBinding binding = ActivityPermissionBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.btnMyCity);
        // getResourceName returns package:type/name, so this also checks that the layout id
        // belongs to the app's own package.
        assertEquals("com.weather.liveweather.forecast.weatherradar:layout/activity_permission",
                context.getResources().getResourceName(R.layout.activity_permission));
        assertEquals("Live Weather", context.getString(R.string.app_name));
    }
}
