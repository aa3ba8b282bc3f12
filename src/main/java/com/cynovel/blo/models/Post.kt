/*
 * Holds one post's data as mutable properties; implementing Serializable lets a Post be written
 * out as a serialized object.
 */
package com.cynovel.blo.models

import java.io.Serializable

/**
 * Every parameter has a default, so Post() works with no arguments; the IDs start at -1.
 */
data class Post(
    var id: Int = -1,
    var title: String = "",
    var description: String = "",
    var ico_Link: String = "",
    var img_Link: String = "",
    var link1: String = "",
    var link2: String = "",
    var linkLabel1: String = "",
    var linkLabel2: String = "",
    var hit: Int = 0,
    var add_Date: String = "",
    var post_Type: String= "",
    var category: String = "",
    var categoryID: Int = -1,
    var adminID: Int = -1,
    var adminName: Any = "",
    var adminPic: Any = "",
    var tag: String = "",
    var featured: Int = 0
) : Serializable
