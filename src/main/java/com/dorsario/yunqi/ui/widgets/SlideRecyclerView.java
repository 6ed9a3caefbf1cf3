/*
 * Lets each row of a list slide left to reveal a menu behind it. onInterceptTouchEvent records the
 * press, picks the row's first child as slidingItem and measures its menu width. Once a move is
 * judged horizontal, it sets swiping and takes the gesture, and onTouchEvent then scrolls
 * slidingItem by each finger step. On release the item becomes openedItem, and the shared Scroller
 * animates it fully open or shut, with computeScroll applying each frame. Pressing another row, or
 * a gesture that ends without a swipe, closes the opened item.
 */
package com.dorsario.yunqi.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DeviceUtils;

/**
 * 可左右滑动的recyclerView
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * 是否正在滑动
     */
    public boolean swiping;
    /**
     * 用于触发由斜方向滑动的判定临界值
     */
    public int touchSlop;

    /**
     * 上次按下时的坐标（用于判断斜方向滑动）
     */
    public int downX;
    public int downY;

    /**
     * X of the previous move event; each move scrolls by the difference from this value, not from
     * downX.
     */
    public int lastX;

    /**
     * 跟踪滑动速度
     */
    public VelocityTracker velocityTracker;
    /**
     * 当前左滑菜单
     */
    public ViewGroup slidingItem;
    /**
     * 已打开的左滑菜单
     */
    public ViewGroup openedItem;

    /**
     * 控制滑动效果
     */
    public Scroller scroller;
    /**
     * 左滑菜单的宽度修正
     */
    public int maxMenuWidth;


    /**
     * Only the attribute-set constructor exists, so the view is built by layout inflation, with
     * touch constants and the Scroller ready before any event arrives.
     */
    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchConfig();
    }

    /**
     * 跟踪手指滑动速度,速度用于判定是否触发左右滑
     */
    public final void trackVelocity(MotionEvent event) {
        // Obtained lazily because recycleVelocityTracker releases it at the end of each gesture;
        // each touch handler calls this first, so later velocity reads never meet null.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 平滑关闭已打开item
     */
    public void smoothCloseOpened() {
        // Animates openedItem from its current offset back to 0 over 500 ms, and invalidate starts
        // the computeScroll frame loop; openedItem must be non-null here.
        scroller.startScroll(openedItem.getScrollX(), 0, -openedItem.getScrollX(), 0, 500);
        invalidate();
    }

    /**
     * 立即关闭已打开item
     */
    public void closeOpenedNow() {
        if (openedItem != null && openedItem.getScrollX() != 0) {
            openedItem.scrollTo(0, 0);
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing; while the Scroller runs, each frame moves openedItem to the
        // current X and invalidates to request the next frame.
        if (scroller.computeScrollOffset()) {
            if (isItemVisible(openedItem)) {
                openedItem.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            } else {
                // If the row has scrolled off screen, its view may be reused for other data, so
                // the animation is cut short and the item jumps to the final offset.
                scroller.abortAnimation();
                openedItem.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    /**
     * 初始化滑动判定用常量
     */
    public final void initTouchConfig() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    /**
     * 判断ViewHolder是否仍显示在屏幕上
     */
    public final boolean isItemVisible(View itemView) {
        boolean visible = true;
        // Only a LinearLayoutManager can be checked; with any other layout the item counts as
        // visible.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // itemView is the first child of a row, so its parent is the row view that the layout
            // manager can map to a position.
            int adapterPosition = layoutManager.getPosition((View) itemView.getParent());
            visible = adapterPosition >= firstVisibleItemPosition && adapterPosition <= lastVisibleItemPosition;
        }
        return visible;
    }

    /**
     * 清理速度跟踪器
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean flag = false;
        int x = (int) event.getX(),
                y = (int) event.getY();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any running open or close animation where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastX = x;
                slidingItem = (ViewGroup) findChildViewUnder(downX, downY);
                // Pressing empty space or a row without children falls back to the opened item,
                // and returning true takes the whole gesture for this view; with no opened item,
                // the width -1 blocks swiping.
                if (slidingItem == null || slidingItem.getChildCount() == 0) {
                    slidingItem = openedItem;
                    if (slidingItem == null) {
                        maxMenuWidth = -1;
                    }
                    return true;
                }
                slidingItem = (ViewGroup) slidingItem.getChildAt(0);
                // Pressing a different row smoothly closes a menu still open on another row.
                if (openedItem != null && openedItem != slidingItem && openedItem.getScrollX() != 0) {
                    smoothCloseOpened();
                }

                /* 获取到左滑子视图，初始化最大滑动范围 */
                if (slidingItem != null && slidingItem.getChildCount() == 3) {
                    // Only a row whose first child holds exactly three views gets a menu, sized as
                    // the middle view's width less 8 dp: a 240 px view with a 24 px inset gives
                    // 216. Any other layout sets -1, which disables swiping.
                    maxMenuWidth = slidingItem.getChildAt(1).getWidth() - DeviceUtils.dp2px(getContext(), 8f);
                } else {
                    maxMenuWidth = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // An argument of 1000 gives pixels per second, the unit the 500 threshold below
                // uses.
                velocityTracker.computeCurrentVelocity(1000);
                int vX = (int) Math.abs(velocityTracker.getXVelocity());
                int vY = (int) Math.abs(velocityTracker.getYVelocity());
                int deltaX = Math.abs(x - downX);
                int deltaY = Math.abs(y - downY);
                // && binds tighter than ||, so a move counts as horizontal when X speed is at
                // least 500 px/s and beats Y speed, or when X travel beats both Y travel and
                // touchSlop. For example, 30 px across and 10 px down with a slop of 24 passes.
                // The row must also have a menu and the list must be idle.
                if (
                        (Math.abs(vX) >= 500 && vX > vY || (deltaX > deltaY && deltaX > touchSlop))
                                && maxMenuWidth > 0 && getScrollState() == SCROLL_STATE_IDLE
                ) {
                    flag = true;
                }
                if (flag) {
                    swiping = true;
                    // Returning true steals the rest of the gesture from the children, and swiping
                    // tells onTouchEvent to scroll the row directly.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                // A gesture that ends without a swipe, such as a tap, snaps any open menu shut at
                // once.
                closeOpenedNow();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        trackVelocity(event);
        int vX, vY, deltaX, deltaY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (swiping) {
                    // A finger moving left makes delta positive, which scrolls the row's content
                    // left and reveals the menu.
                    int delta = lastX - x;
                    // A step that would leave 0..maxMenuWidth is dropped, not clamped: at scrollX
                    // 100 with width 120, a delta of 30 moves nothing.
                    if (slidingItem.getScrollX() + delta >= 0 && slidingItem.getScrollX() + delta <= maxMenuWidth) {
                        slidingItem.scrollBy(delta, 0);
                    }
                    lastX = x;
                    return true;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    vX = (int) Math.abs(velocityTracker.getXVelocity());
                    vY = (int) Math.abs(velocityTracker.getYVelocity());

                    deltaX = Math.abs(x - downX);
                    deltaY = Math.abs(y - downY);
                    // This is the same horizontal test as during interception, for gestures this
                    // view already owns after a down event returned true; the first move that
                    // passes also scrolls the row.
                    if (
                            (Math.abs(vX) >= 500 && vX > vY || (deltaX > deltaY && deltaX > touchSlop))
                                    && maxMenuWidth > 0 && getScrollState() == SCROLL_STATE_IDLE
                    ) {
                        int delta = lastX - x;
                        if (slidingItem.getScrollX() + delta >= 0 && slidingItem.getScrollX() + delta <= maxMenuWidth) {
                            slidingItem.scrollBy(delta, 0);
                        }
                        lastX = x;
                        swiping = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        // Finishes the previous item's animation at its end offset before
                        // openedItem is replaced.
                        openedItem.scrollTo(scroller.getFinalX(), 0);
                    }
                    swiping = false;
                    openedItem = slidingItem;
                    velocityTracker.computeCurrentVelocity(1000);
                    int scrollX = openedItem.getScrollX();
                    // 根据滑动速度确定行为
                    if (velocityTracker.getXVelocity() >= 500) {
                        // A positive X velocity is a rightward fling, which closes the menu; the
                        // duration in ms equals the distance in px, so closing from 60 takes 60
                        // ms.
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        scroller.startScroll(scrollX, 0, maxMenuWidth - scrollX, 0, Math.abs(maxMenuWidth - scrollX));
                    } else {
                        // Without a fling, the item snaps to the nearer end: with a width of 200,
                        // a release at 120 is past 100, so it opens by 80 px over 80 ms.
                        if (scrollX > maxMenuWidth / 2) {
                            scroller.startScroll(scrollX, 0, maxMenuWidth - scrollX, 0, Math.abs(maxMenuWidth - scrollX));
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    invalidate();
                } else {
                    if (openedItem != null && openedItem.getScrollX() != 0) {
                        // A gesture that never became a swipe closes the open menu over 500 ms.
                        smoothCloseOpened();
                    }
                }
                // The next gesture then obtains a fresh tracker in trackVelocity.
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }
}
