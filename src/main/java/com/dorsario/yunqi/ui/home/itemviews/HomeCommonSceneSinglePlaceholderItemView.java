/*
 * Shows a "create scene" cell that follows fewer than five scenes in the common scene row. It
 * reuses the single scene layout, sets a fixed create icon and label in grey, and hides the status
 * image. On click it opens BusinessWebActivity on a scene-creation page built with the current
 * space id. The data argument is never read, which lets the row bind it with null data.
 */
package com.dorsario.yunqi.ui.home.itemviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsario.yunqi.data.bean.reponse.CustomSceneData;
import com.dorsario.yunqi.ui.web.BusinessWebActivity;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.adapter.ItemBinder;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.app.data.AppConfig;

public class HomeCommonSceneSinglePlaceholderItemView extends FrameLayout implements ItemBinder<CustomSceneData> {
    private TextView mSceneName;
    private ImageView mSceneImg;
    private View mExecStatus;

    public HomeCommonSceneSinglePlaceholderItemView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.item_home_common_single, this);

        mSceneImg = (ImageView) findViewById(R.id.scene_img);
        mSceneName = (TextView) findViewById(R.id.scene_name);
        mExecStatus = (View) findViewById(R.id.exec_status);
    }

    @Override
    public void bindData(CustomSceneData data, ItemData itemData, int position) {
        mSceneImg.setImageResource(R.mipmap.ic_home_common_scene_create);
        mSceneName.setText("创建情景");
        mSceneName.setTextColor(getResources().getColor(R.color.color_C0C4CC));
        // The status image belongs to the shared layout and stays hidden, since this cell never
        // runs a scene.
        mExecStatus.setVisibility(GONE);

        setOnClickListener(v -> {
            BusinessWebActivity.start(getContext(), String.format("http://203.0.113.10:32008/pages/scene/create?type=manual&spaceId=%s", AppConfig.getSpaceId()));
        });
    }
}
