/*
 * Runs as a program: main turns off Robolectric's preinstrumented jars and runs showHome through
 * JUnitCore, so AppTestBase still provides a fresh StubServer. NATIVE graphics mode makes draw
 * produce real pixels. showHome waits for the news line and the first banner image, then lists
 * every visible non-empty text.
 */
package cn.lanvenex.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanvenex.app.work.ui.home.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): the app's host is Robolectric, so this starts the server stand-in, opens
 * MainActivity with the real classes, prints the texts the home screen shows and writes a picture
 * of it to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        JUnitCore.main(Start.class.getName());
    }

    @Test
    public void showHome() throws Exception {
        MainActivity main = home();
        await(() -> !text(main, R.id.lp_text).isEmpty());
        ViewGroup banner = main.findViewById(R.id.cb_banner);
        // Drawing before the first banner ImageView has its drawable would leave the banner empty
        // in the picture.
        await(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target folder makes the
        // stream fail to open. PNG is lossless, so the quality value has no effect.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden panels
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
