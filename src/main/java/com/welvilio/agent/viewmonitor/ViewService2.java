/*
 * Gathers activity, fragment, method-call, request, network and H5 page events on one background
 * HandlerThread and turns them into bounded caches of method, network and thread records. The send
 * methods post each event as a Message; ViewHandler dispatches it on the worker, where type-0
 * start records wait in string-keyed pending maps until a type-1 end record completes them.
 * Recording opens at an activity start and closes once the activity has ended with no fragment
 * open, which also flushes open requests. buildSnapshot closes whatever is still pending and
 * filters the caches to a time window. Events posted while no worker is alive are dropped.
 */
package com.welvilio.agent.viewmonitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.android.business.entity.ActivityResultBean;
import com.welvilio.agent.android.business.entity.MethodInfoBean;
import com.welvilio.agent.android.business.entity.NetworkInfoBean;
import com.welvilio.agent.android.business.entity.ReceivedData;
import com.welvilio.agent.android.business.entity.SnapshotBean;
import com.welvilio.agent.android.business.entity.ThreadInfoBean;
import com.welvilio.agent.android.engine.network.websocket.WebSocketMessage;
import com.welvilio.agent.appstate.AppState;
import com.google.gson.Gson;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.data.HttpRequestInfo;
import com.welvilio.agent.device.DeviceInfoManager;
import com.welvilio.agent.fragment.FragmentEvent;
import com.welvilio.agent.interact.NetworkData;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.model.BaseRecord;
import com.welvilio.agent.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 管理采样回来的业务数据
 * 由于业务数据比较复杂, 有Activity, Fragment, Method, Request, Network, H5页面等信息
 * 为了方便收集和使用, 所以通过使用一个独立的线程来管理收集各个分散的数据, 并且归集起来提供给其他流程使用
 * <p/>
 * <p>会有多个方法调用到这个类, 传递过来的事件和数据会被缓存在队列中等待线程的处理<p>
 * <p>处理的数据会分为 Activity, Fragment, request, 方法调用等形式根据情况进行转换和保存. 最终会以固定类型的数据提供给其他流程使用<p>
 */
public final class ViewService2 {
    /**
     * Codes carried in Message.what; ViewHandler's switch routes each one to its handler, so a new
     * event kind needs both a code here and a case there.
     */
    private static final byte MSG_ACTIVITY = 1;
    private static final byte MSG_FRAGMENT = 2;
    private static final byte MSG_CLEAR = 3;
    private static final byte MSG_REQUEST = 4;
    private static final byte MSG_NETWORK = 5;
    private static final byte MSG_H5_PAGE = 6;

    /**
     * Cap checked before each insert in recordThreadInfo, addNetworkInfo, matchRequestCache,
     * cacheMethod and cacheMethodAt. At 100 entries one is evicted first: the head of a list, or
     * the first key a map iterator yields. A full cache therefore stays at 100.
     */
    private static final int MAX_CACHE_SIZE = 100;
    private HandlerThread workerThread;
    private Handler handler;

    /**
     * Start time of the latest activity start or restart event. While it is 0, isFiltered rejects
     * every record. Once set, end records and network matches whose start lies before it are not
     * cached.
     */
    private long activityTime;// activity开始计时时间
    /**
     * Fragments shown but not yet ended in the current activity. When it falls to 0 or below,
     * pending requests are flushed. Once the activity has also finished, isFiltered starts
     * rejecting records.
     */
    private volatile AtomicInteger pendingFragments = new AtomicInteger(0); //待处理的Fragment个数
    /**
     * Set by the first fragment start event so that later visible events are not counted a second
     * time; only clearCaches resets it.
     */
    private boolean fragmentStarted;
    /**
     * Set by the activity end record; together with pendingFragments at or below 0 it makes
     * isFiltered reject further records. Only clearCaches sets it back.
     */
    private boolean activityFinished; //Activity是否已结束
    private Gson gson = new Gson();

    /**
     * Activity results and H5 page data live here; this class only forwards lifecycle events, app
     * state changes and result queries to it.
     */
    private com.welvilio.agent.viewmonitor.ViewService activityCache = new com.welvilio.agent.viewmonitor.ViewService();
    private FragmentService fragmentCache = new FragmentService();

    /**
     * Only InstanceHolder creates the instance, and the JVM initialises that holder class on the
     * first getInstance call.
     */
    private ViewService2() {}

