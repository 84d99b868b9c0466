/*
 * A modal dialog for two ordered preference lists: the order of six display entries and the order
 * of four display preference entries. The constructor builds each list from the DeviceManager's
 * current order arrays. OK writes each new order back as comma-separated IDs and reloads it. Apply
 * Now and Sort Now call the manager's actions directly, Help opens a help page, and any other
 * button closes the dialog.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.ListObject;
import com.ixrolio.fswitch.lib.ui.OrderList;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DisplayOrderPrefDialog
  extends JDialog
  implements ActionListener
{
	static ResourceBundle _resources =
	  ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

	/**
	 * IDs run from 1 to 6 and equal array position plus one; the constructor relies on this to map
	 * stored IDs back to entries.
	 */
	static final ListObject[] _listObjects = {
	  new ListObject(1, _resources.getString("DisplayOrderPrefDialog 1")),
	  new ListObject(2, _resources.getString("DisplayOrderPrefDialog 2")),
	  new ListObject(3, _resources.getString("DisplayOrderPrefDialog 3")),
	  new ListObject(4, _resources.getString("DisplayOrderPrefDialog 4")),
	  new ListObject(5, _resources.getString("DisplayOrderPrefDialog 5")),
	  new ListObject(6, _resources.getString("DisplayOrderPrefDialog 16"))
	};

	/**
	 * Same rule as above, with IDs 1 to 4.
	 */
	static final ListObject[] _displayListObjects = {
	  new ListObject(1, _resources.getString("DisplayPrefDialog 1")),
	  new ListObject(2, _resources.getString("DisplayPrefDialog 2")),
	  new ListObject(3, _resources.getString("DisplayPrefDialog 3")),
	  new ListObject(4, _resources.getString("DisplayPrefDialog 6"))
	};

  DeviceManager _dm;
  OrderList _orderList;
  OrderList _displayOrderList;

  /**
   * Each row gives an icon and two texts, passed to DialogUtil.buildIconButtons.
   */
  static final Object[][] _buttonLabels =
          new Object[][]
          {
          {
          Util.loadIcon(_resources.getString("DisplayOrderPrefDialog 10")),
          _resources.getString("DisplayOrderPrefDialog 11"),
          _resources.getString("DisplayOrderPrefDialog 12")
  }
  ,
          {
          Util.loadIcon(_resources.getString("DisplayOrderPrefDialog 13")),
          _resources.getString("DisplayOrderPrefDialog 14"),
          _resources.getString("DisplayOrderPrefDialog 15")
  }
  ,

          // Save
          {
          Util.loadIcon("bitmaps/Save24.gif"),
          _resources.getString("PrefDialog 4"),
          _resources.getString("PrefDialog 5")
  }
  , // Close
          {
          Util.loadIcon("bitmaps/Close24.gif"),
          _resources.getString("OpenDialog 10"),
          _resources.getString("OpenDialog 11")
  }
  , // Help
          {
          Util.loadIcon("bitmaps/Help24.gif"),
          _resources.getString("PrefDialog 8"),
          _resources.getString("PrefDialog 9")
  }

          };

  public DisplayOrderPrefDialog(JFrame frame, DeviceManager parent)
  {
    super(frame, _resources.getString("DisplayOrderPrefDialog 6"));

    _dm = parent;

    // Both arrays hold 1-based IDs in display order; each must be at least as long as its list,
    // with every ID in range.
    int[] displayOrder = _dm.getDisplayOrder(false);
    int[] displayPref = parent.getDisplayPrefs(false);

    JButton[] b = DialogUtil.buildIconButtons(_buttonLabels, this);

    ListObject[] listObjects = new ListObject[_listObjects.length];
    int index = 0;

    for (; index < _listObjects.length; index++)
    {
      // Example: order {3,1,2,4,5,6} puts entry 3 first, taken from _listObjects[2].
      listObjects[index] = _listObjects[displayOrder[index] - 1];
    }

    _orderList = new OrderList(listObjects);

    listObjects = new ListObject[_displayListObjects.length];

    for (index = 0; index < _displayListObjects.length; index++)
    {
      listObjects[index] = _displayListObjects[displayPref[index] - 1];
    }


    _displayOrderList = new OrderList(listObjects);

    _orderList.setBorder(BorderFactory.createTitledBorder(_resources.getString(
            "DisplayOrderPrefDialog 8")));
    _displayOrderList.setBorder(BorderFactory.createTitledBorder(_resources.
            getString("DisplayOrderPrefDialog 9")));

    JPanel fields = new JPanel(new BorderLayout());
    fields.add("West", _orderList);
    fields.add("East", _displayOrderList);

    DialogUtil.buildDialog(this, parent, fields, b);
    new DialogKeyListener(this);

    Dimension dim = _orderList.getSize();

    // Each list is widened, when needed, to its border title's width plus two of the widest
    // characters, so the title fits.
    FontMetrics fm = _orderList.getFontMetrics(_orderList.getFont());
    int width = fm.stringWidth(_resources.getString(
            "DisplayOrderPrefDialog 8")) + (fm.getMaxAdvance() * 2);

    if (dim.width < width)
    {
      dim.width = width;
      _orderList.setPreferredSize(dim);
    }

    dim = _displayOrderList.getSize();

    fm = _orderList.getFontMetrics(_displayOrderList.getFont());
    width = fm.stringWidth(_resources.getString(
            "DisplayOrderPrefDialog 9")) + (fm.getMaxAdvance() * 2);

    if (dim.width < width)
    {
      dim.width = width;
      _displayOrderList.setPreferredSize(dim);
    }

    // The dialog is packed while resizable and then locked at that size.
    setResizable(true);
    pack();
    setResizable(false);
    setModal(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    // The first character of the action command picks the action; any unmatched character closes
    // the dialog.
    char ch = ((JButton) e.getSource()).getActionCommand().charAt(0);

    switch (ch)
    {
      case 'H':
        try
        {
          StringBuffer buf = new StringBuffer(_dm.getHelpDirectory());
          String help = _resources.getString("DisplayOrderPrefDialog 7");
          // A mapped help entry replaces both the topic name and the file type in the help path.
          String helpMap = _dm.getHelpMapProperty(help);

          if (helpMap == null)
          {
            buf.append(help);
            buf.append(_dm.getHelpFileType());
            AppletWrap.showHelp(buf.toString());
          }
          else
          {
            buf.append(helpMap);
            AppletWrap.showHelp(buf.toString());
          }
        }
        catch (Exception ex)
        {
          DmUtil.errorMessage(this, ex);
        }
        break;

      case 'O': // OK
        // IDs are written in on-screen order, such as 3,1,2,4,5,6, then reread with
        // getDisplayOrder(true), and the nav tree order is checked again.
        Object[] list = _orderList.getListObjects();
        StringBuffer str = new StringBuffer();

        for (int index = 0; index < list.length; index++)
        {
          if (index != 0)
            str.append(",");

          str.append(((ListObject) list[index]).getID());
        }

        DM.getInstance().getDeviceManager().setDisplayOrderPref(str.toString());
        DM.getInstance().getDeviceManager().getDisplayOrder(true);
        NavFrame.getInstance().getNavTree().checkTreeOrderInit(true);

        list = _displayOrderList.getListObjects();
        str = new StringBuffer();

        for (int index = 0; index < list.length; index++)
        {
          if (index != 0)
            str.append(",");

          str.append(((ListObject) list[index]).getID());
        }

        // Display preferences are saved and reloaded the same way on this dialog's own manager; OK
        // does not close the dialog.
        _dm.setDisplayPref(str.toString());
        _dm.getDisplayPrefs(true);
        break;

      case 'A': // Apply Now
        _dm.applyAlldefaultDisplayAction();
        break;

      case 'S': // Sort Now
        _dm.sortNowAction();
        break;

      default: // Close
        dispose();
    }
  }
}
