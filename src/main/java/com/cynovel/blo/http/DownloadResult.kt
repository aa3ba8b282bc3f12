/*
 * Reports a download's state: a progress value, an error with an optional cause, or completion.
 */
package com.cynovel.blo.http

sealed class DownloadResult {
    data class Progress(val progress: Int) : DownloadResult()
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
    object Success : DownloadResult()
}
