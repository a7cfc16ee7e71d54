package com.fenvevo.MyDatePicker;

import android.util.Log;

 final class NumberPickerItemClickListener implements OnItemClickListener
{

    final MTKNumberPicker picker;

    NumberPickerItemClickListener(MTKNumberPicker mtknumberpicker)
    {
        picker = mtknumberpicker;
    }

	@Override
	public final void onItemClick(AbsDateView absdateview)
    {
        // Convert the tapped view's displayed value and make it the picker's current value.
        if(absdateview != null)
        {
            int i = MTKNumberPicker.labelToValue(picker, absdateview.getCurrentValue().toString());
            Log.i("mtknumberpicker", "onItemClick,The current is" + Integer.toString(i));
            picker.setCurrent(i);
        }
    }
}
