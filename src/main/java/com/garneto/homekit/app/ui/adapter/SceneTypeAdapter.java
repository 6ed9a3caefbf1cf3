/*
 * Renders scenes as a sectioned grid. Header items show a scene type name, and regular items show
 * a scene tile with a name, a loading indicator and artwork picked from the scene id.
 * BaseSectionQuickAdapter chooses convertHeader or convert for each item, using the two layouts
 * passed to the constructor. Tiles of scene type "1" switch their look based on state through
 * updateIcon. Tiles of other types use the selected artwork with grey text.
 */
package com.garneto.homekit.app.ui.adapter;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.SceneTypeListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SceneTypeAdapter extends BaseSectionQuickAdapter<SceneTypeListBean.SceneInfoListBean, BaseViewHolder> {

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
    /**
     * The margins are converted from dp to pixels once, at construction: 17dp above section
     * headers and 6dp above the header at position 0.
     */
    int sectionTopMargin = SizeUtils.dp2px(17.0F);
    int itemTopMargin = SizeUtils.dp2px(6.0F);
    /**
     * This is the same list that was handed to the adapter at construction. convert reads the
     * bound row from it by adapter position, not from the item argument, so the two agree only
     * while positions map directly onto this list.
     */
    List<SceneTypeListBean.SceneInfoListBean> sceneInfos;

    public SceneTypeAdapter(List<SceneTypeListBean.SceneInfoListBean> data) {
        super(R.layout.item_scene_section_list, R.layout.item_scene_section_dev_list, data);
        this.sceneInfos = data;
    }

    private void updateIcon(@NotNull BaseViewHolder helper, int modValue, boolean is2) {
        helper.getView(R.id.ll_conner).setSelected(is2);
        if (modValue >= 0 && modValue < selectedIcons.length) {
            helper.setImageResource(R.id.iv_image, is2 ? selectedIcons[modValue] : unselectedIcons[modValue]);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SceneTypeListBean.SceneInfoListBean item) {
        SceneTypeListBean.SceneInfoListBean sceneInfoListBean = sceneInfos.get(helper.getAdapterPosition());
        helper.setText(R.id.tv_name, sceneInfoListBean.getSceneName());
        helper.setVisible(R.id.swipe_refresh, sceneInfoListBean.isLoading());
        // The scene id modulo 4 picks the artwork: for example, id 7 gives 3, the fourth image.
        // Negative ids give negative remainders, which the range checks skip.
        int modValue = (int) (sceneInfoListBean.getSceneIdLong() % 4);
        if ("1".equals(sceneInfoListBean.getSceneType())) {
            boolean is2 = "2".equals(sceneInfoListBean.getState());
            // Here state "2" gives white text and the selected artwork. Any other state gives grey
            // text and the unselected artwork.
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(super.getContext(), is2 ? R.color.white : R.color.grey48));
            updateIcon(helper, modValue, is2);
        } else {
            if (modValue >= 0 && modValue < selectedIcons.length) {
                helper.setImageResource(R.id.iv_image, selectedIcons[modValue]);
            }
            // Tiles that are not type "1" always get grey text, so a recycled tile never keeps the
            // white colour from a type "1" scene.
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(super.getContext(), R.color.grey48));
        }
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull SceneTypeListBean.SceneInfoListBean item) {
        helper.setText(R.id.tv_device_name, item.getSceneTypeName());
        // The cast assumes the header label's parent is a LinearLayout. The margin is changed on
        // the existing params object: the header at position 0 gets the smaller 6dp top margin,
        // and every later header gets 17dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.tv_device_name).getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            params.topMargin = itemTopMargin;
        } else {
            params.topMargin = sectionTopMargin;
        }
    }
}
