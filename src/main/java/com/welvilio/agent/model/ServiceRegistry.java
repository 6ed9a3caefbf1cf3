/*
 * Keeps an ordered list of listeners without duplicates, guarded by one read-write lock. Both
 * fields are protected, so a subclass implementing notifyService can walk listeners under
 * lock.readLock() while writers wait.
 */
package com.welvilio.agent.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Listeners of one of the agent's engines; registration takes the write lock, notification the
 * read lock.
 */
public abstract class ServiceRegistry<T> {
    protected final List<T> listeners = new ArrayList<T>();
    protected final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public void registerService(T service) {
        lock.writeLock().lock();
        try {
            // contains uses equals, so registering an equal listener a second time keeps a single
            // entry and it is notified once.
            if (!listeners.contains(service)) {
                listeners.add(service);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void unRegisterService(T service) {
        lock.writeLock().lock();
        try {
            // Removing a listener that was never registered leaves the list unchanged.
            listeners.remove(service);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public boolean isEmptyServices() {
        lock.readLock().lock();
        try {
            return listeners.isEmpty();
        } finally {
            lock.readLock().unlock();
        }
    }

    public abstract void notifyService(Object data);
}
