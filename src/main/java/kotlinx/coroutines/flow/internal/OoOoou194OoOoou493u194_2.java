/*
 * Implements the flow collector interface by handing each emitted value to a helper together with
 * a fixed coroutine context. The constructor prepares everything emit needs once: the context, a
 * value derived from it, and a wrapper around the downstream collector.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.O0Ooou16bO0Ooou6d0u16b_2;
import kotlinx.coroutines.internal.Ooo00u195Ooo00ue0au195_2;

public final class OoOoou194OoOoou493u194_2 implements O0Ooou16bO0Ooou6d0u16b_2 {
   public final CoroutineContext oOOooşoOOooವş;
   public final Object O000oŠO000o͗Š;
   public final OoOoOu193OoOoOuca2u193_2 O00ooťO00ooӂť;

   public OoOoou194OoOoou493u194_2(O0Ooou16bO0Ooou6d0u16b_2 collector, CoroutineContext context) {
      super();
      this.oOOooşoOOooವş = context;
      this.O000oŠO000o͗Š = Ooo00u195Ooo00ue0au195_2.oOoooĚoOoooюĚ(context);
      this.O00ooťO00ooӂť = new OoOoOu193OoOoOuca2u193_2(collector, null);
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result = com.bumptech.glide.oOoOu15eoOoOue53u15e.OooOoƛOooOo߰ƛ(this.oOOooşoOOooವş, value, this.O000oŠO000o͗Š, this.O00ooťO00ooӂť, continuation);
      // A suspended helper call returns the suspension marker so the caller suspends; any other
      // result is replaced by Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
