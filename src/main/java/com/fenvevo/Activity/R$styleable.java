package com.fenvevo.Activity;

/**
 * Each int[] lists attribute IDs, and each int field is an index into its array for reading the
 * value from a TypedArray.
 */
public final class R$styleable {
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
