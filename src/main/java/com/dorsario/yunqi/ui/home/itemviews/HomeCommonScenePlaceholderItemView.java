/*
 * Opens, on click, BusinessWebActivity on a scene-creation web page built with the current space
 * id from AppConfig; the bound object is never read.
 */
package com.dorsario.yunqi.ui.home.itemviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorsario.yunqi.ui.web.BusinessWebActivity;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.adapter.ItemBinder;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.app.data.AppConfig;

public class HomeCommonScenePlaceholderItemView extends FrameLayout implements ItemBinder<Object> {
    public HomeCommonScenePlaceholderItemView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.item_home_common_scene_placeholder, this);
    }

    @Override
    public void bindData(Object o, ItemData data, int position) {
        // The space id is read when the click happens, not at bind time, so the page gets whatever
        // space is current then.
        setOnClickListener(v -> {
            BusinessWebActivity.start(getContext(), String.format("http://203.0.113.10:32008/pages/scene/create?type=manual&spaceId=%s", AppConfig.getSpaceId()));
        });
    }
}
