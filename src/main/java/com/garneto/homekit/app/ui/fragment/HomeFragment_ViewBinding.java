/*
 * Connects HomeFragment's view fields to the inflated layout. The constructor looks up each
 * field's view by id in the source view and casts it where a concrete type is declared. unbind()
 * later sets the same fields to null, so the fragment holds no view references after unbinding.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garneto.homekit.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which also marks this binding as used up.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // layout or the view has the wrong type.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_humidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tv_humidity'", TextView.class);
    target.tv_aqi = Utils.findRequiredViewAsType(source, R.id.tv_aqi, "field 'tv_aqi'", TextView.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewCommonScenes = Utils.findRequiredViewAsType(source, R.id.recyclerview_common_scenes, "field 'recyclerViewCommonScenes'", RecyclerView.class);
    target.tv_common_scene_title = Utils.findRequiredViewAsType(source, R.id.tv_common_scene_title, "field 'tv_common_scene_title'", TextView.class);
    // Fields declared as plain View need only the lookup, not a cast.
    target.bindGatewayView = Utils.findRequiredView(source, R.id.bindGatewayView, "field 'bindGatewayView'");
    target.ivImage = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.dataEmptyView = Utils.findRequiredView(source, R.id.dataEmptyView, "field 'dataEmptyView'");
    target.jpushErrorView = Utils.findRequiredView(source, R.id.jpushErrorView, "field 'jpushErrorView'");
    target.ivMoreRoom = Utils.findRequiredView(source, R.id.iv_more_room, "field 'ivMoreRoom'");
    target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.tvExperience = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience'");
    target.tvBind = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind'");
    target.top_bar = Utils.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here.
    target.iv_head_img = null;
    target.tv_temperature = null;
    target.tv_humidity = null;
    target.tv_aqi = null;
    target.tv_house_name = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.recyclerViewCommonScenes = null;
    target.tv_common_scene_title = null;
    target.bindGatewayView = null;
    target.ivImage = null;
    target.coordinatorLayout = null;
    target.dataEmptyView = null;
    target.jpushErrorView = null;
    target.ivMoreRoom = null;
    target.ivMore = null;
    target.tvExperience = null;
    target.tvBind = null;
    target.top_bar = null;
    target.smartRefreshLayout = null;
  }
}
