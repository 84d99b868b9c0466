/*
 * Lays out a card with 48 RJ45 ports and an online LED, with a fixed bitmap and one-line label. It
 * defines no index offset, and its label does not depend on the chassis.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_572588336 extends Card_BW {

  static Class        portRj45Class;

  static Class        onlineLedClass;

  static final Class[] _Children     = {
                                        (portRj45Class == null ? portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45") : portRj45Class),

                                        (onlineLedClass == null ? onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed") : onlineLedClass)
                                    };

  /**
   * 48 pairs: the first 32 match the 32-port card's table, and 16 more continue from 367 with the
   * same step of 20, the second value again alternating 10 and 30.
   */
  static final int[][] _Pos          = {
                                        {39, 10}, {39, 30}, {59, 10}, {59, 30}, {79, 10}, {79, 30}, {99, 10}, {99, 30}, {119, 10}, {119, 30}, {139, 10}, {139, 30}, {159, 10}, {159, 30},
                                        {179, 10}, {179, 30}, {203, 10}, {203, 30}, {223, 10}, {223, 30}, {243, 10}, {243, 30}, {263, 10}, {263, 30}, {283, 10}, {283, 30},
                                        {303, 10}, {303, 30}, {323, 10}, {323, 30}, {343, 10}, {343, 30},
                                        {367, 10}, {367, 30}, {387, 10}, {387, 30}, {407, 10}, {407, 30}, {427, 10}, {427, 30},
                                        {447, 10}, {447, 30}, {467, 10}, {467, 30}, {487, 10}, {487, 30}, {507, 10}, {507, 30}
                                    };

  static final int[][] _onlineLedPos = {{552, 39}};

  static final String[] _Label       = {"8648TXM"};

  static final int[][] _LabelPos     = {{528, 9}};

  public String getBitmap() {

    return "a2k_card_48tx.gif";

  }

  public Class[] getChildren() {

    return _Children;

  }

  public int[][] getChildPos(Class oclass) {

    // Every child class other than PortRj45, including OnlineLed, receives the single LED
    // position.
    if (oclass == (portRj45Class == null ? portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45") : portRj45Class)) return _Pos;

    return _onlineLedPos;

  }

  public String[] getLabel() {

    return _Label;

  }

  public int[][] getLabelPos() {

    return _LabelPos;

  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the static initializer of
   * _Children needs no try block.
   */
  static Class classForName(String s) {

    try {

      return Class.forName(s);

    } catch (ClassNotFoundException classnotfoundexception) {

      throw new NoClassDefFoundError(classnotfoundexception.getMessage());

    }

  }

}
