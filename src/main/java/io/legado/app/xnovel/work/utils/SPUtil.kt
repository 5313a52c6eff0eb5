/*
 * Wraps the key-value store reached through MySPUtils.getInstance() in typed getters and setters,
 * each tied to one key constant and a default used when nothing is stored. Most entries are
 * independent, but the TTS speed and voice accessors keep stored values inside an accepted set and
 * rewrite invalid entries on both read and write. The local settings bean is kept as JSON text and
 * decoded with MyGson, falling back to a new bean when the entry is empty or does not decode.
 */
package io.legado.app.xnovel.work.utils

import android.text.TextUtils

import io.legado.app.xnovel.work.bean.AppLocalSettingBean

object SPUtil {

    /**
     * //阅读页面滚动模式
     */
    private const val sp_readview_scroll_model = "sp_readview_scroll_model"

    /**
     * //重开本书打开模式
     */
    private const val sp_reopen_book_model = "sp_reopen_book_model"

    /**
     * //书本章节广告闭合记录
     */
    private const val sp_book_ad_list = "sp_book_ad_list"

    /**
     * //书源规则
     */
    private const val sp_book_rule_list = "sp_book_rule_list"

    /**
     * 阅读页面亮度
     */
    private const val sp_ScreenBrightness = "sp_ScreenBrightness"

    /**
     * 猜你喜欢的SexType
     */
    private const val sp_config_sexpianhao = "sp_config_sexpianhao"
    /**
     * When unset, the getters for these keys return false for night mode, a built-in default host
     * for the API host, and an empty string for the host list.
     */
    private const val sp_config_mode_night = "sp_config_mode_night"
    private const val sp_config_http_host = "sp_config_http_host"
    private const val sp_config_hostlist = "sp_config_hostlist"


    /**
     * Terms acceptance reads false until set_terms_check stores true, and no method here clears it
     * again.
     */
    private const val sp_terms_check = "sp_terms_check"
    /**
     * Launch flags are stored as false once recorded, while their getters default to true, so an
     * absent entry means the launch has not been recorded yet.
     */
    private const val sp_first_launch = "sp_first_launch"

    /**
     * 第一次进入V20 app
     */
    private const val sp_first_V20_launch = "sp_first_V20_launch"


    private const val sp_sj_status_json = "sp_sj_status_json"
    private const val sp_app_local_setting_bean = "sp_app_local_setting_bean"
    private const val sp_current_bg_index = "sp_current_bg_index"
    /*
    弹幕配置
     */

    private const val sp_reader_danmu_enable = "sp_reader_danmu_enable"
    private const val sp_reader_danmu_transparency = "sp_reader_danmu_transparency"
    private const val sp_reader_danmu_textsize = "sp_reader_danmu_textsize"
    private const val sp_reader_danmu_speed = "sp_reader_danmu_speed"

    /* TTS */
    const val TTS_SPEED = "TTS_SPEED"
    /**
     * Unlike the other keys, the two TTS keys are public, but values stored under them are still
     * checked by the TTS accessors below.
     */
    const val TTS_SOUND = "TTS_SOUND"
    private const val sp_reader_guide = "sp_reader_guide"
    private const val sp_app_comment_alert_enable = "sp_app_comment_alert_enable"
    /**
     * The background index defaults to 0, and no range check is done here.
     */
    fun putCurrentBgIndex(index: Int) {
        MySPUtils.getInstance().put(sp_current_bg_index, index)
    }

    fun getCurrentBgIndex(): Int {
        return MySPUtils.getInstance().getInt(sp_current_bg_index, 0)
    }

    fun put_sp_config_sexpianhao(sex: Int) {
        MySPUtils.getInstance().put(sp_config_sexpianhao, sex)
    }

    fun get_sp_config_sexpianhao(): Int {
        return MySPUtils.getInstance().getInt(sp_config_sexpianhao, 1)
    }

    fun put_sp_config_mode_night(enable: Boolean) {
        MySPUtils.getInstance().put(sp_config_mode_night, enable)
    }

