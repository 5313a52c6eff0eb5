/*
 * Shows the reader's extra settings and writes each change straight to preferences. Screen-on time
 * is kept in the string preference keep_light and picked through two radio groups, rgTime for
 * timed values and rgSys for the system and always options, which act as one choice: each group's
 * listener clears the other group's buttons while that group's listener is detached. Each switch
 * mirrors one boolean preference, copies it into ReadBookConfig and, for some, posts a
 * LiveEventBus event, while colorRefresh keeps its track color in step with its state.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyleduo.switchbutton.SwitchButton
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivityMoresettingBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefString
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.putPrefString
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil

class ReadMoreSettingActivity: CoreBaseActivity<NvActivityMoresettingBinding>() {

    /**
     * The layout is inflated once, on first access to binding.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    { NvActivityMoresettingBinding.inflate(layoutInflater) }
    override val binding: NvActivityMoresettingBinding by bindingDelegate

    /**
     * These are held only while attached; the remove functions null them and detach them from
     * their groups.
     */
    private var timeGroupListener: RadioGroup.OnCheckedChangeListener? = null
    private var sysGroupListener: RadioGroup.OnCheckedChangeListener? = null

    override fun initView() {
        // A missing keep_light reads as 0, the system option; a stored value not matched below
        // leaves every time button unchecked.
        val spKeepLight = getPrefString("keep_light")?.toInt() ?: 0
        LoggerUtil.out("spKeepLight=$spKeepLight")

        binding.titleBarView.titleView.text="更多设置"

        when(spKeepLight){
            0 -> {
                binding.rbTimeSys.isChecked  = true
            }
            -1 -> {
                binding.rbTimeAwalys.isChecked = true
            }
            // 3600 is what addTimeGroupListener stores for a button tagged 60, since it writes the
            // tag times 60.
            3600 -> {
                binding.rbTime60.isChecked = true
            }
            1800 -> {
                binding.rbTime30.isChecked = true
            }
            900 -> {
                binding.rbTime15.isChecked = true
            }
        }

        // Listeners are attached only after the saved choice is checked, so restoring it neither
        // writes keep_light back nor posts an event.
        addTimeGroupListener()
        addSysGroupListener()


        // As with each switch here, the state is set before the listener is attached, so loading
        // it does not write the preference again.
        binding.swSoundx.isChecked = baseContext.getPrefBoolean("volumeKeyPage", true)
        colorRefresh(binding.swSoundx, binding.swSoundx.isChecked)
        binding.swSoundx.setOnCheckedChangeListener { _, isChecked ->
            baseContext.putPrefBoolean("volumeKeyPage", isChecked)
            colorRefresh(binding.swSoundx, isChecked)
        }

        // This switch stores nothing; its handler only calls CompatUtil.toastDeveloper.
        binding.swScreen.setOnCheckedChangeListener { _, isChecked ->
            CompatUtil.toastDeveloper(this)
        }

        binding.swStatebar.isChecked = baseContext.getPrefBoolean("hideStatusBar", true)
        colorRefresh(binding.swStatebar, binding.swStatebar.isChecked)
        binding.swStatebar.setOnCheckedChangeListener { _, isChecked ->
            baseContext.putPrefBoolean("hideStatusBar", isChecked)
            // ReadBookConfig takes the value read back from preferences rather than isChecked, so
            // it matches what was stored.
            ReadBookConfig.hideStatusBar = getPrefBoolean("hideStatusBar")
            LiveEventBus.get<Any>("UI_CHANGE_STATE_BAR_HIDE").post(isChecked)
            colorRefresh(binding.swStatebar, isChecked)
        }

        binding.swNavbar.isChecked = baseContext.getPrefBoolean("hideNavigationBar", true)
        colorRefresh(binding.swNavbar, binding.swNavbar.isChecked)
        binding.swNavbar.setOnCheckedChangeListener { _, isChecked ->
            baseContext.putPrefBoolean("hideNavigationBar", isChecked)
            ReadBookConfig.hideNavigationBar = getPrefBoolean("hideNavigationBar")
            LiveEventBus.get<Any>("UI_CHANGE_NAV_BAR_HIDE").post(isChecked)
            colorRefresh(binding.swNavbar, isChecked)
        }

        binding.swClickNext.isChecked = baseContext.getPrefBoolean("read_click_next_able", true)
        colorRefresh(binding.swClickNext, binding.swClickNext.isChecked)
        binding.swClickNext.setOnCheckedChangeListener { _, isChecked ->
            baseContext.putPrefBoolean("read_click_next_able", isChecked)
            // Unlike the bar and rotation switches, this one posts no event; only
            // ReadBookConfig.clickNextPage changes.
            ReadBookConfig.clickNextPage = getPrefBoolean("read_click_next_able")
            colorRefresh(binding.swClickNext, isChecked)
        }

        binding.swRoate.isChecked = baseContext.getPrefBoolean("read_non_roate", true)
        colorRefresh(binding.swRoate, binding.swRoate.isChecked)
        binding.swRoate.setOnCheckedChangeListener { _, isChecked ->
            baseContext.putPrefBoolean("read_non_roate", isChecked)
            ReadBookConfig.read_non_roate = getPrefBoolean("read_non_roate")
            LiveEventBus.get<Any>("UI_READ_ROATE_ABLE").post(isChecked)
            colorRefresh(binding.swRoate, isChecked)
        }

    }

    /**
     * Sets the track color from the on or off state: color_3991F0 when on, color_D9DCDF when off.
     * It runs after each initial load and each change, so color follows state.
     */
    private fun colorRefresh(swButton: SwitchButton,able: Boolean){
        if(able){
            swButton.setBackColorRes(R.color.color_3991F0)
        }else{
            swButton.setBackColorRes(R.color.color_D9DCDF)
        }
    }

    /**
     * Detaching is what lets the other group uncheck these buttons without this listener firing
     * and rewriting keep_light.
     */
    private fun removeTimeGroupListener(){
        timeGroupListener=null
        binding.rgTime.setOnCheckedChangeListener(null);
    }

    private fun addTimeGroupListener(){
        // The order matters: detach rgSys, clear its two buttons, then reattach it, so the
        // clearing does not run the system listener and overwrite the timed value.
        timeGroupListener= RadioGroup.OnCheckedChangeListener { rg, checkedId ->
            LoggerUtil.out("addTimeGroupListener ...")
            removeSysGroupListener()
            binding.rbTimeSys.isChecked=false
            binding.rbTimeAwalys.isChecked=false
            addSysGroupListener()
            val rb: AppCompatRadioButton = rg.findViewById(checkedId)
            if(rb.isChecked){
                // The tag holds the minutes; for a tag of 15 keep_light becomes "900", which
                // initView maps back to rbTime15.
                val time = rb.tag.toString().toInt()
                baseContext.putPrefString("keep_light", (time*60).toString())
                LiveEventBus.get<Any>("keep_light").post(true)
            }else{
                rb.isChecked=true
                val time = rb.tag.toString().toInt()
                LoggerUtil.out("time=${time}")
                baseContext.putPrefString("keep_light", (time*60).toString())
                LiveEventBus.get<Any>("keep_light").post(true)
            }
        }
        binding.rgTime.setOnCheckedChangeListener(timeGroupListener);
    }

    private fun removeSysGroupListener(){
        sysGroupListener=null
        binding.rgSys.setOnCheckedChangeListener(null);
    }

    private fun addSysGroupListener(){
        // This mirrors the timed listener: it detaches rgTime before clearing the three timed
        // buttons, so they cannot write keep_light.
        sysGroupListener = RadioGroup.OnCheckedChangeListener { rg, checkedId ->
            LoggerUtil.out("addSysGroupListener ...")
            removeTimeGroupListener()
            binding.rbTime15.isChecked=false
            binding.rbTime30.isChecked=false
            binding.rbTime60.isChecked=false
            addTimeGroupListener()
            val rb: AppCompatRadioButton = rg.findViewById(checkedId)
            if(rb.isChecked){
                // Only rbTimeSys (0) and rbTimeAwalys (-1) write a value; any other id leaves
                // keep_light as it was, but the event is still posted.
                if(checkedId == binding.rbTimeSys.id){
                    baseContext.putPrefString("keep_light", "0")
                }else if(checkedId == binding.rbTimeAwalys.id){
                    baseContext.putPrefString("keep_light", "-1")
                }
                LiveEventBus.get<Any>("keep_light").post(true)
            }else{
                // This is the same recheck path as in the timed group, writing the same 0 or -1.
                rb.isChecked=true
                if(checkedId == binding.rbTimeSys.id){
                    baseContext.putPrefString("keep_light", "0")
                }else if(checkedId == binding.rbTimeAwalys.id){
                    baseContext.putPrefString("keep_light", "-1")
                }
                LiveEventBus.get<Any>("keep_light").post(true)
            }
        }
        binding.rgSys.setOnCheckedChangeListener(sysGroupListener);
    }

}
