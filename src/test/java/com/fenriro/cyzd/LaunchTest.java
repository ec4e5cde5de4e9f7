/*
 * A single Robolectric test walks the app's start. It checks that LitePal is set up, that the
 * splash screen forwards to MainActivity and finishes, and that tab clicks swap the text and the
 * icons. It then answers both buttons of the exit dialog. Native graphics mode makes the views
 * draw real pixels, which the test writes as a PNG screenshot of the discover tab.
 */
package com.fenriro.cyzd;

import static com.fenriro.cyzd.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenriro.cyzd.activity.MainActivity;
import com.fenriro.cyzd.base.SplashActivity;
import com.fenriro.cyzd.bean.ChengYuSqlPoJo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app as a user starts it: App, the launcher SplashActivity, then MainActivity with its three
 * tabs. Writes a screenshot of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void startsToTheMainScreenWithThreeTabs() throws Exception {
        // App.onCreate ran the main-process branch: LitePal answers.
        assertEquals(0, LitePal.order("id desc").find(ChengYuSqlPoJo.class).size());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the Intent the splash screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        for (String tab : new String[]{"发现", "成语列表", "我的"}) {
            assertNotNull(tab, findText(root, tab));
        }
        assertNotNull(findText(root, "成语典故"));
        // Only the selected tab shows its selected icon. After the switch the two icons trade
        // states.
        assertIcon(root, "发现", R.drawable.bar_home_selected);
        assertIcon(root, "我的", R.drawable.bar_me_normal);

        tab(root, "我的").performClick();
        TestSupport.idle();
        assertNotNull(findText(root, "我的收藏"));
        assertIcon(root, "我的", R.drawable.bar_me_selected);
        assertIcon(root, "发现", R.drawable.bar_home_normal);

        tab(root, "发现").performClick();
        TestSupport.idle();
        screenshot(root);

        main.onBackPressed();
        assertEquals("确定要退出应用吗？", TestSupport.alertMessage());
        // The negative button keeps the activity. Only the positive button finishes it.
        TestSupport.press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    private static LinearLayout tab(View root, String title) {
        // The second child of navigationBar holds the tab items. Each title's parent LinearLayout
        // is one tab.
        View bar = ((android.view.ViewGroup) root.findViewById(R.id.navigationBar)).getChildAt(1);
        return (LinearLayout) findText(bar, title).getParent();
    }

    private static void assertIcon(View root, String title, int icon) {
        // The tab's first child is its icon image.
        ImageView image = (ImageView) tab(root, title).getChildAt(0);
        assertEquals(title, icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static void screenshot(View root) throws Exception {
        // The root is measured and laid out again at its current size, so the drawing shows the
        // tab chosen just before. Bitmap.compress ignores the quality of 100 for PNG, which is
        // lossless.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/main.png").getAbsoluteFile();
        // mkdirs creates target/screenshots if it is missing, before the file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen: " + file);
    }
}
