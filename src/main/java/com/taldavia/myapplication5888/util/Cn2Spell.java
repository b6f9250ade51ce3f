/*
 * Turns Chinese text into pinyin with pinyin4j: the full lowercase toneless spelling, the first
 * letter of the first character, or the first letter of each character. All three clear and then
 * fill the one shared static StringBuffer, so calls must not overlap.
 */
package com.taldavia.myapplication5888.util;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.PinyinHelper;

public class Cn2Spell {

    /**
     * Shared by every method and reset at the start of each call; a result is only kept after it
     * has been turned into a String.
     */
    public static StringBuffer sb = new StringBuffer();

    /**
     * 全部为汉字时转换为汉语拼音，否则每个字符输出 z
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String getPinYin(String chines) {
        sb.setLength(0);
        char[] nameChar = chines.toCharArray();
        // Only text made entirely of characters in the checked range is spelled out; for example,
        // "张a" fails and gives "zz", and an empty string passes and gives "".
        boolean isChines = checkname(chines);

        if (isChines) {
            HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
            defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            for (int i = 0; i < nameChar.length; i++) {
                if (nameChar[i] > 128) {
                    try {
                        // Index 0 takes the first reading for characters with several readings; if
                        // pinyin4j throws, that character adds nothing.
                        sb.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    sb.append(nameChar[i]);
                }
            }
        } else {
            for (int i = 0; i < nameChar.length; i++) {
                sb.append("z");
            }
        }
        return sb.toString();
    }

    /**
     * 获得汉字的首字母
     *
     * @param chines 字符串
     * @return 首字母
     */
    public static String getPinYinFirstLetter(String chines) {
        sb.setLength(0);
        // An empty input throws here, since charAt(0) has no character to read.
        char sorting = chines.charAt(0);
        String[] strings = PinyinHelper.toHanyuPinyinStringArray(sorting);
        if (strings != null) {
            // Only the first letter is kept, so the tone marking from the default format does not
            // reach the result; a null array for a non-Chinese character makes the method append
            // that character itself.
            sb.append(strings[0].charAt(0));
        } else {
            sb.append(sorting);
        }
        return sb.toString();
    }

    /**
     * 获取拼音首字母串
     *
     * @param chines 字符串
     * @return 拼音首字母串
     */
    public static String getPinYinHeadChar(String chines) {
        sb.setLength(0);
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    // For example, "中国ab" gives "zgab": characters above 128 contribute their
                    // first pinyin letter, and ASCII characters are copied unchanged.
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(nameChar[i]);
            }
        }
        return sb.toString();
    }

    public static boolean checkname(String name) {
        boolean res = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // 汉字范围 0x4E00 至 0x9FA5（不含）
            if (c < 0x4E00 || c >= 0x9FA5) {
                res = false;
                break;
            }
        }
        return res;
    }
}
