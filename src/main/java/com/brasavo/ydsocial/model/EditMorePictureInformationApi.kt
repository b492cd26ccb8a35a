/*
 * Collects a user's profile edits in one request object for the com.hjq.http IRequestApi
 * interface, and its getApi supplies a fixed endpoint path. Callers fill in only the fields they
 * need through setters. Each setter stores its argument and returns the same instance, typed as
 * IRequestApi. Most fields are private and can be reached only through those setters, while a few
 * public properties can also be assigned directly. Three nested data classes give the shape of a
 * photo-wall entry and of a msg/code envelope that carries a reward record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * Nothing is set at construction, so every field starts as null until its setter or public
 * property is used; no setter checks or converts the value it receives.
 */
class EditMorePictureInformationApi:IRequestApi {
    /**
     * The path is a constant and ignores the fields, so every instance targets the same endpoint
     * whatever has been set on it.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo"
    }

    /**
     * The id, headImg, nickName, cause, sign, likeType, interestTag, charmingPlace and
     * comePlatformPurpose properties are public, so they can be assigned directly as well as
     * through their set functions. A direct assignment returns nothing to chain on.
     */
    var id: Long? = null
    var headImg: String? = null
    var nickName: String? = null
    /**
     * From here on, private fields can only be written through their set functions and are never
     * read anywhere in this class.
     */
    private var sex: String? = null
    private var birthday: String? = null
    var cause: String? = null
    var sign: String? = null
    var likeType: String? = null
    var interestTag: String? = null
    private var bindAlipayAccount: String? = null
    private var wxAppid: String? = null
    private var weight: String? = null
    private var height: String? = null
    private var weightStr: String? = null
    private var heightStr: String? = null
    private var career: String? = null
    private var annualIncome: String? = null
    private var annualIncomeNum: String? = null
    private var maritalStatus: String? = null
    private var background: String? = null
    private var soundSwitch: String? = null
    private var messageStatus: String? = null
    private var positioningStatus: String? = null
    var charmingPlace: String? = null
    var comePlatformPurpose: String? = null
    private var gamePhotoDataFlag: String? = null
    private var signFlag: String? = null
    private var interestTagFlag: String? = null
    private var gradeDataFlag: String? = null
    private var rankFlag: String? = null
    private var comePlatformPurposeFlag: String? = null
    private var charmingPlaceFlag: String? = null
    private var likeTypeFlag: String? = null
    private var constellation: String? = null
    private var zodiak: String? = null
    private var moreDataFlag: String? = null
    private var basicsDataFlag: String? = null
    private var education: String? = null
    private var relationship: String? = null
    private var familyPlanning: String? = null
    private var communication: String? = null
    private var loveManner: String? = null
    private var liveSituation: String? = null
    private var myCar: String? = null
    private var myHouse: String? = null
    private var livingHabitFlag: String? = null
    private var petHobby: String? = null
    private var drink: String? = null
    private var smoking: String? = null
    private var fitnessCase: String? = null
    private var foodPreference: String? = null
    private var socialLiveness: String? = null
    private var sleepingHabit: String? = null
    private var voiceSign: String? = null
    private var voiceTime: String? = null
    private var province: String? = null
    private var city: String? = null
    private var county: String? = null
    /**
     * This is the only non-String payload field. It holds whatever list the caller passes, and
     * nothing in this class copies it or checks it for emptiness.
     */
    private var photoWallList: List<EditMorePictureInformationOffData>? = null

    /**
     * The result is typed as IRequestApi, so it can be handed straight to a request call. To call
     * another setter on the returned value, it must first be treated as
     * EditMorePictureInformationApi again. The same holds for every setter below.
     */
    fun setId(id: Long?): IRequestApi{
        this.id = id
        return this
    }

    fun setHeadImg(headImg: String?): IRequestApi{
        this.headImg = headImg
        return this
    }

    fun setNickName(nickName: String?):IRequestApi{
        this.nickName = nickName
        return this
    }

    fun setSex(sex: String?):IRequestApi{
        this.sex = sex
        return this
    }

    fun setBirthday(birthday: String?):IRequestApi{
        this.birthday = birthday
        return this
    }

    fun setProvince(province: String?):IRequestApi{
        this.province=province
        return this
    }

