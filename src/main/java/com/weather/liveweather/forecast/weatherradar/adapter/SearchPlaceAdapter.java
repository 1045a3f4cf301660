/*
 * Fetches place predictions for the typed text through APIClient.getPlaceList on the io scheduler
 * and delivers them on the main thread. Each prediction's description is shown as a tappable row.
 * setPlaceChar is called once per query, and the search field holds its subscription, which
 * onDetachedFromRecyclerView also disposes. A tapped row goes to onSelectPlace, and after each
 * successful response onGetlist receives the current list.
 */
package com.weather.liveweather.forecast.weatherradar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.liveweather.forecast.weatherradar.databinding.AdapterSearchPlaceIemBinding;
import com.weather.liveweather.forecast.weatherradar.models.SearchDatum.Prediction;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions. Each successful search response replaces the whole list; only the latest
 * query's response arrives.
 */
public class SearchPlaceAdapter extends RecyclerView.Adapter<SearchPlaceAdapter.ViewHolder> {
    Context context;
    List<Prediction> placeList;
    OnSelectPlaceListener onSelectPlaceListener;
    APIClient apiClient;
    // The running search, disposed when a newer query starts or the list lets go of this adapter.
    Disposable search;

    public SearchPlaceAdapter(Context context, OnSelectPlaceListener onSelectPlaceListener) {
        this.context = context;
        this.onSelectPlaceListener = onSelectPlaceListener;
        placeList = new ArrayList<>();
        apiClient = new APIClient();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSearchPlaceIemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Prediction prediction = placeList.get(position);
        holder.mBinding.tvName.setText(prediction.getDescription());
        holder.mBinding.tvName.setOnClickListener(view -> onSelectPlaceListener.onSelectPlace(prediction));
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPlaceChar(String value) {
        // Without this dispose, a slower response for older text could arrive after a newer one
        // and overwrite the list.
        if (search != null) {
            search.dispose();
        }
        search = apiClient.getPlaceList(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(places -> {
                    Log.e("TAG", "setPlaceChar1: " + places.getStatus());
                    // When predictions is null, the previous list stays and is still passed to
                    // onGetlist, so the listener hears about every successful response.
                    if (places.getPredictions() != null) {
                        placeList = places.getPredictions();
                        notifyDataSetChanged();
                        Log.e("TAG", "setPlaceChar2: " + places.getStatus());
                    }
                    onSelectPlaceListener.onGetlist(placeList);
                }, throwable -> {
                    throwable.getMessage();
                });
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Disposing here stops a late response from touching the list or the listener once the
        // RecyclerView has let go of this adapter.
        if (search != null) {
            search.dispose();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterSearchPlaceIemBinding mBinding;

        public ViewHolder(AdapterSearchPlaceIemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * onSelectPlace fires for each tapped row. onGetlist fires after each successful response,
     * even when the list did not change.
     */
    public interface OnSelectPlaceListener {
        void onSelectPlace(Prediction prediction);

        void onGetlist(List<Prediction> placeList);
    }
}
