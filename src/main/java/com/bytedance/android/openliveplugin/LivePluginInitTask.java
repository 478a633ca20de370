/*
 * Registers the caller's init callback, adds an extra to the host context builder when the helper
 * asks for app logging to stop in the background, then starts live initialization through the
 * reflection facade with a shared callback instance.
 */
package com.bytedance.android.openliveplugin;

import collections.MapFactory;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginInitTask implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    public LivePluginInitTask(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder,
                              Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // Registered before the init call below, so the listener is already in place when that
        // call runs.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // The extra is added only when the helper flag is set; otherwise the builder goes to
            // init unchanged.
            HashMap initExtra = MapFactory.newHashMap("stop_applog_on_background", "1");
            builder.addHostInitExtra(initExtra);
        }
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess,
                LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
