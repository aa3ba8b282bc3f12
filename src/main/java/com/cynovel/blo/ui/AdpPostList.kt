/*
 * Binds a list of Post items to news-card rows in a RecyclerView, one row per list entry. Each row
 * shows the title, the hit count formatted by NDCore and the date text. A tap on a row opens that
 * post through NDCore.showPostActivity with the adapter's context.
 */
package com.cynovel.blo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.blo.core.NDCore
import com.cynovel.blo.databinding.ItemNewsCardBinding
import com.cynovel.blo.models.Post
import java.util.ArrayList

// Post list
class AdpPostList
    (private val context: Context,
                 private val dataList: ArrayList<Post>)
    : RecyclerView.Adapter<AdpPostList.MyViewHolder>() {
    // Holds only the most recently inflated row; onBindViewHolder binds from holder.itemView
    // instead, so each row updates its own views.
    private lateinit var bv : ItemNewsCardBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        bv = ItemNewsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(bv.root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        val bv = ItemNewsCardBinding.bind(holder.itemView)
        bv.apply {
            title.text = item.title
            tvItemHits.text = NDCore.getFormattedNumber(item.hit)
            tvItemDate.text = item.add_Date
            // Set again on each bind, so a recycled row opens the post now at its position.
            root.setOnClickListener {
                NDCore.showPostActivity(context, item)

            }
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
