/*
 * Robolectric tests that drive the real screens. The list tab is opened from the main screen's
 * navigation bar and polled until its rows appear, and the detail screen is built from an intent
 * carrying the word. Favourites are checked both on screen and in the LitePal table. Dialogs are
 * answered through TestSupport helpers, and started activities are read from the shadow rather
 * than run, except the favourites list, which is built from its captured intent.
 */
package com.fenriro.cyzd;

import static com.fenriro.cyzd.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.activity.ChengYuShouCangListActivity;
import com.fenriro.cyzd.activity.MainActivity;
import com.fenriro.cyzd.bean.ChengYuSaveSqlPoJo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The idiom list tab, the idiom detail and the favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void listTabGroupsIdiomsByPinyinLetterAndOpensOneAfterConfirming() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Second child of the navigation bar. The tab's label is found inside it, and the label's
        // parent receives the click.
        View bar = ((android.view.ViewGroup) root.findViewById(R.id.navigationBar)).getChildAt(1);
        ((View) findText(bar, "成语列表").getParent()).performClick();
        // The loading dialog must be showing as soon as the tab is opened, before any row exists.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(findText(loading.getWindow().getDecorView(), "正在加载"));

        // The list fills in asynchronously, so the test polls for the first idiom and then
        // advances the main looper 600 ms so the loading dialog can close.
        TestSupport.waitFor(() -> findText(root, "拔苗助长") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(!loading.isShowing());
        // Building the list must leave the idiom database file closed.
        assertEquals("no database left open", 0, TestSupport.openFiles("idiom.db"));
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) main.findViewById(R.id.indexAble)).getChildAt(0);
        // Header rows count as items too: position 0 holds the letter B and position 1 the first
        // idiom under it.
        assertEquals(48 + 15, list.getAdapter().getItemCount());
        assertEquals("B", text(list, 0, R.id.tv_index));
        assertEquals("拔苗助长", text(list, 1, R.id.title));
        assertEquals("把苗拔起，帮助它生长。", text(list, 1, R.id.title_jieshi));

        View row = (View) findText(root, "拔苗助长").getParent();
        row.performClick();
        assertEquals("确定查看成语详情吗？", TestSupport.alertMessage());
        // Cancelling the confirmation must start nothing. Only the positive button opens the
        // detail, carrying the word as the word extra.
        TestSupport.press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        row.performClick();
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ChengYuContentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("拔苗助长", detail.getStringExtra("word"));
    }

    @Test
    public void listTabLeftBeforeItsListIsReadEndsQuietly() throws Exception {
        // Saved so the finally block can restore the real stream.
        PrintStream out = System.out;
        CountDownLatch left = new CountDownLatch(1);
        AtomicReference<Thread> reader = new AtomicReference<>();
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Records an uncaught exception from any thread, such as the reader failing after the
        // screen is gone, instead of letting it end the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        // The list's reading thread prints the database path first; here it waits there until
        // the screen has gone.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String x) {
                // Only the first thread to print the path is captured and held; later prints pass
                // straight through.
                if (x.startsWith("filePath:") && reader.compareAndSet(null, Thread.currentThread())) {
                    try {
                        left.await();
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                super.println(x);
            }
        });
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            View bar = ((android.view.ViewGroup) controller.get().findViewById(R.id.navigationBar)).getChildAt(1);
            ((View) findText(bar, "成语列表").getParent()).performClick();
            // Waits until the reader is parked in println, so the screen is destroyed while the
            // read is in progress.
            TestSupport.waitFor(() -> reader.get() != null);
            controller.pause().stop().destroy();
            left.countDown();
            // The bounded join keeps a stuck reader from hanging the suite. The assertion then
            // expects that nothing crashed once the reader ran on after the screen was gone.
            reader.get().join(10000);
            assertNull(crash.get());
        } finally {
            // Restores global state so later tests print and crash normally.
            System.setOut(out);
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    private static String text(RecyclerView list, int position, int id) {
        // Returns null for a row that is not laid out, so the tests read only rows near the top.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheIdiomAndSwitchesItsFavourite() throws Exception {
        ChengYuContentActivity activity = detail("画蛇添足");
        // Loading the detail must also leave the database file closed.
        assertEquals("no database left open", 0, TestSupport.openFiles("idiom.db"));
        assertEquals("huà shé tiān zú", text(activity, R.id.tv_pinyin));
        assertTrue(text(activity, R.id.tv_meaning).startsWith("画蛇时给蛇添上脚"));
        assertTrue(text(activity, R.id.tv_provenance).startsWith("《战国策·齐策二》"));
        assertTrue(text(activity, R.id.tv_example).contains("画蛇添足"));

        TextView favourite = activity.findViewById(R.id.tv_shoucang);
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        assertEquals("已收藏", favourite.getText().toString());
        assertTrue(favourite.isSelected());
        // A favourite is stored as a LitePal row with the idiom as its title. The second click
        // removes it, leaving the table empty.
        assertEquals("画蛇添足", LitePal.where("title = ?", "画蛇添足").find(ChengYuSaveSqlPoJo.class).get(0).getTitle());
        favourite.performClick();
        assertEquals("收藏", favourite.getText().toString());
        assertEquals(0, LitePal.order("id desc").find(ChengYuSaveSqlPoJo.class).size());
    }

    @Test
    public void detailOfAnUnknownWordSaysItIsNotThere() {
        ChengYuContentActivity activity = detail("不存在的词");
        // An unknown word shows the no-content note and hides both the content and the favourite
        // button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_shoucang).getVisibility());
    }

    @Test
    public void favouritesListNewestFirstOpensAndClears() {
        // Saved in this order, so 对牛弹琴 is the newest and must be listed first.
        detail("守株待兔").findViewById(R.id.tv_shoucang).performClick();
        detail("对牛弹琴").findViewById(R.id.tv_shoucang).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_shoucang).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ChengYuShouCangListActivity list = Robolectric.buildActivity(ChengYuShouCangListActivity.class, open).setup().get();
        assertEquals("已有 2个成语收藏记录：", text(list, R.id.count));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals("对牛弹琴", text(rows, 0, R.id.title));
        // Row 1 is the older favourite. Tapping it starts the detail right away with its word,
        // with no dialog.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("守株待兔", shadowOf(list).getNextStartedActivity().getStringExtra("word"));

        list.findViewById(R.id.iv_delete).performClick();
        assertEquals("您确定清空收藏的成语吗？", TestSupport.alertMessage());
        // Confirming the clear empties both the count line and the table.
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("已有 0条成语收藏记录：", text(list, R.id.count));
        assertEquals(0, LitePal.order("id desc").find(ChengYuSaveSqlPoJo.class).size());

        list.findViewById(R.id.iv_delete).performClick();
        // With nothing left, the delete button shows a toast instead of the dialog.
        assertEquals("您没有收藏的成语哦！", ShadowToast.getTextOfLatestToast());
    }

    private static ChengYuContentActivity detail(String word) {
        // ACTION_VIEW with the word under the same word extra that the list and favourites screens
        // put.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("word", word);
        intent.setClassName("com.fenriro.mychengyucidian", ChengYuContentActivity.class.getName());
        return Robolectric.buildActivity(ChengYuContentActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
