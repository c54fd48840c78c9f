/*
 * Holds five RelativeLayout cells and six TextView labels from one layout, so callers can reach
 * them without looking views up by id. An instance comes from inflating the layout or from binding
 * an existing view. Every entry point ends in a ViewDataBinding call with the same layout id, and
 * the result is cast to this class. The overloads without a component look up DataBindingUtil's
 * default component and pass it down.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class GridCellsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cellOne;

  @NonNull
  public final RelativeLayout cellTwo;

  @NonNull
  public final RelativeLayout cellThree;

  @NonNull
  public final RelativeLayout cellFour;

  @NonNull
  public final RelativeLayout cellFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  protected GridCellsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cellOne, RelativeLayout cellTwo, RelativeLayout cellThree,
      RelativeLayout cellFour, RelativeLayout cellFive, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
    // The library constructor must run before the fields are set. The eleven views arrive in
    // declaration order, and each is stored in the field of the same name. Because all cells share
    // one type and all labels another, swapping two arguments in a subclass call still compiles
    // and swaps the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellFour = cellFour;
    this.cellFive = cellFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public static GridCellsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridCellsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; the cast throws
    // ClassCastException if the view already carries a binding of another class.
    return (GridCellsBinding)bind(component, view, 2131493010);
  }

  @NonNull
  @Deprecated
  public static GridCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GridCellsBinding)ViewDataBinding.inflateInternal(inflater, 2131493010, root, attachToRoot, component);
  }

  @NonNull
  public static GridCellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless inflate(inflater) ends here. A null parent and a false attach flag leave the
    // returned root view detached for the caller to place.
    return (GridCellsBinding)ViewDataBinding.inflateInternal(inflater, 2131493010, null, false, component);
  }
}
