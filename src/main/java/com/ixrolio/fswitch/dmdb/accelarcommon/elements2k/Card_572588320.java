/*
 * Lays out a card with 32 RJ45 ports, two GBIC fiber ports, an online LED and a fixed one-line
 * label. getChildPos picks the position table by child class, and getChildIndexOffset shifts only
 * the fiber ports, by the number of RJ45 entries.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_572588320 extends Card_BW {

  static Class        portRj45Class;

  static Class        portFiberGbicClass;

  static Class        onlineLedClass;

  static final Class[] _Children      = {
                                        (portRj45Class == null ? portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45") : portRj45Class),

                                        (portFiberGbicClass == null ? portFiberGbicClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberGbic") : portFiberGbicClass),

                                        (onlineLedClass == null ? onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed") : onlineLedClass)
                                    };

  /**
   * 32 pairs in columns of two: the first value rises by 20 per column and the second alternates
   * 10 and 30; the step widens to 24 between 179 and 203.
   */
  static final int[][] _Pos           = {
                                        {39, 10}, {39, 30}, {59, 10}, {59, 30}, {79, 10}, {79, 30}, {99, 10}, {99, 30}, {119, 10}, {119, 30}, {139, 10}, {139, 30}, {159, 10}, {159, 30},
                                        {179, 10}, {179, 30}, {203, 10}, {203, 30}, {223, 10}, {223, 30}, {243, 10}, {243, 30}, {263, 10}, {263, 30}, {283, 10}, {283, 30},
                                        {303, 10}, {303, 30}, {323, 10}, {323, 30}, {343, 10}, {343, 30}
                                    };

  /**
   * One position per GBIC port.
   */
  static final int[][] _PosGig        = {{395, 24}, {445, 24}};

  static final int[][] _onlineLedPos  = {{552, 39}};

  static final String[] _Label        = {"8632TXM"};

  static final int[][] _LabelPos      = {{528, 9}};

  public String getBitmap() {

    return "a2k_card_32tx.gif";

  }

  public Class[] getChildren() {

    return _Children;

  }

  public int[][] getChildPos(Class oclass) {

    if (oclass == (portRj45Class == null ? portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45") : portRj45Class)) return _Pos;

    if (oclass == (portFiberGbicClass == null ? portFiberGbicClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberGbic") : portFiberGbicClass)) return _PosGig;

    return _onlineLedPos;

  }

  public int getChildIndexOffset(Class oclass) {

    // 32 equals _Pos.length; every other child class, including the RJ45 ports, gets 0.
    if (oclass == (portFiberGbicClass == null ? portFiberGbicClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberGbic") : portFiberGbicClass)) return 32;

    return 0;

  }

  public String[] getLabel() {

    return _Label;

  }

  public int[][] getLabelPos() {

    return _LabelPos;

  }

  /**
   * Converts the checked lookup failure into an Error so the static array initializer can call it;
   * a missing class then fails class initialization.
   */
  static Class classForName(String s) {

    try {

      return Class.forName(s);

    } catch (ClassNotFoundException classnotfoundexception) {

      throw new NoClassDefFoundError(classnotfoundexception.getMessage());

    }

  }

}
