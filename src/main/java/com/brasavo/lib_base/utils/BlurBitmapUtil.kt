/*
 * Makes blurred and captured bitmaps: blurBitmap shrinks an image and runs RenderScript's
 * intrinsic blur on it, and the createBitmapFromView variants turn a view's current pixels into a
 * Bitmap handed to a callback. On API 26+ the window variant copies the view's region of the
 * window surface with PixelCopy, with the result delivered on the main looper, while the
 * window-less variant draws the view onto a white canvas. Below API 26, and always in
 * createBitmapFromView1, the view's drawing cache is used and then released. Every callback gets
 * either a bitmap with true or null with false.
 */
package com.brasavo.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.PixelCopy
import android.view.PixelCopy.OnPixelCopyFinishedListener
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

object BlurBitmapUtil {
    /**
     * Fraction of each side kept before blurring; a 1000x500 image becomes 400x200 (Math.round),
     * so the blur touches 16% of the pixels and the result stays at that reduced size.
     */
    private const val BITMAP_SCALE = 0.4f

    fun blurBitmap(context: Context?, image: Bitmap, blurRadius: Float): Bitmap {

        // Scale down, then blur the smaller image - faster
        val width = Math.round(image.width * BITMAP_SCALE)
        val height = Math.round(image.height * BITMAP_SCALE)
        // filter = false scales without bilinear filtering; the later blur hides the resulting
        // blockiness.
        val newBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val resultBitmap = Bitmap.createBitmap(newBitmap)

        val renderScript = RenderScript.create(context)
        // U8_4 is four 8-bit channels per pixel, matching ARGB_8888 bitmaps.
        val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val allocationInput = Allocation.createFromBitmap(renderScript, newBitmap)
        val allocationOutput = Allocation.createFromBitmap(renderScript, resultBitmap)
        // ScriptIntrinsicBlur accepts radii in (0, 25]; values outside that range throw.
        theIntrinsic.setRadius(blurRadius)
        theIntrinsic.setInput(allocationInput)
        theIntrinsic.forEach(allocationOutput)
        // Writes the blurred pixels into resultBitmap, which is what the caller receives.
        allocationOutput.copyTo(resultBitmap)
        // Each call creates its own RenderScript context and allocations, so all of them are
        // destroyed here to release native resources.
        allocationInput.destroy()
        allocationOutput.destroy()
        theIntrinsic.destroy()
        renderScript.destroy()

        return resultBitmap
    }

    fun createBitmapFromView(window: Window, view: View, callBack: (bitmap: Bitmap?, has: Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sized from the view's current width and height, so the view must already be laid
            // out; a zero size makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888, true)
            convertLayoutToBitmap(window, view, bitmap, PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                if (copyResult == 0) {
                    // 0 is PixelCopy.SUCCESS; any other result code reports no bitmap.
                    callBack(bitmap, true)
                } else {
                    callBack(null, false)
                }

            })
        } else {
            var bitmap: Bitmap? = null
            // Legacy path: enabling the cache makes drawingCache render the view, and it can still
            // come back null or recycled, which the check below covers.
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            val drawingCache: Bitmap? = view.drawingCache

            if (drawingCache != null && !drawingCache.isRecycled) {
                bitmap = Bitmap.createBitmap(drawingCache)
            }
            // Releasing and disabling the cache returns the view to normal drawing, so the
            // returned bitmap must be taken before this.
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false

            callBack(bitmap, bitmap != null)
        }
    }

    fun createBitmapFromView(view: View, callBack: (bitmap: Bitmap?, has: Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            // Fills with white first so transparent parts of the view come out white rather than
            // clear.
            canvas.drawColor(Color.WHITE)
            // Draws synchronously, so the callback runs before this method returns.
            view.draw(canvas)
            callBack(bitmap, true)
        } else {
            var bitmap: Bitmap? = null
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            val drawingCache: Bitmap? = view.drawingCache

            if (drawingCache != null && !drawingCache.isRecycled) {
                bitmap = Bitmap.createBitmap(drawingCache)
            }
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false

            callBack(bitmap, bitmap != null)
        }
    }

    /**
     * Always takes the drawing-cache path, whatever the API level.
     */
    fun createBitmapFromView1(window: Window, view: View, callBack: (bitmap: Bitmap?, has: Boolean) -> Unit) {
        var bitmap: Bitmap? = null
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val drawingCache: Bitmap? = view.drawingCache

        if (drawingCache != null && !drawingCache.isRecycled) {
            bitmap = Bitmap.createBitmap(drawingCache)
        }
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false

        callBack(bitmap, bitmap != null)
    }



    @RequiresApi(Build.VERSION_CODES.O)
    private fun convertLayoutToBitmap(w: Window, v: View, destBitmap : Bitmap, listener: OnPixelCopyFinishedListener){
        // getLocationInWindow gives the view's top-left in window coordinates; the rect spans the
        // view's size from there, e.g. a 300x200 view at (40, 120) copies (40, 120)-(340, 320).
        val location = IntArray(2)
        v.getLocationInWindow(location)
        PixelCopy.request(w,
            Rect(
                location[0],
                location[1],
                location[0] + v.width ,
                location[1] + v.height ),
            destBitmap, listener,Handler(Looper.getMainLooper()))
    }  @RequiresApi(Build.VERSION_CODES.O)
    private fun convertLayoutToBitmap(v: View, destBitmap : Bitmap, listener: OnPixelCopyFinishedListener){
        val location = IntArray(2)
        v.getLocationInWindow(location)

    }
}
