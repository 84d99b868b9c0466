package com.ixrolio.fswitch.dmdb.hummingbird.v360.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack
{
    static Class dialogsClass = null;

    /**
     * Resolves the v360 Dialogs class on first call and caches it statically. A missing class
     * surfaces as NoClassDefFoundError.
     */
    public Class getDialogClass()
    {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.hummingbird.v360.dialogs.Dialogs");
        return dialogsClass;
    }

    /**
     * Load class.
     */
    static Class loadClass (String cn)
    {
        try
        {
            return Class.forName(cn);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
