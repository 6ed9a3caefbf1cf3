/*
 * Shows one custom scene and runs it when tapped. A tap starts a looping pulse on the icon and
 * sends an execute request through SceneRepository. The request callback and the animator listener
 * share a status slot, and the result is shown only at the end of a pulse cycle. The scene's
 * isLoading flag lives on the data object, so it blocks repeat taps and survives rebinding. It is
 * cleared on every ending path: after the success badge, on failure, or on cancellation.
 */
package com.dorsario.yunqi.ui.home.itemviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.CustomSceneData;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.ToastUtil;
import lib.smart.common.utils.adapter.ItemBinder;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.base.core.tools.NetworkUtil;
import lib.smart.app.data.repository.SceneRepository;

public class HomeCommonSceneSingleItemView extends FrameLayout implements ItemBinder<CustomSceneData> {
    private ImageView mSceneImg;
    private TextView mSceneName;
    /**
     * Latest pulse animators started by a tap, kept so a later bindData on this view can cancel
     * them.
     */
    private ObjectAnimator mObjectAnimator1;
    private ObjectAnimator mObjectAnimator2;

    private ImageView mExecStatus;

    public HomeCommonSceneSingleItemView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.item_home_common_single, this);

        mSceneImg = (ImageView) findViewById(R.id.scene_img);
        mSceneName = (TextView) findViewById(R.id.scene_name);
        mExecStatus = (ImageView) findViewById(R.id.exec_status);
    }

    @Override
    public void bindData(CustomSceneData customSceneData, ItemData data, int position) {
        Glide.with(HomeCommonSceneSingleItemView.this)
                .load(customSceneData.getIcon())
                .placeholder(R.mipmap.ic_scene_icon_placeholder)
                .into(mSceneImg);
        mSceneName.setText(customSceneData.getSceneName());
        // A scene that is still executing keeps its running pulse. Otherwise any pulse left from
        // an earlier scene bound to this view is cancelled, which runs that scene's
        // onAnimationCancel and releases its flag.
        if (!customSceneData.isLoading.get()) {
            // 如果重新 set 了，就要重置动画
            if (mObjectAnimator1 != null) {
                mObjectAnimator1.cancel();
            }
            if (mObjectAnimator2 != null) {
                mObjectAnimator2.cancel();
            }
            mSceneImg.setScaleX(1f);
            mSceneImg.setScaleY(1f);
            mExecStatus.setVisibility(GONE);
            ((AnimationDrawable) mExecStatus.getDrawable()).stop();
        }

        setOnClickListener(v -> {
            // The checks run in order: with no network a toast is shown, and a scene already
            // loading ignores the tap, so one scene never has two requests in flight.
            if (!NetworkUtil.isConnected()) {
                ToastUtil.show("网络未连接");
                return;
            }
            if (customSceneData.isLoading.get()) {
                return;
            }
            customSceneData.isLoading.set(true);

            // Holds 0 while the request is pending, 1 on success, 2 on failure and 3 when the
            // animation was cancelled by a rebind before the result arrived. It is an array
            // so the callback and the animator listener can share the value.
            int[] status = new int[]{0};

            // Each cycle scales 1 to 0.7 to 1 to 0.7 to 1, so with the 1500 ms duration the icon
            // pulses twice per cycle. A repeat count of -1 keeps it looping until cancelled.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mSceneImg, "scaleX", 1.0f, 0.7f, 1.0f, 0.7f, 1.0f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mSceneImg, "scaleY", 1.0f, 0.7f, 1.0f, 0.7f, 1.0f);

            objectAnimator1.setRepeatCount(-1);
            objectAnimator2.setRepeatCount(-1);

            objectAnimator1.setInterpolator(new LinearInterpolator());
            objectAnimator2.setInterpolator(new LinearInterpolator());

            // Only the scaleX animator gets the listener, and it cancels the scaleY one as well so
            // both stop together.
            objectAnimator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    // The result is checked once per repeat, so it shows at the end of the cycle
                    // in which it arrived: a response after 400 ms appears at 1500 ms.
                    if (status[0] != 0) {
                        // The listener is removed before cancel, so this normal stop does not
                        // reach onAnimationCancel and turn the status into 3.
                        objectAnimator1.removeListener(this);
                        objectAnimator1.cancel();
                        objectAnimator2.cancel();

                        mSceneImg.setScaleX(1.0f);
                        mSceneImg.setScaleY(1.0f);

                        if (status[0] == 1) {
                            mExecStatus.setVisibility(VISIBLE);
                            mExecStatus.setImageResource(R.drawable.anim_scene_exec_status);
                            ((AnimationDrawable) mExecStatus.getDrawable()).start();
                            // On success, isLoading stays true until the badge is hidden 1500 ms
                            // later, so the scene cannot be run again during that time.
                            postDelayed(() -> {
                                mExecStatus.setVisibility(GONE);
                                customSceneData.isLoading.set(false);
                            }, 1500);

                            ToastUtil.show("执行成功");
                        } else {
                            ToastUtil.show("执行失败");
                            customSceneData.isLoading.set(false);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancel while the request is pending marks it 3, so the network callback
                    // clears isLoading later. If the result had already arrived, nothing else will
                    // clear the flag, so it is cleared here.
                    if (status[0] == 0) {
                        status[0] = 3;
                    } else {
                        customSceneData.isLoading.set(false);
                    }
                }
            });

            objectAnimator1.setDuration(1500);
            objectAnimator2.setDuration(1500);

            objectAnimator1.start();
            objectAnimator2.start();

            // Stored after starting, so a later bindData of this view can cancel this run.
            mObjectAnimator1 = objectAnimator1;
            mObjectAnimator2 = objectAnimator2;

            SceneRepository.getInstance().executeScene(customSceneData.getId(), new NetResult.Result<String>() {
                @Override
                public void onResult(NetResult<String> result) {
                    // After a cancel, no animator will read status any more, so the callback
                    // releases the flag itself.
                    if (status[0] == 3) {
                        customSceneData.isLoading.set(false);
                    } else if (result.isSuccess()) {
                        status[0] = 1;
                    } else {
                        status[0] = 2;
                    }
                }
            });
        });
    }
}
