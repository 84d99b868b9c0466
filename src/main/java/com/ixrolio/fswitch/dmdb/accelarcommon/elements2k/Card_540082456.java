package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for 24-fx cards.
 */
public class Card_540082456 extends Card_BW
{
   static final Class[] _Children = { PortMtrj.class, OnlineLed.class };
   /**
    * Twenty-four port positions 21 px apart: x = 33 + 21 * port, so the last port is 33 + 21 * 23
    * = 516.
    */
   static final int[][] _Pos = { {33,23}, {54,23}, {75,23}, {96,23},
                                 {117,23}, {138,23}, {159,23}, {180,23},
                                 {201,23}, {222,23}, {243,23}, {264,23},
                                 {285,23}, {306,23}, {327,23}, {348,23},
                                 {369,23}, {390,23}, {411,23}, {432,23},
                                 {453,23}, {474,23}, {495,23}, {516,23} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_24fx.gif"; }

   public Class[] getChildren(){ return _Children; }

   /**
    * Every child class but PortMtrj gets the online LED position.
    */
   public int[][] getChildPos(Class childLabel){
      if (childLabel == PortMtrj.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

   private int _backModule = 0;

   static final String _Labels[][] = { {"8624FX"}, {"8624FXE"}, {"8624FXM"} };
   static final int _LabelPos[][] = { { 532, 9 } };

   /**
    * Determine what type of card this is. The back card module of this
    * card's slot selects which model label is used.
    * @return returns the model label in a String
    */
   public String[] getLabel()
   {
      // The cast fails if the parent is not a Chassis.
      Chassis parent = (Chassis) this.getParent();
      _backModule = parent.getBackCardModule(_index[0]);
      // Only back card modules 0, 1 and 2 have a label; other values throw.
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
