/*
 * Holds typed references to the avatar image, the header and footer text views and the list of
 * dialog_vehicle_info_select. It builds itself by binding an existing view or by inflating that
 * layout. Overloads that omit a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call the base class and cast the result.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.dialog_vehicle_info_select, with an avatar, two text views and a list.
 */
public abstract class RecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textview is stored as header and textview2 as footer, while avatar and recyclerView keep their
   * names.
   */
  protected RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RecyclerView recyclerView, TextView textview, TextView textview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.header = textview;
    this.footer = textview2;
  }

  public static RecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_vehicle_info_select.
    return (RecordListBinding)bind(component, view, R.layout.dialog_vehicle_info_select);
  }

  @Deprecated
  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the base class. With attachToRoot false, the caller
    // attaches the root.
    return (RecordListBinding)inflateInternal(inflater, R.layout.dialog_vehicle_info_select, root, attachToRoot, component);
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is left detached.
    return (RecordListBinding)inflateInternal(inflater, R.layout.dialog_vehicle_info_select, null, false, component);
  }
}
