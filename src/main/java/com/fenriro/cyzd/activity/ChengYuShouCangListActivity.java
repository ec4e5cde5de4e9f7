/*
 * Lists the saved idiom records stored through LitePal, newest first, and lets the user open one
 * or clear them all. onCreate binds the views and loads the records once in initView, then wires
 * the back and clear buttons. The clear handler queries the table again so it sees the current
 * count. On confirmation it deletes the rows, empties the adapter and resets the count label.
 * Tapping a row opens the idiom detail screen with that record's title as the "word" extra.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.ToastUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.DuiLianSaveAdapter;
import com.fenriro.cyzd.bean.ChengYuSaveSqlPoJo;

import java.util.List;

import org.litepal.LitePal;

public class ChengYuShouCangListActivity extends AppCompatActivity {

    private ImageView restore, iv_delete;

    private TextView count;
    private RecyclerView recycler_view;
    DuiLianSaveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_lian_study);
        initView();
        restore();
        delSave();
    }

    private void initView() {
        restore = findViewById(R.id.restore);
        iv_delete = findViewById(R.id.iv_delete);
        count = findViewById(R.id.count);
        // Ordering by id descending puts the most recently saved record at position 0, so saved
        // ids 1, 2, 3 are shown as 3, 2, 1.
        final List<ChengYuSaveSqlPoJo> data = LitePal.order("id desc").find(ChengYuSaveSqlPoJo.class);
        count.setText("已有 " + data.size() + "个成语收藏记录：");
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new DuiLianSaveAdapter(R.layout.item_shoucang_chengyu, data);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ChengYuShouCangListActivity.this, ChengYuContentActivity.class);
                // The listener reads from the list captured at load time, so position maps into
                // the same order the adapter was built with.
                intent.putExtra("word", data.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    private void restore() {
        restore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    private void delSave() {
        iv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Re-queried rather than taken from the adapter, so the empty check reflects the
                // table at click time.
                List<ChengYuSaveSqlPoJo> data = LitePal.order("id desc").find(ChengYuSaveSqlPoJo.class);
                if (data.size() == 0) {
                    Toast.makeText(ChengYuShouCangListActivity.this, "您没有收藏的成语哦！", Toast.LENGTH_SHORT).show();
                } else {
                    UtilDialog.showWarningDialog(ChengYuShouCangListActivity.this, "取消", "确定", "您确定清空收藏的成语吗？", new OnDialogOnclikListener() {
                        @Override
                        public void confirm() {
                            // The condition matches every row whose id is 1 or higher.
                            LitePal.deleteAll(ChengYuSaveSqlPoJo.class, "id >= ?", "1");
                            // Emptying the adapter's data removes the rows from the screen without
                            // a reload; the label is then set to zero by hand instead of
                            // recounted.
                            adapter.setNewData(null);
                            adapter.notifyDataSetChanged();
                            count.setText("已有 0条成语收藏记录：");
                            ToastUtil.toastCenter(ChengYuShouCangListActivity.this, "删除成功");
                        }
                    });

                }
            }
        });

    }
}
