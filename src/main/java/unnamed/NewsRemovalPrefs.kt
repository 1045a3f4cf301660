/*
 * Reads news-count settings from a JSON payload and writes them as longs into the private
 * news_removal_preferences SharedPreferences. saveSettingsAsync is the only public way in, and it
 * runs the work on an IO coroutine.
 */
package unnamed

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public abstract class NewsRemovalPrefs {
    companion object {
        private val TAG = "NewsRemovalPrefs"

        private fun saveSettings(data: JSONObject, context: Context) {

            // An empty payload returns before the preferences are opened.
            if (data.toString().equals("{}")) {
                return
            }


            val sharedPref = context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            try {
                val articleSettings = data.getJSONArray("article-settings")
                // Every entry writes to the same two keys and is committed on its own, so the last
                // entry with a nonzero value wins. For example, total-num-news values 5 then 8
                // leave 8 stored.
                for (i in 0..articleSettings.length() - 1) {
                    val totalNumNews: Any = articleSettings.getJSONObject(i).get("total-num-news")
                    val numTopicNews: Any = articleSettings.getJSONObject(i).get("num-topic-news")
                    // A value equal to 0 leaves the stored preference unchanged instead of
                    // overwriting it.
                    if (totalNumNews != 0) {
                        editor.putLong("total-num-news", (totalNumNews as Number).toLong())
                    }
                    if (numTopicNews != 0) {
                        editor.putLong("num-topic-news", (numTopicNews as Number).toLong())
                    }
                    editor.commit()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        fun saveSettingsAsync(data: JSONObject, context: Context) {
            // Each call creates a new scope that no lifecycle owns, so overlapping calls may write
            // in any order.
            CoroutineScope(Dispatchers.IO).launch {
                saveSettings(data, context)
            }
        }
    }
}
