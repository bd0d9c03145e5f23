/*
 * Runs a single scripted launch on the shared test host and leaves its output on the console and
 * in a PNG file, with no assertions about the content. The steps only proceed once the backend has
 * filled the home tab, so the saved image shows loaded data.
 */
package com.david.quanjingke;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.david.quanjingke.ui.guide.GuideActivity;
import com.david.quanjingke.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric from its launcher, as a person would on a first start:
 * GuideActivity, confirm the agreement, MainActivity's home tab filled from the backend named by
 * -Dquanjingke.server. Prints the screen's visible texts and saves it as target/launch.png.
 * Not part of the suite (its name matches no surefire include):
 * mvn test -Dtest=LaunchApp -Dquanjingke.server=http://127.0.0.1:8090/
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        // The agreement dialog may not be shown at all, so a missing or hidden dialog is skipped
        // rather than failing.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            click(agreement.getWindow().getDecorView(), R.id.confirm_tv);
        }
        // Fails if the guide started anything other than MainActivity, then runs that exact
        // intent.
        MainActivity main = follow(guide, MainActivity.class);
        GridView grid = main.findViewById(R.id.grid_view);
        // An empty or missing adapter means the backend has not answered yet; the condition keeps
        // running the main looper until it has.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // Lets the screen's other requests finish as well, so the printout and image are not half
        // loaded.
        settle();

        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        printTexts(screen);
        Dialog top = ShadowDialog.getLatestDialog();
        // Only a dialog other than the agreement that is still showing is printed, since the
        // agreement was already confirmed.
        if (top != null && top != agreement && top.isShowing()) {
            System.out.println("== dialog on top");
            printTexts(top.getWindow().getDecorView());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling the bitmap with white first gives transparent parts of the window a white
        // background in the PNG.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        // The launch.png system property can send the image elsewhere; the path is relative to the
        // working directory.
        File png = new File(System.getProperty("launch.png", "target/launch.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false for a hidden view and every view inside it, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    public static void main(String[] args) {
        // The exit status is 0 only when the test passed, so a script can check the result.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
