/*
 * Shows device message records as rows, each with a creation time and content text. Implementing
 * LoadMoreModule lets the list attach the library's load-more paging to this adapter, so later
 * pages can be appended.
 */
package com.garneto.homekit.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.MessageDeviceRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageDeviceRecordAdapter extends BaseQuickAdapter<MessageDeviceRecordBean.DatasBean, BaseViewHolder> implements LoadMoreModule {

    public MessageDeviceRecordAdapter(Context context, List<MessageDeviceRecordBean.DatasBean> data, String deviceTypeID) {
        super(R.layout.item_message_device_record, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MessageDeviceRecordBean.DatasBean item) {
        // The time is shown as the raw string from the record, with no parsing or reformatting.
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_message, item.getContent());
    }
}
