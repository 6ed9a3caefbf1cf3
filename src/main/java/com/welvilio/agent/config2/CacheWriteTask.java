/*
 * Packages one cache write as a Runnable: run() passes the stored key and data to the store's
 * write method.
 */
package com.welvilio.agent.config2;

final class CacheWriteTask implements Runnable {
	private CacheStore store;
	private String key;
	private CachedData data;

	CacheWriteTask(CacheStore store, String key, CachedData data) {
		this.store = store;
		this.key = key;
		this.data = data;
	}

	@Override
	public final void run() {
		store.write(key, data);
	}
}
