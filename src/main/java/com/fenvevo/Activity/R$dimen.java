package com.fenvevo.Activity;

/**
 * Dimension resource IDs, type 0x09. Read them through the resource APIs to get pixel values;
 * these ints are only IDs, not sizes.
 */
public final class R$dimen {
	/**
	 * The port/land pairs below are separate entries. Code picks one by orientation, and a single
	 * ID does not switch between them.
	 */
	public final static int abount_h = 0x7f09000c;
	public final static int abount_w = 0x7f09000b;
	public final static int attach_parent_height_land = 0x7f090004;
	public final static int attach_parent_height_port = 0x7f090003;
	public final static int attach_scroll_height_land = 0x7f090006;
	public final static int attach_scroll_height_port = 0x7f090005;
	public final static int attach_scroll_height_port_item = 0x7f090008;
	public final static int attach_scroll_height_port_totle = 0x7f090007;
	public final static int express_hight = 0x7f09000a;
	public final static int gallery_hight = 0x7f090002;
	public final static int gallery_width = 0x7f090001;
	public final static int gray_bar_height = 0x7f090009;
	public final static int new_note_time = 0x7f090000;
	public final static int progressbar_h = 0x7f09000d;
	public final static int progressbar_w = 0x7f09000e;
}
