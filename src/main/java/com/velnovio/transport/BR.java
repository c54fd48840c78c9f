package com.velnovio.transport;

/**
 * Ids of the data-binding variables. Ids 1 to 3 are the ones the binding classes and the app's
 * DataBinderMapperImpl give these names.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int toolbarViewModel = 2;
    public static final int viewModel = 3;
    public static final int inputPayPassword = 4;
    public static final int recruitContractDetailVM = 5;
    public static final int viewModelFind = 6;
}
