/*
 * Parcelable creator that rebuilds MTKDatePicker.SavedState objects from a parcel and allocates
 * arrays of them for the Android parcel framework.
 */
package com.fenvevo.MyDatePicker;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new MTKDatePicker.SavedState(parcel);
  }

  @Override
  public final Object[] newArray(int i)
  {
    return new MTKDatePicker.SavedState[i];
  }
}
