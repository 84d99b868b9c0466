/*
 * Extends the elementsco Chassis8610 and points getDialogClass at the v373 Dialogs class, loaded
 * by name once and cached in dialogsClass.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v373.elements;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610
{
public Class getDialogClass()
    {
	return dialogsClass == null ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v373.dialogs.Dialogs" )) : dialogsClass;
    }
static Class dialogsClass;
static Class classForName(String className){try{ return Class.forName(className);
}catch(ClassNotFoundException cnfe){throw new NoClassDefFoundError(cnfe.getMessage());}}
}
