/*
 * Static helpers shared by screens. They read a number from an input field, turn a server JSON
 * object into a Post, format counts with Indian digit grouping, report a view to the server and
 * open a post. showPostActivity first records the hit through postHit. It then chooses the text
 * screen, an external app chooser or the web screen. The Post is passed as a serializable extra
 * under NDConstants.EXTRA_POST_DATA.
 */
package com.cynovel.blo.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText

import com.cynovel.blo.NDConstants
import com.cynovel.blo.http.NDVolley
import com.cynovel.blo.models.Post
import com.cynovel.blo.ui.ActPostText
import com.cynovel.blo.ui.ActPostWeb

import java.text.DecimalFormat

import org.json.JSONObject

class NDCore {
    companion object {
        /**
         * A null field or empty text gives 0. Text that is not a whole number, or that is outside
         * the Int range, makes toInt throw NumberFormatException.
         */
        fun getIntFromEditText(field: EditText?): Int {
            return if ((field != null) && !TextUtils.isEmpty(field.text.toString())) {
                field.text.toString().toInt()
            } else {
                0
            }

        }

        /**
         * Every key is required: getInt and getString throw JSONException when a key is missing or
         * a value has the wrong type.
         */
        fun parsePostFromJSON(jo: JSONObject): Post {
            val data = Post()

            data.id = jo.getInt("Id")
            data.categoryID = jo.getInt("CategoryID")
            data.adminID = jo.getInt("AdminID")
            data.adminName = jo.getString("AdminName")
            data.adminPic = jo.getString("AdminPic")
            data.title = jo.getString("Title")
            data.description = jo.getString("Description")
            data.category = jo.getString("Category")
            data.post_Type = jo.getString("Post_Type")
            data.hit = jo.getInt("Hit")
            data.add_Date = jo.getString("Add_Date")
            // Turns escaped slashes into plain ones, for example "a\/b" into "a/b"; only the four
            // link fields get this.
            data.ico_Link = jo.getString("Ico_Link").replace("\\/", "/")
            data.img_Link = jo.getString("Img_Link").replace("\\/", "/")
            data.link1 = jo.getString("Link1").replace("\\/", "/")
            data.link2 = jo.getString("Link2").replace("\\/", "/")
            data.linkLabel1 = jo.getString("LinkLabel1")
            data.linkLabel2 = jo.getString("LinkLabel2")
            data.featured = jo.getInt("Featured")
            data.tag = jo.getString("Tag")
            return data
        }

        fun getFormattedNumber(num: Int): String {
            // Indian-style grouping: the first group has three digits and the rest have two, e.g.
            // 1234567 becomes "12,34,567". Only ICU's DecimalFormat knows a second grouping size.
            val formatter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                android.icu.text.DecimalFormat("#,##,##0") else DecimalFormat("#,##,##0")
            return formatter.format(num.toLong())
        }

        /**
         * Sends one form field, postID, as a POST.
         */
        fun postHit(postID: Int) {
            // The server's reply and errors are ignored
            NDVolley(NDConstants.URL_POST_HIT, { }, { }).POST("postID" to postID.toString())
        }

        fun showPostActivity(context: Context, data: Post) {
            postHit(data.id)

            val intent: Intent
            val postType = data.post_Type
            // The text screen is used only for a two-character type that contains P, such as "PT"
            // or "TP"; "P" alone or "PTX" falls through.
            if (((postType.contains("P")) && (postType.length == 2))) {
                intent = Intent(context, ActPostText::class.java)

            } else if ((data.link1.contains("play.google.com")) || (data.link1.contains("youtu"))) {

                intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.link1))
                val chooser = Intent.createChooser(intent, "Choose App")
                context.startActivity(chooser)
                return

            } else {
                // Every other post, including a YouTube or Play link whose type matched the text
                // case, opens in the web screen.
                intent = Intent(context, ActPostWeb::class.java)
            }

            val bundle = Bundle()
            bundle.putSerializable(NDConstants.EXTRA_POST_DATA, data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }


    }
}
