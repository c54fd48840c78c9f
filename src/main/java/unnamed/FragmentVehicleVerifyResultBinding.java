/*
 * Abstract holder for the verify-result layout. It stores the included title bar's binding and the
 * result text view, and inflate builds the concrete FragmentVehicleVerifyResultBindingImpl from
 * the inflated layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_vehicle_verify_result: the title bar and the result text that
 * confirms on a click.
 */
public abstract class FragmentVehicleVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView content;

  protected FragmentVehicleVerifyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar, TextView content) {
    // _localFieldCount is the number of observables the subclass may watch, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.content = content;
  }

  @NonNull
  public static FragmentVehicleVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds the Impl directly from the inflated view, using the default component that
    // DataBindingUtil holds for the app.
    return new FragmentVehicleVerifyResultBindingImpl(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(R.layout.fragment_vehicle_verify_result, root, attachToRoot));
  }
}
