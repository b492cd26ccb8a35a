/*
 * Shows one location on an AMap MapView as a flat custom marker, with the camera moved there at
 * zoom 12. The coordinates come as string extras named "latitude" and "longitude". MapView must be
 * told about the activity lifecycle, so onCreate, onResume, onPause, onDestroy and
 * onSaveInstanceState each pass the matching call to binding.map.
 */
package com.brasavo.ydsocial.main

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMainMapResultBinding

class MainMapDetailActivity : AppActivity() {
    private var binding : ActivityMainMapResultBinding? = null
    private var aMap: AMap? = null
    /**
     * These defaults are replaced by the intent extras in initData before anything is drawn.
     */
    private var latitude = 31.772307
    private var longitude = 117.228052

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main_map_result)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // The MapView must be created with the saved state before initData reads its map.
        binding?.map?.onCreate(savedInstanceState)
        initData()
    }

    private fun initData(){
        binding?.viewTitle?.back?.setOnClickListener { finish() }
        binding?.viewTitle?.tvTitle?.gone()
        // The null check means the marker and camera move are set up only once per activity
        // instance.
        if (aMap == null) {
            aMap = binding?.map?.map
            val endLatitude = intent.getStringExtra("latitude")
            // Both extras must be present and parse as doubles; for example "31.5" becomes 31.5,
            // while a missing or non-numeric extra throws.
            latitude = endLatitude!!.toDouble()
            val endLongitude = intent.getStringExtra("longitude")
            longitude = endLongitude!!.toDouble()
            val endPoint = LatLng(latitude, longitude)
            val markerOption = MarkerOptions()
            markerOption.position(endPoint)
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, com.brasavo.lib_base.R.mipmap.gps_point)))
            // A flat marker lies on the map surface instead of standing upright toward the screen.
            markerOption.isFlat = true
            aMap!!.addMarker(markerOption)
            // Jumps straight to the point at zoom 12 without animating.
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(endPoint, 12f))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.map?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding?.map?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.map?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.map?.onSaveInstanceState(outState)
    }
}
