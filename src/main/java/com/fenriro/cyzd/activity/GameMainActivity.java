/*
 * Title screen for the game: it starts two idiom games, toggles background music, opens a
 * group-join link and runs two looping cloud animations. The static isPlay flag is the music
 * setting shared by all instances. onResume starts MusicServer whenever isPlay is true, and the
 * music button flips it and starts or stops the service. The button's selected state is kept as
 * the inverse of isPlay. Back presses show an exit dialog instead of the default behaviour.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.service.MusicServer;

public class GameMainActivity extends FragmentActivity {
     ImageView yun1, yun2;
    View start, more, iv_music, kefu;
    /**
     * Static, so the setting survives this activity being recreated and is seen by every instance
     * while the process lives.
     */
    public static boolean isPlay = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so music is started again after returning from
        // another screen when it is enabled.
        if (isPlay) {
            startService(new Intent(GameMainActivity.this, MusicServer.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        yun1 = findViewById(R.id.yun1);
        yun2 = findViewById(R.id.yun2);
        start = findViewById(R.id.start);
        more = findViewById(R.id.more);
        iv_music = findViewById(R.id.iv_music);
        // Selected means muted: the icon is selected when isPlay is false.
        iv_music.setSelected(!isPlay);
        kefu = findViewById(R.id.kefu);

         iv_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    isPlay = false;
                    Intent svc = new Intent(GameMainActivity.this, MusicServer.class);
                    stopService(svc);
                } else {
                    isPlay = true;
                    Intent svc = new Intent(GameMainActivity.this, MusicServer.class);
                    startService(svc);
                }
                iv_music.setSelected(!isPlay);
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameMainActivity.this, CaiChengYuLevelActivity.class));
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameMainActivity.this, ChengYuMiYuLevelActivity.class));
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinQQGroup("YOUR_QQ_GROUP_KEY");
            }
        });

        // yun1 stays hidden until its animation starts half a second later. It is laid out while
        // hidden, so its width is known then.
        yun1.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UiUtil.visible(yun1);
                // TranslateAnimation deltas are relative to the view's laid-out position, so this
                // sweeps yun1 from one width past the right screen edge to one width past the
                // left.
                startTranslateAnimation(yun1, UiUtil.getScreenWidth() + yun1.getWidth(), -yun1.getWidth());
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // yun2 moves right by a full screen width from where it sits, starting at the same
                // moment as yun1.
                startTranslateAnimation(yun2, 0, UiUtil.getScreenWidth());
            }
        }, 500);

    }

    public void startTranslateAnimation(View v, float xFormDxValue, float xToDxValue) {
        TranslateAnimation translateAnimation = new TranslateAnimation(xFormDxValue, xToDxValue, 0, 0);
        // With REVERSE and INFINITE the view travels there and back without end, 15 seconds each
        // way at constant speed.
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);//一直循环
        translateAnimation.setDuration(15 * 1000);
        translateAnimation.setInterpolator(new LinearInterpolator());//匀速
        v.startAnimation(translateAnimation);
    }

    /**
     * Fires an intent for the group-join URI with key appended. It returns false and shows a toast
     * when starting the activity throws, such as when no installed app handles the URI.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            toast("请先安装手机QQ哦");
            return false;
        }
    }

    private void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so a back press alone does not finish this activity.
        UtilDialog.showExitAppDialog(GameMainActivity.this);
    }

}
