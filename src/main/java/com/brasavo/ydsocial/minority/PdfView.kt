/*
 * Download and display run on different threads. A plain Thread fetches the bytes and opens the
 * renderer, and only the posted step touches the view, by installing PageAdapter. Each bound row
 * opens its page, draws it into a new screen-wide bitmap and closes it, so pages are drawn only as
 * rows bind.
 */
package com.brasavo.ydsocial.minority

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * The pages of a PDF link, one under the other (MinorityDownloadActivity): showPdfFromUrl
 * downloads the file into the cache and draws each page with the platform's PdfRenderer.
 * offscreenPageLimit is the number of drawn pages kept beside the visible ones; the zoom settings
 * are kept as given.
 */
class PdfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    /**
     * The setter forwards to setItemViewCacheSize, so this is the number of bound rows
     * RecyclerView keeps off screen before recycling them.
     */
    var offscreenPageLimit: Int = 1
        set(value) {
            field = value
            setItemViewCacheSize(value)
        }
    private var canZoom = false
    private var maxScale = 1f

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun isCanZoom(canZoom: Boolean) {
        this.canZoom = canZoom
    }

    fun setMaxScale(maxScale: Float) {
        this.maxScale = maxScale
    }

    fun showPdfFromUrl(url: String) {
        // The same URL always maps to the same cache file, which every call downloads again and
        // overwrites.
        val file = File(context.cacheDir, "pdf_${url.hashCode()}.pdf")
        // OkHttp's execute blocks, so the download runs off the main thread.
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
                post { adapter = PageAdapter(renderer) }
            } catch (e: Exception) {
                // A network, HTTP or PDF error all show this one message, posted back to the UI
                // thread.
                post { ToastUtils.showShort("文件加载失败") }
            }
        }.start()
    }

    private class PageHolder(val image: ImageView) : ViewHolder(image)

    private class PageAdapter(private val renderer: PdfRenderer) : Adapter<PageHolder>() {
        override fun getItemCount(): Int = renderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val image = ImageView(parent.context)
            image.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            image.adjustViewBounds = true
            return PageHolder(image)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val width = holder.image.resources.displayMetrics.widthPixels
            // use closes the page after drawing, because PdfRenderer allows only one open page at
            // a time.
            renderer.openPage(position).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                // A new ARGB_8888 bitmap starts transparent, so it is filled white before the page
                // is drawn onto it.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.image.setImageBitmap(bitmap)
            }
        }
    }
}
