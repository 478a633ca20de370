/*
 * Defines four ways to start a suspend block, and invoke dispatches on the mode to start it with a
 * completion continuation. DEFAULT creates the coroutine without interception, intercepts it and
 * hands it with Result.success(Unit) to an internal routine. ATOMIC uses the standard
 * startCoroutine, LAZY starts nothing, and UNDISPATCHED runs the block at once on the calling
 * thread. The receiver overload follows the same pattern but sends DEFAULT to
 * DefaultStarter.start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines

import coroutinestart.DefaultStarter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.startCoroutine

/**
 * Modes for starting a coroutine block.
 */
public enum class OoooOu19fOoooOu2e1u19f {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    /**
     * Only LAZY reports true, matching the one mode that invoke leaves unstarted.
     */
    public val isLazy: Boolean get() = this === LAZY

    /**
     * Starts [block] in this mode, reporting its outcome to [completion].
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T> invoke(block: suspend () -> T, completion: Continuation<T>) {
        when (this) {
            // If starting throws, completion is failed with the error and the error is also
            // rethrown, so both the caller and the completion see it.
            DEFAULT -> try {
                kotlinx.coroutines.internal.O0Ooou16bO0Ooou6d0u16b_2.oOooOęoOooOၑę(
                    block.createCoroutineUnintercepted(completion).intercepted(),
                    Result.success(Unit),
                    null
                )
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
            ATOMIC -> block.startCoroutine(completion)
            LAZY -> Unit // not started here
            UNDISPATCHED -> {
                // Every later resume goes through the returned continuation rather than through
                // completion itself.
                val actualCompletion = probeCoroutineCreated(completion)
                val value = try {
                    val context = completion.context
                    // The value returned here is handed to the call in finally, so that second
                    // call runs even when the block throws.
                    val oldValue = kotlinx.coroutines.internal.Ooo00u195Ooo00ue0au195_2.oOoOŞoOoO๓Ş(context, null)
                    try {
                        (block as (Continuation<T>) -> Any?).invoke(actualCompletion)
                    } finally {
                        kotlinx.coroutines.internal.Ooo00u195Ooo00ue0au195_2.oOooOęoOooOၑę(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // Unlike DEFAULT, a failure is only reported to the completion and is not
                    // rethrown.
                    actualCompletion.resumeWith(Result.failure(e))
                    return
                }
                // When the block suspended, no resume happens here; otherwise the result is
                // delivered now, so a block returning 42 without suspending resumes with
                // Result.success(42).
                if (value !== COROUTINE_SUSPENDED) {
                    actualCompletion.resumeWith(Result.success(value as T))
                }
            }
        }
    }

    /**
     * Starts [block] with [receiver] in this mode, reporting its outcome to [completion].
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            // There is no try/catch here, so a throw from DefaultStarter.start reaches the caller
            // without this method failing completion.
            DEFAULT -> DefaultStarter.start(block, receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            LAZY -> Unit // not started here
            // Works the same as the other UNDISPATCHED path, with receiver passed as the block's
            // first argument.
            UNDISPATCHED -> {
                val actualCompletion = probeCoroutineCreated(completion)
                val value = try {
                    val context = completion.context
                    val oldValue = kotlinx.coroutines.internal.Ooo00u195Ooo00ue0au195_2.oOoOŞoOoO๓Ş(context, null)
                    try {
                        (block as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
                    } finally {
                        kotlinx.coroutines.internal.Ooo00u195Ooo00ue0au195_2.oOooOęoOooOၑę(context, oldValue)
                    }
                } catch (e: Throwable) {
                    actualCompletion.resumeWith(Result.failure(e))
                    return
                }
                if (value !== COROUTINE_SUSPENDED) {
                    actualCompletion.resumeWith(Result.success(value as T))
                }
            }
        }
    }
}
