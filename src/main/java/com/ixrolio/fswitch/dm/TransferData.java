package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A Transferable with one entry per flavor, keyed by the flavor's human-presentable name. Data
 * added under the same name accumulates in one Vector.
 */
public class TransferData implements Transferable, Serializable
{
	/* Constructor.
	 */
	public TransferData()
	{
		_hashTable = new Hashtable();
	}

	/**
	 * Returns an array of flavors in which this
	 * <code>Transferable</code> can provide the data.
	 *
	 * @return an array of data flavors in which this data can
	 *		be transferred.
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		// The order of flavors follows Hashtable iteration, not the order they were added.
		Collection collection = _hashTable.values();
		DataFlavor[] dataFlavors = new DataFlavor[collection.size()];
		Iterator iterator = collection.iterator();
		for(int i = 0; iterator.hasNext() && i < collection.size(); i++)
		{
			TransferDataObject transferDataObject = (TransferDataObject)iterator.next();
			dataFlavors[i] = transferDataObject.getDataFlavor();
		}

		return dataFlavors;
	}

	/**
	 * Returns true if <code>flavor</code> is supported.
	 *
	 * @return true if <code>flavor</code> is supported
	 *		otherwise false.
	 */
	public boolean isDataFlavorSupported(DataFlavor dataFlavor)
	{
		// Flavors are matched by human-presentable name only, so two flavors with the same name
		// count as one.
		return isDataFlavorSupported(dataFlavor.getHumanPresentableName());
	}

	/**
	 * Returns true if <code>humanPresentableName</code> is supported.
	 *
	 * @return true if <code>humanPresentableName</code> is supported
	 *		otherwise false.
	 */
	public boolean isDataFlavorSupported(String humanPresentableName)
	{
		return _hashTable.containsKey(humanPresentableName);
	}

	/**
	 * Returns an object which represents the data to be transferred.  The class
	 * of the object returned is defined by the representation class of the flavor.
	 *
	 * @param flavor the requested flavor for the data
	 * @see DataFlavor#getRepresentationClass
	 * @exception IOException if the data is no longer available
	 *		in the requested flavor.
	 * @exception UnsupportedFlavorException if the requested flavor is not
	 *		supported.
	 */
	public Object getTransferData(DataFlavor flavor)
		throws UnsupportedFlavorException, IOException
	{
		// The string flavor turns the collected data into text. Every other flavor returns the raw
		// Vector.
		if (DataFlavor.stringFlavor.equals(flavor))
		{
			Vector dragDropData = (Vector)getTransferData(flavor.getHumanPresentableName());
			if (dragDropData != null)
			{
				// The first element decides the format for the whole Vector.
				DragDropData dragDropData2 = (DragDropData)dragDropData.elementAt(0);
				StringBuffer buf = new StringBuffer();
				if (dragDropData2.isTableData())
				{
					int row = 0;
					for(int i = 0; i < dragDropData.size(); i++)
					{
						dragDropData2 = (DragDropData)dragDropData.elementAt(i);
						// Cells in the same row are joined by a tab, and a change of row starts a
						// new line. Rows 0,0,1 holding a,b,c give "a\tb\nc", with no trailing
						// newline.
						if (i != 0 && row != dragDropData2.getRow())
							buf.append("\n");
						else if (i != 0)
							buf.append("\t");
						row = dragDropData2.getRow();
						buf.append((String)dragDropData2.getData());
					}
				}
				else
					for(int i = 0; i < dragDropData.size(); i++)
					{
						// Each item becomes "alias = value" and a newline. The key is used when
						// the alias is null, and items without a MibNode give only the value.
						dragDropData2 = (DragDropData)dragDropData.elementAt(i);
						MibNode mibNode = dragDropData2.getMibNode();
						if (mibNode != null)
						{
							String alias = mibNode.getAlias();
							if (alias == null)
								alias = mibNode.getKey();
							buf.append(alias);
							buf.append(" = ");
						}
						buf.append((String)dragDropData2.getData());
						buf.append("\n");
					}
				return buf.toString();
			}
			return null;
		}
		return getTransferData(flavor.getHumanPresentableName());
	}

	/**
	 * Returns an object which represents the data to be transferred.  The class
	 * of the object returned is defined by the representation class of the flavor.
	 *
	 * @param humanPresentableName the requested flavor for the data
	 * @see DataFlavor#getRepresentationClass
	 * @exception IOException if the data is no longer available
	 *		in the requested flavor.
	 * @exception UnsupportedFlavorException if the requested flavor is not
	 *		supported.
	 */
	public Object getTransferData(String humanPresentableName)
		throws UnsupportedFlavorException, IOException
	{
		// An unknown name returns null here rather than throwing UnsupportedFlavorException.
		TransferDataObject transferDataObject = (TransferDataObject)_hashTable.get(humanPresentableName);
		if (transferDataObject != null)
		{
			return transferDataObject.getData();
		}
		return null;
	}

	public void addTransferData(DataFlavor dataFlavor, DragDropData data)
	{
		// The first data added for a name creates the entry with that flavor. Later adds only
		// append data, so the first flavor is kept.
		TransferDataObject transferDataObject = (TransferDataObject)_hashTable.get(dataFlavor.getHumanPresentableName());
		if (transferDataObject == null)
		{
			transferDataObject = new TransferDataObject(dataFlavor, data);
			_hashTable.put(dataFlavor.getHumanPresentableName(), transferDataObject);
		}
		else
			transferDataObject.addData(data);
	}

	/** The DataFlavor(s) supported by this instance. */
	Hashtable _hashTable;	//key = DataFlavor.getHumanPresentableName(), value = TransferDataObject
}
