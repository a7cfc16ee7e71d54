package com.fenvevo.Activity;

/**
 * Attribute resource IDs, type 0x01.
 */
public final class R$attr {
	/**
	 * This value must equal the single entry of the styleable array in R$styleable that lists it
	 * (0x7f010000). Otherwise views cannot resolve the attribute when it is read from a layout.
	 */
	public final static int isTesting = 0x7f010000;
}
