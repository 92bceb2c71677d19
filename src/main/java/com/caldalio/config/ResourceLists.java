/*
 * Holds shared integer flags, plus fixed lists of drawable ids and labels. The base values stateA
 * to stateL are copied into descriptive aliases once, when the class initialises. None of these
 * ints is final, so reassigning a base later leaves its aliases at the old value. Aliases in
 * different groups share the values 1 and 2, so a flag can only be compared within its own group.
 * The lists come from Arrays.asList, so set works on them, but add and remove throw
 * UnsupportedOperationException.
 */
package com.caldalio.config;

import com.benyou.luckprint.R;

import java.util.Arrays;
import java.util.List;

public class ResourceLists {

    /**
     * Four distinct values, 1 to 4; the camera flags below are built from them.
     */
    public static int stateA = 1;
    public static int stateB = 2;
    public static int stateC = 3;
    public static int stateD = 4;

    /**
     * Both are 1, the same as stateA, so their values cannot be told apart from the guided camera
     * flag.
     */
    public static int stateE = 1;
    public static int stateF = 1;

    /**
     * stateG is 2 and stateH is 1; stateG supplies the disconnected value below.
     */
    public static int stateG = 2;
    public static int stateH = 1;

    /**
     * stateI to stateL run from 2 to 5, overlapping stateB to stateD; no alias below uses them.
     */
    public static int stateI = 2;
    public static int stateJ = 3;
    public static int stateK = 4;
    public static int stateL = 5;

    /**
     * Printer connection states, as LuckPrintPort sends them in arg1 of event 10004: stateF when
     * connected, stateG when disconnected.
     */
    public static int STATE_CONNECTED = stateF;
    /**
     * Like STATE_CONNECTED, this name and stateConnected hold the 1 copied from stateF, so all
     * three compare equal.
     */
    public static int CONNECTED_STATE = stateF;
    public static int stateConnected = stateF;
    /**
     * Holds the 2 copied from stateG; stateDisconnected is a second name for the same value.
     */
    public static int STATE_DISCONNECTED = stateG;
    public static int stateDisconnected = stateG;

    /**
     * CameraActivity flags, which it hands on as the crop mode: stateA question search (the one
     * shown with orientation hints), stateB text scan (CropNewActivity, OCR history), stateC
     * question photo editing, stateD head picture (HeadCropActivity).
     */
    public static int TYPE_GUIDED = stateA;
    /**
     * landscapeMode and typeCamera hold the same 1 as TYPE_GUIDED, so a test against any one of
     * the three matches all of them.
     */
    public static int landscapeMode = stateA;
    public static int typeCamera = stateA;
    /**
     * This name and the next three all hold 2.
     */
    public static int STATEB = stateB;
    public static int TYPE_CROP_NEW = stateB;
    public static int cameraTypeScan = stateB;
    public static int CAMERA_SCANNER = stateB;
    /**
     * These hold 3 and 4, and each value has only this one name.
     */
    public static int CAMERA_PRINT_TYPE = stateC;
    public static int TYPE_HEAD = stateD;

    /**
     * Scan history flags: anything but stateA lists OCR scans (collectType "OCR").
     */
    public static int TYPE_OCR = stateB;
    /**
     * Both hold 2, the same as TYPE_OCR and the camera aliases for stateB.
     */
    public static int typeScan = stateB;
    public static int SCAN_SEARCH_TYPE = stateB;

    /**
     * Ten icon ids in the order of the resource names, from error_yuwen at index 0 to error_art at
     * index 9. The array reference is final, but its elements can still be overwritten.
     */
    public final static Integer[] errorIcons = {
            R.mipmap.error_yuwen,
            R.mipmap.error_math,
            R.mipmap.error_english,
            R.mipmap.error_physics,
            R.mipmap.error_chemistry,
            R.mipmap.error_biology,
            R.mipmap.error_geography,
            R.mipmap.error_history,
            R.mipmap.error_politics,
            R.mipmap.error_art
    };

    /**
     * Thirteen ids in suffix order, so index i holds ic_emoy(i+1).
     */
    public static final List<Integer> emojiIcons = Arrays.asList(R.mipmap.ic_emoy1, R.mipmap.ic_emoy2,
            R.mipmap.ic_emoy3, R.mipmap.ic_emoy4, R.mipmap.ic_emoy5, R.mipmap.ic_emoy6,
            R.mipmap.ic_emoy7, R.mipmap.ic_emoy8, R.mipmap.ic_emoy9, R.mipmap.ic_emoy10,
            R.mipmap.ic_emoy11, R.mipmap.ic_emoy12, R.mipmap.ic_emoy13);

