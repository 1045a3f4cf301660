/*
 * Walks the user through three explanatory pages in a ViewPager2 and then hands off to
 * AllAskPermissionActivity. getList supplies one drawable per page to PermissionCdoAdapter. A
 * page-change callback swaps the description text and the button label to match the page shown.
 * The button label also serves as state: the click handler reads it to decide between moving
 * forward a page and leaving, so the labels set in onPageSelected must stay in step with the
 * pages.
 */
package com.weather.liveweather.forecast.weatherradar.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.adapter.PermissionCdoAdapter
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityPermissionCdoBinding
import com.weather.liveweather.forecast.weatherradar.utils.Constant

class PermissionCdoActivity : BaseActivity() {
    private val binding: ActivityPermissionCdoBinding by lazy {
        ActivityPermissionCdoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets the shared flag in Constant before the pager and its callbacks are built.
        Constant.IS_SPLASH_SCREEN = true
        initUI()
        initClick()
    }

    private fun initClick() {
        binding.btnNext.setOnClickListener {
            // Compares the visible label rather than the page index. On pages 0 and 1 the label
            // reads next, so a tap moves one page forward, e.g. from 1 to 2. Once page 2 sets
            // allow_permission, the next tap opens the permission screen and finishes this one.
            if(binding.btnNext.text != getString(R.string.allow_permission)){
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }else{
                startActivity(Intent(this, AllAskPermissionActivity::class.java))
                finish()
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }

        }
    }

    private fun initUI() {

        val adapter = PermissionCdoAdapter(this, getList())
        binding.viewPager.apply {
            setAdapter(adapter)
        }
        binding.dotsIndicator.attachTo(binding.viewPager)
        // Fills in page 0's text up front, so the description is not empty before any page
        // callback runs.
        binding.tvDescription.text = getString(R.string.permission_cdo_1)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions past 2 have no branch, so both texts would keep their previous values.
                when (position) {
                    0 -> {
                        binding.tvDescription.text = getString(R.string.permission_cdo_1)
                        binding.btnNext.text = getString(R.string.next)
                    }

                    1 -> {
                        binding.tvDescription.text = getString(R.string.permission_cdo_2)
                        binding.btnNext.text = getString(R.string.next)
                    }

                    2 -> {
                        binding.tvDescription.text = getString(R.string.permission_cdo_3)
                        binding.btnNext.text = getString(R.string.allow_permission)
                    }

                }
            }
        })
    }


    private fun getList(): List<Int> {
        val list = ArrayList<Int>()
        // One picture per page, in the order of permission_cdo_1..3: location, phone state, overlay.
        list.add(R.drawable.ic_location_access)
        list.add(R.drawable.ic_phone_status)
        list.add(R.drawable.ic_overlay)
        return list
    }


}
