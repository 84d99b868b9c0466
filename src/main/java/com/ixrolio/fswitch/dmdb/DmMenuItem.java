package com.ixrolio.fswitch.dmdb;

import javax.swing.JMenuItem;

/**
 * The DmMenuItem extends the JMenuItem class so that an XML menu item
 * can have the additional properties of selection class, selection
 * version, and software key.
 */
public class DmMenuItem extends JMenuItem
{
  public DmMenuItem(String text)
    {
      super(text);
    }

  public boolean hasSelectionClass()
    {
      return _selectionClassName != null;
    }

  public void setSelectionClass(String className)
    {
      _selectionClassName = className;
    }

  public String getSelectionClass()
    {
      return _selectionClassName;
    }

  public boolean hasSelectionVersion()
    {
      return _selectionVersion != null;
    }

  public void setSelectionVersion(String version)
    {
      _selectionVersion = version;
    }

  public String getSelectionVersion()
    {
      return _selectionVersion;
    }

  public boolean hasSoftwareKey()
    {
      return _softwareKey != null;
    }

  public void setSoftwareKey(Key key)
    {
      _softwareKey = key;
    }

  public Key getSoftwareKey()
    {
      return _softwareKey;
    }

  /**
   * These fields are null until set. Each has* method only reports whether a value was set, and
   * setting null clears it again.
   */
  String _selectionClassName;
  String _selectionVersion;
  Key _softwareKey;
}
