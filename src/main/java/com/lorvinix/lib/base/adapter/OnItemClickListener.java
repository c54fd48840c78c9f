package com.lorvinix.lib.base.adapter;

import com.lorvinix.lib.base.BaseRecyclerAdapter;

/**
 * BaseRecyclerAdapter.OnItemClickListener under the name some screens import.
 */
public interface OnItemClickListener extends BaseRecyclerAdapter.OnItemClickListener {
}
