package com.nornevio.qmmfcg.cappella

/** Cancel of the take's name popup: the take [name] is dropped and the screen starts over. */
class RecordCancelAction(val kind: Int, val name: String, val fragment: CappellaFragment) : () -> Any? {
    override fun invoke(): Any? {
        // Action 0 runs first, then 14 starts the screen over.
        CappellaRecordAction(fragment, 0)()
        return CappellaRecordAction(fragment, 14)()
    }
}