    fun setCity(city:String?):IRequestApi{
        this.city=city
        return this
    }

    fun setCounty(county: String?):IRequestApi{
        this.county=county
        return this
    }

    fun setCause(cause: String?):IRequestApi{
        this.cause=cause
        return this
    }

    fun setSign(sign:String?):IRequestApi{
        this.sign=sign
        return this
    }

    fun setLikeType(likeType:String?):IRequestApi{
        this.likeType=likeType
        return this
    }

    fun setInterestTag(interestTag:String?):IRequestApi{
        this.interestTag=interestTag
        return this
    }

    fun setBindAlipayAccount(bindAlipayAccount: String?):IRequestApi{
        this.bindAlipayAccount=bindAlipayAccount
        return this
    }

    fun setWxAppid(wxAppid: String?):IRequestApi{
        this.wxAppid=wxAppid
        return this
    }

    /**
     * This parameter is non-null, unlike the nullable field. Callers can therefore set a weight
     * but cannot clear it back to null through this function.
     */
    fun setWeight(weight:String):IRequestApi{
        this.weight=weight
        return this
    }

    fun setHeight(height:String?):IRequestApi{
        this.height=height
        return this
    }

    /**
     * This is also non-null, while setHeightStr accepts null. As a result, heightStr can be reset
     * to null and weightStr cannot.
     */
    fun setWeightStr(weightStr: String):IRequestApi{
        this.weightStr=weightStr
        return this
    }

    fun setHeightStr(heightStr: String?):IRequestApi{
        this.heightStr=heightStr
        return this
    }

    fun setCareer(career: String?):IRequestApi{
        this.career=career
        return this
    }

    fun setMaritalStatus(maritalStatus: String?):IRequestApi{
        this.maritalStatus=maritalStatus
        return this
    }

    fun setAnnualIncome(annualIncome: String?):IRequestApi{
        this.annualIncome=annualIncome
        return this
    }

    fun setAnnualIncomeNum(annualIncomeNum: String?):IRequestApi{
        this.annualIncomeNum=annualIncomeNum
        return this
    }

    fun setBackground(background: String?):IRequestApi{
        this.background=background
        return this
    }

    fun setSoundSwitch(soundSwitch: String?):IRequestApi{
        this.soundSwitch=soundSwitch
        return this
    }

    /**
     * Passing null clears the list, and passing an empty list stores it as empty. The two are kept
     * distinct in the field.
     */
    fun setPhotoWallList(photoWallList: List<EditMorePictureInformationOffData>?):IRequestApi{
        this.photoWallList=photoWallList
        return this
    }

    fun setMessageStatus(messageStatus: String?):IRequestApi{
        this.messageStatus=messageStatus
        return this
    }

    fun setPositioningStatus(positioningStatus: String?):IRequestApi{
        this.positioningStatus=positioningStatus
        return this
    }

    fun setCharmingPlace(charmingPlace: String?):IRequestApi{
        this.charmingPlace=charmingPlace
        return this
    }

    /**
     * This is non-null, although the public comePlatformPurpose property itself accepts null.
     * Assigning the property directly is the only way to null it.
     */
    fun setComePlatformPurpose(comePlatformPurpose: String):IRequestApi{
        this.comePlatformPurpose=comePlatformPurpose
        return this
    }

    /**
     * This flag setter and the ones up to setCharmingPlaceFlag take non-null Strings.
     * setLikeTypeFlag, setMoreDataFlag, setBasicsDataFlag and setLivingHabitFlag accept null.
     */
    fun setGamePhotoDataFlag(gamePhotoDataFlag: String):IRequestApi{
        this.gamePhotoDataFlag=gamePhotoDataFlag
        return this
    }

    fun setSignFlag(signFlag: String):IRequestApi{
        this.signFlag=signFlag
        return this
    }

    fun setInterestTagFlag(interestTagFlag: String):IRequestApi{
        this.interestTagFlag=interestTagFlag
        return this
    }

    fun setGradeDataFlag(gradeDataFlag: String):IRequestApi{
        this.gradeDataFlag=gradeDataFlag
        return this
    }

    fun setRankFlag(rankFlag: String):IRequestApi{
        this.rankFlag=rankFlag
        return this
    }

