/*
 * Declares an EasyHttp request for a task-center reward query: the class implements IRequestApi so
 * getApi supplies the relative path, and the nested data class holds the per-task values that go
 * with it.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *   @desc : 查询用户资料人
 */
class QueryPerfectInfoApi : IRequestApi {

    override fun getApi(): String {
        // The class declares no fields of its own, so no request parameters come from it. Only
        // this path is given here.
        return "/appSocialize/taskCenter/taskImproveReward"
    }



    /**
     * Fields come in pairs, a value and a matching Show string for each task. Only uploadAvatar is
     * typed Int. Every other field, its uploadAvatarShow partner included, is a non-null String.
     */
    data class QueryPerfectInfoData (
        val uploadAvatar:Int,
        val uploadAvatarShow:String,
        val uploadPhotoShow:String,
        val uploadPhoto:String,
        val uploadVoiceSignShow:String,
        val uploadVoiceSign:String,
        val improveBasicInformationShow:String,
        val improveBasicInformation:String,
        val improveMyHometownShow:String,
        val improveMyHometown:String,
        val improveLoveDeclarationShow:String,
        val improveLoveDeclaration:String,
        val improveDeepUnderstandingShow:String,
        val improveDeepUnderstanding:String,
        val improveLivingHabitsShow:String,
        val improveLivingHabits:String,
        val improveFavoriteTypesShow:String,
        val improveFavoriteTypes:String,
        val improveCharmingPlacesShow:String,
        val improveCharmingPlaces:String,
        val improveComePlatformObjectiveShow:String,
        val improveComePlatformObjective:String,
        val improvePersonalityTagsShow:String,
        val improvePersonalityTags:String,
        val improveInterestTagsShow:String,
        val improveInterestTags:String,
        val gameAccountShow:String,
        val gameAccount:String,
        val educationExperienceShow:String,
        val educationExperience:String
    )
}
