/*
 * Receives the expiry reminder result for one tapped row and either continues straight to
 * FindGoodsFragment.gotoDetail or first shows an ExpireRemindDialog.
 */
package com.velnovio.transport.ui.findgoods;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.ExpireRemindBean;

import unnamed.ExpireRemindDialog;

class ExpireRemindObserver implements Observer<ExpireRemindBean> {
    final FindGoodsFragment fragment;
    final int position;
    final int tabType;
    final int biddingType;

    ExpireRemindObserver(FindGoodsFragment fragment, int position, int tabType, int biddingType) {
        this.fragment = fragment;
        this.position = position;
        this.tabType = tabType;
        this.biddingType = biddingType;
    }

    @Override
    public void onChanged(@Nullable ExpireRemindBean bean) {
        if (bean != null) {
            // The dialog is skipped only when all three auth statuses equal 10. A null bean also
            // continues straight on.
            if (bean.getIdCardAuthStatus() == 10
                    && bean.getDrivingAuthStatus() == 10
                    && bean.getQcAuthStatus() == 10) {
                fragment.gotoDetail(position, tabType, biddingType);
            } else {
                // biddingType 20 gives 1 and any other type gives 0; for example, 10 gives 0.
                int remind = biddingType == 20 ? 1 : 0;
                ExpireRemindDialog expireRemindDialog =
                        new ExpireRemindDialog(fragment.getActivity(), bean, remind);
                expireRemindDialog.show();
                expireRemindDialog.setOnRightClickListener(
                        new AuthRemindClickListener(this, expireRemindDialog));
                // Setting this static flag makes grabOrder skip the reminder query on later taps.
                // It is not set when all statuses pass, so the query runs again on the next tap.
                AppApplication.isInitialized = true;
            }
        } else {
            fragment.gotoDetail(position, tabType, biddingType);
        }
    }
}
