package com.ixrolio.fswitch.dmdb.hummingbird.v300.dialogs;

/**
 * Version 3.0 dialogs: those of the 3.0 software as the coolhandluke v300 dialogs build them
 * (versions from 3.5 on share the hummingbird dialogs).
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.coolhandluke.v300.dialogs.Dialogs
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
