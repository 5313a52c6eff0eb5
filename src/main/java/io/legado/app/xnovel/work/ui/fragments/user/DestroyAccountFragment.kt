/*
 * Confirms account deletion by asking for the password again. The confirm button rejects an empty
 * field, shows a wait dialog and calls OkApi.userDestroy with the current account and the trimmed
 * password. Both callbacks close the dialog. Only on success does it call
 * UserCenterManager.exit(), open the main screen, finish the hosting activity and toast.
 */
package io.legado.app.xnovel.work.ui.fragments.user


import core.CoreBaseFragment

import io.legado.app.databinding.FragmentDestroyAccountBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog

//注销账号确认操作界面
class DestroyAccountFragment : CoreBaseFragment<FragmentDestroyAccountBinding>() {

    override fun initBinding(): FragmentDestroyAccountBinding =
        FragmentDestroyAccountBinding.inflate(layoutInflater)

    /**
     * One instance is created per fragment and reused for every click, so each request shows and
     * dismisses the same dialog.
     */
    private var waitDialog = WaitDialog()
    override fun initView() {
        binding?.let { binding ->
            with(binding){
                btnConfirm.setOnClickListener {
                    if(this.editPassAgain.text.toString().isEmpty())
                    {
                        CompatUtil.showToastNative("密码不能为空")
                        return@setOnClickListener
                    }


                    waitDialog.show(childFragmentManager, "waitDialog")

                    OkApi.userDestroy(
                        UserCenterManager.user.account,
                        this.editPassAgain.text.toString().trim(),
                        owner,
                        { res ->
                            waitDialog.dismiss()
                            UserCenterManager.exit()
                            ARouterUtil.startActivity("/activity/Activity_NovelMainActivity")
                            activity?.finish()
                            CompatUtil.showToastNative("注销成功")
                        },
                        { err ->
                            waitDialog.dismiss()
                        })
                }
            }
        }
    }


}
