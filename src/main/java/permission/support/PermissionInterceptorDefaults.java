/*
 * Static helpers that carry out the default steps of a permission request: start it through
 * PermissionFragment, then pass granted or denied results straight to the callback with the same
 * arguments.
 */
package permission.support;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Default bodies of the {@link IPermissionInterceptor} methods.
 */
public final class PermissionInterceptorDefaults {
    public static void requestPermissions(IPermissionInterceptor iPermissionInterceptor, FragmentActivity activity, OnPermissionCallback callback, List<String> list) {
        // Copies the list into a new ArrayList first, so later changes to the caller's list do not
        // reach the running request.
        PermissionFragment.beginRequest(activity, new ArrayList(list), callback);
    }

    public static void grantedPermissions(IPermissionInterceptor iPermissionInterceptor, FragmentActivity activity, OnPermissionCallback callback, List<String> permissions, boolean allGranted) {
        // Forwards the granted list and allGranted flag unchanged, leaving all handling to the
        // callback.
        callback.onGranted(permissions, allGranted);
    }

    public static void deniedPermissions(IPermissionInterceptor iPermissionInterceptor, FragmentActivity activity, OnPermissionCallback callback, List<String> permissions, boolean doNotAskAgain) {
        // doNotAskAgain is forwarded as given, so the callback alone decides how to react to a
        // permanent denial.
        callback.onDenied(permissions, doNotAskAgain);
    }
}
