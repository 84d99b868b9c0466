/*
 * Declares no members, so it behaves exactly as Mda_657.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Card_657 extends Mda_657{

}