    /**
     * 23 ids; index 0 to 22 maps to suffix 1 to 23.
     */
    public static final List<Integer> emojiCatIcons = Arrays.asList(
            R.mipmap.ic_emoy_cat1, R.mipmap.ic_emoy_cat2, R.mipmap.ic_emoy_cat3,
            R.mipmap.ic_emoy_cat4, R.mipmap.ic_emoy_cat5, R.mipmap.ic_emoy_cat6,
            R.mipmap.ic_emoy_cat7, R.mipmap.ic_emoy_cat8, R.mipmap.ic_emoy_cat9,
            R.mipmap.ic_emoy_cat10, R.mipmap.ic_emoy_cat11, R.mipmap.ic_emoy_cat12,
            R.mipmap.ic_emoy_cat13, R.mipmap.ic_emoy_cat14, R.mipmap.ic_emoy_cat15,
            R.mipmap.ic_emoy_cat16, R.mipmap.ic_emoy_cat17, R.mipmap.ic_emoy_cat18,
            R.mipmap.ic_emoy_cat19, R.mipmap.ic_emoy_cat20, R.mipmap.ic_emoy_cat21,
            R.mipmap.ic_emoy_cat22, R.mipmap.ic_emoy_cat23);

    /**
     * Twelve ids, in suffix order 1 to 12.
     */
    public static final List<Integer> emojiDogIcons = Arrays.asList(
            R.mipmap.ic_emoy_dog1, R.mipmap.ic_emoy_dog2,
            R.mipmap.ic_emoy_dog3, R.mipmap.ic_emoy_dog4,
            R.mipmap.ic_emoy_dog5, R.mipmap.ic_emoy_dog6,
            R.mipmap.ic_emoy_dog7, R.mipmap.ic_emoy_dog8,
            R.mipmap.ic_emoy_dog9, R.mipmap.ic_emoy_dog10,
            R.mipmap.ic_emoy_dog11, R.mipmap.ic_emoy_dog12);

    /**
     * 29 ids, the largest sticker list here; index 28 holds ic_emoy_we29.
     */
    public static final List<Integer> emojiWeIcons = Arrays.asList(
            R.mipmap.ic_emoy_we1, R.mipmap.ic_emoy_we2, R.mipmap.ic_emoy_we3, R.mipmap.ic_emoy_we4,
            R.mipmap.ic_emoy_we5, R.mipmap.ic_emoy_we6, R.mipmap.ic_emoy_we7, R.mipmap.ic_emoy_we8,
            R.mipmap.ic_emoy_we9, R.mipmap.ic_emoy_we10, R.mipmap.ic_emoy_we11, R.mipmap.ic_emoy_we12,
            R.mipmap.ic_emoy_we13, R.mipmap.ic_emoy_we14, R.mipmap.ic_emoy_we15, R.mipmap.ic_emoy_we16,
            R.mipmap.ic_emoy_we17, R.mipmap.ic_emoy_we18, R.mipmap.ic_emoy_we19, R.mipmap.ic_emoy_we20,
            R.mipmap.ic_emoy_we21, R.mipmap.ic_emoy_we22, R.mipmap.ic_emoy_we23, R.mipmap.ic_emoy_we24,
            R.mipmap.ic_emoy_we25, R.mipmap.ic_emoy_we26, R.mipmap.ic_emoy_we27, R.mipmap.ic_emoy_we28,
            R.mipmap.ic_emoy_we29);

    /**
     * Nine ids, in suffix order 1 to 9.
     */
    public static final List<Integer> emojiPigIcons = Arrays.asList(R.mipmap.ic_emoy_pig1, R.mipmap.ic_emoy_pig2,
            R.mipmap.ic_emoy_pig3, R.mipmap.ic_emoy_pig4, R.mipmap.ic_emoy_pig5, R.mipmap.ic_emoy_pig6,
            R.mipmap.ic_emoy_pig7, R.mipmap.ic_emoy_pig8, R.mipmap.ic_emoy_pig9);

    /**
     * Eight ids, but not in suffix order: index 3 holds ic_image_text_5 and index 4 holds
     * ic_image_text_4.
     */
    public static final List<Integer> imageTextIcons = Arrays.asList(R.drawable.ic_image_text_1, R.drawable.ic_image_text_2,
            R.drawable.ic_image_text_3, R.drawable.ic_image_text_5, R.drawable.ic_image_text_4,
            R.drawable.ic_image_text_6, R.drawable.ic_image_text_7, R.drawable.ic_image_text_8);

