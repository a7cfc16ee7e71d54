package com.fenvevo.Activity;

/**
 * Generated animation resource IDs. Each value has the form 0xPPTTEEEE: package 0x7f is the app,
 * type 0x04 is anim, and the last four hex digits are the entry index. Pass these values to the
 * resource APIs as they are, and don't edit them by hand.
 */
public final class R$anim {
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
