/*
 * Keeps the signed-in user's profile, session values and assorted app flags in the default MMKV
 * key-value store, through one singleton of string key constants and matching save, get and remove
 * functions. Each function fetches MMKV.defaultMMKV() on every call and holds nothing itself, so
 * the store is the only shared state and every caller sees the latest write at once. MMKV has to
 * be initialised before the first call, because defaultMMKV() depends on that setup. Most
 * accessors use a fixed constant as key, while a second group takes the key from the caller and so
 * writes into the same namespace. logoutClearData removes the session and profile keys but leaves
 * device-level flags and all caller-keyed values in place.
 */
package com.brasavo.lib_base.constant

import com.tencent.mmkv.MMKV

/**
 * A Kotlin object, so there is one instance per process; it has no mutable fields, only
 * compile-time key constants, and all persistence goes through MMKV.
 */
object UserManager {

    /**
     * Each constant's string is the literal key written to storage; renaming the Kotlin constant
     * is harmless, but changing the quoted value makes values stored under the old string
     * unreachable through these accessors.
     */
    const val ACCESS_TOKEN = "access_token"
    const val USER_ID = "user_id"
    const val USER_NAME = "user_name"
    /**
     * Key strings mix snake_case and camelCase, and the stored name is exactly the quoted text,
     * case included, so a lookup with a differently cased key finds nothing.
     */
    const val NICK_NAME = "nickName"
    const val HEAD_IMG = "headImg"
    const val AVATAR_FRAME = "avatarFrame"
    const val SEX = "sex"
    const val REALNAME = "realName"
    const val REALURL = "realUrl"
    const val USERTYPE = "userType"
    const val IDENTITYCARD = "identityCard"
    const val IMACCOUNT = "imAccount"
    const val IMTOKEN = "imToken"
    const val INVITATIONCODE = "invitationCode"
    const val CERTIFICATED = "certificated"
    const val REGISTED = "registed"
    const val USER_KEY = "user_key"
    const val EXPIRES_IN = "expires_in"
    const val CALLHANGUP = "call_hangup"
    const val INTIMACY = "intimacy"
    const val ISCUSTOMER = "is_customer"
    const val EXPENSES = "expenses"
    const val GIVEPERCENT = "givePercent"
    const val BASECOSTUSERID = "baseCostUserId"
    const val SENDRUBYCOUNT = "sendRubyCount"
    const val RUBYCOUNT = "rubyCount"
    const val P2PType = "p2pType"
    const val P2PConfiguration = "p2pConfiguration"
    const val P2PFIRSTSHOW = "P2pFirstShow"
    const val P2PFIRSTCHAT = "P2pFirstChat"
    /**
     * Differs from the P2PFIRSTSHOW key only by the trailing lowercase t, so the two name separate
     * entries.
     */
    const val P2PFIRSTSHOWT = "P2pFirstShowt"
    const val CLIENTID = "clientid"
    const val PRIVATECHATCOUNT = "privateChatCount"
    const val FREEPRIVATECHATCOUNT = "freePrivateChatCount"
    const val ISSHOWLOCATION = "is_show_location"
    const val LOCATIONNAME = "location_name"
    const val SYSYEMINTIMATEVALUE = "systemIntimateValue"
    const val TARGETSEX = "targetSex"
    const val FREEADVCOUNT = "freeAdvCount"
    const val FREEAUDIO = "freeAudio"
    const val FREEVIDEO = "freeVideo"
    const val ISREPEATCALL = "isRepeatCall"
    const val PLATFORM = "platform"
    const val TARGETPLATFORM = "targetPlatform"
    const val EXPENSESTATUS = "expenseStatus"
    const val FIRSTALIPAY = "firstAlipay"
    const val FIRSTACTIVATIONALIPAY = "firstActivationAlipay"
    const val EXTENSION = "extension"
    const val NOTIFICATION = "notification"
    const val ADOLESCENT = "adolescent"
    const val DRAINAGESTATUS = "drainageStatus"
    const val NONAGE = "nonage"
    const val ISRECHARGEORVIP = "isRechargeOrVip"
    const val REGISTERTIME = "registerTime"
    const val REGISTERTIMETWO = "registerTimeTwo"
    const val ISCALL = "isCall"
    const val ISSETTINGLOCATION = "isSettingLocation"
    const val SMANTIFRAUDDEVICEID = "smAntiFraudDeviceId"
    const val VIDEONVITE = "videoNvite"
    const val MESSAGETIPTYPE = "messageTipType"
    const val TARGEIMACCOUNT = "targeImAccount"
    const val USERBUBBLE = "userBubble"
    const val USERBUBBLECOLOR = "userBubbleColor"
    const val TARGETBUBBLE = "targetBubble"
    const val TARGETBUBBLECOLOR = "targetBubbleColor"
    const val ISAGREE = "is_agree"
    const val ISFIRSTPRIVACYPOLICY = "isFirstPrivacyPolicy"
    const val MALE_ANTI_BOMB_PROMPT = "male_anti_bomb_prompt"
    const val FEMALE_ANTI_BOMB_PROMPT = "female_anti_bomb_prompt"
    const val TARKTVUSERID = "tarKtvUserId"
    const val SIGNALCHANNELID = "signalChannelId"
    const val KTVROOMID = "ktvRoomId"
    const val KTVROOMUSERID = "ktvRoomUserId"
    const val KTVROOMMASTER = "ktvRoomMaster"
    const val KTVROOMTYPE = "ktvRoomType"
    const val ISVIP = "isVIP"
    const val ISKTV = "isKtv"
    const val GAMEROOMUSER = "gameRoomUser"
    const val SIGNALCHANNELGAMEID = "signalChannelGameId"
    const val MATARIALDELETE = "materialDelete"
    /**
     * The stored key is "Targe_id" exactly, with the capital T and underscore.
     */
    const val TARGEID = "Targe_id"

