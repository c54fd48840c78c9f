package com.lorvinix.lib.base;

/**
 * Data layer of a view model. BaseViewModel calls onCleared when the view model is cleared.
 */
public class BaseModel extends BaseViewModel2 {
}
