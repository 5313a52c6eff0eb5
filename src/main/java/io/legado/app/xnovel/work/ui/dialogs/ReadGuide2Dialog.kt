/*
 * Runs a full-screen, translucent guide overlay on the reading screen that walks the user through
 * five stages by switching which highlight groups are visible. onFragmentCreated pads the top
 * group below the status bar, hooks the chapter list to the host activity when that is a
 * PureReadBookActivity, shows stage 0 and then attaches the tap listeners. Each tap raises step
 * and calls nextStep, which runs the matching stage method. Once step passes 4, the dialog
 * dismisses itself and reports to callbacks.onClose. Every stage method sets the same fourteen
 * views, so the screen depends only on the last stage applied.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogReadReadguide2Binding
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.utils.getCompatColor
import io.legado.app.utils.statusBarHeight
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.impl.ReadGuideCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent

/**
 * callbacks is supplied by whoever shows the dialog and is called once, after the last stage is
 * passed.
 */
class ReadGuide2Dialog(var callbacks: ReadGuideCallback) : BaseDialogFragment() {
  private val binding by viewBinding(NvDialogReadReadguide2Binding::bind)

  /**
   * Counts taps: 0 is the initial stage, 1 to 4 select the later stages, and any higher value
   * closes the dialog.
   */
  var step = 0

  override fun onStart() {
    super.onStart()
    // Runs on each start, once the dialog exists, so its window can be made transparent.
    dialog.setDialogFragmentTransparent()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate because a DialogFragment style must be in place before its dialog is built.
    setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    dialog?.window?.let {
      ImmersionBar.with(this)
        .statusBarDarkFont(false)
        .navigationBarDarkIcon(false)
        .init()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Makes the status and navigation bar icons light, to suit the dark overlay.
    dialog?.window?.let {
      ImmersionBar.with(this)
        .statusBarDarkFont(false)
        .navigationBarDarkIcon(false)
        .init()
    }
    return inflater.inflate(R.layout.nv_dialog_read_readguide2, container)
  }

  override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    // The translucent root lets the reading page show through around the highlighted parts.
    view.setBackgroundColor(getCompatColor(R.color.translucent))
    context?.let {
      // The dialog is full screen, so this top padding keeps the source-select highlight below the
      // status bar.
      binding.rlReadguide2SourceSelect.setPadding(0, it.statusBarHeight, 0, 0)
      // The chapter list is configured only under PureReadBookActivity; under any other host it is
      // left as it was inflated.
      if (activity is PureReadBookActivity) {
        binding.listReadguide2Chapter.fkContext = activity as PureReadBookActivity
        binding.listReadguide2Chapter.resetChapterListAdapter()
        binding.listReadguide2Chapter.resetBookName()
      }
    }

    // 零阶段
    step0()

    // Listeners are attached after step0 has run, so the first tap always moves from stage 0 to
    // stage 1.
    initViewEvent()
  }

  private fun initViewEvent() {
    binding.viewMask.setOnClickListener {
      // Incremented before nextStep, so the tap that leaves stage 4 sets step to 5 and reaches the
      // else branch.
      step++
      nextStep()
    }

    binding.rlReadguideClose.setOnClickListener {
      step++
      nextStep()
    }
  }

  private fun nextStep() {
    // For example, the fifth tap makes step 5, no branch matches, and the dialog closes.
    when (step) {
      1 -> {
        step1()
      }
      2 -> {
        step2()
      }
      3 -> {
        step3()
      }
      4 -> {
        step4()
      }
      else -> {
        // Allows closing even after the host has saved its state; the callback then runs.
        dismissAllowingStateLoss()
        callbacks.onClose()
      }
    }
  }

  /**
   * 第一阶段：主菜单及相关内容
   */
  private fun step0() {
    // Stage 0 shows only the source-select highlight and the menu layout.
    binding.rlReadguide2SourceSelect.visibility = View.VISIBLE
    binding.layoutMenu.visibility = View.VISIBLE
    binding.rlReadguideClose.visibility = View.INVISIBLE
    binding.tvReadguide2Speech.visibility = View.INVISIBLE
    binding.ivReadguide2Speech.visibility = View.INVISIBLE
    binding.rlReadguide2Speech.visibility = View.INVISIBLE
    binding.tvReadguide2Setting.visibility = View.INVISIBLE
    binding.ivReadguide2Setting.visibility = View.INVISIBLE
    binding.rlReadguide2Setting.visibility = View.INVISIBLE
    binding.tvReadguide2Menu.visibility = View.INVISIBLE
    binding.rlReadguide2Menu.visibility = View.INVISIBLE
    binding.ivReadguide2Menu.visibility = View.INVISIBLE
    binding.layoutReadguide2Chapter.visibility = View.INVISIBLE
    binding.rlReadguide2Chapter.visibility = View.INVISIBLE
  }

