package com.nornevio.qmmfcg.cappella

import com.nornevio.qmmfcg.room.bean.WorksBean
import kotlinx.coroutines.CoroutineScope

/** The end of a teardown: the timer back at zero, no take running, a new work to fill. */
@Suppress("FunctionName")
fun ResetRecordingAction(fragment: CappellaFragment, unused: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.elapsedMillis = 0L
    fragment.currentTask = null
    fragment.works = WorksBean()
    fragment.refreshTimer()
}
