/*
 * Stores bookmarked posts in a local SQLite table. createPost copies a Post's fields into one row,
 * and getPosts reads them back 25 at a time, highest id first. checkPostExist and deletePost match
 * rows by the post's own id rather than by the table's key. The schema lives in the companion
 * constants, which onCreate and onUpgrade both use, so any change to DATABASE_VERSION rebuilds the
 * table empty. Each method opens the database through the helper's readable or writable getter,
 * and every cursor opened here is closed before the method returns.
 */
package com.cynovel.blo.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.cynovel.blo.models.Post

class BookmarkDbHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase?) {
        // SQLiteOpenHelper calls this only when the database file does not exist yet, and
        // onUpgrade calls it again after the drop.
        db!!.execSQL(CREATE_TABLE)
    }

    /**
     * Runs when the stored version is below DATABASE_VERSION; no rows are carried across, so every
     * saved bookmark is lost rather than migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // on upgrade drop older tables
        db!!.execSQL("DROP TABLE IF EXISTS $TABLE_BOOKMARK")

        // create new table
        onCreate(db)
    }

    /**
     * Inserts one row and returns its new row id, or -1 if SQLite rejects the insert. KEY_ID is
     * left out so SQLite assigns it. Nothing here checks for an existing row with the same post
     * id, so saving the same post twice stores two rows.
     */
    fun createPost(post: Post): Long {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_POST_ID, post.id)
        values.put(KEY_POST_TYPE, post.post_Type)
        values.put(KEY_CATEGORY, post.category)
        values.put(KEY_CATEGORY_ID, post.categoryID)
        values.put(KEY_TITLE, post.title)
        values.put(KEY_DESCRIPTION, post.description)
        // adminName and adminPic are stored as their toString() text, while the other fields are
        // put as they are.
        values.put(KEY_ADMIN, post.adminName.toString())
        values.put(KEY_ADMIN_PIC, post.adminPic.toString())
        values.put(KEY_ICO_LINK, post.ico_Link)
        values.put(KEY_IMG_LINK, post.img_Link)
        values.put(KEY_LINK1, post.link1)
        values.put(KEY_LINK2, post.link2)
        values.put(KEY_LINK1_LABEL, post.linkLabel1)
        values.put(KEY_LINK2_LABEL, post.linkLabel2)
        values.put(KEY_HIT, post.hit)
        values.put(KEY_ADD_DATE, post.add_Date)
        values.put(KEY_FEATURED, post.featured)
        values.put(KEY_TAG, post.tag)
        return db.insert(TABLE_BOOKMARK, null, values)
    }

    /**
     * Loads every row only to count them through the cursor, so the count includes rows that share
     * a post id.
     */
    val postCount: Int
        get() {
            val db = this.readableDatabase
            val countQuery = "SELECT  * FROM " + TABLE_BOOKMARK
            val cursor  = db.rawQuery(countQuery, null)
            val count = cursor.count
            cursor.close()
            return count
        }

    fun getPosts(page_no: Int): ArrayList<Post> {
        val posts: ArrayList<Post> = arrayListOf<Post>()
        // LIMIT takes the offset, then the row count. page_no 0 gives rows 1 to 25 of the
        // highest-id-first order, and page_no 2 skips 50 rows and gives rows 51 to 75. A page past
        // the end yields an empty list.
        val selectQuery = "SELECT  * FROM $TABLE_BOOKMARK ORDER BY $KEY_ID DESC LIMIT " + 25 * page_no + ", 25"
        Log.e(LOG, selectQuery)
        val db = this.readableDatabase
        val c = db.rawQuery(selectQuery, null)

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                val post = Post()
                // Columns are looked up by name, so the read order need not match the CREATE_TABLE
                // order; KEY_ID is the only column not copied back into the Post.
                post.id = c.getInt(c.getColumnIndex(KEY_POST_ID))
                post.title = c.getString(c.getColumnIndex(KEY_TITLE))
                post.description = c.getString(c.getColumnIndex(KEY_DESCRIPTION))
                post.adminName = c.getString(c.getColumnIndex(KEY_ADMIN))
                post.adminPic = c.getString(c.getColumnIndex(KEY_ADMIN_PIC))
                post.category = c.getString(c.getColumnIndex(KEY_CATEGORY))
                post.categoryID = c.getInt(c.getColumnIndex(KEY_CATEGORY_ID))
                post.post_Type = c.getString(c.getColumnIndex(KEY_POST_TYPE))
                post.hit = c.getInt(c.getColumnIndex(KEY_HIT))
                post.add_Date = c.getString(c.getColumnIndex(KEY_ADD_DATE))
                post.ico_Link = c.getString(c.getColumnIndex(KEY_ICO_LINK))
                post.img_Link = c.getString(c.getColumnIndex(KEY_IMG_LINK))
                post.link1 = c.getString(c.getColumnIndex(KEY_LINK1))
                post.link2 = c.getString(c.getColumnIndex(KEY_LINK2))
                post.linkLabel1 = c.getString(c.getColumnIndex(KEY_LINK1_LABEL))
                post.linkLabel2 = c.getString(c.getColumnIndex(KEY_LINK2_LABEL))
                post.featured = c.getInt(c.getColumnIndex(KEY_FEATURED))
                post.tag = c.getString(c.getColumnIndex(KEY_TAG))
                posts.add(post)
            } while (c.moveToNext())
        }
        c.close()
        return posts
    }

    /**
     * Matches on the post's own id, not on the table's KEY_ID.
     */
    fun checkPostExist(post_id: Int): Boolean {
        val selectQuery = "SELECT  * FROM $TABLE_BOOKMARK WHERE $KEY_POST_ID = $post_id"
        Log.e(LOG, selectQuery)
        val db = this.readableDatabase
        val c  = db.rawQuery(selectQuery, null)
        // The count is read before the cursor is closed, so any matching row, duplicates
        // included, gives true.
        return c.use { it.count > 0 }
    }

    /**
     * Removes every row with that post id, duplicates included, and returns how many rows were
     * removed; 0 means none matched. The id is passed as a bound argument rather than built into
     * the SQL text.
     */
    fun deletePost(post_id: Int): Int {
        val db  = this.writableDatabase
        return db.delete(TABLE_BOOKMARK, "$KEY_POST_ID = ?", arrayOf(post_id.toString()))
    }

    companion object {
        const val LOG = "FavouriteDbHelper"

        // Database Version
        const val DATABASE_VERSION = 2

        // Database Name
        const val DATABASE_NAME = "BookmarkDatabase.db"

        // Table Names
        const val TABLE_BOOKMARK = "bookmark"

        // Common column names
        const val KEY_ID = "id"

        // BOOKMARK Table - column names
        const val KEY_POST_ID = "post_id"  // Post Id
        const val KEY_CATEGORY_ID = "category_id"  // Category Id
        const val KEY_TITLE = "title"  // Title
        const val KEY_DESCRIPTION = "description"  // Description
        const val KEY_ADMIN = "admin"  // Admin Name
        const val KEY_ADMIN_PIC = "admin_pic"  // Admin Pic
        const val KEY_CATEGORY = "category"  // Category Name
        const val KEY_POST_TYPE = "post_type"  // Post Type
        const val KEY_ICO_LINK = "ico_link"  // Ico Link
        const val KEY_IMG_LINK = "img_link"  // Image Link
        const val KEY_LINK1 = "link1"  // First Link
        const val KEY_LINK2 = "link2"  // Second Link
        const val KEY_LINK1_LABEL = "link1_label"  // First Link Label
        const val KEY_LINK2_LABEL = "link2_label"  // Second Link Label
        const val KEY_HIT = "hit"  // Hits
        const val KEY_ADD_DATE = "add_date"  // Added Date
        const val KEY_FEATURED = "featured"  // Featured Post
        const val KEY_TAG = "tag"  // Tags

        // Table Create Statements
        // Bookmark table create statement
        const val CREATE_TABLE = ("CREATE TABLE " + TABLE_BOOKMARK + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_POST_ID + " INTEGER,"
                + KEY_POST_TYPE + " TEXT,"
                + KEY_CATEGORY + " TEXT,"
                + KEY_CATEGORY_ID + " INTEGER,"
                + KEY_TITLE + " TEXT,"
                + KEY_DESCRIPTION + " TEXT,"
                + KEY_ADMIN + " TEXT,"
                + KEY_ADMIN_PIC + " TEXT,"
                + KEY_ICO_LINK + " TEXT,"
                + KEY_IMG_LINK + " TEXT,"
                + KEY_LINK1 + " TEXT,"
                + KEY_LINK2 + " TEXT,"
                + KEY_LINK1_LABEL + " TEXT,"
                + KEY_LINK2_LABEL + " TEXT,"
                + KEY_ADD_DATE + " TEXT,"
                + KEY_HIT + " INTEGER,"
                + KEY_FEATURED + " INTEGER,"
                + KEY_TAG + " TEXT"
                + ")")
    }
}
