/*
 * Chassis8103 element for this tree whose getDialogClass loads the v373 Dialogs class by name on
 * first call and caches it in dialogsClass.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v373.elements;

public class Chassis8103 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8103
{
public Class getDialogClass()
    {
	return dialogsClass == null ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v373.dialogs.Dialogs" )) : dialogsClass;
    }
static Class dialogsClass;
static Class classForName(String className){try{ return Class.forName(className);
}catch(ClassNotFoundException cnfe){throw new NoClassDefFoundError(cnfe.getMessage());}}
}
