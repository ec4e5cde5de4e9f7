package com.fenriro.cyzd.base;

/**
 * Writes a count in Chinese numerals.
 */
public class DigitalConversion {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    /**
     * 0 零, 10 十, 12 十二, 105 一百零五, 1001 一千零一, 10000 一万, 10086 一万零八十六.
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        int[] parts = {number % 10000, number / 10000 % 10000, number / 100000000};
        StringBuilder result = new StringBuilder();
        boolean zeroBefore = false;
        for (int section = parts.length - 1; section >= 0; section--) {
            if (parts[section] == 0) {
                zeroBefore = result.length() > 0;
                continue;
            }
            if (result.length() > 0 && (zeroBefore || parts[section] < 1000)) {
                result.append(DIGITS[0]);
            }
            result.append(sectionToChinese(parts[section])).append(SECTIONS[section]);
            zeroBefore = false;
        }
        String text = result.toString();
        return text.startsWith("一十") ? text.substring(1) : text;
    }

    /**
     * 1 to 9999 without a leading zero; a zero inside is written once (105 一百零五).
     */
    private static String sectionToChinese(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int digit = part / (int) Math.pow(10, unit) % 10;
            if (digit == 0) {
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append(DIGITS[0]);
                    zero = false;
                }
                text.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return text.toString();
    }
}
