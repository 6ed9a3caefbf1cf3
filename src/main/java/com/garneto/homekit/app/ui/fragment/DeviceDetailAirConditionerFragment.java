/*
 * Shows an air-conditioner panel: a half-circle progress bar set to 50 and a two-column grid of
 * three setting tiles with fixed labels and values. initData fills the adapter's list, and
 * initView computes the spacing, adds the column-aware item decoration and attaches the adapter.
 * No device data is read, and the message handlers are empty.
 */
package com.garneto.homekit.app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.utils.CustomOnTouchListener;
import com.garneto.homekit.app.widget.HalfCircleProgressBar;

import util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeviceDetailAirConditionerFragment extends BaseMessageFragment {

    /**
     * While true, the tile at adapter position 1 (the second tile, "模式") gets the bg_condition3
     * background and the others get bg_condition2.
     */
    private boolean highlightFirst = true;
    /**
     * Gap size in pixels for 20dp; it is set in initView and read by the decoration each time
     * items are laid out.
     */
    private int spacing;
    private final BaseQuickAdapter<AirConditionerItem, BaseViewHolder> adapter = new BaseQuickAdapter<AirConditionerItem, BaseViewHolder>(R.layout.item_rv_condition) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, AirConditionerItem item) {
            // Views are recycled, so each bind sets a fresh touch listener and background rather
            // than relying on earlier state.
            helper.itemView.setOnTouchListener(new CustomOnTouchListener());
            if (helper.getAdapterPosition() == 1 && highlightFirst)
                helper.itemView.setBackgroundResource(R.drawable.bg_condition3);
            else
                helper.itemView.setBackgroundResource(R.drawable.bg_condition2);
            helper.itemView.setSelected(true);
            helper.setImageResource(R.id.iv_type, item.iconRes);
            helper.setText(R.id.tv_left, item.name);
            helper.setText(R.id.tv_right, item.value);
        }
    };
    @BindView(R.id.progressBar)
    HalfCircleProgressBar progressBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_device_airconditioner;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each item is an icon, a label and a value shown in the tile's left and right text views.
        List<AirConditionerItem> list = new ArrayList<>();
        AirConditionerItem airConditionerItem = new AirConditionerItem(R.drawable.icon_wind_speed, "风速", "高风");
        list.add(airConditionerItem);
        AirConditionerItem airConditionerItem1 = new AirConditionerItem(R.drawable.icon_model, "模式", "制热");
        list.add(airConditionerItem1);
        AirConditionerItem airConditionerItem2 = new AirConditionerItem(R.drawable.icon_switch, "定时关机", "N/A");
        list.add(airConditionerItem2);
        adapter.setList(list);
    }

    @Override
    protected void initView() {
        // Must be set before the first layout pass, because the decoration reads this field on
        // every call.
        spacing = DeviceUtils.dp2px(mContext, 20.0F);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions are the left column and odd ones the right, so each outer edge
                // gets double spacing. If spacing is 60px, a left tile gets 120 left, 60 right and
                // 30 bottom, and a right tile gets 60 left and 120 right.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(2 * spacing, 0, spacing, spacing / 2);
                } else {
                    outRect.set(spacing, 0, 2 * spacing, spacing / 2);
                }
            }
        });
        rv.setAdapter(adapter);
        // The gauge value is fixed here and is not tied to any device reading.
        progressBar.setCurrentValues(50.0F);
    }

    @Override
    public void handleMessage(MessageBean messageBean) {

    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {

    }
}
