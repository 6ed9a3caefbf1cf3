/*
 * Binds each device message summary to one row of the message device list layout. A row shows the
 * device name, the room, the content text, an icon chosen from the device type, and a red dot.
 */
package com.garneto.homekit.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.MessageDeviceListBean;
import com.garneto.homekit.app.utils.HomeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageDeviceListAdapter extends BaseQuickAdapter<MessageDeviceListBean, BaseViewHolder> {

    public MessageDeviceListAdapter(List<MessageDeviceListBean> data) {
        super(R.layout.item_message_device_list, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MessageDeviceListBean item) {
        holder.setText(R.id.tv_device_name, item.getDeviceName());
        holder.setText(R.id.tv_room_name, item.getRoomName());
        holder.setText(R.id.tv_message, item.getContent());
        // HomeUtils maps the device type to a drawable resource, so every device type shares one
        // icon per type.
        holder.setImageResource(R.id.iv_device_img, HomeUtils.getIconResFromDeviceType(item.getDeviceType()));
        // The red dot shows only when the unread count is above zero; a count of zero or less
        // hides it.
        holder.setVisible(R.id.iv_red_dot, item.getUnreadSize() > 0);
    }

}
