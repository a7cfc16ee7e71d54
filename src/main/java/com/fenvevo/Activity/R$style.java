package com.fenvevo.Activity;

/**
 * Style resource IDs, type 0x06. These are used for themes and dialogs. They are out of name
 * order: PopupAnimation is 0x01 and BottomButton is 0x04.
 */
public final class R$style {
    public final static int AlertDialog_Holo_Light = 0x7f060000;
    public final static int BottomButton = 0x7f060004;
    public final static int NobackDialog = 0x7f060007;
    public final static int PopupAnimation = 0x7f060001;
    public final static int Save_BottomButton = 0x7f060005;
    public final static int music_seekbar = 0x7f060006;
    public final static int note_item_title = 0x7f060002;
    public final static int password_text = 0x7f060003;
}
