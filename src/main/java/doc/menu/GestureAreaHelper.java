package doc.menu;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Tells which part of the screen a touch started in, for the video players' drag gestures: the
 * left half changes the brightness, the right half the volume.
 */
public class GestureAreaHelper {

    private GestureAreaHelper() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * True when x (in pixels) lies in the left half of the screen.
     */
    public static boolean isBrightnessArea(Context context, int x) {
        return x < getScreenWidth(context) / 2;
    }

    /**
     * True when x (in pixels) lies in the right half of the screen.
     */
    public static boolean isVolumeArea(Context context, int x) {
        return x >= getScreenWidth(context) / 2;
    }
}
