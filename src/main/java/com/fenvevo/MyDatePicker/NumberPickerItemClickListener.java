/*
 * When a wheel item is tapped, turns the view's displayed label back into a number with
 * labelToValue and makes that number the picker's current value. A null view is ignored.
 */
package com.fenvevo.MyDatePicker;

import android.util.Log;

 final class NumberPickerItemClickListener implements OnItemClickListener
{

    final MTKNumberPicker picker;

    NumberPickerItemClickListener(MTKNumberPicker picker)
    {
        this.picker = picker;
    }

	@Override
	public final void onItemClick(AbsDateView view)
    {
        if(view != null)
        {
            int value = MTKNumberPicker.labelToValue(picker, view.getCurrentValue().toString());
            Log.i("mtknumberpicker", "onItemClick,The current is" + Integer.toString(value));
            picker.setCurrent(value);
        }
    }
}
