package com.cynovel.blo.http

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import org.json.JSONException
import org.json.JSONObject

/**
 * One form POST to url through the app's single request queue. The reply, parsed as a JSON
 * object, goes to onResponse; a network error or a reply that is not a JSON object goes to
 * onError as a message. Both run on the main thread.
 */
class NDVolley(private val url: String,
               private val onResponse: (JSONObject) -> Unit,
               private val onError: (String) -> Unit) {

    fun POST(vararg params: Pair<String, String>) {
        queue.add(object : StringRequest(Request.Method.POST, url, { reply ->
            val json = try { JSONObject(reply) } catch (e: JSONException) { null }
            if (json != null) onResponse(json) else onError("Not a JSON object: $reply")
        }, { error -> onError("${error.message ?: error}") }) {
            // Sent as form fields; if a key repeats, mapOf keeps its last value.
            override fun getParams(): Map<String, String> = mapOf(*params)
        })
    }

    companion object {
        /**
         * Made once by init when the application starts; every request of the app goes through it.
         */
        lateinit var queue: RequestQueue

        /**
         * Must run before any POST, or the lateinit queue throws. The application context keeps
         * this app-wide queue from holding an Activity.
         */
        fun init(context: Context) {
            queue = Volley.newRequestQueue(context.applicationContext)
        }
    }
}