    /**
     * The free audio, free video, repeat-call and platform slots are plain strings with no remove
     * helper, so logoutClearData leaves them stored across logins.
     */
    fun saveFreeAudio(freeAudio: String) {
        MMKV.defaultMMKV().encode(FREEAUDIO, freeAudio)
    }

    /**
     * decodeString returns null when the key has never been written, so callers must handle null
     * before using or parsing the value.
     */
    fun getFreeAudio(): String? {
        return MMKV.defaultMMKV().decodeString(FREEAUDIO)
    }

    fun saveFreeVideo(freeVideo: String) {
        MMKV.defaultMMKV().encode(FREEVIDEO, freeVideo)
    }

    fun getFreeVideo(): String? {
        return MMKV.defaultMMKV().decodeString(FREEVIDEO)
    }

    /**
     * The value is kept as a string, not a boolean, so it is read back with decodeString and any
     * flag meaning is left to the caller.
     */
    fun saveIsRepeatCall(isRepeatCall: String) {
        MMKV.defaultMMKV().encode(ISREPEATCALL, isRepeatCall)
    }

    fun getIsRepeatCall(): String? {
        return MMKV.defaultMMKV().decodeString(ISREPEATCALL)
    }

    fun savePlatform(platform: String) {
        MMKV.defaultMMKV().encode(PLATFORM, platform)
    }

    fun getPlatform(): String? {
        return MMKV.defaultMMKV().decodeString(PLATFORM)
    }

    fun saveTargetPlatform(targetPlatform: String) {
        MMKV.defaultMMKV().encode(TARGETPLATFORM, targetPlatform)
    }

    fun getTargetPlatform(): String? {
        return MMKV.defaultMMKV().decodeString(TARGETPLATFORM)
    }

    /**
     * The caller's string is used directly as the MMKV key, with no prefix, so passing a string
     * equal to one of the constants above overwrites that entry.
     */
    fun saveTodayDate(user: String, todayDate: String) {
        MMKV.defaultMMKV().encode(user, todayDate)
    }

