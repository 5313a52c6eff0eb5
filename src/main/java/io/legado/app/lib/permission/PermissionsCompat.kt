/*
 * Finds which of a set of permissions are missing, optionally explains why, requests them, and
 * runs a callback if all end up granted. Builder collects the permissions, rationale and callback,
 * and its request creates a PermissionsCompat and runs it. Nothing is called back when any
 * permission is denied or the rationale is cancelled.
 */
package io.legado.app.lib.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions through the activity's result registry. When some are missing
 * and the system says a reason should be shown, the rationale is shown first.
 */
class PermissionsCompat private constructor(
    private val activity: ComponentActivity,
    private val permissions: Array<String>,
    private val rationale: CharSequence?,
    private val onGranted: (() -> Unit)?
) {

    companion object {
        /**
         * Gives each launch its own registry key, so separate requests don't share a callback.
         */
        private val nextKey = AtomicInteger()
    }

    private fun request() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Also covers an empty permission list, in which case the callback runs at once.
        if (missing.isEmpty()) {
            onGranted?.invoke()
            return
        }
        val showRationale = missing.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        if (rationale != null && showRationale) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> launch(missing) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            launch(missing)
        }
    }

    private fun launch(missing: List<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry without a lifecycle owner isn't tied to the activity's
        // lifecycle, so the launcher unregisters itself when the result arrives.
        launcher = activity.activityResultRegistry.register(
            "PermissionsCompat#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Counts as granted only if every missing permission is true in the result. An absent
            // entry counts as denied.
            if (missing.all { result[it] == true }) onGranted?.invoke()
        }
        launcher.launch(missing.toTypedArray())
    }

    class Builder private constructor(private val activity: () -> ComponentActivity) {

        constructor(activity: ComponentActivity) : this({ activity })

        /**
         * The fragment's activity is looked up only when request runs, so the fragment must be
         * attached by then.
         */
        constructor(fragment: Fragment) : this({ fragment.requireActivity() })

        /**
         * A set, so a repeated permission is asked for once, in the order it was first added.
         */
        private val permissions = LinkedHashSet<String>()
        private var rationale: CharSequence? = null
        private var onGranted: (() -> Unit)? = null

        fun addPermissions(vararg permissions: String) = apply { this.permissions.addAll(permissions) }

        fun rationale(rationale: CharSequence) = apply { this.rationale = rationale }

        fun onGranted(callback: () -> Unit) = apply { onGranted = callback }

        fun request() {
            PermissionsCompat(activity(), permissions.toTypedArray(), rationale, onGranted).request()
        }
    }
}
