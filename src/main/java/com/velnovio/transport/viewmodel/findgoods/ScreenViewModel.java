/*
 * Builds a fixed three-row list for a data-bound adapter: one head row followed by two normal
 * FindGoodsItemViewModel rows. The ItemBinding chooses the binding variable and layout for each
 * row from the row's item type string. The layouts therefore depend on multiItemType being set on
 * every row before binding.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ScreenViewModel extends BaseViewModel {
    /**
     * Initialised at declaration, so the constructor can add rows to it right after super returns.
     */
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding;

    public ScreenViewModel(@NonNull Application application) {
        super(application);

        // onItemBind runs for each row at bind time. set takes a binding variable id and a layout
        // resource, and only the layout differs between the two branches.
        itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
            @Override
            public void onItemBind(@NonNull ItemBinding itemBinding, int position, ItemViewModel item) {
                // header items and normal items use different layouts
                if ("head".equals((String) item.getItemType())) {
                    itemBinding.set(3, 2131493102);
                } else {
                    itemBinding.set(3, 2131493101);
                }
            }
        });

        // i == 0 adds the head row, so items ends as [head, normal, normal]. Any type other than
        // head, including a null type, falls to the second layout.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                ItemViewModel item = new ItemViewModel<>(this);

                item.multiItemType("head");
                items.add(item);
            } else {
                ItemViewModel item = new FindGoodsItemViewModel(this);
                item.multiItemType("normal");
                items.add(item);
            }
        }
    }
}
