/*
 * Mirrors the adapter's header rows in a container laid over the RecyclerView, so that the header
 * of the current section stays visible while scrolling. attachRecyclerView must run first, because
 * it sets the lateinit fields, finds or creates the container and registers the scroll listener.
 * After every scroll, refreshHeader queues on the view's message loop the removal of stale headers
 * and the drawing of the current one. currentHeaderViewMap tracks which positions now have a view
 * in the container.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.utils.sticky.ListRecyclerAdapter

class StickyHeaderItemDecorator {
    private lateinit var recyclerView: RecyclerView
    private lateinit var listener : StickyHeaderInterface
    private var stickyHeaderContainer: LinearLayout? = null
    /**
     * Maps adapter position to whether that position's header view is in the container. Removed
     * entries stay in the map as false.
     */
    private val currentHeaderViewMap by lazy { mutableMapOf<Int, Boolean>() }
    private lateinit var adapter : ListRecyclerAdapter

    fun attachRecyclerView(listener : StickyHeaderInterface,recyclerView: RecyclerView, adapter: ListRecyclerAdapter ){
        this.listener = listener
        this.recyclerView = recyclerView
        this.adapter = adapter
        initContainer()
        clearHeaderViews()
        refreshHeader()
    }

    private fun initContainer()
    {
        // Reuses a container with this id among the RecyclerView's siblings, so a second attach
        // does not add a duplicate.
        stickyHeaderContainer = (recyclerView.parent as? ViewGroup)?.findViewById(R.id.sticky_header_container)
        if (stickyHeaderContainer == null){
            stickyHeaderContainer = LinearLayout(recyclerView.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            stickyHeaderContainer?.id = R.id.sticky_header_container
            (recyclerView.parent as? ViewGroup)?.addView(stickyHeaderContainer, layoutParams)
        }
        recyclerView.addOnScrollListener(onScrollChangeListener)
    }

    private fun clearHeaderViews() {
        currentHeaderViewMap.clear()
        stickyHeaderContainer?.removeAllViews()
    }

    private fun addHeaderViewFromPosition(position: Int) {
        if (currentHeaderViewMap[position] == true) return
        stickyHeaderContainer?.let { headerContainer ->
            val headerViewHolder = adapter.createViewHolder(headerContainer, adapter.getItemViewType(position))
            adapter.bindViewHolder(headerViewHolder, position)
            val header = headerViewHolder.itemView
            // The position tag is what lets removeHeaderViewFromPosition find this view later.
            header.tag = position
            headerContainer.addView(
                header,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            currentHeaderViewMap[position] = true
            // The layout request is posted so it runs after the current pass has finished.
            recyclerView.post { headerContainer.requestLayout() }
        }
    }
    private fun removeHeaderViewFromPosition(position: Int) {
        if (currentHeaderViewMap[position] != true) return
        val view = stickyHeaderContainer?.findViewWithTag<View>(position)
        if (view != null)  stickyHeaderContainer?.removeView(view)
        currentHeaderViewMap[position] = false
    }

    private val onScrollChangeListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            refreshHeader()
        }

    }

    private fun drawHeaders() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Walks every position up to the first visible one. Each header found clears earlier
        // headers and is then added, so only the last header at or above the top remains. With
        // headers at 0 and 5 and the first visible at 7, header 0 is added, then removed when 5 is
        // added.
        for (k in 0..firstVisiblePosition) {
            // An empty list gives NO_POSITION (-1), so the range is empty. Positions past the item
            // count stop the walk.
            if (k >= adapter.itemCount || k == RecyclerView.NO_POSITION)return
            if (listener.isHeader(k)) {
                removeExistingHeaders(k)
                addHeaderViewFromPosition(k)
            }
        }
    }

    private fun removeExistingHeaders(position : Int)
    {
        for((key,value) in currentHeaderViewMap)
        {
            // Keeps headers at or after the given position and skips entries already marked false.
            if ((listener.isHeader(key) && key >= position) || !value)continue
            removeHeaderViewFromPosition(key)
        }
    }

    private fun removeInvalidHeaders() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // If the layout manager is not linear, 0 is used, so every header after position 0 is
        // removed.
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        for ((key, value) in currentHeaderViewMap) {
            // Removes headers below the first visible row, as happens when scrolling back up, and
            // any position that is no longer a header.
            if ((listener.isHeader(key) && key <= firstVisiblePosition) || !value) continue
            removeHeaderViewFromPosition(key)
        }
    }
    fun refreshHeader()
    {
        // Posting lets the layout manager report positions that are current after the scroll or
        // attach.
        recyclerView.post {
            removeInvalidHeaders()
            drawHeaders()
        }
    }

    fun clearReferences() {
        // Only the listener is detached. The container and the header views it holds remain.
        recyclerView.removeOnScrollListener(onScrollChangeListener)
    }

    interface StickyHeaderInterface {
        /**
         * Called by [StickyHeaderItemDecorator] to find out whether the item at the given adapter position is a header.
         *
         * @param itemPosition int. Adapter's position of the item to check.
         * @return true if the item at that position is a header.
         */
        fun isHeader(itemPosition: Int): Boolean
    }
}
