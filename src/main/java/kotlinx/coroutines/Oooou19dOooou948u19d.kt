@file:JvmName("Oooou19dOooou948u19d")

package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] in a new scope tied to the caller's continuation and returns its result.
 */
public suspend fun <R> oOoOŞoOoO๓Ş(block: suspend Oooo0u19cOooo0u92du19c.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = kotlinx.coroutines.internal.OoO0u18aOoO0u458u18a_2(uCont, uCont.context)
        com.bumptech.glide.oOoOu15eoOoOue53u15e.OoOoOƓOoOoOಢƓ(coroutine, coroutine, block)
    }

/**
 * Creates a scope for [context], adding a job when the context has none.
 */
public fun oOooOęoOooOၑę(context: CoroutineContext): kotlinx.coroutines.internal.O00oou165O00oou4c2u165_2 =
    kotlinx.coroutines.internal.O00oou165O00oou4c2u165_2(
        if (context[oO0Oou1d3oO0Oou32fu1d3.oOOooşoOOooವş] == null) context + o000u1a1o000u826u1a1.oOooOęoOooOၑę() else context
    )

/**
 * Cancels the job of [scope]; fails when the scope has no job.
 */
public fun oOoooĚoOoooюĚ(scope: Oooo0u19cOooo0u92du19c) {
    // The cast allows null, so a scope without a job reaches error() and throws
    // IllegalStateException rather than ClassCastException.
    val job = scope.coroutineContext[oO0Oou1d3oO0Oou32fu1d3.oOOooşoOOooವş] as oO0o0u1d4oO0o0u426u1d4?
        ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    job.oOoooĚoOoooюĚ(null)
}
