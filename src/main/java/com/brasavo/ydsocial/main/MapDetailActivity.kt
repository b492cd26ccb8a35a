/*
 * Shows a map centred on coordinates passed in the launching intent, lets the user move a single
 * marker by tapping the map or by searching a place name, and uploads the chosen point. The
 * latitude, longitude, CityCode and CityName fields are the shared state: map taps and forward
 * geocoding write them, getAddressInfo reads the coordinates and rewrites the two city fields, and
 * sendLocation uploads all four. Each placement clears the map and re-adds the one reused
 * MarkerOptions, so one marker is drawn after any update. The embedded MapView receives each
 * lifecycle callback from the activity.
 */
package com.brasavo.ydsocial.main

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMapResultBinding
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class MapDetailActivity:AppActivity() {
    private var binding:ActivityMapResultBinding? = null
    private var aMap:AMap? = null
    /**
     * Starting coordinates, which initData replaces with the intent extras before anything reads
     * them; after that they hold the point last chosen by a tap or a successful search.
     */
    private var latitude = 31.772307
    private var longitude = 117.228052
    /**
     * City code and display name from the last successful geocode or reverse geocode; sendLocation
     * uploads whatever they hold, including their initial values if no lookup has succeeded yet.
     */
    private var CityCode = ""
    private var CityName = ""
    /**
     * One options object shared by every marker placement; each placement changes its position and
     * adds it again, so the map is cleared first to drop the previous marker.
     */
    private var markerOptions = MarkerOptions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_result)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // The MapView gets its own onCreate with the saved state before initData fetches its map.
        binding?.map?.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        binding?.back?.setOnClickListener(View.OnClickListener { finish() })
        if (aMap == null) {
            aMap = binding?.map?.map
            // Both extras must be present as decimal strings: a missing one throws from !!, and a
            // malformed one throws NumberFormatException.
            latitude = intent.getStringExtra("latitude")!!.toDouble()
            longitude = intent.getStringExtra("longitude")!!.toDouble()
            val latLng = LatLng(latitude,longitude)
            markerOptions.position(latLng)
            //自定义了标志物图标
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, com.brasavo.lib_base.R.mipmap.gps_point)))
            markerOptions.setFlat(true)
            aMap!!.addMarker(markerOptions)
            // Zoom 12 centres the starting point; the tap handler below moves only the marker,
            // never the camera.
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,12.0f))
            // 为Map设置click监听函数。
            aMap!!.setOnMapClickListener(AMap.OnMapClickListener { latLng ->
                latitude = latLng.latitude
                longitude = latLng.longitude
                LogUtils.e("经度：$longitude\n纬度：$latitude")
                val latLng1 = LatLng(latitude, longitude)
                // clear removes every overlay, including the old marker, before the single marker
                // is re-added at the tapped point.
                aMap?.clear()
                markerOptions.position(latLng1)
                //自定义了标志物图标
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, com.brasavo.lib_base.R.mipmap.gps_point)))
                markerOptions.setFlat(true)
                aMap!!.addMarker(markerOptions)
                // The reverse lookup runs asynchronously, so the labels and city fields change
                // only when its response arrives; after rapid taps they show whichever response is
                // handled last.
                getAddressInfo()
            })
            // Fills the labels and city fields for the starting point from the intent.
            getAddressInfo()
        }
        //地址解析
        val geocoderSearch = GeocodeSearch(this)
        //设置回调接口
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Left empty because this search object only sends forward queries from the search
            // button.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {

            }

            // Handles a place-name search: the first match becomes the new point, its labels
            // replace the current ones, and the camera jumps there at zoom 12.
            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult.geocodeAddressList != null && geocodeResult.getGeocodeAddressList().size > 0) {
                        latitude = geocodeResult.getGeocodeAddressList()[0].getLatLonPoint().getLatitude()
                        longitude = geocodeResult.getGeocodeAddressList()[0].getLatLonPoint().getLongitude()
                        // The city code keeps the first four digits of the adcode and pads them
                        // with "00", so "340104" becomes "340100". A shorter adcode gives no code.
                        val adCode: String? = geocodeResult.getGeocodeAddressList()[0].getAdcode()
                        CityCode = if (adCode != null && adCode.length >= 4) adCode.substring(0, 4) + "00" else ""
                        // City and district are joined when both exist; with no district only the
                        // city is used, and with a district but no city CityName keeps its
                        // previous value. For example, city A with district B gives AB, and city A
                        // alone gives A.
                        if (geocodeResult.getGeocodeAddressList()[0].getCity() != null && geocodeResult.getGeocodeAddressList()[0].getDistrict() != null) {
                            CityName = geocodeResult.getGeocodeAddressList()[0].getCity() + geocodeResult.getGeocodeAddressList()[0].getDistrict()
                        } else if (geocodeResult.getGeocodeAddressList()[0].getDistrict() == null) {
                            CityName = geocodeResult.getGeocodeAddressList()[0].getCity()
                        }
                        binding?.tvName1?.setText(
                            """${geocodeResult.getGeocodeAddressList()[0].getProvince()} $CityName"""
                        )
                        binding?.tvName2?.setText(geocodeResult.getGeocodeAddressList()[0].getFormatAddress())
                        val latLng = LatLng(latitude, longitude)
                        if (aMap != null) {
                            aMap?.clear()
                        }
                        markerOptions.position(latLng)
                        //自定义了标志物图标
                        markerOptions.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, com.brasavo.lib_base.R.mipmap.gps_point)
                            )
                        )
                        markerOptions.setFlat(true)
                        aMap!!.addMarker(markerOptions)
                        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f))
                    } else {
                        // Reached when the search succeeds but returns no address.
                        ToastUtils.showShort("没有读取到结果")
                    }
                } else {
                    ToastUtils.showShort("查询失败")
                }
            }
        })


        binding?.tvSearch?.setOnClickListener(View.OnClickListener {
            // Input that is empty or only whitespace is rejected before any query is sent.
            if (StringUtils.isTrimEmpty("${binding?.edtLocation?.text}")) {
                ToastUtils.showShort("请输入位置")
                return@OnClickListener
            }
            if (KeyboardUtils.isKeyBoardShowed(this)) {
                //如果输入法打开则先隐藏
                KeyboardUtils.hideKeyboard(binding?.edtLocation)
            }
            // The typed text is used as the query, and its result arrives in onGeocodeSearched
            // above.
            val query = GeocodeQuery("${binding?.edtLocation?.text}","")
            geocoderSearch.getFromLocationNameAsyn(query)
        })
        binding?.tvSubmit?.setOnClickListener(View.OnClickListener { sendLocation() })
    }

    /**
     * Reverse geocodes the current latitude and longitude within a 200 metre radius in the AMAP
     * coordinate system, then writes CityCode, CityName and both address labels from the answer.
     * Each call builds a new GeocodeSearch with its own listener.
     */
    private fun getAddressInfo() {
        val geocoderSearch = GeocodeSearch(this)
        //设置回调接口
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {

            }

            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, i: Int) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    val regeocodeAddress = regeocodeResult.getRegeocodeAddress()
                    val adCode: String? = regeocodeAddress.getAdCode()
                    CityCode = if (adCode != null && adCode.length >= 4) adCode.substring(0, 4) + "00" else ""
                    // These are the same city and district rules as in the forward search, so a
                    // district without a city leaves CityName unchanged.
                    if (regeocodeAddress.getCity() != null && regeocodeAddress.getDistrict() != null) {
                        CityName = regeocodeAddress.getCity() + regeocodeAddress.getDistrict()
                    } else if (regeocodeAddress.getDistrict() == null) {
                        CityName = regeocodeAddress.getCity()
                    }
                    // Unlike the search result, this response changes no marker or camera; it
                    // updates only the text and the city fields.
                    binding?.tvName1?.setText(regeocodeAddress.getProvince() + " " + CityName)
                    binding?.tvName2?.setText(regeocodeAddress.getFormatAddress())
                } else {
                    ToastUtils.showShort("地址信息获取失败")
                }
            }
        })
        val latLonPoint =
            LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query) //查询地址，输入地址的经纬度
    }

    /**
     * Each MapView lifecycle call follows the activity's, so the map pauses, resumes, saves its
     * state and is destroyed together with the screen.
     */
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

    /**
     * Uploads the four shared fields as they stand when the button is tapped, without waiting for
     * a pending reverse lookup.
     */
    private fun sendLocation() {
        EasyHttp.get(this)
            .api(UpdateLocationCodeApi()
                .setLocationCode(CityCode)
                .setLocationName(CityName)
                .setLatitude(latitude.toString())
                .setLongitude(longitude.toString()))
            .request(object : HttpCallback<UpdateLocationCodeApi.UpdateLocationCodeApiData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: UpdateLocationCodeApi.UpdateLocationCodeApiData?) {
                    // The response code is compared as a string: "200" and any code other than
                    // "401" show the server message, while "401" passes the activity to
                    // LoginExpireQuit instead.
                    if (StringUtils.equals(result?.code, "200")){
                        ToastUtils.showShort(result?.msg)
                    }else if (StringUtils.equals(result?.code, "401")){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MapDetailActivity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Request failures show the exception message as a toast.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

}
