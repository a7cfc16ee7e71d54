package com.fenvevo.Activity;

public final class R {
    /**
     * Generated animation resource IDs. Each value has the form 0xPPTTEEEE: package 0x7f is the app,
     * type 0x04 is anim, and the last four hex digits are the entry index. Pass these values to the
     * resource APIs as they are, and don't edit them by hand.
     */
    public static final class anim {
        public final static int alpha_action_down = 0x7f040000;
        public final static int alpha_scale_translate_rotate = 0x7f040001;
        public final static int center_rotate_in = 0x7f040002;
        public final static int center_rotate_out = 0x7f040003;
        public final static int cycle_7 = 0x7f040004;
        /**
         * The item in/out pairs are interleaved, so itemN_in = 0x7f040005 + 2*(N-1). For example,
         * item3 in is 0x05 + 4 = 0x09, and its out entry is the next value, 0x0a.
         */
        public final static int item1_alpha_translate_in = 0x7f040005;
        public final static int item1_alpha_translate_out = 0x7f040006;
        public final static int item2_alpha_translate_in = 0x7f040007;
        public final static int item2_alpha_translate_out = 0x7f040008;
        public final static int item3_alpha_translate_in = 0x7f040009;
        public final static int item3_alpha_translate_out = 0x7f04000a;
        public final static int item4_alpha_translate_in = 0x7f04000b;
        public final static int item4_alpha_translate_out = 0x7f04000c;
        public final static int item5_alpha_translate_in = 0x7f04000d;
        public final static int item5_alpha_translate_out = 0x7f04000e;
        public final static int item6_alpha_translate_in = 0x7f04000f;
        public final static int item6_alpha_translate_out = 0x7f040010;
        public final static int item_scale_in = 0x7f040011;
        public final static int item_scale_out = 0x7f040012;
        public final static int my_alpha_action = 0x7f040013;
        public final static int popup_enter = 0x7f040014;
        public final static int popup_exit = 0x7f040015;
        public final static int push_up_in = 0x7f040016;
        public final static int push_up_out = 0x7f040017;
        public final static int shake = 0x7f040018;
    }

    /**
     * Array resource IDs, type 0x07. The numbers do not follow the listed name order: fileEndingImage
     * is entry 0x00 and fileEndingApk is 0x05.
     */
    public static final class array {
        public final static int fileEndingApk = 0x7f070005;
        public final static int fileEndingAudio = 0x7f070001;
        public final static int fileEndingImage = 0x7f070000;
        public final static int fileEndingPackage = 0x7f070002;
        public final static int fileEndingVideo = 0x7f070004;
        public final static int fileEndingWebText = 0x7f070003;
        public final static int questions = 0x7f070008;
        public final static int src_week = 0x7f070007;
        public final static int week = 0x7f070006;
    }

    /**
     * Attribute resource IDs, type 0x01.
     */
    public static final class attr {
        /**
         * This value must equal the single entry of the styleable array in R.styleable that lists it
         * (0x7f010000). Otherwise views cannot resolve the attribute when it is read from a layout.
         */
        public final static int isTesting = 0x7f010000;
    }

    /**
     * Color resource IDs, type 0x08. Entry indexes are out of name order, so don't treat neighbouring
     * names as neighbouring IDs.
     */
    public static final class color {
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

    /**
     * Dimension resource IDs, type 0x09. Read them through the resource APIs to get pixel values;
     * these ints are only IDs, not sizes.
     */
    public static final class dimen {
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

    /**
     * Drawable resource IDs, type 0x02. Entries are numbered in name order from add_face (0x00) to
     * widget_music_albumface_default (0x9a), 155 entries in all. Adding a drawable renumbers every
     * later entry. IDs therefore change between builds, so store resource names, not these numbers, in
     * anything persisted.
     */
    public static final class drawable {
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

    /**
     * View ID resources, type 0x0b. Declaration order here does not match numeric order, for example
     * ImageView02 = 0x5e comes before Attach_ScrollLayout = 0x80. Values must stay distinct within
     * this class, or findViewById returns the wrong view.
     */
    public static final class id {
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

