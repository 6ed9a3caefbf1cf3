/*
 * Renders scene tiles. Each tile shows the scene name, a loading indicator, and one of four
 * artwork images picked from the scene id. Tiles of scene type "1" also switch between a selected
 * and an unselected look based on state, through updateIcon. Tiles of any other type always use
 * the selected image set.
 */
package com.garneto.homekit.app.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.SceneTypeListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SceneInfoAdapter extends BaseQuickAdapter<SceneTypeListBean.SceneInfoListBean, BaseViewHolder> {

    /**
     * The selected and unselected arrays are indexed in parallel by the same remainder, so both
     * must keep four entries in matching order.
     */
    private final int[] selectedIcons = new int[]{
            R.drawable.ic_scene_image_hit_theory_1,
            R.drawable.ic_scene_image_hit_theory_2,
            R.drawable.ic_scene_image_hit_theory_3,
            R.drawable.ic_scene_image_hit_theory_4,
    };

    private final int[] unselectedIcons = new int[]{
            R.drawable.ic_scene_image_hit_theory_1_un,
            R.drawable.ic_scene_image_hit_theory_2_un,
            R.drawable.ic_scene_image_hit_theory_3_un,
            R.drawable.ic_scene_image_hit_theory_4_un,
    };

    public SceneInfoAdapter(List<SceneTypeListBean.SceneInfoListBean> data) {
        super(R.layout.item_scene, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SceneTypeListBean.SceneInfoListBean item) {
        helper.setText(R.id.tv_name, item.getSceneName());
        helper.setVisible(R.id.swipe_refresh, item.isLoading());
        // The scene id modulo 4 picks the artwork: for example, id 10 gives 2, the third image. A
        // negative id gives a negative remainder, which the range checks skip, so no image is set
        // for that tile.
        int modValue = (int) (item.getSceneIdLong() % 4);
        if ("1".equals(item.getSceneType())) {
            boolean is2 = "2".equals(item.getState());
            // State "2" gives grey text and the selected artwork with ll_conner selected. Any
            // other state gives white text and the unselected artwork.
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(super.getContext(), is2 ? R.color.grey48 : R.color.white));
            updateIcon(helper, modValue, is2);
        } else {
            // For other scene types, neither the text colour nor the ll_conner selection is set
            // here.
            if (modValue >= 0 && modValue < selectedIcons.length) {
                helper.setImageResource(R.id.iv_image, selectedIcons[modValue]);
            }
        }
    }

    private void updateIcon(@NotNull BaseViewHolder helper, int modValue, boolean is2) {
        helper.getView(R.id.ll_conner).setSelected(is2);
        if (modValue >= 0 && modValue < selectedIcons.length) {
            helper.setImageResource(R.id.iv_image, is2 ? selectedIcons[modValue] : unselectedIcons[modValue]);
        }
    }
}
