/*
 * Shows battery readings on a detail screen through a broadcast receiver that is registered in
 * onCreate and unregistered in onDestroy, so updates arrive only while the activity is alive. Each
 * broadcast with the matching action goes through four update methods, in a fixed order, which
 * fill the percent, temperature, charging text and state label from the intent's integer extras.
 * The remaining-days estimate is written only on the first broadcast, guarded by updateCount. The
 * save-mode button opens the app list screen and closes this one.
 */
package com.pelvaria.sqsq.ui.function

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import base.BaseActivity
import app.ui.binding.DetailScreenBinding
import com.pelvaria.sqsq.R
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random
import util.ResourceErrors
import util.ResourceErrors as StringDecoder
import androidx.core.os.bundleOf

/**
 * 底层电量管理
 */
class BatterySaverActivity : BaseActivity<DetailScreenBinding>() {

    /**
     * Starts at -1 and is set to 1 in onCreate before the receiver is registered.
     * updateBatteryPercent raises it after its first pass, so later broadcasts skip the estimate
     * text.
     */
    private var updateCount: Int = -1

    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        updateCount = 1
        // Registration here is paired with unregisterReceiver in onDestroy, which throws if the
        // receiver is not registered, so the two must stay matched.
        registerReceiver(batteryReceiver, IntentFilter(StringDecoder.decode("")))

        setButtonListener()
    }

    //设置列表按钮事件
    private fun setButtonListener() {
        binding.btnSaveMode.run {
            setOnClickListener {
                startActivity(
                    Intent(
                        this@BatterySaverActivity,
                        BatterySaverAppListActivity::class.java
                    ).putExtras(bundleOf())
                )
                // finish() removes this screen, so leaving the app list does not return here.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }

    private fun updateStateLabel(intent: Intent) {
        // An extra value of 2 selects the first label and colour. Any other value, including the
        // default 1 when the extra is missing, selects the second.
        if (intent.getIntExtra(StringDecoder.decode(""), 1) == 2) {
            binding.tvHealth.text =
                resources.getString(R.string.state_disease_normal_three)
            binding.tvHealth.setTextColor(Color.parseColor(ResourceErrors.decode("")))
        } else {
            binding.tvHealth.text =
                resources.getString(R.string.state_disease_normal_two)
            binding.tvHealth.setTextColor(Color.parseColor(ResourceErrors.decode("")))
        }
    }

    private fun updateBatteryPercent(intent: Intent) {
        // Multiplying before the integer division keeps the percent from collapsing to 0: 45 * 100
        // / 100 = 45 and 1 * 100 / 3 = 33. A missing divisor extra falls back to 100.
        val battery: Int = intent.getIntExtra(StringDecoder.decode(""), 0) * 100 /
                intent.getIntExtra(StringDecoder.decode(""), 100)

        val str = "$battery%"

        binding.tvBattery.text = str
        // Only the first call, with updateCount at 1, reaches the estimate below. Later calls
        // return right after setting the percent.
        if (updateCount > 1) {
            return
        }
        // Each band adds a whole-day offset from 0 to 3 to a random fraction in [0, 1) and rounds
        // to one decimal, so 45% with a draw of 0.37 gives 2.4. A percent of 0 or above 100
        // matches no band and leaves tvDesc unchanged, but the counter still advances.
        if (battery > 0 && battery <= 10) {
            val day = BigDecimal(Random().nextDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
            binding.tvDesc.text = String.format(
                getString(R.string.battery_remaining, day)
            )
        } else if (battery > 10 && battery < 30) {
            val day = BigDecimal(Random().nextDouble() + 1).setScale(1, RoundingMode.HALF_UP).toFloat()
            binding.tvDesc.text = String.format(
                getString(R.string.battery_remaining, day)
            )
        } else if (battery >= 30 && battery < 70) {
            val day = BigDecimal(Random().nextDouble() + 2).setScale(1, RoundingMode.HALF_UP).toFloat()
            binding.tvDesc.text = String.format(
                getString(R.string.battery_remaining, day)
            )
        } else if (70 <= battery && battery <= 100) {
            val day = BigDecimal(Random().nextDouble() + 3).setScale(1, RoundingMode.HALF_UP).toFloat()
            binding.tvDesc.text = String.format(
                getString(R.string.battery_remaining, day)
            )
        }
        updateCount++
    }

    private fun updateChargingState(intent: Intent) {
        // Uses the same test as updateStateLabel: 2 picks the first text, and anything else picks
        // the second.
        if (intent.getIntExtra(StringDecoder.decode(""), 1) == 2) {
            binding.tvStatus.text = ResourceErrors.decode("")
        } else {
            binding.tvStatus.text = ResourceErrors.decode("")
        }
    }

    private fun updateTemperatureText(intent: Intent) {
        // Integer division truncates toward zero, so 367 becomes 36 and the default -1 becomes 0.
        val temperature: Int = intent.getIntExtra(StringDecoder.decode(""), -1) / 10
        binding.tvTemperature.text = temperature.toString() + ResourceErrors.decode("")
    }

    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (StringDecoder.decode("") == action) {
                // updateBatteryPercent runs first. If it throws, for example on a divisor extra of
                // 0, the other three updates are skipped for that broadcast and the exception is
                // dropped.
                try {
                    updateBatteryPercent(intent)

                    updateTemperatureText(intent)

                    updateChargingState(intent)

                    updateStateLabel(intent)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
