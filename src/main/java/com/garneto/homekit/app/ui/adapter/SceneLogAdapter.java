/*
 * Shows scene log entries as a timeline grouped by creation date. The date header appears on the
 * first row of each date, and connector lines link the rows within a date. The adapter keeps the
 * list it was given so it can look at neighbouring rows. It also keeps a map from each date to its
 * first position, used when that list cannot be used. LoadMoreModule lets further pages be
 * appended.
 */
package com.garneto.homekit.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.SceneLogListBean;
import com.garneto.homekit.app.utils.DataUtils;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SceneLogAdapter extends BaseQuickAdapter<SceneLogListBean.DatasBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the list given at construction. The neighbour checks read this list, so they match the
     * displayed rows only while the adapter keeps showing this same list.
     */
    private List<SceneLogListBean.DatasBean> logs;
    /**
     * Maps a createDate string to the position recorded as its first row. Entries are overwritten
     * but never removed.
     */
    private HashMap<String, Integer> dateFirstPositions = new HashMap<>();

    public SceneLogAdapter(List<SceneLogListBean.DatasBean> data) {
        super(R.layout.item_scene_log, data);
        this.logs = data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SceneLogListBean.DatasBean item) {
        helper.setText(R.id.tv_scene_name, item.getSceneName());
        if (!TextUtils.isEmpty(item.getCreateDate())) {
            // The date is parsed with the pattern yyyy-MM-dd and turned into a label by
            // DataUtils.getChatTimeStr. An empty date skips the update, so the row keeps whatever
            // text it showed before.
            helper.setText(R.id.tv_device_name, DataUtils.getChatTimeStr(DataUtils.formatLongTime(item.getCreateDate(), "yyyy-MM-dd")));
        }
        StringBuilder createTime = new StringBuilder();
        // Takes the HH:mm part, characters 11 to 15, when the time is long enough, for example
        // "2020-01-02 08:30:00" gives "08:30".
        if (item.getCreateTime().length() > 15) {
            createTime.append(item.getCreateTime().substring(11, 16));
        }
        // The space is appended even when there is no time. The text becomes "08:30 " plus the
        // content, or " " plus the content when the time is 15 characters or fewer.
        createTime.append(" ");
        //时间 - 内容
        String content = createTime.append(item.getContent()).toString();
        helper.setText(R.id.tv_message, content);

        Integer firstPosition;
        int position = helper.getAdapterPosition();
        // Finds the first adapter position of each date from the current list and records it.
        // Falls back to the smallest position seen when the list cannot be used.
        if (logs != null && position >= 0 && position < logs.size()) {
            firstPosition = position;
            // Walks backward while the previous row has the same date. For example, dates [A, A,
            // B, B] at position 3 stop at 2. TextUtils.equals treats two nulls as equal.
            while (firstPosition > 0 && TextUtils.equals(item.getCreateDate(), logs.get(firstPosition - 1).getCreateDate())) {
                firstPosition--;
            }
            dateFirstPositions.put(item.getCreateDate(), firstPosition);
        } else if ((firstPosition = dateFirstPositions.get(item.getCreateDate())) == null || firstPosition > helper.getAdapterPosition()) {
            dateFirstPositions.put(item.getCreateDate(), helper.getAdapterPosition());
            firstPosition = helper.getAdapterPosition();
        }

        //只在同一日期的第一条显示日期
        helper.setGone(R.id.ll_time, firstPosition != helper.getAdapterPosition());
        helper.setVisible(R.id.view, firstPosition != helper.getAdapterPosition());
        //列表最后一条或同一日期的最后一条不显示连接线
        boolean isGroupEnd = logs != null && (logs.size() - 1 == helper.getAdapterPosition()
                || (logs.size() - 1 >= helper.getAdapterPosition() + 1
                && !item.getCreateDate().equals(logs.get(helper.getAdapterPosition() + 1).getCreateDate())));
        helper.setVisible(R.id.view_0, !isGroupEnd);
        helper.setVisible(R.id.view_dot, !isGroupEnd);
        // ll_bottom appears only on the last row of the list, and it is gone whenever logs is
        // null.
        helper.setGone(R.id.ll_bottom, logs == null || logs.size() - 1 != helper.getAdapterPosition());
    }
}
