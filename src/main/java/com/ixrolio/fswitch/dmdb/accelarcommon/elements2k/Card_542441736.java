/*
 * Supplies the layout of a card with two Mda positions and an online LED, plus a label chosen by
 * the chassis back-card module. getChildSubclass and getChildIndex read this card's row of
 * Chassis._MdaType, one column per Mda position, and skip slots whose type is 0. The label row is
 * cached in _backModule by getLabel and reused by getLabelPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_542441736 extends Card_BW {

  static Class        mdaClass;

  static Class        onlineLedClass;

  static Class        _Children[] = { (mdaClass == null ? mdaClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda") : mdaClass), (onlineLedClass == null ? onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed") : onlineLedClass)};

  static final int[][] _onlineLedPos = {{552, 39}};

  /**
   * Only two positions, so the loops and lookups below read columns 0 and 1 of the card's _MdaType
   * row.
   */
  static final int[][] _MdaPos       = {{277, 3}, {405, 3}};

  private int          _backModule   = 0;

  static final String[][] _Labels    = {
                                         {"8672ATM"},

                                         {"8672", "ATME"},

                                         {"8672", "ATMM"}

                                     };

  static final int[][][] _LabelPos   = {
                                         {{528, 9}},

                                         {{528, 9}, {528, 18}},

                                         {{528, 9}, {528, 18}}

                                     };

  public String getBitmap() {

    return "a2k_card_atm.gif";

  }

  public Class[] getChildren() {

    return _Children;

  }

  public int[][] getChildPos(Class oclass) {

    if (oclass == (mdaClass == null ? mdaClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda") : mdaClass)) return _MdaPos;

    return _onlineLedPos;

  }

  public Class[] getChildSubclass(Class oclass) {

    if (oclass == (mdaClass == null ? mdaClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda") : mdaClass)) {

      Class aclass[] = new Class[_MdaPos.length];

      for (int i = 0; i < _MdaPos.length; i++) {

        int j = Chassis._MdaType[getIndex()[0] - 1][i];

        if (j != 0) try {

          aclass[i] = Class.forName(oclass.getName() + "_" + j);

        } catch (ClassNotFoundException classnotfoundexception) {

          // A nonzero type without a matching class still yields the base Mda class, so the slot
          // keeps a child class.
          aclass[i] = oclass;

        }

      }

      return aclass;

    }

    return null;

  }

  public int[] getChildIndex(Class oclass, int i) {

    if (oclass == (mdaClass == null ? mdaClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda") : mdaClass)) {

      // Example: card 5, i = 1 with a nonzero type gives {5, 2}; type 0 falls through to null.
      if (Chassis._MdaType[getIndex()[0] - 1][i] != 0) return new int[] {getIndex()[0], i + 1};

    }

    return null;

  }

  public String[] getLabel() {

    _backModule = ((Chassis) getParent()).getBackCardModule(_index[0]);

    // The module value returned by the chassis must be 0, 1 or 2 to index _Labels.
    return _Labels[_backModule];

  }

  public int[][] getLabelPos() {

    // Uses the value cached by the last getLabel call, or 0 before any call.
    return _LabelPos[_backModule];

  }

  /**
   * Rethrowing as the unchecked NoClassDefFoundError lets the static field initializers call this
   * without a try block.
   */
  static Class classForName(String s) {

    try {

      return Class.forName(s);

    } catch (ClassNotFoundException classnotfoundexception) {

      throw new NoClassDefFoundError(classnotfoundexception.getMessage());

    }

  }

}
