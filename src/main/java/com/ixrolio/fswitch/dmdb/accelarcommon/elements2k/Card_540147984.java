package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for 16-fx cards.
 */
public class Card_540147984 extends Card_BW
{
   static final Class[] _Children = { PortMtrj.class, OnlineLed.class };
   /**
    * Sixteen port positions 30 px apart: x = 51 + 30 * port, so the last is 51 + 30 * 15 = 501.
    */
   static final int[][] _Pos = { {51,23}, {81,23}, {111,23}, {141,23},
                                 {171,23}, {201,23}, {231,23}, {261,23},
                                 {291,23}, {321,23}, {351,23}, {381,23},
                                 {411,23}, {441,23}, {471,23}, {501,23} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_16fx.gif"; }

   public Class[] getChildren(){ return _Children; }

   /**
    * Every child class but PortMtrj gets the online LED position.
    */
   public int[][] getChildPos(Class childLabel) {
      if (childLabel == PortMtrj.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

   private int _backModule = 0;

   static final String _Labels[][] = { {"8616SX"}, {"8616SXE"}, {"8616SXM"} };
   static final int _LabelPos[][] = { { 532, 9 } };

   /**
    * Determine what type of card this is. The back card module of this
    * card's slot selects which model label is used.
    * @return returns the model label in a String
    */
   public String[] getLabel()
   {
      Chassis parent = (Chassis) this.getParent();
      _backModule = parent.getBackCardModule(_index[0]);
      // The returned row is the shared static array, so a caller that changes it changes the label
      // for every instance.
      return _Labels[_backModule];
   }

   /**
    * Returns the position of the label in pixels
    * @return returns the position of the label in pixels
    */
   public int[][] getLabelPos()
   {
      return _LabelPos;
   }
}
