/*
 * Attached dropdown that lists houses by name. Tapping a row reports its position to the Callback
 * and closes the popup. The list is given to the constructor and bound to the adapter in onCreate,
 * so a reported position indexes that same list and lets the caller find the chosen HouseBean.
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
import com.garneto.homekit.app.produce.bean.HouseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeHouseListPopupWindow extends AttachPopupView {

    RecyclerView recyclerView;

    /**
     * Set only by the two-argument constructor. It stays null with the one-argument constructor.
     */
    List<HouseBean> houseBeanList;
    /**
     * Optional, and read only when a row is tapped.
     */
    private Callback callback;

    public HomeHouseListPopupWindow(@NonNull Context context) {
        super(context);
    }

    public HomeHouseListPopupWindow(@NonNull Context context, List<HouseBean> houseBeanList) {
        super(context);
        this.houseBeanList = houseBeanList;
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
        BaseQuickAdapter adapter = new HouseAdapter(R.layout.popup_item_house);
        recyclerView.setAdapter(adapter);
        adapter.setList(houseBeanList);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

    }

    /**
     * The callback runs before dismiss. With no callback set, a tap just closes the popup.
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
     * Static because each row needs only its own HouseBean, whose name goes into the title view.
     */
    private static class HouseAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {

        public HouseAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, HouseBean bean) {
            holder.setText(R.id.title, bean.getHouseName());
        }
    }
}
