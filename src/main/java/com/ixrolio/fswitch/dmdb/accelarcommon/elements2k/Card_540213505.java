package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Single-port 10 gigabit card plus the online LED.
 */
public class Card_540213505 extends Card_BW
{
      static final Class[] _Children = 
      { PortTeng.class, OnlineLed.class };
      
      /**
       * One port position; unlike the other cards, this card's LED sits at {25,42} rather than
       * {552,39}.
       */
      static final int[][] _Pos =
      { {63,15} };
      
      static final int[][]  _onlineLedPos = 
      {{25,42}} ;
    
    public Card_540213505() {}
    
    /**
     * Get the bitmap name of the special card
     */
     public String getBitmap()
     {
         return "a2k_card_1_10gig.gif";
     }
     
      public int[][] getChildPos( Class pChild )
    {
        // Any class but PortTeng itself gets the LED position.
        return ( pChild == PortTeng.class ) ? _Pos : _onlineLedPos ;
    }
    
    public Class[] getChildren()
    {
        return _Children;
    } 
}
