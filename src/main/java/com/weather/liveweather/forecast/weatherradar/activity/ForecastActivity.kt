package com.weather.liveweather.forecast.weatherradar.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityForecastBinding
import com.weather.liveweather.forecast.weatherradar.models.Forecast.FDataItem
import com.weather.liveweather.forecast.weatherradar.models.Forecast.ForecastModel
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient
import com.weather.liveweather.forecast.weatherradar.utils.Helper
import com.weather.liveweather.forecast.weatherradar.utils.sticky.ListRecyclerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StickyHeaderItemDecorator

/**
 * Shows an hourly forecast grouped by day; the day header of the topmost visible row is shown in
 * tvHeader and updated on scroll.
 */
class ForecastActivity : BaseActivity() {
    private val binding by lazy { ActivityForecastBinding.inflate(layoutInflater) }
    private var stickyHeaderItemDecorator: StickyHeaderItemDecorator? = null
    private lateinit var listAdapter: ListRecyclerAdapter
    private lateinit var forecastList: List<FDataItem>
    private var firstHeader = ""
    private var forecastRequest: Disposable? = null
    data class ItemModel(val header: String, val isHeader: Boolean)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend under the system bars; the top padding set after setContentView
        // keeps content clear of the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        setContentView(binding.root)
        initUI()
        initClick()
        binding.flContainer.setPadding(0,Helper.getStatusBarHeight(this),0,0)
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    private fun initUI() {
        binding.progressBar.visibility = View.VISIBLE

        val lat = intent.getStringExtra("LAT")
        val lon = intent.getStringExtra("LON")

        // Results are observed on the main thread, so the success callback may touch views. The
        // catch only covers exceptions thrown while building or subscribing; stream errors go to
        // the error callback. The request is disposed in onDestroy.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                forecastRequest = APIClient.getInstance()
                    .getHourlyForecastUsingLatLong(lat, lon)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data ->
                            Log.e("TAG", "initUI: $data")
                            binding.progressBar.visibility = View.GONE
                            setUpData(data)
                        },
                        { error ->
                            Log.e("TAG", "Error: ${error.message}")
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(this@ForecastActivity, getString(R.string.plz_check_internet), Toast.LENGTH_SHORT).show()
                        }
                    )
            } catch (e: Exception) {
                Log.e("TAG", "Exception: ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        forecastRequest?.dispose()
        super.onDestroy()
    }

    var header = ""
    private val onScrollChangeListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                refreshHeader()
            }
        }

    fun refreshHeader() {
        // Posting defers the scan until after the current layout pass, so the first visible
        // position reflects the new scroll offset.
        binding.recyclerList.post {
            drawHeaders()
        }
    }

    /**
     * Scans from 0 to the first visible row, so the last header at or above it wins. For example,
     * rows [x, x, H2, y] with first visible 3 show H2, and with first visible 1 the first day's
     * header, which is not a row.
     */
    private fun drawHeaders() {
        // Get the RecyclerView's LayoutManager
        val layoutManager = binding.recyclerList.layoutManager

        // Check if the LayoutManager is a LinearLayoutManager
        if (layoutManager is LinearLayoutManager) {

            // Get the position of the first visible item
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

            // Rows above the second day's header belong to the first day.
            if (header != firstHeader) {
                header = firstHeader
                binding.tvHeader.text = header
            }

            // Loop through the items up to the first visible one
            for (position in 0..firstVisiblePosition) {

                // Stops before indexing past the adapter's rows.
                if (position >= listAdapter.itemCount || position == RecyclerView.NO_POSITION) {
                    return
                }

                // Get the item at the current position
                val item = forecastList[position]

                // If the item is a header
                if (item is FDataItem.FDataHeader) {

                    // Get the header text
                    val latest = item.header

                    // If the new header is different from the current one
                    if (header != latest) {

                        // Update the current header
                        header = latest

                        // Update the text view to show the new header
                        binding.tvHeader.text = header
                    }
                }
            }
        }
    }

    private fun setUpData(forecast: ForecastModel) {
        // List of items to be displayed in the RecyclerView
        val items = mutableListOf<FDataItem>()

        // Group the list of forecasts by date
        val groupedList = forecast.list.groupBy { data ->
            val sdf = SimpleDateFormat("EEE M/dd", Locale.getDefault())
            // dt is treated as seconds; the Long multiply gives milliseconds without Int overflow,
            // e.g. 86400 becomes 86400000.
            sdf.format(data.dt * 1000L)
        }
            // Remove any empty lists from the grouped list
            .filterValues { it.isNotEmpty() }

        // Loop through the grouped list of forecasts
        groupedList.forEach { (date, hours) ->
            items.add(FDataItem.FDataHeader(date))
            items.addAll(hours)
        }

        this.forecastList = items
        // Requires at least one forecast entry; with none, items[0] throws. The first day goes
        // straight to tvHeader instead of a list row.
        header = (items[0] as FDataItem.FDataHeader).header
        firstHeader = header
        // forecastList refers to this same list, so the removal applies to it too, keeping its
        // positions aligned with the adapter's.
        items.removeAt(0)
        binding.tvHeader.text = header

        // Initialize the ListRecyclerAdapter with the list of items
        listAdapter = ListRecyclerAdapter(items, this) {

        }

        // Set up the RecyclerView with the ListRecyclerAdapter
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(this@ForecastActivity)
            adapter = listAdapter
        }

        binding.recyclerList.addOnScrollListener(onScrollChangeListener)
        initStickyItemDecorator()
    }

    private fun initStickyItemDecorator() {
        stickyHeaderItemDecorator?.clearReferences()
        stickyHeaderItemDecorator = StickyHeaderItemDecorator()
        stickyHeaderItemDecorator?.attachRecyclerView(
            listAdapter,
            binding.recyclerList,
            listAdapter
        )
    }
}
