/*
 * Keeps per-fragment lifecycle timings in an insertion-ordered map keyed by fragment hash code and
 * fed through onFragmentEvent. Stage 0 events set the create and end times and the visibility.
 * Stage 1 events set the start time, the load time and the visibility. A fragment that becomes
 * visible is moved to the end of the map, so later entries are the ones created or shown more
 * recently. The map is capped by evicting its first entry. Readers can copy all beans, clear them,
 * or get a gap-filled copy of the last visible fragment.
 */
package com.welvilio.agent.viewmonitor;

import android.os.SystemClock;

import com.welvilio.agent.android.business.entity.ActivityResultBean;
import com.welvilio.agent.android.business.entity.ActivityResultBean.FragmentResultBean;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.fragment.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class FragmentService {
    
    /**
     * Cap on tracked fragments. With 50 entries held, the next new fragment first removes the
     * entry at the head of the map.
     */
    private static long maxFragmentCount = 50L;
    
    /**
     * Collections.synchronizedMap makes only single calls atomic, so iteration and get-then-put
     * below still lock the map explicitly.
     */
    private final Map<Integer, FragmentResultBean> fragmentResults;
    
   
    public FragmentService() {
        this.fragmentResults = Collections.synchronizedMap(new LinkedHashMap<Integer, FragmentResultBean>());
    }

    /**
     * A null event throws at getStage(). Stage 0 carries lifecycle state, stage 1 carries load
     * timing, and any other stage is ignored.
     */
    public final void onFragmentEvent(FragmentEvent event) {
        switch (event.getStage()) {
        case 0:
            updateFragmentState(event);
            return;
        case 1:
            updateFragmentLoad(event);
            return;
        default:
            return;
        }
    }
    
    /**
     * Walks the whole map and keeps the last visible bean in map order. It returns a fresh copy
     * with gaps filled, so the stored bean is not altered by this call. An empty map returns null
     * without taking the lock.
     */
    final FragmentResultBean getVisibleFragment() {
        if (fragmentResults.size() <= 0) {
            return null;
        }
        synchronized (fragmentResults) {
            Iterator<Entry<Integer, FragmentResultBean>> iterator = fragmentResults.entrySet().iterator();
            FragmentResultBean currentFragment = null;
            while (iterator.hasNext()) {
                Entry<Integer, FragmentResultBean> entry = iterator.next();
                FragmentResultBean value = entry.getValue();
                if (value.mVisible) {
                    currentFragment = value;
                }
            }
            FragmentResultBean currentFragmentResultBean = null;
            if (currentFragment != null) {
                currentFragmentResultBean = new FragmentResultBean();
                currentFragmentResultBean.hashCode = currentFragment.hashCode;
                currentFragmentResultBean.mStartTimeUs = currentFragment.mStartTimeUs;
                // No start time gives a load time of 0. A started fragment with a recorded load of
                // 0 is reported as 100000 instead.
                if (currentFragment.mStartTimeUs == 0L) {
                    currentFragmentResultBean.mLoadTimeUs = 0L;
                } else {
                    currentFragmentResultBean.mLoadTimeUs = currentFragment.mLoadTimeUs != 0L ? currentFragment.mLoadTimeUs
                            : 100000L;
                }
                // If the view is not destroyed yet, the end time is the current uptime, so the
                // copy covers the time up to now.
                if (currentFragment.mEndTimeUs == 0L) {
                    currentFragmentResultBean.mEndTimeUs = toMicros(SystemClock.uptimeMillis());
                } else {
                    currentFragmentResultBean.mEndTimeUs = currentFragment.mEndTimeUs;
                }
                currentFragmentResultBean.mFragmentName = currentFragment.mFragmentName;
                currentFragmentResultBean.mCreateTimeUs = currentFragment.mCreateTimeUs;
                currentFragmentResultBean.mVisible = currentFragment.mVisible;
                currentFragmentResultBean.mHasUserVisibleHint = currentFragment.mHasUserVisibleHint;
            }
            return currentFragmentResultBean;
        }
    }
    
    private ActivityResultBean.FragmentResultBean getFirstFragment() {
        if (fragmentResults == null || fragmentResults.isEmpty()) {
            return null;
        }
        synchronized (fragmentResults) {
            Iterator<Entry<Integer, FragmentResultBean>> iterator = fragmentResults.entrySet().iterator();
            if (iterator.hasNext()) {
                return iterator.next().getValue();
            }
            return null;
        }
    }
    
    /**
     * Empty check first avoids taking the lock when there is nothing to clear.
     */
    final void clearFragments() {
        if (fragmentResults.isEmpty()) {
            return;
        }
        synchronized (fragmentResults) {
            if (fragmentResults.size() > 0) {
                fragmentResults.clear();
            }
        }
    }
    
    /**
     * Returns a new list in map order, but the beans are the stored ones.
     * ViewService.buildActivityResult writes start, load and end times into them.
     */
    final List<FragmentResultBean> getFragmentResults() {
        ArrayList<FragmentResultBean> arrayList = new ArrayList<ActivityResultBean.FragmentResultBean>(fragmentResults.values());
        return arrayList;
    }

    /**
     * ATTACH always overwrites the create time. CREATE and CREATE_VIEW only fill it while it is
     * unset, so later steps do not move an existing time forward.
     */
    private void updateFragmentState(FragmentEvent event) {
        FragmentResultBean fragment = getOrCreateFragment(event);
        if (FragmentEvent.TYPE_ATTACH.equals(event.getType())) {
            fragment.mCreateTimeUs = toMicros(event.getTime());
        } else if (FragmentEvent.TYPE_CREATE.equals(event.getType())) {
            if (fragment.mCreateTimeUs <= 0L) {
                fragment.mCreateTimeUs = toMicros(event.getTime());
            }
        } else if (FragmentEvent.TYPE_CREATE_VIEW.equals(event.getType())) {
            if (fragment.mCreateTimeUs <= 0L) {
                fragment.mCreateTimeUs = toMicros(event.getTime());
            }
        } else if (FragmentEvent.TYPE_DESTROY_VIEW.equals(event.getType())) {
            // A destroyed view ends the fragment's visible span and stops getVisibleFragment from
            // picking it.
            fragment.mEndTimeUs = toMicros(event.getTime());
            fragment.mVisible = false;
        } else if (FragmentEvent.TYPE_VISIBLE_HINT.equals(event.getType())) {
            // Set permanently once any hint arrives. From then on updateFragmentLoad leaves
            // visibility to the hint events.
            fragment.mHasUserVisibleHint = true;
            if (event.isUserVisibleHint()) {
                fragment.mVisible = true;
                touchFragment(event.getHashCode());
            } else {
                fragment.mVisible = false;
            }
        }
    }
    
    /**
     * The load time is start minus create. For example, create 1,000,000 and start 1,250,000 give
     * 250,000. If no create time was seen, the load equals the whole start value.
     */
    private void updateFragmentLoad(FragmentEvent event) {
        FragmentResultBean fragment = getOrCreateFragment(event);
        if (FragmentEvent.TYPE_CREATE_VIEW.equals(event.getType())) {
            fragment.mStartTimeUs = toMicros(event.getTime());
            fragment.mLoadTimeUs = fragment.mStartTimeUs - fragment.mCreateTimeUs;
            // Fragments that received a user-visible hint keep the visibility the hint set. Others
            // count as visible as soon as their view is created.
            if (fragment.mHasUserVisibleHint) {
                return;
            }
            fragment.mVisible = true;
            touchFragment(event.getHashCode());
        } else if (FragmentEvent.TYPE_HIDDEN_CHANGED.equals(event.getType())) {
            // Hiding only clears the flag. Showing also moves the fragment to the end of the map.
            if (event.isHidden()) {
                fragment.mVisible = false;
            } else {
                fragment.mVisible = true;
                touchFragment(event.getHashCode());
            }
        }
    }
    
    
    /**
     * Lookup and insert run under one lock, so two events for a new hash code share one bean. When
     * full, the head entry is evicted; this is the one least recently inserted or touched.
     */
    private FragmentResultBean getOrCreateFragment(FragmentEvent event) {
        FragmentResultBean fragment;
        synchronized (fragmentResults) {
            fragment = fragmentResults.get(event.getHashCode());
            if (fragment == null) {
                fragment = new ActivityResultBean.FragmentResultBean();
                fragment.mFragmentName = event.getFragmentName();
                fragment.hashCode = event.getHashCode();
                if (fragmentResults.size() >= maxFragmentCount) {
                    if (fragmentResults.keySet() != null && fragmentResults.keySet().iterator() != null) {
                        Integer firstKey = fragmentResults.keySet().iterator().next();
                        fragmentResults.remove(firstKey);
                    }
                }
                fragmentResults.put(event.getHashCode(), fragment);
            }
        }
        return fragment;
    }
    
    
    private static long toMicros(long timeMs) {
        return TimeUtils.toMicros(timeMs);
    }
    
    // 重新插入，使该 fragment 移到 LinkedHashMap 的末尾
    private void touchFragment(int hashCode) {
        synchronized (fragmentResults) {
            FragmentResultBean fragmentResultBean = fragmentResults.get(hashCode);
            if (fragmentResultBean != null && fragmentResultBean.hashCode == hashCode) {
                fragmentResults.remove(hashCode);
                fragmentResults.put(hashCode, fragmentResultBean);
            }
        }
    }


}
