/*
 * Records how a user moves through an app's screens. Activity, fragment and method events are
 * posted as messages to a background HandlerThread, where WorkerHandler passes them to the handle
 * methods. Those methods build per-page tracks (page name, start time, staying time and a capped
 * list of function records) and store them in a bounded, lock-guarded list. Callers read recent
 * tracks with copyRecentTracks or getTracksWithCurrent, and drainTracks hands out upload batches,
 * using pendingCount to remember how far it has read. startWorker must run before events can be
 * queued, and the two limits decide whether events are accepted at all.
 */
package com.welvilio.agent.usertrack;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.android.business.entity.FunctionBean;
import com.welvilio.agent.android.business.entity.UserTrackBean;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.fragment.FragmentEvent;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.model.BaseRecord;
import com.welvilio.agent.custom.UserCustom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class UserTrackManager
{
    /**
     * Runs on the HandlerThread's looper, so every handle method it calls runs on that single
     * worker thread, one message at a time.
     */
    final class WorkerHandler extends Handler
    {
        private UserTrackManager outerManager;

        private WorkerHandler(Looper looper)
        {
            super(looper);
            outerManager = UserTrackManager.this;
        }

        @Override
        public final void handleMessage(Message message)
        {
            // The bundle carries a single serializable record under the key that postEvent used
            // for the same message code.
            Bundle bundle = message.getData();
            if (bundle == null)
                return;

            // Each case reads back the key string paired with its code in the constants below; a
            // code outside the three cases is ignored.
            switch (message.what)
            {
                default:
                    break;
                case MSG_ACTIVITY:
                    ActivityEvent activityevent = (ActivityEvent)bundle.getSerializable("activity_data");
                    outerManager.handleActivityEvent(activityevent);
                    break;
                case MSG_FRAGMENT:
                    FragmentEvent fragmentevent = (FragmentEvent)bundle.getSerializable("fragment_data");
                    outerManager.handleFragmentEvent(fragmentevent);
                    break;
                case MSG_METHOD:
                    MethodData methoddata = (MethodData)bundle.getSerializable("method_data");
                    outerManager.handleMethodEvent(methoddata);
                    break;
            }
        }

    }

    /**
     * Holder class for the singleton: the JVM creates INSTANCE when getInstance first touches this
     * class, and class initialisation runs it only once.
     */
    static final class SingletonHolder
    {

        static final UserTrackManager INSTANCE = new UserTrackManager();
    }

    /**
     * Per-fragment state, keyed in fragmentTracks by the fragment's hash code, covering the span
     * from when the fragment became visible until it was hidden or paused.
     */
    static final class FragmentTrack
    {

        @Override
        public final String toString()
        {
            return (new StringBuilder("FragmentUserTrack{mActivityName='")).append(activityName).append('\'').append(", hashCode=").append(hashCode).append(", startTimeUs=").append(startTimeUs).append(", endTimeUs=").append(endTimeUs).append(", mFragmentName='").append(fragmentName).append('\'').append(", isVisible=").append(visible).append(", functions=").append(functions).append(", hasUserVisibleHint=").append(userVisibleHint).append('}').toString();
        }

        private String fragmentName;
        private List<FunctionBean> functions;
        public String activityName;
        /**
         * Same value as this track's key in fragmentTracks; handleMethodEvent uses it to look the
         * track up again.
         */
        private int hashCode;
        private long endTimeUs;
        private long startTimeUs;
        /**
         * Set when the fragment becomes visible and cleared when it is hidden; an onPause is
         * recorded only while this is true.
         */
        private boolean visible;
        /**
         * Set once a setUserVisibleHint event is seen; after that, onResume no longer marks the
         * fragment visible on its own.
         */
        private boolean userVisibleHint;

    }


    /**
     * The defaults keep up to 20 tracks for readers and allow no upload batches, so getMaxLimit
     * starts at 20 and events are accepted from the start.
     */
    private UserTrackManager()
    {
        currentActivityName = "Launcher";
        lastActivityKey = "";
        lastMethodKey = "";
        pendingCount = new AtomicInteger(0);
        cacheLimit = new AtomicInteger(20);
        uploadLimit = new AtomicInteger(0);
        userTracks = Collections.synchronizedList(new LinkedList<>());
        uploadedTracks = Collections.synchronizedList(new LinkedList<>());
        fragmentTracks = new SparseArray<>();
        functions = new ArrayList<>();
    }

    /**
     * Turns an event timestamp into the unit stored in tracks via TimeUtils.toMicros. A
     * non-positive result, for example 0, is replaced by 10000, so callers can test times with ">
     * 0".
     */
    private static long convertTime(long timeMs)
    {
        long timeUs = TimeUtils.toMicros(timeMs);
        if (timeUs <= 0L)
            return 10000L;

        return timeUs;
    }

    /**
     * Appends one function record to a page's list, keeping at most 50 entries: with 50 already
     * present, index 0 is removed before the add, so the size stays at 50.
     */
    private static void addFunction(long startTime, String mClassName, String event, List<FunctionBean> list)
    {
        FunctionBean functionbean = new FunctionBean();
        functionbean.mStartTime = startTime;
        functionbean.mClassName = mClassName;
        functionbean.mEvent = event;
        // A null list silently drops the record.
        if (list == null)
            return;
        if (list.size() >= 50)
            list.remove(0);
        list.add(functionbean);
    }

    /**
     * Closes a visible span and appends it to userTracks. A non-null argument saves that
     * fragment's span; null saves the activity-level page built from pageStartTime, pageEndTime
     * and functions. Runs under the userTracks lock so it cannot interleave with drainTracks or
     * copyRecentTracks.
     */
    private void saveFragmentTrack(FragmentTrack fragmenttrack)
    {

        synchronized (userTracks)
        {
            UserTrackBean userTracksItem;
            if (fragmenttrack != null)
            {
                // A fragment with no owning activity recorded is not saved.
                if (fragmenttrack.activityName == null)
                    return;
                userTracksItem = new UserTrackBean();
                // Times are kept only when both ends are set and the end is later. For example,
                // start 1000 and end 4000 give a staying time of 3000; otherwise both are stored
                // as 0.
                if (fragmenttrack.startTimeUs > 0L && fragmenttrack.endTimeUs > 0L && fragmenttrack.endTimeUs - fragmenttrack.startTimeUs > 0L)
                {
                    userTracksItem.mStartTime = fragmenttrack.startTimeUs;
                    userTracksItem.mStayingTime = fragmenttrack.endTimeUs - fragmenttrack.startTimeUs;
                } else
                {
                    userTracksItem.mStartTime = 0L;
                    userTracksItem.mStayingTime = 0L;
                }
                userTracksItem.mActivityName = fragmenttrack.activityName;
                userTracksItem.mFragmentName = fragmenttrack.fragmentName;
                userTracksItem.mFunctions = new ArrayList();
                if (fragmenttrack.functions != null && fragmenttrack.functions.size() > 0)
                {
                    userTracksItem.mFunctions.addAll(fragmenttrack.functions);
                    // Clearing the fragment's own list means its next visible span starts with no
                    // functions; the saved track keeps its own copy.
                    fragmenttrack.functions.clear();
                }
            } else
            {

                userTracksItem = new UserTrackBean();
                if (pageStartTime > 0L && pageEndTime > 0L && pageEndTime - pageStartTime > 0L)
                {
                    userTracksItem.mStartTime = pageStartTime;
                    userTracksItem.mStayingTime = pageEndTime - pageStartTime;
                } else
                {
                    userTracksItem.mStartTime = 0L;
                    userTracksItem.mStayingTime = 0L;
                }
                userTracksItem.mActivityName = currentActivityName;
                userTracksItem.mFragmentName = "";
                userTracksItem.mFunctions = new ArrayList();
                // The activity-level list is not cleared here; handleActivityEvent calls
                // resetState right after saving to do that.
                if (functions != null && functions.size() > 0)
                    userTracksItem.mFunctions.addAll(functions);
            }
            AgentContext.getInstance();
            userTracksItem.mMemberId = UserCustom.getUserId();
            // When the cache is full the oldest track is dropped; tracks not yet drained are kept aside for upload
            if (userTracks.size() >= getMaxLimit() && userTracks.size() > 0)
            {
                // Removing the head shifts every index down by one, so the drain position is
                // lowered to match. A result below zero means the evicted head had not been
                // drained yet.
                pendingCount.getAndDecrement();
                // Undrained evicted tracks are kept for the next drainTracks only when uploads are
                // enabled; with uploadLimit at 0 they are lost.
                if (pendingCount.get() < 0 && uploadLimit.get() > 0)
                {
                    // Because the check is "greater than" before the add, this side list can reach
                    // one more than getMaxLimit, for example 21 when the limit is 20.
                    if (uploadedTracks.size() > getMaxLimit())
                        uploadedTracks.remove(0);
                    uploadedTracks.add(userTracks.get(0));
                }
                userTracks.remove(0);
                userTracks.add(userTracksItem);
            } else
            {
                userTracks.add(userTracksItem);
            }
        }


    }

    /**
     * Builds the function label. Only method type 5 is decorated. For example, event "onClick"
     * with argument "v", target "Button" and tag "ok" becomes "onClick(v,Button#ok)". With a null
     * argument, no brackets are added, giving "onClickButton#ok".
     */
    private static String formatMethodName(MethodData methoddata)
    {
        String name = methoddata.getEventName();
        if (methoddata.getMethodType() == 5)
        {
            boolean flag = false;
            if (methoddata.getArgument() != null)
            {
                name = (new StringBuilder()).append(name).append("(").append(methoddata.getArgument()).append(",").toString();
                flag = true;
            }
            if (methoddata.getTarget() != null)
                name = (new StringBuilder()).append(name).append(methoddata.getTarget()).toString();
            if (methoddata.getTargetTag() != null)
                name = (new StringBuilder()).append(name).append("#").append(methoddata.getTargetTag()).toString();
            if (flag)
                name = (new StringBuilder()).append(name).append(")").toString();
        }
        return name;
    }

    /**
     * Ends an activity page: the current fragment key, page times, activity functions and all
     * fragment tracks are cleared, and the name goes back to "Launcher".
     */
    private void resetState()
    {
        currentHashCode = 0;
        currentActivityName = "Launcher";
        pageStartTime = 0L;
        pageEndTime = 0L;
        functions.clear();
        fragmentTracks.clear();
    }

    public static UserTrackManager getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The larger of the two limits caps userTracks and decides whether events are accepted. For
     * example, a cache of 20 and an upload limit of 30 give 30.
     */
    private int getMaxLimit()
    {
        return Math.max(cacheLimit.get(), uploadLimit.get());
    }

    private int getCacheLimit()
    {
        return cacheLimit.get();
    }

    private int getUploadLimit()
    {
        return uploadLimit.get();
    }

    /**
     * Stops the user-track service once both limits are zero, since no events would then be
     * accepted.
     */
    private void stopWorkerIfIdle()
    {
        if (cacheLimit.get() == 0 && uploadLimit.get() == 0)
        {
            AgentContext.getInstance().getUserTrackService().stop();
            return;
        } else
        {
            return;
        }
    }

    /**
     * Builds a snapshot of the page in progress: the current fragment if one is registered under
     * currentHashCode, otherwise the activity-level page. A null activity name is reported as
     * "Launcher".
     */
    private UserTrackBean buildCurrentTrack()
    {
        UserTrackBean UserTrackBean;
        UserTrackBean = new UserTrackBean();
        FragmentTrack fragmentTrack = (FragmentTrack) fragmentTracks.get(currentHashCode);

        if (fragmentTrack != null)
        {
            if (fragmentTrack.activityName == null)
                UserTrackBean.mActivityName = "Launcher";
            else
                UserTrackBean.mActivityName = fragmentTrack.activityName;
            UserTrackBean.mStartTime = fragmentTrack.startTimeUs;
            UserTrackBean.mFragmentName = fragmentTrack.fragmentName;
            // An unset end time is filled with the current uptime and stored on the fragment, so
            // later snapshots and a later save see that same end.
            if (fragmentTrack.endTimeUs <= 0L)
                fragmentTrack.endTimeUs = convertTime(SystemClock.uptimeMillis());
            if (fragmentTrack.endTimeUs - fragmentTrack.startTimeUs > 0L)
                UserTrackBean.mStayingTime = fragmentTrack.endTimeUs - fragmentTrack.startTimeUs;
            UserTrackBean.mFunctions = new ArrayList();
            if (fragmentTrack.functions != null && fragmentTrack.functions.size() > 0)
                UserTrackBean.mFunctions.addAll(fragmentTrack.functions);
        }
        else
        {
            if (currentActivityName == null)
                UserTrackBean.mActivityName = "Launcher";
            else
                UserTrackBean.mActivityName = currentActivityName;
            UserTrackBean.mFragmentName = "";
            UserTrackBean.mStartTime = pageStartTime;
            // Same rule for the activity page: the first snapshot fixes pageEndTime to now unless
            // an onStop has already set it.
            if (pageEndTime <= 0L)
                pageEndTime = convertTime(SystemClock.uptimeMillis());
            if (pageEndTime - pageStartTime > 0L)
                UserTrackBean.mStayingTime = pageEndTime - pageStartTime;
            UserTrackBean.mFunctions = new ArrayList();
            if (functions != null && functions.size() > 0)
                UserTrackBean.mFunctions.addAll(functions);
        }
        AgentContext.getInstance();
        UserTrackBean.mMemberId = UserCustom.getUserId();
        return UserTrackBean;
    }

    /**
     * True only when the thread is running and both the handler and the thread have a looper. Any
     * throwable during the check counts as not alive.
     */
    private boolean isWorkerAlive()
    {
        boolean flag;
        try
        {
            flag = handlerThread != null && handler != null && handlerThread.isAlive() && handler.getLooper() != null && handlerThread.getLooper() != null;
        }
        catch (Throwable throwable)
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Returns at most cacheLimit of the newest tracks, oldest first, copied under the list lock. A
     * limit of zero or less gives an empty array.
     */
    final UserTrackBean[] copyRecentTracks()
    {
        if (cacheLimit.get() <= 0)
            return new UserTrackBean[0];
        synchronized (userTracks)
        {
            UserTrackBean UserTrackBean[];
            // For example, with 25 stored tracks and a cache limit of 20, startPos is 5 and
            // indices 5 to 24 fill array slots 0 to 19.
            if (userTracks.size() > cacheLimit.get())
            {
                int startPos = userTracks.size() - cacheLimit.get();
                UserTrackBean = new UserTrackBean[cacheLimit.get()];
                for (int i = startPos; i < userTracks.size(); i++)
                    UserTrackBean[i - startPos] = (UserTrackBean) userTracks.get(i);
            } else
            {
                UserTrackBean = new UserTrackBean[userTracks.size()];
                userTracks.toArray(UserTrackBean);
            }
            return UserTrackBean;
        }
    }

    /**
     * Starts the worker thread. HandlerThread.getLooper waits until the thread has prepared its
     * looper and returns null if the thread is not alive, so the handler is created only for a
     * running looper.
     */
    final void startWorker()
    {
        try
        {
            handlerThread = new HandlerThread("BR-UserTrack-HandlerThread");
            handlerThread.start();
            if (handlerThread.getLooper() != null)
                handler = new WorkerHandler(handlerThread.getLooper());
        } catch (Exception e) {
            // On failure the handler may stay null, so isWorkerAlive reports false and posted
            // events are dropped.
            LogManager.getLogger().error("ut-handler startWorker error ", e);
            return;
        }
    }

    /**
     * Quits the looper and drops queued messages. The finally block nulls both fields even after
     * an exception, so postEvent stops sending and startWorker can build a fresh thread.
     */
    final void stopWorker()
    {

        try
        {
            if (handlerThread != null)
                handlerThread.quit();
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
        }catch (Exception e) {
            LogManager.getLogger().error("ut-handler stopWorker error ", e);
            return;
        }
        finally
        {
            handlerThread = null;
            handler = null;
        }

    }

    /**
     * Empties both track lists under their own locks, along with the fragment map and activity
     * functions. The drain counter, page times and activity name are left unchanged.
     */
    final void clearAll()
    {
        synchronized (userTracks)
        {
           userTracks.clear();
        }
        synchronized (uploadedTracks)
        {
            uploadedTracks.clear();
        }
        fragmentTracks.clear();
        functions.clear();
        currentHashCode = 0;
    }

    /**
     * Like copyRecentTracks, but also appends the page in progress, built as in buildCurrentTrack,
     * when that page has recorded functions. Any throwable stops the work and returns whatever
     * array was built up to that point.
     */
    final UserTrackBean[] getTracksWithCurrent()
    {
        UserTrackBean UserTrackBeans[] = new UserTrackBean[0];
        if (cacheLimit.get() <= 0)
            return UserTrackBeans;
       try
        {
            UserTrackBeans = copyRecentTracks();
            UserTrackBean currentTrack = new UserTrackBean();
            FragmentTrack fragmentTrack = fragmentTracks.get(currentHashCode);
            if (fragmentTrack != null)
            {
                if (fragmentTrack.activityName == null)
                    currentTrack.mActivityName = "Launcher";
                else
                    currentTrack.mActivityName = fragmentTrack.activityName;
                currentTrack.mStartTime = fragmentTrack.startTimeUs;
                currentTrack.mFragmentName = fragmentTrack.fragmentName;
                // Like buildCurrentTrack, this fixes an unset end time on the fragment to the
                // current uptime.
                if (fragmentTrack.endTimeUs <= 0L)
                    fragmentTrack.endTimeUs = convertTime(SystemClock.uptimeMillis());
                if (fragmentTrack.endTimeUs - fragmentTrack.startTimeUs > 0L)
                    currentTrack.mStayingTime = fragmentTrack.endTimeUs - fragmentTrack.startTimeUs;
                currentTrack.mFunctions = new ArrayList();
                if (fragmentTrack.functions != null && fragmentTrack.functions.size() > 0)
                    currentTrack.mFunctions.addAll(fragmentTrack.functions);
            } else
            {
                if (currentActivityName == null)
                    currentTrack.mActivityName = "Launcher";
                else
                    currentTrack.mActivityName = currentActivityName;
                currentTrack.mFragmentName = "";
                currentTrack.mStartTime = pageStartTime;
                if (pageEndTime <= 0L)
                    pageEndTime = convertTime(SystemClock.uptimeMillis());
                if (pageEndTime - pageStartTime > 0L)
                    currentTrack.mStayingTime = pageEndTime - pageStartTime;
                currentTrack.mFunctions = new ArrayList();
                if (functions != null && functions.size() > 0)
                    currentTrack.mFunctions.addAll(functions);
            }
            AgentContext.getInstance();
            currentTrack.mMemberId = UserCustom.getUserId();
            // The current page is only appended when it has recorded functions
            if (currentTrack.mFunctions == null || currentTrack.mFunctions.size() <= 0)
                return UserTrackBeans;
            // A full array drops its oldest entry: with 20 tracks and a limit of 20, entries 1 to
            // 19 shift into slots 0 to 18 and the current page goes into slot 19. Otherwise the
            // array grows by one.
            if (UserTrackBeans.length >= cacheLimit.get())
            {
                System.arraycopy(UserTrackBeans, 1, UserTrackBeans, 0, UserTrackBeans.length - 1);
            } else
            {
                UserTrackBean UserTrackBeans1[] = new UserTrackBean[UserTrackBeans.length + 1];
                System.arraycopy(UserTrackBeans, 0, UserTrackBeans1, 0, UserTrackBeans.length);
                UserTrackBeans = UserTrackBeans1;
            }
            UserTrackBeans[UserTrackBeans.length - 1] = currentTrack;
        }
        catch (Throwable throwable)
        {
        }
        return UserTrackBeans;
    }

    /**
     * Negative values are ignored. Unlike setUploadLimit, this method does not stop the service
     * when both limits reach zero.
     */
    final void setCacheLimit(int cacheLimitt)
    {
        if (cacheLimitt >= 0)
            cacheLimit.getAndSet(cacheLimitt);
    }

    /**
     * Negative values are ignored. If both limits are zero afterwards, the user-track service is
     * stopped.
     */
    final void setUploadLimit(int uploadLimitt)
    {
        if (uploadLimitt >= 0)
            uploadLimit.getAndSet(uploadLimitt);
        if (cacheLimit.get() == 0 && uploadLimit.get() == 0)
            AgentContext.getInstance().getUserTrackService().stop();
    }


    /**
     * Wraps the record in a one-entry bundle under the given key and sends it with the message
     * code. Liveness is checked before obtaining the message and again before sending, so a worker
     * stopped in between only costs the message.
     */
    private void postEvent(byte pivotId, String messageID,BaseRecord baseRecordt)
    {
        if (!isWorkerAlive())
            return;
        Message message = handler.obtainMessage(pivotId);
        Bundle bundle = new Bundle(1);
        bundle.putSerializable(messageID, baseRecordt);

        message.setData(bundle);
        if (isWorkerAlive())
            handler.sendMessage(message);
    }

    /**
     * When both limits are zero, events are dropped on the caller's thread without queuing a
     * message.
     */
    final void onActivityEvent(ActivityEvent activityevent)
    {
        if (getMaxLimit() > 0)
            postEvent(MSG_ACTIVITY, ACTIVITY_DATA_KEY, activityevent);
    }

    final void onFragmentEvent(FragmentEvent fragmentevent)
    {
        if (getMaxLimit() > 0)
            postEvent(MSG_FRAGMENT, FRAGMENT_DATA_KEY, fragmentevent);
    }

    final void onMethodEvent(MethodData methoddata)
    {
        if (getMaxLimit() > 0)
            postEvent(MSG_METHOD, METHOD_DATA_KEY, methoddata);
    }

    /**
     * Records only method type 5 at phase 0 as a function. A key of event name plus phase, for
     * example "onClick0", skips an event identical to the one just before it. The key is refreshed
     * for every non-null event, recorded or not.
     */
    private void handleMethodEvent(MethodData methodevent)
    {
        if (methodevent == null)
            return;
        if (methodevent.getMethodType() == 5 && methodevent.getPhase() == 0 && !lastMethodKey.equals((new StringBuilder()).append(methodevent.getEventName()).append(methodevent.getPhase()).toString()))
        {
            int count = 0;
            FragmentTrack fragmentTrack = null;
            String key = methodevent.getClassName();
            // Attribute the method to the last fragment whose name contains the calling class
            for (int index = 0; index < fragmentTracks.size(); index++)
            {
                FragmentTrack currentFragmentTrack = (FragmentTrack)fragmentTracks.valueAt(index);
                if (currentFragmentTrack != null && currentFragmentTrack.fragmentName != null && currentFragmentTrack.fragmentName.contains(key))
                {
                    count++;
                    fragmentTrack = currentFragmentTrack;
                }
            }

            // When a fragment matched, the function goes to that fragment's list; when none did,
            // it goes to the activity-level list.
            if (count > 0)
            {
                FragmentTrack currentFragmentTrack = (FragmentTrack)fragmentTracks.get(fragmentTrack.hashCode);
                if (currentFragmentTrack != null)
                    addFunction(convertTime(methodevent.getTimestamp()), methodevent.getClassName(), formatMethodName(methodevent), currentFragmentTrack.functions);
            } else
            {
                addFunction(convertTime(methodevent.getTimestamp()), methodevent.getClassName(), formatMethodName(methodevent), functions);
            }
        }
        lastMethodKey = "";
        lastMethodKey = (new StringBuilder()).append(methodevent.getEventName()).append(methodevent.getPhase()).toString();
    }

    /**
     * Tracks the activity page. A repeat of the previous name-and-phase key is ignored. Phase 0
     * onResume starts the page, and phase 1 onStop ends it, saves it and resets all page state.
     */
    private void handleActivityEvent(ActivityEvent activityevent)
    {
        if (activityevent == null)
            return;
        if (lastActivityKey.equals((new StringBuilder()).append(activityevent.getEventName()).append(activityevent.getPhase()).toString()))
            return;
        // Set for every event that is not a repeat, so the page saved on onStop is named after the
        // activity that stopped.
        currentActivityName = activityevent.getClassName();

        switch (activityevent.getPhase())
        {
            default:
                break;
            case 0:
                if (ActivityEvent.ON_RESUME.equals(activityevent.getEventName()))
                    pageStartTime = convertTime(activityevent.getTimestamp());
                // Only the create, pause, resume and stop callbacks become function records; other
                // phase-0 activity events only update the name.
                if (ActivityEvent.ON_CREATE.equals(activityevent.getEventName()) || ActivityEvent.ON_PAUSE.equals(activityevent.getEventName()) || ActivityEvent.ON_RESUME.equals(activityevent.getEventName()) || ActivityEvent.ON_STOP.equals(activityevent.getEventName()))
                    addFunction(convertTime(activityevent.getTimestamp()), activityevent.getClassName(), activityevent.getEventName(), functions);
                break;
            case 1:
                if (ActivityEvent.ON_STOP.equals(activityevent.getEventName()))
                {
                    pageEndTime = convertTime(activityevent.getTimestamp());
                    // The save must come before resetState, which clears the times and functions
                    // the save reads.
                    saveFragmentTrack(null);
                    resetState();
                }
                break;
        }
        lastActivityKey = "";
        lastActivityKey = (new StringBuilder()).append(activityevent.getEventName()).append(activityevent.getPhase()).toString();
    }

    /**
     * Returns the track stored under the fragment's hash code, creating and registering one with
     * an empty function list if none exists. The owning activity name is refreshed on every call.
     */
    private FragmentTrack getOrCreateFragmentTrack(FragmentEvent fragmentevent)
    {

         FragmentTrack fragmentTrack = (FragmentTrack)fragmentTracks.get(fragmentevent.getFragmentHashCode());
        if (fragmentTrack == null)
        {
           fragmentTrack = new FragmentTrack();
           fragmentTrack.hashCode = fragmentevent.getFragmentHashCode();
           fragmentTrack.fragmentName = fragmentevent.getFragmentName();
           fragmentTrack.functions = new ArrayList<>();
            if (fragmentTracks.size() >= 50)
                fragmentTracks.remove(0);
            fragmentTracks.put(fragmentevent.getFragmentHashCode(), fragmentTrack);
        }
       fragmentTrack.activityName = fragmentevent.getClassName();
        return fragmentTrack;

    }


    /**
     * Only phase-0 fragment events are handled. The fragment becomes the current one and its track
     * is fetched or created, then the event name decides whether a visible span starts (resume,
     * shown, hint true) or ends and is saved (hidden, hint false, pause while visible).
     */
    private void handleFragmentEvent(FragmentEvent fragmentevent)
    {
        FragmentTrack fragmentTrack;
        if (fragmentevent == null)
            return;
        if (fragmentevent.getPhase() == 0)
        {
            currentHashCode = fragmentevent.getFragmentHashCode();
            fragmentTrack = (FragmentTrack)fragmentTracks.get(fragmentevent.getFragmentHashCode());
            if (fragmentTrack == null)
            {
                fragmentTrack = new FragmentTrack();
                fragmentTrack.hashCode = fragmentevent.getFragmentHashCode();
                fragmentTrack.fragmentName = fragmentevent.getFragmentName();
                fragmentTrack.functions = new ArrayList<>();
                if (fragmentTracks.size() >= 50)
                    fragmentTracks.remove(0);
                fragmentTracks.put(fragmentevent.getFragmentHashCode(), fragmentTrack);
            }
            fragmentTrack.activityName = fragmentevent.getClassName();
            // Only create and resume become plain function records here; visibility changes are
            // recorded below with a "/true" or "/false" suffix.
            if (FragmentEvent.ON_CREATE.equals(fragmentevent.getEventName()) || FragmentEvent.ON_RESUME.equals(fragmentevent.getEventName()))
                addFunction(convertTime(fragmentevent.getTimestamp()), fragmentevent.getFragmentName(), fragmentevent.getEventName(), fragmentTrack.functions);
            if (FragmentEvent.ON_RESUME.equals(fragmentevent.getEventName()))
            {
                // The resume time is stored as the start in both cases; for a hint-driven
                // fragment, visibility still waits for setUserVisibleHint.
                fragmentTrack.startTimeUs = convertTime(fragmentevent.getTimestamp());
                // Fragments driven by the user visible hint get their visibility from that callback instead
                if (!fragmentTrack.userVisibleHint)
                {
                    fragmentTrack.visible = true;

                    return;
                }
            } else
            {
                if (FragmentEvent.ON_HIDDEN_CHANGED.equals(fragmentevent.getEventName()))
                {
                    if (!fragmentevent.isHidden())
                    {
                        fragmentTrack.startTimeUs = convertTime(fragmentevent.getTimestamp());
                        fragmentTrack.visible = true;
                        addFunction(convertTime(fragmentevent.getTimestamp()), fragmentevent.getFragmentName(), (new StringBuilder()).append(fragmentevent.getEventName()).append("/").append(fragmentevent.isHidden()).toString(), fragmentTrack.functions);

                        return;
                    } else
                    {
                        // Hiding saves the span without adding a function record for the hide
                        // itself.
                        fragmentTrack.endTimeUs = convertTime(fragmentevent.getTimestamp());
                        fragmentTrack.visible = false;
                        saveFragmentTrack(fragmentTrack);
                    }
                } else
                if (FragmentEvent.SET_USER_VISIBLE_HINT.equals(fragmentevent.getEventName()))
                {
                    // From now on this fragment counts as hint-driven for later resumes.
                    fragmentTrack.userVisibleHint = true;
                    if (fragmentevent.isUserVisibleHint())
                    {
                        fragmentTrack.startTimeUs = convertTime(fragmentevent.getTimestamp());
                        fragmentTrack.visible = true;
                        addFunction(convertTime(fragmentevent.getTimestamp()), fragmentevent.getFragmentName(), (new StringBuilder()).append(fragmentevent.getEventName()).append("/").append(fragmentevent.isUserVisibleHint()).toString(), fragmentTrack.functions);
                        return;
                    }
                    if (!fragmentevent.isUserVisibleHint())
                    {
                        fragmentTrack.endTimeUs = convertTime(fragmentevent.getTimestamp());
                        fragmentTrack.visible = false;
                        saveFragmentTrack(fragmentTrack);
                    }
                } else
                if (FragmentEvent.ON_PAUSE.equals(fragmentevent.getEventName()) && fragmentTrack != null && fragmentTrack.visible)
                {
                    // Pause ends the span only for a visible fragment, so a fragment already
                    // hidden is not saved twice.
                    fragmentTrack.endTimeUs = convertTime(fragmentevent.getTimestamp());
                    addFunction(convertTime(fragmentevent.getTimestamp()), fragmentevent.getFragmentName(), fragmentevent.getEventName(), fragmentTrack.functions);
                    saveFragmentTrack(fragmentTrack);
                }
            }
        }

    }

    /**
     * Returns the next batch of at most uploadLimit tracks, under the userTracks lock.
     * Evicted-but-undrained tracks in uploadedTracks come first. Otherwise reading continues from
     * pendingCount, which is then moved past what was returned. An upload limit of zero or less
     * gives an empty list.
     */
    final List<UserTrackBean> drainTracks()
    {
        ArrayList<UserTrackBean> list = new ArrayList<>();
        int uploadLmt = uploadLimit.get();
        if (uploadLmt <= 0)
            return list;
        synchronized (userTracks)
        {
            if (uploadedTracks.size() > 0)
            {
                // For example, with a limit of 5 and 8 kept-aside tracks, the first 5 are
                // returned, the other 3 are discarded by the clear below, and the drain position
                // resets to 0.
                if (uploadedTracks.size() > uploadLmt)
                {
                    for (int i = 0; i < uploadLmt; i++)
                        list.add(uploadedTracks.get(i));
                    pendingCount.getAndSet(0);
                } else
                {
                    list.addAll(uploadedTracks);
                    // The rest of the batch is filled from the head of userTracks. For example, a
                    // limit of 10 with 4 kept-aside tracks leaves 6, so the first 6 stored tracks
                    // are added and the drain position becomes 6.
                    int j = uploadLmt - uploadedTracks.size();
                    if (j > userTracks.size())
                    {
                        list.addAll(userTracks);
                        pendingCount.getAndSet(userTracks.size());
                    } else
                    {
                        for (int k = 0; k < j; k++)
                            list.add(userTracks.get(k));
                        pendingCount.getAndSet(j);
                    }
                }
                uploadedTracks.clear();
            } else
            {
                if (pendingCount.get() >= 0)
                    if (userTracks.size() - pendingCount.get() > uploadLmt)
                    {
                        // The loop starts at the current drain position and takes uploadLmt
                        // tracks.
                        int start = pendingCount.get();
                        // For example, with the drain position at 3, 20 stored tracks and a limit
                        // of 5, indices 3 to 7 are returned and the position becomes 8.
                        for (int l = start; l < start + uploadLmt; l++)
                            list.add(userTracks.get(l));
                        pendingCount.getAndSet(start + uploadLmt);
                    } else
                    {
                        // When at most uploadLimit tracks remain, all of them are returned and the
                        // position moves to the end of the list. A negative position with no
                        // kept-aside tracks returns an empty list.
                        for (int i1 = pendingCount.get(); i1 < userTracks.size(); i1++)
                            list.add(userTracks.get(i1));
                        pendingCount.getAndSet(userTracks.size());
                    }
            }
        }
        return list;
    }


    private static final int MAX_ITEMS = 50;

    /**
     * Message codes sent by the on-event methods and dispatched in WorkerHandler.handleMessage;
     * each is paired with the bundle key below.
     */
    private static final byte MSG_ACTIVITY = 1;
    private static final byte MSG_FRAGMENT = 2;
    private static final byte MSG_METHOD = 3;
    private static final String ACTIVITY_DATA_KEY = "activity_data";
    private static final String FRAGMENT_DATA_KEY = "fragment_data";
    private static final String METHOD_DATA_KEY = "method_data";

    /**
     * Hash code of the fragment last seen at phase 0; resetState and clearAll set it back to 0.
     */
    private int currentHashCode;
    /**
     * Activity-level page window in convertTime units; 0 means not set.
     */
    private long pageStartTime;
    private long pageEndTime;
    private String currentActivityName;
    /**
     * Event name plus phase of the last activity event handled, used to skip an immediate repeat.
     */
    private volatile String lastActivityKey;
    private volatile String lastMethodKey;
    // Number of tracks at the head of userTracks that have already been drained for upload
    private volatile AtomicInteger pendingCount;
    /**
     * Cap on tracks returned to readers; it also feeds getMaxLimit.
     */
    private AtomicInteger cacheLimit;
    /**
     * Cap on tracks per drainTracks batch; zero disables draining and keeping evicted tracks
     * aside.
     */
    private AtomicInteger uploadLimit;
    /**
     * Saved tracks, oldest first, capped at getMaxLimit; it also serves as the lock for the drain
     * counter and uploadedTracks.
     */
    private final List<UserTrackBean> userTracks;
    private final List<UserTrackBean> uploadedTracks;
    private SparseArray<FragmentTrack> fragmentTracks;
    /**
     * Function records for the activity page that are not attributed to any fragment.
     */
    private List<FunctionBean> functions;
    private Handler handler;
    private HandlerThread handlerThread;

}
