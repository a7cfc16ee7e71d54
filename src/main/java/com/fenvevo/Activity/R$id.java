package com.fenvevo.Activity;

/**
 * View ID resources, type 0x0b. Declaration order here does not match numeric order, for example
 * ImageView02 = 0x5e comes before Attach_ScrollLayout = 0x80. Values must stay distinct within
 * this class, or findViewById returns the wrong view.
 */
public final class R$id {

	public final static int ImageView02 = 0x7f0b005e;
	/**
	 * Attach_ScrollLayout and page_bg_item1 to page_bg_item4 form one consecutive run, 0x80 to
	 * 0x84.
	 */
	public final static int Attach_ScrollLayout = 0x7f0b0080;
	public final static int page_bg_item1 = 0x7f0b0081;
	public final static int page_bg_item2 = 0x7f0b0082;
	public final static int page_bg_item3 = 0x7f0b0083;
	public final static int page_bg_item4 = 0x7f0b0084;
	public final static int ImageView03 = 0x7f0b0062;
	public final static int ImageView04 = 0x7f0b0063;
	public final static int ad = 0x7f0b004d;
	public final static int add_new_photo_now = 0x7f0b000c;
	public final static int add_new_photo_path = 0x7f0b000d;
	public final static int add_new_video = 0x7f0b0017;
	public final static int attach_linearlayout = 0x7f0b007f;
	public final static int bottom_bar = 0x7f0b004a;
	public final static int box_contains = 0x7f0b008f;
	public final static int bt_date_f = 0x7f0b0076;
	public final static int bt_date_t = 0x7f0b0078;
	public final static int containerBody = 0x7f0b0049;
	public final static int current_photo = 0x7f0b000f;
	public final static int date_src_dialog = 0x7f0b0023;
	public final static int day1 = 0x7f0b0021;
	public final static int discard_new_note = 0x7f0b004c;
	public final static int edit = 0x7f0b005c;
	public final static int elasticstub1 = 0x7f0b0061;
	public final static int elasticview = 0x7f0b0024;
	public final static int enter_personal_zone = 0x7f0b006e;
	public final static int files = 0x7f0b0030;
	public final static int folder_icon = 0x7f0b0025;
	public final static int folder_name = 0x7f0b0026;
	public final static int forget_answer = 0x7f0b002d;
	public final static int forget_psd = 0x7f0b002b;
	public final static int forget_question = 0x7f0b002c;
	public final static int gallery_image = 0x7f0b009b;
	public final static int gallery_photo = 0x7f0b0011;
	public final static int home_audio = 0x7f0b0050;
	public final static int home_music = 0x7f0b0052;
	public final static int home_photo = 0x7f0b0051;
	public final static int home_txt = 0x7f0b004e;
	public final static int home_video = 0x7f0b004f;
	public final static int icon_video = 0x7f0b001b;
	public final static int input_psd = 0x7f0b0028;
	public final static int ivAttachIcon = 0x7f0b001d;
	public final static int iv_center = 0x7f0b0031;
	/**
	 * iv_item1 to iv_item6 are consecutive, 0x32 to 0x37, so iv_itemN = 0x32 + (N-1).
	 */
	public final static int iv_item1 = 0x7f0b0032;
	public final static int iv_item2 = 0x7f0b0033;
	public final static int iv_item3 = 0x7f0b0034;
	public final static int iv_item4 = 0x7f0b0035;
	public final static int iv_item5 = 0x7f0b0036;
	public final static int iv_item6 = 0x7f0b0037;
	public final static int letter = 0x7f0b008c;
	public final static int letter_item = 0x7f0b002e;
	public final static int letters = 0x7f0b0085;
	public final static int list_note_other_layout = 0x7f0b0058;
	public final static int list_note_time_layout = 0x7f0b0053;
	public final static int month1 = 0x7f0b0020;
	/**
	 * These view IDs are unrelated to the mood drawables. mood1 here is 0x7f0b0038, while the
	 * drawable mood1 is 0x7f020055, and the two are never interchangeable.
	 */
	public final static int mood1 = 0x7f0b0038;
	public final static int mood2 = 0x7f0b0039;
	public final static int mood3 = 0x7f0b003a;
	public final static int mood4 = 0x7f0b003b;
	public final static int mood5 = 0x7f0b003c;
	public final static int mood6 = 0x7f0b003d;
	/**
	 * The music_* IDs are not numbered in name order. music_add is 0x00, music_album 0x02, and
	 * music_seek 0x0b, so don't step through them by offset.
	 */
	public final static int music_add = 0x7f0b0000;
	public final static int music_bar = 0x7f0b0001;
	public final static int music_album = 0x7f0b0002;
	public final static int music_albumtv = 0x7f0b0006;
	public final static int music_artist = 0x7f0b0005;
	public final static int music_contrl_bar = 0x7f0b0007;
	public final static int music_pause = 0x7f0b0008;
	public final static int music_rm = 0x7f0b0003;
	public final static int music_star = 0x7f0b0009;
	public final static int music_stop = 0x7f0b000a;
	public final static int music_title = 0x7f0b0004;
	public final static int music_seek = 0x7f0b000b;
	public final static int new_note = 0x7f0b006d;
	public final static int note_edit = 0x7f0b0014;
	public final static int note_id = 0x7f0b0054;
	public final static int note_mood = 0x7f0b005a;
	public final static int note_moon = 0x7f0b005d;
	public final static int note_presonal_list = 0x7f0b0067;
	public final static int note_time = 0x7f0b0056;
	public final static int note_title = 0x7f0b0059;
	public final static int note_type = 0x7f0b0055;
	public final static int note_weather = 0x7f0b005b;
	public final static int note_week = 0x7f0b0057;
	public final static int parent = 0x7f0b0013;
	public final static int parent1 = 0x7f0b001f;
	public final static int pass_word = 0x7f0b0086;
	public final static int pass_word_again = 0x7f0b0087;
	public final static int pass_word_answer = 0x7f0b0089;
	public final static int password_cancel = 0x7f0b008b;
	public final static int password_input_cancel = 0x7f0b002a;
	public final static int password_input_ok = 0x7f0b0029;
	public final static int password_ok = 0x7f0b008a;
	public final static int path = 0x7f0b002f;
	public final static int personal_pic = 0x7f0b0064;
	public final static int photo_item = 0x7f0b0068;
	public final static int photo_ralative = 0x7f0b000e;
	public final static int pswd_question = 0x7f0b0088;
	public final static int public_list_empty = 0x7f0b006c;
	public final static int public_list_note_list = 0x7f0b006b;
	public final static int public_progressbar_msg = 0x7f0b0070;
	public final static int search_notes = 0x7f0b006a;
	public final static int search_title = 0x7f0b0073;
	public final static int signature = 0x7f0b0066;
	public final static int signature_tv = 0x7f0b0065;
	public final static int rm_photo = 0x7f0b0010;
	public final static int rm_video = 0x7f0b001c;
	public final static int save_new_note = 0x7f0b004b;
	public final static int sdcard_video = 0x7f0b0018;
	public final static int select_expression = 0x7f0b0016;
	public final static int select_letters = 0x7f0b0015;
	public final static int show_edit = 0x7f0b008e;
	public final static int show_photo = 0x7f0b008d;
	public final static int stash_zoon = 0x7f0b0069;
	public final static int src_input_cancel = 0x7f0b007e;
	public final static int src_input_ok = 0x7f0b007d;
	public final static int src_mood = 0x7f0b007a;
	public final static int src_title = 0x7f0b0072;
	public final static int src_title_temp = 0x7f0b0071;
	public final static int src_weather = 0x7f0b007c;
	public final static int src_week = 0x7f0b0075;
	public final static int stash_list = 0x7f0b0090;
	public final static int stash_list_empty = 0x7f0b0091;
	public final static int t = 0x7f0b006f;
	/**
	 * tab_img_child1 to tab_img_child5 (0x3f to 0x43) are directly followed by tab_tv_child1 to
	 * tab_tv_child5 (0x44 to 0x48). For both, childN = child1 + (N-1).
	 */
	public final static int tab_img_child1 = 0x7f0b003f;
	public final static int tab_img_child2 = 0x7f0b0040;
	public final static int tab_img_child3 = 0x7f0b0041;
	public final static int tab_img_child4 = 0x7f0b0042;
	public final static int tab_img_child5 = 0x7f0b0043;
	public final static int tab_parent = 0x7f0b003e;
	public final static int tab_tv_child1 = 0x7f0b0044;
	public final static int tab_tv_child2 = 0x7f0b0045;
	public final static int tab_tv_child3 = 0x7f0b0046;
	public final static int tab_tv_child4 = 0x7f0b0047;
	public final static int tab_tv_child5 = 0x7f0b0048;
	public final static int tabspse_base = 0x7f0b0093;
	public final static int tabspse_tip = 0x7f0b0094;
	public final static int tabspse_title = 0x7f0b0092;
	public final static int temp = 0x7f0b0027;
	public final static int thumbnail_video = 0x7f0b001a;
	public final static int tv1 = 0x7f0b0079;
	public final static int tv2 = 0x7f0b007b;
	public final static int tv3 = 0x7f0b0074;
	public final static int tvAttachName = 0x7f0b001e;
	public final static int tv_filler = 0x7f0b0077;
	public final static int txt_bg = 0x7f0b0012;
	public final static int videoFrame = 0x7f0b0019;
	public final static int year1 = 0x7f0b0022;
	/**
	 * weather1 to weather6 run from 0x95 to 0x9a. As with mood, they share names but not values
	 * with the drawables.
	 */
	public final static int weather1 = 0x7f0b0095;
	public final static int weather2 = 0x7f0b0096;
	public final static int weather3 = 0x7f0b0097;
	public final static int weather4 = 0x7f0b0098;
	public final static int weather5 = 0x7f0b0099;
	public final static int weather6 = 0x7f0b009a;
	public final static int wheelstub1 = 0x7f0b005f;
	public final static int wheelview = 0x7f0b0060;
}
