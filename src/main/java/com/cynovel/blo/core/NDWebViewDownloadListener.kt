package com.cynovel.blo.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import androidx.appcompat.app.AlertDialog
import com.cynovel.blo.OpenInWebBrowserDismissListener

/**
 * A WebView cannot save files, so a download link asks whether to open the file's URL in the web
 * browser; Cancel only closes the dialog.
 */
class NDWebViewDownloadListener(private val activity: Activity) : DownloadListener {

    /**
     * Only url is used; the user agent, headers, type and size are ignored, and the file is
     * fetched by whichever app opens it.
     */
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?,
                                 mimetype: String?, contentLength: Long) {
        // Nothing is saved here: Open hands url to any app that views it.
        AlertDialog.Builder(activity)
            .setMessage("This file opens in the web browser. Open it?")
            .setPositiveButton("Open") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setNegativeButton("Cancel", OpenInWebBrowserDismissListener)
            .show()
    }
}