    public static ViewService2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * If the looper is null or construction throws, handler stays unset. isWorkerAlive then
     * reports false, and every send call is silently dropped.
     */
    public final void startWorker() {
        try {
            workerThread = new HandlerThread("BR-View-HandlerThread");
            workerThread.start();
            if (workerThread.getLooper() != null) {
                handler = new ViewHandler(workerThread.getLooper());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.getLogger().error("view-handler startWorker error ", e);
        }
    }

    /**
     * Quitting the looper and removing queued messages discards events not yet handled. The
     * finally block nulls both fields even when quit throws, so later sends are ignored.
     */
    public final void stopWorker() {
        try {
            if (workerThread != null) {
                workerThread.quit();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.getLogger().error("view-handler stopWorker error ", e);
        } finally {
            workerThread = null;
            handler = null;
        }
    }

    final void setActivityEnabled(boolean enabled) {
        activityCache.setH5Switch(enabled);
    }

    final void setActivityCount(int activityCount) {
        activityCache.setSlowLoadThreshold(activityCount);
    }

    /**
     * Only FOREGROUND and BACKGROUND change the activity cache; any other state is ignored.
     */
    final void onAppStateChanged(AppState state) {
        if (state == AppState.FOREGROUND) {
            activityCache.resume();
        } else if (state == AppState.BACKGROUND) {
            activityCache.pause();
        }
    }

    /**
     * 缓存Activity生命周期事件
     *
     * @param data 通过SDK采集获得的数据
     */
    final void sendActivity(ActivityEvent data) {
        sendMessage(MSG_ACTIVITY, data);
    }

    /**
     * 缓存Fragment生命周期事件
     *
     * @param data 通过SDK采集获得的数据
     */
    final void sendFragment(FragmentEvent data) {
        sendMessage(MSG_FRAGMENT, data);
    }

    /**
     * 缓存方法调用事件
     *
     * @param data 通过SDK采集获得的数据
     */
    final void sendRequest(MethodData data) {
        sendMessage(MSG_REQUEST, data);
    }

    /**
     * 发送网络状态相关的数据
     *
     * @param data 封装好的网络请求数据
     */
    final void sendNetwork(HttpRequestInfo data) {
        // The worker receives a new NetworkData rather than the HttpRequestInfo itself.
        // matchNetwork later pairs it with a pending request through loadUrl or url joined with
        // uuid.
        NetworkData networkData = new NetworkData();
        networkData.loadUrl = data.getLoadUrl();
        networkData.url = data.getUrl();
        networkData.uuid = data.getUuid();
        networkData.threadId = data.getThreadId();
        networkData.startTimeUs = data.getStartTime();
        networkData.endTimeUs = data.getEndTime();
        sendMessage(MSG_NETWORK, networkData);
    }

    /**
     * 收集H5页面相关信息
     *
     * @param msg WebSocket的回调信息, 需要将json字符串转为Bean
     */
    final void handleH5Message(WebSocketMessage msg) {
        // Runs on the caller's thread, not the worker. Malformed JSON makes Gson throw, and that
        // exception reaches the caller.
        ReceivedData data = gson.fromJson(msg.getText(), ReceivedData.class);
        if (null == data || data.getPD() == null) {
            LogManager.getLogger().debug("ViewService H5Page receivedData is %s", data);
            return;
        }
        ReceivedData.PDBean pdBean = data.getPD();
        String url = pdBean.getUrl();
        // A page without a url is rejected like one with an unsupported scheme.
        if (url != null && (url.startsWith("https:") || url.startsWith("http:") || url.startsWith("file:"))) {
            // Timestamps are rebased before posting, so the worker only ever sees the uptime-based
            // values.
            updateH5Time(pdBean);
            sendMessage(MSG_H5_PAGE, pdBean);
        } else {
            LogManager.getLogger().debug("ViewService H5Page url is verify false %s", pdBean.getUrl());
        }
    }

    /**
     * Moves ns from a wall-clock base to an uptime base by keeping its age: afterNS = upTime -
     * (curTime - ns). With curTime 10,000, ns 9,200 and upTime 5,000, ns becomes 4,200. lee is
     * treated as an offset from ns, so a lee of 300 becomes 4,500, stored through an int cast.
     */
    private static void updateH5Time(ReceivedData.PDBean pdBean) {
        long curTime = System.currentTimeMillis();
        long upTime = SystemClock.uptimeMillis();
        long beforeNS = pdBean.getNs();
        long beforeLEE = pdBean.getLee();
        long afterNS = upTime - (curTime - beforeNS);
        pdBean.setNs(afterNS);
        pdBean.setLee((int) (afterNS + beforeLEE));
        LogManager.getLogger().debug("ViewService H5Page updateTime before ns %s, lee %s, curTime %s, upTime %s, after ns %s, lee %s, agentStartTime %s.",
                beforeNS, beforeLEE, curTime, upTime, pdBean.getNs(), pdBean.getLee(), TimeUtils.getInstance().getAgentStartTime());
    }

    /**
     * Besides resetting pairing state and caches, this also clears the stored results in the
     * activity cache.
     */
    final void clearAll() {
        clearCaches();
        activityCache.clearResults();
    }

    /**
     * Resets the gating state: with activityTime back at 0, isFiltered rejects every record until
     * the next activity start event. Pending starts are all discarded, along with completed
     * method, request and network entries and thread entries.
     */
    final void clearCaches() {
        activityTime = 0;
        activityFinished = false;
        fragmentStarted = false;
        pendingFragments.set(0);
        activityCache.reset();
        fragmentCache.clearFragments();
        if (pendingMethods.size() > 0) {
            pendingMethods.clear();
        }
        if (methodInfos != null && methodInfos.size() > 0) {
            methodInfos.clear();
        }
        if (threadInfos.size() > 0) {
            threadInfos.clear();
        }
        if (pendingRequests.size() > 0) {
            pendingRequests.clear();
        }
        if (networkInfos != null && networkInfos.size() > 0) {
            networkInfos.clear();
        }
        if (requestMethods.size() > 0) {
            requestMethods.clear();
        }
    }

    /**
     * Events are dropped without logging when the worker is not alive. Otherwise they are handled
     * one at a time on the worker thread, in posting order.
     */
    private void sendMessage(byte what, Object object) {
        if (isWorkerAlive()) {
            Message msg = handler.obtainMessage(what);
            msg.obj = object;
            handler.sendMessage(msg);
        }
    }

    final ActivityResultBean getCurrentActivity() {
        return activityCache.getCurrentActivity();
    }

    final ActivityResultBean.FragmentResultBean getFragmentResult() {
        return fragmentCache.getVisibleFragment();
    }

    final List<ActivityResultBean.FragmentResultBean> getFragmentResults() {
        return fragmentCache.getFragmentResults();
    }

    final List<ActivityResultBean> getActivityResults() {
        return activityCache.takeResults();
    }

    final List<ActivityResultBean> getActivityHistory() {
        return activityCache.drainResults();
    }

    private FragmentService getFragmentCache() {
        return fragmentCache;
    }

    /**
     * Any Throwable raised during the check counts as not alive.
     */
    private boolean isWorkerAlive() {
        boolean isAlive = false;
        try {
            isAlive = workerThread != null && handler != null && workerThread.isAlive() && workerThread.getLooper() != null && handler.getLooper() != null;
        } catch (Throwable ignored) {
        }
        return isAlive;
    }

    /**
     * 保存阻塞未处理的方法
     */
    private final Map<String, BaseRecord> pendingMethods = new ConcurrentHashMap<String, BaseRecord>();
    /**
     * Start records of requests (status 1), keyed by url plus className2. A request end record
     * reads them without removing them; matchNetwork or flushRequests consumes them.
     */
    private final Map<String, MethodData> pendingRequests = new ConcurrentHashMap<String, MethodData>();
    /**
     * Completed request method records, stored under the same url plus className2 key.
     * matchRequestMethod removes each one when a snapshot uses it.
     */
    private final Map<String, MethodInfoBean> requestMethods = new ConcurrentHashMap<String, MethodInfoBean>();
    /**
     * One entry per value of a record's getEndTime. buildMethodInfo stores that same value as
     * mThreadId, which is how getThreadInfos links methods to threads.
     */
    private final Map<Long, ThreadInfoBean> threadInfos = new ConcurrentHashMap<Long, ThreadInfoBean>();
    /**
     * Synchronized lists still need an explicit lock on the list while iterating, which
     * getMethodInfos and getNetworkInfos take.
     */
    private final List<MethodInfoBean> methodInfos = Collections.synchronizedList(new ArrayList<MethodInfoBean>());
    private final List<NetworkInfoBean> networkInfos = Collections.synchronizedList(new ArrayList<NetworkInfoBean>());

    /**
     * Order matters here. activityTime is set before handleMethod, so the start event itself
     * passes isFiltered. activityFinished is set only after handleMethod, so the end event can
     * still complete its pending start.
     */
    private void handleActivity(ActivityEvent event) {
        if (event == null) {
            return;
        }
        // Type 0 marks a start record; the lifecycle phase names are compared against
        // getThreadName.
        if (event.getType() == 0 && (ActivityEvent.START_METHOD.equals(event.getThreadName()) || ActivityEvent.RESTART_METHOD.equals(event.getThreadName()))) {
            activityTime = event.getStartTime(); //Activity开始时开始计时
        }
        activityCache.handleActivityEvent(event);
        handleMethod(event);
        // When no fragment is open, the activity end closes recording: every pending request
        // becomes an unfinished network entry ending at this event's start time.
        if (ActivityEvent.END_METHOD.equals(event.getThreadName()) &&
                1 == event.getType()) {
            activityFinished = true;
            if (pendingFragments.get() <= 0) {
                flushRequests(event.getStartTime()); //Activity结束时进行收尾操作
            }
        }
    }

    /**
     * Counts open fragments. A start event increments the count and sets fragmentStarted; a
     * visible event increments it only if no start event has been seen since the last clearCaches.
     * The end event decrements after handleMethod, so it still pairs first. Example: with 2
     * fragments open after the activity ended, the first fragment end leaves 1 and flushes
     * nothing. The second leaves 0 and flushes pending requests at its start time.
     */
    private void handleFragment(FragmentEvent event) {
        if (event == null) {
            return;
        }
        fragmentCache.onFragmentEvent(event);
        if (event.getType() == 0 && FragmentEvent.START_METHOD.equals(event.getThreadName())) {
            pendingFragments.incrementAndGet(); //记录Activity中正在显示的Fragment个数
            fragmentStarted = true;
        } else if (event.getType() == 0 && FragmentEvent.VISIBLE_METHOD.equals(event.getThreadName())) {
            if (!fragmentStarted) {
                pendingFragments.incrementAndGet(); //记录Activity中正在显示的Fragment个数
            }
        }
        handleMethod(event);
        if (1 == event.getType() && FragmentEvent.END_METHOD.equals(event.getThreadName())) {
            pendingFragments.decrementAndGet(); //记录Activity中正在显示的Fragment个数
            if (pendingFragments.get() <= 0) {
                flushRequests(event.getStartTime());
            }
        }
    }

    private void handleH5Page(ReceivedData.PDBean chunk) {
        activityCache.onH5PageData(chunk);
    }

    /**
     * Pairs start and end records. Status 1 marks a request: it is cast to MethodData and keyed by
     * url plus className2. Other records are keyed by name, className, the fragment id for
     * fragments, threadName and getEndTime; name "n", className "c", threadName "t" and getEndTime
     * 12 give "nct12". Type 0 stores the start unless the key exists, so a duplicate start keeps
     * the first. Type 1 caches a completed record only when the end starts at or after
     * activityTime. Other types are ignored.
     */
    private void handleMethod(BaseRecord event) {
        if (isFiltered(event)) {
            return;
        }
        switch (event.getType()) {
            case 0:
                if (event != null) {
                    if (event.getStatus() == 1) {
                        MethodData data = (MethodData) event;
                        String key = data.getUrl() + data.getClassName2();
                        if (!pendingRequests.containsKey(key)) {
                            pendingRequests.put(key, data);
                        }
                    } else {
                        String key = "";
                        if (event instanceof FragmentEvent) {
                            key = event.getName() + event.getClassName() + ((FragmentEvent) event).getFragmentId() + event.getThreadName() + event.getEndTime();
                        } else {
                            key = event.getName() + event.getClassName() + event.getThreadName() + event.getEndTime();
                        }
                        if (!pendingMethods.containsKey(key)) {
                            pendingMethods.put(key, event);
                        }
                    }
                }
                break;

            case 1:
                if (event != null) {
                    if (event.getStatus() == 1) {
                        MethodData opMethod = (MethodData) event;
                        String key = opMethod.getUrl() + opMethod.getClassName2();
                        MethodData bmh = pendingRequests.get(key);
                        if (bmh != null) {
                            // The request start stays in pendingRequests, so a later network
                            // completion or flushRequests can still consume it.
                            if (event.getStartTime() >= activityTime) {
                                recordThreadInfo(bmh);
                                matchRequestCache(bmh, opMethod);
                            }
                        }
                    } else {
                        String key = "";
                        if (event instanceof FragmentEvent) {
                            key = event.getName() + event.getClassName() + ((FragmentEvent) event).getFragmentId() + event.getThreadName() + event.getEndTime();
                        } else {
                            key = event.getName() + event.getClassName() + event.getThreadName() + event.getEndTime();
                        }
                        BaseRecord bmh = pendingMethods.get(key);
                        if (bmh != null) {
                            // The start is removed before the time check, so one that predates the
                            // current activity does not linger.
                            pendingMethods.remove(key);
                            if (event.getStartTime() >= activityTime) {
                                recordThreadInfo(bmh);
                                cacheMethod(bmh, event);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * && binds tighter than ||. The check rejects when no activity has started, or when the
     * activity has ended and no fragment is still open.
     */
    private boolean isFiltered(BaseRecord event) {
        if (activityTime == 0 || activityFinished && pendingFragments.get() <= 0) {
            LogManager.getLogger().debug("ViewService handleMethod filter data is %s", event);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The name is the short className, or the short name when className is empty, plus "/" and
     * threadName. The end comes from the end record's start time, else from eventTime when it is
     * nonzero. A zero-length span is widened by 1000 on each side, so 5,000,000 to 5,000,000
     * becomes 4,999,000 to 5,001,000.
     */
    private MethodInfoBean buildMethodInfo(BaseRecord event, BaseRecord end, long eventTime) {
        MethodInfoBean mib = new MethodInfoBean();
        mib.mStartTimeUs = toAgentTime(event.getStartTime());
        if (!StringUtils.isEmpty(event.getClassName())) {
            mib.mName = StringUtils.getShortName(event.getClassName()) + "/" + event.getThreadName();
        } else {
            mib.mName = StringUtils.getShortName(event.getName()) + "/" + event.getThreadName();
        }
        // This is the same value threadInfos is keyed by, so getThreadInfos can find this record's
        // thread entry.
        mib.mThreadId = event.getEndTime();
        if (event.getStatus() == 1) {
            mib.mRequestUrl = ((MethodData) event).getUrl();
        }
        mib.mRequestGuid = "";
        mib.mResponseGuid = "";
        mib.mMethodType = event.getStatus();
        if (end != null) {
            mib.mEndTimeUs = toAgentTime(end.getStartTime());
        } else if (eventTime != 0) {
            mib.mEndTimeUs = toAgentTime(eventTime);
        }
        long beforeStartTime = mib.mStartTimeUs;
        long beforeEndTime = mib.mEndTimeUs;
        if (beforeStartTime == beforeEndTime) {
            mib.mStartTimeUs = beforeStartTime - 1000;
            mib.mEndTimeUs = beforeEndTime + 1000;
        }
        return mib;
    }

    /**
     * Both times stay 0; name, id and type come from getMessage, getEndTime and getLevel.
     */
    private ThreadInfoBean toThreadInfo(BaseRecord event) {
        ThreadInfoBean ti = new ThreadInfoBean();
        ti.mStartTimeUs = 0;
        ti.mEndTimeUs = 0;
        ti.mName = event.getMessage();
        ti.mId = event.getEndTime();
        ti.mType = event.getLevel();
        return ti;
    }

    /**
     * The first record seen for an id wins; later ones return early. At the cap, one existing
     * entry is evicted first. Any exception is swallowed, so recording a thread never interrupts
     * pairing.
     */
    private void recordThreadInfo(BaseRecord event) {
        if (event == null) {
            return;
        }
        try {
            long tId = event.getEndTime();
            if (threadInfos.containsKey(tId)) {
                return;
            }
            ThreadInfoBean ti = toThreadInfo(event);
            synchronized (threadInfos) {
                if (threadInfos.size() >= MAX_CACHE_SIZE) {
                    Iterator<Long> iterator = threadInfos.keySet().iterator();
                    long firstkey = iterator.next();
                    threadInfos.remove(firstkey);
                }
                threadInfos.put(event.getEndTime(), ti);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Looks up the pending request under loadUrl plus uuid, then under url plus uuid, with uuid
     * taking the place of className2. The last key tried is removed whether or not a request was
     * found, so a start pairs with at most one network completion. A match is cached only when the
     * request started at or after activityTime.
     */
    private void matchNetwork(NetworkData data) {
        if (isFiltered(data)) {
            return;
        }
        String cacheKey = data.loadUrl + data.uuid;
        MethodData bmh = pendingRequests.get(cacheKey);
        if (bmh == null) {
            cacheKey = data.url + data.uuid;
            bmh = pendingRequests.get(cacheKey);
        }
        pendingRequests.remove(cacheKey);
        if (bmh != null && bmh.getStartTime() >= activityTime) {
            LogManager.getLogger().debug("ViewService NetworkInfo match success. url is %s.", bmh.getUrl());
            addNetworkInfo(bmh, data, 0);
        } else {
            LogManager.getLogger().debug("ViewService NetworkInfo match fail, activity ct is %s, beforeNet %s. afterNet %s", activityTime, bmh, data);
        }
    }

    /**
     * Only request starts (status 1) are kept. With a NetworkData, the entry is a finished
     * response ending at the network end time. Otherwise it is unfinished and ends at eventTime,
     * or at the current uptime when eventTime is 0. In both cases uuid holds the request's
     * className2.
     */
    private void addNetworkInfo(BaseRecord beforeEvent, BaseRecord afterEvent, long eventTime) {
        if (beforeEvent == null || beforeEvent.getStatus() != 1) {
            return;
        }
        NetworkInfoBean ni = new NetworkInfoBean();
        if (afterEvent != null && afterEvent instanceof NetworkData) {
            NetworkData anet = (NetworkData) afterEvent;
            ni.loadUrl = anet.loadUrl;
            ni.url = anet.url;
            ni.startTimeUs = toAgentTime(beforeEvent.getStartTime());
            ni.endTimeUs = toAgentTime(anet.endTimeUs);
            ni.isResponse = true;
            ni.uuid = ((MethodData) beforeEvent).getClassName2();
        } else {
            MethodData bnet = (MethodData) beforeEvent;
            ni.loadUrl = bnet.getUrl();
            ni.url = bnet.getUrl();
            ni.startTimeUs = toAgentTime(beforeEvent.getStartTime());
            ni.endTimeUs = toAgentTime(0 == eventTime ? SystemClock.uptimeMillis() : eventTime);
            ni.isResponse = false;
            ni.uuid = bnet.getClassName2();
        }
        synchronized (networkInfos) {
            if (networkInfos.size() >= MAX_CACHE_SIZE) {
                networkInfos.remove(0);
            }
            networkInfos.add(ni);
        }
    }

    /**
     * Stores under the url plus className2 key that getNetworkInfos later rebuilds from loadUrl
     * plus uuid. A network entry therefore finds its request method only when those strings match.
     */
    private void matchRequestCache(MethodData bmh, MethodData ameh) {
        if (bmh == null || ameh == null) {
            return;
        }
        MethodInfoBean mib = buildMethodInfo(bmh, ameh, 0);
        synchronized (requestMethods) {
            if (requestMethods.size() >= MAX_CACHE_SIZE) {
                Iterator<String> it = requestMethods.keySet().iterator();
                String key = it.next();
                requestMethods.remove(key);
            }
            String key = bmh.getUrl() + bmh.getClassName2();
            requestMethods.put(key, mib);
        }
    }

    /**
     * Completes a method whose end is the end record's start time; the list keeps the latest 100
     * by dropping its head.
     */
    private void cacheMethod(BaseRecord bm, BaseRecord em) {
        if (bm == null || em == null) {
            return;
        }
        MethodInfoBean mib = buildMethodInfo(bm, em, 0);
        synchronized (methodInfos) {
            if (methodInfos.size() >= MAX_CACHE_SIZE) {
                methodInfos.remove(0);
            }
            methodInfos.add(mib);
        }
    }

    /**
     * Closes a still-open method at eventTime instead of at an end record.
     */
    private void cacheMethodAt(BaseRecord event, long eventTime) {
        if (event == null) {
            return;
        }
        MethodInfoBean mib = buildMethodInfo(event, null, eventTime);
        synchronized (methodInfos) {
            if (methodInfos.size() >= MAX_CACHE_SIZE) {
                methodInfos.remove(0);
            }
            methodInfos.add(mib);
        }
    }

    /**
     * Uses the same keys and first-start-wins rule as handleMethod's type 0 branch, but without
     * the isFiltered check.
     */
    private void cacheStartData(BaseRecord event) {
        if (event == null) {
            return;
        }
        if (event.getStatus() == 1) {
            MethodData data = (MethodData) event;
            String key = data.getUrl() + data.getClassName2();
            if (!pendingRequests.containsKey(key)) {
                pendingRequests.put(key, data);
            }
        } else {
            String key = "";
            if (event instanceof FragmentEvent) {
                key = event.getName() + event.getClassName() + ((FragmentEvent) event).getFragmentId() + event.getThreadName() + event.getEndTime();
            } else {
                key = event.getName() + event.getClassName() + event.getThreadName() + event.getEndTime();
            }
            if (!pendingMethods.containsKey(key)) {
                pendingMethods.put(key, event);
            }
        }
    }

    /**
     * Same pairing as handleMethod's type 1 branch, without isFiltered. It returns early when no
     * start is pending or when the end predates activityTime.
     */
    private void matchEndData(BaseRecord event) {
        if (event == null) {
            return;
        }
        if (event.getStatus() == 1) {
            MethodData opMethod = (MethodData) event;
            String key = opMethod.getUrl() + opMethod.getClassName2();
            MethodData bmh = pendingRequests.get(key);
            if (bmh == null) {
                return;
            }
            if (event.getStartTime() < activityTime) {
                return;
            }
            recordThreadInfo(bmh);
            matchRequestCache(bmh, opMethod);
        } else {
            String key = "";
            if (event instanceof FragmentEvent) {
                key = event.getName() + event.getClassName() + ((FragmentEvent) event).getFragmentId() + event.getThreadName() + event.getEndTime();
            } else {
                key = event.getName() + event.getClassName() + event.getThreadName() + event.getEndTime();
            }
            BaseRecord bmh = pendingMethods.get(key);
            if (bmh == null) {
                return;
            }
            pendingMethods.remove(key);
            if (event.getStartTime() < activityTime) {
                return;
            }
            recordThreadInfo(bmh);
            cacheMethod(bmh, event);
        }
    }

    // 以指定时间结束所有未结束的方法并缓存
    private void flushPendingMethods(long eventTime) {
        // Drains the map: each open method is closed at eventTime and removed through the
        // iterator. Locking the map only excludes other code that locks the same object.
        if (pendingMethods.isEmpty()) {
            return;
        }
        synchronized (pendingMethods) {
            Iterator<Map.Entry<String, BaseRecord>> it = pendingMethods.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, BaseRecord> entry = it.next();
                BaseRecord value = entry.getValue();
                if (value != null) {
                    recordThreadInfo(value);
                    cacheMethodAt(value, eventTime);
                }
                it.remove();
            }
        }
    }

    /**
     * Afterwards every pending request has become an unfinished network entry and been removed, so
     * a network completion arriving later finds nothing to pair with. If an exception occurs, it
     * is printed and the rest of the map is left as is.
     */
    private void flushRequests(long eventTime) {
        if (pendingRequests.isEmpty()) {
            return;
        }
        try {
            synchronized (pendingRequests) {
                Iterator<Map.Entry<String, MethodData>> it = pendingRequests.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, MethodData> entry = it.next();
                    MethodData value = entry.getValue();
                    if (value != null) {
                        LogManager.getLogger().debug("ViewService addNetworkCache need add ct %s, st %s, beforemi %s. ast %s",
                                activityTime, eventTime, value, TimeUtils.getInstance().getAgentStartTime());
                        recordThreadInfo(value);
                        addNetworkInfo(value, null, eventTime);
                    }
                    it.remove();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pending methods and requests are closed at the current uptime first, so open work appears in
     * the snapshot. The window bounds are compared directly with the toAgentTime values in the
     * caches. Network entries are gathered before threads because matchRequestMethod appends
     * request methods to mil, and those methods' threads must be included.
     */
    final SnapshotBean buildSnapshot(long startTimeUs, long endTimeUs) {
        SnapshotBean snapshot = new SnapshotBean();
        long now = SystemClock.uptimeMillis();
        flushPendingMethods(now);
        flushRequests(SystemClock.uptimeMillis());
        List<MethodInfoBean> mil = getMethodInfos(startTimeUs, endTimeUs);
        List<NetworkInfoBean> nil = getNetworkInfos(startTimeUs, endTimeUs, mil);
        List<ThreadInfoBean> til = getThreadInfos(mil);
        snapshot.mMethodInfo = mil;
        snapshot.mNetworkInfo = nil;
        snapshot.mThreadInfo = til;
        snapshot.mDeviceStateInfo = DeviceInfoManager.getInstance().getDeviceStateInfo();
        snapshot.mNetworkStandard = DeviceInfoManager.getInstance().getCarrierName();
        return snapshot;
    }

    /**
     * Walks mil in order and adds each thread entry at most once. Methods whose id has no entry,
     * for example because it was evicted at the cap, contribute nothing.
     */
    private List<ThreadInfoBean> getThreadInfos(List<MethodInfoBean> mil) {
        synchronized (threadInfos) {
            long tid;
            List<ThreadInfoBean> tilr = new ArrayList<ThreadInfoBean>();
            for (MethodInfoBean mib : mil) {
                tid = mib.mThreadId;
                ThreadInfoBean ti = threadInfos.get(tid);
                if (ti != null && !tilr.contains(ti)) {
                    tilr.add(ti);
                }
            }
            return tilr;
        }
    }

    /**
     * Keeps entries that end inside the window or start inside it: with a window of 100 to 200,
     * spans 50 to 150 and 150 to 250 are both kept. The cache itself is not changed.
     */
    private List<MethodInfoBean> getMethodInfos(long startTimeUs, long endTimeUs) {
        long beforeStartTime, beforeEndTime;
        List<MethodInfoBean> mil = new ArrayList<MethodInfoBean>();
        if (methodInfos.isEmpty()) {
            return mil;
        }
        synchronized (methodInfos) {
            for (MethodInfoBean mib : methodInfos) {
                beforeStartTime = mib.mStartTimeUs;
                beforeEndTime = mib.mEndTimeUs;
                // 方法的执行时间与指定时间段有交集
                if (beforeStartTime <= startTimeUs && beforeEndTime > startTimeUs && beforeEndTime <= endTimeUs ||
                        beforeStartTime >= startTimeUs && beforeEndTime <= endTimeUs ||
                        beforeStartTime < endTimeUs && beforeEndTime >= endTimeUs && beforeStartTime >= startTimeUs) {
                    mil.add(mib);
                } else {
                    LogManager.getLogger().debug("ViewService getMethodInfoList filter ct %s st %s mi %s.",
                            startTimeUs, endTimeUs, mib);
                }
            }
        }
        return mil;
    }

    /**
     * Uses a looser overlap test than getMethodInfos, which also keeps an entry spanning the whole
     * window. An entry is returned only if matchRequestMethod finds its request method in the
     * window. An unfinished entry is returned as a copy with its end clipped to endTimeUs, leaving
     * the cached entry untouched.
     */
    private List<NetworkInfoBean> getNetworkInfos(long startTimeUs, long endTimeUs, List<MethodInfoBean> methodInfos) {
        List<NetworkInfoBean> nil = new ArrayList<NetworkInfoBean>();
        if (networkInfos.isEmpty()) {
            return nil;
        }
        synchronized (networkInfos) {
            long beforeStartTime, beforeEndTime;
            for (NetworkInfoBean ni : networkInfos) {
                beforeStartTime = ni.startTimeUs;
                beforeEndTime = ni.endTimeUs;
                if (beforeStartTime <= startTimeUs && beforeEndTime > startTimeUs ||
                        beforeStartTime >= startTimeUs && beforeEndTime <= endTimeUs ||
                        beforeStartTime < endTimeUs && beforeEndTime >= endTimeUs) {
                    String urluuid = ni.loadUrl + ni.uuid;
                    if (matchRequestMethod(urluuid, startTimeUs, endTimeUs, methodInfos)) {
                        if (!ni.isResponse) {
                            NetworkInfoBean copyNi = new NetworkInfoBean();
                            copyNi.startTimeUs = ni.startTimeUs;
                            copyNi.loadUrl = ni.loadUrl;
                            copyNi.url = ni.url;
                            copyNi.endTimeUs = endTimeUs;
                            copyNi.uuid = ni.uuid;
                            nil.add(copyNi);
                        } else {
                            nil.add(ni);
                        }
                    }
                } else {
                    LogManager.getLogger().debug("ViewService getNetworkInfoList filter ct %s st %s ni %s.",
                            startTimeUs, endTimeUs, ni);
                }
            }
        }
        return nil;
    }

    /**
     * Here methodInfos is the parameter, the snapshot's list, while the lock is taken on the
     * field. A matched request method is removed from requestMethods, so a second network entry
     * with the same key, in this snapshot or a later one, finds no match.
     */
    private boolean matchRequestMethod(String networkuuid, long startTimeUs, long endTimeUs, List<MethodInfoBean> methodInfos) {
        MethodInfoBean rmeth = requestMethods.get(networkuuid);
        if (rmeth == null) {
            return false;
        }
        long beforeStartTime = rmeth.mStartTimeUs;
        long beforeEndTime = rmeth.mEndTimeUs;
        if (beforeStartTime <= startTimeUs && beforeEndTime > startTimeUs ||
                beforeStartTime >= startTimeUs && beforeEndTime <= endTimeUs ||
                beforeStartTime < endTimeUs && beforeEndTime >= endTimeUs) {

        } else {
            LogManager.getLogger().debug("ViewService getNetworkMethodInfo filter ct %s st %s mib %s.",
                    startTimeUs, endTimeUs, rmeth);
            return false;
        }
        synchronized (this.methodInfos) {
            requestMethods.remove(networkuuid);
            methodInfos.add(rmeth);
        }
        return true;
    }

    private static boolean isHttpUrl(String url) {
        return url.startsWith("https:") || url.startsWith("http:") || url.startsWith("file:");
    }

    /**
     * Holder idiom: the instance is built when this class is first initialised.
     */
    static final class InstanceHolder {
        static final ViewService2 INSTANCE = new ViewService2();
    }

    private static long toAgentTime(long beginTime) {
        return TimeUtils.toAgentTimeUs(beginTime);
    }

    /**
     * Runs on the worker looper, so the handlers run one at a time in posting order. Each cast
     * matches the type that the corresponding send method posts.
     */
    final class ViewHandler extends Handler {
        ViewHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            Object data = msg.obj;
            switch (msg.what) {
                case MSG_ACTIVITY:
                    if (data != null) {
                        handleActivity((ActivityEvent) data);
                    }
                    break;
                case MSG_FRAGMENT:
                    if (null != data) {
                        handleFragment((FragmentEvent) data);
                    }
                    break;
                case MSG_CLEAR:
                    // This case ignores obj.
                    activityCache.updateIsQuitState();
                    break;
                case MSG_REQUEST:
                    if (null != data) {
                        handleMethod((MethodData) data);
                    }
                    break;
                case MSG_NETWORK:
                    if (null != data) {
                        matchNetwork((NetworkData) data);
                    }
                    break;
                case MSG_H5_PAGE:
                    if (null != data) {
                        activityCache.onH5PageData((ReceivedData.PDBean) data);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
