package com.welvilio.agent.component;

import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.log.LogManager;

/**
 * A part of the agent that can be started and stopped; it logs each phase of doing so.
 */
public abstract class BaseComponent {

    public enum Phase {
        START, START_DONE, PRIOR, STOP, STOP_DONE
    }

    public BaseComponent(AgentContext agentContext) {
    }

    public abstract boolean start();

    public abstract boolean stop();

    /**
     * Logs "tag - PHASE", e.g. tag "Net" with START_DONE gives "Net - START_DONE"; final, so every
     * component logs alike.
     */
    protected final void logPhase(String tag, Phase phase) {
        LogManager.getLogger().info("%s - %s", tag, phase);
    }
}
