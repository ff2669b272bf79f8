/*
 * Static helpers with the shape of the platform's runtime-permission checks, whose bodies return
 * fixed results: checkSelfPermission returns 0, requestPermissions does nothing, and
 * shouldShowRequestPermissionRationale returns false. A nested interface lets a caller receive a
 * request code for validation.
 */
package cn.uc.paysdk.face.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;

import cn.uc.paysdk.face.annotation.NonNull;

import com.edog.ELibrary;

class ActivityCompat
{
    static
    {
        ELibrary.getLibrary().i1("MTMw");
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission)
    {
        return 0;
    }

    @TargetApi(23)
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode)
    {
    }

    @TargetApi(23)
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission)
    {
        return false;
    }

    public interface RequestPermissionsRequestCodeValidator
    {
        void validateRequestPermissionsRequestCode(int requestCode);
    }
}
