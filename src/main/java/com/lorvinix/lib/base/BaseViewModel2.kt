/*
 * Open base class offering an empty onCleared hook for subclasses to override.
 */
package com.lorvinix.lib.base

open class BaseViewModel2 {
    open fun onCleared() {
    }
}
