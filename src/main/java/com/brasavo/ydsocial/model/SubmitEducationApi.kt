/*
 * Builds the education-submission request: chained setters store school name, education,
 * speciality and image URL, and getApi supplies the endpoint path. Setters accept only non-null
 * strings, but fields start null, so any setter left uncalled keeps its parameter null.
 * SubmitEducationData models the response as three strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SubmitEducationApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/submitEducation"
    }

    private var schoolName: String? = null
    private var education: String? = null
    private var speciality: String? = null
    private var imgUrl: String? = null



    fun setSchoolName(schoolName: String): SubmitEducationApi {
        this.schoolName = schoolName
        return this
    }

    fun setEducation(education: String): SubmitEducationApi {
        this.education = education
        return this
    }

    fun setSpeciality(speciality: String): SubmitEducationApi {
        this.speciality = speciality
        return this
    }

    fun setImgUrl(imgUrl: String): SubmitEducationApi {
        this.imgUrl = imgUrl
        return this
    }


    data class SubmitEducationData(
            var msg: String,
            var code: String,
            var data: String
            )
}
