/*
 * One shared instance from getInstance keeps the code of the last picture. createBitmap first
 * picks a new code, then draws it on a 200 by 80 light grey picture in dark random colours at
 * random heights, and adds three random lines. Before any picture has been made, getCode returns
 * an empty string.
 */
package doc.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture code of the password reset screen: each new picture draws four new random letters
 * and digits, which getCode then returns for comparing with what the user typed.
 */
public class CaptchaManager {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int LENGTH = 4;

    private static CaptchaManager instance;

    private final Random random = new Random();
    private String code = "";

    public static synchronized CaptchaManager getInstance() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }

    public String getCode() {
        return code;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 150, which keeps the letters dark against the 238 grey
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Letters start 44 px apart, at x = 20, 64, 108 and 152, with baselines drawn at
            // random from 56 to 65.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 56 + random.nextInt(10), paint);
        }
        for (int i = 0; i < 3; i++) {
            paint.setStrokeWidth(2);
            // Line channels reach up to 199, so lines can be lighter than the letters.
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }
}
