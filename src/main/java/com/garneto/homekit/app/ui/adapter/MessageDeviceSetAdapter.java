/*
 * Binds each device message setting to a row. The row shows a device icon, name and room, a switch
 * that reflects the receive status, and a progress bar that appears while the item's state is
 * "loading".
 */
package com.garneto.homekit.app.ui.adapter;

import android.content.Context;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.MessageDeviceSetListBean;
import com.garneto.homekit.app.utils.HomeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageDeviceSetAdapter extends BaseQuickAdapter<MessageDeviceSetListBean, BaseViewHolder> {
    public MessageDeviceSetAdapter(Context mContent, List<MessageDeviceSetListBean> data) {
        super(R.layout.item_message_device_set, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MessageDeviceSetListBean item) {
        holder.setImageResource(R.id.iv_device_img, HomeUtils.getIconResFromDeviceType(item.getDeviceTypeId())).
                setText(R.id.tv_device_name, item.getDeviceName()).setText(R.id.tv_room, item.getRoomName());
        ((Switch) holder.findView(R.id.switch_message_set)).setChecked("1".equals(item.getReceiveStatus()));
        // The progress bar shows only while the state equals "loading"; any other state, including
        // null, hides it.
        holder.setVisible(R.id.progress_bar, "loading".equals(item.getState()));
    }
}
