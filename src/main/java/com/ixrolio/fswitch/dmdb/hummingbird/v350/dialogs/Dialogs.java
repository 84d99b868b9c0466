/*
 * Singleton holder for the 3.5 dialogs; getInstance creates the instance on first use and hands
 * back the same object on each later call.
 */
package com.ixrolio.fswitch.dmdb.hummingbird.v350.dialogs;

/**
 * Version 3.5 dialogs: the 3.1 dialogs unchanged.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.hummingbird.v310.dialogs.Dialogs
{
    protected Dialogs() {}

    static Dialogs _instance = null;

    public static Object getInstance()
    {
        if (_instance == null)
            _instance = new Dialogs();
        return _instance;
    }
}
