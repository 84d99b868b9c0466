/*
 * Reuses the elements2k Card_1899106564 unchanged in the elementsco package.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_1899106564 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card_1899106564
{
}
