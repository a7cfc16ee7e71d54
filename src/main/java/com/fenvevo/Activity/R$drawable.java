package com.fenvevo.Activity;

/**
 * Drawable resource IDs, type 0x02. Entries are numbered in name order from add_face (0x00) to
 * widget_music_albumface_default (0x9a), 155 entries in all. Adding a drawable renumbers every
 * later entry. IDs therefore change between builds, so store resource names, not these numbers, in
 * anything persisted.
 */
public final class R$drawable {
    public final static int add_face = 0x7f020000;
    public final static int add_face_press = 0x7f020001;
    public final static int add_face_selector = 0x7f020002;
    public final static int add_letter = 0x7f020003;
    public final static int add_letter_pressed = 0x7f020004;
    public final static int add_letter_selector = 0x7f020005;
    public final static int album_border_large = 0x7f020006;
    public final static int albumt = 0x7f020007;
    public final static int artist = 0x7f020008;
    public final static int attach_state_selector = 0x7f020009;
    public final static int attachment_type_screen_2_rows_bg = 0x7f02000a;
    public final static int audio = 0x7f02000b;
    public final static int audio_back = 0x7f02000c;
    public final static int audio_back_repeat = 0x7f02000d;
    public final static int bgd1 = 0x7f02000e;
    public final static int bgd_repeat1 = 0x7f02000f;
    public final static int bottom_button_bar = 0x7f020010;
    public final static int bottom_button_bar_normal = 0x7f020011;
    public final static int bottom_button_bar_pressed = 0x7f020012;
    public final static int bt_gen_nnn_focused = 0x7f020013;
    public final static int bt_gen_nnn_pressed = 0x7f020014;
    public final static int bt_gen_yyy = 0x7f020015;
    public final static int bt_gen_yyy_normal = 0x7f020016;
    public final static int btn_bottom = 0x7f020017;
    public final static int btn_bottom_normal = 0x7f020018;
    public final static int btn_bottom_pressed = 0x7f020019;
    public final static int btn_bottom_save = 0x7f02001a;
    public final static int buffer_bg = 0x7f02001b;
    public final static int center = 0x7f02001c;
    public final static int center_45 = 0x7f02001d;
    public final static int cur_page_bg_item = 0x7f02001e;
    public final static int date_picker_bkg_big_bottom = 0x7f02001f;
    public final static int date_picker_bkg_big_up = 0x7f020020;
    public final static int date_picker_frame_bkg = 0x7f020021;
    public final static int del_bg = 0x7f020022;
    public final static int del_dw = 0x7f020023;
    public final static int del_nm = 0x7f020024;
    public final static int detail_bar_bg = 0x7f020025;
    public final static int dial_background_texture = 0x7f020026;
    public final static int dialog_bg = 0x7f020027;
    public final static int dialog_full_holo_light = 0x7f020028;
    public final static int divider_line = 0x7f020029;
    public final static int dustbin_selector = 0x7f02002a;
    /**
     * The emo_im_* entries are consecutive, 0x2b through 0x36. An added name that sorts inside
     * this block, such as emo_im_bored, would shift every later one.
     */
    public final static int emo_im_angel = 0x7f02002b;
    public final static int emo_im_cool = 0x7f02002c;
    public final static int emo_im_crying = 0x7f02002d;
    public final static int emo_im_embarrassed = 0x7f02002e;
    public final static int emo_im_foot_in_mouth = 0x7f02002f;
    public final static int emo_im_happy = 0x7f020030;
    public final static int emo_im_kissing = 0x7f020031;
    public final static int emo_im_laughing = 0x7f020032;
    public final static int emo_im_lips_are_sealed = 0x7f020033;
    public final static int emo_im_money_mouth = 0x7f020034;
    public final static int emo_im_sad = 0x7f020035;
    public final static int emo_im_surprised = 0x7f020036;
    public final static int filter_btn_delete_nor = 0x7f020037;
    public final static int filter_btn_delete_press = 0x7f020038;
    public final static int folder = 0x7f020039;
    public final static int from_camera = 0x7f02003a;
    public final static int from_camerap = 0x7f02003b;
    public final static int from_cameraxml = 0x7f02003c;
    public final static int from_gallery = 0x7f02003d;
    public final static int from_galleryp = 0x7f02003e;
    public final static int from_galleryxml = 0x7f02003f;
    public final static int from_sdcard = 0x7f020040;
    public final static int grid_selector_background_pressed = 0x7f020041;
    public final static int ic_launcher = 0x7f020042;
    public final static int ic_menu_edit = 0x7f020043;
    public final static int ic_personal_picture = 0x7f020044;
    public final static int icon_video = 0x7f020045;
    public final static int image = 0x7f020046;
    public final static int image_progress = 0x7f020047;
    public final static int img_back = 0x7f020048;
    public final static int img_back_repeat = 0x7f020049;
    public final static int item = 0x7f02004a;
    public final static int item_date_bg = 0x7f02004b;
    public final static int item_other_bg = 0x7f02004c;
    /**
     * letter1 to letter5 are consecutive (0x4d to 0x51), so letter1 + (n-1) gives letterN, for
     * example letter3 = 0x4d + 2 = 0x4f. This holds only while no name sorts between them. A
     * letter10 would sort after letter1 and break the arithmetic.
     */
    public final static int letter1 = 0x7f02004d;
    public final static int letter2 = 0x7f02004e;
    public final static int letter3 = 0x7f02004f;
    public final static int letter4 = 0x7f020050;
    public final static int letter5 = 0x7f020051;
    public final static int letter_bg = 0x7f020052;
    public final static int list_bg = 0x7f020053;
    public final static int listitem_bg_pressed = 0x7f020054;
    /**
     * mood1 to mood8 run from 0x55 to 0x5c, so mood1 + (n-1) works for n from 1 to 8. Adding
     * mood10 would sort between mood1 and mood2 and shift all the rest.
     */
    public final static int mood1 = 0x7f020055;
    public final static int mood2 = 0x7f020056;
    public final static int mood3 = 0x7f020057;
    public final static int mood4 = 0x7f020058;
    public final static int mood5 = 0x7f020059;
    public final static int mood6 = 0x7f02005a;
    public final static int mood7 = 0x7f02005b;
    public final static int mood8 = 0x7f02005c;
    public final static int music_back = 0x7f02005d;
    public final static int music_back_repeat = 0x7f02005e;
    public final static int music_pause = 0x7f02005f;
    public final static int music_pausep = 0x7f020060;
    public final static int music_play = 0x7f020061;
    public final static int music_playp = 0x7f020062;
    public final static int music_stop = 0x7f020063;
    public final static int music_stopp = 0x7f020064;
    public final static int not_cur_page_bg_item = 0x7f020065;
    public final static int note_discard = 0x7f020066;
    public final static int note_list_bg = 0x7f020067;
    public final static int note_save = 0x7f020068;
    public final static int packed = 0x7f020069;
    public final static int path_edit = 0x7f02006a;
    public final static int path_music = 0x7f02006b;
    public final static int path_music_stop = 0x7f02006c;
    public final static int path_video = 0x7f02006d;
    public final static int pause_selector = 0x7f02006e;
    public final static int photo_frame = 0x7f02006f;
    public final static int progress_background = 0x7f020070;
    public final static int progress_horizontal_arabia = 0x7f020071;
    public final static int progress_indeterminate_horizontal = 0x7f020072;
    public final static int progress_primary_seek = 0x7f020073;
    public final static int progress_secondary = 0x7f020074;
    public final static int progress_seekbar = 0x7f020075;
    /**
     * The three indeterminate frames are consecutive, 0x76 to 0x78.
     */
    public final static int progressbar_indeterminate1 = 0x7f020076;
    public final static int progressbar_indeterminate2 = 0x7f020077;
    public final static int progressbar_indeterminate3 = 0x7f020078;
    public final static int public_gb = 0x7f020079;
    public final static int public_progressbar_progress = 0x7f02007a;
    public final static int qq_icon = 0x7f02007b;
    public final static int search_notes = 0x7f02007c;
    public final static int seek_thumb = 0x7f02007d;
    public final static int seek_thumb_normal = 0x7f02007e;
    public final static int seek_thumb_pressed = 0x7f02007f;
    public final static int seek_thumb_selected = 0x7f020080;
    public final static int seekbar_music = 0x7f020081;
    public final static int selected_item = 0x7f020082;
    public final static int smiley_panel_bg = 0x7f020083;
    public final static int start_selector = 0x7f020084;
    public final static int stash_zoon = 0x7f020085;
    public final static int stop_selector = 0x7f020086;
    public final static int tab_bg = 0x7f020087;
    public final static int tab_bg_setting_select = 0x7f020088;
    public final static int tabspce_layer_bg = 0x7f020089;
    public final static int tabspce_tip_selector = 0x7f02008a;
    public final static int tabspce_txt_selector = 0x7f02008b;
    public final static int text = 0x7f02008c;
    public final static int title = 0x7f02008d;
    public final static int video = 0x7f02008e;
    public final static int voice_back = 0x7f02008f;
    public final static int voice_back_repeat = 0x7f020090;
    public final static int wallpaper_item = 0x7f020091;
    /**
     * weather1 to weather6 run from 0x92 to 0x97, so weatherN = 0x92 + (N-1). For example,
     * weather4 = 0x95.
     */
    public final static int weather1 = 0x7f020092;
    public final static int weather2 = 0x7f020093;
    public final static int weather3 = 0x7f020094;
    public final static int weather4 = 0x7f020095;
    public final static int weather5 = 0x7f020096;
    public final static int weather6 = 0x7f020097;
    public final static int webtext = 0x7f020098;
    public final static int weibo_icon = 0x7f020099;
    public final static int widget_music_albumface_default = 0x7f02009a;
}
