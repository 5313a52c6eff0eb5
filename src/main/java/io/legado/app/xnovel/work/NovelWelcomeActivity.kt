/*
 * Shows a locally stored splash picture with a skip countdown, then opens the main screen, routing
 * through a terms dialog when needed. initView sets up hosts and calls startTimer. If the picture
 * file is missing, it moves on at once. Otherwise the picture loads with caching off, and the
 * first launch-ad entry sets the countdown length; with no entry it moves on at once. Skip,
 * picture tap, countdown end and the dialog's agree button all lead to goMain. The shared
 * countDownTimer is cancelled on skip, tap and destroy.
 */
package io.legado.app.xnovel.work

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.umeng.analytics.MobclickAgent
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.ad.AdManager
import io.legado.app.ad.WelcomePicUtils
import io.legado.app.databinding.NvActivityWelcomeBinding
import io.legado.app.utils.mainHandler
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreInitUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.ui.dialogs.VivoCheckDialog
import io.legado.app.xnovel.work.ui.impl.VivoCheckCallback
import io.legado.app.xnovel.work.utils.SPUtil
import java.io.File

class NovelWelcomeActivity : CoreBaseActivity<NvActivityWelcomeBinding>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityWelcomeBinding.inflate(layoutInflater)
    }
    private val welcomePicUtils = WelcomePicUtils()

    override fun initView() {
        OkApiSwitch.configHosts()
        startTimer()
    }

    private fun startTimer() {
        // Cancelling first keeps the countdown's onFinish from calling goMain a second time after
        // the skip.
        binding.textview.setOnClickListener {
            countDownTimer?.cancel()
            goMain()
        }
        try {
            val welcomePicPath = welcomePicUtils.getWelcomePicPath(this)
            //没预览
            if (!File(welcomePicPath).exists()) {
                binding.textview.visibility = View.INVISIBLE
                goMain()
                return
            }

            // With an entry whose second value is 5, timer gets 6, which runs a 6000 ms countdown
            // ticking once a second.
            val adItemList = AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_QIDONG)
            // Disk and memory caches are both off, so the file at this path is decoded anew on
            // each start rather than served from a cache.
            Glide.with(CompatUtil.getApplication())
                .load(welcomePicPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivImg)

            // Without a launch-ad entry there is no countdown, and the picture is left behind at
            // once.
            if (adItemList.isNotEmpty()) {
                timer((adItemList[0].second + 1).toLong())
            } else {
                goMain()
            }

            binding.ivImg.setOnClickListener {
                // Tapping the picture ends the countdown and goes on as the skip does, then opens
                // the ad's target on top.
                if (adItemList.isNotEmpty()) {
                    countDownTimer?.cancel()
                    goMain()
                    val adItem = adItemList[0]
                    AdManager.clickEvent(this, adItem)
                }
            }

        } catch (e: Exception) {
        }
    }


    /**
     * Called by skip, picture tap and countdown end with agreed false, and by the dialog's agree
     * button with true.
     */
    private fun goMain(agreed: Boolean = false) {
        // The channel is read from the app's manifest meta-data and decides whether the terms
        // check is forced.
        val channel: String =
            CoreInitUtil.getAppMetaData(CompatUtil.getApplication(), "UMENG_CHANNEL")
        // Until the user agrees in this start, the terms dialog is shown whenever the channel
        // needs it or the terms have never been accepted; the activity is not finished here.
        if (!agreed && (CompatUtil.isNeedCheckPrivacyAgree(channel) || !SPUtil.get_terms_check())) {
            showVivoCheck()
        } else {
            ARouterUtil.startActivity("/activity/Activity_NovelMainActivity")
            finish()
            // Set right after finish, so the fade applies to leaving this screen.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            val u = HashMap<String, Any>()
            u["app"] = "welcome"
            // The launch is logged to analytics with app set to welcome only once routing reaches
            // the main screen.
            MobclickAgent.onEventObject(this, "APP启动", u)
        }

    }

    /**
     * Null until timer runs; every use is a safe call, so cancelling before a countdown starts
     * does nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * second is in whole seconds; the label updates every 1000 ms.
     */
    fun timer(second: Long = 3) {
        countDownTimer = object : CountDownTimer(1000 * second, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 2500 ms left shows 跳过 2.
                val leftTime = millisUntilFinished / 1000
                binding.textview.text = "跳过 $leftTime"
            }

            override fun onFinish() {
                goMain()
            }
        }.apply { start() }
    }

    override fun onDestroy() {
        // Clears every pending callback and message on mainHandler, and stops the countdown so
        // onFinish cannot route after destroy.
        mainHandler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun showVivoCheck() {
        val vivoCheckDialog = VivoCheckDialog(object : VivoCheckCallback {
            override fun onUserAgreementClick() {
                // Both document links open the router's web activity with a title and URL, leaving
                // the dialog's result pending.
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString("url", "https://docs.example/user_agreement.html")
                ARouterUtil.startActivity("/activity/CommonWebActivity", bundle)
            }

            override fun onPrivacyPolicyClick() {
                val bundle = Bundle()
                bundle.putString("title", "隐私协议")
                bundle.putString(
                    "url",
                    "https://docs.example/privacy_policy.html"
                )
                ARouterUtil.startActivity("/activity/CommonWebActivity", bundle)
            }

            override fun onCancelClick() {
                // Declining closes the app screen without saving the flag, so the dialog shows
                // again on the next start.
                finish()
            }

            override fun onAgreeClick() {
                // The flag is saved first, and agreed true makes goMain skip the check even if the
                // channel still forces it.
                SPUtil.set_terms_check()
                goMain(agreed = true)
            }
        })

        vivoCheckDialog.show(supportFragmentManager, "VivoCheckDialog")
    }
}
