/*
 * Tests how screens behave across Robolectric lifecycle steps and whether the dialogs,
 * ChengYuFragment and SPHanZiYiUtil do their jobs. Each test drives its activity through an
 * ActivityController or hosts a fragment in a bare FragmentActivity. It then reads started or
 * stopped services and activities from the application's and the activity's shadows.
 * Network-backed checks first call TestSupport.startServer so the app's requests reach the local
 * API server. They then spin the main looper through TestSupport until replies from the request
 * threads have been posted back.
 */
package com.fenriro.cyzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenriro.cyzd.activity.CaiChengYuLevelActivity;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.activity.GameMainActivity;
import com.fenriro.cyzd.activity.MainActivity;
import com.fenriro.cyzd.base.SPHanZiYiUtil;
import com.fenriro.cyzd.base.SplashActivity1;
import com.fenriro.cyzd.dialog.HelpDialog;
import com.fenriro.cyzd.dialog.WinDialog;
import com.fenriro.cyzd.fragment.ChengYuFragment;
import com.fenriro.cyzd.service.MusicServer;
import com.galtefen.basemoudle.util.SPUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Return from the background, the two dialogs, ChengYuFragment when hosted, and SPHanZiYiUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void longAbsenceShowsTheSplashAgainAndStopsTheMusic() throws Exception {
        // setup() takes the activity through create, start and resume, so the pause and stop below
        // act on a fully running screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Stopping MainActivity must stop MusicServer; the stop is read from the application
        // shadow's queue of stopped services.
        controller.pause().stop();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MusicServer.class.getName(), stopped.getComponent().getClassName());

        controller.restart().resume();
        // Coming back at once starts no activity, so the splash depends on how long the screen was
        // away.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Away for longer than SP_ONPAUSETIME, shortened to 100 ms here.
        main.getSharedPreferences(SPUtil.FILE_NAME, 0).edit().putInt("SP_ONPAUSETIME", 100).commit();
        controller.pause().stop();
        // Sleeping 200 ms, twice the 100 ms threshold written above, makes this absence count as
        // long.
        Thread.sleep(200);
        controller.restart().resume();
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity1.class.getName(), splash.getComponent().getClassName());
        // The default 0 passed here makes the check fail if the splash intent carries no "from"
        // extra.
        assertEquals(1, splash.getIntExtra("from", 0));
        // Building the splash from that same intent shows it leads back to MainActivity rather
        // than starting the app anew.
        SplashActivity1 splashActivity = Robolectric.buildActivity(SplashActivity1.class, splash).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splashActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameScreenStartsTheMusicAgainOnResumeWhenItIsOn() {
        // The static flag is read on resume and must be set before setup, so the resume path finds
        // the music switched on.
        GameMainActivity.isPlay = true;
        ActivityController<CaiChengYuLevelActivity> controller = Robolectric.buildActivity(CaiChengYuLevelActivity.class).setup();
        controller.pause().stop();
        // The start made by the first setup is dropped, so the service found next can only come
        // from restart and resume.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        controller.restart().resume();
        Intent music = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicServer.class.getName(), music.getComponent().getClassName());
    }

    @Test
    public void helpAndWinDialogsShowTheirTextAndClose() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ShadowDialog.getLatestDialog returns the dialog this call has just shown, so no view
        // lookup in the activity is needed.
        HelpDialog.showDialog(activity, "把四个字填进格子");
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("把四个字填进格子", ((TextView) help.findViewById(R.id.tv_text)).getText().toString());
        help.findViewById(R.id.ok).performClick();
        assertFalse(help.isShowing());

        // An AtomicBoolean lets the lambda, which may capture only effectively final locals,
        // report that the callback ran.
        AtomicBoolean next = new AtomicBoolean();
        WinDialog.showDialog(activity, "过关", "画蛇添足", () -> next.set(true));
        Dialog win = ShadowDialog.getLatestDialog();
        assertEquals("过关", ((TextView) win.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("画蛇添足", ((TextView) win.findViewById(R.id.tv_text)).getText().toString());
        win.findViewById(R.id.next).performClick();
        assertTrue(next.get());
        assertFalse(win.isShowing());
    }

    /**
     * Content is set before the fragment is added, and commitNow runs the transaction
     * synchronously, so getView() is non-null once this returns.
     */
    private static ChengYuFragment host(FragmentActivity activity, String word, int type) {
        ChengYuFragment fragment = ChengYuFragment.newInstance();
        fragment.setContent(word, type);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void hostedChengYuFragmentShowsTheIdiomsOfItsTypeAsTags() throws Exception {
        TestSupport.startServer();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The character "秋" with type 3 yields two idioms from the server, and the second tag is
        // "一叶知秋".
        ChengYuFragment fragment = host(activity, "秋", 3);
        TagFlowLayout tags = fragment.getView().findViewById(R.id.id_flowlayout);
        // The reply arrives on another thread, so waitFor keeps idling the main looper until both
        // tags are laid out.
        TestSupport.waitFor(() -> tags.getChildCount() == 2);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tishi).getVisibility());
        tags.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChengYuContentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("一叶知秋", detail.getStringExtra("word"));

        // A second activity hosts a fragment for "龘" with type 0, a query for which the server
        // returns no idioms.
        ChengYuFragment none = host(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "龘", 0);
        // The request thread has ended once the reply has come back.
        TestSupport.waitForThreadsOf(ChengYuFragment.class);
        // Idling after the request thread ends runs the UI update it posted back to the main
        // looper.
        TestSupport.idle();
        assertEquals(View.VISIBLE, none.getView().findViewById(R.id.tishi).getVisibility());
        TagFlowLayout noTags = none.getView().findViewById(R.id.id_flowlayout);
        // With no results the hint is shown, while the flow layout is hidden and left without
        // children.
        assertEquals(View.GONE, noTags.getVisibility());
        assertEquals(0, noTags.getChildCount());
    }

    @Test
    public void hanZiHistoryKeepsOrderWithoutDuplicatesAndCleans() {
        SPHanZiYiUtil.setPassIdList("春");
        SPHanZiYiUtil.setPassIdList("美");
        // Adding "春" again leaves the list unchanged: the duplicate is neither added nor moved, so
        // the list stays in first-insertion order, ["春", "美"].
        SPHanZiYiUtil.setPassIdList("春");
        assertEquals(List.of("春", "美"), SPHanZiYiUtil.getWordsList());
        SPHanZiYiUtil.cleanList();
        assertEquals(0, SPHanZiYiUtil.getWordsList().size());
    }
}