    /**
     * The "" default makes this return an empty string, not null, when the key is absent, so a
     * null check alone does not reveal a missing value.
     */
    fun getTodayDate(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user, "")
    }

    /**
     * Runs the same encode as saveTodayDate; only the key the caller passes keeps the avatar,
     * label, man and plain date values apart, so reusing one key across them makes them share a
     * single value.
     */
    fun saveTodayAvatarDate(user: String, todayDate: String) {
        MMKV.defaultMMKV().encode(user, todayDate)
    }

    /**
     * Like getTodayDate, absence yields an empty string rather than null.
     */
    fun getTodayAvatarDate(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user, "")
    }

    fun saveTodayLabelDate(user: String, todayDate: String) {
        MMKV.defaultMMKV().encode(user, todayDate)
    }

    fun getTodayLabelDate(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user, "")
    }

    /**
     * Same behaviour as the other date helpers: the caller's key, a raw string value, no
     * validation of the date format.
     */
    fun saveTodayManDate(user: String, todayDate: String) {
        MMKV.defaultMMKV().encode(user, todayDate)
    }

    fun getTodayManDate(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user, "")
    }

    /**
     * logoutClearData calls this with an empty string after removing the key, so the token key
     * exists again once logout finishes.
     */
    fun saveAccessToken(accessToken: String?) {
        MMKV.defaultMMKV().encode(ACCESS_TOKEN, accessToken)
    }

    /**
     * Returns null only before the first save; after a logout it returns the empty string written
     * by logoutClearData.
     */
    fun getAccessToken(): String? {
        return MMKV.defaultMMKV().decodeString(ACCESS_TOKEN)
    }

    /**
     * Private, so within this object it is reached through logoutClearData; outside code has no
     * way to delete the token key alone.
     */
    private fun removeAccessToken() {
        MMKV.defaultMMKV().remove(ACCESS_TOKEN)
    }

    /**
     * Stored through MMKV's long overload, so it must be read back with decodeLong; decodeInt or
     * decodeString would not return it.
     */
    fun saveUserID(userID: Long) {
        MMKV.defaultMMKV().encode(USER_ID, userID)
    }

    /**
     * decodeLong returns a primitive long that defaults to 0 for a missing key, so this Long? is
     * never null; before login and after logout the result is 0L.
     */
    fun getUserID(): Long? {
        return MMKV.defaultMMKV().decodeLong(USER_ID)
    }

    private fun removeUserID() {
        MMKV.defaultMMKV().remove(USER_ID)
    }

    /**
     * Nickname, user name, head image and avatar frame are separate keys, each cleared by its own
     * remover during logout.
     */
    fun saveNickName(nickName: String?) {
        MMKV.defaultMMKV().encode(NICK_NAME, nickName)
    }

    fun getNickName(): String? {
        return MMKV.defaultMMKV().decodeString(NICK_NAME)
    }

    private fun removeNickName() {
        MMKV.defaultMMKV().remove(NICK_NAME)
    }

    /**
     * Stored and cleared independently of the nickname, so the two can hold different values.
     */
    fun saveUserName(userName: String?) {
        MMKV.defaultMMKV().encode(USER_NAME, userName)
    }

    fun getUserName(): String? {
        return MMKV.defaultMMKV().decodeString(USER_NAME)
    }

    private fun removeUserName() {
        MMKV.defaultMMKV().remove(USER_NAME)
    }

    fun saveHeadImg(headImg: String?) {
        MMKV.defaultMMKV().encode(HEAD_IMG, headImg)
    }

    fun getHeadImg(): String? {
        return MMKV.defaultMMKV().decodeString(HEAD_IMG)
    }

    private fun removeHeadImg() {
        MMKV.defaultMMKV().remove(HEAD_IMG)
    }

    fun saveAvatarFrame(avatarFrame: String?) {
        MMKV.defaultMMKV().encode(AVATAR_FRAME, avatarFrame)
    }

    fun getAvatarFrame(): String? {
        return MMKV.defaultMMKV().decodeString(AVATAR_FRAME)
    }

    private fun removeAvatarFrame() {
        MMKV.defaultMMKV().remove(AVATAR_FRAME)
    }

    /**
     * Sex is stored as free text; no value set is enforced here, and comparisons are up to
     * callers.
     */
    fun saveSex(sex: String?) {
        MMKV.defaultMMKV().encode(SEX, sex)
    }

    fun getSex(): String? {
        return MMKV.defaultMMKV().decodeString(SEX)
    }

    private fun removeSex() {
        MMKV.defaultMMKV().remove(SEX)
    }

    fun saveRealName(realName: String?) {
        MMKV.defaultMMKV().encode(REALNAME, realName)
    }

    fun getRealName(): String? {
        return MMKV.defaultMMKV().decodeString(REALNAME)
    }

    private fun removeRealName() {
        MMKV.defaultMMKV().remove(REALNAME)
    }

    fun saveRealUrl(realUrl: String?) {
        MMKV.defaultMMKV().encode(REALURL, realUrl)
    }

    fun getRealUrl(): String? {
        return MMKV.defaultMMKV().decodeString(REALURL)
    }

    private fun removeRealUrl() {
        MMKV.defaultMMKV().remove(REALURL)
    }

    /**
     * User type is kept as a string, so numeric codes from elsewhere arrive here as their text
     * form.
     */
    fun saveUserType(userType: String?) {
        MMKV.defaultMMKV().encode(USERTYPE, userType)
    }

    fun getUserType(): String? {
        return MMKV.defaultMMKV().decodeString(USERTYPE)
    }

    private fun removeUserType() {
        MMKV.defaultMMKV().remove(USERTYPE)
    }

    /**
     * Stored as given in the default store alongside the other keys, and deleted at logout by
     * removeIdentityCard.
     */
    fun saveIdentityCard(identityCard: String?) {
        MMKV.defaultMMKV().encode(IDENTITYCARD, identityCard)
    }

    fun getIdentityCard(): String? {
        return MMKV.defaultMMKV().decodeString(IDENTITYCARD)
    }

    private fun removeIdentityCard() {
        MMKV.defaultMMKV().remove(IDENTITYCARD)
    }

    /**
     * Account and token are written in separate calls, so a reader between the two writes can see
     * a new account with the previous token.
     */
    fun saveImAccount(imAccount: String?) {
        MMKV.defaultMMKV().encode(IMACCOUNT, imAccount)
    }

    fun getImAccount(): String? {
        return MMKV.defaultMMKV().decodeString(IMACCOUNT)
    }

    private fun removeImAccount() {
        MMKV.defaultMMKV().remove(IMACCOUNT)
    }

    fun saveImToken(imToken: String?) {
        MMKV.defaultMMKV().encode(IMTOKEN, imToken)
    }

    fun getImToken(): String? {
        return MMKV.defaultMMKV().decodeString(IMTOKEN)
    }

    private fun removeImToken() {
        MMKV.defaultMMKV().remove(IMTOKEN)
    }

    fun saveInvitationCode(invitationCode: String?) {
        MMKV.defaultMMKV().encode(INVITATIONCODE, invitationCode)
    }

    fun getInvitationCode(): String? {
        return MMKV.defaultMMKV().decodeString(INVITATIONCODE)
    }

    private fun removeInvitationCode() {
        MMKV.defaultMMKV().remove(INVITATIONCODE)
    }

    /**
     * Booleans go through MMKV's bool overload; reading this key with decodeString would not
     * return the flag.
     */
    fun saveCertificated(certificated: Boolean) {
        MMKV.defaultMMKV().encode(CERTIFICATED, certificated)
    }

    /**
     * decodeBool without a default yields false for a missing key, so this never returns null and
     * cannot tell 'never set' from false.
     */
    fun getCertificated(): Boolean? {
        return MMKV.defaultMMKV().decodeBool(CERTIFICATED)
    }

    private fun removeCertificated() {
        MMKV.defaultMMKV().remove(CERTIFICATED)
    }

    /**
     * Same boolean storage as the certificated flag; after logout getRegisted returns false.
     */
    fun saveRegisted(registed: Boolean) {
        MMKV.defaultMMKV().encode(REGISTED, registed)
    }

    fun getRegisted(): Boolean? {
        return MMKV.defaultMMKV().decodeBool(REGISTED)
    }

    private fun removeRegisted() {
        MMKV.defaultMMKV().remove(REGISTED)
    }

    fun saveUserKey(userKey: String?) {
        MMKV.defaultMMKV().encode(USER_KEY, userKey)
    }

    fun getUserKey(): String? {
        return MMKV.defaultMMKV().decodeString(USER_KEY)
    }

    private fun removeUserKey() {
        MMKV.defaultMMKV().remove(USER_KEY)
    }

    /**
     * The expiry is stored as a string exactly as passed; nothing here compares it with the clock.
     */
    fun saveExpiresIn(expiresIn: String?) {
        MMKV.defaultMMKV().encode(EXPIRES_IN, expiresIn)
    }

    fun getExpiresIn(): String? {
        return MMKV.defaultMMKV().decodeString(EXPIRES_IN)
    }

    private fun removeExpiresIn() {
        MMKV.defaultMMKV().remove(EXPIRES_IN)
    }

    /**
     * logoutClearData does not touch this key, so the privacy-policy flag persists across logout.
     */
    fun saveIsFirstPrivacyPolicy(isFirstPrivacyPolicy: Boolean) {
        MMKV.defaultMMKV().encode(ISFIRSTPRIVACYPOLICY, isFirstPrivacyPolicy)
    }

    fun getIsFirstPrivacyPolicy(): Boolean? {
        // The explicit false default gives the same result as decodeBool without one, so the
        // nullable return type never carries null.
        return MMKV.defaultMMKV().decodeBool(ISFIRSTPRIVACYPOLICY, false)
    }

    fun saveMaleAntiBombPrompt(maleAntiBombPrompt: Boolean) {
        MMKV.defaultMMKV().encode(MALE_ANTI_BOMB_PROMPT, maleAntiBombPrompt)
    }

    /**
     * Non-null result: false both when never saved and after logout removes the key.
     */
    fun getMaleAntiBombPrompt(): Boolean {
        return MMKV.defaultMMKV().decodeBool(MALE_ANTI_BOMB_PROMPT, false)
    }

    private fun removeMaleAntiBombPrompt() {
        MMKV.defaultMMKV().remove(MALE_ANTI_BOMB_PROMPT)
    }

    fun saveFemaleAntiBombPrompt(femaleAntiBombPrompt: Boolean) {
        MMKV.defaultMMKV().encode(FEMALE_ANTI_BOMB_PROMPT, femaleAntiBombPrompt)
    }

    /**
     * Mirrors the male prompt flag: its own key, false by default, cleared at logout.
     */
    fun getFemaleAntiBombPrompt(): Boolean {
        return MMKV.defaultMMKV().decodeBool(FEMALE_ANTI_BOMB_PROMPT, false)
    }

    private fun removeFemaleAntiBombPrompt() {
        MMKV.defaultMMKV().remove(FEMALE_ANTI_BOMB_PROMPT)
    }

    /**
     * Writes the argument under the CALLHANGUP key; getCallHangUp depends on this having run
     * first.
     */
    fun saveCallHangUp(fallHangUp: String) {
        MMKV.defaultMMKV().encode(CALLHANGUP, fallHangUp)
    }

    /**
     * The !! throws NullPointerException when the key holds no string, which is the case before
     * the first saveCallHangUp and again after logoutClearData removes it, so a save is needed in
     * each login session before this read.
     */
    fun getCallHangUp(): String {
        return MMKV.defaultMMKV().decodeString(CALLHANGUP)!!
    }

    private fun removeCallHangUp() {
        MMKV.defaultMMKV().remove(CALLHANGUP)
    }

    /**
     * Intimacy, customer flag, expenses, give percent and base-cost user id are all strings
     * cleared by logout.
     */
    fun saveIntimacy(intimacy: String?) {
        MMKV.defaultMMKV().encode(INTIMACY, intimacy)
    }

    fun getIntimacy(): String? {
        return MMKV.defaultMMKV().decodeString(INTIMACY)
    }

    private fun removeIntimacy() {
        MMKV.defaultMMKV().remove(INTIMACY)
    }

    fun saveIsCustomer(isCustomer: String?) {
        MMKV.defaultMMKV().encode(ISCUSTOMER, isCustomer)
    }

    fun getIsCustomer(): String? {
        return MMKV.defaultMMKV().decodeString(ISCUSTOMER)
    }

    private fun removeIsCustomer() {
        MMKV.defaultMMKV().remove(ISCUSTOMER)
    }

    fun saveExpenses(expenses: String?) {
        MMKV.defaultMMKV().encode(EXPENSES, expenses)
    }

    fun getExpenses(): String? {
        return MMKV.defaultMMKV().decodeString(EXPENSES)
    }

    private fun removeExpenses() {
        MMKV.defaultMMKV().remove(EXPENSES)
    }

    fun saveGivePercent(givePercent: String?) {
        MMKV.defaultMMKV().encode(GIVEPERCENT, givePercent)
    }

    fun getGivePercent(): String? {
        return MMKV.defaultMMKV().decodeString(GIVEPERCENT)
    }

    private fun removeGivePercent() {
        MMKV.defaultMMKV().remove(GIVEPERCENT)
    }

    fun saveBaseCostUserId(baseCostUserId: String?) {
        MMKV.defaultMMKV().encode(BASECOSTUSERID, baseCostUserId)
    }

    fun getBaseCostUserId(): String? {
        return MMKV.defaultMMKV().decodeString(BASECOSTUSERID)
    }

    private fun removeBaseCostUserId() {
        MMKV.defaultMMKV().remove(BASECOSTUSERID)
    }

    /**
     * Stores the argument under the EXTENSION key whatever the parameter's name; logoutClearData
     * does not clear this key.
     */
    fun saveExtension(expenseSettingChat: String?) {
        MMKV.defaultMMKV().encode(EXTENSION, expenseSettingChat)
    }

    fun getExtension(): String? {
        return MMKV.defaultMMKV().decodeString(EXTENSION)
    }

    private fun removeExtension() {
        MMKV.defaultMMKV().remove(EXTENSION)
    }

    /**
     * Counts are kept as strings, so callers must parse them before arithmetic, and a non-numeric
     * string is stored unchanged.
     */
    fun saveSendRubyCount(sendRubyCount: String?) {
        MMKV.defaultMMKV().encode(SENDRUBYCOUNT,sendRubyCount)
    }

    fun getSendRubyCount(): String? {
        return MMKV.defaultMMKV().decodeString(SENDRUBYCOUNT)
    }

    private fun removeSendRubyCount() {
        MMKV.defaultMMKV().remove(SENDRUBYCOUNT)
    }

    /**
     * Separate from the sent count; both keys are removed at logout.
     */
    fun saveRubyCount(rubyCount: String?) {
        MMKV.defaultMMKV().encode(RUBYCOUNT,rubyCount)
    }

    fun getRubyCount(): String? {
        return MMKV.defaultMMKV().decodeString(RUBYCOUNT)
    }

    private fun removeRubyCount() {
        MMKV.defaultMMKV().remove(RUBYCOUNT)
    }

    /**
     * logoutClearData leaves this key in place, while the p2p configuration key below is removed.
     */
    fun saveP2PType(p2pType: String?) {
        MMKV.defaultMMKV().encode(P2PType,p2pType)
    }

    fun getP2PType(): String? {
        return MMKV.defaultMMKV().decodeString(P2PType)
    }

    private fun removeP2PType() {
        MMKV.defaultMMKV().remove(P2PType)
    }

    /**
     * Removed during logout, unlike the p2p type and first-show values next to it.
     */
    fun saveP2pConfiguration(p2pConfiguration: String?) {
        MMKV.defaultMMKV().encode(P2PConfiguration,p2pConfiguration)
    }

    fun getP2pConfiguration(): String? {
        return MMKV.defaultMMKV().decodeString(P2PConfiguration)
    }

    private fun removeP2pConfiguration() {
        MMKV.defaultMMKV().remove(P2PConfiguration)
    }

    /**
     * A fixed-key value, distinct from the caller-keyed entries written by saveP2pFirstShowT.
     */
    fun saveP2pFirstShow(p2pFirstShow: String?) {
        MMKV.defaultMMKV().encode(P2PFIRSTSHOW,p2pFirstShow)
    }

    fun getP2pFirstShow(): String? {
        return MMKV.defaultMMKV().decodeString(P2PFIRSTSHOW)
    }

    private fun removeP2pFirstShow() {
        MMKV.defaultMMKV().remove(P2PFIRSTSHOW)
    }

    /**
     * Uses the caller's string as the key, like the date helpers, but getP2pFirstShowT returns
     * null rather than an empty string when that key is absent.
     */
    fun saveP2pFirstShowT(user: String, saveP2pFirst: String) {
        MMKV.defaultMMKV().encode(user,saveP2pFirst)
    }

    fun getP2pFirstShowT(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    /**
     * The first-chat value has no remove helper and is kept across logout.
     */
    fun saveP2pFirstChat(p2pFirstChat: String?) {
        MMKV.defaultMMKV().encode(P2PFIRSTCHAT,p2pFirstChat)
    }

    fun getP2pFirstChat(): String? {
        return MMKV.defaultMMKV().decodeString(P2PFIRSTCHAT)
    }

    private fun removeP2pFirstShowT() {
        MMKV.defaultMMKV().remove(P2PFIRSTSHOWT)
    }

    /**
     * Client id is removed at logout, so it must be saved again after the next login.
     */
    fun saveClientid(clientid: String?) {
        MMKV.defaultMMKV().encode(CLIENTID,clientid)
    }

    fun getClientid(): String? {
        return MMKV.defaultMMKV().decodeString(CLIENTID)
    }

    private fun removeClientid() {
        MMKV.defaultMMKV().remove(CLIENTID)
    }

    /**
     * Free and paid private chat counts use separate keys and are both kept across logout.
     */
    fun saveFreePrivateChatCount(freePrivateChatCount: String?) {
        MMKV.defaultMMKV().encode(FREEPRIVATECHATCOUNT,freePrivateChatCount)
    }

    fun getFreePrivateChatCount(): String? {
        return MMKV.defaultMMKV().decodeString(FREEPRIVATECHATCOUNT)
    }

    private fun removeFreePrivateChatCount() {
        MMKV.defaultMMKV().remove(FREEPRIVATECHATCOUNT)
    }

    fun savePrivateChatCount(privateChatCount: String?) {
        MMKV.defaultMMKV().encode(PRIVATECHATCOUNT,privateChatCount)
    }

    fun getPrivateChatCount(): String? {
        return MMKV.defaultMMKV().decodeString(PRIVATECHATCOUNT)
    }

    private fun removePrivateChatCount() {
        MMKV.defaultMMKV().remove(PRIVATECHATCOUNT)
    }

    /**
     * One string per caller key; any list structure in the history is encoded by the caller, and
     * each save replaces the whole previous string.
     */
    fun saveSearchHistory(user: String, searchHistory: String) {
        MMKV.defaultMMKV().encode(user,searchHistory)
    }

    fun getSearchHistory(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    /**
     * Public and keyed by the caller, so it deletes whatever that key holds, including a
     * constant-keyed entry if the same string is passed.
     */
    fun removeSearchHistory(user: String) {
        MMKV.defaultMMKV().remove(user)
    }

    fun saveMessageTip(user: String, messageTip: String) {
        MMKV.defaultMMKV().encode(user,messageTip)
    }

    /**
     * Returns null when nothing is stored under the given key.
     */
    fun getMessageTip(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    fun removeMessageTip(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    /**
     * Shares the store with saveSearchHistory; two histories stay apart only if their caller keys
     * differ.
     */
    fun saveMainSearchHistory(user: String, mainSearchHistory: String) {
        MMKV.defaultMMKV().encode(user,mainSearchHistory)
    }

    fun getMainSearchHistory(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    fun removeMainSearchHistory(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    /**
     * Stores the argument under the ISSHOWLOCATION key; this value and the location name are both
     * removed at logout.
     */
    fun saveIsShowLocation(productCenter: String?) {
        MMKV.defaultMMKV().encode(ISSHOWLOCATION,productCenter)
    }

    fun getIsShowLocation(): String? {
        return MMKV.defaultMMKV().decodeString(ISSHOWLOCATION)
    }

    private fun removeIsShowLocation() {
        MMKV.defaultMMKV().remove(ISSHOWLOCATION)
    }

    fun saveLocationName(locationName: String?) {
        MMKV.defaultMMKV().encode(LOCATIONNAME,locationName)
    }

    fun getLocationName(): String? {
        return MMKV.defaultMMKV().decodeString(LOCATIONNAME)
    }

    private fun removeLocationName() {
        MMKV.defaultMMKV().remove(LOCATIONNAME)
    }

    /**
     * The constant is spelled SYSYEMINTIMATEVALUE, while the stored key string reads
     * "systemIntimateValue".
     */
    fun saveSystemIntimateValue(systemIntimateValue: String?) {
        MMKV.defaultMMKV().encode(SYSYEMINTIMATEVALUE,systemIntimateValue)
    }

    fun getSystemIntimateValue(): String? {
        return MMKV.defaultMMKV().decodeString(SYSYEMINTIMATEVALUE)
    }

    private fun removeSystemIntimateValue() {
        MMKV.defaultMMKV().remove(SYSYEMINTIMATEVALUE)
    }

    /**
     * Target sex is removed at logout, unlike the target platform key.
     */
    fun saveTargetSex(targetSex: String?) {
        MMKV.defaultMMKV().encode(TARGETSEX,targetSex)
    }

    fun getTargetSex(): String? {
        return MMKV.defaultMMKV().decodeString(TARGETSEX)
    }

    private fun removeTargetSex() {
        MMKV.defaultMMKV().remove(TARGETSEX)
    }

    /**
     * Ad count is a string and is cleared at logout.
     */
    fun saveFreeAdvCount(freeAdvCount: String?) {
        MMKV.defaultMMKV().encode(FREEADVCOUNT,freeAdvCount)
    }

    fun getFreeAdvCount(): String? {
        return MMKV.defaultMMKV().decodeString(FREEADVCOUNT)
    }

    private fun removeFreeAdvCount() {
        MMKV.defaultMMKV().remove(FREEADVCOUNT)
    }

    /**
     * logoutClearData leaves this key in place, so the last expense status persists across logout.
     */
    fun saveExpenseStatus(expenseStatus: String?) {
        MMKV.defaultMMKV().encode(EXPENSESTATUS,expenseStatus)
    }

    fun getExpenseStatus(): String? {
        return MMKV.defaultMMKV().decodeString(EXPENSESTATUS)
    }

    private fun removeExpenseStatus() {
        MMKV.defaultMMKV().remove(EXPENSESTATUS)
    }

    /**
     * Both beauty helpers run identical code on a caller key, so saveBeauty and saveBeauty1 with
     * the same key overwrite each other.
     */
    fun saveBeauty(user: String, expenseStatus: String?) {
        MMKV.defaultMMKV().encode(user,expenseStatus)
    }

    fun getBeauty(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    fun saveBeauty1(user: String, expenseStatus: String?) {
        MMKV.defaultMMKV().encode(user,expenseStatus)
    }

    fun getBeauty1(user: String): String? {
        return MMKV.defaultMMKV().decodeString(user)
    }

    /**
     * Both Alipay values are fixed-key strings with no remove helper, so they survive logout.
     */
    fun saveFirstAlipay(firstAlipay: String?) {
        MMKV.defaultMMKV().encode(FIRSTALIPAY,firstAlipay)
    }

    fun getFirstAlipay(): String? {
        return MMKV.defaultMMKV().decodeString(FIRSTALIPAY)
    }

    fun saveFirstActivationAlipay(firstActivationAlipay: String?) {
        MMKV.defaultMMKV().encode(FIRSTACTIVATIONALIPAY,firstActivationAlipay)
    }

    fun getFirstActivationAlipay(): String? {
        return MMKV.defaultMMKV().decodeString(FIRSTACTIVATIONALIPAY)
    }

    /**
     * Notification, adolescent, drainage and nonage values have no remove helper and are not
     * cleared at logout.
     */
    fun saveNotification(notification: String?) {
        MMKV.defaultMMKV().encode(NOTIFICATION,notification)
    }

    fun getNotification(): String? {
        return MMKV.defaultMMKV().decodeString(NOTIFICATION)
    }

    fun saveAdolescent(adolescent: String?) {
        MMKV.defaultMMKV().encode(ADOLESCENT,adolescent)
    }

    fun getAdolescent(): String? {
        return MMKV.defaultMMKV().decodeString(ADOLESCENT)
    }


    fun saveDrainageStatus(drainageStatus: String?) {
        MMKV.defaultMMKV().encode(DRAINAGESTATUS,drainageStatus)
    }

    fun getDrainageStatus(): String? {
        return MMKV.defaultMMKV().decodeString(DRAINAGESTATUS)
    }

    fun saveNonAge(nonAge: String?) {
        MMKV.defaultMMKV().encode(NONAGE, nonAge)
    }

    fun getNonAge(): String? {
        return MMKV.defaultMMKV().decodeString(NONAGE)
    }

    /**
     * Cleared at logout, so after a new login it reads null until saved again.
     */
    fun saveIsRechargeOrVip(isRechargeOrVip: String?) {
        MMKV.defaultMMKV().encode(ISRECHARGEORVIP, isRechargeOrVip)
    }

    fun getIsRechargeOrVip(): String? {
        return MMKV.defaultMMKV().decodeString(ISRECHARGEORVIP)
    }

    private fun removeIsRechargeOrVip() {
        MMKV.defaultMMKV().remove(ISRECHARGEORVIP)
    }

    /**
     * The two register time keys are independent; saving one leaves the other as it was, and both
     * are cleared at logout.
     */
    fun saveRegisterTime(registerTime: String?) {
        MMKV.defaultMMKV().encode(REGISTERTIME,registerTime)
    }

    fun getRegisterTime(): String? {
        return MMKV.defaultMMKV().decodeString(REGISTERTIME)
    }

    private fun removeRegisterTime() {
        MMKV.defaultMMKV().remove(REGISTERTIME)
    }

    fun saveRegisterTimeTwo(registerTime: String?) {
        MMKV.defaultMMKV().encode(REGISTERTIMETWO,registerTime)
    }

    fun getRegisterTimeTwo(): String? {
        return MMKV.defaultMMKV().decodeString(REGISTERTIMETWO)
    }

    private fun removeRegisterTimeTwo() {
        MMKV.defaultMMKV().remove(REGISTERTIMETWO)
    }

    /**
     * Call flag stored as a string and removed at logout.
     */
    fun saveIsCall(isCall: String?) {
        MMKV.defaultMMKV().encode(ISCALL,isCall)
    }

    fun getIsCall(): String? {
        return MMKV.defaultMMKV().decodeString(ISCALL)
    }

    private fun removeIsCall() {
        MMKV.defaultMMKV().remove(ISCALL)
    }

    /**
     * Removed at logout together with the location name and show flag.
     */
    fun saveIsSettingLocation(isSettingLocation: String?) {
        MMKV.defaultMMKV().encode(ISSETTINGLOCATION, isSettingLocation)
    }

    fun getIsSettingLocation(): String? {
        return MMKV.defaultMMKV().decodeString(ISSETTINGLOCATION)
    }

    private fun removeIsSettingLocation() {
        MMKV.defaultMMKV().remove(ISSETTINGLOCATION)
    }

    /**
     * No remove helper and not cleared at logout, so the device id outlives user sessions.
     */
    fun saveSmAntiFraudDeviceId(smAntiFraudDeviceId: String?) {
        MMKV.defaultMMKV().encode(SMANTIFRAUDDEVICEID,smAntiFraudDeviceId)
    }

    fun getSmAntiFraudDeviceId(): String? {
        return MMKV.defaultMMKV().decodeString(SMANTIFRAUDDEVICEID)
    }

    fun saveVideoNvite(videoNvite: String?) {
        MMKV.defaultMMKV().encode(VIDEONVITE, videoNvite)
    }

    fun getVideoNvite(): String? {
        return MMKV.defaultMMKV().decodeString(VIDEONVITE)
    }

    /**
     * A fixed-key value, separate from the caller-keyed entries written by saveMessageTip.
     */
    fun saveMessageTipType(messageTipType: String?) {
        MMKV.defaultMMKV().encode(MESSAGETIPTYPE, messageTipType)
    }

    fun getMessageTipType(): String? {
        return MMKV.defaultMMKV().decodeString(MESSAGETIPTYPE)
    }

    /**
     * Cleared at logout, while the target bubble values below are not.
     */
    fun saveTargeImAccount(targeImAccount: String?) {
        MMKV.defaultMMKV().encode(TARGEIMACCOUNT,targeImAccount)
    }

    fun getTargeImAccount(): String? {
        return MMKV.defaultMMKV().decodeString(TARGEIMACCOUNT)
    }

    private fun removeTargeImAccount() {
        MMKV.defaultMMKV().remove(TARGEIMACCOUNT)
    }

    /**
     * User and target bubble values and colours have no remove helper and persist across logout.
     */
    fun saveUserBubble(userBubble: String?) {
        MMKV.defaultMMKV().encode(USERBUBBLE,userBubble)
    }

    fun getUserBubble(): String? {
        return MMKV.defaultMMKV().decodeString(USERBUBBLE)
    }

    fun saveUserBubbleColor(userBubbleColor: String?) {
        MMKV.defaultMMKV().encode(USERBUBBLECOLOR,userBubbleColor)
    }

    fun getUserBubbleColor(): String? {
        return MMKV.defaultMMKV().decodeString(USERBUBBLECOLOR)
    }

    fun saveTargetBubble(targetBubble: String?) {
        MMKV.defaultMMKV().encode(TARGETBUBBLE,targetBubble)
    }

    fun getTargetBubble(): String? {
        return MMKV.defaultMMKV().decodeString(TARGETBUBBLE)
    }

    fun saveTargetBubbleColor(targetBubbleColor: String?) {
        MMKV.defaultMMKV().encode(TARGETBUBBLECOLOR,targetBubbleColor)
    }

    fun getTargetBubbleColor(): String? {
        return MMKV.defaultMMKV().decodeString(TARGETBUBBLECOLOR)
    }

    /**
     * Only a literal true passes the == true test, so null and false are both stored as false; for
     * example saveIsAgree(null) followed by getIsAgree() gives false.
     */
    fun saveIsAgree(isAgree: Boolean?) {
        MMKV.defaultMMKV().encode(ISAGREE, isAgree == true)
    }

    /**
     * decodeBool defaults to false, so a missing key and a stored false give the same answer; the
     * key is kept across logout.
     */
    fun getIsAgree(): Boolean? {
        return MMKV.defaultMMKV().decodeBool(ISAGREE)
    }

    /**
     * KTV, signal channel and game room keys are not cleared by logoutClearData, so their values
     * persist after logout.
     */
    fun saveTarKtvUserId(tarKtvUserId: String?) {
        MMKV.defaultMMKV().encode(TARKTVUSERID,tarKtvUserId)
    }

    fun getTarKtvUserId(): String? {
        return MMKV.defaultMMKV().decodeString(TARKTVUSERID)
    }

    fun saveSignalChannelId(signalChannelId: String?) {
        MMKV.defaultMMKV().encode(SIGNALCHANNELID,signalChannelId)
    }

    fun getSignalChannelId(): String? {
        return MMKV.defaultMMKV().decodeString(SIGNALCHANNELID)
    }

    /**
     * Room id, room user id, master and type are separate keys with no shared write, so a reader
     * can see them at different stages of update.
     */
    fun saveKtvRoomId(ktvRoomId: String?) {
        MMKV.defaultMMKV().encode(KTVROOMID,ktvRoomId)
    }

    fun getKtvRoomId(): String? {
        return MMKV.defaultMMKV().decodeString(KTVROOMID)
    }

    fun saveKtvRoomUserId(ktvRoomUserId: String?) {
        MMKV.defaultMMKV().encode(KTVROOMUSERID,ktvRoomUserId)
    }

    fun getKtvRoomUserId(): String? {
        return MMKV.defaultMMKV().decodeString(KTVROOMUSERID)
    }

    fun saveKtvRoomMaster(ktvRoomMaster: String?) {
        MMKV.defaultMMKV().encode(KTVROOMMASTER,ktvRoomMaster)
    }

    fun getKtvRoomMaster(): String? {
        return MMKV.defaultMMKV().decodeString(KTVROOMMASTER)
    }

    fun saveKtvRoomType(ktvRoomType: String?) {
        MMKV.defaultMMKV().encode(KTVROOMTYPE,ktvRoomType)
    }

    fun getKtvRoomType(): String? {
        return MMKV.defaultMMKV().decodeString(KTVROOMTYPE)
    }

    /**
     * VIP status is a string here and is not cleared by logoutClearData.
     */
    fun saveIsVip(isVip: String?) {
        MMKV.defaultMMKV().encode(ISVIP,isVip)
    }

    fun getIsVip(): String? {
        return MMKV.defaultMMKV().decodeString(ISVIP)
    }

    private fun removeIsVip() {
        MMKV.defaultMMKV().remove(ISVIP)
    }

    fun saveIsKtv(isKtv: String?) {
        MMKV.defaultMMKV().encode(ISKTV,isKtv)
    }

    fun getIsKtv(): String? {
        return MMKV.defaultMMKV().decodeString(ISKTV)
    }

    fun saveGameRoomUser(gameRoomUser: String?) {
        MMKV.defaultMMKV().encode(GAMEROOMUSER,gameRoomUser)
    }

    fun getGameRoomUser(): String? {
        return MMKV.defaultMMKV().decodeString(GAMEROOMUSER)
    }

    /**
     * Separate from the signal channel id above, so game and KTV channels can hold different
     * values.
     */
    fun saveSignalChannelGameId(signalChannelGameId: String?) {
        MMKV.defaultMMKV().encode(SIGNALCHANNELGAMEID,signalChannelGameId)
    }

    fun getSignalChannelGameId(): String? {
        return MMKV.defaultMMKV().decodeString(SIGNALCHANNELGAMEID)
    }

    /**
     * Stored as a string under the "materialDelete" key; it has no remove helper.
     */
    fun saveMaterialDelete(materialDelete: String?) {
        MMKV.defaultMMKV().encode(MATARIALDELETE,materialDelete)
    }

    fun getMaterialDelete(): String? {
        return MMKV.defaultMMKV().decodeString(MATARIALDELETE)
    }

    /**
     * Persisted under "Targe_id" and kept across logout.
     */
    fun saveTargeId(targeId: String?) {
        MMKV.defaultMMKV().encode(TARGEID,targeId)
    }

    fun getTargeId(): String? {
        return MMKV.defaultMMKV().decodeString(TARGEID)
    }

    /**
     * Deletes the session and profile keys one by one, each as its own MMKV removal; keys without
     * a call here, such as the privacy-policy and agree flags, platform values, bubbles, KTV and
     * game room keys, expense status, device id and every caller-keyed value, remain stored after
     * logout.
     */
    fun logoutClearData() {
        removeAccessToken()
        removeUserID()
        removeNickName()
        removeUserName()
        removeHeadImg()
        removeAvatarFrame()
        removeSex()
        removeRealName()
        removeRealUrl()
        removeUserType()
        removeIdentityCard()
        removeImAccount()
        removeImToken()
        removeInvitationCode()
        // After this removal getRegisted returns false.
        removeRegisted()
        removeUserKey()
        removeExpiresIn()
        removeMaleAntiBombPrompt()
        removeFemaleAntiBombPrompt()
        // From here on getCallHangUp throws until saveCallHangUp runs again.
        removeCallHangUp()
        removeIntimacy()
        removeIsCustomer()
        removeExpenses()
        removeGivePercent()
        removeBaseCostUserId()
        removeSendRubyCount()
        removeRubyCount()
        removeP2pConfiguration()
        removeClientid()
        removeIsShowLocation()
        removeLocationName()
        // Runs after the token removal above, so the token key ends up holding an empty string and
        // getAccessToken returns that string after logout, not null; a caller checking for a
        // missing token needs isNullOrEmpty rather than a null check.
        saveAccessToken("")
        removeSystemIntimateValue()
        removeTargetSex()
        removeFreeAdvCount()
        removeIsRechargeOrVip()
        removeRegisterTime()
        removeRegisterTimeTwo()
        removeIsCall()
        removeTargeImAccount()
        removeIsSettingLocation()
        // After this removal getCertificated returns false, the same as for a user who was never
        // certificated.
        removeCertificated()
    }
}
