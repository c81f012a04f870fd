/*
 * Checks that SdkGatedFactory picks its ThreadLocalRandom implementation from the SDK level. The
 * level is read when the class loads, so changing SDK_INT alone is not enough. The factory is
 * defined a second time through a child-first ClassLoader after SDK_INT is set to 23, and the
 * result is then checked through reflection.
 */
package compat

import android.os.Build
import api24.PlatformThreadLocalRandom
import j6.FallbackThreadLocalRandom
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkGatedFactoryTest {
    @Test
    fun choosesByTheSdkLevelItReads() {
        // At the SDK level Robolectric runs here, the factory returns the platform implementation.
        assertTrue(SdkGatedFactory().create() is PlatformThreadLocalRandom)

        // The level is read once per class loading: load the factory anew under SDK 23.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 23)
        val parent = javaClass.classLoader!!
        val loader = object : ClassLoader(parent) {
            override fun loadClass(name: String, resolve: Boolean): Class<*> {
                // Only classes whose names start with compat.SdkGatedFactory, nested ones
                // included, are defined from their own bytes. Everything else goes to the parent,
                // so the return types stay the same classes the test checks against.
                if (!name.startsWith("compat.SdkGatedFactory")) return super.loadClass(name, resolve)
                // findLoadedClass makes a repeat request reuse the class already defined, because
                // defining the same name twice in one loader throws.
                return findLoadedClass(name) ?: parent.getResourceAsStream(name.replace('.', '/') + ".class")!!
                    .readBytes().let { defineClass(name, it, 0, it.size) }
            }
        }
        // This class is a different type from the test's SdkGatedFactory, so it is built and
        // called through reflection rather than cast.
        val factory = loader.loadClass("compat.SdkGatedFactory").getConstructor().newInstance()
        assertTrue(factory.javaClass.getMethod("create").invoke(factory) is FallbackThreadLocalRandom)
    }
}
