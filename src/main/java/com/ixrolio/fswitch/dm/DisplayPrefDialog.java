package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.ListObject;
import com.ixrolio.fswitch.lib.ui.OrderList;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.tree.DefaultTreeModel;

/**
 * Lets the user order how a device is named in the navigation tree (device
 * name, system name, IP address, MAC address). The first one that has a
 * value is shown. The order is saved in the device's "Tree Display"
 * preference.
 */
public class DisplayPrefDialog
  extends JDialog
  implements ActionListener
{
	static ResourceBundle _resources =
	  ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

	/**
	 * IDs run 1 to 4 (DeviceManager.DEVICENAME_DISPLAY to MACADDRESS_DISPLAY)
	 * and match array position plus one.
	 */
	static final ListObject[] _listObjects = {
	  new ListObject(DeviceManager.DEVICENAME_DISPLAY, _resources.getString("DisplayPrefDialog 1")),
	  new ListObject(DeviceManager.SYSNAME_DISPLAY, _resources.getString("DisplayPrefDialog 2")),
	  new ListObject(DeviceManager.IPADDRESS_DISPLAY, _resources.getString("DisplayPrefDialog 3")),
	  new ListObject(DeviceManager.MACADDRESS_DISPLAY, _resources.getString("DisplayPrefDialog 6"))
	};

  static final Object[][] _buttonLabels =
          new Object[][]
          {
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

  DeviceManager _dm;
  OrderList _displayList;

  public DisplayPrefDialog(JFrame frame, DeviceManager parent)
  {
    super(frame, _resources.getString("DisplayPrefDialog 4"));

    _dm = parent;

    int[] displayPref = _dm.getDisplayPrefs(false);

    JButton[] b = DialogUtil.buildIconButtons(_buttonLabels, this);

    ListObject[] listObjects = new ListObject[_listObjects.length];

    for (int index = 0; index < _listObjects.length; index++)
    {
      // displayPref holds 1-based IDs in display order; a slot left 0 by a bad
      // token shows the device name, as DeviceManager.toString does.
      int id = displayPref[index];
      if (id < 1 || id > _listObjects.length)
        id = 1;
      listObjects[index] = _listObjects[id - 1];
    }

    _displayList = new OrderList(listObjects);
    _displayList.setBorder(BorderFactory.createTitledBorder(_dm.getDeviceName()));

    DialogUtil.buildDialog(this, frame, _displayList, b);
    new DialogKeyListener(this);

    setResizable(true);
    pack();
    setResizable(false);
    setModal(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    char ch = ((JButton) e.getSource()).getActionCommand().charAt(0);

    switch (ch)
    {
      case 'H':
        try
        {
          StringBuffer buf = new StringBuffer(_dm.getHelpDirectory());
          String help = _resources.getString("DisplayPrefDialog 5");
          String helpMap = _dm.getHelpMapProperty(help);

          if (helpMap == null)
          {
            buf.append(help);
            buf.append(_dm.getHelpFileType());
          }
          else
          {
            buf.append(helpMap);
          }
          AppletWrap.showHelp(buf.toString());
        }
        catch (Exception ex)
        {
          DmUtil.errorMessage(this, ex);
        }
        break;

      case 'O': // OK (save)
        Object[] list = _displayList.getListObjects();
        // Saved as comma-joined IDs in the chosen order, such as "2,1,3,4".
        StringBuffer str = new StringBuffer();

        for (int index = 0; index < list.length; index++)
        {
          if (index != 0)
            str.append(",");

          str.append(((ListObject) list[index]).getID());
        }

        _dm.setDisplayPref(str.toString());
        _dm.getDisplayPrefs(true);

        // Redraw the device's tree node with its new name.
        if (NavFrame.isAlive() && _dm.getTreeNode() != null)
        {
          ((DefaultTreeModel) NavFrame.getInstance().getNavTree().getJTree().
            getModel()).nodeChanged(_dm.getTreeNode());
        }
        dispose();
        break;

      default: // Close
        dispose();
    }
  }
}
