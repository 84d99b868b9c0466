/*
 * IllegalArgumentException subtype with no added state, built with or without a message.
 */
package com.ixrolio.fswitch.lib.ui;

//************************************************************************
public class BadArgException extends IllegalArgumentException{
  public BadArgException () { super(); }
  public BadArgException (String s) { super(s); }
  }
