/*
 * Robolectric tests drive the discover tab of MainActivity, the allusion screens, the category
 * screen and the Chinese-numeral conversion. Most tests click a view, read the Intent it started
 * from the shadow activity, then build the next activity from that same Intent so the path runs
 * screen by screen. The category tests use an HTTP server set up through TestSupport. They repoint
 * the ApiHost system property at a closed port to make one page fail, and they wait on conditions
 * because list results arrive after the click returns.
 */
package com.fenriro.cyzd;

import static com.fenriro.cyzd.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.activity.ChengYuDianGuChengYuListActivity;
import com.fenriro.cyzd.activity.ChengYuDianGuMoreActivity;
import com.fenriro.cyzd.activity.ChengYuSearchActivity;
import com.fenriro.cyzd.activity.ChengYuTypeActivity;
import com.fenriro.cyzd.activity.GameMainActivity;
import com.fenriro.cyzd.activity.JinFanYiActivity;
import com.fenriro.cyzd.activity.MainActivity;
import com.fenriro.cyzd.base.DigitalConversion;
import com.galtefen.basemoudle.util.ApiHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The 发现 tab, the allusions (典故) and the categories.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * getNextStartedActivity takes the oldest queued start off the shadow's queue, so each call
     * reads the next start. A click that started nothing gives null here and fails the test with a
     * NullPointerException.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void discoverTabOpensEachScreen() {
        // Each click is checked at once, so the queue holds one start per assertion and the order
        // of the four clicks matches the order of the four screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_search).performClick();
        assertEquals(ChengYuSearchActivity.class.getName(), started(main));
        main.findViewById(R.id.ll_type).performClick();
        assertEquals(ChengYuTypeActivity.class.getName(), started(main));
        main.findViewById(R.id.ll_jin_fan).performClick();
        assertEquals(JinFanYiActivity.class.getName(), started(main));
        main.findViewById(R.id.ll_game).performClick();
        assertEquals(GameMainActivity.class.getName(), started(main));
    }

    @Test
    public void allusionGroupOpensItsCategoriesThenIdiomsThenDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView groups = main.findViewById(R.id.rc_view);
        // Three allusion groups are expected on the discover tab.
        assertEquals(3, groups.getAdapter().getItemCount());
        // The click on the first group's "more" view is expected to set the static title on
        // ChengYuDianGuMoreActivity before that activity is even built.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more).performClick();
        assertEquals("寓言典故", ChengYuDianGuMoreActivity.title);

        // The started Intent is passed to buildActivity so the screen gets the same extras the
        // click put on it.
        ChengYuDianGuMoreActivity more = Robolectric.buildActivity(ChengYuDianGuMoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("寓言典故", ((TextView) more.findViewById(R.id.text_title)).getText().toString());
        RecyclerView cates = more.findViewById(R.id.rc_view);
        View first = cates.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("战国策", ((TextView) first.findViewById(R.id.tv_item_title)).getText().toString());
        // The count beside a category is shown in Chinese numerals, the form numberToChinese
        // produces.
        assertEquals("三", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        first.performClick();

        ChengYuDianGuChengYuListActivity idioms = Robolectric.buildActivity(ChengYuDianGuChengYuListActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        assertEquals("战国策", ((TextView) idioms.findViewById(R.id.text_title)).getText().toString());
        RecyclerView rows = idioms.findViewById(R.id.rc_view);
        assertNotNull(findText(rows, "狐假虎威"));
        ((View) findText(rows, "狐假虎威").getParent()).performClick();
        // Tapping a row only asks for confirmation. The detail screen starts only after the
        // positive button is pressed.
        assertEquals("确定查看成语详情吗？", TestSupport.alertMessage());
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        Intent detail = shadowOf(idioms).getNextStartedActivity();
        assertEquals(ChengYuContentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("狐假虎威", detail.getStringExtra("word"));

        // Leaving each screen must clear its static field (idiom, then cates), so a later opening
        // starts without the previous data.
        idioms.onBackPressed();
        assertNull(ChengYuDianGuChengYuListActivity.idiom);
        more.onBackPressed();
        assertNull(ChengYuDianGuMoreActivity.cates);
    }

    @Test
    public void numbersInChineseNumerals() {
        // Worked cases of the rules checked here. 0 gives 零. Ten alone drops the leading 一 (十),
        // but inside a larger number it keeps it (110 gives 一百一十). A skipped place gives one 零
        // (105 gives 一百零五), and two skipped places in a row still give a single 零 (1001 gives
        // 一千零一).
        assertEquals("零", DigitalConversion.numberToChinese(0));
        assertEquals("十", DigitalConversion.numberToChinese(10));
        assertEquals("十二", DigitalConversion.numberToChinese(12));
        assertEquals("二十", DigitalConversion.numberToChinese(20));
        assertEquals("一百", DigitalConversion.numberToChinese(100));
        assertEquals("一百零五", DigitalConversion.numberToChinese(105));
        assertEquals("一百一十", DigitalConversion.numberToChinese(110));
        assertEquals("一千零一", DigitalConversion.numberToChinese(1001));
        assertEquals("九千九百九十九", DigitalConversion.numberToChinese(9999));
    }

    /**
     * Returns the adapter's own data list, so each call sees rows added since the last call. The
     * cast is unchecked because the adapter's type arguments are not known at runtime.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names(ChengYuTypeActivity activity) {
        return ((BaseQuickAdapter<String, ?>) ((RecyclerView) activity.findViewById(R.id.rc_view)).getAdapter()).getData();
    }

    /**
     * Reads the text of the last adapter position, the load-more footer after the data rows. It
     * gives null while that row is not laid out, since findViewHolderForAdapterPosition returns
     * null for an unbound position.
     */
    private static String footer(ChengYuTypeActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rc_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? null : ((TextView) holder.itemView).getText().toString();
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void categoriesLoadPageByPageRetryAFailedPageAndReloadOnAnotherTag() throws Exception {
        TestSupport.startServer();
        ChengYuTypeActivity activity = Robolectric.buildActivity(ChengYuTypeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The 春天 tag is on screen, and its first page loads when the activity starts.
        assertNotNull(findText(root, "春天"));
        TestSupport.waitFor(() -> names(activity).size() == 5);
        assertEquals(List.of("春风得意", "春华秋实", "万紫千红", "鸟语花香", "春风化雨"), names(activity));

        // The current host is saved here so it can be restored before the retry.
        String host = System.getProperty(ApiHost.PROPERTY);
        // Binding port 0 picks a free port, and the try block closes the socket again. The host
        // then points at a port where nothing listens, so the next page request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiHost.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        RecyclerView list = activity.findViewById(R.id.rc_view);
        // Position 5 is the footer after the five loaded rows. Scrolling to it asks for the second
        // page, which fails against the closed port.
        list.scrollToPosition(5);
        TestSupport.waitFor(() -> "加载失败，请点我重试".equals(footer(activity)));
        // The host is restored before the retry so that the retried request reaches the server.
        System.setProperty(ApiHost.PROPERTY, host);
        // Clicking the failed footer at position 5 retries the same page. The two new names land
        // at positions 5 and 6.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        TestSupport.waitFor(() -> names(activity).size() == 7);
        assertEquals(List.of("百花齐放", "柳暗花明"), names(activity).subList(5, 7));
        list.scrollToPosition(7);
        // After the last page, the footer changes to the no-more-data text instead of loading
        // again.
        TestSupport.waitFor(() -> "没有更多数据".equals(footer(activity)));

        TextView summer = findText(root, "夏天");
        ((View) summer.getParent()).performClick();
        // Switching tags reloads from the first page. The wait checks the first name as well as
        // the size because the 春天 list already had at least three rows.
        TestSupport.waitFor(() -> names(activity).size() >= 3 && names(activity).get(0).equals("赤日炎炎"));
        assertEquals(activity.getColor(R.color.color_2d2220), findText(root, "夏天").getCurrentTextColor());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("赤日炎炎", shadowOf(activity).getNextStartedActivity().getStringExtra("word"));
    }

    @Test
    public void aReplyForATagLeftBehindAddsNothingAndABadReplyFailsThePage() throws Exception {
        // The latch holds back the 春天 reply until the test counts it down. That reply then arrives
        // after the user has already moved to 夏天.
        CountDownLatch late = new CountDownLatch(1);
        TestSupport.serve(exchange -> {
            // The regex keeps what follows "&tag=" up to the next '&', which is then URL-decoded.
            // For a raw query "page=1&tag=X&n=2" it yields "X". A query without "&tag=" stays
            // whole.
            String tag = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceAll(".*&tag=([^&]*).*", "$1"), "UTF-8");
            if (tag.equals("春天")) {
                try {
                    late.await();
                } catch (InterruptedException e) {
                    // The interruption is rethrown as an IOException so it can leave the handler
                    // lambda as a checked exception.
                    throw new IOException(e);
                }
            }
            // 秋天 gets an HTML body that is not JSON. Every other tag gets a single name and
            // totalpage 1, so no second page is requested.
            TestSupport.reply(exchange, tag.equals("秋天") ? "<html>busy</html>"
                    : "{\"ret_array\":[{\"name\":[\"" + (tag.equals("春天") ? "春风得意" : "赤日炎炎") + "\"]}],\"extra\":{\"totalpage\":1}}");
        });
        ChengYuTypeActivity activity = Robolectric.buildActivity(ChengYuTypeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ((View) findText(root, "夏天").getParent()).performClick();
        TestSupport.waitFor(() -> names(activity).equals(List.of("赤日炎炎")));
        late.countDown();
        // This waits for the activity's worker threads to finish, so the late 春天 reply has been
        // handled before the list is checked.
        TestSupport.waitForThreadsOf(ChengYuTypeActivity.class);
        // The reply for the tag that was left behind must add nothing to the 夏天 list.
        assertEquals(List.of("赤日炎炎"), names(activity));

        ((View) findText(root, "秋天").getParent()).performClick();
        // A loading dialog shows while the 秋天 request runs, and it must close once the bad reply
        // fails the page.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TestSupport.waitFor(() -> !loading.isShowing());
        // The unparsable reply leaves the list empty.
        assertEquals(0, names(activity).size());
    }
}
