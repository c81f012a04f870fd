/*
 * Coordinates one permission request at a time for the activity held in a shared weak reference,
 * through a single shared instance. Callers call reset with the activity, add permission names,
 * set display options and callbacks, then call requestPermissions. addPermissions sorts names into
 * runtime permissions, with group names expanded, and special settings-based permissions.
 * requestPermissions checks both kinds and either reports success or, depending on displayMode,
 * shows a rationale dialog, opens the lack page or asks for runtime permissions at once.
 * AndPermission results flow into onAllGranted or handleRequestResult, which open the
 * special-settings page, show another rationale dialog or report the denied list.
 */
package permission;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.pelvaria.sqsq.R;
import com.custom.permission.ui.DynamicSettingActivity;
import com.custom.permission.ui.LackPermissionActivity;
import com.custom.permission.ui.SettingPermissionActivity;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import dialog.DynamicDialogFragment;
import dialog.MessageBuilder;
import dialog.style.Sentiment;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.AuthAction;
import callback.CustomRationaleFactory;
import callback.PermissionCallback;
import callback.RationaleFactory;

import helper.DialogHelper;

import tracking.PermissionBiEvent;
import tracking.PermissionProperties;

import constant.DisplayMode;
import constant.PermissionGroups;

import util.DeviceBrand;
import util.SpecialPermissionUtils;
import util.Throttle;

import com.yanzhenjie.permission.AndPermission;

/**
 * 动态权限请求
 */
public class PermissionManager {
    /**
     * Static, so it is shared by every instance; only reset assigns it, and the weak reference
     * lets the activity be collected, after which every lookup yields null.
     */
    public static WeakReference<FragmentActivity> currentActivity;
    /**
     * requestPermissions returns without doing anything while this throttle reports a call as
     * throttled.
     */
    public final Throttle throttle;

    /**
     * Filled by classifyPermissions with concrete runtime permission names, including every member
     * of a named group.
     */
    public final List<String> runtimePermissions;
    /**
     * Holds only the special names accepted by classifyPermissions; the switch in
     * requestPermissions throws for anything else.
     */
    public final List<String> specialPermissions;
    /**
     * Each classifyPermissions call appends the whole current runtime list and then the whole
     * special list.
     */
    public final List<String> allPermissions;
    /**
     * Denied permissions carried between steps; dispatchResult and requestAdditional show the
     * rationale dialog for them.
     */
    public final List<String> pendingPermissions;
    /**
     * Set by onAllGranted once runtime permissions are held; only reset sets it back to false.
     */
    public boolean allGranted;
    public boolean showRationale;
    public boolean useLackActivity;
    /**
     * requestPermissions switches on this value, so it must be non-null, which reset ensures by
     * setting NONE.
     */
    public DisplayMode displayMode;
    public Class<? extends LackPermissionActivity> lackPermissionActivity;
    public Class<? extends AccessibilityService> accessibilityServiceClass;
    public PermissionCallback successCallback;
    public PermissionCallback deniedCallback;
    public CustomRationaleFactory<List<String>> customRationaleFactory;
    /**
     * When null, the DIALOG and MAIN_DIALOG modes skip the dialog and go straight to
     * proceedWithRequest.
     */
    public RationaleFactory<List<String>> rationaleFactory;
    /**
     * Required whenever DEVICE_ADMIN or AUTO is requested, because its isAuthorized result is the
     * only grant check for those names.
     */
    public AuthAction thirdAuthAction;
    public Class<? extends AppCompatActivity> settingActivityClass;

    public static FragmentActivity getCurrentActivity() {
        // Returns null both before any reset and after the activity has been collected.
        return currentActivity != null ? currentActivity.get() : null;
    }

    public static PermissionManager getInstance() {
        // The holder class is initialised on first access, so the JVM creates INSTANCE once,
        // without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    public PermissionManager() {
        throttle = new Throttle(500);
        runtimePermissions = new ArrayList<>();
        specialPermissions = new ArrayList<>();
        allPermissions = new ArrayList<>();
        pendingPermissions = new ArrayList<>();
    }

