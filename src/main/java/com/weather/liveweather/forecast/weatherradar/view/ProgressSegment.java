/*
 * Parcelable holder for one progress bar segment. Fields are written and read in the same order
 * (float, int, then string), and that order is the only link between writeToParcel and the Parcel
 * constructor.
 */
package com.weather.liveweather.forecast.weatherradar.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One coloured segment of AQIHorizontalProgressbar: its length, colour and end label.
 */
public class ProgressSegment implements Parcelable {
    public float progress;
    public int color;
    public String name;

    public ProgressSegment(Parcel in) {
        progress = in.readFloat();
        color = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(progress);
        dest.writeInt(color);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<ProgressSegment> CREATOR = new Creator<ProgressSegment>() {
        @Override
        public ProgressSegment createFromParcel(Parcel in) {
            return new ProgressSegment(in);
        }

        @Override
        public ProgressSegment[] newArray(int size) {
            return new ProgressSegment[size];
        }
    };
}
