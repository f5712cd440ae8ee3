package helper

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: runs onGranted at once when every permission is already granted, otherwise
 * asks the user and runs it when all are granted. A refusal shows the rationale instead.
 */
object PermissionHelper {
    private var requestCount = 0

    fun request(activity: Activity, rationale: String, onGranted: () -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "permission_helper_${requestCount++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (permissions.all { result[it] == true }) {
                onGranted()
            } else {
                Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show()
            }
        }
        launcher.launch(arrayOf(*permissions))
    }
}
