/*
 * Describes one profile-details request and the shape of its reply. The outer class is the
 * request: it carries a nullable userId, set through a chainable setter, and reports a fixed
 * endpoint path. The nested data classes model the reply. UserDetailsNew3Data wraps a code, a
 * message and a UserDetailsChildNew3Data payload, which in turn holds auth flags, tag lists, photo
 * and medal walls, chat info and living habits. SignTag is the only Parcelable type here, so its
 * lists can be written into and read back from an Android Parcel.
 */
package com.brasavo.ydsocial.model

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

/**
 * Implements IRequestApi, so the request's only contribution beyond its userId property is the
 * path returned by getApi.
 */
class UserDetailsNew3Api : IRequestApi{
    /**
     * Starts as null and stays null unless setUserId is called before the request is used.
     */
    var userId: String? = null
    /**
     * Returns the same instance so creation and setup fit in one expression, as in
     * UserDetailsNew3Api().setUserId(id).
     */
    fun setUserId(userId: String?): UserDetailsNew3Api {
        this.userId = userId
        return this
    }
    /**
     * A relative path with a leading slash and no host; it takes no arguments and never changes,
     * and userId is not part of it.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/v3/userDetails"
    }
    /**
     * Reply envelope: data carries the profile, while code and msg are kept as plain strings, with
     * no check on their values here.
     */
    data class UserDetailsNew3Data(
        val code: String,
        val data: UserDetailsChildNew3Data,
        val msg: String
    )
    /**
     * Of all the payload's fields, only accostStatus and hasFollow are var, so only those two can
     * be reassigned on a held instance. Some free-text profile fields are String? and may be null,
     * while the *Flag fields and list fields are declared non-null.
     */
    data class UserDetailsChildNew3Data(
        var accostStatus: String,
        val age: String,
        val annualIncome: String,
        val annualIncomeNum: String?,
        val annualIncomeNumStr: String?,
        val authInfo: AuthInfo,
        val avStatus: String,
        val basicInformationStr: String,
        val basicsDataFlag: String,
        val birthday: String,
        val career: String?,
        val cause: String,
        val certificationStatus: String,
        val charmingPlace: String?,
        val charmingPlaceFlag: String,
        val city: String?,
        val comePlatformPurpose: String?,
        val comePlatformPurposeFlag: String,
        val comePlatformPurposeList: ArrayList<SignTag>,
        val communication: String,
        val constellation: String,
        val distance: String?,
        val drink: String?,
        val education: String?,
        val familyPlanning: String?,
        val fitnessCase: String?,
        val foodPreference: String?,
        val gamePhotoDataFlag: String,
        val glamourGrade: String,
        val glamourValue: String,
        val gradeDataFlag: String,
        var hasFollow: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val height: String,
        val heroicGrade: String,
        val heroicValue: String,
        val id: String,
        val imAccount: String,
        val interestTag: String?,
        val interestTagFlag: String,
        val interestTagList: ArrayList<SignTag>,
        val interestTagNewList: MutableList<InterestTagNew>,
        val intimateValue: String,
        val invitationCode: String,
        val latitude: String,
        val likeType: String?,
        val likeTypeFlag: String,
        val likeTypeList: ArrayList<SignTag>,
        val liveSituation: String?,
        val livingHabitFlag: String?,
        val locationName: String?,
        val loginStatus: String,
        val longitude: String?,
        val loveManner: String?,
        val maritalStatus: String,
        val medalUrls: List<MedalUrlsWall>,
        val moreDataFlag: String,
        val myCar: String?,
        val myHometownFlag: String?,
        val myHouse: String?,
        val petHobby: String?,
        val photoWallList: MutableList<PhotoWall>,
        val positioningStatus: String,
        val province: String?,
        val realStatus: String?,
        val relationship: String?,
        val rubyCount: String,
        val sex: String,
        val sign: String,
        val signFlag: String,
        val signList: ArrayList<SignTag>,
        val sleepingHabit: String,
        val smoking: String,
        val socialDataInfoId: Long,
        val socialLiveness: String?,
        val statusFlag: String,
        val strengthGrade: String,
        val strengthValue: String,
        val unsealing: Any,
        val userChatInfoVO: UserChatInfoVO,
        val userLivingHabit: UserLivingHabit,
        val vip: String,
        val voiceSign: String?,
        val voiceTime: String?,
        val weight: String,
        val zodiak: String,
        val userGameAccountVoList: ArrayList<userGameTag>,//游戏
    )
    //照片墙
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
     * Each entry nests its own likeConfigList of LikeConfig, one level deeper than the flat
     * SignTag lists.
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
        val updateTime: String,
        val data: String
    )

    /**
     * Fields typed Any take whatever value is supplied, so readers must check the runtime type
     * before using likeConfigList, pictureUrl or sex.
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
    //游戏标签
    data class userGameTag(
        val id: String,
        val likeConfigId: String,
        val likeConfigName: String,
        val accountName: String,
        val pictureUrl: String
    )
    /**
     * Holds per-section pairs: a single *LockFlag string plus a *LockSubFlag list of strings, for
     * example basicInfoLockFlag with basicInfoLockSubFlag. def, diff, name, intimateValue and
     * userGameTitle stand outside that pattern.
     */
    data class AuthInfo(
        val basicInfoLockFlag: String,
        val basicInfoLockSubFlag: ArrayList<String>,
        val charmingPlaceLockFlag: String,
        val charmingPlaceLockSubFlag: ArrayList<String>,
        val comePlatformLockFlag: String,
        val comePlatformLockSubFlag: ArrayList<String>,
        val deeperGainLockFlag: String,
        val deeperGainLockSubFlag: ArrayList<String>,
        val def: List<String>,
        val defaultLockFlag: String,
        val defaultLockSubFlag: ArrayList<String>,
        val diff: String,
        val gradeInfoLockFlag: String,
        val gradeInfoLockSubFlag: ArrayList<String>,
        val interestTagsLockFlag: String,
        val interestTagsLockSubFlag: ArrayList<String>,
        val intimateValue: String,
        val lifestyleHabitsLockFlag: String,
        val lifestyleHabitsLockSubFlag: ArrayList<String>,
        val likeTypeLockFlag: String,
        val likeTypeLockSubFlag: ArrayList<String>,
        val loveLockFlag: String,
        val loveLockSubFlag: ArrayList<String>,
        val myHomeLockFlag: String,
        val myHomeLockSubFlag: ArrayList<String>,
        val name: String,
        val personalTagsLockFlag: String,
        val userGameTitle: String,
        val personalTagsLockSubFlag: ArrayList<String>,
    )
    /**
     * Only type and url are typed as strings, and every other field except checked is Any. checked
     * is the one var, so it can be flipped on an entry without copying it.
     */
    data class PhotoWall(
        val auditCause: Any,
        val auditFileId: Any,
        val auditStatus: Any,
        val auditTime: Any,
        val createTime: Any,
        val id: Any,
        val type: String,
        val updateTime: Any,
        val url: String,
        val userId: Any,
        var checked: Boolean
    )

    /**
     * fileVOList is mutable, so entries can be added or removed on the held object.
     */
    data class UserChatInfoVO(
        val id: String,
        val userId: String,
        val targetId: String,
        val targetNickName: String,
        val targetImAccount: String,
        val tags: String,
        val targetAliasName: String,
        val targetHeadImg: String,
        val introduce: String,
        val fileVOList: MutableList<FileVOList>
    )

    /**
     * fileType is a plain string with no set of values enforced here.
     */
    data class FileVOList(
        val id: String,
        val userId: String,
        val targetId: String,
        val fileType: String,
        val url: String
    )

    /**
     * Every field is Any, unlike the matching drink, smoking and sleepingHabit fields on the
     * payload, which are strings.
     */
    data class UserLivingHabit(
        val createTime: Any,
        val drink: Any,
        val fitnessCase: Any,
        val foodPreference: Any,
        val id: Any,
        val livingHabitFlag: Any,
        val petHobby: Any,
        val sleepingHabit: Any,
        val smoking: Any,
        val socialLiveness: Any,
        val updateTime: Any,
        val userId: Any
    )
    /**
     * Parcelable, so a SignTag or a list of them can be written into a Parcel and read back.
     * Round-tripping relies on the read and write orders matching.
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
    ) : Parcelable {
        // Reads nine strings in exactly the order writeToParcel writes them. orEmpty turns a null
        // read into an empty string so the non-null fields always get a value. If two writes were
        // swapped, for example id and name, the rebuilt tag would hold them in the wrong fields.
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        ) {
        }

        // Write order is the contract with the parcel constructor: createTime first, updateTime
        // last.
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

        // Returns 0 because only strings are written and no special contents are flagged.
        override fun describeContents(): Int {
            return 0
        }

        // The companion is named CREATOR, the field name Android looks up to rebuild SignTag
        // instances from a Parcel.
        companion object CREATOR : Parcelable.Creator<SignTag> {
            override fun createFromParcel(parcel: Parcel): SignTag {
                return SignTag(parcel)
            }

            /**
             * The returned array holds size nulls that the caller fills in.
             */
            override fun newArray(size: Int): Array<SignTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