    public PermissionManager setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        return this;
    }

    public PermissionManager setDeniedCallback(PermissionCallback callback) {
        deniedCallback = callback;
        return this;
    }

    public PermissionManager setSuccessCallback(PermissionCallback successCallback) {
        this.successCallback = successCallback;
        return this;
    }

    public PermissionManager setLackPermissionActivity(Class<? extends LackPermissionActivity> clazz) {
        lackPermissionActivity = clazz;
        return this;
    }

    public PermissionManager setCustomRationaleFactory(CustomRationaleFactory<List<String>> factory) {
        customRationaleFactory = factory;
        return this;
    }

    public PermissionManager setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
        return this;
    }

    public PermissionManager setUseLackActivity(boolean useActivity) {
        useLackActivity = useActivity;
        return this;
    }

    /**
     * -1 is the default, which reset restores.
     */
    public int requestCode = -1;

    public PermissionManager setRequestCode(int code) {
        requestCode = code;
        return this;
    }

    public Class<? extends AccessibilityService> getAccessibilityServiceClass() {
        return accessibilityServiceClass;
    }

    public AuthAction getThirdAuthAction() {
        return thirdAuthAction;
    }

    public PermissionManager addPermissions(String... permissions) {
        if (runtimePermissions == null || specialPermissions == null) {
            return this;
        }
        // Permissions accumulate across calls until reset clears the lists.
        classifyPermissions(permissions);
        return this;
    }

    public void requestPermissions() {
        // A throttled call or a missing activity ends the request silently, with no callback.
        if (throttle.isThrottled() || getCurrentActivity() == null) return;

        FragmentActivity activity = getCurrentActivity();
        // True only when every runtime permission is already held.
        boolean runtimeOk = AndPermission.hasPermissions(activity, toStringArray(runtimePermissions));
        boolean specialOk = true;

        // Any single missing special permission clears specialOk; the loop continues so unknown
        // names still throw.
        for (String p : specialPermissions) {
            switch (p) {
                case "ACCESSIBILITY_SETTING":
                    if (!SpecialPermissionUtils.isAccessibilityEnabled(activity, accessibilityServiceClass)) specialOk = false;
                    break;
                case "NOTIFICATION_LISTENER":
                    if (!SpecialPermissionUtils.isNotificationListenerEnabled(activity)) specialOk = false;
                    break;
                case "OPS":
                    // Below Android M this check is skipped, so OPS counts as granted there;
                    // LOCK_SCREEN and OVERLAY follow the same rule.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            !SpecialPermissionUtils.hasOpsPermission(activity)) specialOk = false;
                    break;
                case "LOCK_SCREEN":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            !SpecialPermissionUtils.hasLockScreenPermission(activity)) specialOk = false;
                    break;
                case "DEVICE_ADMIN": // 需要接入方提供 AuthAction 校验实现
                    if (thirdAuthAction == null) {
                        throw new IllegalArgumentException("Wrong permission request: DEVICE_ADMIN must be implemented AuthAction, use onThirdAuth");
                    }
                    if (!thirdAuthAction.isAuthorized()) {
                        specialOk = false;
                    }
                    break;
                case "AUTO": // 同样需要接入方提供 AuthAction 校验实现
                    if (thirdAuthAction == null) {
                        throw new IllegalArgumentException("Wrong permission request: AUTO must be implemented AuthAction, use onThirdAuth");
                    }
                    if (!thirdAuthAction.isAuthorized()) {
                        specialOk = false;
                    }
                    break;
                case "OVERLAY":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            !android.provider.Settings.canDrawOverlays(activity)) specialOk = false;
                    break;
                case "USAGE_ACCESS_SETTINGS": // 使用访问权限
                    if (!SpecialPermissionUtils.hasUsageAccess(activity)) specialOk = false;
                    break;
                default:
                    throw new IllegalArgumentException("Wrong permission request: " + p);
            }
        }

        // Already granted: success receives allPermissions and no dialog or page is shown.
        if (runtimeOk && specialOk) {
            if (successCallback != null) successCallback.onResult(allPermissions);
            trackPermissionEvents(allPermissions);
            return;
        }
        switch (displayMode) {
            case MAIN_DIALOG:
            case DIALOG:
                if (rationaleFactory != null) {
                    if (isActivityAlive(activity)) {
                        // The factory builds the dialog from display labels of allPermissions, not
                        // from raw permission strings.
                        DynamicDialogFragment dialog = rationaleFactory.create(SpecialPermissionUtils.getPermissionLabels(activity, allPermissions));
                        dialog.show(activity.getSupportFragmentManager(), "customRationaleAction");
                        // The choice made in the dialog continues the flow in onRationaleAction.
                        dialog.setDismissCallback(this::onRationaleAction);
                    }
                } else {
                    proceedWithRequest();
                }
                break;
            case PAGE:
                // A fresh ArrayList, so the cast to ArrayList inside startLackPermissionActivity
                // succeeds.
                List<String> requestList = new ArrayList<>();
                requestList.addAll(runtimePermissions);
                requestList.addAll(specialPermissions);
                startLackPermissionActivity(lackPermissionActivity, requestList);
                break;
            case NONE:
                proceedWithRequest();
                break;
        }

    }


    /**
     * Only POSITIVE and NEGATIVE act; any other sentiment ends the flow with no callback.
     */
    private void onRationaleAction(final Sentiment sentiment) {
        switch (sentiment) {
            case POSITIVE:
                proceedWithRequest();
                break;
            case NEGATIVE:
                if (useLackActivity) {
                    startLackPermissionActivity(lackPermissionActivity, allPermissions);
                } else {
                    notifyDenied(allPermissions);
                }
                break;
            default:
                break;
        }
    }

    public void proceedWithRequest() {
        // Stale denials from an earlier round are dropped before the new round starts.
        pendingPermissions.clear();
        // If runtime permissions are already held, the runtime request is skipped; onAllGranted
        // still opens the settings page when special permissions remain.
        if (AndPermission.hasPermissions(getCurrentActivity(), toStringArray(runtimePermissions))) {
            onAllGranted();
        } else {
            requestRuntime();
        }
    }

    public final void requestRuntime() {
        // Needs a current activity; granted results go to onRuntimeGranted and the denied list
        // goes to handleRequestResult.
        AndPermission
                .with(getCurrentActivity())
                .runtime()
                .permission(toStringArray(runtimePermissions))
                .onGranted(this::onRuntimeGranted)
                .onDenied(this::handleRequestResult)
                .start();
    }

    private void onRuntimeGranted(final List<String> granted) {
        // The granted list is ignored, because onAllGranted reports from the manager's own lists.
        onAllGranted();
    }

    public void notifyDenied(final List<String> denied) {
        // Without a denied callback, a denial produces no signal.
        if (deniedCallback != null) deniedCallback.onResult(denied);
    }

    // 已全部授权则回调成功，否则再次提示缺少的权限
    public void dispatchResult() {
        // allGranted and pendingPermissions must already be set by an earlier round, since this
        // method starts no request of its own.
        if (allGranted) {
            if (successCallback != null) successCallback.onResult(allPermissions);
            trackPermissionEvents(allPermissions);
        } else {
            showRationaleDialog(pendingPermissions);
        }
    }

    // 是否跳转到系统设置页面
    public final void handleRequestResult(final List<String> deniedPermissions) {
        // Permanently denied permissions cannot be asked for again in-app, so they are passed to
        // DynamicSettingActivity instead.
        if (AndPermission.hasAlwaysDeniedPermission(getCurrentActivity(), deniedPermissions)) {
            // The cast requires an ArrayList from AndPermission. Any other List type throws
            // ClassCastException here, and the same holds for the casts in openSettingPage and
            // startLackPermissionActivity.
            DynamicSettingActivity.start(getCurrentActivity(), (ArrayList<String>) deniedPermissions);
        } else {
            // Denials that may still be asked for again continue through the pending path.
            continueWithPending(deniedPermissions);
        }
    }

    public void continueWithPending(final List<String> denied) {
        // With no special permissions the rationale dialog handles the denial; otherwise the
        // special-settings page opens first.
        if (specialPermissions.isEmpty()) {
            showRationaleDialog(denied);
        } else {
            openSettingPage();
        }
        // The dialog or page is started before pending is replaced, and the dialog callbacks
        // receive the denied list directly rather than this field.
        pendingPermissions.clear();
        pendingPermissions.addAll(denied);
    }

    public void onAllGranted() {
        // Recorded before branching, so dispatchResult later reports success even when special
        // permissions still send the user to settings.
        allGranted = true;
        if (specialPermissions.isEmpty()) {
            // Success receives runtimePermissions here, while tracking uses allPermissions; with
            // no special permissions both hold the same names.
            if (successCallback != null) successCallback.onResult(runtimePermissions);
            trackPermissionEvents(allPermissions);
        } else {
            openSettingPage();
        }
    }

    public void requestAdditional(final List<String> additional) {
        // Appends without removing duplicates, and the rationale dialog then lists both old and
        // new pending entries.
        pendingPermissions.addAll(additional);
        showRationaleDialog(pendingPermissions);
    }

    // 打开特殊权限设置页面
    public final void openSettingPage() {
        // specialPermissions is the ArrayList created in the constructor, so this cast succeeds;
        // with no current activity nothing opens.
        if (getCurrentActivity() != null)
            SettingPermissionActivity.start(getCurrentActivity(), (ArrayList<String>) specialPermissions);
    }

    // 权限说明弹框
    public void showRationaleDialog(final List<String> permissionsPending) {
        if (getCurrentActivity() == null) return;
        final FragmentActivity activity = getCurrentActivity();
        // With showRationale off, no dialog appears; the user goes to the lack page, or the denied
        // callback fires.
        if (showRationale) {
            if (customRationaleFactory != null) {
                if (isActivityAlive(activity)) {
                    final DynamicDialogFragment dialog = customRationaleFactory.create(SpecialPermissionUtils.getPermissionLabels(activity, permissionsPending));
                    dialog.show(activity.getSupportFragmentManager(), "CustomRationaleDialog");
                    dialog.setDismissCallback(sentiment -> onCustomRationaleAction(permissionsPending, sentiment));
                }
            } else {
                // Each label is wrapped in brackets and joined, so labels A and B become 【A】【B】 in
                // the message.
                StringWriter w = new StringWriter();
                for (String p : SpecialPermissionUtils.getPermissionLabels(activity, permissionsPending)) {
                    w.append("【").append(p).append("】");
                }
                // The dialog is built even if the activity is finishing; only showing it is
                // guarded.
                DynamicDialogFragment dialog = DialogHelper
                        .createDialog(
                                activity,
                                R.string.persuade_permission_dialog_title,
                                MessageBuilder
                                        .create()
                                        .addMessage(getStringWithArgs(R.string.persuade_permission_dialog_content, w.toString()))
                                        .addMessage("以上信息只限本应用使用期间可见，请放心开启")
                        );
                // Showing a fragment on a destroyed or finishing activity is avoided; in that case
                // nothing further happens.
                if (isActivityAlive(activity)) {
                    dialog.show(activity.getSupportFragmentManager(), "defaultPersuadeDialog");
                    dialog.setDismissCallback(sentiment -> onDefaultRationaleChoice(permissionsPending, sentiment));
                }
            }
        } else {
            if (useLackActivity) {
                startLackPermissionActivity(lackPermissionActivity, permissionsPending);
            } else {
                notifyDenied(permissionsPending);
            }
        }
    }

    private void onDefaultRationaleChoice(final List<String> permissionsPending, final Sentiment sentiment) {
        // POSITIVE restarts the runtime request; NEGATIVE sends only the pending permissions
        // onward, unlike onRationaleAction, which uses allPermissions.
        switch (sentiment) {
            case POSITIVE:
                proceedWithRequest();
                break;
            case NEGATIVE:
                if (useLackActivity) {
                    startLackPermissionActivity(lackPermissionActivity, permissionsPending);
                } else {
                    notifyDenied(permissionsPending);
                }
                break;
            default:
                break;
        }
    }

    // 开始lack页面
    public void startLackPermissionActivity(Class<? extends LackPermissionActivity> clazz, List<String> missingSpecialPermissions) {
        // Falls back to the base LackPermissionActivity when no subclass was set.
        Intent intent = new Intent(getCurrentActivity(), clazz != null ? clazz : LackPermissionActivity.class);
        // NEW_TASK lets the start work from any context the activity reference yields.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The list must be an ArrayList for this cast to succeed; the receiving page reads it
        // under the key LACK_PERMISSIONS.
        intent.putStringArrayListExtra("LACK_PERMISSIONS", (ArrayList<String>) missingSpecialPermissions);
        if (getCurrentActivity() != null)
            getCurrentActivity().startActivity(intent);
    }

    private void onCustomRationaleAction(final List<String> permissionsPending, final Sentiment sentiment) {
        // Same handling as onDefaultRationaleChoice, used for dialogs built by the custom factory.
        switch (sentiment) {
            case POSITIVE:
                proceedWithRequest();
                break;
            case NEGATIVE:
                if (useLackActivity) {
                    startLackPermissionActivity(lackPermissionActivity, permissionsPending);
                } else {
                    notifyDenied(permissionsPending);
                }
                break;
            default:
                break;
        }
    }

    public void reset(final FragmentActivity activity) {
        // Binds the activity that all later steps use; it must run before configuring and
        // requesting.
        currentActivity = new WeakReference<>(activity);
        successCallback = null;
        deniedCallback = null;
        thirdAuthAction = null;
        runtimePermissions.clear();
        specialPermissions.clear();
        pendingPermissions.clear();
        allPermissions.clear();
        // After reset the request path defaults to NONE, with rationale dialogs and the lack page
        // both enabled.
        displayMode = DisplayMode.NONE;
        allGranted = false;
        showRationale = true;
        useLackActivity = true;
        rationaleFactory = null;
        customRationaleFactory = null;
        lackPermissionActivity = null;
        // accessibilityServiceClass is not cleared here and keeps its value across resets.
        settingActivityClass = null;
        requestCode = -1;
    }

    public PermissionManager setSettingActivityClass(Class<? extends AppCompatActivity> settingActivity) {
        this.settingActivityClass = settingActivity;
        return this;
    }

    /** 跟踪权限埋点 */
    public final void trackPermissionEvents(List<String> allPermissions) {
        // Every failure, including a failure inside the tracking library, is caught and logged, so
        // tracking never interrupts the permission flow.
        try {
            if (getCurrentActivity() == null) return;
            List<String> permissionGroupLabels = SpecialPermissionUtils.getPermissionLabels(getCurrentActivity(), allPermissions);
            // One event is sent per permission label, all with the same event name.
            for (String label : permissionGroupLabels) {
                BiEventModel bi = new BiEventModel();
                PermissionProperties pp = new PermissionProperties();
                pp.setPermissionName(label);
                bi.setEventName(PermissionBiEvent.PERMISSION.getEventName());
                bi.setPropertiesObject(pp);
                Bi.track(bi);
            }
        } catch (Throwable throwable) {
            Log.e("PermissionManager", "throwable: " + throwable.getMessage());
        }
    }

    public final void classifyPermissions(String[] permissions) {
        // Known group names expand to their constant arrays and special names go to
        // specialPermissions; any other string is treated as a raw runtime permission.
        for (String permission : permissions) {
            switch (permission) {
                case "CALENDAR":
                    Collections.addAll(runtimePermissions, PermissionGroups.CALENDAR);
                    break;
                case "CAMERA":
                    Collections.addAll(runtimePermissions, PermissionGroups.CAMERA);
                    break;
                case "CONTACTS":
                    Collections.addAll(runtimePermissions, PermissionGroups.CONTACTS);
                    break;
                case "LOCATION":
                    Collections.addAll(runtimePermissions, PermissionGroups.LOCATION);
                    break;
                case "MICROPHONE":
                    Collections.addAll(runtimePermissions, PermissionGroups.MICROPHONE);
                    break;
                case "PHONE":
                    Collections.addAll(runtimePermissions, PermissionGroups.PHONE);
                    break;
                case "CALL_LOG":
                    Collections.addAll(runtimePermissions, PermissionGroups.CALL_LOG);
                    break;
                case "SENSORS":
                    Collections.addAll(runtimePermissions, PermissionGroups.SENSORS);
                    break;
                case "ACTIVITY_RECOGNITION":
                    Collections.addAll(runtimePermissions, PermissionGroups.ACTIVITY_RECOGNITION);
                    break;
                case "SMS":
                    Collections.addAll(runtimePermissions, PermissionGroups.SMS);
                    break;
                case "STORAGE":
                    Collections.addAll(runtimePermissions, PermissionGroups.STORAGE);
                    break;
                case "OVERLAY":
                case "NOTIFICATION_LISTENER":
                case "USAGE_ACCESS_SETTINGS":
                case "DEVICE_ADMIN":
                case "AUTO":
                case "ACCESSIBILITY_SETTING":
                    specialPermissions.add(permission);
                    break;
                case "OPS":
                case "LOCK_SCREEN":
                    // On devices where DeviceBrand.isSupported is false, OPS and LOCK_SCREEN are
                    // dropped and never checked.
                    if (DeviceBrand.isSupported()) specialPermissions.add(permission);
                    break;
                default:
                    runtimePermissions.add(permission);
                    break;
            }
        }
        // Appends to entries from earlier calls; reset is the only place these lists are cleared.
        allPermissions.addAll(runtimePermissions);
        allPermissions.addAll(specialPermissions);
    }

    public static class SingletonHolder {
        public static final PermissionManager INSTANCE = new PermissionManager();
    }

    public final String getStringWithArgs(int resId, Object... formatArgs) {
        if (getCurrentActivity() != null) {
            return getCurrentActivity().getString(resId, formatArgs);
        } else {
            // An empty string is returned when no activity is available to resolve the resource.
            return "";
        }

    }

    public final boolean isActivityAlive(FragmentActivity activity) {
        // The activity must be non-null; both destroyed and finishing count as not alive.
        return !(activity.isDestroyed() || activity.isFinishing());
    }

    public final String[] toStringArray(List<String> list) {
        // A zero-length array lets toArray allocate one of exactly the list's size.
        return list.toArray(new String[0]);
    }

}
