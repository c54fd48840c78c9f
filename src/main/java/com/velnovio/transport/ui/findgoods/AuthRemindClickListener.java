/*
 * Handles the right-button click of an ExpireRemindDialog. It carries on to
 * FindGoodsFragment.gotoDetail with the position, tab type and bidding type held by the
 * ExpireRemindObserver that opened the dialog, then dismisses the dialog.
 */
package com.velnovio.transport.ui.findgoods;

import unnamed.ExpireRemindDialog;

class AuthRemindClickListener implements ExpireRemindDialog.OnRightClickListener {

    final ExpireRemindObserver observer;
    final ExpireRemindDialog expireRemindDialog;

    AuthRemindClickListener(ExpireRemindObserver observer, ExpireRemindDialog expireRemindDialog) {
        this.observer = observer;
        this.expireRemindDialog = expireRemindDialog;
    }

    @Override
    public void click() {
        observer.fragment.gotoDetail(observer.position, observer.tabType, observer.biddingType);
        expireRemindDialog.dismiss();
    }
}
