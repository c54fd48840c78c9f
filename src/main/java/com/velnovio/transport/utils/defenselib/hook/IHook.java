/*
 * Contract to install a hook, remove it, and report whether it is installed.
 */
package com.velnovio.transport.utils.defenselib.hook;

public interface IHook {

    void hook();

    void unHook();

    boolean isHooked();
}
