/*
 * Robolectric tests cover the near- and opposite-word search screen, its content screen and the
 * JinFanYiCiUtil lookups, with answers coming from the HTTP server that setUp starts before each
 * test. The search history is kept by SPJinFanYiUtil. The tests read it directly and also through
 * the tags shown after a resume. Network results arrive after the call returns, so the checks on
 * them run through waitFor.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.activity.JinFanContentActivity;
import com.fenriro.cyzd.activity.JinFanYiActivity;
import com.fenriro.cyzd.base.SPJinFanYiUtil;
import com.galtefen.basemoudle.bean.HanZiResultBean;
import com.galtefen.basemoudle.bean.WordMeansBean;
import com.galtefen.basemoudle.util.JinFanYiCiUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Near and opposite words (近反义词) against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class JinFanTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void searchKeepsHistoryTagsThatOpenAndClear() {
        ActivityController<JinFanYiActivity> controller = Robolectric.buildActivity(JinFanYiActivity.class).setup();
        JinFanYiActivity activity = controller.get();
        EditText box = activity.findViewById(R.id.et_search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_content).getVisibility());
        // Searching with an empty box shows a toast and starts nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入词语", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same word is searched twice. Each search opens the content screen, but the history
        // keeps the word only once.
        for (int i = 0; i < 2; i++) {
            box.setText("美丽");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent content = shadowOf(activity).getNextStartedActivity();
            assertEquals(JinFanContentActivity.class.getName(), content.getComponent().getClassName());
            assertEquals("美丽", content.getStringExtra("words"));
        }
        assertEquals(List.of("美丽"), SPJinFanYiUtil.getWordsList());
        // The clean button empties only the search box. The history stays.
        activity.findViewById(R.id.iv_clean).performClick();
        assertEquals("", box.getText().toString());

        // pause then resume reloads the history into tags and hides the no-content label.
        controller.pause().resume();
        TagFlowLayout tags = activity.findViewById(R.id.flowlayout);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_content).getVisibility());
        findText(tags, "美丽").performClick();
        assertEquals("美丽", shadowOf(activity).getNextStartedActivity().getStringExtra("words"));

        activity.findViewById(R.id.tv_clean_history).performClick();
        assertEquals("确定要清空历史记录吗", TestSupport.alertMessage());
        // Confirming the dialog removes every tag and empties the stored history.
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, tags.getChildCount());
        assertEquals(0, SPJinFanYiUtil.getWordsList().size());
    }

    private static JinFanContentActivity content(String word) {
        Intent intent = new Intent().putExtra("words", word);
        return Robolectric.buildActivity(JinFanContentActivity.class, intent).setup().get();
    }

    @Test
    public void contentListsNearAndOppositeWordsWithTheirCharacters() {
        JinFanContentActivity activity = content("美丽");
        RecyclerView jin = activity.findViewById(R.id.rv_jin);
        RecyclerView fan = activity.findViewById(R.id.rv_fan);
        // The adapters are set only once the replies arrive, so both must exist before anything is
        // counted.
        TestSupport.waitFor(() -> jin.getAdapter() != null && fan.getAdapter() != null);
        assertEquals(2, jin.getAdapter().getItemCount());
        View first = jin.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("漂亮", ((TextView) first.findViewById(R.id.ciyu)).getText().toString());
        assertEquals("好看，美观。", ((TextView) first.findViewById(R.id.jieshi)).getText().toString());
        // Each near word has an inner list of its characters, two for 漂亮.
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.word_rcview)).getAdapter().getItemCount());
        assertNotNull(findText(fan, "丑陋"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_jin_none).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fan_none).getVisibility());
    }

    @Test
    public void contentOfAnUnknownWordSaysNoneFound() {
        JinFanContentActivity activity = content("龘龘");
        RecyclerView jin = activity.findViewById(R.id.rv_jin);
        TestSupport.waitFor(() -> jin.getAdapter() != null);
        // A word with no entry gives an empty list, and both "none" labels are shown.
        assertEquals(0, jin.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_jin_none).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fan_none).getVisibility());
    }

    @Test
    public void wordAndCharacterMeaningsReachTheListenerOrToastWhenUnknown() {
        JinFanYiActivity activity = Robolectric.buildActivity(JinFanYiActivity.class).setup().get();
        AtomicReference<WordMeansBean> word = new AtomicReference<>();
        // On success, the listener receives the parsed bean.
        JinFanYiCiUtil.getWordsMeans(activity, "勇敢", word::set);
        TestSupport.waitFor(() -> word.get() != null);
        assertEquals(List.of("英勇"), word.get().getResult().getJin());
        assertEquals(List.of("胆怯"), word.get().getResult().getFan());

        AtomicReference<HanZiResultBean> zi = new AtomicReference<>();
        JinFanYiCiUtil.getHanZiMeans(activity, "美", zi::set);
        TestSupport.waitFor(() -> zi.get() != null);
        assertEquals("měi", zi.get().getPinyin());

        JinFanYiCiUtil.getWordsMeans(activity, "龘龘", word::set);
        // For an unknown word, a toast is shown.
        TestSupport.waitFor(() -> "没有查询到该词语信息".equals(ShadowToast.getTextOfLatestToast()));
        // The toasts are reset so the next wait cannot pass on the toast from the word lookup
        // above.
        ShadowToast.reset();
        JinFanYiCiUtil.getHanZiMeans(activity, "龘", zi::set);
        TestSupport.waitFor(() -> "没有查询到该词语信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