    /**
     * Layout resource IDs, type 0x03. There are 38 entries, 0x00 to 0x25, numbered in name order.
     * Adding a layout renumbers every later one, so refer to layouts only through these fields.
     */
    public static final class layout {
        public final static int abount_dialog = 0x7f030000;
        public final static int add_audio = 0x7f030001;
        public final static int add_bg_music = 0x7f030002;
        public final static int add_photo = 0x7f030003;
        public final static int add_txt = 0x7f030004;
        public final static int add_video = 0x7f030005;
        public final static int attach_item = 0x7f030006;
        public final static int buffer_activity = 0x7f030007;
        public final static int context_menu_header = 0x7f030008;
        public final static int date_picker = 0x7f030009;
        public final static int date_picker_dialog = 0x7f03000a;
        public final static int elasticview = 0x7f03000b;
        public final static int fileendings = 0x7f03000c;
        public final static int folder_item = 0x7f03000d;
        public final static int input_password_dialog = 0x7f03000e;
        public final static int letter_item = 0x7f03000f;
        public final static int list_sdcard_files = 0x7f030010;
        public final static int main = 0x7f030011;
        public final static int mood_dialog = 0x7f030012;
        public final static int new_note = 0x7f030013;
        public final static int new_note_advance = 0x7f030014;
        public final static int note_list_item = 0x7f030015;
        public final static int note_title_bar = 0x7f030016;
        public final static int number_picker = 0x7f030017;
        public final static int personal_zone = 0x7f030018;
        public final static int photo_item = 0x7f030019;
        public final static int public_note_list = 0x7f03001a;
        public final static int public_progressbar = 0x7f03001b;
        public final static int search_box = 0x7f03001c;
        public final static int search_note_dialog = 0x7f03001d;
        public final static int select_expression = 0x7f03001e;
        public final static int select_letters = 0x7f03001f;
        public final static int set_pass_dialog = 0x7f030020;
        public final static int show_note = 0x7f030021;
        public final static int stashzoon = 0x7f030022;
        public final static int tabspse_item = 0x7f030023;
        public final static int weather_dialog = 0x7f030024;
        public final static int wheelview = 0x7f030025;
    }

