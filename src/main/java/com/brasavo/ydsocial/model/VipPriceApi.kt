/*
 * Describes a request for price options filtered by a type field, plus response classes that can
 * be written to and rebuilt from an Android Parcel. VipPriceData holds a list of
 * VipPriceChildData, each of which holds a list of BonusGift, so parcelling passes down through
 * the nested CREATOR objects. Each writeToParcel writes its fields in the same order that its
 * Parcel constructor reads them back.
 */
package com.brasavo.ydsocial.model

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

class VipPriceApi : IRequestApi {

    /**
     * Selects which price list is requested; it is held on the request object and set through
     * setType, which returns this for chaining.
     */
    private var type: String? = null

    fun setType(type: String?): VipPriceApi {
        this.type = type
        return this
    }

    override fun getApi(): String = "/appSocialize/userCard/getVipPrice"

    data class VipPriceData(
        val code: String?,
        val msg: String?,
        val data: MutableList<VipPriceChildData>
    ) : Parcelable {

        /**
         * The read order must match writeToParcel exactly: two strings, then the typed list;
         * reordering either side shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(VipPriceChildData)!!.toMutableList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(msg)
            parcel.writeTypedList(data)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<VipPriceData> {
            override fun createFromParcel(parcel: Parcel): VipPriceData = VipPriceData(parcel)

            override fun newArray(size: Int): Array<VipPriceData?> = arrayOfNulls(size)
        }
    }

    data class VipPriceChildData(
        val bonusGift: MutableList<BonusGift>,
        val dayNum: Int,
        val equityList: MutableList<String>,
        val id: String?,
        val name: String?,
        val price: String?,
        val type: String?,
        val money: String?,
        var isSelected: Boolean = false
    ) : Parcelable {

        /**
         * The two lists are read first because they are written first. isSelected travels as one
         * byte, 1 for true and 0 for false, and any nonzero byte reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(BonusGift)!!.toMutableList(),
            parcel.readInt(),
            parcel.createStringArrayList()!!.toMutableList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(bonusGift)
            parcel.writeInt(dayNum)
            parcel.writeStringList(equityList)
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(price)
            parcel.writeString(type)
            parcel.writeString(money)
            parcel.writeByte(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * VipPriceData's constructor passes this object to createTypedArrayList, so each element
         * of its data list is rebuilt through createFromParcel here.
         */
        companion object CREATOR : Parcelable.Creator<VipPriceChildData> {
            override fun createFromParcel(parcel: Parcel): VipPriceChildData = VipPriceChildData(parcel)

            override fun newArray(size: Int): Array<VipPriceChildData?> = arrayOfNulls(size)
        }
    }

    /**
     * Both fields are nullable strings, which writeString and readString carry through unchanged,
     * including null.
     */
    data class BonusGift(
        val num: String?,
        val type: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(num)
            parcel.writeString(type)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BonusGift> {
            override fun createFromParcel(parcel: Parcel): BonusGift = BonusGift(parcel)

            override fun newArray(size: Int): Array<BonusGift?> = arrayOfNulls(size)
        }
    }

}
