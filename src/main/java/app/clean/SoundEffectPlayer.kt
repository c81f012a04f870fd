/*
 * Runs a PAG animation together with its embedded audio and a vibration pattern.
 * prepareComposition must run first: it takes the audio out of the asset and caches it as a file
 * in filesDir. It attaches the composition only once that file exists. playWithVibration finds the
 * same cached file from the composition's path, loops it through a MediaPlayer, starts the
 * vibration and plays the view. The player and vibrator live in shared fields so that stopPlayback
 * can stop and release them later, even after the animation has finished.
 */
package app.clean

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import org.libpag.PAGFile
import org.libpag.PAGView
import util.ResourceErrors.decode
import util.FileUtils
import java.io.File
import java.nio.ByteBuffer

object SoundEffectPlayer {

    /**
     * This holds the one MediaPlayer currently playing. It is null until playback starts and is
     * set back to null by stopPlayback.
     */
    @JvmField
    var player: MediaPlayer? = null
    /**
     * This keeps the last vibrator that was looked up, so that stopPlayback can cancel it. It is
     * not cleared after cancelling.
     */
    @JvmField
    var vibrator: Vibrator? = null

    /**
     * 准备动画
     */
    fun prepareComposition(
        assetsName: String,
        context: AppCompatActivity,
        pagView: PAGView
    ) {
        // 加载动画
        val composition = PAGFile.Load(context.assets, assetsName)
        // The cache file name is the asset name with a decoded case-insensitive replacement
        // applied. playWithVibration builds the same name again from the file's base name.
        val tempFile = File(context.filesDir, assetsName.replace(decode(""), decode(""), ignoreCase = true))
        var storeFile: File? = tempFile
        // The audio is written only on the first call for an asset. Later calls reuse the existing
        // file.
        if (!tempFile.exists()) {
            // 文件不存在则将底层数组数据放入到 tempFile 中
            storeFile = composition.audioBytes()
                .toByteArray()
                ?.let {
                    // storeFile becomes whatever writeBytes returns, so a failed write can leave
                    // it null.
                    FileUtils.writeBytes(it, tempFile)
                }
        }
        // If the audio file could not be stored, the view is left without a composition, and
        // playWithVibration then does nothing.
        if (storeFile != null && storeFile.exists()) {
            pagView.composition = composition
        }
    }

    /**
     * 将 ByteBuffer 转为 ByteArray
     */
    fun ByteBuffer.toByteArray(): ByteArray {
        // 从头读取全部数据(缓冲区已位于起点, flip 会把它清空)
        rewind()
        // 可读字节
        val availableSize = limit() - position()
        // 初始化目标值
        val bytes = ByteArray(availableSize)
        // 将有效数组写入到 bytes 中
        for (i in bytes.indices) {
            // Each relative get moves the position forward by one, so after the copy the buffer's
            // position sits at its limit.
            bytes[i] = this.get()
        }
        return bytes
    }

    /**
     * 播放制定时间的声音和震动
     */
    fun playWithVibration(
        context: AppCompatActivity,
        pagView: PAGView,
        playCount: Int, /* 播放次数 */
        waveForm: LongArray /* 震动方案 */
    ) {
        // Any composition that is not a PAGFile is skipped, with no sound, vibration or animation.
        val pagFile = pagView.composition as? PAGFile
        if (pagFile != null) Log.d(decode(""), decode("") + pagFile.path())
        // The return on a missing cache file leaves playWithVibration itself, because apply is
        // inline. This happens before any player is created or the vibrator is touched.
        pagFile?.apply {
            // 基于文件路径设置音频标识
            val tempName = FileUtils.baseName(pagFile.path()).orEmpty()
            // 设置重复次数(和音效保持一致)
            pagView.setRepeatCount(playCount)
            // 从缓存获取音效
            val musicFile =
                File(context.filesDir, tempName.replace(decode(""), decode(""), ignoreCase = true))
            // 不存在则不播放
            if (!musicFile.exists()) return
            // 获取震动器
            vibrator =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                    (context.getSystemService(decode("") ) as? VibratorManager)
                        ?.defaultVibrator
            } else {
                (context.getSystemService(decode("")) as? Vibrator)
            }
            // 绑定 Context 和音效文件
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType( AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            // prepare is synchronous and must come after setDataSource and before start. An
            // unreadable file makes these calls throw to the caller.
            mediaPlayer.setDataSource(context, Uri.fromFile(musicFile))
            // 设置循环播放
            mediaPlayer.isLooping = true
            mediaPlayer.prepare()
            // 设置开始播放
            mediaPlayer.start()
            // The player is kept only after it has started, so stopPlayback never touches a player
            // that is half set up.
            player = mediaPlayer
            // 设置循环震动,和 PagView 动画保持一致 (0 次为无限循环: 从头重复; 固定次数: 不重复)
            val repeat = if (playCount > 0) -1 else 0
            // For example, a playCount of 3 gives a repeat of -1, so the pattern plays once. A
            // playCount of 0 gives 0, so the pattern repeats from its first entry.
            VibrationEffect.createWaveform(waveForm, repeat)
            vibrator?.vibrate(
                waveForm, repeat
            )
            // 设置开始播放
            pagView.play()
        }

    }

    /**
     * 停止声音和震动
     */
    fun stopPlayback(pagView: PAGView) {

        // The view is stopped only while it is playing, but the player and vibrator are always
        // handled below.
        if (pagView.isPlaying) {
            pagView.stop()
        }
        // 动画已播完时声音和震动仍在循环, 也要停止
        player?.stop()
        player?.release()
        // Clearing the field makes a second call skip the player, so a released instance is never
        // used again.
        player = null
        vibrator?.cancel()
    }

}
