/*
 * Turns startup tracing messages into updates on the shared AppStartUpService state, running on
 * the startup thread's looper. Message codes 1, 3 and 5 pass their record straight to handleSpan.
 * Code 2 also moves a cold start's time base, opens a new cycle on the begin marker and finishes
 * it on the end marker. Code 4 pairs a finished request with its pending start. Every message runs
 * on this one looper, so events take effect in the order they were posted.
 */
package com.welvilio.agent.startup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welvilio.agent.interact.NetworkData;
import com.welvilio.agent.android.business.entity.AppStartResultBean;
import com.welvilio.agent.android.business.entity.MethodInfoBean;
import com.welvilio.agent.android.business.entity.NetworkInfoBean;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.fragment.FragmentEvent;

final class AppStartHandler extends Handler {
    /**
     * Owning service; this handler reads and writes its package-visible fields directly rather
     * than through methods.
     */
    private AppStartUpService service;

    AppStartHandler(AppStartUpService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        Object obj = msg.obj;
        AppStartResultBean startUpResult;
        // Codes come from the service: 1 from postStartEvent, 2 from onActivityEvent, 3 from
        // onNetworkStart, 4 from onNetworkFinish, 5 from onAgentEvent; any other code is ignored.
        switch(msg.what) {
            case 1:
                if (obj != null){
                    service.handleSpan((ActivityEvent)obj);
                }
                break;
            case 2: {
                if(obj != null) {
                    ActivityEvent activityEvent = (ActivityEvent) obj;
                    startUpResult = service.startUpResult;
                    // The rebase below runs only for a CREATE start event while the current result
                    // is marked as a cold start.
                    if (startUpResult != null && startUpResult.isColdStart && ActivityEvent.CREATE_METHOD.equals(activityEvent.getMethodName()) && 0 == activityEvent.getEventType()) {
                        long agentStartUpTime = TimeUtils.toMicros(activityEvent.getTime());
                        if (agentStartUpTime >= 20000000L) {
                            startUpResult = service.startUpResult;
                            // appStartToCreateUs is stored by onActivityStart. Example: an event
                            // at 25,000,000 µs with appStartToCreateUs 3,000,000 gives 22,000,000,
                            // which becomes the new start time and the offset added to every
                            // recorded span.
                            long coldStartTimeUs = agentStartUpTime - service.appStartToCreateUs;
                            service.brBgRunningTime = coldStartTimeUs;
                            service.newColdStartTimeUs = coldStartTimeUs;
                            startUpResult.mStartTimeUs = coldStartTimeUs;
                            LogManager.getLogger().debug("AppStartUpService loadTime max is %s, brBgRunningTime %s. appStartToCreateUs %s. newColdStartTimeUs %s", agentStartUpTime, service.brBgRunningTime, service.appStartToCreateUs, service.newColdStartTimeUs);
                            // shift already recorded timings by the background running time
                            if (service.brBgRunningTime > 0L){
                                // Each collection is shifted by the same offset so spans recorded
                                // before the rebase stay aligned with the moved start; the isEmpty
                                // check only avoids taking the lock when there is nothing to move.
                                if (!service.networkInfoList.isEmpty()) {
                                    // The lock is held while iterating, as a
                                    // Collections.synchronizedList requires; the same list is
                                    // appended to under this lock by addNetworkInfo.
                                    synchronized(service.networkInfoList) {
                                        for(NetworkInfoBean networkInfoBean : service.networkInfoList){
                                            if(networkInfoBean != null){
                                                networkInfoBean.startTimeUs += service.brBgRunningTime;
                                                networkInfoBean.endTimeUs += service.brBgRunningTime;
                                            }
                                        }
                                    }
                                }

                                if (!service.methodInfoList.isEmpty()) {
                                    synchronized(service.methodInfoList) {
                                        for(MethodInfoBean methodInfoBean : service.methodInfoList){
                                            if(methodInfoBean != null){
                                                methodInfoBean.mStartTimeUs += service.brBgRunningTime;
                                                methodInfoBean.mEndTimeUs += service.brBgRunningTime;
                                            }
                                        }
                                    }
                                }

                                if (!service.matchedNetworkMethods.isEmpty()) {
                                    synchronized(service.matchedNetworkMethods) {
                                        for(MethodInfoBean methodInfoBean : service.matchedNetworkMethods.values()){
                                            if(methodInfoBean != null){
                                                methodInfoBean.mStartTimeUs += service.brBgRunningTime;
                                                methodInfoBean.mEndTimeUs += service.brBgRunningTime;
                                            }
                                        }
                                    }
                                }

                            }//end if running bg
                        } else {
                            // Below the threshold no rebase applies, and clearing both values
                            // makes takeStartUpBean use a snapshot window that starts at 0.
                            service.brBgRunningTime = 0L;
                            service.appStartToCreateUs = 0L;
                        }
                    }//end if cold

                    // The begin marker replaces the result bean and reopens reporting. It is
                    // checked after the cold-start block, so that block still worked on the
                    // previous bean.
                    if (ActivityEvent.STARTUP_BEGIN_METHOD.equals(activityEvent.getMethodName()) && 0 == activityEvent.getEventType()) {
                        service.startUpResult = new AppStartResultBean();
                        service.startUpResult.mStartTimeUs = TimeUtils.toMicros(activityEvent.getTime());
                        service.startupReported.set(false);
                        service.startupEnded = false;
                    }

                    // handleSpan runs before startupEnded is set, so the end marker's own span is
                    // still recorded; once the flag is true, handleSpan stops storing finished
                    // spans.
                    service.handleSpan(activityEvent);
                    if (ActivityEvent.STARTUP_END_METHOD.equals(activityEvent.getMethodName()) && 1 == activityEvent.getEventType()) {
                        service.startupEnded = true;
                        // The end marker's time becomes the load end; onStartUpLoaded subtracts
                        // the bean's start time from it.
                        service.onStartUpLoaded(activityEvent.getTime());
                    }
                }//end if
                break;
            }//end case 2
        case 3:
            if(obj != null){
                service.handleSpan((MethodData)obj);
            }
            break;

        case 4:
            if (obj != null) {
                NetworkData networkData = (NetworkData)obj;
                // The start was stored under url plus uuid. loadUrl plus uuid is tried first, then
                // url plus uuid, and the key tried last is the one removed.
                String key = networkData.loadUrl + networkData.uuid;
                MethodData beforeRecord = (MethodData)service.pendingNetworkSpans.get(key);
                if (beforeRecord == null) {
                    key = networkData.url + networkData.uuid;
                    beforeRecord = (MethodData)service.pendingNetworkSpans.get(key);
                }
                service.pendingNetworkSpans.remove(key);
                // A start with no match, or one that finishes after startup ended, is dropped. In
                // the second case the entry has already been removed from the pending map.
                if (beforeRecord != null && !service.startupEnded) {
                    LogManager.getLogger().debug("AppStartUpService NetworkInfo match success. url is %s.", beforeRecord.getUrl());
                    // loadTime is 0 because the NetworkData supplies the end time itself.
                    service.addNetworkInfo(beforeRecord, networkData, 0L);
                } else {
                    LogManager.getLogger().debug("AppStartUpService NetworkInfo match fail, beforeNet %s. afterNet %s", beforeRecord, networkData);
                }
            }
            break;
        case 5:
            if(obj != null){
                service.handleSpan((FragmentEvent)obj);
            }
            break;
        }

    }
}
