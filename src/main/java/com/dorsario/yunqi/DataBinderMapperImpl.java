/*
 * Turns an inflated layout root into its typed binding object for the data binding library. A
 * layout resource id from R is first translated into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag and
 * constructs the matching BindingImpl class, so a view inflated from one layout can never be bound
 * with another layout's class. The reverse direction, from a tag string back to a resource id,
 * goes through InnerLayoutIdLookup, and InnerBrLookup turns numeric binding variable ids back into
 * their names. All three tables are filled once in static initializers and only read by the
 * methods afterwards.
 */
package com.dorsario.yunqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.databinding.ActivityAboutBindingImpl;
import com.dorsario.yunqi.databinding.ActivityExperienceBindingImpl;
import com.dorsario.yunqi.databinding.ActivityFeedBindingImpl;
import com.dorsario.yunqi.databinding.ActivityInfoBindingImpl;
import com.dorsario.yunqi.databinding.ActivityLoginBindingImpl;
import com.dorsario.yunqi.databinding.ActivityMainBindingImpl;
import com.dorsario.yunqi.databinding.ActivityMessageCenterBindingImpl;
import com.dorsario.yunqi.databinding.ActivityResetPasswordBindingImpl;
import com.dorsario.yunqi.databinding.ActivitySettingBindingImpl;
import com.dorsario.yunqi.databinding.ActivitySpaceManagementBindingImpl;
import com.dorsario.yunqi.databinding.ActivitySplashBindingImpl;
import com.dorsario.yunqi.databinding.ActivityVideoFullScreenBindingImpl;
import com.dorsario.yunqi.databinding.FragmentAccountCancellationBindingImpl;
import com.dorsario.yunqi.databinding.FragmentAccountRegisterBindingImpl;
import com.dorsario.yunqi.databinding.FragmentColorTemperatureLightControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentCreateSceneBindingImpl;
import com.dorsario.yunqi.databinding.FragmentCurtainControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentCustomSceneListBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceAqiBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceHumanPresenceSensorBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceListBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDevicePageBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceSmartlockBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceSocketBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceTemperatureAndHumidityBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceVideoBindingImpl;
import com.dorsario.yunqi.databinding.FragmentDeviceWaterLeakageDetectorBindingImpl;
import com.dorsario.yunqi.databinding.FragmentHomeBindingImpl;
import com.dorsario.yunqi.databinding.FragmentInfraredControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentLightControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentLightIntensityControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentMagnetControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentMessageListBindingImpl;
import com.dorsario.yunqi.databinding.FragmentMessageTabBindingImpl;
import com.dorsario.yunqi.databinding.FragmentMessageTypeBindingImpl;
import com.dorsario.yunqi.databinding.FragmentPasswordLoginBindingImpl;
import com.dorsario.yunqi.databinding.FragmentRecommendSceneListBindingImpl;
import com.dorsario.yunqi.databinding.FragmentResetPasswordBindingImpl;
import com.dorsario.yunqi.databinding.FragmentSceneBindingImpl;
import com.dorsario.yunqi.databinding.FragmentSimpleCurtainControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentSimpleLightControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentUnsupportControlBindingImpl;
import com.dorsario.yunqi.databinding.FragmentUpdataPasswordBindingImpl;
import com.dorsario.yunqi.databinding.FragmentUserBindingImpl;
import com.dorsario.yunqi.databinding.FragmentVerifycodeLoginBindingImpl;
import com.dorsario.yunqi.databinding.ItemCustomAutoSceneBindingImpl;
import com.dorsario.yunqi.databinding.ItemCustomManualSceneBindingImpl;
import com.dorsario.yunqi.databinding.ItemDeviceListBindingImpl;
import com.dorsario.yunqi.databinding.ItemExperienceBindingImpl;
import com.dorsario.yunqi.databinding.ItemMessageListBindingImpl;
import com.dorsario.yunqi.databinding.ItemRecommendSceneBindingImpl;
import com.dorsario.yunqi.databinding.ItemSocketBindingImpl;
import com.garneto.homekit.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 52 without gaps. Each must stay positive, because
   * getDataBinder treats 0 as an unknown layout, and 0 is what SparseIntArray.get returns for a
   * missing key. Each must also stay distinct, since two names sharing a number would send two
   * layouts into the same switch case and one of them would always fail its tag check.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYEXPERIENCE = 2;

  private static final int LAYOUT_ACTIVITYFEED = 3;

  private static final int LAYOUT_ACTIVITYINFO = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 7;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPACEMANAGEMENT = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYVIDEOFULLSCREEN = 12;

  /**
   * Fragment layouts start at 13 and follow the activity layouts. Within each group the names are
   * in alphabetical order, which keeps this list, the lookup table and the switch easy to compare
   * line by line; the numeric order itself has no effect on the lookups.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTCANCELLATION = 13;

  private static final int LAYOUT_FRAGMENTACCOUNTREGISTER = 14;

  private static final int LAYOUT_FRAGMENTCOLORTEMPERATURELIGHTCONTROL = 15;

  private static final int LAYOUT_FRAGMENTCREATESCENE = 16;

  private static final int LAYOUT_FRAGMENTCURTAINCONTROL = 17;

  private static final int LAYOUT_FRAGMENTCUSTOMSCENELIST = 18;

  private static final int LAYOUT_FRAGMENTDEVICEAQI = 19;

  private static final int LAYOUT_FRAGMENTDEVICEHUMANPRESENCESENSOR = 20;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 21;

  private static final int LAYOUT_FRAGMENTDEVICEPAGE = 22;

  private static final int LAYOUT_FRAGMENTDEVICESMARTLOCK = 23;

  private static final int LAYOUT_FRAGMENTDEVICESOCKET = 24;

  private static final int LAYOUT_FRAGMENTDEVICETEMPERATUREANDHUMIDITY = 25;

  private static final int LAYOUT_FRAGMENTDEVICEVIDEO = 26;

  private static final int LAYOUT_FRAGMENTDEVICEWATERLEAKAGEDETECTOR = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTINFRAREDCONTROL = 29;

  private static final int LAYOUT_FRAGMENTLIGHTCONTROL = 30;

  private static final int LAYOUT_FRAGMENTLIGHTINTENSITYCONTROL = 31;

  private static final int LAYOUT_FRAGMENTMAGNETCONTROL = 32;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 33;

  private static final int LAYOUT_FRAGMENTMESSAGETAB = 34;

  private static final int LAYOUT_FRAGMENTMESSAGETYPE = 35;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 36;

  private static final int LAYOUT_FRAGMENTRECOMMENDSCENELIST = 37;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTSCENE = 39;

  private static final int LAYOUT_FRAGMENTSIMPLECURTAINCONTROL = 40;

  private static final int LAYOUT_FRAGMENTSIMPLELIGHTCONTROL = 41;

  private static final int LAYOUT_FRAGMENTUNSUPPORTCONTROL = 42;

  private static final int LAYOUT_FRAGMENTUPDATAPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTUSER = 44;

  private static final int LAYOUT_FRAGMENTVERIFYCODELOGIN = 45;

  /**
   * Row layouts start at 46. Like every other constant here, each one needs four matching pieces:
   * a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, an exact tag string in
   * that case, and the same string as a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMCUSTOMAUTOSCENE = 46;

  private static final int LAYOUT_ITEMCUSTOMMANUALSCENE = 47;

  private static final int LAYOUT_ITEMDEVICELIST = 48;

  private static final int LAYOUT_ITEMEXPERIENCE = 49;

  private static final int LAYOUT_ITEMMESSAGELIST = 50;

  private static final int LAYOUT_ITEMRECOMMENDSCENE = 51;

  /**
   * 52 is both the highest local number and the count of layouts. That count is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, so adding a layout only
   * makes the tables grow past their starting size rather than fail.
   */
  private static final int LAYOUT_ITEMSOCKET = 52;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The shown code writes it
   * only in the static block that follows, which runs when the class is initialized and before any
   * of its methods can read the table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one resource id with its local number. The switch in getDataBinder branches
    // on these small local numbers rather than on the resource ids themselves, so a layout left
    // out of this block is treated as unknown even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience, LAYOUT_ACTIVITYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_management, LAYOUT_ACTIVITYSPACEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_full_screen, LAYOUT_ACTIVITYVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_cancellation, LAYOUT_FRAGMENTACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_register, LAYOUT_FRAGMENTACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_temperature_light_control, LAYOUT_FRAGMENTCOLORTEMPERATURELIGHTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_scene, LAYOUT_FRAGMENTCREATESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curtain_control, LAYOUT_FRAGMENTCURTAINCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_scene_list, LAYOUT_FRAGMENTCUSTOMSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_aqi, LAYOUT_FRAGMENTDEVICEAQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_human_presence_sensor, LAYOUT_FRAGMENTDEVICEHUMANPRESENCESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_page, LAYOUT_FRAGMENTDEVICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_smartlock, LAYOUT_FRAGMENTDEVICESMARTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_socket, LAYOUT_FRAGMENTDEVICESOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_temperature_and_humidity, LAYOUT_FRAGMENTDEVICETEMPERATUREANDHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_video, LAYOUT_FRAGMENTDEVICEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_water_leakage_detector, LAYOUT_FRAGMENTDEVICEWATERLEAKAGEDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infrared_control, LAYOUT_FRAGMENTINFRAREDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_control, LAYOUT_FRAGMENTLIGHTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_intensity_control, LAYOUT_FRAGMENTLIGHTINTENSITYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnet_control, LAYOUT_FRAGMENTMAGNETCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_tab, LAYOUT_FRAGMENTMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_type, LAYOUT_FRAGMENTMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_scene_list, LAYOUT_FRAGMENTRECOMMENDSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_curtain_control, LAYOUT_FRAGMENTSIMPLECURTAINCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_light_control, LAYOUT_FRAGMENTSIMPLELIGHTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsupport_control, LAYOUT_FRAGMENTUNSUPPORTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updata_password, LAYOUT_FRAGMENTUPDATAPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verifycode_login, LAYOUT_FRAGMENTVERIFYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_auto_scene, LAYOUT_ITEMCUSTOMAUTOSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_manual_scene, LAYOUT_ITEMCUSTOMMANUALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience, LAYOUT_ITEMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_scene, LAYOUT_ITEMRECOMMENDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_socket, LAYOUT_ITEMSOCKET);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId R.layout.fragment_home
   * the table gives 28, and the view's tag must then be the string "layout/fragment_home_0"; the
   * result is a new FragmentHomeBindingImpl over that view. The same id with the tag
   * "layout/fragment_user_0" instead throws IllegalArgumentException, and the message names
   * fragment_home and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0 here rather than an exception, so an unknown
    // layout never reaches the tag checks.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked. For any other id the whole block is skipped, and the method
    // ends with null without calling getTag, so even a null view passes through for an unknown id.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. For a known layout the view must not be
      // null, since getTag is called on it directly.
      final Object tag = view.getTag();
      // A missing tag on a known layout counts as a hard error rather than a mismatch. It raises a
      // plain RuntimeException, unlike the IllegalArgumentException thrown by the cases below when
      // a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag to a fixed string made of "layout/", the
      // layout name and "_0"; construct the binding on a match; otherwise throw. No case falls
      // through to the next one and no case returns null, so the switch either builds a binding or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A tag that is not a String, or that differs in any character, suffix or letter
          // case, fails the match and goes to the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, which calls its
          // toString. This shows in the exception which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCE: {
          if ("layout/activity_experience_0".equals(tag)) {
            return new ActivityExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEED: {
          if ("layout/activity_feed_0".equals(tag)) {
            return new ActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPACEMANAGEMENT: {
          if ("layout/activity_space_management_0".equals(tag)) {
            return new ActivitySpaceManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_space_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFULLSCREEN: {
          if ("layout/activity_video_full_screen_0".equals(tag)) {
            return new ActivityVideoFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCANCELLATION: {
          if ("layout/fragment_account_cancellation_0".equals(tag)) {
            return new FragmentAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTREGISTER: {
          if ("layout/fragment_account_register_0".equals(tag)) {
            return new FragmentAccountRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORTEMPERATURELIGHTCONTROL: {
          if ("layout/fragment_color_temperature_light_control_0".equals(tag)) {
            return new FragmentColorTemperatureLightControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_temperature_light_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESCENE: {
          if ("layout/fragment_create_scene_0".equals(tag)) {
            return new FragmentCreateSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURTAINCONTROL: {
          if ("layout/fragment_curtain_control_0".equals(tag)) {
            return new FragmentCurtainControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_curtain_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSCENELIST: {
          if ("layout/fragment_custom_scene_list_0".equals(tag)) {
            return new FragmentCustomSceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_scene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEAQI: {
          if ("layout/fragment_device_aqi_0".equals(tag)) {
            return new FragmentDeviceAqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_aqi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEHUMANPRESENCESENSOR: {
          if ("layout/fragment_device_human_presence_sensor_0".equals(tag)) {
            return new FragmentDeviceHumanPresenceSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_human_presence_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEPAGE: {
          if ("layout/fragment_device_page_0".equals(tag)) {
            return new FragmentDevicePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESMARTLOCK: {
          if ("layout/fragment_device_smartlock_0".equals(tag)) {
            return new FragmentDeviceSmartlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_smartlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESOCKET: {
          if ("layout/fragment_device_socket_0".equals(tag)) {
            return new FragmentDeviceSocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_socket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETEMPERATUREANDHUMIDITY: {
          if ("layout/fragment_device_temperature_and_humidity_0".equals(tag)) {
            return new FragmentDeviceTemperatureAndHumidityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_temperature_and_humidity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEVIDEO: {
          if ("layout/fragment_device_video_0".equals(tag)) {
            return new FragmentDeviceVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEWATERLEAKAGEDETECTOR: {
          if ("layout/fragment_device_water_leakage_detector_0".equals(tag)) {
            return new FragmentDeviceWaterLeakageDetectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_water_leakage_detector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFRAREDCONTROL: {
          if ("layout/fragment_infrared_control_0".equals(tag)) {
            return new FragmentInfraredControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_infrared_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTCONTROL: {
          if ("layout/fragment_light_control_0".equals(tag)) {
            return new FragmentLightControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTINTENSITYCONTROL: {
          if ("layout/fragment_light_intensity_control_0".equals(tag)) {
            return new FragmentLightIntensityControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_intensity_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGNETCONTROL: {
          if ("layout/fragment_magnet_control_0".equals(tag)) {
            return new FragmentMagnetControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnet_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETAB: {
          if ("layout/fragment_message_tab_0".equals(tag)) {
            return new FragmentMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETYPE: {
          if ("layout/fragment_message_type_0".equals(tag)) {
            return new FragmentMessageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
          if ("layout/fragment_password_login_0".equals(tag)) {
            return new FragmentPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDSCENELIST: {
          if ("layout/fragment_recommend_scene_list_0".equals(tag)) {
            return new FragmentRecommendSceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_scene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLECURTAINCONTROL: {
          if ("layout/fragment_simple_curtain_control_0".equals(tag)) {
            return new FragmentSimpleCurtainControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_curtain_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLELIGHTCONTROL: {
          if ("layout/fragment_simple_light_control_0".equals(tag)) {
            return new FragmentSimpleLightControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_light_control is invalid. Received: " + tag);
        }
        // The spelling "unsupport" must stay the same in the constant, the tag string and the
        // binding class name. The tag match is exact, so renaming it in one place only would make
        // every view of this layout throw.
        case  LAYOUT_FRAGMENTUNSUPPORTCONTROL: {
          if ("layout/fragment_unsupport_control_0".equals(tag)) {
            return new FragmentUnsupportControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unsupport_control is invalid. Received: " + tag);
        }
        // The same exactness applies to "updata": the tag string here and the key in
        // InnerLayoutIdLookup have to match the name used for this layout in R, character for
        // character.
        case  LAYOUT_FRAGMENTUPDATAPASSWORD: {
          if ("layout/fragment_updata_password_0".equals(tag)) {
            return new FragmentUpdataPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_updata_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODELOGIN: {
          if ("layout/fragment_verifycode_login_0".equals(tag)) {
            return new FragmentVerifycodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verifycode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMAUTOSCENE: {
          if ("layout/item_custom_auto_scene_0".equals(tag)) {
            return new ItemCustomAutoSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_auto_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMMANUALSCENE: {
          if ("layout/item_custom_manual_scene_0".equals(tag)) {
            return new ItemCustomManualSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_manual_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIST: {
          if ("layout/item_device_list_0".equals(tag)) {
            return new ItemDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERIENCE: {
          if ("layout/item_experience_0".equals(tag)) {
            return new ItemExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSCENE: {
          if ("layout/item_recommend_scene_0".equals(tag)) {
            return new ItemRecommendSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_scene is invalid. Received: " + tag);
        }
        // Last case in the switch. Every local number that INTERNAL_LAYOUT_ID_LOOKUP can return, 1
        // to 52, has a case above, so the switch itself never exits without returning or throwing.
        case  LAYOUT_ITEMSOCKET: {
          if ("layout/item_socket_0".equals(tag)) {
            return new ItemSocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_socket is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // of the switch either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is given as several views. A null or empty array gives null at
   * once. Otherwise only the first view's tag is checked for a known layout. No case here builds a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, and 0 again means the layout is unknown,
    // which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined and the other elements are not read. A null element at index 0
      // would make getTag fail for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to its resource id, so "layout/item_socket_0" gives
   * R.layout.item_socket. This is the inverse of the tag comparison in getDataBinder, which is why
   * both places must use identical strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but no entry has one, so the
    // lookup below would give 0 for null as well; callers cannot tell a null tag from an unknown
    // one.
    if (tag == null) {
      return 0;
    }
    // A tag with a different suffix, such as "layout/item_socket_1", is not a key in the map and
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. A missing tag therefore turns into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id. For example, 12 gives "vm", 6 gives
   * "data" and 0 gives "_all". Any id outside 0 to 12 gives null, since SparseArray.get returns
   * null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no fallback value, so a null for an unknown id goes straight back to the caller.
    return tmpVal;
  }

  /**
   * Lists three further mappers: one from the base adapters library and one from each of two other
   * module packages. Each call creates fresh instances, and the list holds exactly three, which
   * matches the capacity given to the ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each class is written with its full package because it has the same simple name,
    // DataBinderMapperImpl, as this class, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorsario.app.base.DataBinderMapperImpl());
    result.add(new com.dorsario.lib.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable ids to names, read by convertBrIdToString. The ids run from 0 to 12 with
   * no gaps, and 13 is both the number of entries and the initial capacity of the SparseArray.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 holds "_all". After it the names come in alphabetical order, with each id one more
      // than the one before it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "auto_adapter");
      sKeys.put(3, "callback");
      sKeys.put(4, "click");
      sKeys.put(5, "context");
      sKeys.put(6, "data");
      sKeys.put(7, "decoration");
      sKeys.put(8, "listener");
      sKeys.put(9, "manual_adapter");
      sKeys.put(10, "refreshLoadMoreListener");
      sKeys.put(11, "scene");
      // The highest id is 12, so lookups for 13 and above return null.
      sKeys.put(12, "vm");
    }
  }

  /**
   * Table from tag strings to resource ids, used by getLayoutId. Its 52 keys are exactly the
   * strings that the switch in getDataBinder compares against, and each one ends in "_0".
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the key is a String. The requested capacity of 52 rounds up
     * to 64 buckets with a resize threshold of 48 at the default 0.75 load factor, so the 49th put
     * doubles the table to 128; this changes only memory use, not the lookups.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each value is the R.layout id whose local number in INTERNAL_LAYOUT_ID_LOOKUP selects the
      // switch case that checks this same string. This is why the three tables must be edited
      // together.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_experience_0", R.layout.activity_experience);
      sKeys.put("layout/activity_feed_0", R.layout.activity_feed);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_space_management_0", R.layout.activity_space_management);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_full_screen_0", R.layout.activity_video_full_screen);
      sKeys.put("layout/fragment_account_cancellation_0", R.layout.fragment_account_cancellation);
      sKeys.put("layout/fragment_account_register_0", R.layout.fragment_account_register);
      sKeys.put("layout/fragment_color_temperature_light_control_0", R.layout.fragment_color_temperature_light_control);
      sKeys.put("layout/fragment_create_scene_0", R.layout.fragment_create_scene);
      sKeys.put("layout/fragment_curtain_control_0", R.layout.fragment_curtain_control);
      sKeys.put("layout/fragment_custom_scene_list_0", R.layout.fragment_custom_scene_list);
      sKeys.put("layout/fragment_device_aqi_0", R.layout.fragment_device_aqi);
      sKeys.put("layout/fragment_device_human_presence_sensor_0", R.layout.fragment_device_human_presence_sensor);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_page_0", R.layout.fragment_device_page);
      sKeys.put("layout/fragment_device_smartlock_0", R.layout.fragment_device_smartlock);
      sKeys.put("layout/fragment_device_socket_0", R.layout.fragment_device_socket);
      sKeys.put("layout/fragment_device_temperature_and_humidity_0", R.layout.fragment_device_temperature_and_humidity);
      sKeys.put("layout/fragment_device_video_0", R.layout.fragment_device_video);
      sKeys.put("layout/fragment_device_water_leakage_detector_0", R.layout.fragment_device_water_leakage_detector);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_infrared_control_0", R.layout.fragment_infrared_control);
      sKeys.put("layout/fragment_light_control_0", R.layout.fragment_light_control);
      sKeys.put("layout/fragment_light_intensity_control_0", R.layout.fragment_light_intensity_control);
      sKeys.put("layout/fragment_magnet_control_0", R.layout.fragment_magnet_control);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_message_tab_0", R.layout.fragment_message_tab);
      sKeys.put("layout/fragment_message_type_0", R.layout.fragment_message_type);
      sKeys.put("layout/fragment_password_login_0", R.layout.fragment_password_login);
      sKeys.put("layout/fragment_recommend_scene_list_0", R.layout.fragment_recommend_scene_list);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_scene_0", R.layout.fragment_scene);
      sKeys.put("layout/fragment_simple_curtain_control_0", R.layout.fragment_simple_curtain_control);
      sKeys.put("layout/fragment_simple_light_control_0", R.layout.fragment_simple_light_control);
      sKeys.put("layout/fragment_unsupport_control_0", R.layout.fragment_unsupport_control);
      sKeys.put("layout/fragment_updata_password_0", R.layout.fragment_updata_password);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_verifycode_login_0", R.layout.fragment_verifycode_login);
      sKeys.put("layout/item_custom_auto_scene_0", R.layout.item_custom_auto_scene);
      sKeys.put("layout/item_custom_manual_scene_0", R.layout.item_custom_manual_scene);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_experience_0", R.layout.item_experience);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_recommend_scene_0", R.layout.item_recommend_scene);
      // Last of the 52 entries. The order of the puts does not matter for a HashMap, but a
      // repeated key would silently replace the earlier value.
      sKeys.put("layout/item_socket_0", R.layout.item_socket);
    }
  }
}
