package com.welvilio.agent.custom;

import com.welvilio.agent.android.business.entity.SessionBean;
import com.welvilio.agent.config.TimeUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Buffers custom events as SessionBeans until drained, capped at 200 with the oldest dropped first;
 * on by default.
 */
public final class CustomSessionManager {
	private static final int MAX_SESSIONS = 200;
	private final AtomicBoolean enabled = new AtomicBoolean(true);
	private final List<SessionBean> sessions = Collections.synchronizedList(new ArrayList<SessionBean>());

	/**
	 * tag is the event id, event its name; attributes, when given, are kept as a JSON string.
	 */
	final void recordEvent(String tag, String event, Map<String, Object> attributes) {
		// While disabled, events are dropped rather than queued; events already buffered stay
		// until drained or cleared.
		if (!enabled.get()) {
			return;
		}
		SessionBean session = new SessionBean();
		session.mEventId = tag;
		session.mEventName = event;
		session.mKeyValue = null == attributes ? null : new JSONObject(attributes).toString();
		session.mEventStartTimeUs = TimeUtils.currentTimeUs();
		synchronized (sessions) {
			// The size check and the add share one lock, so concurrent callers can't push the list
			// past 200; one oldest entry goes per new one.
			if (sessions.size() >= MAX_SESSIONS) {
				sessions.remove(0);
			}
			sessions.add(session);
		}
	}

	final List<SessionBean> drainSessions() {
		synchronized (sessions) {
			// Copy and clear happen under one lock, so an event recorded meanwhile lands in this
			// result or the next drain, never in neither.
			List<SessionBean> result = new ArrayList<SessionBean>(sessions);
			sessions.clear();
			return result;
		}
	}

	final void setEnabled(boolean enabled) {
		this.enabled.set(enabled);
	}

	final void clearSessions() {
		sessions.clear();
	}
}
