/*
 * Feeds the permission pager one page per drawable resource id, each loaded by Glide into the page
 * image; the page count is the list size.
 */
package com.weather.liveweather.forecast.weatherradar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weather.liveweather.forecast.weatherradar.activity.PermissionCdoActivity
import com.weather.liveweather.forecast.weatherradar.databinding.PermissionAdapterItemBinding

class PermissionCdoAdapter(
    val activity: PermissionCdoActivity,
    val list: List<Int>
) : RecyclerView.Adapter<PermissionCdoAdapter.ViewData>() {

    class ViewData(val binding: PermissionAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(
            PermissionAdapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewData, position: Int) {
        holder.binding.apply {
            // Glide.with(activity) ties the request to the activity's lifecycle, so the load is
            // dropped when the activity is destroyed.
            Glide.with(activity).load(list[position]).into(ivImage)
        }
    }
}
