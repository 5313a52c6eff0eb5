/*
 * Lifecycle owner handed to requests; every getLifecycle call returns a newly built registry.
 */
package io.legado.app.xnovel.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class CoreAppOwner : LifecycleOwner {
    override fun getLifecycle(): Lifecycle {
        return LifecycleRegistry(this)
    }
}
