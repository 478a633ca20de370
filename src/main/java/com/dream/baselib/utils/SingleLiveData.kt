package com.dream.baselib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData that hands each value to one observer once (SwitchLambda's case 1 does the handing). */
class SingleLiveData<T> : MutableLiveData<T>() {
    /**
     * Set true by every setValue, before observers are called.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        super.observe(owner) { SwitchLambda(1, this, observer as Observer<Any?>)(it) }
    }

    /**
     * postValue ends in setValue on the main thread, so posted values also set pending.
     */
    override fun setValue(value: T) {
        // Set before super.setValue, which notifies active observers synchronously, so they see it
        // true.
        pending.set(true)
        super.setValue(value)
    }
}
