/*
 * Shows a drawer popup that lists spaces from a list of SwitchHouseBean and reports the one the
 * user taps. The caller supplies the list through setHouseList and a callback through
 * setOnSpaceSelectedListener. Later, z turns each bean into a typed row for a multi-type adapter
 * and hands every row the internal selectionListener. A tap on a row goes through
 * selectionListener, which calls o and then forwards the bean to the caller's listener. The manage
 * button instead starts SpaceManagementActivity.
 */
package com.dorsario.yunqi.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.dorsario.yunqi.ui.home.itemviews.SwitchSpaceHouseItemView;
import com.dorsario.yunqi.ui.home.itemviews.SwitchSpaceLayerItemView;
import com.dorsario.yunqi.ui.home.itemviews.SwitchSpaceRoomItemView;
import com.dorsario.yunqi.ui.user.space.SpaceManagementActivity;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.adapter.MultiTypeAdapter;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.common.utils.adapter.ItemUtils;
import lib.smart.app.ui.space.SwitchHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换空间弹框，展示空间列表
 */
public class SwitchSpacePopup extends DrawerPopupView {
    public RecyclerView spaceRecyclerView;
    public MultiTypeAdapter spaceAdapter = new MultiTypeAdapter();
    /**
     * Rows built in z, each wrapping one bean with its view type, in the same order as houseList.
     */
    public List<ItemData> spaceItems = new ArrayList<>();
    public List<SwitchHouseBean> houseList;
    public SpaceSelectListener spaceSelectedListener;

    /**
     * Shared by every row: it calls o first, and only then forwards the bean if a caller listener
     * has been set; with none set, the tap just ends after o.
     */
    public SpaceSelectListener selectionListener = data -> {
        o();
        if (spaceSelectedListener != null) {
            spaceSelectedListener.onSpaceSelected(data);
        }
    };

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_switch_space;
    }

    private void onBackClick(View view) {
        o();
    }

    /**
     * Must be called before z runs, because z iterates houseList with no null check.
     */
    public void setHouseList(List<SwitchHouseBean> houseList) {
        this.houseList = houseList;
    }

    public void setOnSpaceSelectedListener(SpaceSelectListener l) {
        this.spaceSelectedListener = l;
    }

    @Override
    public void z() {
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackClick(v));
        spaceAdapter.register(0, SwitchSpaceHouseItemView.class);
        spaceAdapter.register(1, SwitchSpaceLayerItemView.class);
        spaceAdapter.register(2, SwitchSpaceRoomItemView.class);

        // Maps spaceType to a registered view type: "FLOOR" gives 1, "ROOM" gives 2, and null or
        // any other text keeps 0, so a bean typed "BUILDING" is drawn with the house item view.
        for (SwitchHouseBean data : houseList) {
            int type = 0;
            if (data.getSpaceType() != null) {
                switch (data.getSpaceType()) {
                    case "FLOOR":
                        type = 1;
                        break;
                    case "ROOM":
                        type = 2;
                }
            }
            ItemData itemData = new ItemData(type, data);
            spaceItems.add(itemData);
        }
        // Hands selectionListener to the rows, so a tap on any of the three row kinds ends in the
        // same o-then-forward path.
        ItemUtils.attachListener(spaceItems, selectionListener);
        spaceAdapter.setItems(spaceItems);
        spaceRecyclerView = findViewById(R.id.space_recycler_view);
        spaceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        spaceRecyclerView.setAdapter(spaceAdapter);

        // 空间管理
        findViewById(R.id.space_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity first and only then calls o on this popup.
                getContext().startActivity(new Intent(getContext(), SpaceManagementActivity.class));
                o();
            }
        });
    }

    public interface SpaceSelectListener {
        void onSpaceSelected(SwitchHouseBean item);
    }
}
