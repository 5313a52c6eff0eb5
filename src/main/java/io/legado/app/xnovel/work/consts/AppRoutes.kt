package io.legado.app.xnovel.work.consts

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.xnovel.core.utils.JsonSerializationService
import io.legado.app.xnovel.work.NovelMainActivity
import io.legado.app.xnovel.work.NovelWelcomeActivity
import io.legado.app.xnovel.work.test.TestActivity
import io.legado.app.xnovel.work.ui.activitys.*

/**
 * The app's route table. ARouter groups routes by the first path segment, so the activities form
 * the group "activity" and the JSON service the group "service".
 */
object AppRoutes {

    private val activities: Map<String, Class<*>> = mapOf(
        RouterPath.Activity_AboutInfoActivity to AboutInfoActivity::class.java,
        RouterPath.Activity_AboutMianzeActivity to AboutMianzeActivity::class.java,
        RouterPath.Activity_AlarmBookActivity to AlarmBookActivity::class.java,
        RouterPath.Activity_AllRankActivity to AllRankActivity::class.java,
        RouterPath.Activity_AppSettingActivity to AppSettingActivity::class.java,
        RouterPath.Activity_BackgroundPaletteActivity to BackgroundPaletteActivity::class.java,
        RouterPath.Activity_BookCacheManagerActivity to BookCacheManagerActivity::class.java,
        RouterPath.Activity_BookCommentActivity to BookCommentActivity::class.java,
        RouterPath.Activity_BookCommentListActivity to BookCommentListActivity::class.java,
        RouterPath.Activity_BookIntroduceActivity to BookIntroduceActivity::class.java,
        RouterPath.Activity_CoinListActivity to CoinListActivity::class.java,
        RouterPath.Activity_CommonWebActivity to CommonWebActivity::class.java,
        RouterPath.Activity_GroupBookListActivity to GroupBookListActivity::class.java,
        RouterPath.Activity_HistoryListActivity to HistoryListActivity::class.java,
        RouterPath.Activity_ImportLocalFileActivity to ImportLocalFileActivity::class.java,
        RouterPath.Activity_LoginAuthPrivateActivity to LoginAuthPrivateActivity::class.java,
        RouterPath.Activity_LoginAuthUserActivity to LoginAuthUserActivity::class.java,
        RouterPath.Activity_NoticationListActivity to NoticationListActivity::class.java,
        RouterPath.Activity_NovelMainActivity to NovelMainActivity::class.java,
        RouterPath.Activity_PureReadBookActivity to PureReadBookActivity::class.java,
        RouterPath.Activity_ReadBackgroundActivity to ReadBackgroundActivity::class.java,
        RouterPath.Activity_ReadSettingActivity to ReadMoreSettingActivity::class.java,
        RouterPath.Activity_SearchWebviewActivity to BookSearchWebviewActivity::class.java,
        RouterPath.Activity_SeeMoreActivity to SeeMoreActivity::class.java,
        RouterPath.Activity_ShareActivity to ShareActivity::class.java,
        RouterPath.Activity_ShudanCreateSKActivity to ShudanCreateSKActivity::class.java,
        RouterPath.Activity_ShudanListActivity to ShudanListActivity::class.java,
        RouterPath.Activity_TestActivity to TestActivity::class.java,
        RouterPath.Activity_UserInfoActivity to UserInfoActivity::class.java,
        RouterPath.Activity_WelcomeActivity to NovelWelcomeActivity::class.java
    )

    private val jsonService = RouteMeta.build(
        RouteType.PROVIDER, JsonSerializationService::class.java, "/service/json", "service", null, -1, Int.MIN_VALUE
    )

    /** Providers keyed by the interface they serve, which is how navigation(Class) finds them. */
    val providers = IProviderGroup { it[SerializationService::class.java.name] = jsonService }

    fun register() {
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            for ((path, cls) in activities) {
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, "activity", null, -1, Int.MIN_VALUE)
            }
        })
        ARouter.getInstance().addRouteGroup(IRouteGroup { it["/service/json"] = jsonService })
    }
}
