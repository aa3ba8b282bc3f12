/*
 * Writes a file from url into outputStream by collecting the ktor downloadFile flow, and shows
 * each DownloadResult in the UI. Progress results move the bar. An error hides the bar, re-enables
 * the button and shows a toast. Success resets and hides the bar, re-enables the button and asks
 * the activity to open outputFile as fileType. download suspends until the flow completes.
 */
package com.cynovel.blo

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.cynovel.blo.http.DownloadResult
import com.cynovel.blo.http.downloadFile
import io.ktor.client.HttpClient
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

internal class DownloadFileJob
    (private val outputStream: OutputStream?, private val activity: MainActivity, private val ktor: HttpClient,
     private val url: String, private val progressBar: ProgressBar,
     private val button: View, private val outputFile: File, private val fileType: String,
     private val context: Context) {

    suspend fun download() {
        // With no stream nothing is downloaded, and the bar and button stay as the caller left
        // them.
        if (outputStream == null)
            return

        val downloadFlow = ktor.downloadFile(outputStream, url)

        downloadFlow.collect {
            // Views may only be touched on the main thread, so each result is handled there while
            // the flow is collected in the caller's context.
            withContext(Dispatchers.Main) {
                when (it) {
                    is DownloadResult.Progress -> {
                        progressBar.progress = it.progress
                    }
                    is DownloadResult.Error -> {
                        progressBar.visibility = View.GONE
                        button.isEnabled = true
                        Toast.makeText(context, "Error while downloading file", Toast.LENGTH_LONG).show()
                    }
                    is DownloadResult.Success -> {
                        // Reset to 0 so a later download starts from an empty bar.
                        progressBar.progress = 0
                        progressBar.visibility = View.GONE
                        button.isEnabled = true
                        activity.viewFile(outputFile, fileType)
                    }
                }
            }
        }
    }
}
