/*
 * Tree node carrying a direction, UP or DOWN, that invertDirection toggles; any value other than
 * UP becomes UP.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary;

import javax.swing.tree.DefaultMutableTreeNode;

public class SlbRootNode extends DefaultMutableTreeNode
{
  public final static int UP   = 1;
  public final static int DOWN = 2;

  private int _direction;

  public SlbRootNode (int direction)
  {
    super();
    _direction = direction;
  }

  /**
   * Reported as non-leaf even without children.
   */
  public boolean isLeaf()
  {
    return false;
  }

  public int getDirection()
  {
    return _direction;
  }

  public void invertDirection()
  {
    if (_direction == UP)
    {
      _direction = DOWN;
    }
    else
    {
      _direction = UP;
    }
  }
}
