/*
 * Base fragment for pager pages that inflates its layout once and keeps it, binds views with
 * ButterKnife and runs initView only on that first inflation. initData runs once, on the first
 * onResume, through fetchData. The flags isResumeThisPage and isHideThisPage record whether the
 * page is resumed and whether it is hidden, and the resume, pause and hidden-change callbacks
 * update them. A subclass turns on login tracking by returning true from trackLoginResult(null),
 * which adds an observer on a LiveEventBus key unique to the instance. Subscriptions added to
 * compositeDisposable are disposed in onDestroy.
 */
package com.garneto.tsl_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.tsl_common.bean.TrackLoginInfo;

import util.StatusBarUtils;
import app.support.AppLogger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager 加载的fragment格式
 */
public abstract class BaseViewPagerFragment extends Fragment {

    /**
     * 是否加载过 initData
     */
    protected boolean isDataInitiated;

    /**
     * 是否主动调用了Resume
     */
    protected boolean isResumeThisPage;

    /**
     * 页面是否隐藏
     */
    protected boolean isHideThisPage = false;


    /**
     * Root view, inflated on the first onCreateView and kept after that, so a recreated view
     * returns the same tree without binding again or running initView again.
     */
    protected ViewGroup mViewGroup;

    /**
     * Disposed once in onDestroy. A disposed CompositeDisposable disposes anything added to it
     * later right away.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Host context, set in onAttach. It is null before attach, so startThActivity must not be
     * called earlier.
     */
    protected Context mContext;

    protected Unbinder unbinder;

    /**
     * 获取页面名
     */
    protected String getPageName() {
        return "";
    }

    /**
     * 获取布局资源ID
     */
    @LayoutRes
    protected abstract int getContentLayout();

    private void bindButterknife() {
        // Needs mViewGroup to be inflated first; it binds the subclass's annotated fields to views
        // inside that root.
        unbinder = ButterKnife.bind(this, mViewGroup);
    }

    private void unBindButterknife() {
        unbinder.unbind();
    }

    public <T extends View> T $(int id) {
        // The return type is inferred at the call site, so a mismatched type fails with
        // ClassCastException in the caller. It only works after onCreateView and returns null for
        // an id that is not in the layout.
        return mViewGroup.findViewById(id);
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 只执行一次
     */
    protected void fetchData() {
        // Stops later resumes, such as swiping back to this page, from loading again. Note that
        // initData gets null here, not the saved state.
        if (!isDataInitiated) {
            initData(null);
            isDataInitiated = true;
        }
    }

    /**
     * 初始化数据 显示内容
     */
    protected abstract void initData(Bundle savedInstanceState);

    public void startThActivity(Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        startActivity(intent);
    }

    public void startThActivityByIntent(Intent intent) {
        startActivity(intent);
    }

    public TrackLoginInfo getTrackLoginInfo(int operationType) {
        // The key ties the info to this instance, and operationType is passed through unchanged.
        return new TrackLoginInfo(getTrackLoginKey(), operationType);
    }

    public String getTrackLoginKey() {
        // The class name plus the instance hashCode keeps two instances of one class on separate
        // channels, for example "track_login_event_" + "a.b.HomeFragment" + 12345.
        return "track_login_event_" + getClass().getName() + hashCode();
    }

    /**
     * True  埋点登录
     */
    public boolean trackLoginResult(TrackLoginInfo loginInfo) {
        // It is called in two roles: with null from onCreateView as the opt-in query, and with the
        // received info from the observer. Returning false here means no observer is added.
        return false;
    }

    public boolean isOpenFragmentCollect() {
        return true;
    }

    /**
     * 设置页面
     * 进入 页面触发事件
     */
    protected Map<String, String> setCollectData() {
        // Starts with capacity 20 for the entries a subclass adds.
        return new HashMap<>(20);
    }

    /**
     * 离开页面触发事件
     */
    protected Map<String, String> setLeaveCollectData() {
        return new HashMap<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLogger.verbose(getClass().getSimpleName(), "onActivityCreated");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips styling when there is no host activity. A subclass can return false from
        // isStatusBarDefaultEnable to keep the host's status bar as it is.
        if (getActivity() != null && isStatusBarDefaultEnable()) {
            StatusBarUtils.applyDarkStatusBar(getActivity());
        }
        AppLogger.verbose(getClass().getSimpleName(), "onCreate");
    }

    /**
     * 默认开启状态颜色
     */
    public boolean isStatusBarDefaultEnable() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.verbose(getClass().getSimpleName(), "onCreateView");
        // The fragment can outlive its view, for example when a pager recreates the page, and then
        // the cached tree is returned as it is.
        if (mViewGroup == null) {
            mViewGroup = (ViewGroup) inflater.inflate(getContentLayout(), container, false);
            bindButterknife();
            //初始化 view
            initView();
            //true  埋点登录
            //利用liveBus 来接收登录成功或取消
            if (trackLoginResult(null)) {
                // The observer is tied to this fragment's lifecycle and hands each posted
                // TrackLoginInfo back to trackLoginResult.
                LiveEventBus.get(getTrackLoginKey(), TrackLoginInfo.class).observe(this, trackLoginInfo -> {
                    trackLoginResult(trackLoginInfo);
                });
            }
        }
        return mViewGroup;
    }

    @Override
    public void onDestroyView() {
        AppLogger.verbose(getClass().getSimpleName(), "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.verbose(getClass().getSimpleName(), "onViewCreated");
    }

    @Override
    public void onStart() {
        AppLogger.verbose(getClass().getSimpleName(), "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        AppLogger.verbose(getClass().getSimpleName(), "onStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        AppLogger.verbose(getClass().getSimpleName(), "onPause");
        super.onPause();

        onPauseCollect();
    }

    protected void onPauseCollect() {
        if (isResumeThisPage && !isHideThisPage) {
            isOpenFragmentCollect();
        }
        // Cleared on each pause, so a hidden change while paused does not update isHideThisPage in
        // onHiddenCollect.
        isResumeThisPage = false;
    }

    @Override
    public void onResume() {
        AppLogger.verbose(getClass().getSimpleName(), "onResume");
        super.onResume();
        // Runs before onResumeCollect so the first resume loads data; later resumes skip the load.
        fetchData();
        onResumeCollect();
    }

    protected void onResumeCollect() {
        // Marks the page as resumed, and onHiddenCollect records hidden state only while this is
        // true.
        isResumeThisPage = true;
        if (!isHideThisPage) {
            isOpenFragmentCollect();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onHiddenCollect(hidden);
    }

    /**
     * Fragment 处理替换时,
     * fragment由隐藏 替换成显示
     *
     */
    protected void onHiddenCollect(boolean hidden) {
        // For example, a hide that arrives while paused leaves isHideThisPage as it was.
        if (isResumeThisPage && isOpenFragmentCollect()) {
            this.isHideThisPage = hidden;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onLowMemory() {
        AppLogger.verbose(getClass().getSimpleName(), "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        AppLogger.verbose(getClass().getSimpleName(), "onDestroy");
        super.onDestroy();
        // The check lets onDestroy run safely even if a subclass nulled or disposed the container
        // earlier.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