    /**
     * Raw resource IDs, type 0x05. There are 120 entries, a1 to a120, numbered in string sort order,
     * not by their number. That order is a1, a10, a100 to a109, a11, a110 to a119, a12, a120, a13 and
     * so on. Look each one up by name, not by computing a base plus an offset.
     */
    public static final class raw {
        /**
         * a1 is entry 0x00, the lowest raw ID.
         */
        public final static int a1 = 0x7f050000;
        public final static int a10 = 0x7f050001;
        public final static int a100 = 0x7f050002;
        public final static int a101 = 0x7f050003;
        public final static int a102 = 0x7f050004;
        public final static int a103 = 0x7f050005;
        public final static int a104 = 0x7f050006;
        public final static int a105 = 0x7f050007;
        public final static int a106 = 0x7f050008;
        public final static int a107 = 0x7f050009;
        public final static int a108 = 0x7f05000a;
        public final static int a109 = 0x7f05000b;
        public final static int a11 = 0x7f05000c;
        public final static int a110 = 0x7f05000d;
        public final static int a111 = 0x7f05000e;
        public final static int a112 = 0x7f05000f;
        public final static int a113 = 0x7f050010;
        public final static int a114 = 0x7f050011;
        public final static int a115 = 0x7f050012;
        public final static int a116 = 0x7f050013;
        public final static int a117 = 0x7f050014;
        public final static int a118 = 0x7f050015;
        public final static int a119 = 0x7f050016;
        public final static int a12 = 0x7f050017;
        public final static int a120 = 0x7f050018;
        public final static int a13 = 0x7f050019;
        public final static int a14 = 0x7f05001a;
        public final static int a15 = 0x7f05001b;
        public final static int a16 = 0x7f05001c;
        public final static int a17 = 0x7f05001d;
        public final static int a18 = 0x7f05001e;
        public final static int a19 = 0x7f05001f;
        /**
         * a2 is entry 0x20 (32), not 0x01. The 32 names before it are a1, a10 to a19 (10 names) and a100
         * to a120 (21 names): 1 + 10 + 21 = 32.
         */
        public final static int a2 = 0x7f050020;
        public final static int a20 = 0x7f050021;
        public final static int a21 = 0x7f050022;
        public final static int a22 = 0x7f050023;
        public final static int a23 = 0x7f050024;
        public final static int a24 = 0x7f050025;
        public final static int a25 = 0x7f050026;
        public final static int a26 = 0x7f050027;
        public final static int a27 = 0x7f050028;
        public final static int a28 = 0x7f050029;
        public final static int a29 = 0x7f05002a;
        public final static int a3 = 0x7f05002b;
        public final static int a30 = 0x7f05002c;
        public final static int a31 = 0x7f05002d;
        public final static int a32 = 0x7f05002e;
        public final static int a33 = 0x7f05002f;
        public final static int a34 = 0x7f050030;
        public final static int a35 = 0x7f050031;
        public final static int a36 = 0x7f050032;
        public final static int a37 = 0x7f050033;
        public final static int a38 = 0x7f050034;
        public final static int a39 = 0x7f050035;
        public final static int a4 = 0x7f050036;
        public final static int a40 = 0x7f050037;
        public final static int a41 = 0x7f050038;
        public final static int a42 = 0x7f050039;
        public final static int a43 = 0x7f05003a;
        public final static int a44 = 0x7f05003b;
        public final static int a45 = 0x7f05003c;
        public final static int a46 = 0x7f05003d;
        public final static int a47 = 0x7f05003e;
        public final static int a48 = 0x7f05003f;
        public final static int a49 = 0x7f050040;
        public final static int a5 = 0x7f050041;
        public final static int a50 = 0x7f050042;
        public final static int a51 = 0x7f050043;
        public final static int a52 = 0x7f050044;
        public final static int a53 = 0x7f050045;
        public final static int a54 = 0x7f050046;
        public final static int a55 = 0x7f050047;
        public final static int a56 = 0x7f050048;
        public final static int a57 = 0x7f050049;
        public final static int a58 = 0x7f05004a;
        public final static int a59 = 0x7f05004b;
        public final static int a6 = 0x7f05004c;
        public final static int a60 = 0x7f05004d;
        public final static int a61 = 0x7f05004e;
        public final static int a62 = 0x7f05004f;
        public final static int a63 = 0x7f050050;
        public final static int a64 = 0x7f050051;
        public final static int a65 = 0x7f050052;
        public final static int a66 = 0x7f050053;
        public final static int a67 = 0x7f050054;
        public final static int a68 = 0x7f050055;
        public final static int a69 = 0x7f050056;
        public final static int a7 = 0x7f050057;
        public final static int a70 = 0x7f050058;
        public final static int a71 = 0x7f050059;
        public final static int a72 = 0x7f05005a;
        public final static int a73 = 0x7f05005b;
        public final static int a74 = 0x7f05005c;
        public final static int a75 = 0x7f05005d;
        public final static int a76 = 0x7f05005e;
        public final static int a77 = 0x7f05005f;
        public final static int a78 = 0x7f050060;
        public final static int a79 = 0x7f050061;
        public final static int a8 = 0x7f050062;
        public final static int a80 = 0x7f050063;
        public final static int a81 = 0x7f050064;
        public final static int a82 = 0x7f050065;
        public final static int a83 = 0x7f050066;
        public final static int a84 = 0x7f050067;
        public final static int a85 = 0x7f050068;
        public final static int a86 = 0x7f050069;
        public final static int a87 = 0x7f05006a;
        public final static int a88 = 0x7f05006b;
        public final static int a89 = 0x7f05006c;
        public final static int a9 = 0x7f05006d;
        public final static int a90 = 0x7f05006e;
        public final static int a91 = 0x7f05006f;
        public final static int a92 = 0x7f050070;
        public final static int a93 = 0x7f050071;
        public final static int a94 = 0x7f050072;
        public final static int a95 = 0x7f050073;
        public final static int a96 = 0x7f050074;
        public final static int a97 = 0x7f050075;
        public final static int a98 = 0x7f050076;
        /**
         * a99 is the last entry, 0x77 (119). Its index sits above a98 and not next to a100, which is 0x02.
         */
        public final static int a99 = 0x7f050077;

    }

