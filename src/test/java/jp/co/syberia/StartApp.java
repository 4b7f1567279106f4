package jp.co.syberia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.File;

import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app from its launcher activity as a new user would, against the local
 * server, follows it to the home screen and prints each screen's name and texts; a PNG of each screen
 * goes to target/screens/. Run by name (see the README); the test patterns don't pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shot;

    private void show(String what, View root) throws Exception {
        File png = new File("target/screens", String.format("%02d-%s.png", ++shot, what));
        AppHarness.screenshot(root, png);
        System.out.println("SCREEN " + what + ": " + AppHarness.texts(root) + " -> " + png.getPath());
    }

    @Test
    public void startToHome() throws Exception {
        AppHarness app = new AppHarness();
        AppHarness.grantPermissions();
        Activity splash = app.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        show("SplashActivity", splash.getWindow().getDecorView());

        assertTrue("privacy page", app.waitUntil(() -> AppHarness.latestDialog() != null, 5000));
        Dialog privacy = AppHarness.latestDialog();
        show("SplashActivity-privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.btn_confirm).performClick();

        app.runTokenJob();
        assertTrue("home screen", app.waitUntil(() -> app.current() instanceof MainActivity, 15000));
        app.settle(1500);
        show(app.current().getClass().getSimpleName(), app.current().getWindow().getDecorView());
    }
}
