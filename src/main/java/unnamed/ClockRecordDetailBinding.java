/*
 * Data binding for the activity_bidding_confirm layout. The constructor stores the layout's views
 * in public final fields, and the static bind and inflate overloads create instances through
 * ViewDataBinding with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take one.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_bidding_confirm. Each public field is a view from that layout and is
 * assigned once, in the constructor.
 */
public abstract class ClockRecordDetailBinding extends ViewDataBinding {

   @NonNull
   public final View viBlank;
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final ImageView arriveImage;
   @NonNull
   public final TextView tvTip;
   @NonNull
   public final EditText etDetail;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final RelativeLayout llLayout;
   @NonNull
   public final LinearLayout clAdjust;
   @NonNull
   public final LinearLayout rlNoVehicle;
   @NonNull
   public final RelativeLayout siteNumberText;
   @NonNull
   public final RelativeLayout fm;
   @NonNull
   public final TextView tvConfirm;
   @NonNull
   public final RecyclerView rvVehicle;
   @NonNull
   public final RelativeLayout flBg;
   @NonNull
   public final TextView tvAdd;
   @NonNull
   public final TextView tvAgree;
   @NonNull
   public final TextView tvDetermine;
   @NonNull
   public final TextView tvPriceTimes;
   @NonNull
   public final TextView tvPriceInfo;
   @NonNull
   public final TextView tvAddress;
   @NonNull
   public final TextView tvLastPrice;
   @NonNull
   public final TextView tvTime;
   @NonNull
   public final TextView tvVehicleLength;
   @NonNull
   public final TextView tvVehicleType;


   /**
    * The arguments arrive in the layout's view order; the field that receives each view is fixed
    * by the assignments below, not by matching names.
    */
   protected ClockRecordDetailBinding(Object bindingComponent, View root, int localFieldCount, View divider, CheckBox checkBox, ImageView arriveImage, TextView arriveLabel, EditText remarkEdit, TextView textView1, ImageView addressText, RelativeLayout arriveRow, LinearLayout indicatorLayout, LinearLayout leaveRow, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout siteNumberText, RecyclerView bottomLine, RelativeLayout selectedMarker, TextView topLine, TextView sortLabel, TextView statusLabel, TextView headerLabel, TextView subtitleLabel, TextView textView2, TextView timeLabel, TextView durationLabel, TextView textView3, TextView distanceLabel, TextView textView4, TextView textView5, TextView noteLabel, TextView textView6, TextView footerLabel) {
      // The superclass keeps the binding component, the root view and the count of observed local
      // fields.
      super(bindingComponent, root, localFieldCount);
      // For example, viBlank takes divider, ivBack takes addressText and rvVehicle takes
      // bottomLine, so a rename here must follow these assignments.
      this.viBlank = divider;
      this.checkBox = checkBox;
      this.arriveImage = arriveImage;
      this.tvTip = arriveLabel;
      this.etDetail = remarkEdit;
      this.ivBack = addressText;
      this.llLayout = arriveRow;
      this.clAdjust = indicatorLayout;
      this.rlNoVehicle = leaveRow;
      this.siteNumberText = siteNumberText;
      this.fm = relativeLayout2;
      this.tvConfirm = textView1;
      this.rvVehicle = bottomLine;
      this.flBg = selectedMarker;
      this.tvAdd = topLine;
      this.tvAgree = sortLabel;
      this.tvDetermine = statusLabel;
      this.tvPriceTimes = headerLabel;
      this.tvPriceInfo = subtitleLabel;
      this.tvAddress = timeLabel;
      this.tvLastPrice = durationLabel;
      this.tvTime = distanceLabel;
      this.tvVehicleLength = noteLabel;
      this.tvVehicleType = footerLabel;
   }

   public static ClockRecordDetailBinding bind(@NonNull View view) {
      // Uses DataBindingUtil's default component. The view must already be inflated from
      // activity_bidding_confirm.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ClockRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast works only when the view's layout is activity_bidding_confirm, because
      // ViewDataBinding.bind builds the binding class registered for that layout id.
      return (ClockRecordDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_bidding_confirm);
   }

   @Deprecated
   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // All inflate overloads end here or in the parentless variant, so the layout id is set in
      // these two places.
      return (ClockRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_confirm, parent, attachToParent, component);
   }

   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's own layout parameters from the XML are not applied.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ClockRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_confirm, (ViewGroup)null, false, component);
   }
}
