/*
 * Lists previously searched places as rows and lets a tap reopen one of them. A row whose entry
 * has no weather details stays hidden while its holder fetches weather for the entry's location.
 * The result is written back into the shared list and the row is rebound. A tap saves the entry as
 * JSON, with its latitude and longitude, in shared preferences, posts it on the default EventBus,
 * and closes the hosting activity. Every fetch subscription joins one CompositeDisposable, which
 * is disposed when the adapter detaches from its RecyclerView.
 */
package com.weather.liveweather.forecast.weatherradar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.activity.MainActivity;
import com.weather.liveweather.forecast.weatherradar.databinding.AdapterSearchedHistoryItemBinding;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Daily;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Weather;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchedHistoryAdapter extends RecyclerView.Adapter<SearchedHistoryAdapter.ViewHolder> {

    /**
     * Backing list; setData and add only append, and a fetch result replaces the entry at its
     * index in place.
     */
    List<HistoryDatum> historyDatumList = new ArrayList<>();
    Context context;
    APIClient apiClient;
    /**
     * Collects the fetch subscription of every row; once disposed on detach, RxJava disposes
     * anything added to it at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Boolean fromPermissionScreen = false;
    private Boolean fromCDO = false;

    /**
     * The click handler casts this context to Activity, so it must be an Activity for taps to
     * work.
     */
    public SearchedHistoryAdapter(Context context, boolean fromPermissionScreen, boolean fromCDO) {
        this.context = context;
        this.fromPermissionScreen = fromPermissionScreen;
        this.fromCDO = fromCDO;
        apiClient = new APIClient();
    }

    @NonNull
    @Override
    public SearchedHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSearchedHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchedHistoryAdapter.ViewHolder holder, int position) {
        // Removes the holder's previous subscription from the composite only if it already reports
        // disposed; one still running stays registered.
        if (holder.disposable != null && holder.disposable.isDisposed())
            compositeDisposable.remove(holder.disposable);

        // A null details object is the signal that this entry has not been fetched yet.
        if (historyDatumList.get(holder.getAdapterPosition()).getWeatherDetails() == null) {
            // Hidden until its own weather arrives, so a recycled row shows no other place's data.
            holder.mBinding.getRoot().setVisibility(View.GONE);
            holder.fetchData(historyDatumList.get(holder.getAdapterPosition()).getLocation(), holder.getAdapterPosition());
        } else {
            holder.mBinding.getRoot().setVisibility(View.VISIBLE);
            HistoryDatum historyDatum = historyDatumList.get(holder.getAdapterPosition());
            WeatherDetails weatherDetails = historyDatum.getWeatherDetails();
            holder.mBinding.tvCity.setText(historyDatum.getPlaceName());
            holder.mBinding.tvCountry.setText(historyDatum.getCountry());
            // Index 0 of the current weather list and of the daily list is read, so an empty list
            // here throws IndexOutOfBoundsException.
            Weather weather = weatherDetails.getCurrent().getWeather().get(0);
            holder.mBinding.ivWeatherSymbol.setImageResource(
                    IconAndBGUtils.getInstance().getWeatherIconForSearch(weather.getIcon()));
            holder.mBinding.tvTemperature.setText(Helper.getTemperature(weatherDetails
                    .getCurrent().getTemp()) + "°");
            Daily today = weatherDetails.getDaily().get(0);
            // Shows today's min and max, e.g. "12° / 21°".
            holder.mBinding.tvFeelLike.setText(Helper.getTemperature(today.getTemp().getMin())
                    + "° / " + Helper.getTemperature(today.getTemp().getMax()) + "°");
        }

        // The item is looked up by adapter position at click time, so the listener acts on
        // whatever entry the row holds when tapped.
        holder.mBinding.getRoot().setOnClickListener(view -> {
            if (!Helper.isInternetAvailable(context)) {
                Toast.makeText(context, context.getString(R.string.plz_check_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            Constant.showDialog = true;
            HistoryDatum historyDatum = historyDatumList.get(holder.getAdapterPosition());
            // Cleared before serialising, so the saved JSON and the posted object both carry
            // false.
            historyDatum.isCurrent = false;
            String jsonString = new Gson().toJson(historyDatum);
            SharedPreferenceUtils.getInstance().setHistory(jsonString);
            SharedPreferenceUtils.getInstance().setLat(historyDatum.getLatitude());
            SharedPreferenceUtils.getInstance().setLong(historyDatum.getLongitude());

            // Posted after the preferences are written, so subscribers that read them see the new
            // place.
            EventBus.getDefault().post(historyDatum);
            // From either of those entry points MainActivity is started before finishing;
            // otherwise finishing alone returns to the previous screen, with a different
            // transition.
            if (fromPermissionScreen || fromCDO) {
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity) context).finish();
                ((Activity) context).overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                ((Activity) context).finish();
                ((Activity) context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyDatumList.size();
    }


    /**
     * Appends rather than replaces, so calling it twice with the same list shows every entry
     * twice.
     */
    public void setData(ArrayList<HistoryDatum> arrayList) {
        historyDatumList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void add(HistoryDatum history) {
        historyDatumList.add(history);
        // The new entry is always last, so only that index is notified.
        notifyItemInserted(historyDatumList.size() - 1);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cancels in-flight fetches so their callbacks no longer call notifyItemChanged after
        // detach.
        compositeDisposable.dispose();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterSearchedHistoryItemBinding mBinding;
        /**
         * Last subscription started by this holder, checked on the next bind.
         */
        private Disposable disposable;

        public ViewHolder(AdapterSearchedHistoryItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * The position is captured when the fetch starts, and the result is written to that index
         * of the list.
         */
        public void fetchData(Location location, int position) {
            disposable =
                    apiClient.getWeatherDetailsUsingLatLong(location).subscribeOn(
                                    Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(weatherDetails -> {
                                // Runs on the main thread because of observeOn; notifyItemChanged
                                // rebinds the row, which now takes the visible branch.
                                HistoryDatum historyDatum = historyDatumList.get(position);
                                historyDatum.setWeatherDetails(weatherDetails);
                                historyDatumList.set(position, historyDatum);
                                notifyItemChanged(position);
                            }, throwable -> {
                                throwable.getMessage();
                            });
            compositeDisposable.add(disposable);
        }
    }
}
