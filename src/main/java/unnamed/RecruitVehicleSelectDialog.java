/*
 * Bottom dialog listing the driver's vehicles for a recruit sign-up. onCreate sets up the list
 * with an empty adapter and starts one request for vehicles matching the type and length. It also
 * wires the close, add and confirm buttons. On success the request sorts the list and preselects a
 * row; on failure it shows the empty view. selectedIndex holds the choice: item clicks and the
 * preselect pass write it, and the confirm button reads it. show styles the window once it is up,
 * and dismiss cancels the request.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Bottom dialog choosing the vehicle for a recruitment sign-up: it loads the driver's vehicles
 * for the required type and length (vehicles that do not fit come last and cannot be checked),
 * checks the one chosen before, and hands the checked vehicle, or null, to onConfirm.
 */
public class RecruitVehicleSelectDialog extends Dialog {

  /**
   * Id of the vehicle chosen earlier, used only to preselect its row when it is usable.
   */
  private final long vehicleId;
  private final int vehicleLength;
  private final String vehicleType;
  private final OnVehicleSelectListener listener;
  private List<ConfirmVehicleBean> vehicles;
  /**
   * -1 means nothing is chosen; the confirm button turns any index outside the list into a null
   * result.
   */
  private int selectedIndex = -1;
  /**
   * Handle of the list request, kept so dismiss can cancel it.
   */
  private Disposable disposable;

  public RecruitVehicleSelectDialog(Context context, long vehicleId, int vehicleLength,
      String vehicleType, OnVehicleSelectListener listener) {
    super(context, R.style.dialog);
    this.vehicleId = vehicleId;
    this.vehicleLength = vehicleLength;
    this.vehicleType = vehicleType;
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_vehicle_list);
    RecyclerView recyclerView = findViewById(R.id.recycler_view);
    View emptyView = findViewById(R.id.tv_empty);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Starts with no data; the rows arrive from the request below.
    UncheckedVehicleSelectAdapter adapter = new UncheckedVehicleSelectAdapter(getContext(), null);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void clickItem(int position) {
        // Stores the clicked position for the confirm button, replacing any preselected index.
        selectedIndex = position;
      }

      @Override
      public void clickView(View view, int position) {
      }
    });

    disposable = RetrofitClient.getInstance().create(TransportApi.class)
        .getConfirmVehicleList(vehicleType, vehicleLength)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.exceptionTransformer())
        .subscribe(response -> {
          // A null response or null data is treated like an empty list.
          vehicles = response == null ? null : response.getData();
          if (vehicles == null || vehicles.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
          }
          // Sorts ascending by the effective value, so 1, 0, 2 becomes 0, 1, 2. The preselect loop
          // must run after this so that its index matches the sorted order.
          Collections.sort(vehicles, (o1, o2) -> o1.getEffective() - o2.getEffective());
          // Reset so that an index clicked earlier does not point into the new list.
          selectedIndex = -1;
          for (int i = 0; i < vehicles.size(); i++) {
            // Only a vehicle whose effective value is 0 is preselected, so if the earlier vehicle
            // no longer qualifies, nothing is checked. Without a break, the last matching index
            // wins if ids repeat.
            if (vehicles.get(i).getId() == vehicleId && vehicles.get(i).getEffective() == 0) {
              selectedIndex = i;
            }
          }
          adapter.setDefaultPosition(selectedIndex);
          adapter.setNewData(vehicles);
          emptyView.setVisibility(View.GONE);
          recyclerView.setVisibility(View.VISIBLE);
        }, throwable -> {
          emptyView.setVisibility(View.VISIBLE);
          recyclerView.setVisibility(View.GONE);
        });

    findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    findViewById(R.id.tv_add).setOnClickListener(v -> {
      // The listener runs first, then dismiss closes the dialog and cancels the request.
      listener.onAddVehicle();
      dismiss();
    });
    findViewById(R.id.tv_ok).setOnClickListener(v -> {
      // Checks both the list and the index range, so a failed, empty or untouched list confirms
      // with null.
      boolean chosen = vehicles != null && selectedIndex >= 0 && selectedIndex < vehicles.size();
      listener.onConfirm(chosen ? vehicles.get(selectedIndex) : null);
      dismiss();
    });
  }

  @Override
  public void show() {
    // Window settings are applied after super.show, giving a full-width sheet at the bottom with a
    // light dim.
    super.show();
    Window window = getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.view_dialog_anim);
      window.setGravity(Gravity.BOTTOM);
      window.setDimAmount(0.3f);
      // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void dismiss() {
    // Disposing stops a late response from touching the views after the dialog is gone.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.dismiss();
  }

  /**
   * Each callback is followed by dismiss, and onConfirm may receive null.
   */
  public interface OnVehicleSelectListener {
    void onAddVehicle();

    void onConfirm(ConfirmVehicleBean bean);
  }
}
