package io.legado.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.jeremyliao.liveeventbus.LiveEventBus

/** Passes the minute tick and battery level on as the "timeChanged" and "batteryChanged" events. */
class TimeBatteryReceiver : BroadcastReceiver() {

    companion object {
        fun register(context: Context): TimeBatteryReceiver {
            val receiver = TimeBatteryReceiver()
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
            context.registerReceiver(receiver, filter)
            return receiver
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> LiveEventBus.get<String>("timeChanged").post("")
            Intent.ACTION_BATTERY_CHANGED ->
                LiveEventBus.get<Int>("batteryChanged").post(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
        }
    }
}
