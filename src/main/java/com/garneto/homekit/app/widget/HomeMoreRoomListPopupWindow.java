/*
 * Attached dropdown listing room titles, each with a device count taken from a parallel list. Both
 * lists come from the three-argument constructor and are bound in onCreate. Tapping a row reports
 * its position to the Callback and then closes the popup, so the caller can index its own lists
 * with that position.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeMoreRoomListPopupWindow extends AttachPopupView {

    RecyclerView recyclerView;

    /**
     * Both lists are null when the one-argument constructor is used.
     */
    List<String> titleList;
    /**
     * Read by row position, in parallel with titleList. It may be shorter, and convert checks for
     * that.
     */
    List<String> deviceNumList;
    private Callback callback;

    public HomeMoreRoomListPopupWindow(@NonNull Context context) {
        super(context);
    }

    public HomeMoreRoomListPopupWindow(@NonNull Context context, List<String> titleList, List<String> deviceNumList) {
        super(context);
        this.titleList = titleList;
        this.deviceNumList = deviceNumList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_recyclest;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv_common_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.getContext()));
        BaseQuickAdapter adapter = new RoomAdapter(R.layout.popup_item_house);
        recyclerView.setAdapter(adapter);
        adapter.setList(titleList);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

    }

    /**
     * The callback runs before dismiss. With no callback set, a tap only closes the popup.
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
     * Non-static so that convert can read the enclosing deviceNumList.
     */
    private class RoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RoomAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, String title) {
            holder.setText(R.id.title, title);
            // A count is written only when one exists for that row. With three titles and two
            // counts, row 2 leaves its count view untouched.
            if (deviceNumList.size() > holder.getLayoutPosition()) {
                holder.setText(R.id.tv_device_number, deviceNumList.get(holder.getLayoutPosition()));
            }
        }
    }
}
