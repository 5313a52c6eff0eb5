/*
 * Main screen that hosts five bottom-navigation pages in a ViewPager kept in step with a tab bar.
 * onCreate starts the download manager and source rules, and initView runs the update check,
 * first-launch report and one-time cache cleanup before wiring the pager and tabs together.
 * navTabList is the shared state: the adapter overwrites its entries with the fragments the
 * FragmentManager actually attaches, so back handling, tab callbacks and bus events all reach the
 * live instances. Bus events drive page switches from elsewhere in the app.
 */
package io.legado.app.xnovel.work

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseActivity
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NvActivityMainBinding
import io.legado.app.ui.book.read.pure.PureUiUtil
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.fuckdata.EmptyBean
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.modules.ConfigVersionModel
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.NewVersionDialogFragment
import io.legado.app.xnovel.work.ui.fragments.NavTabFlFragment
import io.legado.app.xnovel.work.ui.fragments.NavTabFnFragment
import io.legado.app.xnovel.work.ui.fragments.NavTabScFragment
import io.legado.app.xnovel.work.ui.fragments.NavTabSjFragment
import io.legado.app.xnovel.work.ui.fragments.NavTabWdFragment
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.utils.FileUtils
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.MyGson
import io.legado.app.xnovel.work.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class NovelMainActivity : CoreBaseActivity<NvActivityMainBinding>() {

    /**
     * List order fixes each tab's position; code below casts index 0 to NavTabSjFragment and index
     * 1 to NavTabScFragment, so reordering breaks those casts.
     */
    private val navTabList= mutableListOf<Pair<SimpleTabEntity, CoreBaseFragment<out ViewBinding>>>(
        Pair(
            SimpleTabEntity(
                "书架",
                R.mipmap.nv_navtab_sj_pressed,
                R.mipmap.nv_navtab_sj_unpress
            ), NavTabSjFragment()
        ),
        Pair(
            SimpleTabEntity(
                "书城",
                R.mipmap.nv_navtab_sc_pressed,
                R.mipmap.nv_navtab_sc_unpress
            ), NavTabScFragment()
        ),
        Pair(
            SimpleTabEntity(
                "福利",
                R.mipmap.nv_navtab_fl_pressed,
                R.mipmap.nv_navtab_fl_unpress
            ), NavTabFlFragment()
        ),
        Pair(
            SimpleTabEntity(
                "分类",
                R.mipmap.nv_navtab_fn_pressed,
                R.mipmap.nv_navtab_fn_unpress
            ), NavTabFnFragment()
        ),
        Pair(
            SimpleTabEntity(
                "我的",
                R.mipmap.nv_navtab_wd_pressed,
                R.mipmap.nv_navtab_wd_unpress
            ), NavTabWdFragment()
        )
    )

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private var firstTime: Long = 0

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both initialisations run before the base class's later setup, so pages created
        // afterwards find the download manager and source rules ready.
        BookDownLoadManager.init(this)
        OkApiSwitch.initSourcesRules()
    }

    private fun openLastReadBook(){
        val bookBaseInfo = PureUiUtil.getNowReadBook()
        Log.d("xxx5", "openLastReadBook bookBaseInfo =${MyGson.gson.toJson(bookBaseInfo)}")
        if (bookBaseInfo != null){
            ConfirmDialog("提示", "继续上次阅读", "放弃", "前往阅读", cancelCallback = {

            }, okCallback = {
                GotoUtil.startPureReadBookActivity(bookBaseInfo.book, bookBaseInfo.chapter_id, bookBaseInfo.chapter_list_position)
            }).show(supportFragmentManager, "ConfirmDialog")
        }
    }

    /**
     * Checks run in a fixed order: any fragment that intercepts wins, then the shelf page may
     * consume the press, and only then does the double-press exit apply.
     */
    override fun onBackPressed() {

        //各fragment的返回事件拦截
        for (pair in navTabList){
            val fragment = pair.second
            if (fragment.interceptBackPressed()){
                return
            }
        }
        //处理两次返回才退出APP业务逻辑
        if (navTabList.isNotEmpty()){
            // Relies on position 0 holding NavTabSjFragment.
            if ((navTabList[0].second as NavTabSjFragment).onBackPressed()) {
                return
            }
        }
        val secondTime = System.currentTimeMillis()
        // Example: firstTime 0, press at 10000 gives 10000 > 2000, so toast and firstTime becomes
        // 10000; a press at 11500 gives 1500 and exits; a press at 12500 instead gives 2500 and
        // shows the toast again.
        if (secondTime - firstTime > 2000) {
            CompatUtil.showToast("再按一次退出程序")
            firstTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkUpdate() {
        OkApi.config_version(owner){it1: ConfigVersionModel ->
            if (it1.download_url.isNotEmpty()){
                showUpdateDialog(it1)
            }
        }
    }

    private fun showUpdateDialog(configVersionModel: ConfigVersionModel) {
        val frag = NewVersionDialogFragment.newInstance(configVersionModel)
        frag.show(supportFragmentManager, "NewVersionDialogFragment")
    }

    override fun initView() {
        checkUpdate()
        reportFirstLaunch()
        clearV20Cache()

        //配置底板
        binding.viewpager.offscreenPageLimit = navTabList.size
        binding.viewpager.adapter = TabPagerAdapter(supportFragmentManager)
        binding.tablayout.setTabData(navTabList.map { it.first }.toList() as ArrayList<CustomTabEntity>)
        binding.tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //状态栏字体系统颜色控制
                binding.viewpager.setCurrentItem(position, false)
                // Pages 0 and 1 use white status-bar text and the rest use black.
                if (position == 0 || position == 1) {
                    setStatusBarTextColorWhite()
                } else {
                    setStatusBarTextColorBlack()
                }
                // Leaving the shelf tab returns the shelf page to its normal state.
                if (position != 0){
                    val pagerAdapter = binding.viewpager.adapter
                    ((pagerAdapter as TabPagerAdapter).getItem(0) as NavTabSjFragment).setPageNormalState()
                }
            }
            override fun onTabReselect(position: Int) {
            }
        })
        // Swipes update the tab highlight, while tab taps move the pager without animation.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tablayout.currentTab = position
            }
        })
    }

    override fun initLiveBusEvent() {
        listOf("TAB_SWITCH_SJ").forEach { key ->
            LiveEventBus.get(key, Int::class.javaObjectType).observe(this) {
                binding.viewpager.currentItem = it
            }
        }

        listOf("SETTING_PIANHAO_SEX_SWITCH").forEach { key ->
            LiveEventBus.get(key, Int::class.javaObjectType).observe(this) {
                // Switches to the store tab first, then passes the posted value to it.
                binding.viewpager.currentItem = 1
                (navTabList[1].second as NavTabScFragment).switchSex(it)
            }
        }

        listOf("SETTING_MODE_NIGHT_SWITCH").forEach { key ->
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this) {
                resetModeNight()
            }
        }
    }

    /**
     * With this behaviour only the visible page reaches the resumed state; the others stop at
     * started.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return navTabList[position].second
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After the activity is recreated, the FragmentManager can return a restored fragment
            // rather than the one getItem supplies, so writing it back keeps navTabList pointing
            // at the attached instance.
            val fragment = super.instantiateItem(container, position)
            @Suppress("UNCHECKED_CAST")
            navTabList[position] = Pair(navTabList[position].first, fragment as CoreBaseFragment<out ViewBinding>)
            return fragment
        }

        override fun getCount(): Int {
            return navTabList.size
        }
    }

    private fun reportFirstLaunch() {
        // The flag is written before the request is sent, so this method makes at most one report
        // per stored flag state, and the empty callback ignores the reply.
        if (SPUtil.get_first_launch()) {
            SPUtil.set_first_launch()
            OkApi.report_first_launch("", CoreAppOwner()) { it: EmptyBean -> }
        }
    }

    private fun clearV20Cache() {
        if (SPUtil.get_first_V20_launch()) {
            SPUtil.set_first_V20_launch()
            // Deletion runs on the IO dispatcher, off the main thread and outside the activity's
            // lifecycle; any exception is swallowed, so a failed delete does not set the flag
            // back.
            GlobalScope.launch(Dispatchers.IO) {
                val file = BookDownLoadManager.getBookCacheFile()
                try {
                    if (file.exists()) {
                        FileUtils.delete(file.toString())
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
