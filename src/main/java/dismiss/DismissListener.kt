package dismiss

import android.app.Dialog
import android.view.View

/** Closes [dialog] (the collection's delete confirmations). */
class DismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    /**
     * Any click dismisses the dialog, whichever view it came from.
     */
    override fun onClick(v: View) = dialog.dismiss()
}
