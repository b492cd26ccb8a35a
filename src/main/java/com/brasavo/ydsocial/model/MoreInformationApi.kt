/*
 * Describes one request to the "/appSocialize/userInfo/selectMore" endpoint for a library that
 * takes IRequestApi implementations, and declares the records its reply is shaped into.
 * MoreInformationData is the root record: its lists and nested fields use the smaller classes
 * declared here, such as photoWallData, MedalUrlsWall, SignTag, InterestTagNew (which in turn
 * holds LikeConfig), EducationExamine and GameTagList. SignTag is the only Parcelable class here,
 * so its instances can be put into an Android Bundle or Intent, while the other records cannot.
 */
package com.brasavo.ydsocial.model

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

/**
 * Holds no request parameters, so every instance describes the same call. getApi returns a path
 * beginning with a slash rather than a full URL, so the host has to come from the HTTP library's
 * configuration.
 */
class MoreInformationApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/selectMore"
    }

    /**
     * A medal entry. Every field, including id and photoNum, is a String, so callers must parse
     * any numeric values themselves.
     */
    data class MedalUrlsWall(
        val id: String,
        val userId: String,
        val gamePhotoId: String,
        val photoName: String,
        val medalUrl: String,
        val createTime: String,
        val photoNum: String
    )

    /**
     * A photo-wall entry. Unlike the other records, id is a Long while the audit fields stay
     * Strings.
     */
    data class photoWallData(
        val id: Long,
        val url: String,
        val type: String,
        val auditCause: String,
        val auditFileId: String,
        val auditStatus: String,
        val auditTime: String,
        val createTime: String,
        val updateTime: String,
        val userId: String
    )

    data class GameTagList(
        val id: String,
        val likeConfigId: String,
        val pictureUrl: String,
        val likeConfigName: String,
        val accountName: String
    )

    /**
     * Its Parcel form is nine strings. The constructor below must read them in exactly the order
     * writeToParcel writes them, or the values land in the wrong fields.
     */
    data class SignTag(
        val createTime: String,
        val id: String,
        val likeConfigList: String,
        val name: String,
        val parentId: String,
        val pictureUrl: String,
        val sex: String,
        val type: String,
        val updateTime: String
    ): Parcelable {
        /**
         * Reads the strings in declaration order. A null read becomes "", so a SignTag sent with a
         * null field comes back with an empty string and never with null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        ) {
        }

        /**
         * The write order matches the secondary constructor's read order. Adding or moving a field
         * means changing both places in the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeString(id)
            parcel.writeString(likeConfigList)
            parcel.writeString(name)
            parcel.writeString(parentId)
            parcel.writeString(pictureUrl)
            parcel.writeString(sex)
            parcel.writeString(type)
            parcel.writeString(updateTime)
        }

        /**
         * Zero means the parcel holds no file descriptors, since only plain strings are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates this object through the CREATOR name when it rebuilds SignTag from a
         * Parcel. createFromParcel delegates to the Parcel constructor, and newArray returns a
         * null-filled array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<SignTag> {
            override fun createFromParcel(parcel: Parcel): SignTag {
                return SignTag(parcel)
            }

            override fun newArray(size: Int): Array<SignTag?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EducationExamine(
        val id: String,
        val userId: String,
        val schoolName: String,
        val education: String,
        val speciality: String,
        val imgUrl: String,
        val status: String,
        val reason: String,
        val createTime: String,
        val updateTime: String
    )

    /**
     * Any-typed fields accept whatever value type the reply contains. Here id and parentId are
     * Longs, while the same fields in SignTag and InterestTagNew are Strings.
     */
    data class LikeConfig(
        val createTime: String,
        val id: Long,
        val likeConfigList: Any,
        val name: String,
        val parentId: Long,
        val pictureUrl: Any,
        val sex: Any,
        val type: String,
        val updateTime: String
    )

    /**
     * Has the same fields as SignTag, except that likeConfigList is a parsed List of LikeConfig
     * rather than a String. It is not Parcelable.
     */
    data class InterestTagNew(
        val createTime: String,
        val id: String,
        val likeConfigList: List<LikeConfig>,
        val name: String,
        val parentId: String,
        val pictureUrl: String,
        val sex: String,
        val type: String,
        val updateTime: String
    )

    /**
     * photoWallList is the only var field and the only nullable one, so callers can replace or
     * clear it after loading. Every other field is a non-null val. The four SignTag lists can be
     * passed through a Bundle, while interestTagListNew, gameTagList and educationExamine cannot.
     */
    data class MoreInformationData(
        val headImg: String,
        val nickName: String,
        val nameplate: String,
        val avatarFrame: String,
        val headImgAudit: String,
        val sex: String,
        val birthday: String,
        val province: String,
        val city: String,
        val county: String,
        val cause: String,
        val sign: String,
        val likeType: String,
        val age: String,
        val glamourGrade: String,
        val heroicGrade: String,
        val strengthGrade: String,
        val weight: String,
        val height: String,
        val weightStr: String,
        val heightStr: String,
        val career: String,
        val maritalStatus: String,
        val annualIncome: String,
        var photoWallList: List<photoWallData>?,
        val medalUrls: List<MedalUrlsWall>,
        val userType: String,
        val certificationStatus: String,
        val background: String,
        val privateChatPrice: String,
        val voiceChatPrice: String,
        val videoChatPrice: String,
        val easyChatFlag: String,
        val vipOverTime: String,
        val easyChatOverTime: String,
        val rubyCount: String,
        val charmingPlace: String,
        val comePlatformPurpose: String,
        val gamePhotoDataFlag: String,
        val signFlag: String,
        val gradeDataFlag: String,
        val comePlatformPurposeFlag: String,
        val charmingPlaceFlag: String,
        val likeTypeFlag: String,
        val constellation: String,
        val zodiak: String,
        val moreDataFlag: String,
        val basicsDataFlag: String,
        val relationship: String,
        val familyPlanning: String,
        val communication: String,
        val loveManner: String,
        val liveSituation: String,
        val myCar: String,
        val myHouse: String,
        val annualIncomeNum: String,
        val annualIncomeNumStr: String,
        val education: String,
        val livingHabitFlag: String,
        val petHobby: String,
        val drink: String,
        val smoking: String,
        val foodPreference: String,
        val fitnessCase: String,
        val socialLiveness: String,
        val sleepingHabit: String,
        val rankFlag: String,
        val interestTagFlag: String,
        val interestTag: String,
        val likeTypeList: ArrayList<SignTag>,
        val comePlatformPurposeList: ArrayList<SignTag>,
        val signList: ArrayList<SignTag>,
        val interestTagList: ArrayList<SignTag>,
        val interestTagListNew: ArrayList<InterestTagNew>,
        val accostFlag: String,
        val flag: String,
        val groupChatFlag: String,
        val groupChatOverTime: String,
        val groupCount: String,
        val id: String,
        val loginStatus: String,
        val soundSwitch: String,
        val glamourValue: String,
        val heroicValue: String,
        val strengthValue: String,
        val myHometownFlag: String,
        val positioningStatus: String,
        val locationName: String,
        val voiceSign: String,
        val voiceTime: String,
        val planValue: String,
        val educationExamine: EducationExamine,
        val gameTag: String,
        val gameTagList: ArrayList<GameTagList>

    )
}
