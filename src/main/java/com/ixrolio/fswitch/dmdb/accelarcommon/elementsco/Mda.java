package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

/**
  * MDA element class (Centillion).
  * Inherits all attributes and methods from the elements2k MDA.
  */
public class Mda extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda
{
}
