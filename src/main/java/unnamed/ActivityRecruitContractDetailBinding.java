/*
 * Holds direct, final references to every view of one contract-detail layout, so callers can read
 * them without lookups, and creates instances by inflating or binding that layout through
 * DataBindingUtil. Because the class is abstract, an instance only ever comes from a subclass.
 * DataBindingUtil supplies that subclass for the layout id, and its constructor passes in the
 * views it found; each argument lands in the field of the same name. inflate returns a fresh,
 * detached tree, while bind attaches a binding to a tree that was already inflated.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_recruit_contract_detail: the signed recruit contract, its flow, result vehicle and rules.
 */
public abstract class ActivityRecruitContractDetailBinding extends ViewDataBinding {
    /**
     * Every view field is public, final and marked non-null. Each is set once by the constructor
     * and points at a view inside the tree whose root getRoot returns.
     */
    @NonNull
    public final TextView contractTitle;
    @NonNull
    public final TextView flowTitle;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout layoutContract;
    @NonNull
    public final LinearLayout layoutFlow;
    @NonNull
    public final RelativeLayout fileButton;
    @NonNull
    public final LinearLayout layoutRule;
    @NonNull
    public final RelativeLayout serviceDescButton;
    @NonNull
    public final RelativeLayout valuationDescButton;
    @NonNull
    public final LinearLayout terminateLayout;
    @NonNull
    public final RelativeLayout layoutTerminateReason;
    @NonNull
    public final RelativeLayout layoutTerminateTime;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LinearLayout layoutVehicle;
    @NonNull
    public final RelativeLayout layoutVehicleNumber;
    @NonNull
    public final RelativeLayout layoutVehicleType;
    @NonNull
    public final RecyclerView flowRecyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView ruleTitle;
    @NonNull
    public final TextView terminateTitle;
    @NonNull
    public final TextView tvDateKey;
    @NonNull
    public final TextView serviceTimeText;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView tvPersonKey;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView tvRemarksKey;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView tvServeTypeKey;
    @NonNull
    public final TextView serviceTypeText;
    @NonNull
    public final TextView expandButton;
    @NonNull
    public final TextView tvTerminateReason;
    @NonNull
    public final TextView terminateReasonText;
    @NonNull
    public final TextView tvTerminateTime;
    @NonNull
    public final TextView terminateTimeText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVehicleLengthKey;
    @NonNull
    public final TextView vehicleLengthText;
    @NonNull
    public final TextView tvVehicleMsg;
    @NonNull
    public final TextView resultVehicleText;
    @NonNull
    public final TextView tvVehicleNumber;
    @NonNull
    public final TextView resultVehicleNumberText;
    @NonNull
    public final TextView tvVehicleTypeKey;
    @NonNull
    public final TextView vehicleTypeText;
    @NonNull
    public final TextView resultStatusText;

    /**
     * Protected, so only a subclass can call it. The argument order must match the field list
     * exactly, because views are matched by position. Many arguments share TextView, LinearLayout
     * or RelativeLayout, so swapping two of them still compiles but wires the wrong view to a
     * field.
     */
    protected ActivityRecruitContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contractTitle, TextView flowTitle, ImageView backButton,
        LinearLayout layoutContract, LinearLayout layoutFlow, RelativeLayout fileButton,
        LinearLayout layoutRule, RelativeLayout serviceDescButton,
        RelativeLayout valuationDescButton, LinearLayout terminateLayout,
        RelativeLayout layoutTerminateReason, RelativeLayout layoutTerminateTime,
        RelativeLayout titleLayout, LinearLayout layoutVehicle, RelativeLayout layoutVehicleNumber,
        RelativeLayout layoutVehicleType, RecyclerView flowRecyclerView, RelativeLayout rootLayout,
        TextView ruleTitle, TextView terminateTitle, TextView tvDateKey, TextView serviceTimeText,
        TextView fileNameText, TextView tvPersonKey, TextView companyNameText,
        TextView tvRemarksKey, TextView remarkText, TextView tvServeTypeKey,
        TextView serviceTypeText, TextView expandButton, TextView tvTerminateReason,
        TextView terminateReasonText, TextView tvTerminateTime, TextView terminateTimeText,
        TextView tvTitle, TextView tvVehicleLengthKey, TextView vehicleLengthText,
        TextView tvVehicleMsg, TextView resultVehicleText, TextView tvVehicleNumber,
        TextView resultVehicleNumberText, TextView tvVehicleTypeKey, TextView vehicleTypeText,
        TextView resultStatusText) {
        // Java requires this call first. ViewDataBinding keeps the root and uses the local field
        // count to size its tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contractTitle = contractTitle;
        this.flowTitle = flowTitle;
        this.backButton = backButton;
        this.layoutContract = layoutContract;
        this.layoutFlow = layoutFlow;
        this.fileButton = fileButton;
        this.layoutRule = layoutRule;
        this.serviceDescButton = serviceDescButton;
        this.valuationDescButton = valuationDescButton;
        this.terminateLayout = terminateLayout;
        this.layoutTerminateReason = layoutTerminateReason;
        this.layoutTerminateTime = layoutTerminateTime;
        this.titleLayout = titleLayout;
        this.layoutVehicle = layoutVehicle;
        this.layoutVehicleNumber = layoutVehicleNumber;
        this.layoutVehicleType = layoutVehicleType;
        this.flowRecyclerView = flowRecyclerView;
        this.rootLayout = rootLayout;
        this.ruleTitle = ruleTitle;
        this.terminateTitle = terminateTitle;
        this.tvDateKey = tvDateKey;
        this.serviceTimeText = serviceTimeText;
        this.fileNameText = fileNameText;
        this.tvPersonKey = tvPersonKey;
        this.companyNameText = companyNameText;
        this.tvRemarksKey = tvRemarksKey;
        this.remarkText = remarkText;
        this.tvServeTypeKey = tvServeTypeKey;
        this.serviceTypeText = serviceTypeText;
        this.expandButton = expandButton;
        this.tvTerminateReason = tvTerminateReason;
        this.terminateReasonText = terminateReasonText;
        this.tvTerminateTime = tvTerminateTime;
        this.terminateTimeText = terminateTimeText;
        this.tvTitle = tvTitle;
        this.tvVehicleLengthKey = tvVehicleLengthKey;
        this.vehicleLengthText = vehicleLengthText;
        this.tvVehicleMsg = tvVehicleMsg;
        this.resultVehicleText = resultVehicleText;
        this.tvVehicleNumber = tvVehicleNumber;
        this.resultVehicleNumberText = resultVehicleNumberText;
        this.tvVehicleTypeKey = tvVehicleTypeKey;
        this.vehicleTypeText = vehicleTypeText;
        this.resultStatusText = resultStatusText;
    }

    /**
     * The parent is null and attachToParent is false, so the returned root has no parent and the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityRecruitContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The result type is inferred from the return type, so a layout id that does not map to a
        // subclass of this class fails with ClassCastException at this return.
        return DataBindingUtil.inflate(inflater, 2131492948, null, false);
    }

    public static ActivityRecruitContractDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
