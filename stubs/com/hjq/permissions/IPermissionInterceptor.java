// Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions): the permission-request
// interceptor type; the code only uses it as a parameter type (the bodies of its default request, granted
// and denied steps are permission.support.PermissionInterceptorDefaults).
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
