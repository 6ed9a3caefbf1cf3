/*
 * Lists scenes grouped by type in a two-column grid. A tap sends a control command and a long
 * press toggles a scene's common-scene flag; overlays appear for empty data and for a failed push
 * binding. loadScenes fetches the grouped list through SceneApi, and showScenes flattens it into
 * sceneList with a title row before each group. The last index of each group is recorded in
 * dividerPositions so the item decoration can draw a line under it. Events from gateway setup,
 * pushes, other screens and the push-binding state all lead back to loadScenes.
 */
package com.garneto.homekit.app.ui.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.SceneApi;
import com.garneto.homekit.app.produce.bean.SceneControlBean;
import com.garneto.homekit.app.produce.bean.SceneTypeListBean;
import com.garneto.homekit.app.ui.activity.SceneLogActivity;
import com.garneto.homekit.app.ui.adapter.SceneTypeAdapter;
import com.garneto.homekit.app.dialog.SceneFavoriteDialog;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BaseFragment;

import storage.MmkvStore;
import util.DeviceUtils;
import util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SceneFragment extends BaseFragment {

    /**
     * Posted as the sceneCommon_update_event payload so that onSceneCommonUpdated can recognise
     * and skip this fragment's own broadcasts.
     */
    private static final String TAG = SceneFragment.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_toolbar_btn)
    ImageView iv_toolbar_btn;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.jpushErrorView)
    View jpushErrorView;
    @BindView(R.id.dataEmptyView)
    View dataEmptyView;

    private SceneTypeAdapter sceneAdapter;
    /**
     * Flat mix of title rows and scenes; indexes in it are the adapter positions.
     */
    private List<SceneTypeListBean.SceneInfoListBean> sceneList = new ArrayList<>();
    /**
     * Positions of the last row of each group whose scene list was not null; the item decoration
     * reads it on every draw.
     */
    private List<Integer> dividerPositions = new ArrayList();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_scene;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @OnClick(R.id.iv_toolbar_btn)
    void onClickToolbarBtn() {
        SceneLogActivity.start(getActivity());
    }

    /**
     * On success the error bar is hidden, and a reload with the waiting dialog runs only if the
     * adapter exists and holds no rows. On failure the bar is shown, and tapping it posts
     * jpush_binding_event with no payload.
     */
    private void updateJpushStatus(Boolean isSuccess) {
        if (isSuccess) {
            jpushErrorView.setVisibility(View.GONE);
            if (sceneAdapter != null && (sceneAdapter.getData() == null || sceneAdapter.getData().size() == 0)) {
                loadScenes(true);
            }
        } else {
            jpushErrorView.setVisibility(View.VISIBLE);
            jpushErrorView.setOnClickListener(v -> {
                LiveEventBus.get("jpush_binding_event").post(null);
            });
        }
    }

    private void onGatewayRefreshed(Object o) {

        loadScenes(false);
    }

    private void onPushSceneUpdated(Object o) {
        loadScenes(false);
    }

    /**
     * Skips events whose payload is this fragment's TAG, so its own favourite changes, which
     * already reload here, don't cause a second reload.
     */
    private void onSceneCommonUpdated(String key) {
        if (!TAG.equals(key)) {
            loadScenes(false);
        }
    }

    private void onEmptyViewClicked(View v) {
        loadScenes(true);
    }

    /**
     * The refresh header is ended by loadScenes' callbacks, whether the load succeeds or fails.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadScenes(false);
    }

    /**
     * isShowLoading only decides whether the waiting dialog is opened. Both callbacks close it, so
     * a dialog opened elsewhere, such as by the long-press confirm, is closed here too.
     */
    private void loadScenes(boolean isShowLoading) {
        if (isShowLoading) {
            LoadingDialog.showWaittingDialog(mContext);
        }
        BaseCallback<List<SceneTypeListBean>> callback = new BaseCallback<List<SceneTypeListBean>>() {

            @Override
            public void success(List<SceneTypeListBean> data) {
                if (smartRefreshLayout != null) {
                    // The null check covers a reply that arrives after unbind has cleared the view
                    // fields.
                    smartRefreshLayout.finishRefresh(true);
                }
                showScenes(data);
                LoadingDialog.closeWaittingDialog();
            }

            @Override
            public void failed(String errorInfo) {
                DeviceUtils.showToast(getActivity(), errorInfo);

                if (smartRefreshLayout != null) {
                    // A failed refresh is finished 500 ms later rather than at once. The helper
                    // checks the field again because it may have been cleared in the meantime.
                    smartRefreshLayout.postDelayed(() -> {
                        finishRefresh();
                    }, 500);
                }
                LoadingDialog.closeWaittingDialog();

                // On failure the previous sceneList is kept, so the empty view appears only if
                // nothing was loaded before.
                if (sceneList.size() == 0) {
                    dataEmptyView.setVisibility(View.VISIBLE);
                } else {
                    dataEmptyView.setVisibility(View.GONE);
                }
            }

            private void finishRefresh() {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        };
        SceneApi.getSceneTypeList(null, callback);
    }

    private void showScenes(List<SceneTypeListBean> sceneTypeListBeans) {
        if (sceneList != null) {
            sceneList.clear();
        }
        if (dividerPositions != null) {
            dividerPositions.clear();
        }
        if (sceneTypeListBeans != null && sceneTypeListBeans.size() > 0) {
            // Example: group A with scenes a1, a2 and group B with b1, b2, b3 give sceneList
            // [titleA, a1, a2, titleB, b1, b2, b3] and dividerPositions [2, 6].
            for (SceneTypeListBean sceneTypeListBean : sceneTypeListBeans) {
                // A title row is a new SceneInfoListBean with only the type name set. The click
                // handler returns early for rows whose scene id is empty.
                SceneTypeListBean.SceneInfoListBean typeTitle = new SceneTypeListBean.SceneInfoListBean();
                typeTitle.setSceneTypeName(sceneTypeListBean.getSceneTypeName());
                sceneList.add(typeTitle);
                // A group with a null scene list still gets its title row but no divider.
                if (sceneTypeListBean.getSceneInfoList() != null) {
                    sceneList.addAll(sceneTypeListBean.getSceneInfoList());
                    // size() - 1 is the index of the group's last scene. For an empty group it is
                    // the title row's index instead.
                    dividerPositions.add(sceneList.size() - 1);
                }
            }
        }
        if (sceneList != null && sceneList.size() == 0) {
            dataEmptyView.setVisibility(View.VISIBLE);
        } else {
            dataEmptyView.setVisibility(View.GONE);
        }
        // sceneAdapter is created in initView, so showScenes must not run before initView.
        sceneAdapter.notifyDataSetChanged();
    }


    private void setToolbarTitle() {
        toolbar_title.setText("情景");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setToolbarTitle();
        loadScenes(true);
    }

    @Override
    protected void initView() {
        // The adapter wraps sceneList itself, which is why showScenes clears and refills that list
        // instead of replacing it.
        sceneAdapter = new SceneTypeAdapter(sceneList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int spacing = SizeUtils.dp2px(20.0F);
            private int lineInset = SizeUtils.dp2px(18.0F);
            private int lineOffset = SizeUtils.dp2px(4.0F);
            private Rect bounds = new Rect();
            private Paint paint = new Paint();

            {
                paint.setColor(getResources().getColor(R.color.grey_line));
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(DeviceUtils.dp2px(getActivity(), 1));
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Every row, title rows included, gets spacing plus lineOffset (20 + 4 = 24 dp) of
                // space below it and none on the other sides.
                outRect.set(0, 0, 0, spacing + lineOffset);

            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                c.save();

                final int left;
                final int right;
                // When the list clips to its padding, lines are confined to the padded area;
                // otherwise they span the full width. The save and restore calls keep that clip
                // from affecting later drawing.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(left, parent.getPaddingTop(), right,
                            parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }

                if (dividerPositions != null && dividerPositions.size() != 0) {
                    int childCount = parent.getChildCount();
                    // Only attached children are checked, so lines are drawn for visible group
                    // ends only. contains scans dividerPositions once per child.
                    for (int i = 0; i < childCount; i++) {
                        View view = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(view);

                        if (dividerPositions.contains(position)) {
                            parent.getDecoratedBoundsWithMargins(view, bounds);
                            // translationY is added so the line follows rows while they animate.
                            // The line is 1 dp tall, ends lineOffset above the decorated bottom,
                            // and is inset by lineInset on each side.
                            final int bottom = bounds.bottom + Math.round(view.getTranslationY()) - lineOffset;
                            final int top = bottom - DeviceUtils.dp2px(getContext(), 1);
                            c.drawLine(left + lineInset, top, right - lineInset, bottom, paint);
                        }
                    }
                }
                c.restore();
            }
        });
        recyclerView.setAdapter(sceneAdapter);
        sceneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                String sceneId = sceneList.get(position).getSceneId();
                // Title rows and scenes still waiting for a reply are ignored. Otherwise the row
                // is marked loading and redrawn before the request, which blocks repeated taps
                // until a callback clears the flag.
                if (TextUtils.isEmpty(sceneId) || sceneList.get(position).isLoading()) {
                    return;
                }
                sceneList.get(position).setLoading(true);
                sceneAdapter.notifyItemChanged(position);
                String sceneType = sceneList.get(position).getSceneType();
                SceneApi.SceneControlCallback<SceneControlBean.Parameter> callback = new SceneApi.SceneControlCallback<SceneControlBean.Parameter>() {
                    @Override
                    public void success(SceneControlBean.Parameter parameter) {

                        // The reply carries the tapped position back; the list may have been
                        // reloaded in the meantime, so the item is only touched if it is still
                        // the tapped scene.
                        int replyPosition = parameter != null ? parameter.getPosition() : -1;
                        boolean sameScene = sceneList != null && replyPosition >= 0 && replyPosition < sceneList.size()
                                && sceneList.get(replyPosition) != null && sceneId.equals(sceneList.get(replyPosition).getSceneId());
                        if (sameScene) {
                            sceneList.get(replyPosition).setLoading(false);
                        }

                        // Only replies whose scene type is not "0" store the new state and notify
                        // other screens. The state is written only when the reply still matches
                        // the tapped scene.
                        if (parameter != null && !"0".equals(parameter.getSceneType())) {
                            if (sameScene) {
                                sceneList.get(replyPosition).setState(parameter.getSceneOperat());
                            }
                            LiveEventBus.get("sceneCommon_update_event").post(TAG);
                        }
                        if (sceneAdapter != null && sameScene) {
                            sceneAdapter.notifyItemChanged(parameter.getPosition());
                        }
                    }

                    @Override
                    public void failed(int position, String errorInfo) {
                        DeviceUtils.showToast(getActivity(), errorInfo);
                        // The failure path uses the position passed to the callback and clears
                        // loading only if that row still holds the same scene id. It redraws that
                        // position in either case.
                        if (sceneList != null && position < sceneList.size() && sceneId.equals(sceneList.get(position).getSceneId())) {
                            sceneList.get(position).setLoading(false);
                        }
                        if (sceneAdapter != null) {
                            sceneAdapter.notifyItemChanged(position);
                        }
                    }
                };
                // Traced: sceneType "1" with state "2" sends "3", sceneType "1" with any other
                // state sends "2", and any other sceneType sends "1".
                String option = "1".equals(sceneType) ? ("2".equals(sceneList.get(position).getState()) ? "3" : "2") : "1";
                SceneApi.controlScene(sceneId, option, sceneType, position, callback);
            }
        });
        sceneAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The dialog opens with the row's current common-scene flag and id. On confirm,
                // openOrClose becomes operation "1" or "0".
                SceneFavoriteDialog dialog = new SceneFavoriteDialog(getActivity());
                dialog.setCallback(new SceneFavoriteDialog.FavoriteListener() {
                    @Override
                    public void onConfirm(boolean openOrClose, String sceneId) {
                        LoadingDialog.showWaittingDialog(getActivity());
                        BaseCallback callback = new BaseCallback() {
                            @Override
                            public void success(Object data) {
                                // The silent reload's callbacks close the waiting dialog opened
                                // above. TAG is posted so other screens refresh while this one
                                // skips the echo.
                                loadScenes(false);
                                LiveEventBus.get("sceneCommon_update_event").post(TAG);
                            }

                            @Override
                            public void failed(String errorInfo) {
                                // Failure closes the dialog directly because no reload runs on
                                // this path.
                                LoadingDialog.closeWaittingDialog();
                                DeviceUtils.showToast(getActivity(), errorInfo);
                            }
                        };
                        SceneApi.operateScene(sceneId, openOrClose ? "1" : "0",callback);
                    }
                });
                dialog.showWithState(sceneAdapter.getData().get(position).isCommonScenes(), sceneAdapter.getData().get(position).getSceneId());
                return true;
            }
        });
        iv_toolbar_btn.setImageDrawable(getContext().getDrawable(R.drawable.icon_scene_log));
        iv_toolbar_btn.setVisibility(View.VISIBLE);
        // Each subscription uses this fragment as lifecycle owner. Gateway and push events reload
        // without the waiting dialog.
        LiveEventBus.get("refresh_data_after_setting_gateway").observe(this, (refreshData) -> {
            onGatewayRefreshed(refreshData);
        });
        LiveEventBus.get("push_update_scene_event").observe(this, (pushMsg) -> {
            onPushSceneUpdated(pushMsg);
        });

        LiveEventBus.get("sceneCommon_update_event", String.class).observe(this, (key) -> {
            onSceneCommonUpdated(key);
        });
        dataEmptyView.setOnClickListener((v) -> {
            onEmptyViewClicked(v);
        });
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            onRefreshRequested(refreshLayout);
        });
        // The saved binding flag is read after subscribing, so a stored failure shows the error
        // bar at once. A stored success leaves the bar as laid out until an event arrives.
        LiveEventBus.get("jpush_binding_state_event", Boolean.class).observe(this, (isSuccess) -> {
            updateJpushStatus(isSuccess);
        });
        boolean isSuccess = MmkvStore.getDefaultBool("jpush_binding_state");
        if (!isSuccess) {
            updateJpushStatus(false);
        }
        // Both overlays are moved below the status bar plus the 52 dp toolbar, in pixels and
        // truncated to int; for example a 72 px status bar and a 156 px toolbar give 228 px. The
        // casts require both views to sit in a RelativeLayout.
        float toolBarHeight = getResources().getDimension(R.dimen.dp_52);
        int topMargin = (int) (StatusBarUtils.getStatusBarHeight(getActivity().getApplication()) + toolBarHeight);
        ((RelativeLayout.LayoutParams) dataEmptyView.getLayoutParams()).topMargin = topMargin;
        ((RelativeLayout.LayoutParams) jpushErrorView.getLayoutParams()).topMargin = topMargin;
    }
}
