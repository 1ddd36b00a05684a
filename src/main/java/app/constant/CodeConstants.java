/*
 * Defines int constants whose names give each value in decimal, so code4369 holds 0x1111, which is
 * 4369; code1 and code2 are written in decimal directly. Every field is static final with a
 * constant initializer, so each can be used as a switch case label. No two fields share a value.
 */
package app.constant;

public class CodeConstants {
    public static final int code1 = 1;
    public static final int code2 = 2;
    /**
     * 0x2022 through 0x2029 run consecutively, e.g. 0x2029 = 2*4096 + 2*16 + 9 = 8233.
     */
    public static final int code4369 = 0x1111;
    public static final int code8226 = 0x2022;
    public static final int code8227 = 0x2023;
    public static final int code8228 = 0x2024;
    public static final int code8229 = 0x2025;
    public static final int code8230 = 0x2026;
    public static final int code8231 = 0x2027;
    public static final int code8232 = 0x2028;
    public static final int code8233 = 0x2029;

    /**
     * This cluster interleaves 0x20xx and 0x11xx values. The hex digits jump from 9 to the next
     * ten, so after 0x1129 (4393) comes 0x1130 (4400).
     */
    public static final int code8240 = 0x2030;
    /**
     * Deprecated: uses still compile and read 0x1126, but tools report each reference as
     * deprecated.
     */
    @Deprecated
    public static final int code4390 = 0x1126;
    public static final int code8241 = 0x2031;
    public static final int code4391 = 0x1127;
    public static final int code8242 = 0x2032;
    public static final int code4392 = 0x1128;
    public static final int code8243 = 0x2033;
    public static final int code4393 = 0x1129;
    public static final int code8244 = 0x2034;
    public static final int code4400 = 0x1130;
    public static final int code8245 = 0x2035;
    public static final int code4401 = 0x1131;
    public static final int code8246 = 0x2036;
    public static final int code4402 = 0x1132;
    public static final int code8256 = 0x2040;
    public static final int code4403 = 0x1133;
    public static final int code8257 = 0x2041;
    public static final int code4404 = 0x1134;
    public static final int code4405 = 0x1135;
    /**
     * 0x1136 has no constant, so the run goes from code4405 to code4407.
     */
    public static final int code4407 = 0x1137;
    public static final int code4408 = 0x1138;
    public static final int code4409 = 0x1139;
    public static final int code4416 = 0x1140;
    public static final int code4417 = 0x1141;
    public static final int code4418 = 0x1142;
    public static final int code4419 = 0x1143;
    public static final int code4420 = 0x1144;
    public static final int code4421 = 0x1145;
    public static final int code4422 = 0x1146;
    public static final int code4423 = 0x1147;
    public static final int code4424 = 0x1148;
    public static final int code4425 = 0x1149;
    public static final int code4432 = 0x1150;
    public static final int code4433 = 0x1151;
    public static final int code4434 = 0x1152;
    public static final int code4435 = 0x1153;

    /**
     * A second 0x11xx run covers 0x1118 to 0x1125 and then resumes from 0x1154 to 0x1169.
     */
    public static final int code4376 = 0x1118;
    public static final int code4377 = 0x1119;
    public static final int code4384 = 0x1120;
    public static final int code4385 = 0x1121;
    public static final int code4386 = 0x1122;
    public static final int code4387 = 0x1123;
    public static final int code4388 = 0x1124;
    public static final int code4389 = 0x1125;
    public static final int code4436 = 0x1154;
    /**
     * Deprecated like code4390; 0x1155 still occupies its slot in the 0x1154–0x1169 run.
     */
    @Deprecated
    public static final int code4437 = 0x1155;
    public static final int code4438 = 0x1156;
    public static final int code4439 = 0x1157;
    public static final int code4440 = 0x1158;
    public static final int code4441 = 0x1159;
    public static final int code4448 = 0x1160;
    public static final int code4449 = 0x1161;
    public static final int code4450 = 0x1162;
    public static final int code4451 = 0x1163;
    public static final int code4452 = 0x1164;
    public static final int code4453 = 0x1165;
    public static final int code4454 = 0x1166;
    public static final int code4455 = 0x1167;
    public static final int code4456 = 0x1168;
    public static final int code4457 = 0x1169;
    /**
     * 0x168c4 is 92356, beyond 16 bits but well within int range.
     */
    public static final int code12022 = 0x2ef6;
    public static final int code92356 = 0x168c4;

    /**
     * These repeated-digit patterns multiply out per place, e.g. 0x0555 = 5*256 + 5*16 + 5 = 1365.
     */
    public static final int code1064 = 0x0428;
    public static final int code1066 = 0x042a;
    public static final int code819 = 0x0333;
    public static final int code1365 = 0x0555;
    public static final int code1638 = 0x0666;
    public static final int code1911 = 0x0777;
    public static final int code2184 = 0x0888;

    public static final int code4374 = 0x1116;
    public static final int code4375 = 0x1117;

    public static final int code4370 = 0x1112;
    public static final int code4371 = 0x1113;
    public static final int code4372 = 0x1114;
    public static final int code4373 = 0x1115;

    /**
     * Each value repeats one hex digit four times, which equals that digit times 0x1111: 0x9999 =
     * 9*4369 = 39321.
     */
    public static final int code8738 = 0x2222;
    public static final int code13107 = 0x3333;
    public static final int code17476 = 0x4444;
    public static final int code26214 = 0x6666;
    public static final int code30583 = 0x7777;
    public static final int code34952 = 0x8888;
    public static final int code39321 = 0x9999;
}
