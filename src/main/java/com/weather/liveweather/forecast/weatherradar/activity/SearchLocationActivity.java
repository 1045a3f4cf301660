/*
 * Lets the user choose a location from a current-location card, from stored search history, or
 * from place predictions typed into the search field. Typing swaps the history scroll view for the
 * prediction list: each query goes to SearchPlaceAdapter, and its results come back through
 * onGetlist. Picking a prediction fetches the place's details and writes them to the history DAO
 * on the disk executor. It also saves them in shared preferences and posts them on the EventBus,
 * then finishes. History is read on a disk thread and applied on the main looper. The
 * FROM_PERMISSION_SCREEN and FROM_CDO extras hide the current-location section.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.adapter.SearchPlaceAdapter;
import com.weather.liveweather.forecast.weatherradar.adapter.SearchedHistoryAdapter;
import com.weather.liveweather.forecast.weatherradar.database.AppDatabase;
import com.weather.liveweather.forecast.weatherradar.database.AppExecutors;
import com.weather.liveweather.forecast.weatherradar.database.HistoryDao;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivitySearchLocationBinding;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.models.SearchDatum.Prediction;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchLocationActivity extends BaseActivity implements View.OnClickListener, TextWatcher, SearchPlaceAdapter.OnSelectPlaceListener {

    ActivitySearchLocationBinding mBinding;
    APIClient apiClient;
    /**
     * Only used from the AppExecutors disk executor in this class, for the history read in init
     * and the insert in onSelectPlace.
     */
    HistoryDao historyDao;
    /**
     * Assigned inside the runnable posted in init, so it is null until that runnable runs;
     * onSelectPlace calls add on it.
     */
    SearchedHistoryAdapter mAdapter;
    SearchPlaceAdapter mSearchPlaceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchLocationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        apiClient = new APIClient();
        historyDao = AppDatabase.getInstance(this).historyDao();

        // Clears the flag that SplashScreenActivity.callNext sets to true.
        Constant.IS_SPLASH_SCREEN = false;
        init();
    }

    public void init() {
        mBinding.icBack.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);

        if (getIntent() != null) {
            // The extra is optional; without it the card keeps its layout defaults, though the
            // else branch below can still make it visible.
            HistoryDatum currentLocationObject = (HistoryDatum) getIntent().getSerializableExtra(Constant.INTENT_CURRENT_LOCATION);
            if (currentLocationObject != null) {
                mBinding.llCurrentLocation.getRoot().setVisibility(View.VISIBLE);
                mBinding.llCurrentLocation.ivWeatherSymbol.setImageResource(IconAndBGUtils.getInstance().getWeatherIconForSearch(currentLocationObject.getIcon()));
                // The raw temperature goes through Helper.getTemperature before the degree sign is
                // appended.
                mBinding.llCurrentLocation.tvTemperature.setText(Helper.getTemperature(currentLocationObject.getTemp()) + "°");
                mBinding.llCurrentLocation.tvFeelLike.setText(currentLocationObject.getFeelsLike());
                mBinding.llCurrentLocation.tvCity.setText(currentLocationObject.getPlaceName());
                mBinding.llCurrentLocation.tvCountry.setText(currentLocationObject.getCountry());
            }
        }
        // Either flag hides both headings and the card, overriding the visibility set above;
        // otherwise all three are shown even when no current-location extra was passed.
        if (getIntent().getBooleanExtra("FROM_PERMISSION_SCREEN", false) || getIntent().getBooleanExtra("FROM_CDO", false)) {
            mBinding.tvCurrent.setVisibility(View.GONE);
            mBinding.llCurrentLocation.getRoot().setVisibility(View.GONE);
            mBinding.tvOther.setVisibility(View.GONE);
        } else {
            mBinding.tvCurrent.setVisibility(View.VISIBLE);
            mBinding.llCurrentLocation.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvOther.setVisibility(View.VISIBLE);
        }

        mBinding.rvSearchHistory.post(() -> {

            // The adapter is given both source flags so the history rows know which screen opened
            // this one.
            mBinding.rvSearchHistory.setAdapter(mAdapter = new SearchedHistoryAdapter(SearchLocationActivity.this, getIntent().getBooleanExtra("FROM_PERMISSION_SCREEN", false), getIntent().getBooleanExtra("FROM_CDO", false)));
            // The DAO query runs off the main thread; its result is posted back to the main looper
            // because adapter and view changes must happen there.
            AppExecutors.getInstance().diskIO().execute(() -> {
                List<HistoryDatum> itemList = historyDao.getHistory();
                new Handler(Looper.getMainLooper()).post(() -> {
                    // An empty history hides the list and shows the no-data view; onSelectPlace
                    // reverses this when it adds a place.
                    if (itemList.size() > 0) {
                        // The cast requires the DAO to return an ArrayList; any other List type
                        // throws ClassCastException here.
                        mAdapter.setData((ArrayList<HistoryDatum>) itemList);
                    } else {
                        mBinding.rvSearchHistory.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                });
            });

        });
        mBinding.rvSearchPlace.setAdapter(mSearchPlaceAdapter = new SearchPlaceAdapter(this, this));
        // The stored and posted HistoryDatum has only isCurrent set to true and carries no place
        // name or coordinates.
        mBinding.llCurrentLocation.getRoot().setOnClickListener(view -> {
            if (Helper.isInternetAvailable(this)) {
                HistoryDatum currentLocation = new HistoryDatum();
                currentLocation.isCurrent = true;
                String json = new Gson().toJson(currentLocation);
                SharedPreferenceUtils.getInstance().setHistory(json);
                EventBus.getDefault().post(currentLocation);
                // Opened from the permission screen, it just finishes back to it; otherwise it
                // starts MainActivity first.
                if (getIntent().getBooleanExtra("FROM_PERMISSION_SCREEN", false)) {
                    finish();
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            } else {
                Toast.makeText(this, getString(R.string.plz_check_internet), Toast.LENGTH_SHORT).show();
            }
        });
        mBinding.edSearchEvent.addTextChangedListener(this);
    }


    @Override
    public void onClick(View v) {
        if (mBinding.icBack == v) {
            onBackPressed();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } else if (mBinding.ivSearch == v) {
            mBinding.edSearchEvent.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mBinding.edSearchEvent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // An empty query shows the history and hides the predictions, and any text does the
        // reverse; typing "Pa", for example, hides nestedScrollView and passes "Pa" to the
        // adapter.
        mBinding.nestedScrollView.setVisibility(charSequence.toString().isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rvSearchPlace.setVisibility(charSequence.toString().isEmpty() ? View.GONE : View.VISIBLE);
        mSearchPlaceAdapter.setPlaceChar(charSequence.toString());
        // Clearing the field hides the no-results view; while text is present, onGetlist decides
        // its visibility.
        if (charSequence.toString().isEmpty()) {
            mBinding.llNoData2.setVisibility(View.GONE);
        }


    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onSelectPlace(Prediction prediction) {
        // Clearing the field fires onTextChanged with an empty string, which switches back to the
        // history view before the request starts.
        mBinding.edSearchEvent.setText("");

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);

        // Details are fetched on the io scheduler and handled on the main thread, where the
        // adapter and views may be touched.
        APIClient.getInstance().getPlaceDetailsUsingPlaceId(prediction.getPlaceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(placeDetails -> {

                    HistoryDatum historyDatum = new HistoryDatum();
                    // Any status other than "OK" does nothing: no message is shown and the
                    // activity stays open.
                    if (placeDetails.getStatus().equals("OK")) {
                        int componentCount = placeDetails.getResult().getAddressComponents().size();

                        // The country comes from the last address component and the place name
                        // from the first; with four components, index 3 gives the country and
                        // index 0 the place.
                        historyDatum.setCountry(placeDetails.getResult().getAddressComponents().get(componentCount - 1).getLongName());
                        historyDatum.setPlaceName(placeDetails.getResult().getAddressComponents().get(0).getLongName());
                        historyDatum.setLatitude(placeDetails.getResult().getGeometry().getLocation().getLat());
                        historyDatum.setLongitude(placeDetails.getResult().getGeometry().getLocation().getLng());
                        historyDatum.isCurrent = false;

                        // The insert is not awaited; the activity finishes right after while the
                        // write continues on the executor.
                        AppExecutors.getInstance().diskIO().execute(() -> {
                            historyDao.insertOrUpdatePlace(historyDatum);
                        });

                        mAdapter.add(historyDatum);
                        // Undoes the no-data state init sets when history was empty.
                        if (mAdapter.getItemCount() > 0) {
                            mBinding.rvSearchHistory.setVisibility(View.VISIBLE);
                            mBinding.llNoData.setVisibility(View.GONE);
                        }

                        // The place is saved both as JSON and as separate latitude and longitude,
                        // then posted to EventBus subscribers.
                        String json = new Gson().toJson(historyDatum);
                        SharedPreferenceUtils.getInstance().setHistory(json);
                        SharedPreferenceUtils.getInstance().setLat(historyDatum.getLatitude());
                        SharedPreferenceUtils.getInstance().setLong(historyDatum.getLongitude());
                        EventBus.getDefault().post(historyDatum);

                        finish();
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    }

                }, throwable -> {
                    throwable.getMessage();
                    // Every failure, whatever its cause, shows the same check-your-internet
                    // message.
                    Toast.makeText(this, getString(R.string.plz_check_internet), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        // Lets the place adapter dispose a search that is still running.
        mBinding.rvSearchPlace.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onGetlist(List<Prediction>list) {
        // The no-results view appears only when the prediction list is showing, so an empty result
        // that arrives after the field was cleared keeps it hidden.
        if (list.isEmpty() && mBinding.rvSearchPlace.getVisibility() == View.VISIBLE) {
            mBinding.llNoData2.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNoData2.setVisibility(View.GONE);
        }
    }

    public void showInterstitialAds() {

    }

}