  /**
   * 第二阶段：目录相关内容
   */
  private fun step1() {
    // Stage 1 keeps the menu layout and adds the menu highlight, text and icon.
    binding.rlReadguide2SourceSelect.visibility = View.INVISIBLE
    binding.layoutMenu.visibility = View.VISIBLE
    binding.rlReadguideClose.visibility = View.INVISIBLE
    binding.tvReadguide2Speech.visibility = View.INVISIBLE
    binding.ivReadguide2Speech.visibility = View.INVISIBLE
    binding.rlReadguide2Speech.visibility = View.INVISIBLE
    binding.tvReadguide2Setting.visibility = View.INVISIBLE
    binding.ivReadguide2Setting.visibility = View.INVISIBLE
    binding.rlReadguide2Setting.visibility = View.INVISIBLE
    binding.tvReadguide2Menu.visibility = View.VISIBLE
    binding.rlReadguide2Menu.visibility = View.VISIBLE
    binding.ivReadguide2Menu.visibility = View.VISIBLE
    binding.layoutReadguide2Chapter.visibility = View.INVISIBLE
    binding.rlReadguide2Chapter.visibility = View.INVISIBLE
  }

  /**
   * 第三阶段：目录抽屉
   */
  private fun step2() {
    binding.rlReadguideClose.visibility = View.INVISIBLE
    binding.rlReadguide2SourceSelect.visibility = View.INVISIBLE
    // This is the only stage that hides layoutMenu, so the chapter drawer highlight shows on its
    // own.
    binding.layoutMenu.visibility = View.INVISIBLE
    binding.tvReadguide2Speech.visibility = View.INVISIBLE
    binding.ivReadguide2Speech.visibility = View.INVISIBLE
    binding.rlReadguide2Speech.visibility = View.INVISIBLE
    binding.tvReadguide2Setting.visibility = View.INVISIBLE
    binding.ivReadguide2Setting.visibility = View.INVISIBLE
    binding.rlReadguide2Setting.visibility = View.INVISIBLE
    binding.tvReadguide2Menu.visibility = View.INVISIBLE
    binding.rlReadguide2Menu.visibility = View.INVISIBLE
    binding.ivReadguide2Menu.visibility = View.INVISIBLE
    binding.layoutReadguide2Chapter.visibility = View.VISIBLE
    binding.rlReadguide2Chapter.visibility = View.VISIBLE
  }


  /**
   * 第四阶段：听书相关
   */
  private fun step3() {
    binding.rlReadguideClose.visibility = View.INVISIBLE
    binding.rlReadguide2SourceSelect.visibility = View.INVISIBLE
    // Stage 3 shows the menu layout together with the speech highlight, text and icon.
    binding.layoutMenu.visibility = View.VISIBLE
    binding.tvReadguide2Speech.visibility = View.VISIBLE
    binding.ivReadguide2Speech.visibility = View.VISIBLE
    binding.rlReadguide2Speech.visibility = View.VISIBLE
    binding.tvReadguide2Setting.visibility = View.INVISIBLE
    binding.ivReadguide2Setting.visibility = View.INVISIBLE
    binding.rlReadguide2Setting.visibility = View.INVISIBLE
    binding.tvReadguide2Menu.visibility = View.INVISIBLE
    binding.rlReadguide2Menu.visibility = View.INVISIBLE
    binding.ivReadguide2Menu.visibility = View.INVISIBLE
    binding.layoutReadguide2Chapter.visibility = View.INVISIBLE
    binding.rlReadguide2Chapter.visibility = View.INVISIBLE
  }


  /**
   * 第五阶段：设置相关
   */
  private fun step4() {
    binding.rlReadguide2SourceSelect.visibility = View.INVISIBLE
    binding.layoutMenu.visibility = View.VISIBLE
    binding.rlReadguideClose.visibility = View.INVISIBLE
    binding.tvReadguide2Speech.visibility = View.INVISIBLE
    binding.ivReadguide2Speech.visibility = View.INVISIBLE
    binding.rlReadguide2Speech.visibility = View.INVISIBLE
    // Stage 4 swaps the speech highlight for the setting highlight; the tap after it closes the
    // dialog.
    binding.tvReadguide2Setting.visibility = View.VISIBLE
    binding.ivReadguide2Setting.visibility = View.VISIBLE
    binding.rlReadguide2Setting.visibility = View.VISIBLE
    binding.tvReadguide2Menu.visibility = View.INVISIBLE
    binding.rlReadguide2Menu.visibility = View.INVISIBLE
    binding.ivReadguide2Menu.visibility = View.INVISIBLE
    binding.layoutReadguide2Chapter.visibility = View.INVISIBLE
    binding.rlReadguide2Chapter.visibility = View.INVISIBLE
  }
}