    /**
     * String resource IDs, type 0x0a. Numeric order differs from the listed name order. For example,
     * angel is 0x02 while cool is 0x00 and crying is 0x01.
     */
    public static final class string {
        public final static int abount = 0x7f0a0014;
        public final static int angel = 0x7f0a0002;
        public final static int app_name = 0x7f0a0010;
        public final static int audio = 0x7f0a001a;
        public final static int bg_music = 0x7f0a001c;
        public final static int cancel = 0x7f0a0025;
        public final static int chinese = 0x7f0a000d;
        public final static int choose_music = 0x7f0a0033;
        public final static int choose_photo = 0x7f0a0032;
        public final static int choose_video = 0x7f0a0034;
        public final static int clear_psd = 0x7f0a0048;
        /**
         * The expression names cool through surprised occupy 0x00 to 0x0b. This block is contiguous in
         * value but not in name order.
         */
        public final static int cool = 0x7f0a0000;
        public final static int crying = 0x7f0a0001;
        public final static int cur_path = 0x7f0a002f;
        public final static int decryption_success = 0x7f0a0052;
        public final static int del_success = 0x7f0a0053;
        public final static int deleted_zone = 0x7f0a0013;
        public final static int discard = 0x7f0a0021;
        public final static int discard_new_note = 0x7f0a0026;
        public final static int embarrassed = 0x7f0a0003;
        public final static int empty_note = 0x7f0a002a;
        public final static int empty_note_list = 0x7f0a0060;
        public final static int empty_stash_list = 0x7f0a0061;
        public final static int encryption_success = 0x7f0a0051;
        public final static int english = 0x7f0a000e;
        public final static int enter_personal_zone = 0x7f0a0012;
        public final static int foot_in_mouth = 0x7f0a0004;
        public final static int forget_psd = 0x7f0a0047;
        public final static int happy = 0x7f0a0005;
        public final static int hello = 0x7f0a000f;
        /**
         * The input_password* strings span 0x3c to 0x43 out of name order. For example,
         * input_password_ensure is 0x41 and input_password_question is 0x3f, so don't step through
         * them by offset.
         */
        public final static int input_password = 0x7f0a003c;
        public final static int input_password_again = 0x7f0a003d;
        public final static int input_password_answer = 0x7f0a003e;
        public final static int input_password_ensure = 0x7f0a0041;
        public final static int input_password_not_answer = 0x7f0a0043;
        public final static int input_password_not_empty = 0x7f0a0040;
        public final static int input_password_not_match = 0x7f0a0042;
        public final static int input_password_question = 0x7f0a003f;
        public final static int input_signature = 0x7f0a003b;
        public final static int invaild_camera = 0x7f0a0062;
        public final static int is_discard = 0x7f0a002b;
        public final static int is_save = 0x7f0a001f;
        public final static int kissing = 0x7f0a0006;
        public final static int laughing = 0x7f0a0007;
        public final static int lips_are_sealed = 0x7f0a0008;
        public final static int local_change = 0x7f0a0015;
        public final static int long_press_cpl_del = 0x7f0a0038;
        public final static int long_press_move_deleted = 0x7f0a0035;
        public final static int long_press_move_personal = 0x7f0a0036;
        public final static int long_press_move_public = 0x7f0a0037;
        public final static int long_press_title = 0x7f0a0039;
        public final static int message = 0x7f0a001e;
        public final static int money_mouth = 0x7f0a0009;
        public final static int mood_title = 0x7f0a0023;
        public final static int new_note = 0x7f0a0011;
        public final static int no = 0x7f0a002d;
        public final static int no_camera = 0x7f0a0064;
        public final static int no_music = 0x7f0a0065;
        public final static int no_title = 0x7f0a002e;
        public final static int no_vedio = 0x7f0a005f;
        public final static int no_video_player = 0x7f0a0063;
        public final static int not_mounted = 0x7f0a000c;
        public final static int note_tile = 0x7f0a0028;
        public final static int ok = 0x7f0a0024;
        public final static int password_question = 0x7f0a0049;
        public final static int period = 0x7f0a005e;
        public final static int photo = 0x7f0a001b;
        /**
         * The progress_* strings occupy 0x4a to 0x50, again out of name order: progress_delete is
         * 0x4a.
         */
        public final static int progress_decryption = 0x7f0a004c;
        public final static int progress_delete = 0x7f0a004a;
        public final static int progress_encryption = 0x7f0a004b;
        public final static int progress_restore = 0x7f0a004d;
        public final static int progress_save = 0x7f0a004f;
        public final static int progress_src = 0x7f0a0050;
        public final static int progress_title = 0x7f0a004e;
        public final static int qq = 0x7f0a0016;
        public final static int return_parent_directory = 0x7f0a0031;
        public final static int return_root_directory = 0x7f0a0030;
        public final static int sad = 0x7f0a000a;
        public final static int save = 0x7f0a0020;
        public final static int save_fail = 0x7f0a0055;
        public final static int save_new_note = 0x7f0a0027;
        public final static int save_success = 0x7f0a0054;
        public final static int set_password_succese = 0x7f0a0044;
        public final static int signature = 0x7f0a003a;
        public final static int src_all = 0x7f0a005c;
        public final static int src_endTime = 0x7f0a005a;
        public final static int src_mood = 0x7f0a0057;
        public final static int src_startTime = 0x7f0a0059;
        public final static int src_time_tip = 0x7f0a005d;
        public final static int src_title = 0x7f0a0056;
        public final static int src_weather = 0x7f0a0058;
        public final static int src_week = 0x7f0a005b;
        public final static int success = 0x7f0a0029;
        public final static int surprised = 0x7f0a000b;
        public final static int txt = 0x7f0a0018;
        public final static int video = 0x7f0a0019;
        public final static int warn = 0x7f0a001d;
        public final static int weather_title = 0x7f0a0022;
        public final static int weibo = 0x7f0a0017;
        public final static int wrong_answer = 0x7f0a0046;
        public final static int wrong_password = 0x7f0a0045;
        public final static int yes = 0x7f0a002c;
    }

