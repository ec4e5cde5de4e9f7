/*
 * A search page that keeps a history of searched words. Pressing the keyboard's search action
 * stores the typed word through SPJinFanYiUtil and opens JinFanContentActivity with that word.
 * Tapping a history tag opens the same page without storing the word again. onResume reloads the
 * stored history into historyWord and rebuilds the tags, so a word stored before leaving the page
 * appears when the user comes back. The clean-history button empties the stored list after a
 * confirm dialog.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.Titlebar;
import com.galtefen.basemoudle.util.ToastUtil;
import com.galtefen.basemoudle.util.UiUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.base.SPJinFanYiUtil;
import com.fenriro.cyzd.databinding.ActivityJinFanYiBinding;

import java.util.ArrayList;
import java.util.List;

public class JinFanYiActivity extends FragmentActivity {
    ActivityJinFanYiBinding binding;
    /**
     * An in-memory copy of the stored history. It is replaced on every onResume, and initTag
     * builds the tags from it.
     */
    List<String> historyWord = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jin_fan_yi);
        binding.setLifecycleOwner(this);
        Titlebar.initTitleBar(this);
        binding.ivClean.setOnClickListener(view -> {
            binding.etSearch.setText("");
        });

        binding.tvCleanHistory.setOnClickListener(view -> {
            UtilDialog.showWarningDialog(this, "关闭", "确定", "确定要清空历史记录吗", false, new OnDialogOnclikListener() {
                @Override
                public void confirm() {
                    // All three steps are needed because the memory list, the stored list and the
                    // tag layout are separate. initTag rebuilds the tags from historyWord, so
                    // clearing historyWord first leaves the layout with no tags.
                    historyWord.clear();
                    SPJinFanYiUtil.cleanList();
                    initTag();
                }
            });
        });


        binding.etSearch.requestFocus();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int asctionId, KeyEvent event) {
                // Only the search action is handled here. Returning false for any other action
                // leaves that action to the editor's default handling.
                if (asctionId == EditorInfo.IME_ACTION_SEARCH) {
                    String word = binding.etSearch.getText().toString();
                    // Empty input is consumed with a toast, and nothing is stored or opened.
                    if (TextUtils.isEmpty(word)) {
                        ToastUtil.toastCenter(JinFanYiActivity.this, "请输入词语");
                        return true;
                    }
                    // The word is stored before the result page opens, so onResume already finds
                    // it in the history when the user returns.
                    SPJinFanYiUtil.setPassIdList(word);
                    search(word);
                    UiUtil.hideEdit(JinFanYiActivity.this);//隐藏虚拟键盘
                    return true;
                }
                return false;
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             JinFanYiActivity.this.finish();
            }
        });
    }

    /**
     * Rebuilds the tag layout from historyWord. The tags are built from a copy, so a tap position
     * always indexes the same list the adapter shows, even after onResume replaces historyWord. An
     * empty history gives a layout with no tags.
     */
    final void initTag() {
        final List<String> wordsList = new ArrayList<>();
        wordsList.addAll(historyWord);
        binding.flowlayout.setAdapter(new TagAdapter<String>(wordsList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(JinFanYiActivity.this).inflate(R.layout.flowlayout_textview, binding.flowlayout, false);
                tv.setText(o);
                return tv;
            }
        });
        binding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String word = wordsList.get(position);
                search(word);
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        historyWord = SPJinFanYiUtil.getWordsList();
        // The empty-state label is visible only when the loaded history has zero words.
        UiUtil.setVisible(binding.tvNoContent, historyWord.size() < 1);
        initTag();
    }

    /**
     * Opens the result page with the word under the extra key "words", so the receiving page must
     * read that key.
     */
    private void search(String word) {
        Intent intent = new Intent(this, JinFanContentActivity.class);
        intent.putExtra("words", word);
        startActivity(intent);
    }
}
