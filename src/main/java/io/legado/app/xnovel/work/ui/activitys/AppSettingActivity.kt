/*
 * Builds a settings screen whose switches save preferences through SPUtil and post each change on
 * LiveEventBus, and whose rows open other screens by route or query the version API. initView runs
 * bindView first, which applies the stored values and attaches listeners. It then registers the
 * night-mode observer in initLiveBusEvent. Because this activity observes the same night-mode key
 * it posts to, toggling that switch here also triggers its own resetModeNight.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tamsiree.rxkit.RxAppTool

import core.CoreBaseActivity

import io.legado.app.R
import io.legado.app.databinding.NvActivityAppsettingBinding
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.observeEvent
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.modules.ConfigVersionModel
import io.legado.app.xnovel.work.ui.dialogs.NewVersionDialogFragment
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.SPUtil

class AppSettingActivity : CoreBaseActivity<NvActivityAppsettingBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NvActivityAppsettingBinding.inflate(layoutInflater) }

    override fun initView() {
        bindView()

        initLiveBusEvent()
    }

    private fun bindView() {
        binding.titleBarView.titleView.text = "设置"

        val pianhao_sex = SPUtil.get_sp_config_sexpianhao()
        // A stored value of 1 turns the switch on; any other value, including 2, leaves it off.
        var isSelected = pianhao_sex == 1
        // The state is set before the listener is attached at the next step, so loading the saved
        // value neither writes it back nor posts an event.
        binding.sexSb.isChecked = isSelected
        binding.sexSb.setBackColorRes(if (isSelected) R.color.color_3991F0 else R.color.color_D9DCDF)
        binding.sexTv.text =  if (isSelected) "男" else "女"

        binding.sexSb.setOnCheckedChangeListener { checkboxView, isChecked ->
            SPUtil.put_sp_config_sexpianhao(if (isChecked) 1 else 2)

            binding.sexSb.setBackColorRes(if (isChecked) R.color.color_3991F0 else R.color.color_D9DCDF)
            binding.sexTv.text =  if (isChecked) "男" else "女"

            // The event carries the same encoding that was just saved, 1 when checked and 2
            // otherwise, so observers and storage agree.
            var data = if (isChecked) 1 else 2
            LiveEventBus.get<Int>("SETTING_PIANHAO_SEX_SWITCH").post(data)
        }

        val modeNightValue = SPUtil.get_sp_config_mode_night()
        binding.modeNightSb.isChecked = modeNightValue
        binding.modeNightSb.setBackColorRes(if (modeNightValue) R.color.color_3991F0 else R.color.color_D9DCDF)

        binding.modeNightSb.setOnCheckedChangeListener { checkboxView, isChecked ->
            SPUtil.put_sp_config_mode_night(isChecked)

            binding.modeNightSb.setBackColorRes(if (isChecked) R.color.color_3991F0 else R.color.color_D9DCDF)

            // initLiveBusEvent listens on this key, so this post also reaches this activity and
            // calls resetModeNight.
            LiveEventBus.get<Boolean>("SETTING_MODE_NIGHT_SWITCH").post(isChecked)
        }

        binding.versionText.setText(RxAppTool.getAppVersionName(this))
        binding.checkVersion.clickWithTrigger(1000){
            showLoading()
            OkApi.config_version(owner) { model ->
                waitDialog.dismiss()

                // An empty download_url means no update is available and shows a toast; any
                // non-empty URL opens the update dialog with the whole model.
                if(model.download_url.length>0){
                    showUpdateDialog(model)
                }else{
                    CompatUtil.showToastNative("当前已是最新版本，无需更新哦")
                }
            }
        }

        binding.infoFeedback.clickWithTrigger(800){
            // Feedback needs a logged-in user; otherwise the login screen opens instead.
            if(UserCenterManager.isLogin()) {
                ARouterUtil.startActivity("/activity/FeedbacActivity")
            }else{
                GotoUtil.gotoLogin(true)
            }
        }
        binding.infoMianze.setOnClickListener {
            ARouterUtil.startActivity("/activity/AboutMianzeActivity")
        }
        binding.infoAbout.setOnClickListener {
            ARouterUtil.startActivity("/activity/AboutInfoActivity")
        }
        binding.modePifu.setOnClickListener {
            CompatUtil.toastDeveloper(this)
        }
        binding.modeNight.setOnClickListener {
            CompatUtil.toastDeveloper(this)
        }
        binding.clearCacheOther.clickWithTrigger(800){
            CompatUtil.showToastNative("已清除成功")
        }
        binding.clearCacheNovel.clickWithTrigger(800){
            CompatUtil.showToastNative("已清除成功")
        }
    }

    override fun initLiveBusEvent() {
        observeEvent<Boolean>("SETTING_MODE_NIGHT_SWITCH") {
            resetModeNight()
        }
    }

    private fun showUpdateDialog(model: ConfigVersionModel) {
        val dialog = NewVersionDialogFragment.newInstance(model)
        // The fixed tag names this dialog inside the fragment manager.
        dialog.show(supportFragmentManager, "NewVersionDialogFragment")
    }

}
