package com.dream.baselib.utils;

public final class LazyInstanceHolder {
	// Double-checked locking so only one AppLogger is ever created
	public final AppLogger getInstance() {
		AppLogger instance = AppLogger.instance;
		if (instance == null) {
			synchronized(this) {
				// Read again under the lock, because another thread may have created the instance
				// after the first check.
				instance = AppLogger.instance;
				if (instance == null) {
					AppLogger created = new AppLogger();
					instance = created;
					AppLogger.instance = created;
				}
			}
		}

		return instance;
	}
}
