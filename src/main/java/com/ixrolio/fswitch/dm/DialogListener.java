package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * The singleton DialogListener which is used to coordinate dialogs appearing
 * on screen at the same time.
 */
public final class DialogListener extends WindowAdapter
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

	// static group of all dialogs open (had focus)
	static Hashtable _Dialogs = new Hashtable();
	static DialogListener _Instance;
	
	// list of dialogs waiting to appear
	Vector _dialogList = new Vector();
	
	// local logging reference
        static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dm.DialogListener");

	/**
	 * Private constructor - not called outside this class.
	 */
	private DialogListener()
	{
	}

	/**
	 * Return an instance of the DialogListener. Create the instance if it does not exist.
	 */
	public static DialogListener getInstance()
	{
		// The instance is created on the first call and shared after that.
		if (_Instance == null)
		{
			_Instance = new DialogListener();
		}
		
		return _Instance;
	}

	/**
	 * Removes the dialog when this dialog is closed.
	 */
	public void windowClosing(WindowEvent e)
	{
		// Entries are matched by dialog identity. The loop stops after the first removal and does
		// not continue the enumeration.
		Enumeration en = _Dialogs.keys();
		
		while (en.hasMoreElements())
		{
			Object key = en.nextElement();
			DialogHashObject hashObject = (DialogHashObject)_Dialogs.get(key);
			
			if (hashObject != null)
			{
				if (hashObject.getDialog() == e.getSource())
				{
					_Dialogs.remove(key);
					break;
				}
			}
		}
	}

	/**
	 * Build a hashtable key for a single dialog.
	 */
	protected String getHashKey(String method, int[] index, PhysicalElement pe)
	{
		// The key is the method, a space, the device name, a space, then each place index value
		// and each index value, each followed by "/". For example, "editPort", device "sw1", place
		// {1,2} and index {3} give "editPort sw1 1/2/3/". The method must not contain a space,
		// because the saving and reopening code take the first space-separated token as the
		// method.
		StringBuffer key = new StringBuffer(method);
		key.append(" ");

		int[] placeIndex = null;
		
		if (pe != null)
		{
			key.append(pe.getDeviceName());
			key.append(" ");
			
			placeIndex = pe.getPlaceIndex();
		}
		
		if (placeIndex != null)
		{
			for (int i = 0; i < placeIndex.length; i++)
			{
				key.append(placeIndex[i]);
				key.append("/");
			}
		}
		
		if (index != null)
		{
			for (int i = 0; i < index.length; i++)
			{
				key.append(index[i]);
				key.append("/");
			}
		}
	    
		return key.toString();
	}

	/**
	 * Build a hashtable key for multiple dialogs.
	 */
	protected String getHashKey(String method, Array indexes, PhysicalElement[] elements)
	{
		// Only the first element's device name goes into the key. After it come all place indexes
		// in element order, then all indexes in list order, so a different order gives a different
		// key.
		StringBuffer key = new StringBuffer(method);
		key.append(" ");
		if (elements != null && elements[0] != null)
		{
			key.append(elements[0].getDeviceName());
		}
		key.append(" ");

		Array placeIndexes = null;
		
		if (elements != null)
		{
			placeIndexes = new Array();
			
			for (int i = 0; i < elements.length; i++)
			{
				placeIndexes.addElement(elements[i] == null ? null : elements[i].getPlaceIndex());
			}
		}
		
		if (placeIndexes != null)
		{
			for (int i = 0; i < placeIndexes.size(); i++)
			{
				int[] placeIndex = (int[])placeIndexes.elementAt(i);

				if (placeIndex != null)
				{
					for (int j = 0; j < placeIndex.length; j++)
					{
						key.append(placeIndex[j]);
						key.append("/");
					}
				}
			}
		}
		
		if (indexes != null)
		{
			for (int i = 0; i < indexes.size(); i++)
			{
				// Each entry of indexes must be a non-null int[].
				int[] index = (int[])indexes.elementAt(i);

				for (int j = 0; j < index.length; j++)
				{
					key.append(index[j]);
					key.append("/");
				}
			}
		}
	    
		return key.toString();
	}

	/**
	 * Generate a title for a dialog.
	 */
	 protected String buildDialogTitle(DMDialog dialog, String method, PhysicalElement pe, boolean isMultiple, boolean isBounded)
	 {
	 	// The prefix tests run from most to least specific. "editPort" must come before "edit",
	 	// and "graphPort" and "graphSonet" before "graph", or the shorter prefix would take them.
	 	// Apart from graphSonet and the multiple editPort case, every branch reads pe.
	 	StringBuffer title = new StringBuffer();
	 	
	 	if (pe != null)
	 	{
		 	title.append(pe.getDeviceName());
		}
	 	
		StringBuffer subTitle = new StringBuffer();
	 	
	 	if (!isMultiple && pe != null)
	 	{
			if (DmId.isAlteon(pe.getDeviceName()))
			{
			 	subTitle.append(_resources.getString("DialogListener 1"));
			}
			 	
			subTitle.append(pe.toString());
		}
	 	
		String defaultTitle = dialog.getTitle();
		
		if (defaultTitle != null)
		{
			subTitle.append(_resources.getString("DialogListener 1"));
			subTitle.append(defaultTitle);
		}

		// if an Edit Port Config dialog, then append Port Config word and, when bounded, the first place index
		if (method.startsWith("editPort"))
		{
		 	if (isMultiple)
		 	{
			 	title.append(_resources.getString("DialogListener 2"));
			 	
				if (isBounded)
				{
				 	title.append(_resources.getString("DialogListener 3"));
				 	// A bounded multiple title uses the first place index of the first element, so
				 	// that element must have a non-empty place index.
				 	title.append(pe.getPlaceIndex()[0]);
				} else
				{
					title.append("");
				}
			}  else if (!DmId.isAlteon(pe.getDeviceName()))
			{
				title.append(_resources.getString("DialogListener 1"));
			}
			
			title.append(subTitle.toString());
		// if a Graph Port Stats dialog, then append Graph Port word and, when bounded, the first place index
		} else if (method.startsWith("graphPort"))
		{
			if (!DmId.isAlteon(pe.getDeviceName()))
			{
			 	title.append(_resources.getString("DialogListener 4"));
			} else if (isMultiple)
			{
			 	title.append(_resources.getString("DialogListener 1"));
			}
			
			title.append(isMultiple ? _resources.getString("DialogListener 5") : "");
			
		 	if (isMultiple && isBounded)
		 	{
			 	title.append(_resources.getString("DialogListener 3"));
			 	title.append(pe.getPlaceIndex()[0]);
			} else
			{
				title.append("");
			}

			title.append(subTitle.toString());
		// if a Graph Sonet Stats dialog, then append Graph Sonet word
		} else if (method.startsWith("graphSonet"))
		{
			title.append(_resources.getString("DialogListener 6"));
		// if an Edit Config dialog, append default title
		} else if (method.startsWith("edit"))
		{
			if (!DmId.isAlteon(pe.getDeviceName()))
			{
			 	title.append(_resources.getString("DialogListener 1"));
			}
			
			// substring(4) drops the "edit" prefix, so "editVlan" gives "Vlan".
			title.append(subTitle.length() > 0 ? subTitle.toString() : method.substring(4));
		// if a Graph Stats dialog, append default title
		} else if (method.startsWith("graph"))
		{
			if (!DmId.isAlteon(pe.getDeviceName()))
			{
			 	title.append(_resources.getString("DialogListener 4"));
			}
			
			// substring(5) drops the "graph" prefix, so "graphCpu" gives "Cpu".
			title.append(subTitle.length() > 0 ? subTitle.toString() : method.substring(5));
		// for miscellaneous dialogs, append default title
		} else
		{
			if (!DmId.isAlteon(pe.getDeviceName()))
			{
			 	title.append(_resources.getString("DialogListener 1"));
			}
			
			title.append(subTitle.length() > 0 ? subTitle.toString() : method);
		}
		
		return title.toString();
	 }

	/**
	 * Bring an already-opened dialog to the top (or open it) using no specific index.
	 */
	public DMDialog dialogAction(String method)
	{
		// With no index given, {0} is used, so the key ends in "0/".
		int[] index = {0};
		DMDialog dmDialog = null;

		// If the nav frame is alive but has no current DM, null is returned and nothing opens.
		if (NavFrame.isAlive())
		{
			DeviceManager dm = NavFrame.getInstance().getNavTree().getCurrentDM();
			
			if (dm == null)
			{
				return null;
			}
			
			PhysicalElement root = dm.getRootElement();

			if (root == null)
			{
				root = DM.getAnyRootElement();
			}
			
			dmDialog = dialogAction(method, index, root);
		}
		
		else
		{
			dmDialog = dialogAction(method, index, DM.getAnyRootElement());
		}
		
		return dmDialog;
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) using a known physical element
	 */
	public DMDialog dialogAction(String method, PhysicalElement e)
	{
		// The element's own index becomes the dialog index.
		DMDialog dmDialog = dialogAction(method, e.getIndex(), e);
		
		return dmDialog;
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) for the given index on the current root element
	 */
	public DMDialog dialogAction(String method, int[] index)
	{
		// a button (or popup item) of a dialog in a window of its own (no tree, or torn off): that dialog's device
		java.awt.AWTEvent event = java.awt.EventQueue.getCurrentEvent();
		java.awt.Window w = event != null && event.getSource() instanceof Component ? javax.swing.SwingUtilities.getWindowAncestor((Component) event.getSource()) : null;
		while (w != null && !(w instanceof DMDialog))
			w = w.getOwner();
		if (w != null)
			return dialogActionOnRoot(method, index, ((DMDialog) w).getDeviceManager().getRootElement());

		// try to get the root from the current navtree/dm
		if (NavFrame.isAlive())
		{
			DeviceManager dm = NavFrame.getInstance().getNavTree().getCurrentDM();
			
			if (dm == null)
			{
				return null;
			}
			
			PhysicalElement root = dm.getRootElement();
			
			// if no root element in current dm, then get any root element
			if (root == null)
			{
				root = DM.getAnyRootElement();
			}
			
			return dialogActionOnRoot(method, index, root);
		}
		
		// no tree: the device whose dialog was built last
		return dialogActionOnRoot(method, index, Discover.getRootElement());
	}

	/**
	 * Open the dialog on the given root element, or return null when there is no root element.
	 */
	private DMDialog dialogActionOnRoot(String method, int[] index, PhysicalElement root)
	{
		return root == null ? null : dialogAction(method, index, root);
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) for a specific index and physical element.
	 */
	public DMDialog dialogAction(String method, int[] index, PhysicalElement pe)
	{
		// no element (a table's button, e.g. VLAN > Bridge...): the current device's root
		if (pe == null)
			return dialogAction(method, index);
		// an open dialog brought to the front holds its device too (its caller titles it from Discover)
		Discover.hold(pe.getDeviceManager());
		String key = getHashKey(method, index, pe);
		
		DialogHashObject hashObject = (DialogHashObject)_Dialogs.get(key);
		
		DMDialog dmDialog = null;

		// if dialog is previously open, just bring to the front
		if (hashObject != null)
		{
			dmDialog = (DMDialog)hashObject.getDialog();

			// Dialogs that are not tear-offs are shown inside the nav panel. Tear-offs have their
			// own window, so they are raised and the panel is given null.
			if (!dmDialog.isTearOff())
			{
				NavFrame.getInstance().getNavPanel().putDialog(dmDialog);
			} else
			{
				dmDialog.toFront();
				dmDialog.evaluateUse();
				
				if (NavFrame.isAlive())
				{
					NavFrame.getInstance().getNavPanel().putDialog(null);
				}
			}
		// if dialog is not open, open it
		} else if ((dmDialog = invokeDialog(method, pe)) != null)
		{
			// An entry is added only when invocation returned a dialog, so a failed open leaves
			// nothing behind and the next request tries again.
			PhysicalElement[] elements = new PhysicalElement[1];
			elements[0] = pe;
			
			hashObject = new DialogHashObject(dmDialog, elements, pe.getDeviceManager());
			
			// The entry is registered before the 20 ms display timer fires, so a repeat request in
			// that gap reuses this dialog instead of opening a second one.
			_Dialogs.put(key, hashObject);

			// The key is stored on the dialog so that closing and saving can find its entry and
			// recover the method name.
			dmDialog.setHashKey(key);
			dmDialog.setPhysicalElements(elements);
			dmDialog.setIndex(index);
			dmDialog.setTitle(buildDialogTitle(dmDialog, method, pe, false, false));
			
			displayDialog(dmDialog);
		}

		return dmDialog;
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) for a specific index, owner table and session.
	 */
	public DMDialog dialogAction(String method, int[] index, EditTable owner, SnmpSession session)
	{
		return dialogAction(method, index, owner, session, false);
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) for a specific index, owner table and session.
	 */
	public DMDialog dialogAction(String method, int[] index, EditTable owner, SnmpSession session, boolean tearoff)
	{
		// The root is resolved from the session's DM first, then the owner table's DM, then the
		// current DM (without a tree, the device Discover holds), then any root.
		PhysicalElement rootElement;
		
		// try to get the root element from either the table's DM, or through the session
		if (session != null)
		{
			DeviceManager dm = DM.findDeviceManager(session);
			rootElement = dm.getRootElement();
			
		} else if (owner != null)
		{
			rootElement = owner.getDeviceManager().getRootElement();
		} else if (NavFrame.isAlive())
		{
			rootElement = NavFrame.getInstance().getNavTree().getCurrentDM().getRootElement();
		} else
		{
			rootElement = Discover.getRootElement();
		}
		
		// if no root element, then get any root element
		if (rootElement == null)
		{
			rootElement = DM.getAnyRootElement();
		}
		// an open dialog brought to the front holds its device too (its caller titles it from Discover)
		Discover.hold(rootElement.getDeviceManager());
		
		// The key uses the root element, not the owner, so the same method and index on one device
		// share a dialog across owner tables.
		String key = getHashKey(method, index, rootElement);
		
		DialogHashObject hashObject = (DialogHashObject)_Dialogs.get(key);
		
		DMDialog dmDialog = null;

		// if dialog is previously open, just bring to the front
		if (hashObject != null)
		{
			dmDialog = (DMDialog)hashObject.getDialog();
			
			// A tearoff request raises the existing dialog whatever its own tear-off flag.
			if (tearoff)
			{
				dmDialog.toFront();
				dmDialog.evaluateUse();
			} else
			{
				if (!dmDialog.isTearOff())
				{
					NavFrame.getInstance().getNavPanel().putDialog(dmDialog);
				} else
				{
					dmDialog.toFront();
					dmDialog.evaluateUse();
					
					if (NavFrame.isAlive())
					{
						NavFrame.getInstance().getNavPanel().putDialog(null);
					}
				}
			}
		// if dialog is not open, open it
		} else if ((dmDialog = invokeDialog(method, owner, session, rootElement)) != null)
		{
			PhysicalElement[] pes = new PhysicalElement[1];
			pes[0] = rootElement;
			
			hashObject = new DialogHashObject(dmDialog, pes, pes[0].getDeviceManager());
			
			_Dialogs.put(key, hashObject);

			dmDialog.setHashKey(key);
			dmDialog.setPhysicalElements(pes);
			dmDialog.setIndex(index);
			dmDialog.setOwnerPanel(owner);
			dmDialog.setTitle(buildDialogTitle(dmDialog, method, pes[0], false, false));
			
			displayDialog(dmDialog);
		}
		
		return dmDialog;
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) for multiple indices and a set of physical elements.
	 */
	public DMDialog dialogAction(String method, Array multiple, boolean isPort, boolean isEdit, PhysicalElement[] elements)
	{
		return dialogAction(method, multiple, isPort, isEdit, elements, false);
	}

	/**
	 * Bring an already-opened dialog to the top (or open it) for multiple indices and a set of physical elements.
	 */
	public DMDialog dialogAction(String method, Array multiple, boolean isPort, boolean isEdit, PhysicalElement[] elements, boolean isBounded)
	{
		String key = getHashKey(method, multiple, elements);
		
		DialogHashObject hashObject = (DialogHashObject)_Dialogs.get(key);
		
		DMDialog dmDialog = null;

		// if dialog is previously open, just bring to the front
		if (hashObject != null)
		{
			dmDialog = (DMDialog)hashObject.getDialog();
			
			if (!dmDialog.isTearOff())
			{
				NavFrame.getInstance().getNavPanel().putDialog(dmDialog);
			} else
			{
				dmDialog.toFront();
				dmDialog.evaluateUse();
				
				if (NavFrame.isAlive())
				{
					NavFrame.getInstance().getNavPanel().putDialog(null);
				}
			}
		// if dialog is not open, open it
		} else
		{
			// firstElement is read before invokeDialog, which may fill an empty first slot of the
			// same array. The hash object and title get the value from before that call.
			PhysicalElement firstElement = elements == null ? null : elements[0];
			
			if ((dmDialog = invokeDialog(method, elements)) == null)
			{
				return null;
			}
			
			hashObject = new DialogHashObject(dmDialog, elements, firstElement == null ? null : firstElement.getDeviceManager());
			
			_Dialogs.put(key, hashObject);
			
			dmDialog.setHashKey(key);
			dmDialog.setMultipleIndeces(multiple, isPort);
			dmDialog.setTitle(buildDialogTitle(dmDialog, method, firstElement, true, isBounded));
			
			displayDialog(dmDialog);
		}

		return dmDialog;
	}

	/**
	 * Actually invokes a specific dialog
	 */
	DMDialog invokeDialog(String method, PhysicalElement[] pes)
	{
		if (pes == null)
		{
			pes = new PhysicalElement[1];
		}
		
		if (pes[0] == null)
		{
			if (NavFrame.isAlive())
			{
				pes[0] = NavFrame.getInstance().getNavTree().getCurrentDM().getRootElement();
				
				if (pes[0] == null)
				{
					pes[0] = DM.getAnyRootElement();
				}
			} else
			{
				pes[0] = DM.getAnyRootElement();
			}
		}
		
		return invokeDialog(method, (EditTable)null, pes[0].getSession(), pes);
	}

	/**
	 * Actually invokes a specific dialog
	 */	
	DMDialog invokeDialog(String method, PhysicalElement pe)
	{
		PhysicalElement[] pes = new PhysicalElement[1];

		if (pe != null)
		{
			pes[0] = pe;
			return invokeDialog(method, (EditTable)null, pe.getSession(), pes);
		} else
		{			
			// pes was just created, so its first slot is still null here.
			if (pes[0] == null)
			{
				if (NavFrame.isAlive())
				{
					pes[0] = NavFrame.getInstance().getNavTree().getCurrentDM().getRootElement();
					
					if (pes[0] == null)
					{
						pes[0] = DM.getAnyRootElement();
					}
				} else
				{
					pes[0] = DM.getAnyRootElement();
				}
			}
			
			return invokeDialog(method, (EditTable)null, pes[0].getSession(), pes);
		}
	}

	/**
	 * Resolves the physical element to use (from the element, the owner table, the session
	 * or any known root) and then invokes the dialog.
	 */	
	DMDialog invokeDialog(String method, EditTable owner, SnmpSession session, PhysicalElement pe)
	{
		PhysicalElement[] pes = new PhysicalElement[1];
		
		if (pe == null)
		{
			if (owner == null)
			{
				if (session != null)
				{
					DeviceManager dm = DM.findDeviceManager(session);
					pes[0] = dm.getRootElement();
				}

				if (pes[0] == null)
				{
					if (NavFrame.isAlive())
					{
						pes[0] = NavFrame.getInstance().getNavTree().getCurrentDM().getRootElement();
						
						if (pes[0] == null)
						{
							pes[0] = DM.getAnyRootElement();
						}
					} else
					{
						pes[0] = DM.getAnyRootElement();
					}
				}
			} else
			{
				// With an owner table, the root comes from the owner's parent device manager.
				pes[0] = owner.getParent().getDeviceManager().getRootElement();
			}
		} else
		{
			pes[0] = pe;
		}
		
		// The session is passed on as given and may be null.
		return invokeDialog(method, owner, session, pes);
	}

	/**
	 * Invokes the named dialog method of the element's dialog class, passing the physical
	 * elements (and the owner table if given). Falls back to invokeDialog2 if no such method exists.
	 */	
	DMDialog invokeDialog(String method, EditTable owner, SnmpSession session, PhysicalElement[] pes)
	{
		// A null method opens nothing. The stack is logged only when tracing is on.
		if (method == null)
		{
			if (Discover.doTrace())
			{
				Exception ex = new Exception();
				_logger.log(Level.FINE, _resources.getString("DialogListener 7"), ex);
				
			}
			
			return null;
		}
		
		// The dialogs that name MIB variables without a device resolve them in this device's MIB,
		// and those that read Discover's device read this one.
		MibNode.setHash(pes[0].getPEInfo().getMibNodes(), pes[0].getPEInfo().getKeys());
		Discover.hold(pes[0].getDeviceManager());

		// getMethod needs the exact parameter types (JFrame, SnmpSession, PhysicalElement[]), with
		// EditTable added when there is an owner. The device manager is passed as the JFrame
		// argument.
		Class[] types = null;
		Object[] args = null;
		
		if (owner == null)
		{
			types = new Class[3];

			types[0] = JFrame.class;
			types[1] = SnmpSession.class;

			PhysicalElement[] temp = new PhysicalElement[pes.length];
			// The temporary array is made only to get the PhysicalElement[] class.
			types[2] = temp.getClass();
			
			args = new Object[3];

			args[0] = pes[0].getDeviceManager();
			args[1] = session;
			args[2] = pes;
	        } else
	        {
				types = new Class[4];

				types[0] = JFrame.class;
				types[1] = SnmpSession.class;

				PhysicalElement[] temp = new PhysicalElement[pes.length];
				types[2] = temp.getClass();
				
				types[3] = EditTable.class;
			
				args = new Object[4];

				args[0] = pes[0].getDeviceManager();
				args[1] = session;
				args[2] = pes;
				args[3] = owner;
			}
		
		try
		{
			Method m = pes[0].getPEInfo().getDialogClass().getMethod(method, types);

			// With a dialog class object, the method is called on that instance. Otherwise the
			// Class is passed as the receiver, which Method.invoke ignores for static methods.
			if (pes[0].getPEInfo().getDialogClassObject() != null)
			{
				return (DMDialog)(m.invoke(pes[0].getPEInfo().getDialogClassObject(), args));
			} else
			{
				return (DMDialog)(m.invoke(pes[0].getPEInfo().getDialogClass(), args));
			}

		} catch (InvocationTargetException ex)
		{
			Throwable realEx = ex.getTargetException();
			StringBuffer buf = new StringBuffer(method);
			buf.append(_resources.getString("DialogListener 8"));
			buf.append(realEx.toString());
			DmUtil.errorMessage(pes[0].getDeviceManager(), buf.toString());
			_logger.log(Level.FINE, buf.toString(), realEx);
		} catch (NoSuchMethodException ex)
		{
			// If there is no method taking the element array, the signature without it is tried.
			// invokeDialog2 then sets the elements on the dialog.
			return invokeDialog2(method, owner, session, pes);
		} catch (IllegalAccessException ex)
		{
			StringBuffer buf = new StringBuffer(_resources.getString("DialogListener 9"));
			buf.append(method);
			_logger.log(Level.FINE, buf.toString(), ex);
			DmUtil.errorMessage(pes[0].getDeviceManager(), buf.toString());
		}

		// This is reached after an invocation or access failure that has already been reported to
		// the user. No dialog is returned or registered.
		return null;
	}

	/**
	 * Invokes the named dialog method of the element's dialog class without the physical
	 * elements argument (but with the owner table if given), then sets the elements on the dialog.
	 */	
	DMDialog invokeDialog2(String method, EditTable owner, SnmpSession session, PhysicalElement[] pes)
	{
		if (method == null)
		{
			if (Discover.doTrace())
			{
				Exception ex = new Exception();
				_logger.log(Level.FINE, _resources.getString("DialogListener 10"), ex);
	        	}
	        	
			return null;
		}
		
		Class[] types = null;
		Object[] args = null;
		
		if (owner == null)
		{
			types = new Class[2];

			types[0] = JFrame.class;
			types[1] = SnmpSession.class;
			
			args = new Object[2];

			args[0] = pes[0].getDeviceManager();
			args[1] = session;
        } else
        {
			types = new Class[3];

			types[0] = JFrame.class;
			types[1] = SnmpSession.class;

			types[2] = EditTable.class;
			
			args = new Object[3];

			args[0] = pes[0].getDeviceManager();
			args[1] = session;
			args[2] = owner;
		}
		
		try
		{
			Method m = pes[0].getPEInfo().getDialogClass().getMethod(method, types);
		        DMDialog dialog = null;
			
			if (pes[0].getPEInfo().getDialogClassObject() != null)
			{
				dialog = (DMDialog)(m.invoke(pes[0].getPEInfo().getDialogClassObject(), args));
			} else
			{
				dialog = (DMDialog)(m.invoke(pes[0].getPEInfo().getDialogClass(), args));
			}
			
			// A dialog without a tab is what a dialog method returns after its note instead (e.g. not supported in
			// this mode): none is registered or shown, so the next choice shows the note again.
			if (dialog != null && dialog.getTabPanels().size() == 0)
			{
				return null;
			}
			
			if (dialog != null)
			{
				// The elements are set here because this signature does not receive them.
				dialog.setPhysicalElements(pes);
			}
			
			return dialog;
		} catch (InvocationTargetException ex)
		{
			Throwable realEx = ex.getTargetException();
			StringBuffer buf = new StringBuffer(method);
			buf.append(_resources.getString("DialogListener 8"));
			buf.append(realEx.toString());
			DmUtil.errorMessage(pes[0].getDeviceManager(), buf.toString());
			_logger.log(Level.FINE, buf.toString(), ex);
		} catch (NoSuchMethodException ex)
		{
			StringBuffer buf = new StringBuffer(_resources.getString("DialogListener 11"));
			buf.append(method);
			_logger.log(Level.FINE, buf.toString(), ex);
			DmUtil.errorMessage(pes[0].getDeviceManager(), buf.toString());
		} catch (IllegalAccessException ex)
		{
			StringBuffer buf = new StringBuffer(_resources.getString("DialogListener 9"));
			buf.append(method);
			_logger.log(Level.FINE, buf.toString(), ex);
			DmUtil.errorMessage(pes[0].getDeviceManager(), buf.toString());
		}
		
		return null;
	}

	/**
	 * Display the dialog or accumulate opening dialogs which are added to the screen via a timer
	 */
	void displayDialog(DMDialog dmDialog)
	{
		// add listener to this dialog - will remove it from the open dialogs on closing
		dmDialog.addWindowListener(this);

		// queue the dialog and show it from a timer so the objects in the dialog can initialize first
		// a new timer is used for every dialog
		_dialogList.add(dmDialog);
		
		// One 20 ms one-shot timer is started per queued dialog, and each firing takes the oldest
		// entry, so dialogs appear in the order they were queued. The queue and the started timers
		// must stay one-for-one, or remove(0) finds an empty list.
		Timer t = new Timer(20, 
			new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					DMDialog dmDialog = (DMDialog)_dialogList.remove(0);
					
					if (dmDialog != null)
					{
						// park off screen
						int screenWidth = KTable.getMaxWidth();
						int screenHeight = KTable.getMaxHeight();
						
						// The dialog is parked just past the maximum screen size while it is shown
						// and repacked. With 1280x1024 it goes to (1330, 1074).
						dmDialog.setLocation(screenWidth + 50, screenHeight + 50);
						
						// if not a tearoff, keep hidden behind the navframe
						if (!dmDialog.isTearOff())
						{
							dmDialog.setVisible(false);
						// if tearoff, make it visible
						} else
						{
							dmDialog.setVisible(true);
						}

						// repack the dialog but do not reposition it (false)
						dmDialog.repack(true, false);
						
						// position at 0, 200 relative to the navframe if it is alive, else the dm
						Component component;
						
						if (NavFrame.isAlive())
						{
							component = NavFrame.getInstance();
						} else
						{
							component = dmDialog.getDeviceManager();
						}
						
						// The preferred size after repacking is used to fit the dialog at (0, 200)
						// relative to the nav frame or device manager.
						Dimension dim = dmDialog.getPreferredSize();
						
						dmDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 200), component, dim));
						
						if (!dmDialog.isTearOff())
						{
							dmDialog.setVisible(false);
						
							NavFrame.getInstance().getNavPanel().putDialog(dmDialog);
						} else
						{
							dmDialog.setVisible(true);
						}
						
						// The second repack may reposition the dialog, now that it is in its final
						// place.
						dmDialog.repack(true, true);
					}
				}
			});
		
		t.setRepeats(false);
		t.start();
	}

	/**
	 * Open a dialog given the hashKey, MIB Objects and PhysicalElements (and the owner table and session of a
	 * dialog a table's button opened), and return it
	 */	
	public DMDialog reopenDialog(String hashKey, boolean isMultipleIndeces, boolean isMultiplePortOid, Array indeces, PhysicalElement[] pes, EditTable owner, SnmpSession session)
	{
		// getHashKey puts the method first, so the first token is the method.
		StringTokenizer tokens = new StringTokenizer(hashKey, " ");
		String method = tokens.nextToken();
		DMDialog dialog = null;

	        // With no indexes given, each element's own index is used, in element order.
	        if (indeces == null)
	        {
			indeces = new Array();
			
			for (int index = 0; index < pes.length; index++)
			{
				indeces.addElement(pes[index].getIndex());
			}
		}
		
		// a dialog a table's button opened with its owner table (e.g. VLAN > IP...): with that table and session
		if (owner != null)
		{
			dialog = dialogAction(method, (int[])indeces.elementAt(0), owner, session);
		// if saved dialog is for only one element, then use old non-multiple method of invoking
		} else if (pes.length == 1)
		{
			if (isMultipleIndeces)
			{
				dialog = dialogAction(method, (int[])indeces.elementAt(0), pes[0]);
		        } else
		        {	
				dialog = dialogAction(method, (int[])indeces.elementAt(0), pes[0]);
			}
		// if more than one element, use the multiple method of invoking
		} else
		{
			dialog = dialogAction(method, indeces, isMultiplePortOid, true, pes, false);
		}
		
		if (dialog != null)
		{
			displayDialog(dialog);
		}
		return dialog;
	}


	/**
	 * This tries to reload the Saved dialogs from the preference file for a single DM
	 */	
	void reopenDeviceDialogs(DeviceManager dm)
	{
		Preferences prefs = dm.getPreferences();
		// node() creates the node if needed. nodeExists("") only reports whether this node has
		// since been removed. Failures are ignored and the node is kept.
		Preferences savePrefs = prefs.node("Saved Windows");

		try
		{
			if (!savePrefs.nodeExists(""))
			{
				savePrefs = null;
			}
		} catch (BackingStoreException bse)
		{
		} catch (IllegalArgumentException iae)
		{
		} catch (IllegalStateException ise)
		{
		}

		if (savePrefs == null)
		{
			return;
		}
		
		// The wait cursor is reset on each return path below.
		NavFrame.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		try
		{
			// Each child node name is a saved method name, and each holds one saved dialog.
			String[] methods = savePrefs.childrenNames();
			
			if (methods.length == 0)
	        	{
	        		NavFrame.getInstance().setCursor(Cursor.getDefaultCursor());
				
				return;
			}
			
			// if the DM has no root element, try to discover the target again
			if (dm.getRootElement() == null)
			{
				// A failed rediscovery is logged and stops the status timer. Restoring then goes
				// on with whatever elements exist.
				try
				{
					// open fills the manager Discover holds: this one
					Discover.hold(dm);
					Discover.getInstance().open(dm.getDeviceName(), dm.getSession().getReadCommunity(), dm.getSession().getWriteCommunity());
				
					// When only one device manager is allowed, all others are removed.
					if (!DM.allowMultiple())
					{
						// remove all devicemanagers except for the one that was just opened
						DM.removeAllDeviceManagersBut(dm.getDeviceName());
					}
					
					if (NavFrame.isAlive())
					{
						NavTree tree = NavFrame.getInstance().getNavTree();
						tree.addDeviceManager(dm, false);
					}
				} catch (SnmpException ex)
				{
					_logger.log(Level.WARNING, _resources.getString("DialogListener 12"), ex);
					DmUtil.errorMessage(dm, ex.getMessage());
					
					if (dm != null)
					{
						dm.getView()._statusTimer.stop();
					}
				} catch (Exception ex)
				{
					_logger.log(Level.WARNING, _resources.getString("DialogListener 12"), ex);
					dm.getView()._statusTimer.stop();
					
					if (NavFrame.isAlive())
					{
						NavFrame.getInstance(null).repaint();
					} else
					{
						DM.getAnyDeviceManager().repaint();
					}
				}
			}
			
			// get the physical elements - should already be discovered (or at least should be if root element is not null)
			Array elements = dm.getView().getElements();
			
			// Each saved dialog is restored in its own try, so one bad entry does not stop the
			// rest.
			for (int index = 0; index < methods.length; index++)
			{
				try
				{
					Preferences methodPrefs = savePrefs.node(methods[index]);
					
					// Missing values default to location (0, 0) and size 100x100.
					boolean isMultipleIndeces = methodPrefs.getBoolean("isMultipleIndeces", false);
					
					// get the location and size
					Point location = new Point();
					location.x = methodPrefs.getInt("LocationX", 0);
					location.y = methodPrefs.getInt("LocationY", 0);
					
					Dimension size = new Dimension();
					size.width = methodPrefs.getInt("Width", 100);
					size.height = methodPrefs.getInt("Height", 100);

					// default Multiple Port Oid to true
					boolean isMultiplePortOid = true;
					
					if (isMultipleIndeces)
					{
						isMultiplePortOid = methodPrefs.getBoolean("isMultiplePort", true);
					}
					
					// read the number of PhysicalElements
					int length = methodPrefs.getInt("Length", 1);
					
					Preferences multiPrefs = methodPrefs.node("Multi");
					int multiLength = multiPrefs.getInt("Length", 1);

					Array objectIndeces = null;
					// Indexes are added only for matched elements, so their positions can differ
					// from pes when an element is not found.
					Array indeces = new Array(length);

					if (isMultipleIndeces)
					{
						objectIndeces = new Array(multiLength);
						
						for (int index3 = 0; index3 < multiLength; index3++)
						{
							Preferences indexPrefs = multiPrefs.node(Integer.toString(index3));
							
							int indexLength = indexPrefs.getInt("Length", 1);

							int[] objectIndex = new int[indexLength];
							
							for (int index2 = 0; index2 < objectIndex.length; index2++)
							{
								objectIndex[index2] = indexPrefs.getInt(Integer.toString(index2), 0);
							}

							objectIndeces.addElement(objectIndex);
						}
					}
			
					PhysicalElement[] pes = new PhysicalElement[length];
					
					// for each PhysicalElement - number was read in above
					for (int index2 = 0; index2 < length; index2++)
					{
						// read the preferences for this PhysicalElement (uniquely numbered)
						Preferences pePrefs = methodPrefs.node(Integer.toString(index2));
						
						// get the place index array
						int indexLength = pePrefs.getInt("Length", 1);

						int[] placeIndex = new int[indexLength];
						
						for (int index3 = 0; index3 < indexLength; index3++)
						{
							placeIndex[index3] = pePrefs.getInt(Integer.toString(index3), 0);
						}
						
						// search the discovered elements until the placeIndex matches
						for (int index3 = 0; index3 < elements.size(); index3++)
						{
							PhysicalElement pe = (PhysicalElement)elements.elementAt(index3);
							
							int[] peIndex = pe.getPlaceIndex();
														
							// A missing place index counts as {0}, the same way closeDeviceDialogs
							// saves one, so such elements can still be matched on reopen.
							if (peIndex == null)
							{
								peIndex = new int[1];
								peIndex[0] = 0;
							}
								
							// A match needs the same place index length and values. With multiple
							// port OIDs, the element's index must also equal the saved object
							// index.
							if (peIndex.length == indexLength)
							{
								boolean found = true;
								
								for (int index4 = 0; index4 < indexLength; index4++)
								{
									if (peIndex[index4] != placeIndex[index4])
									{
										found = false;
										break;
									}
								}
								
								if (objectIndeces != null)
								{
									if (isMultiplePortOid) 
									{
										peIndex = pe.getIndex();
										
										if (peIndex == null)
										{
											peIndex = new int[1];
											peIndex[0] = 0;
										}
											
										// The nth saved element is paired with the nth saved
										// object index. This needs the "Multi" length to be at
										// least the element count.
										int[] objectIndex = (int[])objectIndeces.elementAt(index2);
										
										if (peIndex.length == objectIndex.length)
										{
											for (int index4 = 0; index4 < peIndex.length; index4++)
											{
												if (peIndex[index4] != objectIndex[index4])
												{
													found = false;
													break;
												}
											}
										} else
										{
											found = false;
										}
									}
								}
								
								// The first matching element is used. With no match, that slot of
								// pes stays null.
								if (found)
								{
									pes[index2] = pe;
									indeces.addElement(pe.getIndex());
									break;
								}
							}
						}
					}
					
					DMDialog dialog = null;
					
					// A single element uses the single-index form. When multiple indexes were
					// saved, the saved object index is used rather than the element's own index.
					if (length == 1)
					{
						if (isMultipleIndeces)
						{
							dialog = dialogAction(methods[index], (int[])objectIndeces.elementAt(0), pes[0]);
					        } else
					        {	
							dialog = dialogAction(methods[index], (int[])indeces.elementAt(0), pes[0]);
						}
					// if there is more than one element, then treat as multiple indeces
					} else
					{
						dialog = dialogAction(methods[index], objectIndeces, isMultiplePortOid, true, pes, false);
					}
					
					// add each dialog
					if (NavFrame.getInstance().getNavPanel()._currentDialog == dialog)
					{
						NavFrame.getInstance().getNavPanel().tearOffDialog();
					} else
					{
						dialog.setTearOff(true);
						displayDialog(dialog);
					}
					
					// The dialog is hidden, then shown by a second 20 ms timer. That timer starts
					// after the one in displayDialog and has the same delay, so it fires
					// afterwards and the saved bounds replace the default (0, 200) placement.
					dialog.hide();
					final DMDialog timerDialog = dialog;

					Timer t = new Timer(20, 
						new ActionListener()
						{
							public void actionPerformed(ActionEvent ae)
							{
								if (timerDialog != null)
								{
									timerDialog.setBounds(location.x, location.y, size.width, size.height);
									timerDialog.show();
								}
							}
						});
					
					t.setRepeats(false);
					t.start();
				} catch (Exception e)
				{
					_logger.log(Level.WARNING, _resources.getString("DialogListener 12"), e);
				}
			}
		} catch (BackingStoreException bse)
		{
			_logger.log(Level.FINE, _resources.getString("DialogListener 12"), bse);
		}
		
		NavFrame.getInstance().setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Closes the open dialogs of a single DM. If save is true, the tear-off dialogs are first
	 * written into the preference file so they can be reopened later.
	 */	
	void closeDeviceDialogs(DeviceManager dm, boolean save)
	{
		Preferences prefs = dm.getPreferences();
		
		Preferences savePrefs = null;

		// if there was no DM, then don't do anything related to the preferences
		if (dm.getDeviceName().equals(" "))
		{
			save = false;
		}
		
		if (save)
		{
			savePrefs = prefs.node("Saved Windows");

			// if "Saved Windows" already exist in pref file, delete it
			try
			{
				// The old node is removed and then recreated, so the saved set is fully replaced
				// rather than merged.
				if (savePrefs.nodeExists(""))
				{
					savePrefs.removeNode();
				}
			} catch (BackingStoreException bse)
			{
			}
			
			// create the "Saved Windows" node
			savePrefs = prefs.node("Saved Windows");
		}
		
		// search for any dialogs opened for this dm
		// and close them, saving the tearoffs first if requested
		Enumeration en = _Dialogs.elements();
		
		while (en.hasMoreElements())
		{
			DialogHashObject dho = (DialogHashObject)en.nextElement();
			
			if (dho.getDeviceManager() == dm)
			{
				// get dialog
				DMDialog dialog = (DMDialog)dho.getDialog();
				
				// if we are supposed to save dialogs, write the dialog to the preferences
				if (savePrefs != null)
				{
					// only save dialog's if it is a "tearOff"
					if (dialog.isTearOff() && dialog.getOwnerPanel() == null && dialog.getOwnerParent() == null)
					{
						// The method name is the first space-separated token of the key. Saved
						// nodes are keyed by method alone, so two tear-offs with the same method
						// on this DM share a node and the later one overwrites it.
						String hashKey = dialog.getHashKey();
						StringTokenizer tokens = new StringTokenizer(hashKey, " ");
						// the first token is the method name
						String method = tokens.nextToken();

						// create the node for the method
						Preferences methodPrefs = savePrefs.node(method);
						
						// save whether it isMultipleIndeces
						methodPrefs.putBoolean("isMultipleIndeces", dialog.isMultipleIndeces());
						
						// get the dialog location and size
						Point location = dialog.getLocation();
						Dimension size = dialog.getSize();
						
						methodPrefs.putInt("LocationX", location.x);
						methodPrefs.putInt("LocationY", location.y);
						methodPrefs.putInt("Width", size.width);
						methodPrefs.putInt("Height", size.height);
						
						// if this uses the muliple index objects
						if (dialog.isMultipleIndeces())
						{
							// save the multiple flag
							methodPrefs.putBoolean("isMultiplePort", dialog._isMultiplePort);
							
							// get the array of multiple indeces
							Array indeces = dialog.getMultipleIndeces();

							// create a new node for Multi
							Preferences multiPrefs = methodPrefs.node("Multi");
							// The keys written here ("Length", "0", "1", …, "Multi",
							// "isMultiplePort") must match those read in reopenDeviceDialogs.
							multiPrefs.putInt("Length", indeces.size());

							for (int index = 0; index < indeces.size(); index++)
							{
								Preferences indexPrefs = multiPrefs.node(Integer.toString(index));
								
								// for each object in this array, save the array
								int[] objectIndex = (int[])indeces.elementAt(index);

								indexPrefs.putInt("Length", objectIndex.length);
								
								// for each cardinal in the array, save it
								for (int index2 = 0; index2 < objectIndex.length; index2++)
								{
									indexPrefs.putInt(Integer.toString(index2), objectIndex[index2]);
								}
							}
						}

						// get the array of physical elements
						PhysicalElement[] pes = dialog.getPhysicalElements();

						// save the number of elements
						methodPrefs.putInt("Length", pes.length);

						// for each physical element in this array
						for (int index = 0; index < pes.length; index++)
						{
							// create node for this component
							Preferences pePrefs = methodPrefs.node(Integer.toString(index));
							
							// a missing place index is saved as a single 0
							int[] placeIndex = pes[index].getPlaceIndex();
							
							// A null place index is written as the single value 0.
							// reopenDeviceDialogs maps a null place index to {0} when matching.
							if (placeIndex == null)
							{
								placeIndex = new int[1];
								placeIndex[0] = 0;
							}
							
							// save number of indexes in array
							pePrefs.putInt("Length", placeIndex.length);

							// for each index in the array of place indeces
							for (int index2 = 0; index2 < placeIndex.length; index2++)
							{
								pePrefs.putInt(Integer.toString(index2), placeIndex[index2]);
							}
						}
					}
				}
				
				// remove from list of open dialogs
				_Dialogs.remove(dialog.getHashKey());
			

				// dispose of dialog
				dialog.dispose();
			}
		}
		
		// make sure any open port choosers and port sets are closed
		if (DMPortChooser._PortChooser != null)
		{
			// The port chooser and port set editor are closed whichever DM they belong to.
			DMPortChooser._PortChooser.dispose();
			DMPortChooser._PortChooser = null;
		}

		if (DMPortSet._PortSetEditor != null)
		{
			DMPortSet._PortSetEditor.dispose();
			DMPortSet._PortSetEditor = null;
		}
	}

	/**
	 * This returns true if any dialog, port chooser or port set editor is open.
	 */	
	boolean anyDeviceDialogsOpen()
	{
		// if any in the hashtable, return true
		Enumeration en = _Dialogs.elements();
	
		// Any registered dialog counts, whatever its device manager.
		if (en.hasMoreElements())
		{
			return true;
		}
		
		// if a port chooser open, then return true
		if (DMPortChooser._PortChooser != null)
		{
			return true;
		}

		// if a port set editor open, then return true
		if (DMPortSet._PortSetEditor != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * This returns the shared table itself, so changes made through it change the registry.
	 */
	public static Hashtable getHashtable() {
		return _Dialogs;
	}

	public static void closeConfigureAndMonitorWindowsOnApply(DeviceManager dm) {
		Enumeration en = _Dialogs.elements();
		while (en.hasMoreElements()) {
			DialogHashObject dho =
				(DialogHashObject)en.nextElement();
			if (dho.getDeviceManager() == dm) {
				// get dialog
				DMDialog dialog = (DMDialog)dho.getDialog();
				String hashKey = dialog.getHashKey();
	        if (dialog.isTearOff()) {
					_Dialogs.remove(hashKey);
					// dispose of dialog
					dialog.dispose();
				} else {
					// The panel's current dialog is closed through its panel and disposed, and its
					// entry is not removed here.
					if (NavFrame.getInstance().getNavPanel()._currentDialog == dialog) {
						// clear the radio button selection
						dialog.getCurrentPanel().closeAction();
						// dispose of dialog
						dialog.dispose();
					} else {	
						_Dialogs.remove(hashKey);
						// dispose of dialog
						dialog.dispose();
					}
				}
			}
		}
	}
	
	public static void closeMonitorWindowsOnApply(DeviceManager dm) {
		Enumeration en = _Dialogs.elements();
		while (en.hasMoreElements()) {
			DialogHashObject dho =
				(DialogHashObject)en.nextElement();
			if (dho.getDeviceManager() == dm) {
				// get dialog
				DMDialog dialog = (DMDialog)dho.getDialog();
				String hashKey = dialog.getHashKey();
				// "graph" is matched only in the method, the first space-separated token of the
				// key.
				if (hashKey.substring(0, hashKey.indexOf(' ')).indexOf("graph")!=-1){
	          if (dialog.isTearOff()) {
   					_Dialogs.remove(hashKey);
					// dispose of dialog
					dialog.dispose();
				  } else {
					  if (NavFrame.getInstance().getNavPanel()._currentDialog == dialog) {
						  // clear the radio button selection
						  dialog.getCurrentPanel().closeAction();
						  // dispose of dialog
						  dialog.dispose();
					  } else {	
						  _Dialogs.remove(hashKey);
						  // dispose of dialog
						  dialog.dispose();
					  }
				  }
			  }
			}
		}
	}

} // End Class DialogListener
