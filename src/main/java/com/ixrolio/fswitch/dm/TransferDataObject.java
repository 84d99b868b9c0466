package com.ixrolio.fswitch.dm;

import java.awt.datatransfer.DataFlavor;
import java.io.Serializable;
import java.util.Vector;

/**
 * Holds one flavor and the Vector of data collected for it. The constructor adds the first item,
 * so the Vector is never empty.
 */
public class TransferDataObject implements Serializable
{
	/* Constructor.
	 */
	public TransferDataObject(DataFlavor dataFlavor, DragDropData data)
	{
		_dataFlavor = dataFlavor;
		_dataVector.addElement(data);
	}

	/**
	 * dataFlavor of this instance.
	 *
	 * @return the dataFlavor (DataFlavor)
	 */
	public DataFlavor getDataFlavor()
	{
		return _dataFlavor;
	}

	/**
	 * Set the dataFlavor of this instance.
	 *
	 * @param dataFlavor the dataFlavor
	 */
	public void setDataFlavor(DataFlavor dataFlavor)
	{
		_dataFlavor = dataFlavor;
	}

	/**
	 * Returns the data of this instance.
	 *
	 * @return the data (Vector)
	 */
	public Vector getData()
	{
		// Returns the stored Vector itself, so changes made by a caller change this object's data.
		return _dataVector;
	}

	/**
	 * Add the data for this instance.
	 *
	 * @param data the data
	 */
	public void addData(Object data)
	{
		_dataVector.addElement(data);
	}


	/** The DataFlavor(s) supported by this instance. */
	DataFlavor 	_dataFlavor		= null;
	/** The Vector(s) of data supported by this instance. */
	Vector		_dataVector		= new Vector();
}
