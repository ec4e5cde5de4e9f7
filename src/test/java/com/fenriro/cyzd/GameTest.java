/*
 * Robolectric tests cover the game menu, the looping music service, the picture-guessing levels
 * and the riddle levels. setUp turns music on and gives Robolectric's media player a duration, so
 * the menu's music can start. Level progress is kept in the SQLdm database (flag1, updatePass) and
 * in SPZiMiUtil's pass list, and the tests read both after solving. The helpers find tiles through
 * the adapter data and then click their views. They idle the main looper 50 ms around each step so
 * that posted UI work has run before anything is checked.
 */
package com.fenriro.cyzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenriro.cyzd.activity.CaiChengYuDetailActivity;
import com.fenriro.cyzd.activity.CaiChengYuLevelActivity;
import com.fenriro.cyzd.activity.CaiChengYuMiYuDetailActivity;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.activity.ChengYuMiYuLevelActivity;
import com.fenriro.cyzd.activity.GameMainActivity;
import com.fenriro.cyzd.base.DButil.SQLdm;
import com.fenriro.cyzd.base.SPZiMiUtil;
import com.fenriro.cyzd.bean.ChengYuDBBean;
import com.fenriro.cyzd.bean.WordBean;
import com.fenriro.cyzd.service.MusicServer;
import com.fenriro.cyzd.viewmodel.ChengyuViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * The game menu, the picture game and the riddle game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GameTest {

    @Before
    public void setUp() {
        // The static flag is set to true before each test so the menu starts its music service on
        // setup.
        GameMainActivity.isPlay = true;
        // ShadowMediaPlayer needs media info for a data source before that source can be played.
        // Every source here reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void idle() {
        // idleFor runs the main-looper tasks due within the next 50 ms, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String startedClass(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuPlaysMusicSwitchesItAndOpensTheGames() {
        GameMainActivity menu = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        // Setting up the menu starts MusicServer.
        Intent music = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicServer.class.getName(), music.getComponent().getClassName());
        View musicButton = menu.findViewById(R.id.iv_music);
        // The first click selects the button and stops the service. The second click deselects it
        // and starts the service again.
        musicButton.performClick();
        assertTrue(musicButton.isSelected());
        assertEquals(MusicServer.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        musicButton.performClick();
        assertFalse(musicButton.isSelected());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // After 600 ms the cloud views are visible and have animations set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.yun1).getVisibility());
        assertNotNull(menu.findViewById(R.id.yun1).getAnimation());
        assertNotNull(menu.findViewById(R.id.yun2).getAnimation());

        menu.findViewById(R.id.start).performClick();
        assertEquals(CaiChengYuLevelActivity.class.getName(), startedClass(menu));
        menu.findViewById(R.id.more).performClick();
        assertEquals(ChengYuMiYuLevelActivity.class.getName(), startedClass(menu));
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an Intent
        // that no installed activity resolves. The kefu click then ends in the "install QQ" toast.
        shadowOf(menu.getApplication()).checkActivities(true);
        menu.findViewById(R.id.kefu).performClick();
        assertEquals("请先安装手机QQ哦", ShadowToast.getTextOfLatestToast());
        menu.onBackPressed();
        assertEquals("确定要退出应用吗？", TestSupport.alertMessage());
    }

    @Test
    public void musicServiceLoopsUntilDestroyed() {
        // startCommand(0, 1) delivers flags 0 and start id 1.
        ServiceController<MusicServer> controller = Robolectric.buildService(MusicServer.class).create().startCommand(0, 1);
        // The private mediaPlayer field is read by reflection to check the player's state.
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        controller.destroy();
        // Destroying the service must release the player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private static View levelItem(Activity activity, int level) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Idling first lets the grid lay out, so the view holder for the position exists.
        idle();
        return grid.findViewHolderForAdapterPosition(level).itemView;
    }

    @Test
    public void pictureLevelsOpenOnlyWhenUnlocked() throws Exception {
        ActivityController<CaiChengYuLevelActivity> controller = Robolectric.buildActivity(CaiChengYuLevelActivity.class).setup();
        CaiChengYuLevelActivity levels = controller.get();
        idle();
        RecyclerView grid = levels.findViewById(R.id.recyclerView);
        // Twelve levels plus one extra adapter position at 0.
        assertEquals(12 + 1, grid.getAdapter().getItemCount());
        TextView first = levelItem(levels, 1).findViewById(R.id.tv_num);
        assertEquals("1", first.getText().toString());
        // The same left edge shows that position 0 takes a row of its own, so level 1 opens the
        // next row.
        assertEquals("level 1 in the first cell", levelItem(levels, 0).getLeft(), levelItem(levels, 1).getLeft());
        assertEquals(View.VISIBLE, first.getVisibility());
        // A locked level hides its number, and clicking it starts nothing.
        assertEquals(View.GONE, levelItem(levels, 2).findViewById(R.id.tv_num).getVisibility());
        levelItem(levels, 2).performClick();
        assertNull(shadowOf(levels).getNextStartedActivity());
        levelItem(levels, 1).performClick();
        Intent open = shadowOf(levels).getNextStartedActivity();
        assertEquals("画蛇添足", ((ChengYuDBBean) open.getSerializableExtra("data")).answer);

        // Level 2 passed elsewhere: back on the grid, the last passed position follows.
        SQLdm.updatePass(2);
        controller.pause().resume();
        assertEquals(1, new ViewModelProvider(levels).get(ChengyuViewModel.class).getLastPassPosition());
        // openFiles counts open handles on chengyu.db. Zero means every query made above closed
        // the database again.
        assertEquals("no database left open", 0, TestSupport.openFiles("chengyu.db"));
    }

    /**
     * Taps the shown tile with this character.
     */
    private static void tap(Activity activity, char word) {
        idle();
        RecyclerView tiles = activity.findViewById(R.id.recyclerView);
        List<WordBean> data = ((BaseQuickAdapter<WordBean, ?>) tiles.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSelect && data.get(i).word.equals(String.valueOf(word))) {
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + word);
    }

    private static void tapAll(Activity activity, String words) {
        for (char c : words.toCharArray()) {
            tap(activity, c);
        }
    }

    private static String slot(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects, in adapter order, the words of tiles not found in the answer. The length check
     * stops appending once four characters are held, which is enough to fill the four slots with a
     * wrong guess.
     */
    private static String wrongWords(Activity activity, String answer) {
        RecyclerView tiles = activity.findViewById(R.id.recyclerView);
        StringBuilder wrong = new StringBuilder();
        for (WordBean bean : ((BaseQuickAdapter<WordBean, ?>) tiles.getAdapter()).getData()) {
            if (!answer.contains(bean.word) && wrong.length() < 4) {
                wrong.append(bean.word);
            }
        }
        return wrong.toString();
    }

    private static CaiChengYuDetailActivity pictureLevel(int index) {
        // The detail screen gets the level's ChengYuDBBean in the "data" extra, read from the
        // database list at this index.
        Intent intent = new Intent().putExtra("data", SQLdm.getChengyuList().get(index));
        return Robolectric.buildActivity(CaiChengYuDetailActivity.class, intent).setup().get();
    }

    @Test
    public void pictureLevelSlotsWrongAnswerWinAndNextLevel() {
        CaiChengYuDetailActivity level = pictureLevel(0);
        ImageView picture = level.findViewById(R.id.iv_img);
        assertEquals(R.drawable.cy_1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        RecyclerView tiles = level.findViewById(R.id.recyclerView);
        // The first level shows picture cy_1 and 24 character tiles.
        assertEquals(24, tiles.getAdapter().getItemCount());

        tap(level, '蛇');
        assertEquals("蛇", slot(level, R.id.tv1));
        // Clicking a filled slot empties it and frees its tile, so the same character can be
        // tapped again.
        level.findViewById(R.id.tv1).performClick();
        idle();
        assertEquals("", slot(level, R.id.tv1));
        tap(level, '蛇');

        // Slot 1 is emptied before the four wrong characters go in.
        level.findViewById(R.id.tv1).performClick();
        tapAll(level, wrongWords(level, "画蛇添足"));
        // The wait is 800 ms, longer than idle, so the answer check has run. A wrong answer colors
        // the slots with the error color and opens no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(level.getColor(R.color.text_hanzi_error), ((TextView) level.findViewById(R.id.tv4)).getCurrentTextColor());
        assertNull(TestSupport.latestAlert());
        // All four slots are emptied before the hint is used.
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4}) {
            level.findViewById(id).performClick();
        }
        idle();

        // The hint first asks for confirmation, and only then shows the answer.
        level.findViewById(R.id.iv_notice).performClick();
        assertEquals("建议多想想，记忆更深刻!", TestSupport.alertMessage());
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("画蛇添足", TestSupport.alertMessage());
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);

        tapAll(level, "画蛇添足");
        assertEquals(level.getColor(R.color.text_hanzi), ((TextView) level.findViewById(R.id.tv4)).getCurrentTextColor());
        assertEquals("恭喜答对了!", TestSupport.alertMessage());
        // Solving level index 0 sets flag1 on index 1 in the database, which unlocks the next
        // level.
        assertEquals(1, SQLdm.getChengyuList().get(1).flag1);
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        // The second dialog explains the idiom. Pressing its positive button loads the next level
        // in the same activity.
        assertTrue(TestSupport.alertMessage().startsWith("【画蛇添足】"));
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        idle();
        // The next level shows picture cy_2 with empty slots.
        assertEquals(R.drawable.cy_2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("", slot(level, R.id.tv1));
        tapAll(level, "守株待兔");
        assertEquals("恭喜答对了!", TestSupport.alertMessage());

        // A freshly built grid reads the new progress, so level 3 shows its number after two
        // levels are solved.
        CaiChengYuLevelActivity levels = Robolectric.buildActivity(CaiChengYuLevelActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, levelItem(levels, 3).findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void lastPictureLevelStaysAfterItIsSolved() {
        // Index 11 is the twelfth and last picture level. After it is solved and the dialog is
        // dismissed, the picture stays cy_12 because no next level exists.
        CaiChengYuDetailActivity level = pictureLevel(11);
        tapAll(level, "刻舟求剑");
        TestSupport.press(AlertDialog.BUTTON_NEGATIVE);
        idle();
        ImageView picture = level.findViewById(R.id.iv_img);
        assertEquals(R.drawable.cy_12, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void riddlesOpenInTurnAndTheLastOneEnds() {
        org.robolectric.android.controller.ActivityController<ChengYuMiYuLevelActivity> controller =
                Robolectric.buildActivity(ChengYuMiYuLevelActivity.class).setup();
        ChengYuMiYuLevelActivity levels = controller.get();
        idle();
        // The riddle grid also has twelve levels plus the extra position 0.
        assertEquals(12 + 1, ((RecyclerView) levels.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, levelItem(levels, 2).findViewById(R.id.tv_num).getVisibility());
        levelItem(levels, 2).performClick();
        assertNull(shadowOf(levels).getNextStartedActivity());
        levelItem(levels, 1).performClick();
        Intent open = shadowOf(levels).getNextStartedActivity();
        CaiChengYuMiYuDetailActivity riddle = Robolectric.buildActivity(CaiChengYuMiYuDetailActivity.class, open).setup().get();
        idle();
        assertNotNull(TestSupport.findText(riddle.getWindow().getDecorView(), "哑巴打手势"));

        tapAll(riddle, "不言而喻");
        assertEquals("恭喜答对了!", TestSupport.alertMessage());
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        // The positive button on the win dialog opens the idiom's detail screen with the answer in
        // the "word" extra.
        Intent explain = shadowOf(riddle).getNextStartedActivity();
        assertEquals(ChengYuContentActivity.class.getName(), explain.getComponent().getClassName());
        assertEquals("不言而喻", explain.getStringExtra("word"));
        idle();
        // After the win, the next riddle is shown in the same activity.
        assertNotNull(TestSupport.findText(riddle.getWindow().getDecorView(), "最贵重的话"));
        // Solving the first riddle leaves exactly these two ids in the pass list.
        assertEquals(List.of("101", "102"), SPZiMiUtil.getPassIdList());

        // Resuming the grid reloads progress, so level 2 now shows its number.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, levelItem(levels, 2).findViewById(R.id.tv_num).getVisibility());

        // Index 11 of the adapter data, not the adapter position, is the twelfth and last riddle.
        Intent last = new Intent().putExtra("data", ((BaseQuickAdapter<com.fenriro.cyzd.bean.CaiChengYuZiMiBean, ?>)
                ((RecyclerView) levels.findViewById(R.id.recyclerView)).getAdapter()).getData().get(11));
        CaiChengYuMiYuDetailActivity lastRiddle = Robolectric.buildActivity(CaiChengYuMiYuDetailActivity.class, last).setup().get();
        idle();
        tapAll(lastRiddle, "千钧一发");
        // The win dialog of the last riddle is dismissed with the negative button. The screen
        // stays on the same riddle and the pass list stays unchanged.
        TestSupport.press(AlertDialog.BUTTON_NEGATIVE);
        idle();
        assertNotNull(TestSupport.findText(lastRiddle.getWindow().getDecorView(), "最重的头发"));
        assertEquals(List.of("101", "102"), SPZiMiUtil.getPassIdList());
    }
}
