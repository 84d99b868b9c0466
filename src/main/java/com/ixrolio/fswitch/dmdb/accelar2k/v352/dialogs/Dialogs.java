/*
 * Hands out one shared Dialogs object, built on the first getInstance call and returned unchanged
 * afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v352.dialogs;

public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs {

    static Dialogs _instance = null;

    protected Dialogs () {

    }

    public static Object getInstance() {

        if (_instance == null) {
            _instance = new Dialogs();
        }
        return _instance;
    }
}
