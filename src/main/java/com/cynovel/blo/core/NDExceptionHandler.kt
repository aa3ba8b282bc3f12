/*
 * Reports errors in two ways. handle logs a caught exception under the host's class name, prints
 * its stack trace and shows a long toast. uncaughtException builds a plain-text crash report with
 * the app version, the stack trace, and device and firmware details. It offers the report through
 * an email chooser and then ends the process with exit status 1.
 */
package com.cynovel.blo.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.cynovel.blo.R

import java.io.PrintWriter
import java.io.StringWriter

class NDExceptionHandler(private val context: Context, private val host: Any) {

    private val LINE_SEPARATOR = "\n"

    /**
     * Logs the error, prints the stack trace and shows the message.
     */
    fun handle(ex: Exception, errorMessage: String) {
        // The prefix is joined directly, so "saving" becomes "Error saving"; the toast shows only
        // this text, not the exception message.
        val msg = "Error " + errorMessage
        Log.e(logcat, "$msg: ${ex.localizedMessage}")

        ex.printStackTrace()

        showMessage(msg)
    }

    /**
     * Uses the host's runtime class, so errors reported for NDApplication are tagged
     * "NDApplication".
     */
    private val logcat: String
        get() = host.javaClass.simpleName

    fun showMessage(message: String) {
        // Posting to the main looper lets showMessage be called from any thread, since a Toast
        // needs a looper thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
    }

    fun uncaughtException(thread: Thread?, throwable: Throwable) {
        val stackTrace = StringWriter()
        // Captures the full trace, including any chained causes, as text.
        throwable.printStackTrace(PrintWriter(stackTrace))

        val errorReport = StringBuilder()

        errorReport.append("************ APP DETAILS ************\n\n")
        errorReport.append(appVersionInformation)
        errorReport.append(LINE_SEPARATOR).append(LINE_SEPARATOR)

        errorReport.append("************ CAUSE OF ERROR ************\n\n")
        errorReport.append(stackTrace.toString())

        errorReport.append("\n************ DEVICE INFORMATION ***********\n")
        errorReport.append("Brand: ")
        errorReport.append(Build.BRAND)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("Device: ")
        errorReport.append(Build.DEVICE)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("Model: ")
        errorReport.append(Build.MODEL)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("Id: ")
        errorReport.append(Build.ID)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("Product: ")
        errorReport.append(Build.PRODUCT)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("\n************ FIRMWARE ************\n")
        errorReport.append("SDK: ")
        errorReport.append(Build.VERSION.SDK)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("Release: ")
        errorReport.append(Build.VERSION.RELEASE)
        errorReport.append(LINE_SEPARATOR)

        errorReport.append("Incremental: ")
        errorReport.append(Build.VERSION.INCREMENTAL)
        errorReport.append(LINE_SEPARATOR)

        // The process ends straight after the chooser is requested and does not return to a
        // previous handler.
        sendEmail(errorReport.toString())

        System.exit(1)
    }

    private fun sendEmail(errorReport: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // The rfc822 message type limits the chooser to apps that handle email.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("crashlog@mail.example"))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Unexpected Exception Log " + context.getString(R.string.app_name)
        )
        intent.putExtra(Intent.EXTRA_TEXT, errorReport)

        // Any failure to start the chooser is swallowed, so the code still reaches System.exit.
        try {
            val chooser =
                Intent.createChooser(intent, context.getString(R.string.unhandled_crash))
            // The context may be the application rather than an activity, so the chooser has to
            // start in a new task.
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Reads longVersionCode from API 28 (P) on and versionCode before that. Any failure to read
     * package info gives a fixed fallback line instead of breaking the report.
     */
    private val appVersionInformation: String
        get() {
            try {
                val pInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                var version = "Version: " + pInfo.versionName
                version += LINE_SEPARATOR

                version += "Build: "
                version += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode.toString()
                } else {
                    pInfo.versionCode.toString()
                }
                return version
            } catch (ignore: Exception) {
            }

            return "Could not retrieve version information."
        }
}
