// Stand-in for the ShowAPI SDK's string helper (the vendor SDK is not served).
package com.show.api.util;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
