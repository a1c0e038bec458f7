// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the view that shows companion banners. Each
// attached view shows the companion HTML handed to display() in a WebView and tells its listener what happens.
package com.ad.core.companion

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import java.util.concurrent.CopyOnWriteArrayList

class AdCompanionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun willLoadAd(adCompanionView: AdCompanionView)
        fun didDisplayAd(adCompanionView: AdCompanionView)
        fun didFailToDisplayAd(adCompanionView: AdCompanionView, error: Error)
        fun didEndDisplay(adCompanionView: AdCompanionView)
        fun shouldOverrideClickThrough(adCompanionView: AdCompanionView, url: Uri): Boolean
        fun willLeaveApplication(adCompanionView: AdCompanionView)
        fun onRenderProcessGone(adCompanionView: AdCompanionView, didCrash: Boolean)
    }

    private var listener: Listener? = null
    private var webView: WebView? = null

    /** Id of the ad whose companion is shown, null when none is. */
    var companionId: String? = null
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Shows the companion [html] of ad [adId]. */
    fun display(adId: String?, html: String) {
        listener?.willLoadAd(this)
        companionId = adId
        val view = webView ?: WebView(context).also {
            it.webViewClient = client
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            webView = it
        }
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    fun endDisplay() {
        if (companionId == null && webView == null) return
        companionId = null
        webView?.let { removeView(it); it.destroy() }
        webView = null
        listener?.didEndDisplay(this)
    }

    fun failToDisplay(error: Error) {
        listener?.didFailToDisplayAd(this, error)
    }

    private val client = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            if (companionId != null) listener?.didDisplayAd(this@AdCompanionView)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            if (listener?.shouldOverrideClickThrough(this@AdCompanionView, url) == true) return true
            listener?.willLeaveApplication(this@AdCompanionView)
            context.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            listener?.onRenderProcessGone(this@AdCompanionView, detail.didCrash())
            webView = null
            removeView(view)
            view.destroy()
            return true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedViews.addIfAbsent(this)
    }

    override fun onDetachedFromWindow() {
        attachedViews.remove(this)
        super.onDetachedFromWindow()
    }

    companion object {
        private val attachedViews = CopyOnWriteArrayList<AdCompanionView>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /** Shows a companion in every attached view, on the main thread. */
        fun displayInAttachedViews(adId: String?, html: String) {
            mainHandler.post { attachedViews.forEach { it.display(adId, html) } }
        }

        fun failInAttachedViews(error: Error) {
            mainHandler.post { attachedViews.forEach { it.failToDisplay(error) } }
        }

        fun endDisplayInAttachedViews() {
            mainHandler.post { attachedViews.forEach { it.endDisplay() } }
        }
    }
}
