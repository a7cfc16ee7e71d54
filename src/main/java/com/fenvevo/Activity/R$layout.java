package com.fenvevo.Activity;

/**
 * Layout resource IDs, type 0x03. There are 38 entries, 0x00 to 0x25, numbered in name order.
 * Adding a layout renumbers every later one, so refer to layouts only through these fields.
 */
public final class R$layout {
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
