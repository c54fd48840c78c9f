package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of one stop in the clock-in record list (R.layout.item_operation_record): the stop
 * name (j) and address (f), the arrive row (c: time g, edit e with button a and hint h), the
 * leave row (d: time i, button b, hint l) and the start (m) and end (k) tags.
 */
public abstract class ClockRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;
  @NonNull
  public final TextView b;
  @NonNull
  public final LinearLayout c;
  @NonNull
  public final LinearLayout d;
  @NonNull
  public final LinearLayout e;
  @NonNull
  public final TextView f;
  @NonNull
  public final TextView g;
  @NonNull
  public final TextView h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;

  protected ClockRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a, TextView b, LinearLayout c, LinearLayout d, LinearLayout e,
      TextView f, TextView g, TextView h, TextView i, TextView j,
      TextView k, TextView l, TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
