/*
 * A value holder that pairs an open dialog with the elements it was opened for and its
 * DeviceManager. The element array is copied into a new Vector, or left null when none is given.
 */
package com.ixrolio.fswitch.dm;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JDialog;

public class DialogHashObject
{
  Vector _elements = null;
  JDialog _dialog = null;
  DeviceManager _dm = null;

  public DialogHashObject(JDialog dialog, PhysicalElement[] elements, DeviceManager dm)
  {
    _dialog = dialog;
    if (elements != null)
      _elements = new Vector(Arrays.asList(elements));

    _dm = dm;
  }

  public JDialog getDialog()
  {
    return _dialog;
  }

  public Vector getElements()
  {
    return _elements;
  }

  public DeviceManager getDeviceManager()
  {
    return _dm;
  }
}
