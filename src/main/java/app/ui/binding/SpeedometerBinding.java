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

  @NonNull public final ShadowLayout shadowItem1;

  @NonNull public final ShadowLayout shadowItem2;

  @NonNull public final PointerSpeedometer speedometer;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView valueText1;

  @NonNull public final TextView valueText2;

  @NonNull public final TextView valueText3;

  @NonNull public final TextView valueText4;

  @NonNull public final TextView valueText5;

  @NonNull public final TextView valueText6;

  @NonNull public final TextView valueText7;

  @NonNull public final TextView valueText8;

  @NonNull public final TextView valueText9;

  public SpeedometerBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat container, @NonNull ShadowLayout shadowItem1,
      @NonNull ShadowLayout shadowItem2, @NonNull PointerSpeedometer speedometer,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView valueText1,
      @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4,
      @NonNull TextView valueText5, @NonNull TextView valueText6, @NonNull TextView valueText7,
      @NonNull TextView valueText8, @NonNull TextView valueText9) {
    this.root = root;
    this.container = container;
    this.shadowItem1 = shadowItem1;
    this.shadowItem2 = shadowItem2;
    this.speedometer = speedometer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = 2131231084;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231094;
      ShadowLayout shadowItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem1 == null) {
        break missingId;
      }

      id = 2131231096;
      ShadowLayout shadowItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem2 == null) {
        break missingId;
      }

      id = 2131231115;
      PointerSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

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
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = 2131231383;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = 2131231384;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = 2131231385;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = 2131231386;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = 2131231402;
      TextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = 2131231412;
      TextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = 2131231413;
      TextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      id = 2131231418;
      TextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) {
        break missingId;
      }

      return new SpeedometerBinding((ConstraintLayout) rootView, container, shadowItem1,
          shadowItem2, speedometer, progressBar, toolbar, valueText1, valueText2, valueText3,
          valueText4, valueText5, valueText6, valueText7, valueText8, valueText9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
