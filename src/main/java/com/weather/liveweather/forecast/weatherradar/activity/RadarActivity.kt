/*
 * Shows a hosted weather map in a WebView with a back button. initUI configures the WebView, keeps
 * it hidden behind a progress bar and loads the page. When loading finishes, hideElements injects
 * a script that strips the page down to the map, and only then is the WebView revealed. Both the
 * back icon and system back go through onBackPressed, which finishes the activity with a slide
 * transition.
 */
package com.weather.liveweather.forecast.weatherradar.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityRadarBinding

class RadarActivity : BaseActivity() {
    private val binding: ActivityRadarBinding by lazy { ActivityRadarBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.statusBarColor = Color.parseColor("#10161D")

        initUI()
        initClick()
    }

    private fun initUI() {
        // The WebView stays hidden until onPageFinished, so the page is not seen before its extra
        // elements are removed.
        binding.webView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // JavaScript must be on for the page's own map and for the script that hideElements
        // injects.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setGeolocationEnabled(true)
        val webViewSettings = binding.webView.settings
        webViewSettings.setGeolocationDatabasePath(filesDir.path)
        webViewSettings.databaseEnabled = true
        webViewSettings.allowFileAccessFromFileURLs = true
        webViewSettings.allowUniversalAccessFromFileURLs = true
        webViewSettings.javaScriptCanOpenWindowsAutomatically = true
        webViewSettings.domStorageEnabled = true
        webViewSettings.builtInZoomControls = true
        webViewSettings.allowFileAccess = true
        webViewSettings.allowContentAccess = true
        webViewSettings.setSupportZoom(true)
        webViewSettings.pluginState = WebSettings.PluginState.ON
        webViewSettings.mediaPlaybackRequiresUserGesture = false
        webViewSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // onPageFinished can fire more than once for one load, for example across redirects. Each
        // time, the script reruns and the visibility swap repeats, which changes nothing once the
        // map is shown.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideElements()

                binding.webView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl("https://zoom.earth/places/india/#map=temperature-feel/model=gfs")
    }

    private fun initClick() {
        // Routes the back icon through onBackPressed, so both ways out use the same transition.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Replaces the default back handling: the activity always finishes. The pending transition
        // is set right after finish so that it applies to this exit.
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    // Hides the page's own header, footer, panels and ads so only the map stays visible
    private fun hideElements() {
        // The script runs once in the current page, with a null callback, so its result is
        // ignored. Each lookup is checked before use, so missing elements are skipped. Elements
        // the page adds after this call stay visible.
        binding.webView.evaluateJavascript(
            """
(function() {

    var footer = document.querySelector('footer.attribution');
    if (footer) {
        footer.style.display = 'none';
    } 
    
    var button = document.querySelector('button.title[aria-label="Zoom Earth"]');
    if (button) {
        button.style.display = 'none';
    }
    
    var adFooter = document.querySelector('.panel.ad-footer');
    if (adFooter) {
        adFooter.remove();
    }
    
    var scriptTag = document.querySelector('script[class=""]');
    if (scriptTag) {
        scriptTag.style.display = 'none';
    }

    var googleway = document.querySelector('ins.adsbygoogle');
    if (googleway) {
        googleway.style.display = 'none';
    }

    var google_esf = document.getElementById('google_esf');
    if (google_esf) {
        google_esf.style.display = 'none';
    }
    
    var panelShare = document.querySelector('aside.panel.share');
    if (panelShare) {
        panelShare.style.display = 'none';
    }
    
    var panel = document.querySelector('div.content');
    if (panel) {
        panel.style.display = 'none';
    }
    
    var social = document.querySelector('div.social');
    if (social) {
        social.style.display = 'none';
    }
    
    var elements = document.querySelectorAll('section.bubble');
    elements.forEach(function(element) {
        element.style.display = 'none';
    }); 

    var welcomePanel = document.querySelector('aside.panel.welcome');
    if (welcomePanel) {
        welcomePanel.style.display = 'none';
    }
       
    var appLink = document.querySelector('a.app-link.header');
    if (appLink) {
        appLink.style.display = 'none';
    }
    var elements = document.querySelectorAll('p.link-contact');
elements.forEach(function(element) {
    element.style.display = 'none';
});

})();
""".trimIndent(), null
        )

    }

}
