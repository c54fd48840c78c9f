package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.clock_record_detail. Each public field is a view from that layout and is
 * assigned once, in the constructor.
 */
public abstract class ClockRecordDetailBinding extends ViewDataBinding {

   @NonNull
   public final View divider;
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final ImageView arriveImage;
   @NonNull
   public final TextView arriveLabel;
   @NonNull
   public final EditText remarkEdit;
   @NonNull
   public final ImageView addressText;
   @NonNull
   public final RelativeLayout arriveRow;
   @NonNull
   public final LinearLayout indicatorLayout;
   @NonNull
   public final LinearLayout leaveRow;
   @NonNull
   public final RelativeLayout siteNumberText;
   @NonNull
   public final RecyclerView bottomLine;
   @NonNull
   public final RelativeLayout selectedMarker;
   @NonNull
   public final TextView topLine;
   @NonNull
   public final TextView sortLabel;
   @NonNull
   public final TextView statusLabel;
   @NonNull
   public final TextView headerLabel;
   @NonNull
   public final TextView subtitleLabel;
   @NonNull
   public final TextView timeLabel;
   @NonNull
   public final TextView durationLabel;
   @NonNull
   public final TextView distanceLabel;
   @NonNull
   public final TextView noteLabel;
   @NonNull
   public final TextView footerLabel;


   /**
    * Views are matched by position, not by name, so reordering these parameters puts views into
    * the wrong fields.
    */
   protected ClockRecordDetailBinding(Object bindingComponent, View root, int localFieldCount, View divider, CheckBox checkBox, ImageView arriveImage, TextView arriveLabel, EditText remarkEdit, TextView textView1, ImageView addressText, RelativeLayout arriveRow, LinearLayout indicatorLayout, LinearLayout leaveRow, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout siteNumberText, RecyclerView bottomLine, RelativeLayout selectedMarker, TextView topLine, TextView sortLabel, TextView statusLabel, TextView headerLabel, TextView subtitleLabel, TextView textView2, TextView timeLabel, TextView durationLabel, TextView textView3, TextView distanceLabel, TextView textView4, TextView textView5, TextView noteLabel, TextView textView6, TextView footerLabel) {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.checkBox = checkBox;
      this.arriveImage = arriveImage;
      this.arriveLabel = arriveLabel;
      this.remarkEdit = remarkEdit;
      this.addressText = addressText;
      this.arriveRow = arriveRow;
      this.indicatorLayout = indicatorLayout;
      this.leaveRow = leaveRow;
      this.siteNumberText = siteNumberText;
      this.bottomLine = bottomLine;
      this.selectedMarker = selectedMarker;
      this.topLine = topLine;
      this.sortLabel = sortLabel;
      this.statusLabel = statusLabel;
      this.headerLabel = headerLabel;
      this.subtitleLabel = subtitleLabel;
      this.timeLabel = timeLabel;
      this.durationLabel = durationLabel;
      this.distanceLabel = distanceLabel;
      this.noteLabel = noteLabel;
      this.footerLabel = footerLabel;
   }

   public static ClockRecordDetailBinding bind(@NonNull View view) {
      // Uses DataBindingUtil's default component. The view must already be inflated from
      // clock_record_detail.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent follows LayoutInflater rules: when true, the root is added to parent.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ClockRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the layout id resolving to a binding of this type.
      return (ClockRecordDetailBinding)ViewDataBinding.bind(component, view, R.layout.clock_record_detail);
   }

   @Deprecated
   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ClockRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_record_detail, parent, attachToParent, component);
   }

   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Null parent and no attach: the caller must add the root view itself.
      return (ClockRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_record_detail, (ViewGroup)null, false, component);
   }
}