    /**
     * Twelve ids, b1 to b12. The three lists after it use the same twelve suffixes with a 30, 40
     * or 50 infix, so one index picks entry bN in all four lists.
     */
    public static final List<Integer> tagImageTextIcons = Arrays.asList(R.mipmap.tag_imagetext_b1, R.mipmap.tag_imagetext_b2,
            R.mipmap.tag_imagetext_b3, R.mipmap.tag_imagetext_b4, R.mipmap.tag_imagetext_b5,
            R.mipmap.tag_imagetext_b6, R.mipmap.tag_imagetext_b7, R.mipmap.tag_imagetext_b8,
            R.mipmap.tag_imagetext_b9, R.mipmap.tag_imagetext_b10, R.mipmap.tag_imagetext_b11,
            R.mipmap.tag_imagetext_b12);

    /**
     * The same b1 to b12 order, with the 30 infix.
     */
    public static final List<Integer> tagImageText30Icons = Arrays.asList(
            R.mipmap.tag_imagetext_30_b1, R.mipmap.tag_imagetext_30_b2,
            R.mipmap.tag_imagetext_30_b3, R.mipmap.tag_imagetext_30_b4,
            R.mipmap.tag_imagetext_30_b5, R.mipmap.tag_imagetext_30_b6,
            R.mipmap.tag_imagetext_30_b7, R.mipmap.tag_imagetext_30_b8,
            R.mipmap.tag_imagetext_30_b9, R.mipmap.tag_imagetext_30_b10,
            R.mipmap.tag_imagetext_30_b11, R.mipmap.tag_imagetext_30_b12);

    /**
     * The same b1 to b12 order, with the 40 infix.
     */
    public static final List<Integer> tagImageText40Icons = Arrays.asList(
            R.mipmap.tag_imagetext_40_b1, R.mipmap.tag_imagetext_40_b2,
            R.mipmap.tag_imagetext_40_b3, R.mipmap.tag_imagetext_40_b4,
            R.mipmap.tag_imagetext_40_b5, R.mipmap.tag_imagetext_40_b6,
            R.mipmap.tag_imagetext_40_b7, R.mipmap.tag_imagetext_40_b8,
            R.mipmap.tag_imagetext_40_b9, R.mipmap.tag_imagetext_40_b10,
            R.mipmap.tag_imagetext_40_b11, R.mipmap.tag_imagetext_40_b12);
    /**
     * The same b1 to b12 order, with the 50 infix.
     */
    public static final List<Integer> tagImageText50Icons = Arrays.asList(
            R.mipmap.tag_imagetext_50_b1, R.mipmap.tag_imagetext_50_b2,
            R.mipmap.tag_imagetext_50_b3, R.mipmap.tag_imagetext_50_b4,
            R.mipmap.tag_imagetext_50_b5, R.mipmap.tag_imagetext_50_b6,
            R.mipmap.tag_imagetext_50_b7, R.mipmap.tag_imagetext_50_b8,
            R.mipmap.tag_imagetext_50_b9, R.mipmap.tag_imagetext_50_b10,
            R.mipmap.tag_imagetext_50_b11, R.mipmap.tag_imagetext_50_b12);
    /**
     * 32 ids, where index i holds ic_stroke_(i+1); it is the same size as strokeNames.
     */
    public static final List<Integer> strokeIcons = Arrays.asList(R.mipmap.ic_stroke_1, R.mipmap.ic_stroke_2,
            R.mipmap.ic_stroke_3, R.mipmap.ic_stroke_4, R.mipmap.ic_stroke_5, R.mipmap.ic_stroke_6,
            R.mipmap.ic_stroke_7, R.mipmap.ic_stroke_8, R.mipmap.ic_stroke_9, R.mipmap.ic_stroke_10,
            R.mipmap.ic_stroke_11, R.mipmap.ic_stroke_12,

            R.mipmap.ic_stroke_13, R.mipmap.ic_stroke_14, R.mipmap.ic_stroke_15, R.mipmap.ic_stroke_16,
            R.mipmap.ic_stroke_17, R.mipmap.ic_stroke_18, R.mipmap.ic_stroke_19, R.mipmap.ic_stroke_20,
            R.mipmap.ic_stroke_21, R.mipmap.ic_stroke_22, R.mipmap.ic_stroke_23,
            R.mipmap.ic_stroke_24,
            R.mipmap.ic_stroke_25, R.mipmap.ic_stroke_26, R.mipmap.ic_stroke_27, R.mipmap.ic_stroke_28, R.mipmap.ic_stroke_29, R.mipmap.ic_stroke_30,
            R.mipmap.ic_stroke_31, R.mipmap.ic_stroke_32);

