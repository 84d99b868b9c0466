package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Used for 8-port gigabit cards with gbic ports.
 */
public class Card_540168456 extends Card_BW
{
   static final Class[] _Children = { PortFiberGbic.class, OnlineLed.class };
   /**
    * Same positions as Card_540147976: 50 px apart, from x 40 to 390.
    */
   static final int[][] _Pos = { {40,24}, {90,24}, {140,24}, {190,24},
                                 {240,24}, {290,24}, {340,24}, {390,24} };
   static final int[][] _onlineLedPos = { {552,39} };

   public String getBitmap(){ return "a2k_card_8gig.gif"; }

   public Class[] getChildren(){ return _Children; }

   /**
    * Every child class but PortFiberGbic gets the online LED position.
    */
   public int[][] getChildPos(Class childLabel)
   {
      if (childLabel == PortFiberGbic.class) {
         return _Pos;
      } else {
         return _onlineLedPos;
      }
   }

   private int _backModule = 0;

   static final String _Labels[][] = { {"8608GB"}, {"8608GBE"}, {"8608GBM"} };
   /**
    * Sits one pixel left of the x of 532 used by the other cards.
    */
   static final int _LabelPos[][] = { { 531, 9 } };

   /**
    * Determine what type of card this is. The back card module of this
    * card's slot selects which model label is used.
    * @return returns the model label in a String
    */
   public String[] getLabel()
   {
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
