/*
 * Supplies the fixed version 1.5.21 that d's companion stores in e_3.
 */
package kotlin

internal object e {
    @JvmStatic
    fun get(): d {
        return d(1, 5, 21)
    }
}
