package com.cynovel.blo.models

import java.io.Serializable

/**
 * Every field has a default so the class can be built with no arguments; -1 ids mean unset. It is
 * Serializable, so every property value must be serializable too.
 */
data class Post(
    var Id: Int = -1,
    var Title: String = "",
    var Description: String = "",
    var Ico_Link: String = "",
    var Img_Link: String = "",
    var Link1: String = "",
    var Link2: String = "",
    var LinkLabel1: String = "",
    var LinkLabel2: String = "",
    var Hit: Int = 0,
    var Add_Date: String = "",
    var Post_Type: String= "",
    var Category: String = "",
    var CategoryID: Int = -1,
    var AdminID: Int = -1,
    var AdminName: Any = Any(),
    var AdminPic: Any = Any(),
    var Tag: String = "",
    var Featured: Int = 0
) : Serializable
