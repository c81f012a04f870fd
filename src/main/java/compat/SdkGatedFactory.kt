/*
 * Random factory that returns PlatformThreadLocalRandom on API 24 (N) and above, and otherwise
 * defers to BaseFactory.create. The SDK level is read once by reflection into SdkVersion.SDK_INT,
 * and a value that cannot be read counts as new enough.
 */
package compat

import android.os.Build
import api24.PlatformThreadLocalRandom
import factory.BaseFactory
import kotlin.random.Random

/**
 * 基于 Android SDK 版本（SDK_INT）进行版本门控的“自动适配选择”实现。
 *
 * SDK_INT 通过反射读取 Build.VERSION.SDK_INT 获得。
 */
open class SdkGatedFactory : BaseFactory() {

    /**
     * 判断当前 SDK 版本是否 >= [sdk]。
     *
     * 说明：
     * - 如果拿不到有效值（版本未知），同样返回 true。
     */
    private fun isSdkAtLeast(sdk: Int): Boolean {
        val current = SdkVersion.SDK_INT
        return current == null || current >= sdk
    }

    override fun create(): Random {
        // Example: an SDK_INT of 23 is below N (24) and takes the base path, while null or 30 both
        // pick PlatformThreadLocalRandom.
        return if (isSdkAtLeast(Build.VERSION_CODES.N)) PlatformThreadLocalRandom() else super.create()
    }

    /**
     * 内部持有类：用于缓存 SDK_INT（只初始化一次）。
     *
     * 说明：
     * - 由 JVM 保证类初始化线程安全，不需要额外加锁。
     */
    object SdkVersion {
        @JvmField
        val SDK_INT: Int? = run {
            try {
                // Produces the class name android.os.Build$VERSION; the $ separator is how
                // Class.forName names the nested VERSION class.
                val buildClassName = listOf("android", "os", "Build\$VERSION").joinToString(separator = ".")
                val buildClass = Class.forName(buildClassName)
                // SDK_INT is a static field, so it is read with field.get(null). A non-Int or
                // non-positive value becomes null and is treated as an unknown version.
                val field = buildClass.getField("SDK_INT")
                (field.get(null) as? Int)?.takeIf { it > 0 }
            } catch (_: Throwable) {
                // 反射失败：无法获取或解析 SDK_INT。上层会把它当成“未知版本”处理。
                null
            }
        }
    }
}
