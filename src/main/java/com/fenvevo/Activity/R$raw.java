package com.fenvevo.Activity;

/**
 * Raw resource IDs, type 0x05. There are 120 entries, a1 to a120, numbered in string sort order,
 * not by their number. That order is a1, a10, a100 to a109, a11, a110 to a119, a12, a120, a13 and
 * so on. Look each one up by name, not by computing a base plus an offset.
 */
public final class R$raw {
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
