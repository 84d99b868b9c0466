package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for 8-port SX fiber cards.
 */
public class Card_540147976 extends Card_BW
{
   static final Class[] _Children = { PortFiber.class, OnlineLed.class };
   /**
    * Eight port positions 50 px apart, from x 40 to 390; Card_540168456 uses the same positions
    * and bitmap.
    */
   static final int[][] _Pos = { {40,24}, {90,24}, {140,24},
                                 {190,24}, {240,24}, {290,24},
                                 {340,24}, {390,24} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_8gig.gif"; }

   public Class[] getChildren(){ return _Children; }

   /**
    * Every child class but PortFiber gets the online LED position.
    */
   public int[][] getChildPos(Class childLabel)
   {
      if (childLabel == PortFiber.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

   private int _backModule = 0;

   static final String _Labels[][] = { {"8608SX"}, {"8608SXE"}, {"8608SXM"} };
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
      // Index 0 gives the plain label, 1 the E label and 2 the M label; any other module value
      // throws.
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
