package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for all accelar 8-tx cards
 */
public class Card_539099400 extends Card_BW
{
   static final Class[] _Children = { PortRj45.class, OnlineLed.class };
   /**
    * Port positions in pixels, in port order, 50 px apart from x 52 to 402 at y 24.
    */
   static final int[][] _Pos = { {52,24}, {102,24}, {152,24},
                                 {202,24}, {252,24}, {302,24},
                                 {352,24}, {402,24} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_8tx.gif"; }

   public Class[] getChildren(){ return _Children; }

   /**
    * Every child class but PortRj45 gets the online LED position.
    */
   public int[][] getChildPos(Class childLabel){
      if (childLabel == PortRj45.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

   private int _backModule = 0;

   static final String _Labels[][] = { {"8608GT"}, {"8608GTE"}, {"8608GTM"} };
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
      // The back card module indexes _Labels directly, so only 0, 1 or 2 are valid; other values
      // throw.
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
