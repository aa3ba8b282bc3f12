/*
 * Pairs an image resource ID with a URL string, both read-only.
 */
package com.cynovel.blo.models

data class Video(val imgResId: Int, val url: String)
