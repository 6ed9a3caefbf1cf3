/*
 * Attached menu with two fixed entries, each an icon and a title. Tapping one reports its
 * position, 0 or 1, to the Callback and closes the popup. titleList drives the adapter rows, and
 * iconList is a parallel list that the adapter reads by row position.
 */
package com.garneto.homekit.app.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.garneto.homekit.app.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeMorePopupWindow extends AttachPopupView {

    RecyclerView recyclerView;

    List<String> titleList;
    List<Integer> iconList;
    private Callback callback;

    public HomeMorePopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_recyclest;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Both lists are built in onCreate. Their order defines the positions passed to Callback:
        // 0 for the add-device entry and 1 for the message-center entry.
        titleList = new ArrayList<>();
        titleList.add("添加设备");
        titleList.add("消息中心");

        // Must keep the same length and order as titleList, because convert looks up each icon by
        // its row position.
        iconList = new ArrayList<>();
        iconList.add(R.drawable.ic_pop_add_device);
        iconList.add(R.drawable.ic_msg_center);

        recyclerView = findViewById(R.id.rv_common_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.getContext()));
        BaseQuickAdapter adapter = new RoomAdapter(R.layout.popup_item);
        recyclerView.setAdapter(adapter);
        adapter.setList(titleList);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    /**
     * The callback runs before dismiss. With no callback set, a tap just closes the menu.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (callback != null) {
            callback.onCallback(position);
        }
        dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void onCallback(int position);
    }

    /**
     * Non-static so that convert can read the enclosing iconList.
     */
    private class RoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RoomAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, String title) {
            holder.setText(R.id.title, title);
            // The layout position is the row index, so row 1 gets ic_msg_center next to its title.
            holder.setImageResource(R.id.iv_type, iconList.get(holder.getLayoutPosition()));
        }
    }
}
