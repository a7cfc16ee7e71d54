package com.fenvevo.Activity;

/**
 * Array resource IDs, type 0x07. The numbers do not follow the listed name order: fileEndingImage
 * is entry 0x00 and fileEndingApk is 0x05.
 */
public final class R$array {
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
