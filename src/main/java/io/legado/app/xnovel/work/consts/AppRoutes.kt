/*
 * Registers this app's routes with ARouter at runtime. register adds two route groups, one built
 * from the activities name map and one holding only the JSON service, while providers indexes that
 * same service meta separately. ARouter.getInstance throws until ARouter has been initialized, so
 * register can only run after init, and it has to run before any navigation to these paths.
 */
package io.legado.app.xnovel.work.consts

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import io.legado.app.xnovel.core.utils.JsonSerializationService

/**
 * The app's route table. ARouter groups routes by the first path segment, so the activities form
 * the group "activity" and the JSON service the group "service". Activities are named, so that a
 * screen that is not part of this build yet is left out instead of failing the whole table.
 */
object AppRoutes {

    /**
     * Keys are RouterPath constants, and mapOf keeps only the last entry for a repeated key, so
     * two screens on one path leave just the later class.
     */
    private val activities: Map<String, String> = mapOf(
        RouterPath.Activity_AboutInfoActivity to "io.legado.app.xnovel.work.ui.activitys.AboutInfoActivity",
        RouterPath.Activity_AboutMianzeActivity to "io.legado.app.xnovel.work.ui.activitys.AboutMianzeActivity",
        RouterPath.Activity_AlarmBookActivity to "io.legado.app.xnovel.work.ui.activitys.AlarmBookActivity",
        RouterPath.Activity_AllRankActivity to "io.legado.app.xnovel.work.ui.activitys.AllRankActivity",
        RouterPath.Activity_AppSettingActivity to "io.legado.app.xnovel.work.ui.activitys.AppSettingActivity",
        RouterPath.Activity_BackgroundImgPaletteActivity to "io.legado.app.xnovel.work.ui.activitys.BackgroundImgPaletteActivity",
        RouterPath.Activity_BackgroundPaletteActivity to "io.legado.app.xnovel.work.ui.activitys.BackgroundPaletteActivity",
        RouterPath.Activity_BankActionActivity to "io.legado.app.xnovel.work.ui.activitys.BankActionActivity",
        RouterPath.Activity_BookCacheManagerActivity to "io.legado.app.xnovel.work.ui.activitys.BookCacheManagerActivity",
        RouterPath.Activity_BookCommentActivity to "io.legado.app.xnovel.work.ui.activitys.BookCommentActivity",
        RouterPath.Activity_BookCommentListActivity to "io.legado.app.xnovel.work.ui.activitys.BookCommentListActivity",
        RouterPath.Activity_BookIntroduceActivity to "io.legado.app.xnovel.work.ui.activitys.BookIntroduceActivity",
        RouterPath.Activity_ChapterListActivity to "io.legado.app.xnovel.work.ui.activitys.ChapterListActivity",
        RouterPath.Activity_CategoryActivity to "io.legado.app.xnovel.work.ui.activitys.CategoryActivity",
        RouterPath.Activity_CoinListActivity to "io.legado.app.xnovel.work.ui.activitys.CoinListActivity",
        RouterPath.Activity_CommonWebActivity to "io.legado.app.xnovel.work.ui.activitys.CommonWebActivity",
        RouterPath.Activity_FeedbackActivity to "io.legado.app.xnovel.work.ui.activitys.FeedbackActivity",
        RouterPath.Activity_FeedbackInfoActivity to "io.legado.app.xnovel.work.ui.activitys.FeedbackInfoActivity",
        RouterPath.Activity_GroupBookListActivity to "io.legado.app.xnovel.work.ui.activitys.GroupBookListActivity",
        RouterPath.Activity_HistoryListActivity to "io.legado.app.xnovel.work.ui.activitys.HistoryListActivity",
        RouterPath.Activity_ImportLocalFileActivity to "io.legado.app.xnovel.work.ui.activitys.ImportLocalFileActivity",
        RouterPath.Activity_LoginAuthPrivateActivity to "io.legado.app.xnovel.work.ui.activitys.LoginAuthPrivateActivity",
        RouterPath.Activity_LoginAuthUserActivity to "io.legado.app.xnovel.work.ui.activitys.LoginAuthUserActivity",
        RouterPath.Activity_MovetoGroupActivity to "io.legado.app.xnovel.work.ui.activitys.MovetoGroupActivity",
        RouterPath.Activity_NoticationListActivity to "io.legado.app.xnovel.work.ui.activitys.NoticationListActivity",
        RouterPath.Activity_NovelMainActivity to "io.legado.app.xnovel.work.NovelMainActivity",
        RouterPath.Activity_PureReadBookActivity to "io.legado.app.ui.book.read.pure.PureReadBookActivity",
        RouterPath.Activity_ReadBackgroundActivity to "io.legado.app.xnovel.work.ui.activitys.ReadBackgroundActivity",
        RouterPath.Activity_ReadSettingActivity to "io.legado.app.xnovel.work.ui.activitys.ReadMoreSettingActivity",
        RouterPath.Activity_SearchActivity to "io.legado.app.xnovel.work.ui.activitys.BookSearchActivity",
        RouterPath.Activity_SearchWebviewActivity to "io.legado.app.xnovel.work.ui.activitys.BookSearchWebviewActivity",
        RouterPath.Activity_SeeMoreActivity to "io.legado.app.xnovel.work.ui.activitys.SeeMoreActivity",
        RouterPath.Activity_ShareActivity to "io.legado.app.xnovel.work.ui.activitys.ShareActivity",
        RouterPath.Activity_ShudanCreateActivity to "io.legado.app.xnovel.work.ui.activitys.ShudanCreateActivity",
        RouterPath.Activity_ShudanCreateSJActivity to "io.legado.app.xnovel.work.ui.activitys.ShudanCreateSJActivity",
        RouterPath.Activity_ShudanCreateSKActivity to "io.legado.app.xnovel.work.ui.activitys.ShudanCreateSKActivity",
        RouterPath.Activity_ShudanIntroduceActivity to "io.legado.app.xnovel.work.ui.activitys.ShudanIntroduceActivity",
        RouterPath.Activity_ShudanListActivity to "io.legado.app.xnovel.work.ui.activitys.ShudanListActivity",
        RouterPath.Activity_TestActivity to "io.legado.app.xnovel.work.test.TestActivity",
        RouterPath.Activity_UserActionActivity to "io.legado.app.xnovel.work.ui.activitys.UserActionActivity",
        RouterPath.Activity_UserInfoActivity to "io.legado.app.xnovel.work.ui.activitys.UserInfoActivity",
        RouterPath.Activity_WelcomeActivity to "io.legado.app.xnovel.work.NovelWelcomeActivity"
    )

    private val jsonService = RouteMeta.build(
        RouteType.PROVIDER, JsonSerializationService::class.java, "/service/json", "service", null, -1, Int.MIN_VALUE
    )

    /** Providers keyed by the interface they serve, which is how navigation(Class) finds them. */
    val providers = IProviderGroup { it[SerializationService::class.java.name] = jsonService }

    fun register() {
        // Every route built in this loop carries the group name "activity", the same for all
        // paths, as one IRouteGroup holds one group.
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            for ((path, name) in activities) {
                // Class.forName throws for a class not on the classpath; runCatching turns that
                // into null and continue skips the path, so navigating there finds no route.
                // Loading a class here also runs its static initializers.
                val cls = runCatching { Class.forName(name) }.getOrNull() ?: continue
                // Same defaults as jsonService for parameter types, priority and extra.
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, "activity", null, -1, Int.MIN_VALUE)
            }
        })
        // The service gets its own group because its path's first segment is "service", not
        // "activity".
        ARouter.getInstance().addRouteGroup(IRouteGroup { it["/service/json"] = jsonService })
    }
}
