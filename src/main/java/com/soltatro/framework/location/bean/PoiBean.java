/*
 * A place that travels between screens as a Parcelable; Lombok generates the accessors, equals and
 * the no-argument constructor. The Parcel constructor must read the fields in exactly the order
 * that writeToParcel writes them.
 */
package com.soltatro.framework.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 地点实体，选点页面通过 Intent 的 "data" 回传
 */
@Data
@NoArgsConstructor
public class PoiBean implements Parcelable {
    private String titleName;
    private String snippet;
    private String locAddress;
    private String cityName;
    private LatLng point;
    private boolean selected;

    protected PoiBean(Parcel in) {
        titleName = in.readString();
        snippet = in.readString();
        locAddress = in.readString();
        cityName = in.readString();
        // A flag byte comes before the coordinates so that a null point comes back as null: 1
        // followed by latitude and longitude, or just 0.
        if (in.readByte() != 0) {
            // Java evaluates arguments from left to right, so the first double read is the
            // latitude, matching the order they were written.
            point = new LatLng(in.readDouble(), in.readDouble());
        }
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleName);
        dest.writeString(snippet);
        dest.writeString(locAddress);
        dest.writeString(cityName);
        dest.writeByte((byte) (point != null ? 1 : 0));
        if (point != null) {
            dest.writeDouble(point.latitude);
            dest.writeDouble(point.longitude);
        }
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };
}
