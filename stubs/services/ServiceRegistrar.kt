// Stands for the keep-alive SDK's registrar (not served): it records the service the app
// asks it to keep alive; the SDK's own process tricks are not rebuilt.
package services

import android.app.Application
import android.app.Service

object ServiceRegistrar {

    private val services = mutableSetOf<Class<out Service>>()

    fun register(application: Application, service: Class<out Service>) {
        services.add(service)
    }
}
