/*
 * Tests ChengYuSearchActivity against the local API server, or against a handler of the test's own
 * set with TestSupport.serve. Typing into the box starts a search. The replies fill four
 * ResAllFragment tabs, which are reached through the ViewPager adapter and read as lists of
 * titles. Searches opened by a row or the search button are recorded in the LitePal table of
 * ChengYuSqlPoJo, which history() reads newest first. Each test calls open, or sets activity from
 * a controller, before any helper, since they all read that field.
 */
package com.fenriro.cyzd;

import static com.fenriro.cyzd.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.activity.ChengYuSearchActivity;
import com.fenriro.cyzd.adapter.ChengYuListAdapter;
import com.fenriro.cyzd.bean.ChengYuListPoJo;
import com.fenriro.cyzd.bean.ChengYuSqlPoJo;
import com.fenriro.cyzd.fragment.ResAllFragment;
import com.flyco.tablayout.SegmentTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The search screen against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The helpers read this field, so a recreated activity must be stored here again before they
     * are used.
     */
    private ChengYuSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        // This sets the API host property; a test that calls TestSupport.serve later sets it again
        // to its own server.
        TestSupport.startServer();
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(ChengYuSearchActivity.class, intent).setup().get();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
    }

    private ResAllFragment tab(int i) {
        ViewPager vp = activity.findViewById(R.id.vp);
        // getItem(i) must return the fragment the pager actually shows, since callers read its
        // view; a fresh, unattached instance would have a null view.
        return (ResAllFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(i);
    }

    private List<String> titles(int i) {
        RecyclerView list = tab(i).getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's current data list, so they reflect the latest reply
        // applied to that tab.
        for (ChengYuListPoJo.ShowapiResBodyBean.DataBean row : ((ChengYuListAdapter) list.getAdapter()).getData()) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    private List<String> history() {
        List<String> titles = new ArrayList<>();
        // Ordering by descending id puts the most recently stored search first.
        for (ChengYuSqlPoJo row : LitePal.order("id desc").find(ChengYuSqlPoJo.class)) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    @Test
    public void typingShowsEachTabFilteredByItsRuleAndNoMatchEmptiesThem() {
        open(null);
        // Before anything is typed, the no-search panel is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_search).getVisibility());
        type("一");
        assertEquals("一", ((TextView) activity.findViewById(R.id.tv_input)).getText().toString());
        // For "一" the tabs hold 9, 8, 1 and 0 titles, so each tab filters the same reply by its
        // own rule, and the empty fourth tab shows its empty label.
        TestSupport.waitFor(() -> titles(0).size() == 9);
        assertEquals("共找到 9 个成语", ((TextView) tab(0).getView().findViewById(R.id.tv_total)).getText().toString());
        assertEquals(8, titles(1).size());
        assertEquals(List.of("千钧一发"), titles(2));
        assertEquals(0, titles(3).size());
        assertEquals(View.VISIBLE, tab(3).getView().findViewById(R.id.tv_empty).getVisibility());

        ViewPager vp = activity.findViewById(R.id.vp);
        SegmentTabLayout tabs = activity.findViewById(R.id.mTabLayout);
        // Moving the pager moves the tab strip too, and clicking a tab moves the pager back, so
        // both stay in step.
        vp.setCurrentItem(2);
        assertEquals(2, tabs.getCurrentTab());
        ((View) tabs.getTitleView(1).getParent().getParent()).performClick();
        assertEquals(1, vp.getCurrentItem());

        type("龘");
        // A query with no matches must clear every tab and hide the total line.
        TestSupport.waitFor(() -> titles(0).isEmpty() && titles(1).isEmpty() && titles(2).isEmpty());
        assertEquals(View.GONE, tab(0).getView().findViewById(R.id.tv_total).getVisibility());
    }

    @Test
    public void tappingAResultOpensItAndRecordsItOnce() {
        open(null);
        type("日");
        // "日" gives five results, so rows 0 and 1 both exist.
        TestSupport.waitFor(() -> titles(0).size() == 5);
        RecyclerView list = tab(0).getView().findViewById(R.id.recyclerView);
        // Row 1 is opened twice, and each time it starts the detail screen with that row's title.
        for (int i = 0; i < 2; i++) {
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChengYuContentActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(titles(0).get(1), detail.getStringExtra("word"));
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The clicks go row 1, row 1, row 0, and history reads [row 0, row 1] newest first, so the
        // repeated row was stored only once.
        assertEquals(List.of(titles(0).get(0), titles(0).get(1)), history());
    }

    @Test
    public void searchButtonNeedsTextThenOpensAndRecordsIt() {
        open(null);
        View button = activity.findViewById(R.id.fl_search);
        // With an empty box the button only shows a toast and opens nothing.
        button.performClick();
        assertEquals("请输入要查询的内容！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        type("画蛇添足");
        button.performClick();
        assertEquals("画蛇添足", shadowOf(activity).getNextStartedActivity().getStringExtra("word"));
        // The button search is recorded as a single history entry.
        assertEquals(List.of("画蛇添足"), history());
    }

    @Test
    public void emptyBoxShowsHistoryNewestFirstWhichOpensAndClears() {
        open(null);
        for (String word : new String[]{"守株待兔", "对牛弹琴"}) {
            type(word);
            activity.findViewById(R.id.fl_search).performClick();
        }
        // Emptying the box brings back the history list in place of results.
        type("");
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Idling lets the history list bind and lay out its rows before they are looked up by
        // position.
        TestSupport.idle();
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertNotNull(findText(rows, "对牛弹琴"));
        // "对牛弹琴" was searched second, so it is in row 0.
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("对牛弹琴", ((TextView) first.findViewById(R.id.cylist_content)).getText().toString());
        // The two button searches left detail intents queued; clearing them ensures the next
        // intent comes from the row click.
        shadowOf(activity).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("守株待兔", shadowOf(activity).getNextStartedActivity().getStringExtra("word"));

        activity.findViewById(R.id.ver).performClick();
        assertEquals("确定清空搜索历史记录吗？", TestSupport.alertMessage());
        // Confirming empties the table, shows the no-search panel again and toasts success.
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_search).getVisibility());
        assertEquals(0, history().size());
        // Once history is empty, the clear button only toasts and shows no dialog.
        activity.findViewById(R.id.ver).performClick();
        assertEquals("您暂时还没有搜索记录哦", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The reply is minimal: code 0, a total of 1 and one data row with only a title.
     */
    private static String found(String title) {
        return "{\"showapi_res_code\":0,\"showapi_res_body\":{\"ret_code\":0,\"total\":1,\"data\":[{\"title\":\"" + title + "\"}]}}";
    }

    @Test
    public void onlyTheReplyForTheTextInTheBoxShowsAndBadRepliesEmptyTheTabs() throws Exception {
        // The latch holds back the reply for "一" until after the reply for "一心" has shown, so the
        // two replies arrive in the reverse order of the requests.
        CountDownLatch late = new CountDownLatch(1);
        TestSupport.serve(exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The regex keeps only the keyword field's value, which is then URL-decoded; for
            // "a=1&keyword=abc&b=2" it gives "abc".
            String keyword = URLDecoder.decode(form.replaceAll(".*keyword=([^&]*).*", "$1"), "UTF-8");
            if (keyword.equals("一")) {
                try {
                    // Only this request's thread blocks, because the server's cached pool serves
                    // the "一心" request on another thread.
                    late.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            // "一心一" gets an empty body and any other keyword gets an HTML page, so both are
            // replies the app cannot parse.
            TestSupport.reply(exchange, keyword.equals("一") ? found("一石二鸟") : keyword.equals("一心") ? found("一心一意")
                    : keyword.equals("一心一") ? "" : "<html>busy</html>");
        });
        open(null);
        type("一");
        type("一心");
        TestSupport.waitFor(() -> titles(0).equals(List.of("一心一意")));
        late.countDown();
        // The late reply has been handled once the search threads are gone, yet the tab still
        // shows "一心一意", so a reply for older text is dropped.
        TestSupport.waitForThreadsOf(ChengYuSearchActivity.class);
        assertEquals(List.of("一心一意"), titles(0));

        type("一心一");
        // An empty body must empty the tabs.
        TestSupport.waitFor(() -> titles(0).isEmpty());
        type("画");
        TestSupport.waitForThreadsOf(ChengYuSearchActivity.class);
        // An HTML reply leaves the tab showing its empty label.
        assertEquals(View.VISIBLE, tab(0).getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void resultsReachTheShownTabsAfterTheScreenIsRecreated() {
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<ChengYuSearchActivity> controller = Robolectric.buildActivity(ChengYuSearchActivity.class).setup();
        activity = controller.get();
        type("秋");
        TestSupport.waitFor(() -> titles(0).size() == 4);
        // recreate() returns a new instance, which is stored in activity so the helpers read the
        // new views.
        activity = controller.recreate().get();
        // The box keeps "秋" and searches again; the restored pages show the reply.
        TestSupport.waitFor(() -> findText(activity.findViewById(R.id.vp), "一叶知秋") != null);
    }

    @Test
    public void extraChengyuFillsTheBoxAndSearches() {
        // The "chengyu" extra is copied into the box, and that alone starts a search without any
        // typing.
        open(new Intent().putExtra("chengyu", "秋"));
        assertEquals("秋", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        TestSupport.waitFor(() -> titles(0).size() == 4);
        assertEquals(List.of("春华秋实"), titles(2));
        // The title tabs for "秋" list "春华秋实" and then "一日三秋" and "一叶知秋", in the server's order.
        assertEquals(List.of("一日三秋", "一叶知秋"), titles(3));
    }
}
