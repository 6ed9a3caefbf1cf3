/*
 * Shows the user's common scenes as a horizontal row inside a list cell. bindData wraps the given
 * scenes as view type 0, appends a type 1 create cell when there are fewer than five, and replaces
 * the inner adapter's items. The inner adapter reports stable ids taken from each scene's id hash,
 * so RecyclerView can match cells across notifyDataSetChanged. A decoration adds the same left gap
 * before every cell.
 */
package com.dorsario.yunqi.ui.home.itemviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsario.yunqi.data.bean.reponse.CustomSceneData;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.adapter.MultiTypeAdapter;
import lib.smart.common.utils.adapter.ItemBinder;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.common.utils.adapter.ItemUtils;
import lib.smart.base.core.tools.DensityUtil;

import java.util.List;

public class HomeCommonSceneItemView extends FrameLayout implements ItemBinder<List<CustomSceneData>> {
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter() {
        @Override
        public long getItemId(int position) {
            // Items here are always the ItemData list set in bindData, so the cast and the data
            // lookup follow that layout.
            ItemData data = (ItemData) getItems().get(position);
            //支持稳定id特性
            CustomSceneData itemData = (CustomSceneData) data.getData();
            // The create cell carries null data, so it gets the fixed id 1024 instead of a hash.
            return itemData != null ? itemData.getId().hashCode() : 1024;
        }
    };

    private RecyclerView mCommonSceneRecyclerView;

    public HomeCommonSceneItemView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.item_home_common_scene, this);

        mCommonSceneRecyclerView = (RecyclerView) findViewById(R.id.common_scene_recycler_view);
        mCommonSceneRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        mAdapter.register(0, HomeCommonSceneSingleItemView.class);
        mAdapter.register(1, HomeCommonSceneSinglePlaceholderItemView.class);

        // Set before setAdapter, since RecyclerView rejects changing stable-id mode once the
        // adapter has observers.
        mAdapter.setHasStableIds(true);
        mCommonSceneRecyclerView.setAdapter(mAdapter);

        // Splits the width left after five 56dp cells into six gaps, rounded up. Example: a 1080
        // px screen at density 3 gives 56dp = 168 px, so 1080 - 840 = 240, and 240 / 6 = 40 px of
        // left offset per cell.
        int offset =
                Math.round((float) Math.ceil((DensityUtil.getScreenSize(context).x - DensityUtil.dp2px(context, 56) * 5) / 6f));
        mCommonSceneRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = offset;
            }
        });
    }

    @Override
    public void bindData(List<CustomSceneData> sceneDatas, ItemData data, int position) {
        List<ItemData> content = ItemUtils.toItemList(new Pair<>(0, sceneDatas));
        // Three scenes give three scene cells plus the create cell; with five or more, no create
        // cell is added.
        if (content.size() < 5) {
            content.add(new ItemData(1, null));
        }
        mAdapter.setItems(content);
        mAdapter.notifyDataSetChanged();
    }
}
