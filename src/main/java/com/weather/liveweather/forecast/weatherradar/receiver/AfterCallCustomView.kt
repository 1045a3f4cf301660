/*
 * Builds the view shown after a call, which shows a place name and current weather for a stored
 * latitude and longitude. getRootView inflates the layout, then initUI wires the Retry button and
 * fetchData starts loading. fetchData reverse-geocodes the coordinates on a background thread and
 * picks a short place name. It then posts back to the main thread to set the city label and start
 * the weather request, whose result fills the temperature, condition, icon and range text, or on
 * error shows the offline card. getRootView must run first because it assigns binding, which every
 * other method reads.
 */
package com.weather.liveweather.forecast.weatherradar.receiver

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.weather.liveweather.forecast.weatherradar.MyApp
import com.weather.liveweather.forecast.weatherradar.databinding.FragmentAfterCallBinding
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient
import com.weather.liveweather.forecast.weatherradar.utils.Constant
import com.weather.liveweather.forecast.weatherradar.utils.Helper
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils
import com.weather.liveweather.forecast.weatherradar.utils.ProgressAnimation
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

class AfterCallCustomView(val context: Context) : CalldoradoCustomView(context) {
    /**
     * Assigned only in getRootView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAfterCallBinding
    override fun getRootView(): View {
        val inflater = LayoutInflater.from(context)
        binding = FragmentAfterCallBinding.inflate(inflater, null, false)
        // initUI and fetchData run before the root is returned, after binding is set, since both
        // read it.
        initUI()
        fetchData()
        return binding.root
    }

    private fun initUI() {
        val binding = this.binding

        // The flag is set true here and again in executeOnStart and executeOnStop; nothing in this
        // class sets it false.
        Constant.IS_SPLASH_SCREEN = true

        // Retry reloads only when online; otherwise it shows the offline card, hides
        // constraintLayout9 and shows a toast.
        binding.btnRetry.setOnClickListener {
            if (MyApp.getInstance().isInternetAvailable()) {
                fetchData()
            } else {
                binding.cvNoInternet.visibility = View.VISIBLE
                binding.constraintLayout9.visibility = View.GONE
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * When offline, nothing is requested and the offline card is shown; when online, the loading
     * spinner shows until the weather request succeeds or fails.
     */
    private fun fetchData() {
        val binding = this.binding
        if (MyApp.getInstance().isInternetAvailable()){
            binding.progressBar.visibility = View.VISIBLE
            binding.cvNoInternet.visibility = View.GONE
            binding.constraintLayout9.visibility = View.VISIBLE

            val latitude = SharedPreferenceUtils.getInstance().getLat(22.56).toDouble()
            val longitude = SharedPreferenceUtils.getInstance().getLong(78.9).toDouble()
            Log.e(CalldoradoCustomView.TAG, "fetchData: $latitude==$longitude")
            val location = Location()
            location.latitude = latitude
            location.longitude = longitude
            // Geocoder.getFromLocation blocks, so it runs on this executor, and the handler on the
            // main looper brings the result back to the thread that may touch views.
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())

            executor.execute {
                val geocoder = Geocoder(context, Locale.getDefault())
                var addressList: List<Address>? = null

                try {
                    addressList = geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                } catch (e: IOException) {
                    // On an IOException, addressList stays null and the place is not found below.
                    Log.e("TAG", "fetchWeatherLocationName: "+e.message )
                }

                var fetchedAddress: String? = null

                if (addressList.isNullOrEmpty()) {
                    // The label below then reads "Location Not Found"; the weather is still fetched.
                    Log.e("AddressError", "Address list is null or empty.")
                }

                // Only the first result is used, because getFromLocation asks for at most one.
                val address = addressList?.firstOrNull()
                val addressLine = address?.getAddressLine(0) ?: ""
                val subLocality = validateString(address?.subLocality) ?: ""
                val adminArea = validateString(address?.adminArea) ?: ""
                // Fields that contain digits come back null from validateString and become empty
                // strings here. The address line is not validated, so with no sub-locality, a
                // feature name "42" and no admin area, the line "12 Main St" yields "12".
                val featureName = validateString(address?.featureName) ?: ""

                // Prefer sub-locality, then feature name, then admin area, then the first word of the address line
                if (subLocality.isEmpty()) {
                    fetchedAddress = if (featureName.isNotEmpty()) {
                        featureName
                    } else if (adminArea.isNotEmpty()) {
                        adminArea
                    } else {
                        getFirstWord(addressLine)
                    }
                } else {
                    fetchedAddress = subLocality
                }

                // getFirstWord can return null or an empty string, so both cases end up as the
                // fallback label.
                if (fetchedAddress.isNullOrEmpty()) {
                    fetchedAddress = "Location Not Found"
                }

                // The weather request is made once the place name, or its fallback, is known.
                handler.post {
                    binding.tvCity.text = fetchedAddress
                    // subscribeOn moves the network call to the io scheduler; observeOn delivers
                    // the result on the main thread so the views can be updated.
                    APIClient.getInstance().getWeatherDetailsUsingLatLong(location)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response: WeatherDetails ->

                                binding.progressBar.visibility = View.GONE
                                setTemperatureWithAnim(Helper.getTemperature(response.current.temp))
                                // Uses the first entry of current.weather for both the text and
                                // the icon.
                                binding.tvWeatherCondition.text =
                                    response.current.weather[0].description
                                binding.ivWeatherSymbol.setImageResource(IconAndBGUtils.getWeatherIconForSearch(response.current.weather[0].icon))

                                val daily = response.daily[0]
                                // If the temperatures convert to 30, 21 and 25, the label reads
                                // "30°/21° Feels like 25°".
                                val minTemp = "${Helper.getTemperature(daily.temp.min)}°"
                                val maxTemp = "${Helper.getTemperature(daily.temp.max)}°"
                                val feelslikeTemp =
                                    "${Helper.getTemperature(response.current.feelsLike)}°"
                                binding.tvFeelsLike.text =
                                    "$maxTemp/$minTemp Feels like $feelslikeTemp"

                            },
                            { throwable: Throwable ->
                                throwable.printStackTrace()
                                // The offline card offers Retry.
                                binding.progressBar.visibility = View.GONE
                                binding.cvNoInternet.visibility = View.VISIBLE
                                binding.constraintLayout9.visibility = View.GONE
                            }
                        )
                }

            }
            // shutdown accepts no new tasks but lets the one already queued run to completion.
            executor.shutdown()
        } else {
            binding.cvNoInternet.visibility = View.VISIBLE
            binding.constraintLayout9.visibility = View.GONE
        }
    }

    // Rejects values that contain digits
    private fun validateString(input: String?): String? {
        // Null and empty input both give null, which callers turn into an empty string.
        if (input.isNullOrEmpty()) return null
        // The pattern must match the whole string, and it does so when there is at least one digit
        // anywhere: "Sector 5" gives null, "Riverside" is kept.
        val regex = Regex(".*\\d.*")
        return if (regex.matches(input)) null else input
    }

    private fun getFirstWord(input: String?): String? {
        if (!input.isNullOrEmpty()) {
            // A leading space gives an empty first piece: " Main St" splits to ["", "Main", "St"]
            // and returns "". The result is words[0] unless every piece is empty, in which case it
            // is null.
            val words = input.split("\\s+".toRegex())
            // Drop trailing empty entries left by the split
            val lastNonEmptyWordIndex = words.indexOfLast { it.isNotEmpty() }
            val filteredWords =
                if (lastNonEmptyWordIndex != -1) words.subList(
                    0,
                    lastNonEmptyWordIndex + 1
                ) else listOf()
            return if (filteredWords.isNotEmpty()) filteredWords[0] else null
        }
        return null
    }

    private fun setTemperatureWithAnim(temperature: Int) {
        object : ProgressAnimation() {
            override fun onProgressValue(value: Float) {
                // Each animated value is truncated, so 17.8 shows as "17°". The animation starts
                // from 0 and ends at the given temperature.
                binding.tvTemperature.text = "${value.toInt()}°"
            }
        }.setAnimInInteger(0, temperature, 2000, "Temperature")
    }

    override fun executeOnStart() {
        super.executeOnStart()
        Constant.IS_SPLASH_SCREEN = true
    }

    override fun executeOnStop() {
        super.executeOnStop()
        Constant.IS_SPLASH_SCREEN = true
    }
}
