/*
 * Turns activity lifecycle events, ViewManager fragment timings and H5 page data into a bounded
 * list of ActivityResultBean records. Each record holds launch or load times and, when a load
 * reaches the slow threshold, a snapshot. One mutable currentActivity collects times from stage 0
 * events (reset, restart, create, start) and stage 1 events (start, end). An END event or
 * takeResults closes it by appending results for pending H5 pages, for each current fragment and
 * for the activity itself, then clears ViewManager's caches. drainResults and takeResults hand out
 * the list and empty it. A slow-load threshold of 0 or less stops finishActivity from recording.
 */
package com.welvilio.agent.viewmonitor;

import android.os.SystemClock;

import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.android.business.entity.ActivityResultBean;
import com.welvilio.agent.android.business.entity.ActivityResultBean.FragmentResultBean;
import com.welvilio.agent.android.business.entity.ReceivedData.PDBean;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.util.IdGenerator;
import com.welvilio.agent.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewService {
    
    /**
     * Cap on activityResults. Once 100 entries are held, index 0 is removed before each add, so
     * the newest 100 remain.
     */
    private static final int MAX_CACHED_RESULTS = 0x64;

    /**
     * When false, addH5ViewResult records nothing, but finishActivity and onH5PageData still
     * remove the pending pages they pass to it.
     */
    private AtomicBoolean h5PageSwitch;

    /**
     * True until the first RESET or RESTART event. While true, buildActivityResult declines an
     * activity with no launch time.
     */
    private boolean awaitingLaunch;
    
    /**
     * Passed to finishActivity by an END event, which sets it true. takeResults then runs
     * updateIsQuitState. RESET and RESTART clear it.
     */
    private AtomicBoolean needsQuitUpdate;
    
    /**
     * Set true when takeResults closes the activity through finishActivity, and cleared on RESET
     * and RESTART.
     */
    private AtomicBoolean pendingSnapshot;
    
    /**
     * Slow-load threshold in milliseconds. A value of 0 or less also turns recording off through
     * isEnabled.
     */
    private AtomicInteger slowLoadThresholdMs;
    
    /**
     * Copied into mIsQuit of every result built while it is set.
     */
    private boolean paused;
    
    /**
     * The one mutable record of the activity in progress. Results are new beans copied from it,
     * and reset() clears it.
     */
    private ActivityResultBean currentActivity;
    
    private final List<ActivityResultBean> activityResults;
    
    private final List<PDBean> h5PageDatas;
    
    private static long timeoutMs = 10000L;
    
    public ViewService() {
        this.h5PageSwitch = new AtomicBoolean(true);
        this.slowLoadThresholdMs = new AtomicInteger(2000);
        this.awaitingLaunch = true;
        this.needsQuitUpdate = new AtomicBoolean(false);
        this.pendingSnapshot = new AtomicBoolean(false);
        this.currentActivity = new ActivityResultBean();
        this.activityResults = Collections.synchronizedList(new ArrayList<ActivityResultBean>());
        this.h5PageDatas = Collections.synchronizedList(new ArrayList<PDBean>());
    }

    /**
     * Stage 0 events update state, stage 1 events update launch timing, and any other stage is
     * ignored. A null event throws.
     */
    protected final void handleActivityEvent(ActivityEvent event) {
        switch (event.getStage()) {
            case 0:
                updateActivityState(event);
                return;
            case 1:
                updateLaunchTime(event);
                return;
            default:
                return;
        }
    }
    
    private boolean isEnabled() {
        return slowLoadThresholdMs.get() > 0;
    }

    private void addCurrentFragmentResults() {
        for (FragmentResultBean currentFragment : ViewManager.Holder.INSTANCE.getFragmentResults()) {
            addFragmentResult(SystemClock.uptimeMillis(), currentFragment);
        }
    }

    private void addPendingH5Results() {
        if (h5PageDatas.isEmpty()) {
            return;
        }
        synchronized (h5PageDatas) {
            for (PDBean h5page : h5PageDatas) {
                addH5ViewResult(h5page, null);
            }
        }
    }

    final void setSlowLoadThreshold(int loadThresholdMs) {
      slowLoadThresholdMs.getAndSet(loadThresholdMs);
    }

    /**
     * 获取视图加载数据
     * 
     * @return info
     */
    final List<ActivityResultBean> drainResults() {
        // clearResults takes the same monitor again, which Java's reentrant locks allow. Copying
        // and clearing under one hold means no add made under this lock falls between the two
        // steps.
        synchronized (activityResults) {
            ArrayList<ActivityResultBean> results = new ArrayList<ActivityResultBean>(activityResults);
            clearResults();
            return results;
        }
    }

    final List<ActivityResultBean> takeResults() {
        // Order matters. pause comes first so that the results finishActivity builds carry mIsQuit
        // true. Quit flags are then spread if an earlier END closed an activity, and the list is
        // handed out and emptied.
        paused = true;
        finishActivity(SystemClock.uptimeMillis(), pendingSnapshot);
        if (needsQuitUpdate.get()) {
            updateIsQuitState();
        }
        return drainResults();
    }
    
    final void pause() {
        paused = true;
    }
    
    final void resume() {
        paused = false;
    }
    
    /**
     * Marks the last result as quit, then walks backwards over earlier results created no earlier
     * than it. It marks the nearest one that has fragments and the same name, and the nearest H5
     * page, and stops at a null or earlier-created entry. For example, [A create 5, A with
     * fragment create 7, page create 7, A create 7] marks the last entry, the page and the
     * fragment entry, then stops at create 5.
     */
    final void updateIsQuitState() {
        if (activityResults.isEmpty()) {
            return;
        }
        synchronized (activityResults) {
            if (activityResults.size() > 0) {
                ActivityResultBean lastArb = activityResults.get(activityResults.size() - 1);
                if(lastArb == null) {
                    return;
                }
                lastArb.mIsQuit = true;
                String lastActivityName = lastArb.mActivityName;
                boolean isHasFragment = false;
                boolean h5PageSwitch = false;
                for (int i = activityResults.size() - 2; i >= 0; --i) {
                    ActivityResultBean arb = activityResults.get(i);
                    if (arb == null || arb.mCreateTimeUs < lastArb.mCreateTimeUs) {
                        LogManager.getLogger().debug("ViewService updateIsQuitState break activity %s contain arb %s.", arb, lastArb);
                        break;
                    }

                    if (!isHasFragment) {
                        List<FragmentResultBean> fragmentResultInfos = arb.mFragmentResults;
                        if (fragmentResultInfos != null && fragmentResultInfos.size() > 0 && arb.mActivityName.equals(lastActivityName)) {
                            arb.mIsQuit = true;
                            isHasFragment = true;
                        }
                    }

                    if (!h5PageSwitch && ActivityResultBean.TYPE_PAGE == arb.mType) {
                        arb.mIsQuit = true;
                        h5PageSwitch = true;
                    }
                }
            }
        }
    }
    
    protected final void clearResults() {
        if (activityResults.isEmpty()) {
            return;
        }
        synchronized (activityResults) {
            if (activityResults.size() > 0) {
                activityResults.clear();
            }
        }
        
    }
    
    /**
     * Returns null unless the agent's components report started. Otherwise it builds a result for
     * the current activity and ViewManager's current fragment without a snapshot, and does not add
     * it to the list.
     */
    final ActivityResultBean getCurrentActivity() {
        if (!AgentContext.getInstance().getComponents().isStarted()) {
            LogManager.getLogger().debug("ViewService is no started, curactivity is null !");
            return null;
        }
        FragmentResultBean currentFragment = ViewManager.Holder.INSTANCE.getFragmentResult();
        return buildActivityResult(SystemClock.uptimeMillis(), currentFragment, false);
    }
    
    /**
     * Clears paused, the current activity record and the pending H5 pages, but keeps the recorded
     * results.
     */
    final void reset() {
        paused = false;
        currentActivity.clear();
        if (h5PageDatas.size() > 0) {
            synchronized (h5PageDatas) {
                h5PageDatas.clear();
            }
        }
    }

    private void updateActivityState(ActivityEvent event) {
        // Every stage 0 event overwrites the name. RESET and RESTART start a new measurement: they
        // end the first-launch wait, clear both flags and force the create time. CREATE and START
        // fill the create time only while it is unset.
        currentActivity.mActivityName = event.getName();
        if (ActivityEvent.TYPE_RESET.equals(event.getType()) || ActivityEvent.TYPE_RESTART.equals(event.getType())) {
            awaitingLaunch = false;
            needsQuitUpdate.set(false);
            pendingSnapshot.set(false);
            currentActivity.mCreateTimeUs = toMicros(event.getTime());
        } else if (ActivityEvent.TYPE_CREATE.equals(event.getType())) {
            if (currentActivity.mCreateTimeUs <= 0L) {
                currentActivity.mCreateTimeUs = toMicros(event.getTime());
            }
        } else if (ActivityEvent.TYPE_START.equals(event.getType())) {
            if (currentActivity.mCreateTimeUs <= 0L) {
                currentActivity.mCreateTimeUs = toMicros(event.getTime());
            }
        }
    }

    private void updateLaunchTime(ActivityEvent event) {
        // START stores the start time and the launch time (start minus create) when create is
        // known. For example, create 2,000,000 and start 2,600,000 give 600,000. END stores the
        // end time and closes the activity, which flags needsQuitUpdate.
        if (event.getType().equals(ActivityEvent.TYPE_START)) {
            currentActivity.mStartTimeUs = toMicros(event.getTime());
            if (currentActivity.mCreateTimeUs > 0L) {
                currentActivity.mLaunchTimeUs = currentActivity.mStartTimeUs - currentActivity.mCreateTimeUs;
            }
        } else if (event.getType().equals(ActivityEvent.TYPE_END)) {
            currentActivity.mEndTimeUs = toMicros(event.getTime());
            finishActivity(event.getTime(), needsQuitUpdate);
        }
    }
    
    private static long toMicros(long timeMs) {
        return TimeUtils.toMicros(timeMs);
    }
    
    /**
     * The parameter shadows the field. Callers pass either needsQuitUpdate or pendingSnapshot, and
     * that flag is set true once results are appended. Nothing happens when recording is disabled
     * or the current activity is empty.
     */
    private void finishActivity(long timeMs, AtomicBoolean pendingSnapshot) {
        boolean enabled = isEnabled();
        if (!enabled) {
            return;
        }
        if (currentActivity.isEmpty()) {
            return;
        }
        synchronized (activityResults) { 
            // Checked again after locking, because the first check ran without the lock.
            if (currentActivity.isEmpty()) {
                return;
            }
            // Pending H5 pages are recorded with the current uptime as their end and dropped, so
            // they are not carried into the next activity.
            if (!h5PageDatas.isEmpty()) {
                synchronized (h5PageDatas) {
                    for (PDBean h5page : h5PageDatas) {
                        addH5ViewResult(h5page, null);
                    }
                    h5PageDatas.clear();
                }
                
            }
            List<FragmentResultBean> currentFragments = ViewManager.Holder.INSTANCE.getFragmentResults();
            for (FragmentResultBean currentFragment : currentFragments) {
                addFragmentResult(SystemClock.uptimeMillis(), currentFragment);
            }
            // A null fragment makes buildActivityResult produce the activity's own record, stamped
            // with timeMs.
            addFragmentResult(timeMs, (FragmentResultBean) null);
            pendingSnapshot.set(true);
            ViewManager.Holder.INSTANCE.clearCaches();
        }
        
    }

    
    /**
     * Skips when buildActivityResult declines. The size check and the remove are separate calls,
     * so callers hold the activityResults lock around them.
     */
    private void addFragmentResult(long upTimeMs, FragmentResultBean fragmentResultBean) {
        ActivityResultBean result = buildActivityResult(upTimeMs, fragmentResultBean, true);
        if (result == null) {
            return;
        }
        if (activityResults.size() >= MAX_CACHED_RESULTS) {
            activityResults.remove(0);
        }
        activityResults.add(result);
    }

    private ActivityResultBean buildActivityResult(long timestampMs, FragmentResultBean fragmentResultBean,
            boolean needSnapShot) {
        // Declines while waiting for the first launch with no launch time, or when no create time
        // has been seen.
        if ((awaitingLaunch && currentActivity.mLaunchTimeUs <= 0L) || currentActivity.mCreateTimeUs <= 0) {
            LogManager.getLogger().debug("ViewService first activity is %s !", currentActivity);
            return null;
        }
        ActivityResultBean result = new ActivityResultBean();
        result.mCreateTimeUs = currentActivity.mCreateTimeUs;
        // If no start time was recorded, the result uses timestampMs as its start. For example,
        // create 1,000,000 and a converted timestamp of 1,400,000 give a launch of 400,000.
        // currentActivity itself keeps a start of 0.
        if (currentActivity.mStartTimeUs == 0L && result.mCreateTimeUs > 0L) {
            result.mStartTimeUs = toMicros(timestampMs);
            result.mLaunchTimeUs = result.mStartTimeUs - result.mCreateTimeUs;
        } else {
            result.mStartTimeUs = currentActivity.mStartTimeUs;
            result.mLaunchTimeUs = currentActivity.mLaunchTimeUs;
        }
        // The default name is written into currentActivity, so later results keep it too.
        if(StringUtils.isEmpty((CharSequence) currentActivity.mActivityName)) {
            currentActivity.mActivityName = "Launcher";
        }
        result.mActivityName = currentActivity.mActivityName;
        result.mActivityId = IdGenerator.generateId(currentActivity.mActivityName);
        result.mType = ActivityResultBean.TYPE_NATIVE;
        result.mIsQuit = paused;
        result.mFragmentResults = new ArrayList<FragmentResultBean>();
        if (fragmentResultBean != null) {
            // A named fragment replaces the activity-based id with one generated from the fragment
            // name.
            if (!StringUtils.isEmpty((CharSequence) fragmentResultBean.mFragmentName))
                result.mActivityId = IdGenerator.generateId(fragmentResultBean.mFragmentName);
            // This writes into the passed bean itself, which in finishActivity is one of the beans
            // from ViewManager's list.
            if (fragmentResultBean.mStartTimeUs == 0L && fragmentResultBean.mCreateTimeUs > 0L) {
                fragmentResultBean.mStartTimeUs = toMicros(timestampMs);
                fragmentResultBean.mLoadTimeUs = fragmentResultBean.mStartTimeUs - fragmentResultBean.mCreateTimeUs;
            }
            if (fragmentResultBean.mEndTimeUs == 0L) {
                fragmentResultBean.mEndTimeUs = toMicros(timestampMs);
            }
            result.mFragmentResults.add(fragmentResultBean);
            // Load time is divided by 1000 before the comparison. For example, 2,300,000 gives
            // 2300, which reaches the default 2000 and requests a snapshot.
            if (needSnapShot && fragmentResultBean.mLoadTimeUs / 1000L >= slowLoadThresholdMs.get()) {
                result.mSnapshotBean = ViewManager.Holder.INSTANCE.buildSnapshot(fragmentResultBean.mCreateTimeUs,
                        fragmentResultBean.mStartTimeUs);
                LogManager.getLogger().debug("ViewService happen slow viewload, fragment %s loadTime %s. ct %s, st %s.",
                        fragmentResultBean.mFragmentName, fragmentResultBean.mLoadTimeUs, fragmentResultBean.mCreateTimeUs,
                        fragmentResultBean.mStartTimeUs);
            }
        } else {
            // Only the activity's own record gets an end time. If the activity has not ended, the
            // end is timestampMs.
            result.mEndTimeUs = currentActivity.mEndTimeUs == 0 ? toMicros(timestampMs) : currentActivity.mEndTimeUs;
        }
        // For the activity record, the launch time is checked against the same threshold as
        // fragment loads.
        if (fragmentResultBean == null && needSnapShot && result.mLaunchTimeUs / 1000L >= slowLoadThresholdMs.get()) {
            result.mSnapshotBean = ViewManager.Holder.INSTANCE.buildSnapshot(result.mCreateTimeUs, result.mStartTimeUs);
            LogManager.getLogger().debug("ViewService happen slow viewload, activity %s loadTime %s. ct %s, st %s.",
                    result.mActivityName, result.mLaunchTimeUs, result.mCreateTimeUs, result.mStartTimeUs);
        }
        return result;
    }

    final void onH5PageData(PDBean h5pageData) {
        // Takes the results lock before the pages lock, the same nesting order finishActivity
        // uses.
        synchronized (activityResults) {
        synchronized (h5PageDatas) {
            // The first pending page whose getLee is below the new page's getNs is recorded with
            // the new page's getNs as its end, then removed. The new page is always queued.
            if (h5PageDatas.isEmpty()) {
                h5PageDatas.add(h5pageData);
            } else {
                Iterator<PDBean> iterator = h5PageDatas.iterator();
                while (iterator.hasNext()) {
                    PDBean prePageData = iterator.next();
                    if (h5pageData.getNs() > prePageData.getLee()) {
                        addH5ViewResult(prePageData, h5pageData);
                        iterator.remove();
                        break;
                    }
                }
                h5PageDatas.add(h5pageData);
            }
        }
        }
    }

    /**
     * Builds a TYPE_PAGE result: create from getNs, start from getLee, launch as their difference,
     * and end from the next page's getNs, or the current uptime when there is none. Both callers
     * hold the activityResults lock, which keeps the size check, eviction and add together.
     */
    private void addH5ViewResult(PDBean prePageData, PDBean curPageData) {
        LogManager.getLogger().debug("ViewService addH5ViewResult prePageData %s,curPageData %s. h5PageSwitch is %s.",
                prePageData, curPageData, h5PageSwitch.get());
        if (prePageData != null && h5PageSwitch.get()) {
            ActivityResultBean resultBean = new ActivityResultBean();
            resultBean.mCreateTimeUs = toMicros(prePageData.getNs());
            resultBean.mStartTimeUs = toMicros(prePageData.getLee());
            resultBean.mLaunchTimeUs = resultBean.mStartTimeUs - resultBean.mCreateTimeUs;
            resultBean.mActivityName = prePageData.getUrl();
            resultBean.mType = ActivityResultBean.TYPE_PAGE;
            if (!StringUtils.isEmpty((CharSequence) prePageData.getUrl())) {
                resultBean.mActivityId = IdGenerator.generateId(prePageData.getUrl());
            }
            resultBean.mFragmentResults = new ArrayList<FragmentResultBean>();
            if (curPageData == null) {
                resultBean.mEndTimeUs = toMicros(SystemClock.uptimeMillis());
            } else {
                resultBean.mEndTimeUs = toMicros(curPageData.getNs());
            }
            resultBean.mIsQuit = paused;
            if (activityResults.size() >= MAX_CACHED_RESULTS) {
                activityResults.remove(0);
            }
            activityResults.add(resultBean);
        }
    }

    /**
     * Only affects pages recorded later. Pages already in the results list stay there.
     */
    final void setH5Switch(boolean status) {
        h5PageSwitch.getAndSet(status);
    }

}
