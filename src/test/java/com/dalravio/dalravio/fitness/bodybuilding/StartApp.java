/*
 * Drives the whole app under Robolectric with native graphics, so views really draw. For each of
 * the five tabs it selects the tab and lets pending work settle. It then renders the window's
 * decor view into a bitmap and writes it as tabN.png. The configured screen of 360 by 640 dp at
 * xhdpi makes each image 720 by 1280 pixels.
 */
package com.dalravio.dalravio.fitness.bodybuilding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Pstart): starts the app from its launcher activity, opens
 * each tab of the home screen and saves a screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int[] TABS = {R.id.action_tab_1, R.id.action_tab_2, R.id.action_tab_3, R.id.action_tab_4, R.id.action_tab_5};

    @Test
    public void start() throws Exception {
        HomeActivity home = AppStart.home().get();
        File dir = new File("target/screens");
        // mkdirs does nothing when the folder already exists, so repeated runs overwrite the same
        // files.
        dir.mkdirs();
        for (int i = 0; i < TABS.length; i++) {
            AppStart.openTab(home, TABS[i]);
            View decor = home.getWindow().getDecorView();
            // Images load on background threads and are handed back to the main thread.
            for (int wait = 0; wait < 20; wait++) {
                // Twenty rounds of 50 ms give background loads about one second per tab. Firing
                // pre-draw lets listeners that wait for a draw pass run, and idling delivers
                // whatever the loads posted back.
                decor.getViewTreeObserver().dispatchOnPreDraw();
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Index 0 is saved as tab1.png, so the names count from 1.
            File file = new File(dir, "tab" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file.getAbsolutePath());
        }
    }
}
