/*
 * Builds MainActivity under Robolectric with native graphics and waits until hot words are laid
 * out and user info is cached. It then prints the visible text of the decor view and renders that
 * view to a PNG. Next it taps each entry in turn, builds the activity that entry's intent names,
 * and prints that screen's title. print walks the view tree depth first.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Run by StartApp: launches MainActivity, prints what its first screen shows, writes it to
 * target/start-screen.png, then opens each entry and prints the title of the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout hotWords = activity.findViewById(R.id.hot_words_layout);
        // Both conditions depend on server replies from a background thread; without the wait the
        // hot-word row could still be empty when printed.
        waitFor(() -> hotWords.getChildCount() > 0 && !"".equals(SharedPreferencesUtils.get(activity, "USERINFO", "")));
        View root = activity.getWindow().getDecorView();
        System.out.println("== First screen:");
        print(root);
        // NATIVE graphics mode gives real pixels to draw into; the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; FileOutputStream throws if no
        // target directory exists there.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Written: target/start-screen.png");
        LinearLayout entries = activity.findViewById(R.id.main_entry_layout);
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The tap only queues an intent; the target class is loaded by its name and built with
            // that intent, so its extras reach it.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            // Idling runs posted work, such as a title set after setup, before the title is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView title = screen.findViewById(R.id.titleBar_title);
            // A screen without a titleBar_title view prints its class name alone.
            System.out.println("== Entry " + ((TextView) entries.getChildAt(i)).getText() + " opens " + screen.getClass().getSimpleName()
                    + (title != null ? ": " + title.getText() : ""));
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A TextView with empty text prints its hint in brackets instead; one with neither
            // text nor hint prints nothing.
            if (text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
