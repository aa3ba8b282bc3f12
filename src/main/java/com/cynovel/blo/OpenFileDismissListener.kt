/*
 * Dialog button handler that only dismisses its dialog, whichever button is pressed.
 */
package com.cynovel.blo

import android.content.DialogInterface

internal object OpenFileDismissListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
