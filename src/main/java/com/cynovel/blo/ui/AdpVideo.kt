/*
 * Shows Video items as thumbnail cards in a RecyclerView. Picasso loads each item's image into its
 * card. Tapping a card offers the user a choice of apps to open the item's url.
 */
package com.cynovel.blo.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.blo.R
import com.cynovel.blo.databinding.ItemVideoListBinding
import com.cynovel.blo.models.Video
import com.squareup.picasso.Picasso

// Video
class AdpVideo
    (private val context: Context,
     private val dataList: List<Video>)
    : RecyclerView.Adapter<AdpVideo.MyViewHolder>() {
    // Keeps only the last inflated row; binding works from each holder's own itemView.
    private lateinit var bv: ItemVideoListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        bv = ItemVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(bv.root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        val bv = ItemVideoListBinding.bind(holder.itemView)

        // fit() scales the image to the thumbnail view's measured size, so loading waits until the
        // view is laid out. The placeholder replaces any image left on a recycled row until the
        // new one arrives.
        Picasso.get()
            .load(item.imgResId)
            .fit()
            .placeholder(R.drawable.loading_image_v3)
            .into(bv.thumbnail)

        bv.cardView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))//video url
            // The chooser asks the user every time, even when a default app for the link is set.
            context.startActivity(Intent.createChooser(intent, "Choose App"))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
