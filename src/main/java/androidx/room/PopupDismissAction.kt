package androidx.room

/**
 * The app's listener for a popup button that only closes the popup (the popup closes itself), in
 * the package the code names: 17 the permission popup's refusal, 18 the preview popup's "continue".
 */
class PopupDismissAction(val kind: Int) : () -> Any? {
    /**
     * Returns Unit for every kind; kind changes nothing.
     */
    override fun invoke(): Any? = Unit
}
