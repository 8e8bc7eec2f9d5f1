package lib.common.base.util.check;

import android.text.TextUtils;

/**
 * Checks on values taken from server answers.
 */
public class ResponseCheckFunction {

    /**
     * True when the value is missing (null or empty).
     */
    public static boolean check(String value) {
        return TextUtils.isEmpty(value);
    }
}
