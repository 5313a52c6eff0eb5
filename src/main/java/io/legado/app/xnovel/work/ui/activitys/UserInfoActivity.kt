/*
 * Shows the current user's nick, phone and id, read from UserCenterManager.user, and wires each
 * row to its action. initView fills the views first and attaches the click handlers next. It then
 * listens for USER_BIND_PHONE_SUCCESS, so a phone bound on another page replaces the "未绑定" label.
 * A rename starts in a dialog and goes through OkApi.usereditName, and the view and the user are
 * updated only inside that call's callback.
 */
package io.legado.app.xnovel.work.ui.activitys

import core.CoreBaseActivity
import io.legado.app.databinding.NvActivityUserinfoBinding
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.observeEvent
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity.PageName
import io.legado.app.xnovel.work.ui.consts.USER_BIND_PHONE_SUCCESS
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import io.legado.app.xnovel.work.ui.dialogs.ExitLoginDialog
import io.legado.app.xnovel.work.utils.GotoUtil

/**
 * 个人中心
 */
class UserInfoActivity : CoreBaseActivity<NvActivityUserinfoBinding>() {

  override val binding: NvActivityUserinfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NvActivityUserinfoBinding.inflate(layoutInflater)
  }

  override fun initView() {
    bindViews()
    clickListeners()
    observeEvent<String>(
        USER_BIND_PHONE_SUCCESS,
    ) {
      // The event carries the new phone string; removing the listener stops the row from opening
      // the bind page again once a phone exists.
      binding.tvPhone.text = it; binding.rlPhone.setOnClickListener(null)
    }
  }

  private fun bindViews() {
    binding.run {
      actionBarView.titleView.text = "个人中心"
      FakeBoldSpan.setText(tvNick, UserCenterManager.user.getNick())
      when {
        // An empty phone counts as unbound, and only then does the phone row get a click handler;
        // a bound phone leaves the row without one here.
        UserCenterManager.user.phone.isEmpty() -> {
          tvPhone.text = "未绑定"
          rlPhone.setOnClickListener { GotoUtil.gotoUserActionActivity(PageName.BindPhone) }
        }

        else -> tvPhone.text = UserCenterManager.user.phone
      }
      // The id is shown as its decimal string.
      tvId.text = UserCenterManager.user.id.toString()
    }
  }

  private fun clickListeners() {
    binding.run {

      rlIcon.clickWithTrigger(1000) {
        CompatUtil.toastDeveloper(this@UserInfoActivity)
      }
      rlId.setOnClickListener { }
      rlNick.setOnClickListener {
        DialogUtils.showNickRenameDialog(supportFragmentManager, UserCenterManager.user.getNick()) { itNick ->
          OkApi.usereditName(itNick, owner) {
            tvNick.text = itNick
            // The in-memory name is set before syncSp and onChangeDispatch, so both of them see
            // the new value.
            UserCenterManager.apply {
              user.name = itNick
              syncSp()
              onChangeDispatch()
            }
          }
        }
      }

      rlPass.setOnClickListener {
        GotoUtil.gotoUserActionActivity(PageName.PasswordFix)
      }
      cancellationAccount.setOnClickListener {
        GotoUtil.gotoUserActionActivity(UserActionActivity.PageName.DestroyAccount)
      }
      rlExit.setOnClickListener {
        // A new dialog is created on each click; the tag passed to show lets the fragment manager
        // find it.
        val dialog = ExitLoginDialog()
        dialog.show(supportFragmentManager, "ExitLoginDialog")
      }
    }
  }
}
