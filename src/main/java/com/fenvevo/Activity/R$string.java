package com.fenvevo.Activity;

/**
 * String resource IDs, type 0x0a. Numeric order differs from the listed name order. For example,
 * angel is 0x02 while cool is 0x00 and crying is 0x01.
 */
public final class R$string {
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