    /**
     * Style resource IDs, type 0x06. These are used for themes and dialogs. They are out of name
     * order: PopupAnimation is 0x01 and BottomButton is 0x04.
     */
    public static final class style {
        public final static int AlertDialog_Holo_Light = 0x7f060000;
        public final static int BottomButton = 0x7f060004;
        public final static int NobackDialog = 0x7f060007;
        public final static int PopupAnimation = 0x7f060001;
        public final static int Save_BottomButton = 0x7f060005;
        public final static int music_seekbar = 0x7f060006;
        public final static int note_item_title = 0x7f060002;
        public final static int password_text = 0x7f060003;
    }

    /**
     * Each int[] lists attribute IDs, and each int field is an index into its array for reading the
     * value from a TypedArray.
     */
    public static final class styleable {
        /**
         * 0x0101004c has package byte 0x01, so it is a platform attribute, not one of this app's.
         */
        public final static int[] Gallery = { 0x0101004c };
        /**
         * Index 0 must stay the attribute's position in the Gallery array. A mismatched index reads a
         * different attribute or fails.
         */
        public final static int Gallery_android_galleryItemBackground = 0;
        public final static int[] com_adwo_adsdk_AdwoAdView = { 0x7f010000 };
        public final static int com_adwo_adsdk_AdwoAdView_isTesting = 0;
    }
}
