/*
 * Collects the route path strings for the app's activities as compile-time constants, so callers
 * share one value instead of repeating literals. Every value starts with "/activity/" followed by
 * a name. The constants are listed in alphabetical order by constant name.
 */
package io.legado.app.xnovel.work.consts

/**
 * Each member is a const val in an object, so its value is inlined at every use site and may be
 * used as an annotation argument. Changing a value means recompiling every caller that uses it.
 */
object RouterPath {
    /**
     * Values are plain strings, so two constants with the same value could not be told apart. Keep
     * each value unique when adding entries.
     */
    const val Activity_AboutInfoActivity = "/activity/AboutInfoActivity"
    const val Activity_AboutMianzeActivity = "/activity/AboutMianzeActivity"
    const val Activity_AlarmBookActivity = "/activity/AlarmBookActivity"
    const val Activity_AllRankActivity = "/activity/AllRankActivity"
    const val Activity_AppSettingActivity = "/activity/AppSettingActivity"
    const val Activity_BackgroundImgPaletteActivity = "/activity/BackgroundImgPaletteActivity"
    const val Activity_BackgroundPaletteActivity = "/activity/BackgroundPaletteActivity"
    const val Activity_BankActionActivity = "/activity/BankActionActivity"
    const val Activity_BookCacheManagerActivity = "/activity/BookCacheManagerActivity"
    const val Activity_BookCommentActivity = "/activity/BookCommentActivity"
    const val Activity_BookCommentListActivity = "/activity/BookCommentListActivity"
    const val Activity_BookIntroduceActivity = "/activity/BookIntroduceActivity"
    const val Activity_CategoryActivity = "/activity/CategoryActivity"
    const val Activity_ChapterListActivity = "/activity/ChapterListActivity"
    const val Activity_CoinListActivity = "/activity/CoinListActivity"
    const val Activity_CommonWebActivity = "/activity/CommonWebActivity"
    const val Activity_FeedbackActivity = "/activity/FeedbacActivity"
    const val Activity_FeedbackInfoActivity = "/activity/FeedbackInfoActivity"
    const val Activity_GroupBookListActivity = "/activity/GroupBookListActivity"

    /**
     * The object holds 42 constants in all. New entries should keep the alphabetical order by
     * constant name.
     */
    const val Activity_HistoryListActivity = "/activity/HistoryListActivity"
    const val Activity_ImportLocalFileActivity = "/activity/ImportLocalFileActivity"
    const val Activity_LoginAuthPrivateActivity = "/activity/LoginAuthPrivateActivity"
    const val Activity_LoginAuthUserActivity= "/activity/LoginAuthUserActivity"
    const val Activity_MovetoGroupActivity = "/activity/MovetoGroupActivity"
    const val Activity_NoticationListActivity = "/activity/NoticationListActivity"
    const val Activity_NovelMainActivity = "/activity/Activity_NovelMainActivity"
    const val Activity_PureReadBookActivity = "/activity/PureReadBookActivity"
    const val Activity_ReadBackgroundActivity = "/activity/ReadBackgroundActivity"
    const val Activity_ReadSettingActivity = "/activity/ReadSettingActivity"
    const val Activity_SearchActivity = "/activity/SearchActivity"
    const val Activity_SearchWebviewActivity = "/activity/SearchWebviewActivity"
    const val Activity_SeeMoreActivity = "/activity/SeeMoreActivity"
    const val Activity_ShareActivity = "/activity/ShareActivity"
    const val Activity_ShudanCreateActivity = "/activity/ShudanCreateActivity"
    const val Activity_ShudanCreateSJActivity = "/activity/ShudanCreateSJActivity"
    const val Activity_ShudanCreateSKActivity = "/activity/ShudanCreateSKActivity"
    const val Activity_ShudanIntroduceActivity = "/activity/ShudanIntroduceActivity"
    const val Activity_ShudanListActivity = "/activity/ShudanListActivity"
    const val Activity_TestActivity = "/activity/TestActivity"
    const val Activity_UserActionActivity = "/activity/UserActionActivity"
    const val Activity_UserInfoActivity = "/activity/UserInfoActivity"
    /**
     * This is the last entry alphabetically. Any value added after it should still start with
     * "/activity/" to match the form shared by the rest.
     */
    const val Activity_WelcomeActivity = "/activity/WelcomeActivity"

}