    /**
     * 32 labels, so any index that is valid in strokeIcons is valid here too.
     */
    public static final List<String> strokeNames = Arrays.asList("点", "横", "竖", "撇", "捺",
            "提", "撇点", "竖提", "横折提", "斜钩", "弯钩", "竖钩", "竖弯钩", "卧钩", "横钩",
            "横折钩", "横折弯钩", "横撇弯钩", "竖折折折钩", "竖折折钩", "竖弯", "横折弯", "横折", "竖折",
            "撇折", "横撇", "横折折撇", "竖折撇", "竖折折", "横折折", "横折折折", "横斜钩");

    /**
     * 32 characters, the same size as hanziIcons and pinyinIcons. 马 sits at both index 19 and
     * index 22. Index 23 is 亡 followed by a space, so an exact comparison with the bare character
     * fails there.
     */
    public static final List<String> chineseCharNames = Arrays.asList("官", "大", "十", "风", "来",
            "习", "女", "以", "说", "戈", "了", "水", "儿", "心", "买",
            "刁", "几", "队", "仍", "马", "四", "朵", "马", "亡 ", "允", "又", "及", "专",
            "鼎", "凹", "凸", "飞");

    /**
     * ic_hanzi_1 to ic_hanzi_32 in order, 32 entries.
     */
    public static final List<Integer> hanziIcons = Arrays.asList(R.mipmap.ic_hanzi_1, R.mipmap.ic_hanzi_2,
            R.mipmap.ic_hanzi_3, R.mipmap.ic_hanzi_4, R.mipmap.ic_hanzi_5, R.mipmap.ic_hanzi_6,
            R.mipmap.ic_hanzi_7, R.mipmap.ic_hanzi_8, R.mipmap.ic_hanzi_9, R.mipmap.ic_hanzi_10,
            R.mipmap.ic_hanzi_11, R.mipmap.ic_hanzi_12, R.mipmap.ic_hanzi_13, R.mipmap.ic_hanzi_14,
            R.mipmap.ic_hanzi_15, R.mipmap.ic_hanzi_16, R.mipmap.ic_hanzi_17, R.mipmap.ic_hanzi_18,
            R.mipmap.ic_hanzi_19, R.mipmap.ic_hanzi_20, R.mipmap.ic_hanzi_21, R.mipmap.ic_hanzi_22,
            R.mipmap.ic_hanzi_23, R.mipmap.ic_hanzi_24, R.mipmap.ic_hanzi_25, R.mipmap.ic_hanzi_26,
            R.mipmap.ic_hanzi_27, R.mipmap.ic_hanzi_28, R.mipmap.ic_hanzi_29, R.mipmap.ic_hanzi_30,
            R.mipmap.ic_hanzi_31, R.mipmap.ic_hanzi_32);

    /**
     * ic_pinyin_1 to ic_pinyin_32 in order, the same size 32 as the hanzi and character-name
     * lists.
     */
    public static final List<Integer> pinyinIcons = Arrays.asList(R.mipmap.ic_pinyin_1, R.mipmap.ic_pinyin_2,
            R.mipmap.ic_pinyin_3, R.mipmap.ic_pinyin_4, R.mipmap.ic_pinyin_5, R.mipmap.ic_pinyin_6,
            R.mipmap.ic_pinyin_7, R.mipmap.ic_pinyin_8, R.mipmap.ic_pinyin_9, R.mipmap.ic_pinyin_10,
            R.mipmap.ic_pinyin_11, R.mipmap.ic_pinyin_12, R.mipmap.ic_pinyin_13, R.mipmap.ic_pinyin_14,
            R.mipmap.ic_pinyin_15, R.mipmap.ic_pinyin_16, R.mipmap.ic_pinyin_17, R.mipmap.ic_pinyin_18,
            R.mipmap.ic_pinyin_19, R.mipmap.ic_pinyin_20, R.mipmap.ic_pinyin_21, R.mipmap.ic_pinyin_22,
            R.mipmap.ic_pinyin_23, R.mipmap.ic_pinyin_24, R.mipmap.ic_pinyin_25, R.mipmap.ic_pinyin_26,
            R.mipmap.ic_pinyin_27, R.mipmap.ic_pinyin_28, R.mipmap.ic_pinyin_29, R.mipmap.ic_pinyin_30,
            R.mipmap.ic_pinyin_31, R.mipmap.ic_pinyin_32);

}
