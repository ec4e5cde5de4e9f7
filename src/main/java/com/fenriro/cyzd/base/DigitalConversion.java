/*
 * One static method turns an int into Chinese numerals by walking the thousands, hundreds, tens
 * and units digits and joining each digit word with its unit word.
 */
package com.fenriro.cyzd.base;

/**
 * Writes a count in Chinese numerals.
 */
public class DigitalConversion {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 0 to 9999: 0 零, 10 十, 12 十二, 105 一百零五, 1001 一千零一; a zero inside is written once.
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            // Digit at this place; for example, 1001 gives 1, 0, 0, 1 for units 3 down to 0.
            int digit = number / (int) Math.pow(10, unit) % 10;
            if (digit == 0) {
                // A zero only counts once text has started, so leading zeros emit nothing, and
                // trailing zeros emit nothing either (1000 gives 一千).
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append(DIGITS[0]);
                    zero = false;
                }
                text.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        String result = text.toString();
        // Drops the 一 from a leading 一十, so 12 reads 十二, while 1010 stays 一千零一十.
        return result.startsWith("一十") ? result.substring(1) : result;
    }
}
