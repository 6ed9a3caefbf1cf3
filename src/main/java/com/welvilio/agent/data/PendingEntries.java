/*
 * Wraps a map of PacketEntry values keyed by Long, together with a one-way completion flag. The
 * map given to the constructor or setter is stored by reference, and getEntries returns that same
 * map.
 */
package com.welvilio.agent.data;

import java.util.Map;

/**
 * @ClassName: PendingEntries
 * @PackageName: com.welvilio.agent.data
 */
public final class PendingEntries {

    /**标记数据是否存完毕*/
    private boolean resolved = false;

    /**Map集合用于存放包体数据*/
    private Map<Long, PacketEntry> entries;

    public PendingEntries(Map<Long, PacketEntry> entries){
        this.entries = entries;
    }

    /**
     * 是否存完
     * @return
     */
    public final boolean isResolved() {
        return resolved;
    }

    /**
     * 获取数据
     * @return
     */
    public final Map<Long, PacketEntry> getEntries() {
        return entries;
    }

    /**
     * 标记为已存完，参数不参与赋值
     * @param resolved
     */
    public final void markResolved(boolean resolved) {

        // The argument is ignored, so even markResolved(false) sets the flag to true; nothing here
        // sets it back to false.
        this.resolved = true;
    }

    /**
     * 存Map数据
     * @param entries
     */
    public final void setEntries(Map<Long, PacketEntry> entries) {
        this.entries = entries;
    }
}