    fun get_sp_config_mode_night(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_config_mode_night, false)
    }

    fun put_sp_config_http_host(host: String) {
        MySPUtils.getInstance().put(sp_config_http_host, host)
    }

    fun get_sp_config_http_host(): String {
        return MySPUtils.getInstance().getString(sp_config_http_host, "https://api.novel.example")
    }

    fun put_sp_config_hostlist(hostJson: String) {
        MySPUtils.getInstance().put(sp_config_hostlist, hostJson)
    }


    /**
     * Returns the host list text exactly as stored, or an empty string when unset, and leaves
     * parsing to the caller.
     */
    fun get_sp_config_hostlist(): String {
        return MySPUtils.getInstance().getString(sp_config_hostlist, "")
    }


    //*************** 阅读界面设置 start
    fun set_sp_ScreenBrightness(brightness: Int) {
        MySPUtils.getInstance().put(sp_ScreenBrightness, brightness)
    }

    /**
     * Returns -1 until a brightness has been saved.
     */
    fun get_sp_ScreenBrightness(): Int {
        return MySPUtils.getInstance().getInt(sp_ScreenBrightness, -1)
    }


    fun set_sp_readview_scroll_model(mode: Int) {
        MySPUtils.getInstance().put(sp_readview_scroll_model, mode)
    }

    /**
     * The scroll mode defaults to 2 when unset.
     */
    fun get_sp_readview_scroll_model(): Int {
        return MySPUtils.getInstance().getInt(sp_readview_scroll_model, 2)
    }

    //*************** 阅读界面设置 end


    //*************** 重开本打开模式模式  start
    fun set_sp_book_reopen_model(mode: String) {
        MySPUtils.getInstance().put(sp_reopen_book_model, mode)
    }

    /**
     * This getter, like the ad-list, source-status and rule-list getters, uses the one-argument
     * getString, so the unset result is whatever that overload returns.
     */
    fun get_sp_book_reopen_model(): String {
        return MySPUtils.getInstance().getString(sp_reopen_book_model)
    }
    //*************** 重开本 end


    //*************** 书本章节广告闭合记录  start
    fun set_sp_book_ad_list(mode: String) {
        MySPUtils.getInstance().put(sp_book_ad_list, mode)
    }

    fun get_sp_book_ad_list(): String {
        return MySPUtils.getInstance().getString(sp_book_ad_list)
    }
    //*************** 书本章节广告闭合记录 end

    //*************** 书源规则状态记录  start
    fun set_sp_sj_status_json(mode: String) {
        MySPUtils.getInstance().put(sp_sj_status_json, mode)
    }

    fun get_sp_sj_status_json(): String {
        return MySPUtils.getInstance().getString(sp_sj_status_json)
    }
    //*************** 书源规则状态记录  status end


    //*************** 书源规则  start
    fun set_rule_list(rule: String) {
        MySPUtils.getInstance().put(sp_book_rule_list, rule)
    }

    fun get_rule_list(): String {
        return MySPUtils.getInstance().getString(sp_book_rule_list)
    }
    //*************** 书源规则 end


    //*************** 是否第一次打开app
    fun set_first_launch() {
        // This writes false, the opposite of the getter's default, so one call marks the first
        // launch as done for every later read.
        MySPUtils.getInstance().put(sp_first_launch, false)
    }

    fun get_first_launch(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_first_launch, true)
    }

    fun set_terms_check() {
        MySPUtils.getInstance().put(sp_terms_check, true)
    }

    fun get_terms_check(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_terms_check, false)
    }


    //*************** 是否第一次打开app end

    fun set_sp_reader_guide() {
        // This follows the same pattern as the launch flags, so the guide flag reads true until
        // this call stores false.
        MySPUtils.getInstance().put(sp_reader_guide, false)
    }

    fun get_sp_reader_guide(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_reader_guide, true)
    }

    //V20版本第一次登录app
    fun set_first_V20_launch(){
        MySPUtils.getInstance().put(sp_first_V20_launch, false)
    }

    fun get_first_V20_launch(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_first_V20_launch, true)
    }

    fun setAppLocalSettingBean(json: String) {
        MySPUtils.getInstance().put(sp_app_local_setting_bean, json)
    }

    /**
     * An empty entry, a parse error or a null Gson result (which fails the non-null cast and lands
     * in the catch) each yield a freshly constructed bean, so decoding problems never reach the
     * caller.
     */
    fun getAppLocalSettingBean(): AppLocalSettingBean {
        val json = MySPUtils.getInstance().getString(sp_app_local_setting_bean, "")
        try {
            if (json.isEmpty()) {

                return AppLocalSettingBean()
            }
            return MyGson.gson.fromJson(json, AppLocalSettingBean::class.java) as AppLocalSettingBean
        } catch (e: Exception) {
            return AppLocalSettingBean()
        }


    }


    /**
     * Valid speeds are 0 to 15 inclusive. A stored 20 or -3 is replaced by 5 and written back, so
     * later reads see the repaired value.
     */
    fun getTTSSpeed(): Int {
        var speed = MySPUtils.getInstance().getInt(TTS_SPEED, 5)
        if (speed < 0 || speed > 15) {
            speed = 5
            setTtsSpeed(speed)
        }
        return speed
    }

    /**
     * Out-of-range input is replaced by the default, not clamped to the nearest bound, so
     * setTtsSpeed(16) stores 5, not 15.
     */
    fun setTtsSpeed(speed: Int) {
        var tempSpeed = speed
        if (tempSpeed < 0 || tempSpeed > 15) {
            tempSpeed = 5
        }
        MySPUtils.getInstance().put(TTS_SPEED, tempSpeed)
    }

    /**
     * The 13 names accepted here must match the list in setTtsSound, because a name accepted there
     * but missing here would be overwritten on the next read.
     */
    fun getTTSSound(): String {
        var sound = MySPUtils.getInstance().getString(TTS_SOUND, "").toString()
        if (!TextUtils.equals("ATTRACTIVE_M", sound)
            && !TextUtils.equals("EMOTION_F1", sound)
            && !TextUtils.equals("EMOTION_F2", sound)
            && !TextUtils.equals("EMOTION_M", sound)
            && !TextUtils.equals("ADULT_M", sound)
            && !TextUtils.equals("ADULT_F", sound)
            && !TextUtils.equals("SWEET_F", sound)
            && !TextUtils.equals("CUTE_F1", sound)
            && !TextUtils.equals("CUTE_F2", sound)
            && !TextUtils.equals("CUTE_F3", sound)
            && !TextUtils.equals("LIVELY_F", sound)
            && !TextUtils.equals("TW_M", sound)
            && !TextUtils.equals("C", sound)) {
            // An unset entry reads as an empty string, which is not in the list, so the first read
            // stores and returns this default.
            sound = "ATTRACTIVE_M"//精彩男声
            setTtsSound(sound)
        }
        return sound
    }

    /**
     * ATTRACTIVE_M,  精彩男声
     * EMOTION_F1,    情感女声1
     * EMOTION_F2     情感女声2
     * EMOTION_M,     情感男声
     * ADULT_M,       成熟男声
     * ADULT_F,       成熟女声
     * SWEET_F,        甜美女声
     * CUTE_F1,        可爱女童声
     * CUTE_F2         可爱女声
     * CUTE_F3         可爱女声
     * LIVELY_F        活泼女声
     * TW_M            台湾啾啾
     * C               坤坤
     */
    fun setTtsSound(sound: String?) {
        // Null or unrecognised names store ATTRACTIVE_M, because TextUtils.equals returns false
        // when only one side is null, so a null sound never matches.
        if (TextUtils.equals("ATTRACTIVE_M", sound)
            || TextUtils.equals("EMOTION_F1", sound)
            || TextUtils.equals("EMOTION_F2", sound)
            || TextUtils.equals("EMOTION_M", sound)
            || TextUtils.equals("ADULT_M", sound)
            || TextUtils.equals("ADULT_F", sound)
            || TextUtils.equals("SWEET_F", sound)
            || TextUtils.equals("CUTE_F1", sound)
            || TextUtils.equals("CUTE_F2", sound)
            || TextUtils.equals("CUTE_F3", sound)
            || TextUtils.equals("LIVELY_F", sound)
            || TextUtils.equals("TW_M", sound)
            || TextUtils.equals("C", sound)
        ) {
            // sound is non-null here because it matched a literal, so the empty-string fallback is
            // never used.
            MySPUtils.getInstance().put(TTS_SOUND, sound ?: "")
        } else {
            MySPUtils.getInstance().put(TTS_SOUND, "ATTRACTIVE_M")
        }

    }


    /**
     * 弹幕
     */
    /**
     * 是否显示弹幕
     */
    fun set_sp_reader_danmu_enable(enable: Boolean) {
        // None of the danmu setters check ranges, so the value passed in is stored as is and
        // returned by the matching getter.
        MySPUtils.getInstance().put(sp_reader_danmu_enable, enable)
    }

    fun get_sp_reader_danmu_enable(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_reader_danmu_enable, false)
    }

    /**
     * 弹幕透明度
     */
    fun set_sp_reader_danmu_transparency(transparency: Int) {
        MySPUtils.getInstance().put(sp_reader_danmu_transparency, transparency)
    }

    /**
     * When unset, transparency defaults to 128, text size to 100 and speed to 50.
     */
    fun get_sp_reader_danmu_transparency(): Int {
        return MySPUtils.getInstance().getInt(sp_reader_danmu_transparency, 128)
    }

    /**
     * 弹幕文字大小
     */
    fun set_sp_reader_danmu_textsize(textsize: Int) {
        MySPUtils.getInstance().put(sp_reader_danmu_textsize, textsize)
    }

    fun get_sp_reader_danmu_textsize(): Int {
        return MySPUtils.getInstance().getInt(sp_reader_danmu_textsize, 100)
    }

    /**
     * 弹幕速度
     */
    fun set_sp_reader_danmu_speed(speed: Int) {
        MySPUtils.getInstance().put(sp_reader_danmu_speed, speed)
    }

    fun get_sp_reader_danmu_speed(): Int {
        return MySPUtils.getInstance().getInt(sp_reader_danmu_speed, 50)
    }


    /*

    设置评论是否提醒
     */
    fun set_sp_app_comment_alert_enable(enable: Boolean) {
        MySPUtils.getInstance().put(sp_app_comment_alert_enable, enable)
    }

    /**
     * Comment alerts default to enabled when the entry is absent, while danmu defaults to
     * disabled.
     */
    fun get_sp_app_comment_alert_enable(): Boolean {
        return MySPUtils.getInstance().getBoolean(sp_app_comment_alert_enable, true)
    }
}
