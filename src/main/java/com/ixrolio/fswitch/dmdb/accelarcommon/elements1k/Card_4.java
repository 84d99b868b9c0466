package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 * Card_4: same as Card_3
 */
public class Card_4 extends Card_3 {
}
