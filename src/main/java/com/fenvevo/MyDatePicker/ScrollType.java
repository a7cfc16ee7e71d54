/*
 * Lists three scroll behaviours, TYPE_WHEEL, TYPE_ELASTIC and NONE; none of them has data or
 * methods of its own.
 */
package com.fenvevo.MyDatePicker;

public enum ScrollType
{
	TYPE_WHEEL, TYPE_ELASTIC, NONE;
}
