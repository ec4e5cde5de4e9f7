/*
 * An expandable two-level menu of string groups and their string children. A group row is colored
 * by whether it is expanded. A child row is colored by whether it is the one selected child, which
 * the adapter tracks as a group index and a child index. A child tap reports the group name and
 * child text to an OnSelectedWordListener, stores the new selection, and redraws every row so the
 * old highlight clears.
 */
package com.fenriro.cyzd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;

import java.util.ArrayList;

public class ChengYuLeftTypeAdapter extends BaseExpandableListAdapter {
    private Context                    mContext;
    private ArrayList<String>          mGroup;
    /**
     * The children of each group, parallel to mGroup: mItemList.get(i) holds the children of group
     * i. mItemList needs at least as many entries as mGroup, or getChildrenCount fails for the
     * extra groups.
     */
    private ArrayList<ArrayList<String>>    mItemList;
    private final LayoutInflater mInflater;
    
    public ChengYuLeftTypeAdapter(Context context, ArrayList<String> group, ArrayList<ArrayList<String>> item,OnSelectedWordListener listener) {
        mContext = context;
        mGroup = group;
        mItemList = item;
        mInflater = LayoutInflater.from(mContext);
        this.listener=listener;
    }
    
    @Override
    public int getGroupCount() {
        return mGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mItemList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds reports false. The list therefore does not
        // treat an id as the same item once the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. The text, the selected state and both colors are
        // reset below, so nothing from its previous group carries over.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group_left_btn, parent, false);
        }
        String group =(String) getGroup(groupPosition);
        TextView tvName = convertView.findViewById(R.id.tv_group);
        LinearLayout tvItemBg = convertView.findViewById(R.id.ll_group);
        tvName.setText(group);
        tvItemBg.setSelected(isExpanded);
        // An expanded group gets white text on the dark background. A collapsed group gets grey
        // text on the light background.
        if(isExpanded){
            tvName.setTextColor(UiUtil.getColor(R.color.white));
            tvItemBg.setBackgroundColor(UiUtil.getColor(R.color.color_2d2220));
        }else {
            tvName.setTextColor(UiUtil.getColor(R.color.color_827a78));
            tvItemBg.setBackgroundColor(UiUtil.getColor(R.color.F8F7F3));
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String child = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_child_left_btn, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        LinearLayout layout = convertView.findViewById(R.id.ll_cbg);
        // Both indices must match. Selecting child 0 of group 1 highlights only that row, not
        // child 0 of any other group. Because both indices start at -1, no child is highlighted
        // before the first tap.
        if(selectGroupIndex==groupPosition&&selectChildIndex==childPosition){
            layout.setBackgroundColor(UiUtil.getColor(R.color.white));
            tvName.setTextColor(UiUtil.getColor(R.color.color_2d2220));
        }else {
            layout.setBackgroundColor(UiUtil.getColor(R.color.C7B7A0));
            tvName.setTextColor(UiUtil.getColor(R.color.white));
        }
        // The listener is replaced on every bind, including on recycled views, so it always
        // reports the group and child this row now shows.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the selection changes. For example, tapping child 2 of
                // group 1 calls onSelect(mGroup.get(1), child) and then sets the selection to (1,
                // 2). notifyDataSetChanged then redraws the rows, so only that row turns white.
                listener.onSelect(mGroup.get(groupPosition),child);
                selectGroupIndex=groupPosition;
                selectChildIndex=childPosition;
                notifyDataSetChanged();
            }
        });
        tvName.setText(child);
        return convertView;
    }

    /**
     * The selected child, stored as a group index and a child index. A value of -1 in both means
     * no child is selected.
     */
    int selectGroupIndex=-1;
    int selectChildIndex=-1;

    OnSelectedWordListener listener;
    /**
     * Callback for a child tap. It receives the group's name and the child's text.
     */
    public interface OnSelectedWordListener{
        void onSelect(String group,String child);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
