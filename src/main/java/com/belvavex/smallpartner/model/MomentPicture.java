/*
 * Parcelable wrapper around one picture path or address, so it can travel in an Intent or Bundle
 * to the gallery. writeToParcel writes the single string, the Parcel constructor reads it back in
 * the same order, and CREATOR lets Android rebuild single instances and arrays.
 */
package com.belvavex.smallpartner.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture handed to the gallery: its path or address.
 */
public class MomentPicture implements Parcelable {
    private String picture;

    public MomentPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order; adding a field means
     * changing both places together.
     */
    protected MomentPicture(Parcel in) {
        picture = in.readString();
    }

    public String getPicture() {
        return picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picture);
    }

    public static final Creator<MomentPicture> CREATOR = new Creator<MomentPicture>() {
        @Override
        public MomentPicture createFromParcel(Parcel in) {
            return new MomentPicture(in);
        }

        @Override
        public MomentPicture[] newArray(int size) {
            return new MomentPicture[size];
        }
    };
}
