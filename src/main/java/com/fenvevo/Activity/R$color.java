package com.fenvevo.Activity;

/**
 * Color resource IDs, type 0x08. Entry indexes are out of name order, so don't treat neighbouring
 * names as neighbouring IDs.
 */
public final class R$color {
	public final static int black = 0x7f080006;
	public final static int forget_psd = 0x7f080002;
	public final static int green = 0x7f080007;
	public final static int half_alpha = 0x7f080003;
	public final static int home_page_title_selected = 0x7f080009;
	public final static int home_page_title_unselected = 0x7f08000a;
	public final static int new_note_time = 0x7f080000;
	public final static int note_item_time = 0x7f080001;
	public final static int tab_title = 0x7f080004;
	public final static int transparent = 0x7f080005;
	public final static int white = 0x7f080008;
}
