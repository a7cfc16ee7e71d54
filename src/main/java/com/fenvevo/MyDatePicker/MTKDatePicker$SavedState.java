package com.fenvevo.MyDatePicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Parcel order is super state, then year, month, day. Reading and writing must keep the same
 * order.
 */
class MTKDatePicker$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<MTKDatePicker$SavedState>() {
        @Override
        public MTKDatePicker$SavedState createFromParcel(Parcel in) {
            return new MTKDatePicker$SavedState(in);
        }

        @Override
        public MTKDatePicker$SavedState[] newArray(int size) {
            return new MTKDatePicker$SavedState[size];
        }
    };

    private final int day;
    private final int month;
    private final int year;

    private MTKDatePicker$SavedState(Parcel in) {
        super(in);
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
    }

    private MTKDatePicker$SavedState(Parcelable superState, int year, int month, int day) {
        super(superState);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The byte only distinguishes this constructor from the private one.
     */
    MTKDatePicker$SavedState(Parcel in, byte ignored) {
        this(in);
    }

    MTKDatePicker$SavedState(Parcelable superState, int year, int month, int day, byte ignored) {
        this(superState, year, month, day);
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
    }
}
