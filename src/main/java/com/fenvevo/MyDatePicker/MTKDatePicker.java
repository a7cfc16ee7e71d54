/*
 * Compound date picker that inflates a layout holding three number-picker wheels for day, month
 * and year. It fills the month wheel from the locale's short month names, limits years to
 * 1900–2100, starts at today's date and orders the wheels by the device's date pattern. The
 * selected date is held in year, month (0-based, as in Calendar) and day. Package-level helpers
 * clamp the day, resize the day wheel and notify the callback. Across a restart the date is
 * written to and read back from a SavedState parcel, and the wheels are re-selected from it.
 */
package com.fenvevo.MyDatePicker;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.fenvevo.R;

public class MTKDatePicker extends FrameLayout
{
    public MTKDatePicker(Context context)
    {
        this(context, null);
    }

    public MTKDatePicker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MTKDatePicker(Context context, AttributeSet attrs,
                         int defStyle)
    {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the returned view this FrameLayout itself, so findViewById
        // searches the inflated children.
        this.contentView = inflater.inflate(R.layout.datepicker,
                this, true);

        dayPicker = (MTKNumberPicker) contentView.findViewById(R.id.picker_day);
        dayPicker.setScrollType(ScrollType.TYPE_WHEEL);
        dayPicker.setOnValueChangeListener(new DayChangeListener(this));

        monthPicker = (MTKNumberPicker) contentView
                .findViewById(R.id.picker_month);
        monthPicker.setScrollType(ScrollType.TYPE_WHEEL);
        // DateFormatSymbols returns 13 short month names, the last one for a thirteenth month, so
        // only the first 12 are copied.
        DateFormatSymbols dfs = new DateFormatSymbols();
        String monthArray[] = dfs.getShortMonths();
        String monthShortArray[] = new String[monthArray.length - 1];
        System.arraycopy(monthArray, 0, monthShortArray, 0, monthShortArray.length);
        // Locales whose short names begin with "1" use numeric months; those labels are replaced
        // with plain "1".."12".
        if (monthShortArray[0].startsWith("1"))
        {
            for (int i = 0; i < monthShortArray.length; ++i)
            {
                monthShortArray[i] = String.valueOf(i + 1);
            }
        }
        monthPicker.setRange(0, 11, monthShortArray);
        monthPicker.setOnValueChangeListener(new MonthChangeListener(this));

        yearPicker = (MTKNumberPicker) contentView
                .findViewById(R.id.picker_year);
        yearPicker.setScrollType(ScrollType.TYPE_WHEEL);
        yearPicker.setOnValueChangeListener(new YearChangeListener(this));
        // Year wheel spans 1900 through 2100.
        yearPicker.setRange(1900, 2100);

        Calendar c = Calendar.getInstance();
        // Starts at today's date with no callback, so nothing is reported during construction.
        this.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), null);

        // Wheel order is set after the date so the wheels already hold values when they are placed
        // in the layout.
        setupPickerOrder();
    }

    /**
     * Clamps day to the length of the selected month without touching the wheels: day 31 in month
     * 1 (February) of 2023 becomes 28.
     */
    void adjustMaxDay()
    {
        Calendar calendar = Calendar.getInstance();
        // start from the first day so the selected month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, this.year);
        calendar.set(Calendar.MONTH, this.month);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (this.day > maxDay)
        {
            this.day = maxDay;
        }
        Log.i(TAG, "adjustMaxDay, mYear =" + Integer.toString(this.year) + "mMonth =" + Integer.toString(this.month) + "day is" + Integer.toString(maxDay));
    }

    private void setupPickerOrder()
    {
        String pattern;
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(this.getContext());
        // Takes a pattern such as "M/d/yyyy" when available; otherwise it uses the order
        // characters, such as 'd', 'M' and 'y', from getDateFormatOrder.
        if (dateFormat instanceof SimpleDateFormat)
        {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat;
            pattern = simpleDateFormat.toPattern();
        }
        else
        {
            pattern = new String(android.text.format.DateFormat.getDateFormatOrder(this.getContext()));
        }
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_dp);
        layout.removeAllViews();
        boolean isAddedDay = false;
        boolean isAddedMonth = false;
        boolean isAddedYear = false;
        // Letters inside quoted literal text are skipped, so they cannot place a wheel.
        boolean inQuote = false;
        for (int i = 0; i < pattern.length(); i++)
        {
            char ch = pattern.charAt(i);
            if (ch == '\'')
            {
                inQuote = !inQuote;
            }
            if (!inQuote)
            {
                // Only the first occurrence of each letter adds a wheel, so "dd" or "yyyy" adds it
                // once; "M/d/yyyy" gives month, day, year.
                if (ch == 'd' && !isAddedDay)
                {
                    layout.addView(dayPicker);
                    isAddedDay = true;
                }
                else if ((ch == 'M' || ch == 'L') && !isAddedMonth)
                {
                    layout.addView(monthPicker);
                    isAddedMonth = true;
                }
                else if (ch == 'y' && !isAddedYear)
                {
                    layout.addView(yearPicker);
                    isAddedYear = true;
                }
            }
        }
        // Any wheel the pattern did not place is appended, in month, day, year order, so all three
        // always appear.
        if(!isAddedMonth){
            layout.addView(monthPicker);
        }
        if(!isAddedDay){
            layout.addView(dayPicker);
        }
        if(!isAddedYear){
            layout.addView(yearPicker);
        }
    }

    /**
     * Sets the day wheel to 1..days in the current month and reselects the day without animation.
     */
    void updateDayRange()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.year, this.month, this.day);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.dayPicker.setRange(1, maxDay);
        this.dayPicker.setCurrentIndex(this.day, false);
    }

    void notifyDateChanged()
    {
        // Without a callback nothing is reported; the month passed is 0-based.
        if (this.dateChangedListener != null)
        {
            Log.i(TAG, "notifyDateChanged, mYear=" + Integer.toString(this.year) + ", mMonth=" + Integer.toString(this.month) + ", mDay=" + Integer.toString(this.day));
            this.dateChangedListener.onDateChanged(this, this.year, this.month, this.day);
        }
    }

    /**
     * Stores the date and replaces the callback (null clears it), then moves the wheels to the new
     * values with scrollToCurrent set. The day range is computed before the day is selected so the
     * wheel already fits the month. The callback is not invoked.
     */
    public final void init(int year, int monthOfYear, int dayOfMonth,
                           DatePickerCallback onDateChangedListener)
    {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        Log.i(TAG, "init, mYear=" + Integer.toString(this.year) + ", mMonth" + Integer.toString(this.month) + ", mDay" + Integer.toString(this.day));

        this.dateChangedListener = onDateChangedListener;

        this.yearPicker.setCurrentIndex(this.year, true);
        this.monthPicker.setCurrentIndex(this.month, true);
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.year, this.month, this.day);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.dayPicker.setRange(1, maxDay);
        this.dayPicker.setCurrentIndex(this.day, true);
    }

    static String TAG = "datepicker";
    final MTKNumberPicker dayPicker, monthPicker, yearPicker;
    private View contentView;

    DatePickerCallback dateChangedListener;
    /**
     * month is 0-based, matching Calendar.MONTH.
     */
    int day, month, year;
    private Object lock = new Object();

    @Override
    protected void dispatchRestoreInstanceState(
            SparseArray<Parcelable> container)
    {
        // Only this view's own state is restored; the child wheels are re-selected from the saved
        // date in onRestoreInstanceState instead.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // Assumes the state came from onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.year = ss.getYear();
        this.yearPicker.setCurrentIndex(this.year, false);
        this.month = ss.getMonth();
        this.monthPicker.setCurrentIndex(this.month, false);
        this.day = ss.getDay();
        this.dayPicker.setCurrentIndex(this.day, false);
        // the day wheel gets the saved month's length
        updateDayRange();
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState,
                this.year, this.month,
                this.day);
    }

    static class SavedState extends View.BaseSavedState {
        /**
         * Used by the framework to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final int day;
        private final int month;
        private final int year;

        /**
         * Reads year, month and day in the same order writeToParcel writes them; the two orders
         * must stay in step.
         */
        SavedState(Parcel in) {
            super(in);
            this.year = in.readInt();
            this.month = in.readInt();
            this.day = in.readInt();
        }

        private SavedState(Parcelable superState, int year, int month, int day) {
            super(superState);
            this.year = year;
            this.month = month;
            this.day = day;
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
}
