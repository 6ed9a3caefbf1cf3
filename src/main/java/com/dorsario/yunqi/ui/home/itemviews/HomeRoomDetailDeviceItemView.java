/*
 * Shows one device in a room grid: its name, description and type icon. A tap opens a device
 * action sheet, and a long press offers renaming. The first binding that finds
 * AppConfig.shouldShowGuide true clears the flag and, 300 ms later, builds a highlight overlay on
 * this cell. Renaming checks the text against PATTERN in the dialog, then calls DeviceRepository.
 * On success it writes the new name into both the bean and the label.
 */
package com.dorsario.yunqi.ui.home.itemviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.ToastUtil;
import lib.smart.common.utils.adapter.ItemBinder;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.base.core.tools.DensityUtil;
import lib.smart.app.data.AppConfig;
import lib.smart.app.data.repository.DeviceRepository;
import lib.smart.app.ui.device.DevicePageActions;
import lib.smart.app.ui.mine.widget.NicknameDialog;

import h.a.a.a_2;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class HomeRoomDetailDeviceItemView extends FrameLayout implements ItemBinder<DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean> {
    private ImageView mDeviceTypeImg;
    private TextView mDeviceTypeName;
    private TextView mDeviceTypeStatus;
    /**
     * Accepts only basic-range CJK ideographs, ASCII letters and digits, repeated; "Light2"
     * matches, while "Light 2" fails on the space.
     */
    private final static Pattern PATTERN = Pattern.compile("([\\u4e00-\\u9fa5]|[a-zA-Z]|[0-9])*");

    public HomeRoomDetailDeviceItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_home_room_detail_device_item, this);
        mDeviceTypeImg = (ImageView) findViewById(R.id.device_type_img);
        mDeviceTypeName = (TextView) findViewById(R.id.device_type_name);
        mDeviceTypeStatus = (TextView) findViewById(R.id.device_type_status);
    }

    @Override
    public void bindData(DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean data, ItemData itemData, int position) {
        mDeviceTypeName.setText(data.getDeviceName());
        mDeviceTypeStatus.setText(data.getDeviceDesc());
        Glide.with(HomeRoomDetailDeviceItemView.this)
                .load(data.getIcon())
                .placeholder(R.mipmap.ic_device_type_placeholder)
                .into(mDeviceTypeImg);

        // The flag is cleared at once, before the delayed block, so other cells bound in the same
        // pass do not also start the guide.
        if (AppConfig.shouldShowGuide()) {
            AppConfig.setShowGuide(false);
            // Runs 300 ms after binding on this view's queue; the hand placement inside reads this
            // cell's screen position at that moment.
            postDelayed(() -> {
                // Any exception while building the overlay is caught and dropped; the guide flag
                // is already false by then, so it is not tried again.
                try {
                    // 8 dp in pixels, passed as the last two values of the shape argument below.
                    int radius = DensityUtil.dp2px(getContext(), 8);

                    a_2 instance = new a_2(getContext());
                    instance.g(Color.parseColor("#4d000000"))
                            .f(false)
                            .e(this, R.layout.view_home_highlight, new h.a.a.c.b_2(0) {
                                @Override
                                public void b(float width, float height, RectF rectF, a_2.d_2 position) {
                                    super.b(width, height, rectF, position);
                                    // Sets position.b to the horizontal centre of rectF minus 13
                                    // dp. Example: left 100 and right 300 give 300 - 200/2 = 200,
                                    // and at density 3 that becomes 200 - 39 = 161.
                                    position.b = rectF.right - rectF.width() / 2 - DensityUtil.dp2px(HomeRoomDetailDeviceItemView.this.getContext(), 13);
                                }
                            }, new h.a.a.d.b_2(0, 0, 0, radius, radius))
                            .o(view1 -> {
                                // Screen coordinates of this cell, so the hand image lands 85 dp
                                // right of and 53 dp below its top-left corner, whatever the
                                // scroll.
                                int[] location = new int[2];
                                getLocationOnScreen(location);

                                ImageView hand = new ImageView(getContext());
                                hand.setImageResource(R.mipmap.ic_highlight_hand);
                                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                params.leftMargin = location[0] + DensityUtil.dp2px(getContext(), 85);
                                params.topMargin = location[1] + DensityUtil.dp2px(getContext(), 53);
                                view1.addView(hand, params);

                                view1.findViewById(R.id.close)
                                        .setOnClickListener(v -> {
                                            // The close button calls i on the same instance built
                                            // above.
                                            instance.i();
                                        });
                            })
                            .p();
                } catch (Exception e) {
                }
            }, 300);
        }

        setOnClickListener(v -> {
            // Bounces from half size to full, down to 0.8 and back to full in 500 ms, on both axes
            // at once.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mDeviceTypeImg, "scaleY", 0.5f, 1.0f, 0.8f, 1.0f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mDeviceTypeImg, "scaleX", 0.5f, 1.0f, 0.8f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(500);
            animatorSet.play(objectAnimator1).with(objectAnimator2);
            animatorSet.start();

            // A raw list lets the single bean go into putParcelableArrayList; the sheet receives
            // it under key_data.
            ArrayList devices = new ArrayList<>();
            devices.add(data);

            DevicePageActions viewer = new DevicePageActions();

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("key_data", devices);
            viewer.setArguments(bundle);
            // The cell's context must be an AppCompatActivity, or the cast throws.
            viewer.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
        });

        setOnLongClickListener(v -> {
            NicknameDialog nicknameDialog = new NicknameDialog(getContext(), data.getDeviceName());
            nicknameDialog.setTitleText("修改名称");
            nicknameDialog.setHintText("请输入设备名称");

            nicknameDialog.setInputListener(new NicknameDialog.NicknameListener() {
                @Override
                public void onConfirm(String nickname) {
                    // The waiting dialog is closed in the callback on both success and failure.
                    LoadingDialog.showWaittingDialog(getContext());
                    DeviceRepository.getInstance().renameDevice(data.getDeviceId(), nickname, new NetResult.Result<Boolean>() {
                        @Override
                        public void onResult(NetResult<Boolean> result) {
                            LoadingDialog.closeWaittingDialog();
                            if (result.isSuccess()) {
                                ToastUtil.show("修改成功");
                                // Updating the bean keeps the new name when the adapter rebinds
                                // this cell later.
                                data.setDeviceName(nickname);
                                mDeviceTypeName.setText(nickname);
                            } else {
                                ToastUtil.show("修改失败");
                            }
                        }
                    });
                }

                @Override
                public boolean interceptInput(String nickname) {
                    // Returns false for a matching name, and true with a toast for anything else.
                    if (PATTERN.matcher(nickname).matches()) {
                        return false;
                    } else {
                        ToastUtil.show("不能包含特殊字符，仅支持数字、字母、中文");
                        return true;
                    }
                }
            });

            nicknameDialog.showDialog();
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }
}
