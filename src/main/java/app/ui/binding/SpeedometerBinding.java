/*
 * Binds a speed-test style layout: a ConstraintLayout root with a PointerSpeedometer, a
 * ProgressBar, a toolbar, two ShadowLayout areas, a container, and nine TextViews for values,
 * units and labels. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks fifteen child ids one after another and builds the binding only after all of them
 * resolve. The first missing child stops the search and is reported by resource name in a
 * NullPointerException. The binding keeps no state besides these final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvaria.sqsq.widget.speed.PointerSpeedometer;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import util.ResourceErrors;

public final class SpeedometerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final LinearLayoutCompat container;

  @NonNull public final ShadowLayout layoutResult;

  @NonNull public final ShadowLayout layoutStop;

  @NonNull public final PointerSpeedometer speedometer;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Toolbar toolbar;

  /**
   * Delay, download and upload each have a separate value text and unit text. All six are required
   * children, looked up as consecutive ids within each pair.
   */
  @NonNull public final TextView tvDelay;

  @NonNull public final TextView tvDelayUnit;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvDownload;

  @NonNull public final TextView tvDownloadUnit;

  @NonNull public final TextView tvProgress;

  @NonNull public final TextView tvUpload;

  @NonNull public final TextView tvUploadUnit;

  @NonNull public final TextView tvWifiName;

  /**
   * Assigns the sixteen references unchecked. A binding built here is complete only if the
   * caller's views are, whereas bind rejects any layout that lacks a child.
   */
  public SpeedometerBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat container, @NonNull ShadowLayout layoutResult,
      @NonNull ShadowLayout layoutStop, @NonNull PointerSpeedometer speedometer,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvDelay,
      @NonNull TextView tvDelayUnit, @NonNull TextView tvDesc, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadUnit, @NonNull TextView tvProgress, @NonNull TextView tvUpload,
      @NonNull TextView tvUploadUnit, @NonNull TextView tvWifiName) {
    this.root = root;
    this.container = container;
    this.layoutResult = layoutResult;
    this.layoutStop = layoutStop;
    this.speedometer = speedometer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvDelay = tvDelay;
    this.tvDelayUnit = tvDelayUnit;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvProgress = tvProgress;
    this.tvUpload = tvUpload;
    this.tvUploadUnit = tvUploadUnit;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Gives callers the ConstraintLayout root directly, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root keeps no container layout parameters and stays detached.
   */
  @NonNull
  public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView on request adds the root to
    // parent exactly once.
    View root = inflater.inflate(2131427389, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedometerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Each failed lookup breaks out with id set to that child. Because the order follows ascending
    // id, a layout missing both speedometer and tvWifiName reports 2131231115, the speedometer.
    missingId: {
      id = 2131231084;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231094;
      ShadowLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = 2131231096;
      ShadowLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      // The found view must be a PointerSpeedometer. Any other view type under this id throws
      // ClassCastException at this assignment rather than reaching the missing-view message.
      id = 2131231115;
      PointerSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      // Same ProgressBar id constant as in LottieLoadingBinding.
      id = 2131231222;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231382;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = 2131231383;
      TextView tvDelayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayUnit == null) {
        break missingId;
      }

      id = 2131231384;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131231385;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = 2131231386;
      TextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = 2131231402;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = 2131231412;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = 2131231413;
      TextView tvUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUnit == null) {
        break missingId;
      }

      id = 2131231418;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only when all fifteen children resolved. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SpeedometerBinding((ConstraintLayout) rootView, container, layoutResult,
          layoutStop, speedometer, progressBar, toolbar, tvDelay, tvDelayUnit, tvDesc,
          tvDownload, tvDownloadUnit, tvProgress, tvUpload, tvUploadUnit, tvWifiName);
    }
    // getResourceName maps the leftover id to its resource name, which is appended to the
    // ResourceErrors.decode prefix; an id missing from the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