    fun setComePlatformPurposeFlag(comePlatformPurposeFlag: String):IRequestApi{
        this.comePlatformPurposeFlag=comePlatformPurposeFlag
        return this
    }

    fun setCharmingPlaceFlag(charmingPlaceFlag: String):IRequestApi{
        this.charmingPlaceFlag=charmingPlaceFlag
        return this
    }

    /**
     * Unlike the flag setters just above it, this one accepts null and can clear its flag.
     */
    fun setLikeTypeFlag(likeTypeFlag: String?):IRequestApi{
        this.likeTypeFlag=likeTypeFlag
        return this
    }

    fun setConstellation(constellation: String?):IRequestApi{
        this.constellation=constellation
        return this
    }

    fun setZodiak(zodiak: String?):IRequestApi{
        this.zodiak=zodiak
        return this
    }

    fun setMoreDataFlag(moreDataFlag: String?):IRequestApi{
        this.moreDataFlag=moreDataFlag
        return this
    }

    fun setBasicsDataFlag(basicsDataFlag: String?):IRequestApi{
        this.basicsDataFlag=basicsDataFlag
        return this
    }

    fun setEducation(education: String?):IRequestApi{
        this.education=education
        return this
    }

    fun setRelationship(relationship: String?):IRequestApi{
        this.relationship=relationship
        return this
    }

    fun setFamilyPlanning(familyPlanning: String?):IRequestApi{
        this.familyPlanning=familyPlanning
        return this
    }

    fun setCommunication(communication: String?):IRequestApi{
        this.communication=communication
        return this
    }

    fun setLoveManner(loveManner: String?):IRequestApi{
        this.loveManner=loveManner
        return this
    }

    fun setLiveSituation(liveSituation: String?):IRequestApi{
        this.liveSituation=liveSituation
        return this
    }

    fun setMyCar(myCar: String?):IRequestApi{
        this.myCar=myCar
        return this
    }

    fun setMyHouse(myHouse: String?):IRequestApi{
        this.myHouse=myHouse
        return this
    }

    fun setLivingHabitFlag(livingHabitFlag: String?):IRequestApi{
        this.livingHabitFlag=livingHabitFlag
        return this
    }

    fun setPetHobby(petHobby: String?):IRequestApi{
        this.petHobby=petHobby
        return this
    }

    fun setDrink(drink: String?):IRequestApi{
        this.drink=drink
        return this
    }

    fun setSmoking(smoking: String?):IRequestApi{
        this.smoking=smoking
        return this
    }

    fun setFitnessCase(fitnessCase: String?):IRequestApi{
        this.fitnessCase=fitnessCase
        return this
    }

    fun setFoodPreference(foodPreference: String?):IRequestApi{
        this.foodPreference=foodPreference
        return this
    }

    fun setSocialLiveness(socialLiveness: String?):IRequestApi{
        this.socialLiveness=socialLiveness
        return this
    }

    fun setSleepingHabit(sleepingHabit: String?):IRequestApi{
        this.sleepingHabit=sleepingHabit
        return this
    }

    fun setVoiceSign(voiceSign: String?):IRequestApi{
        this.voiceSign=voiceSign
        return this
    }

    /**
     * voiceTime is kept as a String like every other scalar here, so any numeric duration must be
     * formatted by the caller before it is set.
     */
    fun setVoiceTime(voiceTime: String?):IRequestApi{
        this.voiceTime=voiceTime
        return this
    }

    /**
     * Both properties are private vals, so code outside this class cannot read them back. They
     * still take part in the generated equals, hashCode and toString.
     */
    data class EditMorePictureInformationOffData(
        //图片，视频浏览地址
        private val url:String,
        private val type:String
    )

    /**
     * All three properties are non-null vars. An instance therefore always carries a msg, a code
     * and a child record, and each can be replaced after construction.
     */
    data class EditMorePictureInformationData(
        var msg:String,
        var code:String,
        var data:EditMorePictureInformationChildData
    )

    /**
     * This record is immutable and pairs a Boolean haveReward with a taskReward string. Both must
     * be given when it is built.
     */
    data class EditMorePictureInformationChildData(
        val haveReward:Boolean,
        val taskReward:String
    )
}
