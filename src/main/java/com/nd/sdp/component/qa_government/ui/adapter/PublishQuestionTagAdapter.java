/*
 * Shows question tags as selectable chips, at most six at first, with an expand action for longer
 * lists. Clicking a type-0 chip toggles its selection. Selections are kept as positions in the
 * full tag list, oldest first, and capped at MAX_SELECT_COUNT by dropping the oldest. setDataList
 * must be called first, since it sets the collapsed and expanded lists that onExpandAction
 * switches mList between. The selected flag lives on each TagItem, and binding reads it to colour
 * the chip.
 */
package com.nd.sdp.component.qa_government.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.sdp.component.qa_government.bean.TagItem;

import java.util.ArrayList;
import java.util.List;

public class PublishQuestionTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG                              = "PublishQuestionChannelA";
    public static final int     MAX_COLLAPSE_SHOW_CHANNEL_COUNT = 6;
    public static final int     MAX_SELECT_COUNT                 = 2;

    private List<TagItem> mList;
    private List<TagItem> mCollapseList;
    private List<TagItem> mExpandList;
    private Context              mContext;
    private View.OnClickListener mItemOnClickListener;
    /**
     * Toggled by onExpandAction and reset to collapsed by setDataList.
     */
    private boolean              isExpand;
    public static final int   COLUMN                           = 3;
    /**
     * Selected positions in the full list, oldest first, never more than MAX_SELECT_COUNT entries.
     */
    protected List<Integer>      mSelectPositionList;

    public PublishQuestionTagAdapter(Context context) {
        this.mSelectPositionList = new ArrayList<>(MAX_SELECT_COUNT);
        this.mContext = context;
        mItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set in onBindViewHolder. A shown position equals
                // the full-list position because the collapsed list is the start of the full one.
                int position = (int) v.getTag();
                TagItem channelItem = mList.get(position);
                if (channelItem.getType() == 0) {
                    if (channelItem.isSelected()) {
                        channelItem.setSelected(false);
                        // Passing an Integer object calls remove(Object), which deletes this value
                        // rather than the entry at that index.
                        mSelectPositionList.remove(new Integer(position));
                    } else {
                        // Example with MAX_SELECT_COUNT 2: selected [4, 1], clicking 5 drops 4 and
                        // clears the full list's item 4, which may be hidden while collapsed,
                        // giving [1, 5].
                        if (mSelectPositionList.size() >= MAX_SELECT_COUNT) {
                            Integer previous = mSelectPositionList.remove(0);
                            TagItem tagItem = getFullList().get(previous);
                            tagItem.setSelected(false);
                        }
                        channelItem.setSelected(true);
                        mSelectPositionList.add(position);
                    }
                }
                // Redraws even when the clicked item is not of type 0.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The same holder kind is created for every view type.
        View normalItemView = LayoutInflater.from(mContext).inflate(R.layout.qa_goverment_item_normal_channel_rv, null, false);
        NormalViewHolder normalViewHolder = new NormalViewHolder(normalItemView, mItemOnClickListener);
        return normalViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TagItem channelItem = mList.get(position);
        // Only type 0 is bound; a holder for any other type keeps what it showed before.
        switch (channelItem.getType()) {
            case 0:
                NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;
                if (channelItem.isSelected()) {
                    normalViewHolder.mTvChannelName.setTextColor(Color.WHITE);
                    normalViewHolder.mTvChannelName.setBackgroundResource(R.drawable.qa_government_bg_tv_channel_select_shape);
                } else {
                    normalViewHolder.mTvChannelName.setBackgroundResource(R.drawable.qa_government_bg_tv_channel_unselect_shape);
                    normalViewHolder.mTvChannelName.setTextColor(mContext.getResources().getColor(R.color.color2));
                }
                normalViewHolder.mTvChannelName.setText(channelItem.getTagName());
                // The click handler reads this position back from the tag.
                normalViewHolder.mTvChannelName.setTag(position);


                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the full list when there is one; the index is the same as in the
        // collapsed list.
        if (mExpandList != null) {
            TagItem channelItem = mExpandList.get(position);
            return channelItem.getType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Six or fewer tags are shown as given. Longer lists keep a copy of the first six for the
     * collapsed view and keep the full list for expanding. Selection state stays on the TagItem
     * objects; a new list starts collapsed, with no selected positions of the old one.
     */
    public void setDataList(@NonNull List<TagItem> list) {
        if (list.size() <= MAX_COLLAPSE_SHOW_CHANNEL_COUNT) {
            mCollapseList = list;
            mExpandList = null;
        } else {
            // A copy, so the collapsed list is not a view over the caller's list.
            mCollapseList = new ArrayList<>(list.subList(0, MAX_COLLAPSE_SHOW_CHANNEL_COUNT));
            mExpandList = list;
        }
        mSelectPositionList.clear();
        isExpand = false;
        mList = mCollapseList;
        notifyDataSetChanged();
    }

    public List<Integer> getSelectPositionList() {
        return mSelectPositionList;
    }

    /**
     * Returns an empty string when nothing is loaded. position indexes the full tag list, like the
     * selected positions, whether or not the list is expanded.
     */
    public String getTagId(int position){
        if(mList!=null&&!mList.isEmpty()){
            return getFullList().get(position).getTagId();
        }
        return "";
    }

    /** All tags: the expanded list when there are more than MAX_COLLAPSE_SHOW_CHANNEL_COUNT. */
    private List<TagItem> getFullList() {
        return mExpandList != null ? mExpandList : mCollapseList;
    }


    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvChannelName;

        public NormalViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            this.mTvChannelName = (TextView) itemView.findViewById(R.id.tv_channel_name);
            mTvChannelName.setOnClickListener(listener);
        }
    }

    /**
     * Expanding uses mExpandList, which setDataList sets only for more than
     * MAX_COLLAPSE_SHOW_CHANNEL_COUNT tags. Selected positions index the full list, so a tag
     * selected while expanded may lie beyond the collapsed list; they are looked up there.
     */
    public void onExpandAction(@NonNull TextView tvAction) {
        if (isExpand) {
            mList = mCollapseList;
            tvAction.setText(R.string.qa_government_expand);
            tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.qa_government_icon_arrow_down), null);
        } else {
            mList = mExpandList;
            tvAction.setText(R.string.qa_government_collapse);
            tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.qa_government_icon_arrow_up), null);
        }
        isExpand = !isExpand;
        notifyDataSetChanged();
    }


}
